/*
 * Exposes final references to four views of the activity_consultant_q_a layout: the btnSort and
 * etSearch TextViews, the rvMach RecyclerView and the srl SwipeRefreshLayout. Static inflate
 * overloads build the layout, and bind overloads wrap an existing root. The short forms supply
 * DataBindingUtil.getDefaultComponent() before delegating to the component forms, which cast
 * ViewDataBinding's result to this type.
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

public abstract class ActivityConsultantQABinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSort;
    /**
     * etSearch is typed TextView, so members of any subclass of TextView need a cast.
     */
    @NonNull
    public final TextView etSearch;
    @NonNull
    public final RecyclerView rvMach;
    @NonNull
    public final SwipeRefreshLayout srl;
    /**
     * btnSort and etSearch share a type, so swapping them in a call would compile but bind each
     * field to the other view.
     */
    public ActivityConsultantQABinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSort, TextView etSearch, RecyclerView rvMach, SwipeRefreshLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSort = btnSort;
        this.etSearch = etSearch;
        this.rvMach = rvMach;
        this.srl = srl;
    }
    @NonNull
    public static ActivityConsultantQABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConsultantQABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityConsultantQABinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consultant_q_a, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityConsultantQABinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConsultantQABinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityConsultantQABinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consultant_q_a, null, false, component);
    }
    /**
     * For a root already inflated from activity_consultant_q_a, rather than a fresh copy.
     */
    public static ActivityConsultantQABinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConsultantQABinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConsultantQABinding) bind(component, view, R.layout.activity_consultant_q_a);
    }
}
