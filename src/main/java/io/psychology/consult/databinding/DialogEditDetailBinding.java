/*
 * Exposes the back button, right button and text field of the dialog_edit_detail layout, plus
 * factories that inflate or bind that layout. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated versions. Those pass
 * R.layout.dialog_edit_detail to the data binding library and cast what it returns.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public abstract class DialogEditDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final TextView btnRight;
    @NonNull
    public final EditText etContent;
    /**
     * The views are supplied already cast by the subclass constructor and stored in final fields.
     */
    public DialogEditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBack, TextView btnRight, EditText etContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnRight = btnRight;
        this.etContent = etContent;
    }
    @NonNull
    public static DialogEditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogEditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogEditDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_detail, root, attachToRoot, component);
    }
    @NonNull
    public static DialogEditDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogEditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the caller receives a detached view tree.
        return (DialogEditDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_detail, null, false, component);
    }
    public static DialogEditDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogEditDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view must be the root of a dialog_edit_detail layout; the library's binding
        // for it is cast to this type.
        return (DialogEditDetailBinding) bind(component, view, R.layout.dialog_edit_detail);
    }
}
