/*
 * Exposes the views of the write-off QR dialog layout as public final fields and provides static
 * factories for R.layout.dialog_write_off_qr. bind wraps a view that already exists. inflate
 * creates the layout either under a given parent or, in the forms without a parent, detached.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which do the binding work.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public abstract class DialogWriteOffQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivQr;

  /**
   * line1 is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the concrete subclass has already found. Each is stored once, and the fields
   * are final, so they never change for this binding's lifetime.
   */
  public DialogWriteOffQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ImageView ivHead, ImageView ivQr, View line1, TextView tvName,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivHead = ivHead;
    this.ivQr = ivQr;
    this.line1 = line1;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public static DialogWriteOffQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWriteOffQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWriteOffQrBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type. A view from
    // another layout will not yield this binding.
    return (DialogWriteOffQrBinding)bind(component, view, R.layout.dialog_write_off_qr);
  }

  @Deprecated
  @NonNull
  public static DialogWriteOffQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root is added to the given parent. When it is false, the
    // parent only supplies layout params, and it may be null.
    return (DialogWriteOffQrBinding)inflateInternal(inflater, R.layout.dialog_write_off_qr, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWriteOffQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWriteOffQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root, for example to a
    // dialog window.
    return (DialogWriteOffQrBinding)inflateInternal(inflater, R.layout.dialog_write_off_qr, null, false, component);
  }
}
