/*
 * Exposes the views of the activity_q_a_record layout as public final fields: a top
 * ConstraintLayout, a head image, four LinearLayout rows and seven TextViews. Callers get an
 * instance from the static inflate methods, which inflate that layout through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view already inflated from it. The
 * variants without a component argument supply DataBindingUtil.getDefaultComponent() and delegate.
 * Fields are assigned once in the constructor and never change.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public abstract class ActivityQARecordBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final LinearLayout llDraftsNum;
    @NonNull
    public final LinearLayout llFreeNum;
    @NonNull
    public final LinearLayout llNotAnswer;
    @NonNull
    public final LinearLayout llPayNum;
    @NonNull
    public final TextView tvDraftsNum;
    @NonNull
    public final TextView tvFreeNum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNotAnswer;
    @NonNull
    public final TextView tvPayNum;
    @NonNull
    public final TextView tvQaNum;
    @NonNull
    public final TextView tvQaNum2;
    /**
     * Parameters follow alphabetical field order, not the order of the layout's id mapping, so a
     * subclass must pass each view in the matching position. Two views of the same type swapped
     * here would compile and silently land in the wrong field.
     */
    public ActivityQARecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTop, ImageView ivHead, LinearLayout llDraftsNum, LinearLayout llFreeNum, LinearLayout llNotAnswer, LinearLayout llPayNum, TextView tvDraftsNum, TextView tvFreeNum, TextView tvName, TextView tvNotAnswer, TextView tvPayNum, TextView tvQaNum, TextView tvQaNum2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.ivHead = ivHead;
        this.llDraftsNum = llDraftsNum;
        this.llFreeNum = llFreeNum;
        this.llNotAnswer = llNotAnswer;
        this.llPayNum = llPayNum;
        this.tvDraftsNum = tvDraftsNum;
        this.tvFreeNum = tvFreeNum;
        this.tvName = tvName;
        this.tvNotAnswer = tvNotAnswer;
        this.tvPayNum = tvPayNum;
        this.tvQaNum = tvQaNum;
        this.tvQaNum2 = tvQaNum2;
    }
    @NonNull
    public static ActivityQARecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQARecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot true the inflated tree is added to root.
        return (ActivityQARecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_q_a_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQARecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQARecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the top element's layout parameters are not resolved against
        // a container.
        return (ActivityQARecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_q_a_record, null, false, component);
    }
    public static ActivityQARecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQARecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_q_a_record, since that layout id selects which binding
        // is built.
        return (ActivityQARecordBinding) bind(component, view, R.layout.activity_q_a_record);
    }
}
