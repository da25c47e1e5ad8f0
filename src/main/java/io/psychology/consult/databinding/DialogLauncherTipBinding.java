/*
 * Abstract binding for layout dialog_launcher_tip that exposes seven views as final fields: two
 * TextView buttons, three plain Views, and title and content texts. Instances come from inflate,
 * which builds the layout, or from bind, which wraps a view already inflated from it. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms that take one.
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

public abstract class DialogLauncherTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConform;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    public DialogLauncherTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConform, View line1, View line2, View line3, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConform = btnConform;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static DialogLauncherTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLauncherTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogLauncherTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_launcher_tip, root, attachToRoot, component);
    }
    @NonNull
    public static DialogLauncherTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLauncherTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogLauncherTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_launcher_tip, null, false, component);
    }
    public static DialogLauncherTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLauncherTipBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding ViewDataBinding.bind returns for this view and layout id to this
        // type.
        return (DialogLauncherTipBinding) bind(component, view, R.layout.dialog_launcher_tip);
    }
}
