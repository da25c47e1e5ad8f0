/*
 * Exposes typed fields for the seven views of activity_pw_forget: btnBack, two TextView labels
 * each paired with a plain View line, the title ConstraintLayout and the ViewPager2 vpEdit. Every
 * bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_pw_forget, and the result is cast to this type. The overloads without a
 * component argument first supply DataBindingUtil's default component. Instances are built by the
 * Impl subclass, which passes the views in constructor order.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.psychology.consult.R;

public abstract class ActivityPwForgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView labAccount;

  @NonNull
  public final TextView labPassword;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final View lineAccount;

  @NonNull
  public final View linePassword;

  @NonNull
  public final ViewPager2 vpEdit;

  /**
   * The argument order must match the casts in the Impl constructor. Swapping two same-typed
   * parameters, such as labAccount and labPassword, would still compile but would bind the wrong
   * views.
   */
  public ActivityPwForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView labAccount, TextView labPassword, ConstraintLayout layoutTitle,
      View lineAccount, View linePassword, ViewPager2 vpEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.labAccount = labAccount;
    this.labPassword = labPassword;
    this.layoutTitle = layoutTitle;
    this.lineAccount = lineAccount;
    this.linePassword = linePassword;
    this.vpEdit = vpEdit;
  }

  public static ActivityPwForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPwForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPwForgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPwForgetBinding)bind(component, view, R.layout.activity_pw_forget);
  }

  @Deprecated
  @NonNull
  public static ActivityPwForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityPwForgetBinding)inflateInternal(inflater, R.layout.activity_pw_forget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPwForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPwForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPwForgetBinding)inflateInternal(inflater, R.layout.activity_pw_forget, null, false, component);
  }
}
