/*
 * Holds references to the views with ids in the activity_order_detail_qa layout, following the
 * same pattern as ActivityOrderDetailBinding. Static inflate or bind calls go through
 * ViewDataBinding with this layout's id, a concrete binding collects the views, and the
 * constructor copies each one into a public final field. The field set is smaller and includes
 * tvContent and btnRefund, which the other binding lacks.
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

import io.psychology.consult.R;

/**
 * Abstract, so instances come only from the static factories below, which return the binding the
 * library picks for this layout id.
 */
public abstract class ActivityOrderDetailQaBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnRefund;

  @NonNull
  public final ConstraintLayout clReturn;

  /**
   * ivHead is a TextView in this layout, unlike the CircleImageView of the same name in
   * ActivityOrderDetailBinding. Code written against that field's image type does not apply here.
   */
  @NonNull
  public final TextView ivHead;

  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final ConstraintLayout layoutConsult;

  @NonNull
  public final ConstraintLayout layoutInfo;

  /**
   * Only line4, line5 and line6 have ids in this layout. All three are typed as plain View.
   */
  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final TextView titleAmount;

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
  public final TextView titleRefundNum;

  @NonNull
  public final TextView titleRefundType;

  @NonNull
  public final TextView titleSn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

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

  /**
   * tvRefundAppealTimeType has no matching title field in this binding, unlike tvRefundNum and
   * tvRefundType.
   */
  @NonNull
  public final TextView tvRefundAppealTimeType;

  @NonNull
  public final TextView tvRefundNum;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSn;

  /**
   * Views must arrive in declaration order. Many neighbouring parameters share the TextView type,
   * so swapping two of them still compiles but sends views to the wrong fields.
   */
  public ActivityOrderDetailQaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCopy, TextView btnRefund,
      ConstraintLayout clReturn, TextView ivHead, ConstraintLayout layoutAmount,
      ConstraintLayout layoutConsult, ConstraintLayout layoutInfo, View line4, View line5,
      View line6, TextView titleAmount, TextView titleCreateTime, TextView titleInfo,
      TextView titlePaySn, TextView titlePayTime, TextView titlePayType, TextView titleRefundNum,
      TextView titleRefundType, TextView titleSn, TextView tvContent, TextView tvCreateTime,
      TextView tvOrderState, TextView tvPayAmount, TextView tvPaySn, TextView tvPayTime,
      TextView tvPayType, TextView tvRefundAppealTimeType, TextView tvRefundNum, TextView tvSale,
      TextView tvSn) {
    // The base constructor must run before the fields are assigned; it receives the component,
    // root and local field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnRefund = btnRefund;
    this.clReturn = clReturn;
    this.ivHead = ivHead;
    this.layoutAmount = layoutAmount;
    this.layoutConsult = layoutConsult;
    this.layoutInfo = layoutInfo;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.titleAmount = titleAmount;
    this.titleCreateTime = titleCreateTime;
    this.titleInfo = titleInfo;
    this.titlePaySn = titlePaySn;
    this.titlePayTime = titlePayTime;
    this.titlePayType = titlePayType;
    this.titleRefundNum = titleRefundNum;
    this.titleRefundType = titleRefundType;
    this.titleSn = titleSn;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvOrderState = tvOrderState;
    this.tvPayAmount = tvPayAmount;
    this.tvPaySn = tvPaySn;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvRefundAppealTimeType = tvRefundAppealTimeType;
    this.tvRefundNum = tvRefundNum;
    this.tvSale = tvSale;
    this.tvSn = tvSn;
  }

  /**
   * Uses the default component. With attachToRoot true, the result is added to root at once; with
   * false, it gets root's layout params but stays detached.
   */
  @NonNull
  public static ActivityOrderDetailQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the two-argument one below are the only places the layout id appears, both
   * fixed to R.layout.activity_order_detail_qa.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderDetailQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailQaBinding>inflateInternal(inflater, R.layout.activity_order_detail_qa, root, attachToRoot, component);
  }

  /**
   * Detached inflate: the delegate passes a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityOrderDetailQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailQaBinding>inflateInternal(inflater, R.layout.activity_order_detail_qa, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_order_detail_qa instead of inflating again, using
   * the default component.
   */
  public static ActivityOrderDetailQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailQaBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast from the base result, which holds only for a view inflated from this layout
    // id.
    return (ActivityOrderDetailQaBinding)bind(component, view, R.layout.activity_order_detail_qa);
  }
}
