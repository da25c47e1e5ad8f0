/*
 * Keeps final, typed references to six views of the fragment_forget_pw2 layout: two EditText
 * fields, a line view for each, a tip TextView and a confirm TextView. Static factories create or
 * attach an instance. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_forget_pw2, and each bind overload ends in ViewDataBinding.bind with the same
 * id. Both return a plain ViewDataBinding, so every result is cast to this type.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public abstract class FragmentForgetPw2Binding extends ViewDataBinding {
    @NonNull
    public final TextView btnConform;
    @NonNull
    public final EditText etPw1;
    @NonNull
    public final EditText etPw2;
    @NonNull
    public final View linePw1;
    @NonNull
    public final View linePw2;
    @NonNull
    public final TextView tipPw2;
    /**
     * Passes the component, root view and count of observed local fields to ViewDataBinding. It
     * then stores the views, which a subclass has already looked up, in this parameter order.
     */
    public FragmentForgetPw2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConform, EditText etPw1, EditText etPw2, View linePw1, View linePw2, TextView tipPw2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConform = btnConform;
        this.etPw1 = etPw1;
        this.etPw2 = etPw2;
        this.linePw1 = linePw1;
        this.linePw2 = linePw2;
        this.tipPw2 = tipPw2;
    }
    /**
     * Fills in DataBindingUtil's default component and keeps the caller's parent and attach
     * choice.
     */
    @NonNull
    public static FragmentForgetPw2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentForgetPw2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentForgetPw2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forget_pw2, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * hierarchy itself.
     */
    @NonNull
    public static FragmentForgetPw2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentForgetPw2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentForgetPw2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forget_pw2, null, false, component);
    }
    /**
     * Wraps a view that already holds this layout's content, without inflating it again.
     */
    public static FragmentForgetPw2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentForgetPw2Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentForgetPw2Binding) bind(component, view, R.layout.fragment_forget_pw2);
    }
}
