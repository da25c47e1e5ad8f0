/*
 * Gives typed access to the two views of the consultant arrange list layout, a RecyclerView and a
 * SwipeRefreshLayout, and provides static bind and inflate factories for
 * R.layout.fragment_consultant_arrange_list. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads, which cast the
 * result of ViewDataBinding.bind or inflateInternal to this type.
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

public abstract class FragmentConsultantArrangeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrder;

  /**
   * srl is also the layout's root, so getRoot() returns this same object.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Called by the concrete subclass. Both references are final and set once here.
   */
  public FragmentConsultantArrangeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvOrder, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrder = rvOrder;
    this.srl = srl;
  }

  public static FragmentConsultantArrangeListBinding bind(@NonNull View view) {
    // The default component may be null and is forwarded as is.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsultantArrangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsultantArrangeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting assumes the view was inflated from this layout.
    return (FragmentConsultantArrangeListBinding)bind(component, view, R.layout.fragment_consultant_arrange_list);
  }

  @Deprecated
  @NonNull
  public static FragmentConsultantArrangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and may be null.
    return (FragmentConsultantArrangeListBinding)inflateInternal(inflater, R.layout.fragment_consultant_arrange_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsultantArrangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsultantArrangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The detached result suits a fragment, whose container attaches the returned root itself.
    return (FragmentConsultantArrangeListBinding)inflateInternal(inflater, R.layout.fragment_consultant_arrange_list, null, false, component);
  }
}
