/*
 * Gives typed access to the one ImageView of the fragment_pics_show layout. The inflate overloads
 * create that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that already holds it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one. Each result
 * is cast to this abstract type, which FragmentPicsShowBindingImpl extends.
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

public abstract class FragmentPicsShowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    /**
     * Takes the view already looked up for R.id.iv; the binding component, root and local field
     * count go unchanged to ViewDataBinding.
     */
    public FragmentPicsShowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
    }
    @NonNull
    public static FragmentPicsShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPicsShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPicsShowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pics_show, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPicsShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPicsShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return (FragmentPicsShowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pics_show, null, false, component);
    }
    public static FragmentPicsShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPicsShowBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPicsShowBinding) bind(component, view, R.layout.fragment_pics_show);
    }
}
