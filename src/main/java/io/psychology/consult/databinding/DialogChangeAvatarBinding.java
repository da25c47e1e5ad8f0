/*
 * Typed view holder for the dialog_change_avatar layout. It exposes three text views for taking a
 * photo, selecting from the album and cancelling. Its inflate overloads create that layout and its
 * bind overloads wrap views already inflated from it. Each overload without a component argument
 * obtains DataBindingUtil's default component and delegates to the overload that takes one, which
 * calls ViewDataBinding. The concrete subclass supplies the three views to the constructor, so
 * callers can attach click handlers as soon as a factory returns.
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

public abstract class DialogChangeAvatarBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSelectFormAlbum;
    @NonNull
    public final TextView tvTakePhoto;
    /**
     * Parameters run tvCancel, tvSelectFormAlbum, tvTakePhoto in field-name order. All three are
     * TextViews, so a misordered call compiles and wires the wrong action to each view.
     */
    public DialogChangeAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvSelectFormAlbum, TextView tvTakePhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvSelectFormAlbum = tvSelectFormAlbum;
        this.tvTakePhoto = tvTakePhoto;
    }
    @NonNull
    public static DialogChangeAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogChangeAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the views under root. With false, root contributes only layout
        // parameters.
        return (DialogChangeAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_avatar, root, attachToRoot, component);
    }
    @NonNull
    public static DialogChangeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogChangeAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Leaves the tree unattached with no parent layout parameters.
        return (DialogChangeAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_avatar, null, false, component);
    }
    public static DialogChangeAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogChangeAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view from dialog_change_avatar. The result is cast, so a binding of another
        // type fails here.
        return (DialogChangeAvatarBinding) bind(component, view, R.layout.dialog_change_avatar);
    }
}
