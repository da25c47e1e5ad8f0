/*
 * Exposes the two text views of the activity_cozy_tip layout and the static inflate and bind entry
 * points that produce a binding for it. Every overload funnels into
 * ViewDataBinding.inflateInternal or the base bind with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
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

public abstract class ActivityCozyTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvToConsult;
    @NonNull
    public final TextView tvToHome;
    /**
     * Both view arguments are TextViews, so swapping them in a caller would compile and silently
     * exchange the two fields.
     */
    public ActivityCozyTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvToConsult, TextView tvToHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvToConsult = tvToConsult;
        this.tvToHome = tvToHome;
    }
    @NonNull
    public static ActivityCozyTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCozyTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout params and
        // the tree is not added to it.
        return (ActivityCozyTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cozy_tip, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCozyTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCozyTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached and without a parent.
        return (ActivityCozyTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cozy_tip, null, false, component);
    }
    public static ActivityCozyTipBinding bind(@NonNull View view) {
        // Takes a view already inflated from activity_cozy_tip.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCozyTipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id chooses this layout's binding class.
        return (ActivityCozyTipBinding) bind(component, view, R.layout.activity_cozy_tip);
    }
}
