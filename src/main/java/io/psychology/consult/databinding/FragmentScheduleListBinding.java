/*
 * Gives typed access to the RecyclerView rvOrder and the SwipeRefreshLayout srl of
 * fragment_schedule_list. The inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, with or without a parent. The bind overloads wrap a view that
 * already holds it. Overloads lacking a component fall back to
 * DataBindingUtil.getDefaultComponent() and then delegate to the overload that takes one.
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

public abstract class FragmentScheduleListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvOrder;
    @NonNull
    public final SwipeRefreshLayout srl;
    /**
     * The list comes before the refresh layout here, although the view map gives srl index 1 and
     * rvOrder index 2.
     */
    public FragmentScheduleListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvOrder, SwipeRefreshLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOrder = rvOrder;
        this.srl = srl;
    }
    @NonNull
    public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentScheduleListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_schedule_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout params from one, and the caller must attach
        // the returned view itself.
        return (FragmentScheduleListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_schedule_list, null, false, component);
    }
    public static FragmentScheduleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentScheduleListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentScheduleListBinding) bind(component, view, R.layout.fragment_schedule_list);
    }
}
