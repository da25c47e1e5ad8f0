/*
 * Declares the typed view references for the activity_y_cure_search_list layout and the static
 * factories that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_y_cure_search_list, and every bind overload ends in ViewDataBinding.bind with
 * the same id. The overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent(). The fields are set once by a subclass constructor and
 * never reassigned.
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

public abstract class ActivityYCureSearchListBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final TextView btnFilter;
    @NonNull
    public final TextView etSearch;
    @NonNull
    public final RecyclerView rvOrder;
    @NonNull
    public final SwipeRefreshLayout srl;
    /**
     * The subclass passes the views it found; _localFieldCount is the number of observable fields
     * that subclass tracks, which is 0 in the Impl.
     */
    public ActivityYCureSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBack, TextView btnFilter, TextView etSearch, RecyclerView rvOrder, SwipeRefreshLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnFilter = btnFilter;
        this.etSearch = etSearch;
        this.rvOrder = rvOrder;
        this.srl = srl;
    }
    @NonNull
    public static ActivityYCureSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityYCureSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the layout id resolves to a binding of this type; a mismatch
        // would fail with ClassCastException.
        return (ActivityYCureSearchListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_y_cure_search_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityYCureSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityYCureSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityYCureSearchListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_y_cure_search_list, null, false, component);
    }
    /**
     * The view must be the root of an activity_y_cure_search_list layout that is already inflated;
     * the default component is filled in.
     */
    public static ActivityYCureSearchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityYCureSearchListBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library can produce the matching binding for this view.
        return (ActivityYCureSearchListBinding) bind(component, view, R.layout.activity_y_cure_search_list);
    }
}
