/*
 * Exposes the views of the activity_mine_set layout as final fields and provides static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_mine_set, and every bind
 * overload ends in the base bind call, so the data binding runtime picks the concrete subclass
 * that is returned. The fields are set once in the constructor and never reassigned, so callers
 * can read them right after creation.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import io.psychology.consult.R;

/**
 * Holds one reference per view in the layout that has an id; there are no binding variables, so
 * the class only gives typed access to views.
 */
public abstract class ActivityMineSetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLoginOut;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAgreementAndTerms;

  @NonNull
  public final LinearLayout llCancellationOfAccount;

  @NonNull
  public final LinearLayout llChangeAvatar;

  @NonNull
  public final LinearLayout llChangeCity;

  @NonNull
  public final LinearLayout llChangeNikeName;

  @NonNull
  public final LinearLayout llChangeToConsultantRole;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final RelativeLayout rlLineChangeToConsultantRole;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  /**
   * Stores the views that the subclass already found and cast; _localFieldCount goes to the base
   * class, and the subclass in this document passes 0 because nothing is observed.
   */
  public ActivityMineSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLoginOut, CircleImageView ivHead, LinearLayout llAboutUs,
      LinearLayout llAgreementAndTerms, LinearLayout llCancellationOfAccount,
      LinearLayout llChangeAvatar, LinearLayout llChangeCity, LinearLayout llChangeNikeName,
      LinearLayout llChangeToConsultantRole, LinearLayout llSex,
      RelativeLayout rlLineChangeToConsultantRole, TextView tvCity, TextView tvName, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginOut = btnLoginOut;
    this.ivHead = ivHead;
    this.llAboutUs = llAboutUs;
    this.llAgreementAndTerms = llAgreementAndTerms;
    this.llCancellationOfAccount = llCancellationOfAccount;
    this.llChangeAvatar = llChangeAvatar;
    this.llChangeCity = llChangeCity;
    this.llChangeNikeName = llChangeNikeName;
    this.llChangeToConsultantRole = llChangeToConsultantRole;
    this.llSex = llSex;
    this.rlLineChangeToConsultantRole = rlLineChangeToConsultantRole;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  /**
   * Inflates without a parent by way of the two-argument overload, which passes a null root and
   * attachToRoot false, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityMineSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, root only
   * supplies layout params.
   */
  @NonNull
  public static ActivityMineSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineSetBinding>inflateInternal(inflater, R.layout.activity_mine_set, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityMineSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineSetBinding>inflateInternal(inflater, R.layout.activity_mine_set, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_mine_set; the cast in the two-argument
   * form assumes the view really came from that layout.
   */
  public static ActivityMineSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineSetBinding)bind(component, view, R.layout.activity_mine_set);
  }
}
