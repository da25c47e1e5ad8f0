/*
 * Exposes the seven TextViews of activity_salary_detail as typed, final fields. Static factories
 * inflate that layout or bind an existing root of it. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.activity_salary_detail, and binding goes through
 * ViewDataBinding.bind with the same id. Values are set only by code outside this class, through
 * these fields.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

/**
 * Abstract; the subclass looks the views up once and passes them to the constructor.
 */
public abstract class ActivitySalaryDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSure;
    @NonNull
    public final TextView tvAskProfit;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvMonthIncome;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTotalIncome;
    @NonNull
    public final TextView tvYProfit;
    /**
     * Seven TextViews in alphabetical field order. They share one type, so a swapped argument
     * compiles and runs but shows text in the wrong place.
     */
    public ActivitySalaryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSure, TextView tvAskProfit, TextView tvFee, TextView tvMonthIncome, TextView tvStatus, TextView tvTotalIncome, TextView tvYProfit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.tvAskProfit = tvAskProfit;
        this.tvFee = tvFee;
        this.tvMonthIncome = tvMonthIncome;
        this.tvStatus = tvStatus;
        this.tvTotalIncome = tvTotalIncome;
        this.tvYProfit = tvYProfit;
    }
    @NonNull
    public static ActivitySalaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated; it differs only by taking the component explicitly.
     */
    @Deprecated
    @NonNull
    public static ActivitySalaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySalaryDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_salary_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySalaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the inflated root is detached and lacks parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySalaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySalaryDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_salary_detail, null, false, component);
    }
    public static ActivitySalaryDetailBinding bind(@NonNull View view) {
        // The argument must be the root of an activity_salary_detail tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySalaryDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySalaryDetailBinding) bind(component, view, R.layout.activity_salary_detail);
    }
}
