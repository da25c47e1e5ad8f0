/*
 * Gives typed access to the nine views of activity_register: four TextViews, a CheckBox, two
 * EditTexts and two plain Views. It also offers static factories that produce the binding for that
 * layout. inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.activity_register, and bind overloads to ViewDataBinding.bind with it. The fields are
 * set once in the constructor, in the constructor's parameter order.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

/**
 * Abstract holder; the concrete subclass locates the views and feeds them to the constructor.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final TextView btnCode;
    @NonNull
    public final TextView btnRegister;
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    /**
     * lineCode and linePhone are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View lineCode;
    @NonNull
    public final View linePhone;
    @NonNull
    public final TextView tvLogin;
    /**
     * Views must arrive in this order, which follows the field names alphabetically. For example,
     * etCode comes before etPhone even though the phone field comes first in the layout.
     */
    public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBack, TextView btnCode, TextView btnRegister, CheckBox cbAgree, EditText etCode, EditText etPhone, View lineCode, View linePhone, TextView tvLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnCode = btnCode;
        this.btnRegister = btnRegister;
        this.cbAgree = cbAgree;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.lineCode = lineCode;
        this.linePhone = linePhone;
        this.tvLogin = tvLogin;
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated; it exists only to pass an explicit component.
     */
    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so no parent layout params are applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }
    public static ActivityRegisterBinding bind(@NonNull View view) {
        // The view must be the root of an activity_register tree; the library reads the binding
        // stored on it or builds a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRegisterBinding) bind(component, view, R.layout.activity_register);
    }
}
