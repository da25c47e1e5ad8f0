/*
 * Holds typed references to the ten views of the activity_upload_info layout: three ImageViews and
 * seven TextViews. The static inflate methods build that layout's view tree, and the bind methods
 * attach to a tree that is already inflated. Either route returns an instance whose final fields
 * point at the matching views, so callers reach each view through a field instead of a
 * findViewById lookup. The concrete subclass resolves the views and hands them to the constructor.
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

public abstract class ActivityUploadInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAdd1;
    @NonNull
    public final TextView btnAdd2;
    @NonNull
    public final TextView btnAdd3;
    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final TextView btnDel1;
    @NonNull
    public final TextView btnDel2;
    @NonNull
    public final TextView btnDel3;
    @NonNull
    public final ImageView ivUpload1;
    @NonNull
    public final ImageView ivUpload2;
    @NonNull
    public final ImageView ivUpload3;
    /**
     * Parameters after _localFieldCount come in alphabetical field order, and the subclass must
     * pass views in exactly that order. Swapping two TextView arguments still compiles but wires
     * the wrong view to a field. _localFieldCount goes to the base class, which sizes its observer
     * tracking by it.
     */
    public ActivityUploadInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAdd1, TextView btnAdd2, TextView btnAdd3, TextView btnCommit, TextView btnDel1, TextView btnDel2, TextView btnDel3, ImageView ivUpload1, ImageView ivUpload2, ImageView ivUpload3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd1 = btnAdd1;
        this.btnAdd2 = btnAdd2;
        this.btnAdd3 = btnAdd3;
        this.btnCommit = btnCommit;
        this.btnDel1 = btnDel1;
        this.btnDel2 = btnDel2;
        this.btnDel3 = btnDel3;
        this.ivUpload1 = ivUpload1;
        this.ivUpload2 = ivUpload2;
        this.ivUpload3 = ivUpload3;
    }
    @NonNull
    public static ActivityUploadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUploadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUploadInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUploadInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUploadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityUploadInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_info, null, false, component);
    }
    /**
     * The view must be the top of an already inflated activity_upload_info tree; its views are
     * matched to fields the same way as after inflation.
     */
    public static ActivityUploadInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUploadInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUploadInfoBinding) bind(component, view, R.layout.activity_upload_info);
    }
}
