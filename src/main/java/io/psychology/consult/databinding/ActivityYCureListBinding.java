/*
 * Holds typed references to the three views of the activity_y_cure_list layout: a RecyclerView, a
 * SwipeRefreshLayout and a TextView. The inflate methods build the tree from that layout, and bind
 * wraps a tree that already exists. Each returns an instance whose final fields point at those
 * views, resolved by the concrete subclass and passed to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.psychology.consult.R;

public abstract class ActivityYCureListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvOrder;
    @NonNull
    public final SwipeRefreshLayout srl;
    @NonNull
    public final TextView tvSearch;
    /**
     * Views arrive in alphabetical field order: rvOrder, srl, tvSearch. Each has a distinct type,
     * so a misordered call fails to compile.
     */
    public ActivityYCureListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvOrder, SwipeRefreshLayout srl, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOrder = rvOrder;
        this.srl = srl;
        this.tvSearch = tvSearch;
    }
    @NonNull
    public static ActivityYCureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityYCureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityYCureListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_y_cure_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityYCureListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityYCureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityYCureListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_y_cure_list, null, false, component);
    }
    /**
     * The view should be the top of an inflated activity_y_cure_list tree.
     */
    public static ActivityYCureListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityYCureListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityYCureListBinding) bind(component, view, R.layout.activity_y_cure_list);
    }
}
