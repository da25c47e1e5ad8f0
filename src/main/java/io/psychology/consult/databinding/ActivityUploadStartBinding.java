/*
 * Holds typed references to the two TextViews of the activity_upload_start layout, btnStart and
 * tvResult. The inflate methods create the view tree from that layout, and the bind methods wrap a
 * tree that already exists. Each route returns an instance whose fields point at the matching
 * views, set once in the constructor.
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

public abstract class ActivityUploadStartBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnStart;
    @NonNull
    public final TextView tvResult;
    /**
     * Views are passed in alphabetical field order. Both are TextViews, so swapping them compiles
     * yet wires each field to the other view.
     */
    public ActivityUploadStartBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnStart, TextView tvResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.tvResult = tvResult;
    }
    @NonNull
    public static ActivityUploadStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUploadStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUploadStartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_start, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUploadStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUploadStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityUploadStartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_start, null, false, component);
    }
    /**
     * The view should be the top of an inflated activity_upload_start tree.
     */
    public static ActivityUploadStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUploadStartBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUploadStartBinding) bind(component, view, R.layout.activity_upload_start);
    }
}
