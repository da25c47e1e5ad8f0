/*
 * Holds final references to ten views of the fragment_home layout: a Banner, four label TextViews,
 * a TabLayout, three more TextViews and a ViewPager2. It supplies static factories that produce an
 * instance. The inflate overloads without a component fill in DataBindingUtil's default component
 * and fall through to the deprecated overloads. Those call ViewDataBinding.inflateInternal with
 * R.layout.fragment_home and cast the result. The bind overloads follow the same route through
 * ViewDataBinding.bind with that layout id.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import io.psychology.consult.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView labHealingRoom;
    @NonNull
    public final TextView labQingting;
    @NonNull
    public final TextView labWenda;
    @NonNull
    public final TextView labZixun;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvQr;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager2 vpList;
    /**
     * Lets ViewDataBinding record the component, root view and observed-field count, then assigns
     * the ten views in the order a subclass supplies them.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, TextView labHealingRoom, TextView labQingting, TextView labWenda, TextView labZixun, TabLayout tabLayout, TextView tvName, TextView tvQr, TextView tvTitle, ViewPager2 vpList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.labHealingRoom = labHealingRoom;
        this.labQingting = labQingting;
        this.labWenda = labWenda;
        this.labZixun = labZixun;
        this.tabLayout = tabLayout;
        this.tvName = tvName;
        this.tvQr = tvQr;
        this.tvTitle = tvTitle;
        this.vpList = vpList;
    }
    /**
     * With attachToRoot true, the inflated content is added to root.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    /**
     * Passes a null parent and false for attaching, so the caller places the returned root.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    /**
     * Builds a binding around content that is already inflated, using the default component.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeBinding) bind(component, view, R.layout.fragment_home);
    }
}
