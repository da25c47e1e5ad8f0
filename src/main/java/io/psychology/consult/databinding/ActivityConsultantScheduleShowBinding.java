/*
 * Gives typed access to the seventeen views of the activity_consultant_schedule_show layout, among
 * them a BarView, seven CheckBox fields numbered 1 to 7, and a TextView numbered 0. Static
 * factories either inflate the layout or bind an existing root view. The overloads without a
 * component supply the default binding component and forward to deprecated ones, which pass this
 * layout's id to the base class and cast the result. The constructor stores the views it receives
 * in final fields, so they never change after construction.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.psychology.consult.R;
import io.psychology.consult.view.BarView;

public abstract class ActivityConsultantScheduleShowBinding extends ViewDataBinding {
  @NonNull
  public final BarView bar;

  /**
   * The seven day CheckBox fields share one type, so the constructor's argument order alone
   * decides which CheckBox lands in which field.
   */
  @NonNull
  public final CheckBox cbMonthOfWeek1;

  @NonNull
  public final CheckBox cbMonthOfWeek2;

  @NonNull
  public final CheckBox cbMonthOfWeek3;

  @NonNull
  public final CheckBox cbMonthOfWeek4;

  @NonNull
  public final CheckBox cbMonthOfWeek5;

  @NonNull
  public final CheckBox cbMonthOfWeek6;

  @NonNull
  public final CheckBox cbMonthOfWeek7;

  @NonNull
  public final FloatingActionButton floating;

  /**
   * line1 and line2 are held as plain View, so only the View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final TextView tvMonth;

  /**
   * Unlike cbMonthOfWeek1 to 7, the slot numbered 0 is a TextView and not a CheckBox.
   */
  @NonNull
  public final TextView tvMonthOfWeek0;

  /**
   * Passes the component, root and local field count to the base class, then assigns each view to
   * the field of the same name in parameter order.
   */
  public ActivityConsultantScheduleShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarView bar, CheckBox cbMonthOfWeek1, CheckBox cbMonthOfWeek2,
      CheckBox cbMonthOfWeek3, CheckBox cbMonthOfWeek4, CheckBox cbMonthOfWeek5,
      CheckBox cbMonthOfWeek6, CheckBox cbMonthOfWeek7, FloatingActionButton floating, View line1,
      View line2, LinearLayout llDay, LinearLayout llWeek, TextView reset, RelativeLayout rlMonth,
      TextView tvMonth, TextView tvMonthOfWeek0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.cbMonthOfWeek1 = cbMonthOfWeek1;
    this.cbMonthOfWeek2 = cbMonthOfWeek2;
    this.cbMonthOfWeek3 = cbMonthOfWeek3;
    this.cbMonthOfWeek4 = cbMonthOfWeek4;
    this.cbMonthOfWeek5 = cbMonthOfWeek5;
    this.cbMonthOfWeek6 = cbMonthOfWeek6;
    this.cbMonthOfWeek7 = cbMonthOfWeek7;
    this.floating = floating;
    this.line1 = line1;
    this.line2 = line2;
    this.llDay = llDay;
    this.llWeek = llWeek;
    this.reset = reset;
    this.rlMonth = rlMonth;
    this.tvMonth = tvMonth;
    this.tvMonthOfWeek0 = tvMonthOfWeek0;
  }

  @NonNull
  public static ActivityConsultantScheduleShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and otherwise keeps the caller's parent and attach choice
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsultantScheduleShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which uses a null parent and attachToRoot false, so
    // the returned root is not inside any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultantScheduleShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultantScheduleShowBinding>inflateInternal(inflater, R.layout.activity_consultant_schedule_show, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConsultantScheduleShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultantScheduleShowBinding>inflateInternal(inflater, R.layout.activity_consultant_schedule_show, root, attachToRoot, component);
  }

  /**
   * Expects the root of the activity_consultant_schedule_show layout, since the lookup uses that
   * layout id and casts the result to this type.
   */
  public static ActivityConsultantScheduleShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultantScheduleShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConsultantScheduleShowBinding)bind(component, view, R.layout.activity_consultant_schedule_show);
  }
}
