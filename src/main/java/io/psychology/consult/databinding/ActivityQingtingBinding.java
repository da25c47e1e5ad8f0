/*
 * Holds the activity_qingting views, one ImageView and two TextViews, as public final fields set
 * once in the constructor. The static inflate methods create that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones that
 * take it.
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

public abstract class ActivityQingtingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final TextView startQingting;
    @NonNull
    public final TextView tvTip;
    /**
     * Order is ivBg, startQingting, tvTip. The two TextViews share a type, so swapping them in a
     * subclass call would compile yet bind the wrong view to each field.
     */
    public ActivityQingtingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, TextView startQingting, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.startQingting = startQingting;
        this.tvTip = tvTip;
    }
    @NonNull
    public static ActivityQingtingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQingtingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false only uses root for layout
        // parameters.
        return (ActivityQingtingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_qingting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQingtingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQingtingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root layout parameters in the XML are not applied.
        return (ActivityQingtingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_qingting, null, false, component);
    }
    public static ActivityQingtingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQingtingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQingtingBinding) bind(component, view, R.layout.activity_qingting);
    }
}
