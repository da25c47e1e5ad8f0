/*
 * Holds typed references to the two views of the activity_qingting_coupon_history layout, a
 * RecyclerView and a SwipeRefreshLayout, and offers static factories that return a binding for
 * that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_qingting_coupon_history. Both bind overloads end in ViewDataBinding.bind with
 * the same id. Either way the caller gets an instance whose fields already point at the views of
 * that tree.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.psychology.consult.R;

/**
 * Abstract, so the data binding library supplies the subclass. The constructor only stores what it
 * is handed; the subclass decides which found view goes to which field.
 */
public abstract class ActivityQingtingCouponHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SwipeRefreshLayout srl;
    /**
     * _localFieldCount is the number of observable fields the binding watches.
     * ActivityQingtingCouponHistoryBindingImpl passes 0.
     */
    public ActivityQingtingCouponHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, SwipeRefreshLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.srl = srl;
    }
    @NonNull
    public static ActivityQingtingCouponHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null, so callers
        // need not hold one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component explicitly and is marked deprecated, so prefer the three-argument
     * overload.
     */
    @Deprecated
    @NonNull
    public static ActivityQingtingCouponHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityQingtingCouponHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_qingting_coupon_history, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQingtingCouponHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and without parent layout params;
        // add it to a container or set it as the content view yourself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQingtingCouponHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityQingtingCouponHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_qingting_coupon_history, null, false, component);
    }
    public static ActivityQingtingCouponHistoryBinding bind(@NonNull View view) {
        // view must be the root of an already inflated activity_qingting_coupon_history tree. The
        // library matches it through the layout id and the binding stored on that root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQingtingCouponHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQingtingCouponHistoryBinding) bind(component, view, R.layout.activity_qingting_coupon_history);
    }
}
