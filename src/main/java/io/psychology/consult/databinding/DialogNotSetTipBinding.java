/*
 * Gives typed access to the dialog_not_set_tip layout. Its final fields hold a confirm TextView,
 * an ImageFilterView tip image, a cancel TextView and a content TextView. The static bind and
 * inflate methods are the ways in. Those without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions. These call
 * ViewDataBinding's bind or inflateInternal with R.layout.dialog_not_set_tip and cast the result.
 * DialogNotSetTipBindingImpl finds the views and passes them to the constructor.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public abstract class DialogNotSetTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConform;

  @NonNull
  public final ImageFilterView ivTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores the four views passed in, in parameter order. _localFieldCount goes to the parent as
   * the count of observed fields.
   */
  public DialogNotSetTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConform, ImageFilterView ivTip, TextView tvCancel, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConform = btnConform;
    this.ivTip = ivTip;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static DialogNotSetTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only sized by it.
   */
  @NonNull
  public static DialogNotSetTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated form that takes a component; the non-deprecated bind forwards here.
   */
  @Deprecated
  public static DialogNotSetTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNotSetTipBinding)bind(component, view, R.layout.dialog_not_set_tip);
  }

  @Deprecated
  @NonNull
  public static DialogNotSetTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogNotSetTipBinding)inflateInternal(inflater, R.layout.dialog_not_set_tip, root, attachToRoot, component);
  }

  /**
   * With no parent given, the result is detached and its root layout parameters stay unresolved.
   */
  @NonNull
  public static DialogNotSetTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotSetTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Supplies the null parent and false attach flag for the detached inflate.
    return (DialogNotSetTipBinding)inflateInternal(inflater, R.layout.dialog_not_set_tip, null, false, component);
  }
}
