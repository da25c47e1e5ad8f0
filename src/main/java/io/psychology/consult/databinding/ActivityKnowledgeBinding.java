/*
 * Provides inflate and bind factories for the activity_knowledge layout, which exposes no view
 * fields and no variables. Overloads without a component use DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones that take it explicitly. Those in turn call
 * ViewDataBinding.inflateInternal or the base bind with R.layout.activity_knowledge.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public abstract class ActivityKnowledgeBinding extends ViewDataBinding {
    /**
     * Passes its arguments straight to ViewDataBinding. With no views to store, there is nothing
     * else to set.
     */
    public ActivityKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root with attachToRoot false gives a detached tree.
        return (ActivityKnowledgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_knowledge, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityKnowledgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_knowledge, null, false, component);
    }
    public static ActivityKnowledgeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityKnowledgeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id mapping to this layout's binding class.
        return (ActivityKnowledgeBinding) bind(component, view, R.layout.activity_knowledge);
    }
}
