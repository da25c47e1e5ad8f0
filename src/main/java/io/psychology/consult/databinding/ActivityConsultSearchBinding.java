/*
 * Exposes the views of the activity_consult_search layout as public final fields, so callers reach
 * them without findViewById: a search EditText, a cancel TextView, a title LinearLayout, and a
 * RecyclerView inside a SwipeRefreshLayout. Each static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_consult_search and casts the
 * result to this type. When the caller passes no component, the overload supplies
 * DataBindingUtil's default one. The constructor only stores views that a subclass has already
 * located.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.psychology.consult.R;

public abstract class ActivityConsultSearchBinding extends ViewDataBinding  {

    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LinearLayout layoutTitle;
    @NonNull
    public final RecyclerView rvMach;
    @NonNull
    public final SwipeRefreshLayout srl;

    /**
     * Views are matched by position, not by id. A subclass passing them in the wrong order would
     * store the wrong view under a name, and the compiler catches only swaps between different
     * view types.
     */
    @SuppressWarnings("unchecked")
    public ActivityConsultSearchBinding(Object bindingComponent, View _root, int localFieldCount
            , TextView btnCancel, EditText etSearch, LinearLayout layoutTitle, RecyclerView rvMach,
            SwipeRefreshLayout srl) {
        super(bindingComponent, _root, localFieldCount);
        this.btnCancel = btnCancel;
        this.etSearch = etSearch;
        this.layoutTitle = layoutTitle;
        this.rvMach = rvMach;
        this.srl = srl;
    }

    /**
     * Attaches to a view tree already inflated from activity_consult_search instead of inflating a
     * new one, for example a layout set with setContentView.
     */
    public static ActivityConsultSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConsultSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConsultSearchBinding) bind(component, view, R.layout.activity_consult_search);
    }

    @NonNull
    public static ActivityConsultSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout params, and the returned binding's root
     * is not added to it.
     */
    @NonNull
    public static ActivityConsultSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConsultSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityConsultSearchBinding)inflateInternal(inflater, R.layout.activity_consult_search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityConsultSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityConsultSearchBinding)inflateInternal(inflater, R.layout.activity_consult_search, null, false, component);
    }
}
