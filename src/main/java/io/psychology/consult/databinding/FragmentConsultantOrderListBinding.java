/*
 * Gives typed access to rvOrder and srl in the consultant order list layout. bind wraps an
 * existing view, and inflate creates R.layout.fragment_consultant_order_list under an optional
 * parent or detached. Overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * before delegating to deprecated overloads, which cast the result of ViewDataBinding.bind or
 * inflateInternal to this type.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.psychology.consult.R;

public abstract class FragmentConsultantOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * A concrete subclass passes both views already found. They are final, and _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  public FragmentConsultantOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvOrder, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrder = rvOrder;
    this.srl = srl;
  }

  public static FragmentConsultantOrderListBinding bind(@NonNull View view) {
    // The default component may be null and is passed along unchanged.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsultantOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsultantOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding ViewDataBinding.bind builds, and the cast assumes the view
    // came from this layout.
    return (FragmentConsultantOrderListBinding)bind(component, view, R.layout.fragment_consultant_order_list);
  }

  @Deprecated
  @NonNull
  public static FragmentConsultantOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root joins the parent. With false, the parent only gives layout
    // params and may be null.
    return (FragmentConsultantOrderListBinding)inflateInternal(inflater, R.layout.fragment_consultant_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsultantOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsultantOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment returns a detached root that the caller must add to a
    // container.
    return (FragmentConsultantOrderListBinding)inflateInternal(inflater, R.layout.fragment_consultant_order_list, null, false, component);
  }
}
