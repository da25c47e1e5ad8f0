/*
 * Exposes the thirteen views of the dialog_consult_voice layout as typed, non-null final fields
 * that callers reach directly. Instances come only from the static bind and inflate methods, which
 * pass this layout's id to the library. The library then builds the concrete subclass, which looks
 * up every view and hands it to the constructor here. Each overload without a component argument
 * fills in DataBindingUtil's default component and delegates to the deprecated overload that takes
 * one.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;
import io.psychology.consult.view.McWebViewScroll;

/**
 * Abstract so that the subclass can supply the binding logic. Every field is final and set once in
 * the constructor, so one binding refers to the same view instances for its whole lifetime.
 */
public abstract class DialogConsultVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final AppCompatCheckBox cbVideo;

  @NonNull
  public final AppCompatCheckBox cbVoice;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final LinearLayout svAgreement;

  @NonNull
  public final TextView tvAgreeTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final McWebViewScroll web;

  /**
   * Receives views that the subclass has already found and cast. _localFieldCount is the number of
   * observable fields the binding tracks, and it goes straight to the base class. The parameter
   * order is fixed by this signature, so the subclass must pass the views in exactly this order.
   */
  public DialogConsultVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, TextView btnLogin, AppCompatCheckBox cbAgree,
      AppCompatCheckBox cbVideo, AppCompatCheckBox cbVoice, View line1, LinearLayout llAgree,
      LinearLayout llVideo, LinearLayout llVoice, LinearLayout svAgreement, TextView tvAgreeTip,
      TextView tvTitle, McWebViewScroll web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.cbVideo = cbVideo;
    this.cbVoice = cbVoice;
    this.line1 = line1;
    this.llAgree = llAgree;
    this.llVideo = llVideo;
    this.llVoice = llVoice;
    this.svAgreement = svAgreement;
    this.tvAgreeTip = tvAgreeTip;
    this.tvTitle = tvTitle;
    this.web = web;
  }

  /**
   * Wraps a view tree that was already inflated from dialog_consult_voice. The library matches the
   * view against the layout id given below, so a view from another layout cannot produce this
   * type.
   */
  public static DialogConsultVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConsultVoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library picks which binding class to create from the layout id
    // passed here.
    return (DialogConsultVoiceBinding)bind(component, view, R.layout.dialog_consult_voice);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the returned binding's
   * root view is not added to it.
   */
  @NonNull
  public static DialogConsultVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConsultVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the library, so the returned object is already
    // the concrete subclass with every field set.
    return (DialogConsultVoiceBinding)inflateInternal(inflater, R.layout.dialog_consult_voice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container or window itself.
   */
  @NonNull
  public static DialogConsultVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConsultVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogConsultVoiceBinding)inflateInternal(inflater, R.layout.dialog_consult_voice, null, false, component);
  }
}
