/*
 * Holds the activity_qingting_coupon views, two TextViews, a RecyclerView and a
 * SwipeRefreshLayout, as public final fields assigned once in the constructor. The static inflate
 * methods inflate that layout through ViewDataBinding.inflateInternal, and bind wraps a view
 * already inflated from it. Each form without a component uses
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated form that takes one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.psychology.consult.R;

public abstract class ActivityQingtingCouponBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConform;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SwipeRefreshLayout srl;
    @NonNull
    public final TextView tvAmount;
    /**
     * Arguments follow the field order btnConform, rv, srl, tvAmount. btnConform and tvAmount are
     * both TextViews, so exchanging them would compile and put each view in the other's field.
     */
    public ActivityQingtingCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConform, RecyclerView rv, SwipeRefreshLayout srl, TextView tvAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConform = btnConform;
        this.rv = rv;
        this.srl = srl;
        this.tvAmount = tvAmount;
    }
    @NonNull
    public static ActivityQingtingCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQingtingCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
        return (ActivityQingtingCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_qingting_coupon, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQingtingCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQingtingCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the top-level layout parameters in the XML are not applied.
        return (ActivityQingtingCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_qingting_coupon, null, false, component);
    }
    public static ActivityQingtingCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQingtingCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be inflated from activity_qingting_coupon, since that layout id selects the
        // binding.
        return (ActivityQingtingCouponBinding) bind(component, view, R.layout.activity_qingting_coupon);
    }
}
