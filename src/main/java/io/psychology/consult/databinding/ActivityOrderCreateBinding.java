/*
 * Exposes the 38 id-bearing views of the activity_order_create layout as final fields, from the
 * EditTexts for the name, phone and mark to the radio groups, the four divider views and the text
 * views. Static factories inflate the layout through ViewDataBinding.inflateInternal or wrap an
 * already inflated view through the base bind call, and the runtime picks the concrete subclass.
 * No variables are declared and nothing is bound two-way, so callers set the displayed text and
 * read the EditText input and RadioGroup selections straight from these fields.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

/**
 * Only typed view references live here; all values are read and written through the views
 * themselves.
 */
public abstract class ActivityOrderCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConform;

  @NonNull
  public final TextView btnCustomer;

  /**
   * cbAli and cbWechat are RadioButtons, so checking one does not involve any binding logic here.
   */
  @NonNull
  public final RadioButton cbAli;

  @NonNull
  public final RadioButton cbWechat;

  @NonNull
  public final EditText etMark;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutConsult;

  @NonNull
  public final LinearLayout layoutTime;

  /**
   * line1 to line4 are typed as plain View, so only generic View methods are available without a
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
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  /**
   * rgPayment and rgSex are the RadioGroups; read their checked button id from the view, because
   * this class keeps no selection state.
   */
  @NonNull
  public final RadioGroup rgPayment;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView titleAmount;

  @NonNull
  public final TextView titleConsult;

  @NonNull
  public final TextView titleInfo;

  @NonNull
  public final TextView titleMark;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titlePayment;

  @NonNull
  public final TextView titlePhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMarkCount;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSupportType;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvType;

  /**
   * Assigns all 38 views in the same order as the parameters; the subclass must pass them in
   * exactly this order because several neighbouring parameters share a type and a swap would still
   * compile.
   */
  public ActivityOrderCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConform, TextView btnCustomer, RadioButton cbAli, RadioButton cbWechat,
      EditText etMark, EditText etName, EditText etPhone, ImageView ivHead,
      ConstraintLayout layoutBtn, ConstraintLayout layoutConsult, LinearLayout layoutTime,
      View line1, View line2, View line3, View line4, RadioButton rbMan, RadioButton rbWoman,
      RadioGroup rgPayment, RadioGroup rgSex, TextView titleAmount, TextView titleConsult,
      TextView titleInfo, TextView titleMark, TextView titleName, TextView titlePayment,
      TextView titlePhone, TextView tvAddress, TextView tvAmount, TextView tvLevel,
      TextView tvMarkCount, TextView tvModify, TextView tvName, TextView tvSale,
      TextView tvSupportType, TextView tvTag, TextView tvTime, TextView tvTime2, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConform = btnConform;
    this.btnCustomer = btnCustomer;
    this.cbAli = cbAli;
    this.cbWechat = cbWechat;
    this.etMark = etMark;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivHead = ivHead;
    this.layoutBtn = layoutBtn;
    this.layoutConsult = layoutConsult;
    this.layoutTime = layoutTime;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgPayment = rgPayment;
    this.rgSex = rgSex;
    this.titleAmount = titleAmount;
    this.titleConsult = titleConsult;
    this.titleInfo = titleInfo;
    this.titleMark = titleMark;
    this.titleName = titleName;
    this.titlePayment = titlePayment;
    this.titlePhone = titlePhone;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvLevel = tvLevel;
    this.tvMarkCount = tvMarkCount;
    this.tvModify = tvModify;
    this.tvName = tvName;
    this.tvSale = tvSale;
    this.tvSupportType = tvSupportType;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityOrderCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the caller attaches getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true the tree is added to root; if it is false, root is used only for
   * layout params.
   */
  @NonNull
  public static ActivityOrderCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the next overload with R.layout.activity_order_create.
    return ViewDataBinding.<ActivityOrderCreateBinding>inflateInternal(inflater, R.layout.activity_order_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderCreateBinding>inflateInternal(inflater, R.layout.activity_order_create, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_order_create with the default component.
   */
  public static ActivityOrderCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_order_create; another layout would yield a
    // different binding type.
    return (ActivityOrderCreateBinding)bind(component, view, R.layout.activity_order_create);
  }
}
