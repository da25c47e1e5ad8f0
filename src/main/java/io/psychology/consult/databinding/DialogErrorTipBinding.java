/*
 * Gives typed access to the content text and confirm button of the dialog_error_tip layout, with
 * static methods to inflate or bind it. The shorter overloads fill in DataBindingUtil's default
 * component and call the deprecated ones. Those pass R.layout.dialog_error_tip to the data binding
 * library and cast the result.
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

public abstract class DialogErrorTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConform;
    @NonNull
    public final TextView tvContent;
    /**
     * Stores the two views the subclass found, each in a final field.
     */
    public DialogErrorTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConform, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConform = btnConform;
        this.tvContent = tvContent;
    }
    @NonNull
    public static DialogErrorTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogErrorTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogErrorTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_error_tip, root, attachToRoot, component);
    }
    @NonNull
    public static DialogErrorTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogErrorTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: null parent, no attaching.
        return (DialogErrorTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_error_tip, null, false, component);
    }
    public static DialogErrorTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogErrorTipBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of a dialog_error_tip layout and casts the library's binding for
        // it to this class.
        return (DialogErrorTipBinding) bind(component, view, R.layout.dialog_error_tip);
    }
}
