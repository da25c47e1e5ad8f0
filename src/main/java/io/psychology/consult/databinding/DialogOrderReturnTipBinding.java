/*
 * Abstract binding for layout dialog_order_return_tip, exposing a cancel TextView and a
 * confirm-return TextView. Both inflate paths call ViewDataBinding.inflateInternal with that
 * layout id, and bind wraps an existing view. The overloads that lack a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogOrderReturnTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirmReturn;
    /**
     * Keeps the two TextViews as given; _localFieldCount goes to ViewDataBinding unchanged.
     */
    public DialogOrderReturnTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirmReturn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirmReturn = tvConfirmReturn;
    }
    @NonNull
    public static DialogOrderReturnTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogOrderReturnTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogOrderReturnTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_order_return_tip, root, attachToRoot, component);
    }
    @NonNull
    public static DialogOrderReturnTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogOrderReturnTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is neither attached nor given layout
        // parameters from a container; the caller must add it somewhere itself.
        return (DialogOrderReturnTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_order_return_tip, null, false, component);
    }
    /**
     * Expects a view inflated from dialog_order_return_tip and uses the default component.
     */
    public static DialogOrderReturnTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogOrderReturnTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogOrderReturnTipBinding) bind(component, view, R.layout.dialog_order_return_tip);
    }
}
