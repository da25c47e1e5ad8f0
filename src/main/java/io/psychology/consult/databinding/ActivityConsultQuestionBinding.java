/*
 * Exposes final references to five views of the activity_consult_question layout, plus static
 * factories that produce them. The inflate overloads build the layout, and the bind overloads wrap
 * an existing root. The shorter forms fill in DataBindingUtil.getDefaultComponent() and delegate
 * to the forms that take a component. Those forms call ViewDataBinding with this layout id and
 * cast the result back to this type.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.psychology.consult.R;

public abstract class ActivityConsultQuestionBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnClose;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView tvCurrent;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final ViewPager2 vpQuestion;
    /**
     * Every field is final and marked non-null, so each view slot needs a real view and cannot be
     * replaced later.
     */
    public ActivityConsultQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnClose, ProgressBar progress, TextView tvCurrent, TextView tvTotal, ViewPager2 vpQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.progress = progress;
        this.tvCurrent = tvCurrent;
        this.tvTotal = tvTotal;
        this.vpQuestion = vpQuestion;
    }
    @NonNull
    public static ActivityConsultQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConsultQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityConsultQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consult_question, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityConsultQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConsultQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload uses no parent and does not attach, so the caller must place getRoot() in
        // a container itself.
        return (ActivityConsultQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consult_question, null, false, component);
    }
    /**
     * view must be the root of a hierarchy built from activity_consult_question, because the
     * lookup is keyed by that layout id.
     */
    public static ActivityConsultQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConsultQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConsultQuestionBinding) bind(component, view, R.layout.activity_consult_question);
    }
}
