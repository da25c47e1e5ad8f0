/*
 * Gives typed access to the pay-result state image and two text views of the
 * activity_order_pay_result layout, plus static factories that either inflate that layout or bind
 * an already inflated view of it. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. All paths end in a ViewDataBinding
 * helper keyed by R.layout.activity_order_pay_result, whose result is cast back to this type.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public abstract class ActivityOrderPayResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPayResultState;
    @NonNull
    public final TextView tvPayResultIme;
    @NonNull
    public final TextView tvState;
    /**
     * Views are passed in field-name order, ivPayResultState, tvPayResultIme, tvState, and are
     * final once assigned.
     */
    public ActivityOrderPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPayResultState, TextView tvPayResultIme, TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPayResultState = ivPayResultState;
        this.tvPayResultIme = tvPayResultIme;
        this.tvState = tvState;
    }
    @NonNull
    public static ActivityOrderPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOrderPayResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_pay_result, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityOrderPayResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_pay_result, null, false, component);
    }
    /**
     * Binds to a view already inflated from activity_order_pay_result rather than inflating again.
     */
    public static ActivityOrderPayResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderPayResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderPayResultBinding) bind(component, view, R.layout.activity_order_pay_result);
    }
}
