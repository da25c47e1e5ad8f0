/*
 * Holds direct, final references to the views of R.layout.activity_order_detail_qt and offers
 * static ways to obtain them. inflate creates the views from that layout, while bind wraps a view
 * already inflated from it. Both go through ViewDataBinding and cast its result to this type. A
 * concrete subclass looks up the views and passes them to the constructor here, so its argument
 * order must match the parameter order below. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Abstract because it declares only view references; invalidateAll, executeBindings and the other
 * ViewDataBinding work come from a subclass such as ActivityOrderDetailQtBindingImpl.
 */
public abstract class ActivityOrderDetailQtBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnEvaluate;

  /**
   * The cl and layout fields are ConstraintLayout containers, so their children can be shown or
   * hidden as a group through one reference.
   */
  @NonNull
  public final ConstraintLayout clConsultFeeling;

  @NonNull
  public final ConstraintLayout clEvaluate;

  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final ConstraintLayout clYhk;

  /**
   * ivHead and ivYhkHead use CircleImageView from the de.hdodenhof library rather than a plain
   * ImageView, so the subclass must cast those slots to that class.
   */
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
   * The line fields are typed only as View, so callers get View methods such as setVisibility
   * without a cast, but nothing text-related.
   */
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
   * The only ScaleRatingBar in the binding; its type comes from the com.willy.ratingbar library.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  /**
   * The title fields are TextView labels. Their names follow the layout ids in camel case, for
   * example title_refund_type becomes titleRefundType.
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
  public final TextView titleQTUse;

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

  /**
   * The tv fields are the TextViews that hold values. Names such as tvConsultFeelingContet are
   * kept exactly as the layout ids spell them, since renaming one here breaks the id-to-field
   * match.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvConsultFeelingContet;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEvaluateTime;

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
  public final TextView tvQTUse;

  @NonNull
  public final TextView tvRefundAppealTimeType;

  @NonNull
  public final TextView tvRefundNum;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvRemainingPayTime;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYhkContent;

  @NonNull
  public final TextView tvYhkLevel;

  @NonNull
  public final TextView tvYhkName;

  @NonNull
  public final TextView tvYhkTime;

  /**
   * The subclass passes _localFieldCount on to ViewDataBinding, which uses it to size its table of
   * observed fields. The 57 view parameters are listed in alphabetical order of field name, and
   * each one is stored as given.
   */
  public ActivityOrderDetailQtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApply, TextView btnCancel, TextView btnCopy, TextView btnEvaluate,
      ConstraintLayout clConsultFeeling, ConstraintLayout clEvaluate, ConstraintLayout clReturn,
      ConstraintLayout clYhk, CircleImageView ivHead, CircleImageView ivYhkHead,
      ConstraintLayout layoutAmount, ConstraintLayout layoutConsult, ConstraintLayout layoutInfo,
      View line3, View line4, View line5, View line6, View line8, View line9, ScaleRatingBar ratingBar,
      TextView titleAmount, TextView titleConsultFeeling, TextView titleCreateTime,
      TextView titleInfo, TextView titlePaySn, TextView titlePayTime, TextView titlePayType,
      TextView titleQTUse, TextView titleRefundAppealTimeType, TextView titleRefundNum,
      TextView titleRefundType, TextView titleSale, TextView titleSn, TextView titleYhk,
      TextView titleZt, TextView tvAmount, TextView tvConsultFeelingContet, TextView tvCreateTime,
      TextView tvEvaluateTime, TextView tvName, TextView tvOrderState, TextView tvPayAmount,
      TextView tvPaySn, TextView tvPayTime, TextView tvPayType, TextView tvQTUse,
      TextView tvRefundAppealTimeType, TextView tvRefundNum, TextView tvRefundType,
      TextView tvRemainingPayTime, TextView tvSale, TextView tvSn, TextView tvTime,
      TextView tvYhkContent, TextView tvYhkLevel, TextView tvYhkName, TextView tvYhkTime) {
    // The superclass call must come first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnCopy = btnCopy;
    this.btnEvaluate = btnEvaluate;
    this.clConsultFeeling = clConsultFeeling;
    this.clEvaluate = clEvaluate;
    this.clReturn = clReturn;
    this.clYhk = clYhk;
    this.ivHead = ivHead;
    this.ivYhkHead = ivYhkHead;
    this.layoutAmount = layoutAmount;
    this.layoutConsult = layoutConsult;
    this.layoutInfo = layoutInfo;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line8 = line8;
    this.line9 = line9;
    this.ratingBar = ratingBar;
    this.titleAmount = titleAmount;
    this.titleConsultFeeling = titleConsultFeeling;
    this.titleCreateTime = titleCreateTime;
    this.titleInfo = titleInfo;
    this.titlePaySn = titlePaySn;
    this.titlePayTime = titlePayTime;
    this.titlePayType = titlePayType;
    this.titleQTUse = titleQTUse;
    this.titleRefundAppealTimeType = titleRefundAppealTimeType;
    this.titleRefundNum = titleRefundNum;
    this.titleRefundType = titleRefundType;
    this.titleSale = titleSale;
    this.titleSn = titleSn;
    this.titleYhk = titleYhk;
    this.titleZt = titleZt;
    this.tvAmount = tvAmount;
    this.tvConsultFeelingContet = tvConsultFeelingContet;
    this.tvCreateTime = tvCreateTime;
    this.tvEvaluateTime = tvEvaluateTime;
    this.tvName = tvName;
    this.tvOrderState = tvOrderState;
    this.tvPayAmount = tvPayAmount;
    this.tvPaySn = tvPaySn;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvQTUse = tvQTUse;
    this.tvRefundAppealTimeType = tvRefundAppealTimeType;
    this.tvRefundNum = tvRefundNum;
    this.tvRefundType = tvRefundType;
    this.tvRemainingPayTime = tvRemainingPayTime;
    this.tvSale = tvSale;
    this.tvSn = tvSn;
    this.tvTime = tvTime;
    this.tvYhkContent = tvYhkContent;
    this.tvYhkLevel = tvYhkLevel;
    this.tvYhkName = tvYhkName;
    this.tvYhkTime = tvYhkTime;
  }

  @NonNull
  public static ActivityOrderDetailQtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the new root is returned on its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderDetailQtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new tree is added to root. With false, root
    // only supplies layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailQtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so this matches the single-argument overload except for the
    // component used.
    return (ActivityOrderDetailQtBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail_qt, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailQtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_order_detail_qt and returns a binding for it. The
    // cast assumes the binding made for this layout is of this type.
    return (ActivityOrderDetailQtBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail_qt, root, attachToRoot, component);
  }

  public static ActivityOrderDetailQtBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailQtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding with the layout id so it can produce the binding object for the
    // view, and casts the result to this type.
    return (ActivityOrderDetailQtBinding)ViewDataBinding.bind(component, view, R.layout.activity_order_detail_qt);
  }
}
