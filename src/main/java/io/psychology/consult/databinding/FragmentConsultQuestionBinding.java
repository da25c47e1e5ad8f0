/*
 * Holds the typed views of the consult question fragment layout and offers static factories for
 * R.layout.fragment_consult_question. bind wraps an existing view, and inflate builds the layout
 * under an optional parent or detached. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which cast the result
 * of ViewDataBinding.bind or inflateInternal.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.psychology.consult.R;

public abstract class FragmentConsultQuestionBinding extends ViewDataBinding {
  /**
   * btnNext and btnPre are TextViews, not Buttons, so clicks are wired through View methods such
   * as setOnClickListener.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPre;

  @NonNull
  public final ImageView ivMulChoice;

  /**
   * Nothing in this class sets an adapter or layout manager on rvAnswer; the code that owns the
   * binding must supply them.
   */
  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final TextView tvLastTip;

  @NonNull
  public final TextView tvQuestionTitle;

  /**
   * The concrete subclass passes views already located. Each field is assigned once and is final.
   */
  public FragmentConsultQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, TextView btnPre, ImageView ivMulChoice, RecyclerView rvAnswer,
      TextView tvLastTip, TextView tvQuestionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.ivMulChoice = ivMulChoice;
    this.rvAnswer = rvAnswer;
    this.tvLastTip = tvLastTip;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  public static FragmentConsultQuestionBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsultQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsultQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding.bind builds, and the cast assumes the
    // view came from this layout.
    return (FragmentConsultQuestionBinding)bind(component, view, R.layout.fragment_consult_question);
  }

  @Deprecated
  @NonNull
  public static FragmentConsultQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout params and the caller attaches the
    // root itself.
    return (FragmentConsultQuestionBinding)inflateInternal(inflater, R.layout.fragment_consult_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsultQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsultQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the result is a detached root such as a
    // fragment's onCreateView would return.
    return (FragmentConsultQuestionBinding)inflateInternal(inflater, R.layout.fragment_consult_question, null, false, component);
  }
}
