/*
 * Abstract binding for layout dialog_payment_type_bottom, exposing two CheckBoxes and a confirm
 * TextView. inflate builds the layout through ViewDataBinding.inflateInternal, and bind wraps a
 * view already built from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public abstract class DialogPaymentTypeBottomBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAli;
    @NonNull
    public final CheckBox cbWechat;
    @NonNull
    public final TextView confirmPay;
    /**
     * Arguments must come in the order cbAli, cbWechat, confirmPay; cbAli and cbWechat share a
     * type, so swapping them would still compile but would bind the wrong box.
     */
    public DialogPaymentTypeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAli, CheckBox cbWechat, TextView confirmPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAli = cbAli;
        this.cbWechat = cbWechat;
        this.confirmPay = confirmPay;
    }
    @NonNull
    public static DialogPaymentTypeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPaymentTypeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogPaymentTypeBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_type_bottom, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPaymentTypeBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPaymentTypeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root detached and without container
        // layout parameters.
        return (DialogPaymentTypeBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_type_bottom, null, false, component);
    }
    /**
     * Wraps a view already inflated from dialog_payment_type_bottom, using the default component.
     */
    public static DialogPaymentTypeBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPaymentTypeBottomBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPaymentTypeBottomBinding) bind(component, view, R.layout.dialog_payment_type_bottom);
    }
}
