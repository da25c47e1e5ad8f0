/*
 * Gives typed access to the five views of the activity_consultant_q_a_record_list layout and the
 * static ways to create or attach such a binding. The short inflate and bind overloads fill in the
 * default binding component and forward to the longer ones. Those end in inflateInternal or the
 * base bind, using this layout's id, and cast the result to this type. The fields are final, so a
 * binding keeps the same view objects for its whole life.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.psychology.consult.R;

public abstract class ActivityConsultantQARecordListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSort;

  @NonNull
  public final RecyclerView rvMach;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores each view in its field in argument order; a subclass must pass them in exactly this
   * order, because btnSort and tvTime share a type and a swap would still compile.
   */
  public ActivityConsultantQARecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSort, RecyclerView rvMach, LinearLayout search,
      SwipeRefreshLayout srl, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSort = btnSort;
    this.rvMach = rvMach;
    this.search = search;
    this.srl = srl;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityConsultantQARecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsultantQARecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes no parent and attachToRoot false, so
    // the returned root view is not added to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultantQARecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultantQARecordListBinding>inflateInternal(inflater, R.layout.activity_consultant_q_a_record_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConsultantQARecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultantQARecordListBinding>inflateInternal(inflater, R.layout.activity_consultant_q_a_record_list, root, attachToRoot, component);
  }

  /**
   * Expects the root view of the activity_consultant_q_a_record_list layout; the base bind is
   * looked up with that layout id and its result is cast to this type.
   */
  public static ActivityConsultantQARecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultantQARecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConsultantQARecordListBinding)bind(component, view, R.layout.activity_consultant_q_a_record_list);
  }
}
