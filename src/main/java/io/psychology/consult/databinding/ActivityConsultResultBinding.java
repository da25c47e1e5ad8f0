/*
 * Exposes final references to three views of the activity_consult_result layout: the btnRematch
 * and tvNick TextViews and the rvList RecyclerView. Static inflate and bind overloads create the
 * binding. The short forms add DataBindingUtil.getDefaultComponent() and delegate to the component
 * forms, which call ViewDataBinding with this layout id and cast the result to this type.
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

import io.psychology.consult.R;

public abstract class ActivityConsultResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnRematch;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvNick;
    /**
     * Fields are final and non-null, so a subclass must supply all three views at construction and
     * cannot swap them afterwards.
     */
    public ActivityConsultResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnRematch, RecyclerView rvList, TextView tvNick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRematch = btnRematch;
        this.rvList = rvList;
        this.tvNick = tvNick;
    }
    @NonNull
    public static ActivityConsultResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConsultResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityConsultResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consult_result, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityConsultResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConsultResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityConsultResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consult_result, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_consult_result instead of inflating a new copy;
     * binding is keyed by that layout id.
     */
    public static ActivityConsultResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConsultResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConsultResultBinding) bind(component, view, R.layout.activity_consult_result);
    }
}
