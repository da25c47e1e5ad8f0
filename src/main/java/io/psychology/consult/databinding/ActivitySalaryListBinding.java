/*
 * Offers typed references to the views of activity_salary_list: one RecyclerView and four
 * TextViews. It also offers static factories that create the binding. inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.activity_salary_list, and bind overloads call
 * ViewDataBinding.bind with the same id. The RecyclerView still needs an adapter and layout
 * manager set by the caller, since nothing here configures it.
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
import androidx.recyclerview.widget.RecyclerView;

import io.psychology.consult.R;

/**
 * Abstract; the subclass locates the views and passes them to the constructor once.
 */
public abstract class ActivitySalaryListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSalary;
    @NonNull
    public final TextView tvMonthAchievement;
    @NonNull
    public final TextView tvMonthIncome;
    @NonNull
    public final TextView tvTotalAchievement;
    @NonNull
    public final TextView tvTotalIncome;
    /**
     * The four TextViews share a type, so their argument order matters: it follows the field names
     * alphabetically, and a swap would fill the wrong text slot without error.
     */
    public ActivitySalaryListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSalary, TextView tvMonthAchievement, TextView tvMonthIncome, TextView tvTotalAchievement, TextView tvTotalIncome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSalary = rvSalary;
        this.tvMonthAchievement = tvMonthAchievement;
        this.tvMonthIncome = tvMonthIncome;
        this.tvTotalAchievement = tvTotalAchievement;
        this.tvTotalIncome = tvTotalIncome;
    }
    @NonNull
    public static ActivitySalaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated; it takes the component explicitly.
     */
    @Deprecated
    @NonNull
    public static ActivitySalaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySalaryListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_salary_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySalaryListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySalaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySalaryListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_salary_list, null, false, component);
    }
    public static ActivitySalaryListBinding bind(@NonNull View view) {
        // Requires the root view of an activity_salary_list tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySalaryListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySalaryListBinding) bind(component, view, R.layout.activity_salary_list);
    }
}
