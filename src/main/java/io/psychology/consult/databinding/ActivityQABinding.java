/*
 * Gives typed access to the views of activity_q_a. These are the search LinearLayout with btnSort
 * and the etSearch field, the LinearLayouts tvQaRecord and tvSubmitQa, the SwipeRefreshLayout srl
 * and the RecyclerView rvMach. The root is not exposed as a field; the Impl keeps it privately.
 * Each bind and inflate overload ends by passing R.layout.activity_q_a to ViewDataBinding.bind or
 * inflateInternal and casting to this type. The component-less forms first fetch DataBindingUtil's
 * default component.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.psychology.consult.R;

public abstract class ActivityQABinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSort;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvMach;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * tvQaRecord and tvSubmitQa are typed LinearLayout, so TextView methods such as setText are not
   * available on them.
   */
  @NonNull
  public final LinearLayout tvQaRecord;

  @NonNull
  public final LinearLayout tvSubmitQa;

  /**
   * The Impl subclass must pass the three LinearLayouts, search, tvQaRecord and tvSubmitQa, in
   * this order; same-typed arguments swapped by mistake would still compile.
   */
  public ActivityQABinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSort, EditText etSearch, RecyclerView rvMach, LinearLayout search,
      SwipeRefreshLayout srl, LinearLayout tvQaRecord, LinearLayout tvSubmitQa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSort = btnSort;
    this.etSearch = etSearch;
    this.rvMach = rvMach;
    this.search = search;
    this.srl = srl;
    this.tvQaRecord = tvQaRecord;
    this.tvSubmitQa = tvSubmitQa;
  }

  public static ActivityQABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQABinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQABinding)bind(component, view, R.layout.activity_q_a);
  }

  @Deprecated
  @NonNull
  public static ActivityQABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityQABinding)inflateInternal(inflater, R.layout.activity_q_a, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityQABinding)inflateInternal(inflater, R.layout.activity_q_a, null, false, component);
  }
}
