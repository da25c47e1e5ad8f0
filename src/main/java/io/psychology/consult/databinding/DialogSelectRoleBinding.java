/*
 * Abstract binding for layout dialog_select_role, exposing six views: two LinearLayouts,
 * consultant and visitor, each paired with an avatar ImageView, plus a close ImageView and an
 * ibLogin TextView. inflate builds the layout via ViewDataBinding.inflateInternal, and bind
 * attaches to a view already built from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public abstract class DialogSelectRoleBinding extends ViewDataBinding {
    /**
     * Only the consultant and visitor containers are exposed as LinearLayouts, so click handling
     * can be set on the whole group.
     */
    @NonNull
    public final LinearLayout consultant;
    @NonNull
    public final TextView ibLogin;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivConsultantAvatar;
    @NonNull
    public final ImageView ivVisitorAvatar;
    @NonNull
    public final LinearLayout visitor;
    /**
     * Stored in parameter order. The three ImageViews share a type, so swapping ivClose,
     * ivConsultantAvatar and ivVisitorAvatar would compile and still bind the wrong views.
     */
    public DialogSelectRoleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout consultant, TextView ibLogin, ImageView ivClose, ImageView ivConsultantAvatar, ImageView ivVisitorAvatar, LinearLayout visitor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consultant = consultant;
        this.ibLogin = ibLogin;
        this.ivClose = ivClose;
        this.ivConsultantAvatar = ivConsultantAvatar;
        this.ivVisitorAvatar = ivVisitorAvatar;
        this.visitor = visitor;
    }
    @NonNull
    public static DialogSelectRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSelectRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogSelectRoleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_role, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSelectRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the root detached and without container layout parameters.
        return (DialogSelectRoleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_role, null, false, component);
    }
    /**
     * Expects a view inflated from dialog_select_role and uses the default component.
     */
    public static DialogSelectRoleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSelectRoleBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSelectRoleBinding) bind(component, view, R.layout.dialog_select_role);
    }
}
