/*
 * Exposes final references to 14 views of the activity_consultant_q_a_detail layout: a
 * ConstraintLayout, an ImageView, a LinearLayout and eleven TextViews, with ivName among them.
 * Static inflate overloads build that layout, and bind overloads wrap an existing root. The short
 * forms supply DataBindingUtil.getDefaultComponent() and delegate to the component forms. Those
 * forms call ViewDataBinding with this layout id and cast the result back to this type.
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

public abstract class ActivityConsultantQADetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAnswer;
    @NonNull
    public final ImageView ivHead;
    /**
     * ivName is typed TextView, not ImageView, so it takes text setters.
     */
    @NonNull
    public final TextView ivName;
    @NonNull
    public final LinearLayout llAnswer2;
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final TextView tvAnswer2;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDel;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTime2;
    @NonNull
    public final TextView tvTime3;
    @NonNull
    public final TextView tvTitle;
    /**
     * Parameters follow the fields' alphabetical order, and eleven share the TextView type. A
     * swapped pair, say tvTime2 and tvTime3, would compile yet point each field at the other view.
     */
    public ActivityConsultantQADetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAnswer, ImageView ivHead, TextView ivName, LinearLayout llAnswer2, TextView tvAnswer, TextView tvAnswer2, TextView tvContent, TextView tvDel, TextView tvPrice, TextView tvTag, TextView tvTime, TextView tvTime2, TextView tvTime3, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAnswer = clAnswer;
        this.ivHead = ivHead;
        this.ivName = ivName;
        this.llAnswer2 = llAnswer2;
        this.tvAnswer = tvAnswer;
        this.tvAnswer2 = tvAnswer2;
        this.tvContent = tvContent;
        this.tvDel = tvDel;
        this.tvPrice = tvPrice;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
        this.tvTime2 = tvTime2;
        this.tvTime3 = tvTime3;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ActivityConsultantQADetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConsultantQADetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityConsultantQADetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consultant_q_a_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityConsultantQADetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConsultantQADetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach; the caller must place getRoot() itself.
        return (ActivityConsultantQADetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consultant_q_a_detail, null, false, component);
    }
    /**
     * For a root already inflated from activity_consultant_q_a_detail; binding is keyed by that
     * layout id.
     */
    public static ActivityConsultantQADetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConsultantQADetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConsultantQADetailBinding) bind(component, view, R.layout.activity_consultant_q_a_detail);
    }
}
