/*
 * Holds typed handles to the activity_login layout's views: seven TextViews, two CheckBoxes, three
 * EditTexts, two LinearLayouts and three plain Views. It also provides the static factories that
 * inflate or bind that layout. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.activity_login, and binding an existing view goes through the base bind with the same
 * id. Calls that omit a component fall back to DataBindingUtil.getDefaultComponent(). The
 * constructor only copies its arguments into the final fields.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Each handle is final and set once in the constructor below.
     */
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final TextView btnCode;
    @NonNull
    public final TextView btnForget;
    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final CheckBox cbSee;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final LinearLayout groupCode;
    @NonNull
    public final LinearLayout groupPw;
    @NonNull
    public final TextView labCode;
    @NonNull
    public final TextView labPhone;
    /**
     * The line fields are typed as plain View, so only View methods such as setVisibility are
     * reachable without a cast.
     */
    @NonNull
    public final View lineCode;
    @NonNull
    public final View linePassword;
    @NonNull
    public final View linePhone;
    @NonNull
    public final TextView tvRegister;
    /**
     * Seventeen views follow _localFieldCount in a fixed order. Many share a type, so a misordered
     * call still compiles and silently swaps fields such as etCode and etPassword.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBack, TextView btnCode, TextView btnForget, TextView btnLogin, CheckBox cbAgree, CheckBox cbSee, EditText etCode, EditText etPassword, EditText etPhone, LinearLayout groupCode, LinearLayout groupPw, TextView labCode, TextView labPhone, View lineCode, View linePassword, View linePhone, TextView tvRegister) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnCode = btnCode;
        this.btnForget = btnForget;
        this.btnLogin = btnLogin;
        this.cbAgree = cbAgree;
        this.cbSee = cbSee;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.groupCode = groupCode;
        this.groupPw = groupPw;
        this.labCode = labCode;
        this.labPhone = labPhone;
        this.lineCode = lineCode;
        this.linePassword = linePassword;
        this.linePhone = linePhone;
        this.tvRegister = tvRegister;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. When attachToRoot is true, the inflated tree is added to it.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to resolve layout params against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixes the parent to null and attachToRoot to false before calling inflateInternal.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        // For a view already inflated from activity_login.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class wraps the view, so the cast to this type
        // holds.
        return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
    }
}
