/*
 * Gives typed access to the four views with ids in fragment_schedule: the avatar ImageView, the
 * LinearLayout llRoot, the TabLayout and the ViewPager2 vpList. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, either under a parent (attached or not) or with
 * no parent. The bind overloads wrap a view that already holds this layout. Calls without a
 * component argument use DataBindingUtil.getDefaultComponent(), and each result is cast to this
 * abstract type.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import io.psychology.consult.R;

public abstract class FragmentScheduleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 vpList;
    /**
     * Views arrive in this parameter order (avatar, root layout, tabs, pager), not in the order of
     * their indexes in the view map.
     */
    public FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, LinearLayout llRoot, TabLayout tabLayout, ViewPager2 vpList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.llRoot = llRoot;
        this.tabLayout = tabLayout;
        this.vpList = vpList;
    }
    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root still supplies the layout params, but the inflated view is
        // not added to it.
        return (FragmentScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_schedule, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_schedule, null, false, component);
    }
    public static FragmentScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentScheduleBinding) bind(component, view, R.layout.fragment_schedule);
    }
}
