/*
 * Exposes the single confirm button of the dialog_home_qingting layout and static methods to
 * inflate or bind that layout. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones. Those call the data binding library with
 * R.layout.dialog_home_qingting and cast the result.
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

public abstract class DialogHomeQingtingBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConform;
    /**
     * Holds the one view found by the subclass in a final field.
     */
    public DialogHomeQingtingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConform) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConform = btnConform;
    }
    @NonNull
    public static DialogHomeQingtingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogHomeQingtingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogHomeQingtingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_home_qingting, root, attachToRoot, component);
    }
    @NonNull
    public static DialogHomeQingtingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogHomeQingtingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the returned view is detached.
        return (DialogHomeQingtingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_home_qingting, null, false, component);
    }
    public static DialogHomeQingtingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogHomeQingtingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_home_qingting layout; the library's binding for it
        // is cast to this class.
        return (DialogHomeQingtingBinding) bind(component, view, R.layout.dialog_home_qingting);
    }
}
