/*
 * Abstract binding for layout fragment_forget_pw1, exposing a phone EditText and a code EditText,
 * each with a plain View line, plus a code button and a next button as TextViews. inflate builds
 * the layout through ViewDataBinding.inflateInternal, and bind attaches to a view already built
 * from it. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms.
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

public abstract class FragmentForgetPw1Binding extends ViewDataBinding {
    @NonNull
    public final TextView btnCode;
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final View lineCode;
    @NonNull
    public final View linePhone;
    /**
     * Parameters follow the alphabetical field order. Pairs of the same type (btnCode and btnNext,
     * etCode and etPhone, lineCode and linePhone) would compile if swapped but would bind the
     * wrong views.
     */
    public FragmentForgetPw1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCode, TextView btnNext, EditText etCode, EditText etPhone, View lineCode, View linePhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCode = btnCode;
        this.btnNext = btnNext;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.lineCode = lineCode;
        this.linePhone = linePhone;
    }
    @NonNull
    public static FragmentForgetPw1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentForgetPw1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentForgetPw1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forget_pw1, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentForgetPw1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentForgetPw1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached root with no container layout parameters.
        return (FragmentForgetPw1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forget_pw1, null, false, component);
    }
    /**
     * Wraps a view inflated from fragment_forget_pw1 using the default component.
     */
    public static FragmentForgetPw1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentForgetPw1Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentForgetPw1Binding) bind(component, view, R.layout.fragment_forget_pw1);
    }
}
