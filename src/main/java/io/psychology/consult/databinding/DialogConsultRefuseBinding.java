/*
 * Holds typed references to four TextViews in the dialog_consult_refuse layout and provides static
 * inflate and bind methods for it. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated ones. Those call the data binding library with
 * R.layout.dialog_consult_refuse and cast the result.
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

public abstract class DialogConsultRefuseBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnClose;
    @NonNull
    public final TextView etContent;
    @NonNull
    public final TextView tvLength;
    @NonNull
    public final TextView tvViewed;
    /**
     * The subclass looks up the four views before this runs; each is kept in a final public field.
     */
    public DialogConsultRefuseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnClose, TextView etContent, TextView tvLength, TextView tvViewed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.etContent = etContent;
        this.tvLength = tvLength;
        this.tvViewed = tvViewed;
    }
    @NonNull
    public static DialogConsultRefuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogConsultRefuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogConsultRefuseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_consult_refuse, root, attachToRoot, component);
    }
    @NonNull
    public static DialogConsultRefuseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogConsultRefuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the root's layout parameters come only from the layout file
        // and the caller must attach the view.
        return (DialogConsultRefuseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_consult_refuse, null, false, component);
    }
    public static DialogConsultRefuseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogConsultRefuseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_consult_refuse layout; the binding the library
        // returns is cast to this class.
        return (DialogConsultRefuseBinding) bind(component, view, R.layout.dialog_consult_refuse);
    }
}
