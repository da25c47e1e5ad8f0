/*
 * Exposes two buttons and three checkbox-and-label pairs from the dialog_finish_consult layout,
 * with static methods to inflate or bind it. Overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated ones. Those pass R.layout.dialog_finish_consult
 * to the data binding library and cast the result.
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

public abstract class DialogFinishConsultBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLeft;
    @NonNull
    public final TextView btnRight;
    @NonNull
    public final CheckBox cbError1;
    @NonNull
    public final CheckBox cbError2;
    @NonNull
    public final CheckBox cbError3;
    @NonNull
    public final TextView tvError1;
    @NonNull
    public final TextView tvError2;
    @NonNull
    public final TextView tvError3;
    /**
     * The eight views are found and cast by the subclass before this runs, and each is kept in a
     * final public field.
     */
    public DialogFinishConsultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLeft, TextView btnRight, CheckBox cbError1, CheckBox cbError2, CheckBox cbError3, TextView tvError1, TextView tvError2, TextView tvError3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.cbError1 = cbError1;
        this.cbError2 = cbError2;
        this.cbError3 = cbError3;
        this.tvError1 = tvError1;
        this.tvError2 = tvError2;
        this.tvError3 = tvError3;
    }
    @NonNull
    public static DialogFinishConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogFinishConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogFinishConsultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_finish_consult, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFinishConsultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogFinishConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller gets a detached view tree to place itself.
        return (DialogFinishConsultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_finish_consult, null, false, component);
    }
    public static DialogFinishConsultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFinishConsultBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_finish_consult layout; the binding the
        // library returns is cast to this type.
        return (DialogFinishConsultBinding) bind(component, view, R.layout.dialog_finish_consult);
    }
}
