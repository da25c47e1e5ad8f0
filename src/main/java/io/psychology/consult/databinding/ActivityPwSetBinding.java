/*
 * Holds typed references to the twelve views of activity_pw_set. These are the EditTexts etPw1 and
 * etPw2, each with an underline View and a tip TextView, plus btnBack, tvTitle, btnRegister, the
 * two agreement TextViews and the root ConstraintLayout. The static factories all end in
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_pw_set and cast to this type. The
 * component-less factories fetch DataBindingUtil's default component first. The fields are final
 * and are set once, by the constructor the Impl subclass calls.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public abstract class ActivityPwSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText etPw1;

  @NonNull
  public final EditText etPw2;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final View linePw1;

  @NonNull
  public final View linePw2;

  @NonNull
  public final TextView tipPw1;

  @NonNull
  public final TextView tipPw2;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgree2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field-name order, and the Impl constructor must pass views in
   * exactly this order. Several TextView parameters sit side by side, so a mismatch among them
   * would still compile.
   */
  public ActivityPwSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnRegister, EditText etPw1, EditText etPw2,
      ConstraintLayout layoutTitle, View linePw1, View linePw2, TextView tipPw1, TextView tipPw2,
      TextView tvAgree, TextView tvAgree2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnRegister = btnRegister;
    this.etPw1 = etPw1;
    this.etPw2 = etPw2;
    this.layoutTitle = layoutTitle;
    this.linePw1 = linePw1;
    this.linePw2 = linePw2;
    this.tipPw1 = tipPw1;
    this.tipPw2 = tipPw2;
    this.tvAgree = tvAgree;
    this.tvAgree2 = tvAgree2;
    this.tvTitle = tvTitle;
  }

  public static ActivityPwSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPwSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPwSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPwSetBinding)bind(component, view, R.layout.activity_pw_set);
  }

  @Deprecated
  @NonNull
  public static ActivityPwSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPwSetBinding)inflateInternal(inflater, R.layout.activity_pw_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPwSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPwSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment; the caller attaches the returned root view.
    return (ActivityPwSetBinding)inflateInternal(inflater, R.layout.activity_pw_set, null, false, component);
  }
}
