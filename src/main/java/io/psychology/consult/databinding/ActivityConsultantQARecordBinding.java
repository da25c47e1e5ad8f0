/*
 * Declares typed handles to the views of the activity_consultant_q_a_record layout, plus the
 * static factories that create a binding for it. Each inflate overload inflates that layout
 * through ViewDataBinding.inflateInternal, which builds the concrete binding and returns it as
 * this type. The bind overloads wrap a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * it explicitly. The constructor only stores the views it is given, so the subclass decides which
 * view fills which field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public abstract class ActivityConsultantQARecordBinding extends ViewDataBinding {
    /**
     * There are fourteen of these fields. Each is final and public, and the constructor sets it
     * exactly once, so callers reach views without findViewById.
     */
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final LinearLayout llAuditFailed;
    @NonNull
    public final LinearLayout llDraftsNum;
    @NonNull
    public final LinearLayout llFreeQuestions;
    @NonNull
    public final LinearLayout llPaymentProblem;
    @NonNull
    public final LinearLayout llUnderReview;
    @NonNull
    public final TextView tvAuditFailed;
    @NonNull
    public final TextView tvDraftsNum;
    @NonNull
    public final TextView tvFreeQuestions;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPaymentProblem;
    @NonNull
    public final TextView tvQaNum;
    @NonNull
    public final TextView tvQaNum2;
    @NonNull
    public final TextView tvUnderReview;
    /**
     * _localFieldCount is the number of observable slots the base class tracks; the subclass shown
     * passes 0. The view arguments must arrive in exactly this order. Five LinearLayouts and eight
     * TextViews share types, so a swapped pair would compile and silently exchange two fields.
     */
    public ActivityConsultantQARecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, LinearLayout llAuditFailed, LinearLayout llDraftsNum, LinearLayout llFreeQuestions, LinearLayout llPaymentProblem, LinearLayout llUnderReview, TextView tvAuditFailed, TextView tvDraftsNum, TextView tvFreeQuestions, TextView tvName, TextView tvPaymentProblem, TextView tvQaNum, TextView tvQaNum2, TextView tvUnderReview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.llAuditFailed = llAuditFailed;
        this.llDraftsNum = llDraftsNum;
        this.llFreeQuestions = llFreeQuestions;
        this.llPaymentProblem = llPaymentProblem;
        this.llUnderReview = llUnderReview;
        this.tvAuditFailed = tvAuditFailed;
        this.tvDraftsNum = tvDraftsNum;
        this.tvFreeQuestions = tvFreeQuestions;
        this.tvName = tvName;
        this.tvPaymentProblem = tvPaymentProblem;
        this.tvQaNum = tvQaNum;
        this.tvQaNum2 = tvQaNum2;
        this.tvUnderReview = tvUnderReview;
    }
    @NonNull
    public static ActivityConsultantQARecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. With attachToRoot true, the inflated tree is added to it as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConsultantQARecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal creating the binding registered for this layout id.
        return (ActivityConsultantQARecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consultant_q_a_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityConsultantQARecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes are not
        // resolved against any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConsultantQARecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as the four-argument overload, but with the parent fixed to null and
        // attachToRoot fixed to false.
        return (ActivityConsultantQARecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consultant_q_a_record, null, false, component);
    }
    public static ActivityConsultantQARecordBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as a content view set elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConsultantQARecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class wraps the view. That is why the result can be
        // cast to this type.
        return (ActivityConsultantQARecordBinding) bind(component, view, R.layout.activity_consultant_q_a_record);
    }
}
