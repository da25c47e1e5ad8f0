/*
 * Gives typed access to the single RecyclerView, rvOrder, of the fragment_home_tab_list layout.
 * Static factories create or attach an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_home_tab_list, and every bind overload
 * ends in ViewDataBinding.bind with that id. The overloads without a component use
 * DataBindingUtil's default one.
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

import io.psychology.consult.R;

public abstract class FragmentHomeTabListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvOrder;
    /**
     * The subclass looks up the RecyclerView; this constructor only records it after
     * ViewDataBinding is set up.
     */
    public FragmentHomeTabListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOrder = rvOrder;
    }
    /**
     * Keeps the caller's parent and attach choice and adds the default component.
     */
    @NonNull
    public static FragmentHomeTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHomeTabListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_tab_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, so the returned root still has to be placed by the
     * caller.
     */
    @NonNull
    public static FragmentHomeTabListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentHomeTabListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_tab_list, null, false, component);
    }
    /**
     * Attaches a binding to an already inflated view instead of creating new views.
     */
    public static FragmentHomeTabListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeTabListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeTabListBinding) bind(component, view, R.layout.fragment_home_tab_list);
    }
}
