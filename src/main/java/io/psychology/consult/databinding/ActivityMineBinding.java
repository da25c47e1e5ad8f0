/*
 * Exposes three text views of the activity_mine layout, tvAccountCancellation, tvLoginOut and
 * tvOrder, and supplies static factories that inflate that layout or bind a view already built
 * from it. The overloads without a component argument use DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads that take one. Each path ends in ViewDataBinding keyed
 * by R.layout.activity_mine, and its result is cast to this class.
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

import io.psychology.consult.R;

public abstract class ActivityMineBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAccountCancellation;
    @NonNull
    public final TextView tvLoginOut;
    @NonNull
    public final TextView tvOrder;
    /**
     * A subclass passes the three views in field-name order; they are final and marked non-null,
     * so they are never reassigned.
     */
    public ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAccountCancellation, TextView tvLoginOut, TextView tvOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAccountCancellation = tvAccountCancellation;
        this.tvLoginOut = tvLoginOut;
        this.tvOrder = tvOrder;
    }
    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine, null, false, component);
    }
    /**
     * Wraps a view that already holds the activity_mine hierarchy rather than inflating a new one.
     */
    public static ActivityMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMineBinding) bind(component, view, R.layout.activity_mine);
    }
}
