/*
 * Exposes typed references to the eight views of activity_qingting_order_create and static
 * factories that inflate or bind that layout. The views are four TextViews, a RadioGroup, two
 * RadioButtons and a CheckBox. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads end in ViewDataBinding.bind with it. Views are looked up
 * once, when the binding is created, and stored in final fields.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

/**
 * Each field is non-null and final, and is filled exactly once by the constructor from the views
 * the subclass found.
 */
public abstract class ActivityQingtingOrderCreateBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAgreement;
    @NonNull
    public final TextView btnConform;
    @NonNull
    public final RadioButton cbAli;
    @NonNull
    public final CheckBox cbQingting;
    @NonNull
    public final RadioButton cbWechat;
    @NonNull
    public final RadioGroup rgPayment;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvTip;
    /**
     * Parameters follow the field names alphabetically, not layout order. Callers must pass views
     * in this exact order: a swap fails at the cast in the subclass, or silently puts the wrong
     * view behind a field of the same type, such as tvAmount and tvTip.
     */
    public ActivityQingtingOrderCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAgreement, TextView btnConform, RadioButton cbAli, CheckBox cbQingting, RadioButton cbWechat, RadioGroup rgPayment, TextView tvAmount, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgreement = btnAgreement;
        this.btnConform = btnConform;
        this.cbAli = cbAli;
        this.cbQingting = cbQingting;
        this.cbWechat = cbWechat;
        this.rgPayment = rgPayment;
        this.tvAmount = tvAmount;
        this.tvTip = tvTip;
    }
    @NonNull
    public static ActivityQingtingOrderCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; root and attachToRoot behave as in LayoutInflater.inflate,
        // so with attachToRoot true the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant that takes the component explicitly.
     */
    @Deprecated
    @NonNull
    public static ActivityQingtingOrderCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityQingtingOrderCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_qingting_order_create, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQingtingOrderCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used and attachToRoot is false, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQingtingOrderCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityQingtingOrderCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_qingting_order_create, null, false, component);
    }
    public static ActivityQingtingOrderCreateBinding bind(@NonNull View view) {
        // For a view already inflated from activity_qingting_order_create, such as an activity's
        // content root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQingtingOrderCreateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQingtingOrderCreateBinding) bind(component, view, R.layout.activity_qingting_order_create);
    }
}
