/*
 * Gives typed access to the list and two text buttons of the dialog_appeal_info layout, and
 * creates bindings for it. Inflate overloads go to ViewDataBinding.inflateInternal with
 * R.layout.dialog_appeal_info, and bind overloads go to ViewDataBinding.bind with that id.
 * Overloads lacking a component use DataBindingUtil.getDefaultComponent(). The fields are final
 * and assigned once by the subclass constructor.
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

public abstract class DialogAppealInfoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirmAppeal;
    /**
     * Receives the views from the subclass; _localFieldCount is the subclass's count of observable
     * fields, 0 in the Impl.
     */
    public DialogAppealInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TextView tvCancel, TextView tvConfirmAppeal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvCancel = tvCancel;
        this.tvConfirmAppeal = tvConfirmAppeal;
    }
    @NonNull
    public static DialogAppealInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root supplies layout params when non-null, and attachToRoot
        // decides whether the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAppealInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because the layout id resolves to this binding type.
        return (DialogAppealInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_appeal_info, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAppealInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAppealInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogAppealInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_appeal_info, null, false, component);
    }
    /**
     * Expects the root view of a dialog_appeal_info layout that is already inflated.
     */
    public static DialogAppealInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAppealInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library can match the view to this binding type.
        return (DialogAppealInfoBinding) bind(component, view, R.layout.dialog_appeal_info);
    }
}
