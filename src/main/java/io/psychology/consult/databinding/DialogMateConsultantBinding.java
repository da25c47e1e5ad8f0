/*
 * Gives typed access to the dialog_mate_consultant layout. Its final fields hold accept and cancel
 * buttons, three Lottie animation views and an AppCompatTextView tip. The static bind and inflate
 * methods are the ways to obtain an instance. Those without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. These call
 * ViewDataBinding's bind or inflateInternal with R.layout.dialog_mate_consultant and cast the
 * result. DialogMateConsultantBindingImpl finds the views and supplies them through the
 * constructor.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.psychology.consult.R;

public abstract class DialogMateConsultantBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LottieAnimationView calling;

  @NonNull
  public final LottieAnimationView interrupt;

  @NonNull
  public final LottieAnimationView success;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Assigns each view once; every field is final, so a subclass must supply all six here.
   * _localFieldCount is passed to the parent to size its observed-field tracking.
   */
  public DialogMateConsultantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAccept, TextView btnCancel, LottieAnimationView calling,
      LottieAnimationView interrupt, LottieAnimationView success, AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.calling = calling;
    this.interrupt = interrupt;
    this.success = success;
    this.tvTip = tvTip;
  }

  /**
   * Use this for a view already inflated from dialog_mate_consultant; the default component is
   * supplied.
   */
  public static DialogMateConsultantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Here root serves for layout parameters and, if attachToRoot is true, as the parent the tree is
   * added to.
   */
  @NonNull
  public static DialogMateConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly; the non-deprecated bind forwards here.
   */
  @Deprecated
  public static DialogMateConsultantBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMateConsultantBinding)bind(component, view, R.layout.dialog_mate_consultant);
  }

  @Deprecated
  @NonNull
  public static DialogMateConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class comes back, so the cast matches this
    // type.
    return (DialogMateConsultantBinding)inflateInternal(inflater, R.layout.dialog_mate_consultant, root, attachToRoot, component);
  }

  /**
   * The shortest entry point: no parent, not attached, default component.
   */
  @NonNull
  public static DialogMateConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMateConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag make the inflated tree detached from any container.
    return (DialogMateConsultantBinding)inflateInternal(inflater, R.layout.dialog_mate_consultant, null, false, component);
  }
}
