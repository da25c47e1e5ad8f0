/*
 * Gives typed access to the dialog_mate_consult layout. Its final fields hold four TextView
 * buttons, three Lottie animation views and an AppCompatTextView tip. Callers get an instance
 * through the static bind or inflate methods. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those call
 * ViewDataBinding's bind or inflateInternal with R.layout.dialog_mate_consult and cast the result
 * to this type. DialogMateConsultBindingImpl does the actual view lookup and fills these fields
 * through the constructor.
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

public abstract class DialogMateConsultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCancelPhone;

  @NonNull
  public final TextView btnRestart;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final LottieAnimationView calling;

  @NonNull
  public final LottieAnimationView interrupt;

  @NonNull
  public final LottieAnimationView success;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Only stores the views it is given; the subclass passes them already found and cast.
   * _localFieldCount is forwarded to the parent as the number of observable fields to track.
   */
  public DialogMateConsultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnCancelPhone, TextView btnRestart, TextView btnStart,
      LottieAnimationView calling, LottieAnimationView interrupt, LottieAnimationView success,
      AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCancelPhone = btnCancelPhone;
    this.btnRestart = btnRestart;
    this.btnStart = btnStart;
    this.calling = calling;
    this.interrupt = interrupt;
    this.success = success;
    this.tvTip = tvTip;
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new tree.
   */
  public static DialogMateConsultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned view itself. When it is true, the inflated tree is added to root.
   */
  @NonNull
  public static DialogMateConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit component overload; the other bind and inflate entry points in this class all route
   * through one of these deprecated variants.
   */
  @Deprecated
  public static DialogMateConsultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMateConsultBinding)bind(component, view, R.layout.dialog_mate_consult);
  }

  @Deprecated
  @NonNull
  public static DialogMateConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the layout id here, so the returned binding is cast to this class.
    return (DialogMateConsultBinding)inflateInternal(inflater, R.layout.dialog_mate_consult, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static DialogMateConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMateConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false is what keeps the one-argument inflate detached.
    return (DialogMateConsultBinding)inflateInternal(inflater, R.layout.dialog_mate_consult, null, false, component);
  }
}
