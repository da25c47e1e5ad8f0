/*
 * Declares typed references to the list and two text controls of the
 * dialog_before_consultation_cancel_consultant layout, with static factories to inflate or bind
 * it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_before_consultation_cancel_consultant. Each bind overload ends in
 * ViewDataBinding.bind with that id. DataBindingUtil.getDefaultComponent() fills in the component
 * where the caller gives none. The subclass constructor assigns the fields once.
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

public abstract class DialogBeforeConsultationCancelConsultantBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvFinish;
    @NonNull
    public final TextView tvGoon;
    /**
     * Views come from the subclass in this parameter order; _localFieldCount is 0 in the Impl
     * because nothing is observed.
     */
    public DialogBeforeConsultationCancelConsultantBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TextView tvFinish, TextView tvGoon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvFinish = tvFinish;
        this.tvGoon = tvGoon;
    }
    @NonNull
    public static DialogBeforeConsultationCancelConsultantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params; attachToRoot decides whether the view is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBeforeConsultationCancelConsultantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is safe only because the layout id maps to this binding type.
        return (DialogBeforeConsultationCancelConsultantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_before_consultation_cancel_consultant, root, attachToRoot, component);
    }
    @NonNull
    public static DialogBeforeConsultationCancelConsultantBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBeforeConsultationCancelConsultantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogBeforeConsultationCancelConsultantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_before_consultation_cancel_consultant, null, false, component);
    }
    /**
     * Requires the root view of a dialog_before_consultation_cancel_consultant layout that is
     * already inflated.
     */
    public static DialogBeforeConsultationCancelConsultantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBeforeConsultationCancelConsultantBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands over the layout id so the matching binding type is used.
        return (DialogBeforeConsultationCancelConsultantBinding) bind(component, view, R.layout.dialog_before_consultation_cancel_consultant);
    }
}
