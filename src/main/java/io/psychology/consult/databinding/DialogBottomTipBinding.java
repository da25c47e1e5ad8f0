/*
 * Typed view holder for the dialog_bottom_tip layout. It exposes the layout's content text and its
 * two answer buttons as final fields. Its static factories either inflate that layout or attach to
 * a view already inflated from it. Each factory without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one, which does the
 * work through ViewDataBinding. The concrete subclass resolves the views and passes them to the
 * constructor, so btnNo, btnYes and tvContent are readable as soon as inflate or bind returns.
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

public abstract class DialogBottomTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNo;
    @NonNull
    public final TextView btnYes;
    @NonNull
    public final TextView tvContent;
    public DialogBottomTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNo, TextView btnYes, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.tvContent = tvContent;
    }
    @NonNull
    public static DialogBottomTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBottomTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogBottomTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_tip, root, attachToRoot, component);
    }
    @NonNull
    public static DialogBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBottomTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached anywhere and the
        // caller must add getRoot() to a dialog or container.
        return (DialogBottomTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_tip, null, false, component);
    }
    public static DialogBottomTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBottomTipBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from dialog_bottom_tip. The result is cast to this type, so a
        // lookup that yields another layout's binding fails with ClassCastException.
        return (DialogBottomTipBinding) bind(component, view, R.layout.dialog_bottom_tip);
    }
}
