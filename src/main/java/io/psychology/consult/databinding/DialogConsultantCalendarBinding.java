/*
 * Exposes the three views of the dialog_consultant_calendar layout as typed final fields: two text
 * views and a CalendarView from the com.haibin.calendarview library. Callers get an instance
 * through the static bind and inflate methods, which pass this layout's id to the library. The
 * library then creates the concrete subclass, which finds the views and passes them to the
 * constructor here. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;

import io.psychology.consult.R;

public abstract class DialogConsultantCalendarBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already cast, in the order btnSure, calendarView, tvTitle, and the subclass
   * must keep that order. _localFieldCount goes unchanged to the base class.
   */
  public DialogConsultantCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSure, CalendarView calendarView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.calendarView = calendarView;
    this.tvTitle = tvTitle;
  }

  /**
   * The view must come from dialog_consult_voice's sibling layout dialog_consultant_calendar,
   * because the library matches it against that layout id.
   */
  public static DialogConsultantCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConsultantCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogConsultantCalendarBinding)bind(component, view, R.layout.dialog_consultant_calendar);
  }

  /**
   * With attachToRoot false, root is used only for layout parameters.
   */
  @NonNull
  public static DialogConsultantCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConsultantCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogConsultantCalendarBinding)inflateInternal(inflater, R.layout.dialog_consultant_calendar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static DialogConsultantCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConsultantCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogConsultantCalendarBinding)inflateInternal(inflater, R.layout.dialog_consultant_calendar, null, false, component);
  }
}
