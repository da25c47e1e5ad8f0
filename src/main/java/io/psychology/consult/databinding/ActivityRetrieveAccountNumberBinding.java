/*
 * Wraps the activity_retrieve_account_number layout and exposes its one id-mapped view, btnBack.
 * Static factories inflate the layout or bind an existing root, through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_retrieve_account_number.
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

/**
 * The concrete subclass finds btnBack and passes it to the constructor.
 */
public abstract class ActivityRetrieveAccountNumberBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBack;
    /**
     * _localFieldCount is 0 from the subclass; no observable fields are tracked.
     */
    public ActivityRetrieveAccountNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
    }
    @NonNull
    public static ActivityRetrieveAccountNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root and attachToRoot are passed through to
        // the layout inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes the component explicitly.
     */
    @Deprecated
    @NonNull
    public static ActivityRetrieveAccountNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRetrieveAccountNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_retrieve_account_number, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRetrieveAccountNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated root has no parent; attach it yourself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRetrieveAccountNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRetrieveAccountNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_retrieve_account_number, null, false, component);
    }
    public static ActivityRetrieveAccountNumberBinding bind(@NonNull View view) {
        // Works only on the root view of this layout, not on a child view inside it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRetrieveAccountNumberBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRetrieveAccountNumberBinding) bind(component, view, R.layout.activity_retrieve_account_number);
    }
}
