/*
 * Typed holder for the about screen's layout: it keeps its two text views and offers static ways
 * to inflate that layout or attach to a view already inflated from it. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which does the
 * work. ActivityAboutBindingImpl fills the fields through the constructor.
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

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvOfficialWebsite;
    @NonNull
    public final TextView tvVersion;
    /**
     * The fields are final and set only here; _localFieldCount is how many observable fields the
     * binding watches, and the subclass passes 0.
     */
    public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOfficialWebsite, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOfficialWebsite = tvOfficialWebsite;
        this.tvVersion = tvVersion;
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_about, attaches it to root only when
        // attachToRoot is true, and the result is cast to this type.
        return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the view is not attached and no parent layout params are applied to
        // its root.
        return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, component);
    }
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.activity_about, otherwise the lookup does not yield
        // this type and the cast fails.
        return (ActivityAboutBinding) bind(component, view, R.layout.activity_about);
    }
}
