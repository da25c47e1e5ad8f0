/*
 * Exposes the views of activity_q_a_record_list, two TextViews, a SwipeRefreshLayout and a
 * RecyclerView, as public final fields set once in the constructor. The inflate overloads create
 * the layout through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from
 * it. Forms without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * component-taking forms, which do the work.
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

public abstract class ActivityQARecordListBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSort;
    @NonNull
    public final RecyclerView rvMach;
    @NonNull
    public final SwipeRefreshLayout srl;
    @NonNull
    public final TextView tvTime;
    /**
     * Argument order is btnSort, rvMach, srl, tvTime. A subclass reads these from slots 2, 4, 3
     * and 1 of its mapped array, so the order here and the slot numbers there must agree.
     */
    public ActivityQARecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSort, RecyclerView rvMach, SwipeRefreshLayout srl, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSort = btnSort;
        this.rvMach = rvMach;
        this.srl = srl;
        this.tvTime = tvTime;
    }
    @NonNull
    public static ActivityQARecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQARecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false only uses root for layout
        // parameters.
        return (ActivityQARecordListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_q_a_record_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQARecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQARecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so root-level layout parameters from the XML are not applied.
        return (ActivityQARecordListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_q_a_record_list, null, false, component);
    }
    public static ActivityQARecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQARecordListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQARecordListBinding) bind(component, view, R.layout.activity_q_a_record_list);
    }
}
