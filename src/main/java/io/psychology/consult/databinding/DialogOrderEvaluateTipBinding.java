/*
 * Gives typed access to the dialog_order_evaluate_tip layout. Its final fields hold a bottom
 * LinearLayout and four TextViews for top, content, cancel and confirm-appeal. Static bind and
 * inflate methods return an instance. Those without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. These call
 * ViewDataBinding's bind or inflateInternal with R.layout.dialog_order_evaluate_tip and cast the
 * result. DialogOrderEvaluateTipBindingImpl locates the views and fills these fields through the
 * constructor.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public abstract class DialogOrderEvaluateTipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirmAppeal;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTop;

  /**
   * Copies each view into its final field; llBottom is the only container, and the rest are
   * TextViews. _localFieldCount is forwarded to the parent for observed-field tracking.
   */
  public DialogOrderEvaluateTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottom, TextView tvCancel, TextView tvConfirmAppeal,
      TextView tvContent, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvConfirmAppeal = tvConfirmAppeal;
    this.tvContent = tvContent;
    this.tvTop = tvTop;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static DialogOrderEvaluateTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is false, root only provides layout parameters and the caller must add the
   * view.
   */
  @NonNull
  public static DialogOrderEvaluateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that the plain bind delegates to.
   */
  @Deprecated
  public static DialogOrderEvaluateTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOrderEvaluateTipBinding)bind(component, view, R.layout.dialog_order_evaluate_tip);
  }

  @Deprecated
  @NonNull
  public static DialogOrderEvaluateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here is what makes the cast to this type hold.
    return (DialogOrderEvaluateTipBinding)inflateInternal(inflater, R.layout.dialog_order_evaluate_tip, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent with the default component.
   */
  @NonNull
  public static DialogOrderEvaluateTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderEvaluateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false is the detached case the one-argument inflate relies on.
    return (DialogOrderEvaluateTipBinding)inflateInternal(inflater, R.layout.dialog_order_evaluate_tip, null, false, component);
  }
}
