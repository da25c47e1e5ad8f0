/*
 * Typed holder for the consult order list layout. It holds a back button, a filter text, a search
 * text, a TabLayout and a ViewPager2 for the list pages. The static inflate and bind overloads
 * create the binding from R.layout.activity_consult_order_list or look it up on an existing view.
 * The overloads without a component supply the default component and delegate to the deprecated
 * ones.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import io.psychology.consult.R;

public abstract class ActivityConsultOrderListBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final TextView btnFilter;
    /**
     * This field is declared as a TextView. Any view supplied for it must be a TextView or a
     * subclass of one.
     */
    @NonNull
    public final TextView etSearch;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 vpList;
    /**
     * The views are stored once, in the parameter order btnBack, btnFilter, etSearch, tabLayout,
     * vpList. ActivityConsultOrderListBindingImpl supplies them in this order and passes 0 as the
     * watched field count.
     */
    public ActivityConsultOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBack, TextView btnFilter, TextView etSearch, TabLayout tabLayout, ViewPager2 vpList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnFilter = btnFilter;
        this.etSearch = etSearch;
        this.tabLayout = tabLayout;
        this.vpList = vpList;
    }
    @NonNull
    public static ActivityConsultOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConsultOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated into root and attached only when attachToRoot is true. The
        // returned binding is cast to this type.
        return (ActivityConsultOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consult_order_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityConsultOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses the default component and no parent, so the result is a detached
        // tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConsultOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false for attaching leaves the layout root detached and without
        // parent layout params.
        return (ActivityConsultOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consult_order_list, null, false, component);
    }
    public static ActivityConsultOrderListBinding bind(@NonNull View view) {
        // The default component is passed on. The view must come from
        // R.layout.activity_consult_order_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConsultOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by this layout id on the view, then cast to this type.
        return (ActivityConsultOrderListBinding) bind(component, view, R.layout.activity_consult_order_list);
    }
}
