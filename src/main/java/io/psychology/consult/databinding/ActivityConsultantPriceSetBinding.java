/*
 * Holds typed references to the views of the consultant price layout and the static entry points
 * that create or attach them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_consultant_price_set. Both bind overloads go through ViewDataBinding.bind with
 * the same layout id. The views form three groups, voice, video and face, each with a title, a
 * container, an editable price field and a unit label, plus a save button and a divider. All view
 * fields are final and set once in the constructor, so callers read and change the views through
 * them.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

/**
 * Abstract, so a subclass such as ActivityConsultantPriceSetBindingImpl supplies the cast views
 * while callers keep this type.
 */
public abstract class ActivityConsultantPriceSetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout clConsultFace;

  @NonNull
  public final ConstraintLayout clConsultVideo;

  @NonNull
  public final ConstraintLayout clConsultVoice;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView titleConsultFace;

  @NonNull
  public final TextView titleConsultVideo;

  @NonNull
  public final TextView titleConsultVoice;

  /**
   * The three price fields are AppCompatEditText, so their text is user input, unlike the TextView
   * unit labels beside them.
   */
  @NonNull
  public final AppCompatEditText tvConsultFacePrice;

  @NonNull
  public final AppCompatEditText tvConsultVideoPrice;

  @NonNull
  public final AppCompatEditText tvConsultVoicePrice;

  @NonNull
  public final TextView tvMoneyUnit1;

  @NonNull
  public final TextView tvMoneyUnit2;

  @NonNull
  public final TextView tvMoneyUnit3;

  /**
   * Each view arrives already found and cast by the subclass; this constructor only stores the
   * references.
   */
  public ActivityConsultantPriceSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSave, ConstraintLayout clConsultFace,
      ConstraintLayout clConsultVideo, ConstraintLayout clConsultVoice, View line1,
      TextView titleConsultFace, TextView titleConsultVideo, TextView titleConsultVoice,
      AppCompatEditText tvConsultFacePrice, AppCompatEditText tvConsultVideoPrice,
      AppCompatEditText tvConsultVoicePrice, TextView tvMoneyUnit1, TextView tvMoneyUnit2,
      TextView tvMoneyUnit3) {
    // _localFieldCount tells the base class how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clConsultFace = clConsultFace;
    this.clConsultVideo = clConsultVideo;
    this.clConsultVoice = clConsultVoice;
    this.line1 = line1;
    this.titleConsultFace = titleConsultFace;
    this.titleConsultVideo = titleConsultVideo;
    this.titleConsultVoice = titleConsultVoice;
    this.tvConsultFacePrice = tvConsultFacePrice;
    this.tvConsultVideoPrice = tvConsultVideoPrice;
    this.tvConsultVoicePrice = tvConsultVoicePrice;
    this.tvMoneyUnit1 = tvMoneyUnit1;
    this.tvMoneyUnit2 = tvMoneyUnit2;
    this.tvMoneyUnit3 = tvMoneyUnit3;
  }

  @NonNull
  public static ActivityConsultantPriceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsultantPriceSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsultantPriceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view tree stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityConsultantPriceSetBinding>inflateInternal(inflater, R.layout.activity_consultant_price_set, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConsultantPriceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot follow the usual LayoutInflater rules, so passing true adds the
    // inflated tree to root.
    return ViewDataBinding.<ActivityConsultantPriceSetBinding>inflateInternal(inflater, R.layout.activity_consultant_price_set, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout rather than inflating a new one.
   */
  public static ActivityConsultantPriceSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultantPriceSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for the view.
    return (ActivityConsultantPriceSetBinding)bind(component, view, R.layout.activity_consultant_price_set);
  }
}
