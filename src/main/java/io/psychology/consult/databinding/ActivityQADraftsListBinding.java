/*
 * Holds typed references to the two views of the layout activity_q_a_drafts_list, a
 * SwipeRefreshLayout (srl) and a RecyclerView (rvMach), and provides static factories that inflate
 * that layout or bind to a view tree already inflated from it. Every factory resolves through
 * ViewDataBinding with this layout id and casts the result to this type; the concrete subclass
 * passes the views in through the constructor.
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

public abstract class ActivityQADraftsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMach;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Stores the two views after handing root, component and local field count to ViewDataBinding;
   * rvMach comes before srl, and the subclass's super call must keep that order.
   */
  public ActivityQADraftsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMach, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMach = rvMach;
    this.srl = srl;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters for
   * the inflated root.
   */
  @NonNull
  public static ActivityQADraftsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQADraftsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQADraftsListBinding>inflateInternal(inflater, R.layout.activity_q_a_drafts_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQADraftsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQADraftsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQADraftsListBinding>inflateInternal(inflater, R.layout.activity_q_a_drafts_list, null, false, component);
  }

  /**
   * The view must be the root of this layout; the binding is built for the layout id, not found by
   * searching the tree.
   */
  public static ActivityQADraftsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQADraftsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the base ViewDataBinding result into this type.
    return (ActivityQADraftsListBinding)bind(component, view, R.layout.activity_q_a_drafts_list);
  }
}
