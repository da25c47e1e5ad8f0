/*
 * Gives typed access to the two views of the activity_web layout: a ConstraintLayout and a
 * ProgressBar. The static inflate methods create the tree from that layout, and bind wraps a tree
 * that already exists. Both routes end in an instance whose final fields reference the matching
 * views, resolved by the concrete subclass.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutWeb;
    @NonNull
    public final ProgressBar progress;
    /**
     * Arguments follow alphabetical field order: layoutWeb, then progress. The two types differ,
     * so a swapped pair fails to compile.
     */
    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutWeb, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutWeb = layoutWeb;
        this.progress = progress;
    }
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, component);
    }
    /**
     * The view must be the root of an inflated activity_web tree.
     */
    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWebBinding) bind(component, view, R.layout.activity_web);
    }
}
