/*
 * Holds typed references to the seven interactive views of the dialog_apply_order layout: two
 * buttons, four CheckBoxes and a TextView. It also provides static ways to inflate or bind that
 * layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_apply_order, and each bind overload ends in ViewDataBinding.bind with the same
 * id. Overloads without a component take DataBindingUtil.getDefaultComponent(). The fields are
 * assigned once by the subclass constructor.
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

public abstract class DialogApplyOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLeft;
    @NonNull
    public final TextView btnRight;
    @NonNull
    public final CheckBox cbOther;
    @NonNull
    public final CheckBox tvApply1;
    @NonNull
    public final CheckBox tvApply2;
    @NonNull
    public final CheckBox tvApply3;
    @NonNull
    public final TextView tvOther;
    /**
     * Parameters are in field-name order, and the subclass must supply them in exactly this order;
     * _localFieldCount is 0 in the Impl.
     */
    public DialogApplyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLeft, TextView btnRight, CheckBox cbOther, CheckBox tvApply1, CheckBox tvApply2, CheckBox tvApply3, TextView tvOther) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.cbOther = cbOther;
        this.tvApply1 = tvApply1;
        this.tvApply2 = tvApply2;
        this.tvApply3 = tvApply3;
        this.tvOther = tvOther;
    }
    @NonNull
    public static DialogApplyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null it provides layout params, and attachToRoot controls whether the
        // new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogApplyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the layout id mapping to a binding of this type.
        return (DialogApplyOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_apply_order, root, attachToRoot, component);
    }
    @NonNull
    public static DialogApplyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogApplyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogApplyOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_apply_order, null, false, component);
    }
    /**
     * The view must be the root of a dialog_apply_order layout that is already inflated.
     */
    public static DialogApplyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogApplyOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the matching binding type.
        return (DialogApplyOrderBinding) bind(component, view, R.layout.dialog_apply_order);
    }
}
