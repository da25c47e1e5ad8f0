/*
 * Holds the views of activity_qa_type_select, one TextView and ten CheckBoxes named cb1 to cb10,
 * as public final fields. Instances come from the static inflate methods, which inflate that
 * layout through ViewDataBinding.inflateInternal, or from bind, which wraps a view already
 * inflated from it. Overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public abstract class ActivityQaTypeSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final CheckBox cb1;
    @NonNull
    public final CheckBox cb10;
    @NonNull
    public final CheckBox cb2;
    @NonNull
    public final CheckBox cb3;
    @NonNull
    public final CheckBox cb4;
    @NonNull
    public final CheckBox cb5;
    @NonNull
    public final CheckBox cb6;
    @NonNull
    public final CheckBox cb7;
    @NonNull
    public final CheckBox cb8;
    @NonNull
    public final CheckBox cb9;
    /**
     * The CheckBoxes are taken in string order, so cb10 comes right after cb1. All ten share a
     * type, so passing them in numeric order would still compile. It would put the second box's
     * view into cb10 and shift every later box by one field.
     */
    public ActivityQaTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBack, CheckBox cb1, CheckBox cb10, CheckBox cb2, CheckBox cb3, CheckBox cb4, CheckBox cb5, CheckBox cb6, CheckBox cb7, CheckBox cb8, CheckBox cb9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.cb1 = cb1;
        this.cb10 = cb10;
        this.cb2 = cb2;
        this.cb3 = cb3;
        this.cb4 = cb4;
        this.cb5 = cb5;
        this.cb6 = cb6;
        this.cb7 = cb7;
        this.cb8 = cb8;
        this.cb9 = cb9;
    }
    @NonNull
    public static ActivityQaTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQaTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the tree is not added to root, which then only supplies layout
        // parameters.
        return (ActivityQaTypeSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_qa_type_select, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQaTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQaTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityQaTypeSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_qa_type_select, null, false, component);
    }
    public static ActivityQaTypeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQaTypeSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed to the base bind decides which binding is built, so view must come
        // from activity_qa_type_select.
        return (ActivityQaTypeSelectBinding) bind(component, view, R.layout.activity_qa_type_select);
    }
}
