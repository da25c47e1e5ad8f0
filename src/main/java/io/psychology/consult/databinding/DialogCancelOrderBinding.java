/*
 * Typed view holder for the dialog_cancel_order layout. It exposes a RecyclerView and two text
 * views, tvCancel and tvConfirmAppeal, as final fields. The static inflate overloads create the
 * view tree, and the bind overloads wrap one already inflated from this layout. The variants
 * without a component fetch DataBindingUtil's default component and delegate to the variants that
 * accept one, which call into ViewDataBinding. The concrete subclass resolves the three views and
 * passes them to the constructor.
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

import io.psychology.consult.R;

public abstract class DialogCancelOrderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirmAppeal;
    /**
     * tvCancel and tvConfirmAppeal are both TextViews, so the compiler cannot catch a subclass
     * that passes them in the wrong order; the parameter order here is the contract.
     */
    public DialogCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TextView tvCancel, TextView tvConfirmAppeal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvCancel = tvCancel;
        this.tvConfirmAppeal = tvConfirmAppeal;
    }
    @NonNull
    public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added under root. With false, root only supplies
        // layout parameters. A null root yields parameterless, unattached views.
        return (DialogCancelOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancel_order, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument overload with a null parent and attachToRoot false.
        return (DialogCancelOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancel_order, null, false, component);
    }
    public static DialogCancelOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view from dialog_cancel_order. The cast fails if the lookup yields a
        // binding of a different type.
        return (DialogCancelOrderBinding) bind(component, view, R.layout.dialog_cancel_order);
    }
}
