/*
 * Exposes the 28 views of the dialog_consultant_schedule_set layout as typed final fields: a close
 * button, a save text view, four check boxes, a NestedScrollView, five plain divider views, four
 * RelativeLayouts, five RecyclerViews and seven text views. The views for the morning, afternoon,
 * night and next-day sections come in matching sets of a title, a check box, a divider, a
 * RelativeLayout and a RecyclerView. The static bind and inflate methods give this layout's id to
 * the library, which creates the concrete subclass that finds each view and passes it here.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.psychology.consult.R;

/**
 * Abstract so the subclass can supply binding logic. The fields are final, so the view references
 * never change after construction.
 */
public abstract class DialogConsultantScheduleSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CheckBox cbAfternoonAll;

  @NonNull
  public final CheckBox cbMorningAll;

  @NonNull
  public final CheckBox cbNextDayAll;

  /**
   * The name matches the id cb_ninght_all that the subclass looks up, so callers must use this
   * exact spelling.
   */
  @NonNull
  public final CheckBox cbNinghtAll;

  @NonNull
  public final NestedScrollView layoutTime;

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
  public final RelativeLayout rlAfternoon;

  @NonNull
  public final RelativeLayout rlMorning;

  @NonNull
  public final RelativeLayout rlNextDay;

  @NonNull
  public final RelativeLayout rlNight;

  @NonNull
  public final RecyclerView rvAfternoon;

  @NonNull
  public final RecyclerView rvMorning;

  @NonNull
  public final RecyclerView rvNextDay;

  @NonNull
  public final RecyclerView rvNight;

  /**
   * This list is separate from the four section RecyclerViews and is taken from slot 5 by the
   * subclass.
   */
  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView titleAfternoon;

  @NonNull
  public final TextView titleMorning;

  @NonNull
  public final TextView titleNextDay;

  @NonNull
  public final TextView titleNight;

  @NonNull
  public final TextView titleTip1;

  @NonNull
  public final TextView titleTip2;

  @NonNull
  public final TextView tvTitle;

  /**
   * All 28 views must be passed in this parameter order, which groups them by type and then by
   * name rather than by position in the layout. Swapping two arguments of the same type, such as
   * two CheckBoxes, would still compile but would wire the wrong view to the field.
   */
  public DialogConsultantScheduleSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, TextView btnSave, CheckBox cbAfternoonAll,
      CheckBox cbMorningAll, CheckBox cbNextDayAll, CheckBox cbNinghtAll,
      NestedScrollView layoutTime, View line1, View line2, View line3, View line4, View line5,
      RelativeLayout rlAfternoon, RelativeLayout rlMorning, RelativeLayout rlNextDay,
      RelativeLayout rlNight, RecyclerView rvAfternoon, RecyclerView rvMorning,
      RecyclerView rvNextDay, RecyclerView rvNight, RecyclerView rvTime, TextView titleAfternoon,
      TextView titleMorning, TextView titleNextDay, TextView titleNight, TextView titleTip1,
      TextView titleTip2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.cbAfternoonAll = cbAfternoonAll;
    this.cbMorningAll = cbMorningAll;
    this.cbNextDayAll = cbNextDayAll;
    this.cbNinghtAll = cbNinghtAll;
    this.layoutTime = layoutTime;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.rlAfternoon = rlAfternoon;
    this.rlMorning = rlMorning;
    this.rlNextDay = rlNextDay;
    this.rlNight = rlNight;
    this.rvAfternoon = rvAfternoon;
    this.rvMorning = rvMorning;
    this.rvNextDay = rvNextDay;
    this.rvNight = rvNight;
    this.rvTime = rvTime;
    this.titleAfternoon = titleAfternoon;
    this.titleMorning = titleMorning;
    this.titleNextDay = titleNextDay;
    this.titleNight = titleNight;
    this.titleTip1 = titleTip1;
    this.titleTip2 = titleTip2;
    this.tvTitle = tvTitle;
  }

  /**
   * The library matches the view against dialog_consultant_schedule_set, so only a tree inflated
   * from that layout produces this type.
   */
  public static DialogConsultantScheduleSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConsultantScheduleSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogConsultantScheduleSetBinding)bind(component, view, R.layout.dialog_consultant_schedule_set);
  }

  /**
   * When attachToRoot is false, root supplies only layout parameters and is not the new view's
   * parent.
   */
  @NonNull
  public static DialogConsultantScheduleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConsultantScheduleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library chooses the binding class from this layout id.
    return (DialogConsultantScheduleSetBinding)inflateInternal(inflater, R.layout.dialog_consultant_schedule_set, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must add getRoot() where it is needed.
   */
  @NonNull
  public static DialogConsultantScheduleSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConsultantScheduleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogConsultantScheduleSetBinding)inflateInternal(inflater, R.layout.dialog_consultant_schedule_set, null, false, component);
  }
}
