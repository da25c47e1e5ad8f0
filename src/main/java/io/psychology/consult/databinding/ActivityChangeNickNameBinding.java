/*
 * Typed holder for the nickname-change layout. Its fields are a back button, a name input, a title
 * bar, a confirm text and a title text. Static inflate and bind overloads create the binding from
 * R.layout.activity_change_nick_name or find it on an existing view. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which does the
 * inflating or the lookup.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public abstract class ActivityChangeNickNameBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final EditText etName;
    @NonNull
    public final ConstraintLayout layoutTitle;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTitle;
    /**
     * The parameters, in order, are btnBack, etName, layoutTitle, tvSure and tvTitle. A subclass
     * must supply the views in exactly this order, because each one is stored directly in the
     * final field of the same name.
     */
    public ActivityChangeNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBack, EditText etName, ConstraintLayout layoutTitle, TextView tvSure, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.etName = etName;
        this.layoutTitle = layoutTitle;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated into root and attached only when attachToRoot is true. The result
        // is cast, so the binding created for this layout must be of this type.
        return (ActivityChangeNickNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_nick_name, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload supplies the default component and no parent. The view tree that comes
        // back is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attaching are passed. The root of the layout keeps no parent
        // layout params.
        return (ActivityChangeNickNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_nick_name, null, false, component);
    }
    public static ActivityChangeNickNameBinding bind(@NonNull View view) {
        // The default component is used. The view must have been inflated from
        // R.layout.activity_change_nick_name.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangeNickNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up for this layout id on the view, and the result is cast to this
        // type.
        return (ActivityChangeNickNameBinding) bind(component, view, R.layout.activity_change_nick_name);
    }
}
