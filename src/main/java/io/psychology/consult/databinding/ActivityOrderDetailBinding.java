/*
 * Holds direct references to every view with an id in the activity_order_detail layout, so screen
 * code can reach them without findViewById. A caller gets an instance from a static inflate
 * method, which inflates the layout, or from bind, which wraps a view already inflated from it.
 * Both paths hand the work to the ViewDataBinding base with this layout's resource id. The
 * concrete subclass collects the views and passes them to the constructor, which only copies each
 * one into a public final field. No variables or observable state are kept here, so the fields are
 * the whole contract with callers.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import io.psychology.consult.R;

/**
 * Abstract, so instances come only from the static factories below. Those return the concrete
 * binding that the data binding library picks for this layout id, and other code can hold this
 * type and read its fields.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnBuyAgain;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnEvaluate;

  @NonNull
  public final TextView btnPayNow;

  /**
   * The ConstraintLayout fields point at whole containers in the layout, so a caller can act on a
   * group of child views through one reference.
   */
  @NonNull
  public final ConstraintLayout clConsultFeeling;

  @NonNull
  public final ConstraintLayout clEvaluate;

  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final ConstraintLayout clYhk;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivYhkHead;

  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final ConstraintLayout layoutConsult;

  @NonNull
  public final ConstraintLayout layoutInfo;

  /**
   * The line fields are typed as plain View, so only View methods can be called on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  /**
   * Typed as the ScaleRatingBar class from the imported rating bar library, not a platform widget,
   * so its own API applies.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remarkType;

  /**
   * Title and tv fields come in pairs over the same suffix, such as titlePaySn and tvPaySn. The
   * pairing is by name only; nothing in this class links them.
   */
  @NonNull
  public final TextView titleAmount;

  @NonNull
  public final TextView titleConsultFeeling;

  @NonNull
  public final TextView titleCreateTime;

  @NonNull
  public final TextView titleInfo;

  @NonNull
  public final TextView titlePaySn;

  @NonNull
  public final TextView titlePayTime;

  @NonNull
  public final TextView titlePayType;

  @NonNull
  public final TextView titleRefundAppealTimeType;

  @NonNull
  public final TextView titleRefundNum;

  @NonNull
  public final TextView titleRefundType;

  @NonNull
  public final TextView titleSale;

  @NonNull
  public final TextView titleSn;

  @NonNull
  public final TextView titleYhk;

  @NonNull
  public final TextView titleZt;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvConsultFeelingContet;

  @NonNull
  public final TextView tvConsultState;

  @NonNull
  public final TextView tvConsultType;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEvaluateTime;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPaySn;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRefundAppealTimeType;

  @NonNull
  public final TextView tvRefundNum;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYCure;

  @NonNull
  public final TextView tvYhkContent;

  @NonNull
  public final TextView tvYhkLevel;

  @NonNull
  public final TextView tvYhkName;

  @NonNull
  public final TextView tvYhkTime;

  /**
   * Parameter order must match the order in which the subclass passes its views. Many neighbouring
   * parameters share the TextView type, so swapping two of them still compiles but silently stores
   * views in the wrong fields.
   */
  public ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApply, TextView btnBuyAgain, TextView btnCancel, TextView btnCopy,
      TextView btnEvaluate, TextView btnPayNow, ConstraintLayout clConsultFeeling,
      ConstraintLayout clEvaluate, ConstraintLayout clReturn, ConstraintLayout clYhk,
      CircleImageView ivHead, CircleImageView ivYhkHead, ConstraintLayout layoutAmount,
      ConstraintLayout layoutConsult, ConstraintLayout layoutInfo, View line1, View line2,
      View line3, View line4, View line5, View line6, View line8, View line9,
      ScaleRatingBar ratingBar, TextView remark, TextView remarkType, TextView titleAmount,
      TextView titleConsultFeeling, TextView titleCreateTime, TextView titleInfo,
      TextView titlePaySn, TextView titlePayTime, TextView titlePayType,
      TextView titleRefundAppealTimeType, TextView titleRefundNum, TextView titleRefundType,
      TextView titleSale, TextView titleSn, TextView titleYhk, TextView titleZt, TextView tvAmount,
      TextView tvConsultFeelingContet, TextView tvConsultState, TextView tvConsultType,
      TextView tvCreateTime, TextView tvEvaluateTime, TextView tvLevel, TextView tvName,
      TextView tvOrderState, TextView tvPayAmount, TextView tvPaySn, TextView tvPayTime,
      TextView tvPayType, TextView tvRefundAppealTimeType, TextView tvRefundNum,
      TextView tvRefundType, TextView tvSale, TextView tvSn, TextView tvTime, TextView tvYCure,
      TextView tvYhkContent, TextView tvYhkLevel, TextView tvYhkName, TextView tvYhkTime) {
    // The base constructor must run first; it receives the binding component, the root view and
    // the count of observed local fields unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnBuyAgain = btnBuyAgain;
    this.btnCancel = btnCancel;
    this.btnCopy = btnCopy;
    this.btnEvaluate = btnEvaluate;
    this.btnPayNow = btnPayNow;
    this.clConsultFeeling = clConsultFeeling;
    this.clEvaluate = clEvaluate;
    this.clReturn = clReturn;
    this.clYhk = clYhk;
    this.ivHead = ivHead;
    this.ivYhkHead = ivYhkHead;
    this.layoutAmount = layoutAmount;
    this.layoutConsult = layoutConsult;
    this.layoutInfo = layoutInfo;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line8 = line8;
    this.line9 = line9;
    this.ratingBar = ratingBar;
    this.remark = remark;
    this.remarkType = remarkType;
    this.titleAmount = titleAmount;
    this.titleConsultFeeling = titleConsultFeeling;
    this.titleCreateTime = titleCreateTime;
    this.titleInfo = titleInfo;
    this.titlePaySn = titlePaySn;
    this.titlePayTime = titlePayTime;
    this.titlePayType = titlePayType;
    this.titleRefundAppealTimeType = titleRefundAppealTimeType;
    this.titleRefundNum = titleRefundNum;
    this.titleRefundType = titleRefundType;
    this.titleSale = titleSale;
    this.titleSn = titleSn;
    this.titleYhk = titleYhk;
    this.titleZt = titleZt;
    this.tvAmount = tvAmount;
    this.tvConsultFeelingContet = tvConsultFeelingContet;
    this.tvConsultState = tvConsultState;
    this.tvConsultType = tvConsultType;
    this.tvCreateTime = tvCreateTime;
    this.tvEvaluateTime = tvEvaluateTime;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvOrderState = tvOrderState;
    this.tvPayAmount = tvPayAmount;
    this.tvPaySn = tvPaySn;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvRefundAppealTimeType = tvRefundAppealTimeType;
    this.tvRefundNum = tvRefundNum;
    this.tvRefundType = tvRefundType;
    this.tvSale = tvSale;
    this.tvSn = tvSn;
    this.tvTime = tvTime;
    this.tvYCure = tvYCure;
    this.tvYhkContent = tvYhkContent;
    this.tvYhkLevel = tvYhkLevel;
    this.tvYhkName = tvYhkName;
    this.tvYhkTime = tvYhkTime;
  }

  /**
   * Uses the library's default component. With a parent and attachToRoot true, the new hierarchy
   * is added to that parent at once; with false, it stays detached but is still given the parent's
   * layout params.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for callers that supply their own component. Every inflate path ends in
   * inflateInternal with R.layout.activity_order_detail, so the layout id is fixed here and
   * callers cannot pick another.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The two-argument overload passes null and false, so the returned
   * root is unattached and has no parent layout params.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_order_detail instead of inflating a
   * second copy. It uses the default component.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so this cast narrows it. The cast
    // holds only when the view came from this layout id.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
