/*
 * Gives typed access to the views of the activity_pic_show layout, holding its one ImageView as a
 * public field. The static inflate methods build that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it; each returns
 * the binding cast to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the form that takes a component.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public abstract class ActivityPicShowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    /**
     * Callers pass the view found for R.id.iv, and the final field keeps that reference for the
     * binding's whole life.
     */
    public ActivityPicShowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
    }
    @NonNull
    public static ActivityPicShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated tree is not added to root, which then only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPicShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPicShowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pic_show, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPicShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPicShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPicShowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pic_show, null, false, component);
    }
    /**
     * view must be inflated from activity_pic_show, since the base bind uses that layout id to
     * decide which binding is built.
     */
    public static ActivityPicShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPicShowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPicShowBinding) bind(component, view, R.layout.activity_pic_show);
    }
}
