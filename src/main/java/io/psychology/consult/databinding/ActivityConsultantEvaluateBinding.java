/*
 * Exposes six views of activity_consultant_evaluate as public final fields: a back ImageButton, a
 * filter TextView, a search EditText, a title ConstraintLayout, and a RecyclerView inside a
 * SwipeRefreshLayout. Every static bind and inflate overload resolves to ViewDataBinding.bind or
 * inflateInternal with this layout id, uses DataBindingUtil's default component when none is
 * given, and casts the result to this type. The constructor stores the views it receives and does
 * nothing else.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.psychology.consult.R;

public abstract class ActivityConsultantEvaluateBinding extends ViewDataBinding  {

    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final TextView btnFilter;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTitle;
    @NonNull
    public final RecyclerView rvMach;
    @NonNull
    public final SwipeRefreshLayout srl;

    /**
     * Parameters are positional. The subclass passes bindings[2], [4], [3], [1], [6] and [5] in
     * that order, which follows the field order declared here rather than the slot order in its id
     * map.
     */
    @SuppressWarnings("unchecked")
    public ActivityConsultantEvaluateBinding(Object bindingComponent, View _root, int localFieldCount
            , ImageButton btnBack, TextView btnFilter, EditText etSearch, androidx.constraintlayout.widget.ConstraintLayout layoutTitle, RecyclerView rvMach,
            SwipeRefreshLayout srl) {
        super(bindingComponent, _root, localFieldCount);
        this.btnBack = btnBack;
        this.btnFilter = btnFilter;
        this.etSearch = etSearch;
        this.layoutTitle = layoutTitle;
        this.rvMach = rvMach;
        this.srl = srl;
    }

    public static ActivityConsultantEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up or creates the binding for a view inflated from this layout. The cast assumes the
     * view really comes from activity_consultant_evaluate.
     */
    @Deprecated
    public static ActivityConsultantEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConsultantEvaluateBinding) bind(component, view, R.layout.activity_consultant_evaluate);
    }

    /**
     * Chains through inflate(inflater, component), so both paths share one inflateInternal call
     * with a null parent and attachToRoot false.
     */
    @NonNull
    public static ActivityConsultantEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConsultantEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConsultantEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityConsultantEvaluateBinding)inflateInternal(inflater, R.layout.activity_consultant_evaluate, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityConsultantEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityConsultantEvaluateBinding)inflateInternal(inflater, R.layout.activity_consultant_evaluate, null, false, component);
    }
}
