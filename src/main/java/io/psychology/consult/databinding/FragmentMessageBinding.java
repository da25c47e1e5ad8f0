/*
 * Holds final references to three views of the fragment_message layout: a read-all TextView, a
 * RecyclerView and a SwipeRefreshLayout. It offers static factories that produce an instance. The
 * overloads that take no component add DataBindingUtil's default one. The deprecated ones call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_message and cast
 * the returned ViewDataBinding.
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

public abstract class FragmentMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnReadAll;
    @NonNull
    public final RecyclerView rvOrder;
    @NonNull
    public final SwipeRefreshLayout srl;
    /**
     * ViewDataBinding receives the component, root and observed-field count first. The three
     * views, already found by a subclass, are stored afterwards in this order.
     */
    public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnReadAll, RecyclerView rvOrder, SwipeRefreshLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReadAll = btnReadAll;
        this.rvOrder = rvOrder;
        this.srl = srl;
    }
    /**
     * Uses the given parent and attach flag with the default component.
     */
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
    }
    /**
     * With no parent and no attaching, the caller must insert the returned root.
     */
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, null, false, component);
    }
    /**
     * For content that is already inflated; no new views are created.
     */
    public static FragmentMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMessageBinding) bind(component, view, R.layout.fragment_message);
    }
}
