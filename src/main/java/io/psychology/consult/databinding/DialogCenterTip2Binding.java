/*
 * Typed view holder for the dialog_center_tip2 layout. It exposes four text views as final fields:
 * a top line, the content, and cancel and confirm-return actions. The inflate factories build the
 * layout's views, while bind attaches to views already inflated from it. Each overload without a
 * component fetches DataBindingUtil's default component and hands off to the overload that takes
 * one. The concrete subclass finds the four views and passes them to the constructor, so all
 * fields are ready once a factory returns.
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

public abstract class DialogCenterTip2Binding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirmReturn;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTop;
    /**
     * All four parameters are TextViews, ordered by field name: tvCancel, tvConfirmReturn,
     * tvContent, tvTop. A subclass passing them in another order compiles silently and mislabels
     * the views.
     */
    public DialogCenterTip2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirmReturn, TextView tvContent, TextView tvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirmReturn = tvConfirmReturn;
        this.tvContent = tvContent;
        this.tvTop = tvTop;
    }
    @NonNull
    public static DialogCenterTip2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCenterTip2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree under root. With false, root supplies only layout
        // parameters.
        return (DialogCenterTip2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_center_tip2, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCenterTip2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCenterTip2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment; the caller decides where getRoot() goes.
        return (DialogCenterTip2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_center_tip2, null, false, component);
    }
    public static DialogCenterTip2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCenterTip2Binding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view from dialog_center_tip2. A lookup returning another binding type fails at
        // this cast.
        return (DialogCenterTip2Binding) bind(component, view, R.layout.dialog_center_tip2);
    }
}
