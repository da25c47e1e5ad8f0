/*
 * Exposes the tab strip and the ViewPager2 pager of the activity_main layout as typed fields, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in a ViewDataBinding helper keyed by R.layout.activity_main, whose
 * result is cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers only choose a parent and an attach mode.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import io.psychology.consult.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout mainTablayout;
    @NonNull
    public final ViewPager2 mainVp;
    /**
     * A subclass supplies both views already found in the hierarchy; the fields are final, so they
     * stay fixed for the life of the binding.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout mainTablayout, ViewPager2 mainVp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainTablayout = mainTablayout;
        this.mainVp = mainVp;
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    /**
     * Binds a view that was already inflated from activity_main, so no new views are created.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
