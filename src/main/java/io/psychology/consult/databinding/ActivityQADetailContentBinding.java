/*
 * Holds typed references to the views of the layout activity_q_a_detail_content and offers static
 * factories that produce a binding either by inflating that layout or by attaching to a view tree
 * already inflated from it. Each factory passes the layout id to ViewDataBinding (inflateInternal
 * for inflation, bind for an existing view) and casts the result to this type. The concrete
 * subclass supplies every view through the constructor, so all fields are final and set once, and
 * callers read them directly instead of looking views up by id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import io.psychology.consult.R;

public abstract class ActivityQADetailContentBinding extends ViewDataBinding {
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

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView ivName;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llAnswer2;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswer2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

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
   * Hands the root, the component and the local field count to ViewDataBinding, then stores each
   * view as given. The argument order must match the subclass's super call exactly: most
   * parameters are TextView, so swapping two of them would still compile but leave fields such as
   * tvTime and tvTime2 pointing at each other's views.
   */
  public ActivityQADetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ConstraintLayout clAnswer, ConstraintLayout clQuestion, View dot,
      View dot2, CircleImageView ivHead, TextView ivName, ConstraintLayout layoutTitle,
      LinearLayout llAnswer, LinearLayout llAnswer2, TextView tvAnswer, TextView tvAnswer2,
      TextView tvContent, TextView tvDel, TextView tvPay, TextView tvPrice, TextView tvTag,
      TextView tvTime, TextView tvTime2, TextView tvTime3, TextView tvTitle, TextView tvType,
      TextView tvType2) {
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
    this.tvDel = tvDel;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvType2 = tvType2;
  }

  /**
   * Delegates to the four-argument overload with the default component. When attachToRoot is true
   * the inflated layout is added to root; when false, root is still used to resolve the layout
   * parameters of the inflated root.
   */
  @NonNull
  public static ActivityQADetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQADetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQADetailContentBinding>inflateInternal(inflater, R.layout.activity_q_a_detail_content, root, attachToRoot, component);
  }

  /**
   * Uses the default component and inflates with no parent.
   */
  @NonNull
  public static ActivityQADetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQADetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not added anywhere, and its
    // XML layout parameters are not resolved against a parent until the caller adds it to one.
    return ViewDataBinding.<ActivityQADetailContentBinding>inflateInternal(inflater, R.layout.activity_q_a_detail_content, null, false, component);
  }

  /**
   * For a view tree that is already inflated; the view passed must be the root of this layout.
   */
  public static ActivityQADetailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQADetailContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast is needed; the layout id decides which
    // binding class is created for the view.
    return (ActivityQADetailContentBinding)bind(component, view, R.layout.activity_q_a_detail_content);
  }
}
