/*
 * Declares the typed binding for the activity_consult_home layout, holding five final view
 * references set once by the constructor: a plain View, an ImageView and three TextViews.
 * Instances come from inflate, which creates the views, or bind, which wraps an already inflated
 * tree. The overloads without a component argument take DataBindingUtil's default component and
 * forward to deprecated overloads, which pass the layout id to ViewDataBinding so the library
 * builds the matching implementation.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public abstract class ActivityConsultHomeBinding extends ViewDataBinding {
    /**
     * Typed only as View, so callers get View methods such as click listeners and visibility, but
     * nothing widget-specific without a cast.
     */
    @NonNull
    public final View btnSearch;
    @NonNull
    public final TextView btnStart;
    @NonNull
    public final ImageView ivContent;
    @NonNull
    public final TextView tvTipContent;
    @NonNull
    public final TextView tvTipTitle;

    /**
     * btnStart, tvTipContent and tvTipTitle are all TextViews, so a reordered argument among them
     * still compiles but binds the wrong view.
     */
    public ActivityConsultHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnSearch, TextView btnStart, ImageView ivContent, TextView tvTipContent, TextView tvTipTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.btnStart = btnStart;
        this.ivContent = ivContent;
        this.tvTipContent = tvTipContent;
        this.tvTipTitle = tvTipTitle;
    }
    @NonNull
    public static ActivityConsultHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConsultHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConsultHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast relies on the library creating the implementation registered for
        // activity_consult_home.
        return (ActivityConsultHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consult_home, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityConsultHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; the binding still wraps the
        // inflated layout.
        return (ActivityConsultHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consult_home, root, attachToRoot, bindingComponent);
    }
    public static ActivityConsultHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConsultHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an inflated activity_consult_home layout.
        return (ActivityConsultHomeBinding)bind(bindingComponent, view, R.layout.activity_consult_home);
    }
}
