/*
 * Declares the typed binding for the activity_change_sex layout, exposing a RadioGroup and two
 * radio buttons as final fields that the constructor sets once. Callers get an instance through
 * inflate, which creates the views, or bind, which wraps views already inflated. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding so the library builds the
 * matching implementation.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public abstract class ActivityChangeSexBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton cbMan;
    @NonNull
    public final RadioButton cbWomen;
    @NonNull
    public final RadioGroup rg;

    /**
     * Views arrive by position; cbMan and cbWomen share a type, so swapping the arguments still
     * compiles but binds the wrong buttons.
     */
    public ActivityChangeSexBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton cbMan, RadioButton cbWomen, RadioGroup rg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbMan = cbMan;
        this.cbWomen = cbWomen;
        this.rg = rg;
    }
    @NonNull
    public static ActivityChangeSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeSexBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChangeSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds because the library creates the implementation registered for
        // activity_change_sex.
        return (ActivityChangeSexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_sex, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityChangeSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new tree is added to root; the returned binding still refers
        // to the inflated layout.
        return (ActivityChangeSexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_sex, root, attachToRoot, bindingComponent);
    }
    public static ActivityChangeSexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangeSexBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an inflated activity_change_sex layout.
        return (ActivityChangeSexBinding)bind(bindingComponent, view, R.layout.activity_change_sex);
    }
}
