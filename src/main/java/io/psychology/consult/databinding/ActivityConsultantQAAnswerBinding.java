/*
 * Holds typed references to the views of the consultant question-and-answer layout and the static
 * factories that build or attach them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_consultant_q_a_answer, and bind uses
 * ViewDataBinding.bind with that id. The views cover a title bar with a back button, drafts and
 * submit labels, and a question block with type, price, title and content. An answer block holds a
 * round head image, a name and two pairs of a time label with an editable answer. The fields are
 * final and set once in the constructor.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import io.psychology.consult.R;

/**
 * Abstract, so a subclass supplies the cast views while callers hold this type.
 */
public abstract class ActivityConsultantQAAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout clAnswer;

  @NonNull
  public final ConstraintLayout clQuestion;

  @NonNull
  public final View dot;

  @NonNull
  public final View dot2;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, which draws its image
   * cropped to a circle.
   */
  @NonNull
  public final CircleImageView ivHead;

  /**
   * Despite its prefix, ivName is a TextView, so callers set text on it, not an image.
   */
  @NonNull
  public final TextView ivName;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llAnswer2;

  /**
   * tvAnswer and tvAnswer2 are EditText, the only views here that take typed input; the other tv
   * fields are plain TextViews.
   */
  @NonNull
  public final EditText tvAnswer;

  @NonNull
  public final EditText tvAnswer2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDrafts;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvType2;

  /**
   * Parameters run in alphabetical order of field name, which differs from the slot order used by
   * the implementation, so each argument must be matched to its field by name.
   */
  public ActivityConsultantQAAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ConstraintLayout clAnswer,
      ConstraintLayout clQuestion, View dot, View dot2, CircleImageView ivHead, TextView ivName,
      ConstraintLayout layoutTitle, LinearLayout llAnswer, LinearLayout llAnswer2, EditText tvAnswer,
      EditText tvAnswer2, TextView tvContent, TextView tvDrafts, TextView tvPrice, TextView tvSubmit,
      TextView tvTag, TextView tvTime, TextView tvTime2, TextView tvTime3, TextView tvTitle,
      TextView tvType, TextView tvType2) {
    // The implementation passes 0 for _localFieldCount, so the base class tracks no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clAnswer = clAnswer;
    this.clQuestion = clQuestion;
    this.dot = dot;
    this.dot2 = dot2;
    this.ivHead = ivHead;
    this.ivName = ivName;
    this.layoutTitle = layoutTitle;
    this.llAnswer = llAnswer;
    this.llAnswer2 = llAnswer2;
    this.tvAnswer = tvAnswer;
    this.tvAnswer2 = tvAnswer2;
    this.tvContent = tvContent;
    this.tvDrafts = tvDrafts;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvType2 = tvType2;
  }

  @NonNull
  public static ActivityConsultantQAAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsultantQAAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsultantQAAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the caller to place the returned root view.
    return ViewDataBinding.<ActivityConsultantQAAnswerBinding>inflateInternal(inflater, R.layout.activity_consultant_q_a_answer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConsultantQAAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules; true adds the inflated tree to root at once.
    return ViewDataBinding.<ActivityConsultantQAAnswerBinding>inflateInternal(inflater, R.layout.activity_consultant_q_a_answer, root, attachToRoot, component);
  }

  public static ActivityConsultantQAAnswerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultantQAAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding class the base bind builds.
    return (ActivityConsultantQAAnswerBinding)bind(component, view, R.layout.activity_consultant_q_a_answer);
  }
}
