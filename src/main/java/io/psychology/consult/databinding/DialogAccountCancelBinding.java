/*
 * Exposes the two buttons of the dialog_account_cancel layout as typed fields and offers static
 * ways to obtain a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.dialog_account_cancel, and each bind overload ends in ViewDataBinding.bind with
 * that id. Overloads without a component use DataBindingUtil.getDefaultComponent(). The subclass
 * constructor sets both fields once.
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

public abstract class DialogAccountCancelBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLeft;
    @NonNull
    public final TextView btnRight;
    /**
     * The views come from the subclass; _localFieldCount is how many observable fields it tracks
     * (0 in the Impl).
     */
    public DialogAccountCancelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLeft, TextView btnRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
    }
    @NonNull
    public static DialogAccountCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root gives the inflated view its layout params; attachToRoot decides whether
        // it is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAccountCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id mapping to a binding of this type.
        return (DialogAccountCancelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_account_cancel, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAccountCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogAccountCancelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_account_cancel, null, false, component);
    }
    /**
     * The view must be the root of a dialog_account_cancel layout that is already inflated.
     */
    public static DialogAccountCancelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAccountCancelBinding bind(@NonNull View view, @Nullable Object component) {
        // Supplies the layout id so the matching binding type is created or found.
        return (DialogAccountCancelBinding) bind(component, view, R.layout.dialog_account_cancel);
    }
}
