/*
 * Typed, final references to the ten id-carrying views of activity_consultant_order_evaluate,
 * filled once by a subclass constructor. The inflate overloads create the tree from that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already inflated
 * from it. The overloads without a component argument take DataBindingUtil's default and delegate
 * to the deprecated ones. Screen code reads and writes the views through these fields, for example
 * the text typed into etConsultContent.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import io.psychology.consult.R;

public abstract class ActivityConsultantOrderEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final View dottedView;

  @NonNull
  public final AppCompatEditText etConsultContent;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvContentLength;

  @NonNull
  public final TextView tvEvaluateConsultFeeling;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReleaseFeelings;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Assigns each argument to the field of the same name. Several parameters share the TextView
   * type and a swap compiles without error, so any subclass must keep this exact order.
   */
  public ActivityConsultantOrderEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, View dottedView,
      AppCompatEditText etConsultContent, CircleImageView ivHead, TextView tvContentLength,
      TextView tvEvaluateConsultFeeling, TextView tvPrice, TextView tvReleaseFeelings,
      TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.dottedView = dottedView;
    this.etConsultContent = etConsultContent;
    this.ivHead = ivHead;
    this.tvContentLength = tvContentLength;
    this.tvEvaluateConsultFeeling = tvEvaluateConsultFeeling;
    this.tvPrice = tvPrice;
    this.tvReleaseFeelings = tvReleaseFeelings;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityConsultantOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated tree is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsultantOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultantOrderEvaluateBinding>inflateInternal(inflater, R.layout.activity_consultant_order_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsultantOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsultantOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no LayoutParams until it is added
    // to a container.
    return ViewDataBinding.<ActivityConsultantOrderEvaluateBinding>inflateInternal(inflater, R.layout.activity_consultant_order_evaluate, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_consultant_order_evaluate.
   */
  public static ActivityConsultantOrderEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultantOrderEvaluateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts to this abstract type; the object returned is the concrete subclass the library
    // registers for this layout id.
    return (ActivityConsultantOrderEvaluateBinding)bind(component, view, R.layout.activity_consultant_order_evaluate);
  }
}
