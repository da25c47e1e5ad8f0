/*
 * Holds typed references to the views of the layout activity_q_a_issue_release, among them two
 * EditText fields, a CheckBox and a RadioGroup rg holding the buttons rb1 to rb6, and provides
 * static factories that inflate the layout or bind an already inflated tree. Every factory passes
 * this layout id to ViewDataBinding and casts the result to this type. The concrete subclass
 * supplies all twenty views through the constructor, including llRoot, which is the layout's root
 * view itself rather than a child.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public abstract class ActivityQAIssueReleaseBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPublic;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioGroup rg;

  /**
   * Declared as EditText, so this field holds editable input even though its prefix matches the
   * TextView fields.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  /**
   * Also an EditText; reading its text gives what the user typed.
   */
  @NonNull
  public final EditText tvTitle;

  /**
   * Passes root, component and local field count up, then stores each view. The parameter order
   * must match the subclass's super call: rb1 to rb6 share a type, so a swap there compiles but
   * leaves the buttons misnamed.
   */
  public ActivityQAIssueReleaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbPublic, AppCompatImageView ivBack, ImageView ivQuestion,
      RelativeLayout layoutTitle, View line1, ConstraintLayout llRoot, LinearLayout llTitle,
      RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4, RadioButton rb5,
      RadioButton rb6, RadioGroup rg, EditText tvContent, TextView tvDraft, TextView tvIssue,
      TextView tvPrice, TextView tvTag, EditText tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPublic = cbPublic;
    this.ivBack = ivBack;
    this.ivQuestion = ivQuestion;
    this.layoutTitle = layoutTitle;
    this.line1 = line1;
    this.llRoot = llRoot;
    this.llTitle = llTitle;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rg = rg;
    this.tvContent = tvContent;
    this.tvDraft = tvDraft;
    this.tvIssue = tvIssue;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * Default component; with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static ActivityQAIssueReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQAIssueReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is keyed by this layout id, so the binding class built for it is what comes back.
    return ViewDataBinding.<ActivityQAIssueReleaseBinding>inflateInternal(inflater, R.layout.activity_q_a_issue_release, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQAIssueReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQAIssueReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQAIssueReleaseBinding>inflateInternal(inflater, R.layout.activity_q_a_issue_release, null, false, component);
  }

  /**
   * The view passed must be this layout's root, which is the view llRoot ends up holding.
   */
  public static ActivityQAIssueReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQAIssueReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding result to this type; the layout id selects the class built.
    return (ActivityQAIssueReleaseBinding)bind(component, view, R.layout.activity_q_a_issue_release);
  }
}
