/*
 * Keeps final references to seventeen views of the fragment_mine layout. These are three collect
 * CheckBoxes with three matching RecyclerViews, three ImageViews, five LinearLayout rows, and
 * three TextViews for name, uid and contact text. Static factories create or attach an instance.
 * Overloads without a component add DataBindingUtil's default one and delegate to the deprecated
 * overloads. Those pass R.layout.fragment_mine to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the ViewDataBinding they get back.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.psychology.consult.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbConsultCollect;
    @NonNull
    public final CheckBox cbQaCollect;
    @NonNull
    public final CheckBox cbYCollect;
    @NonNull
    public final ImageView ivContactCustomerService;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivSet;
    @NonNull
    public final LinearLayout llCourse;
    @NonNull
    public final LinearLayout llEvaluation;
    @NonNull
    public final LinearLayout llOrder;
    @NonNull
    public final LinearLayout llQA;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RecyclerView rvCollect;
    @NonNull
    public final RecyclerView rvCollectQa;
    @NonNull
    public final RecyclerView rvCollectY;
    @NonNull
    public final TextView tvContactCustomerService;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvUid;
    /**
     * Records the component, root and observed-field count in ViewDataBinding, then stores the
     * seventeen views. They are in alphabetical field order, not layout order, so a subclass must
     * supply each argument in the matching position.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbConsultCollect, CheckBox cbQaCollect, CheckBox cbYCollect, ImageView ivContactCustomerService, ImageView ivHead, ImageView ivSet, LinearLayout llCourse, LinearLayout llEvaluation, LinearLayout llOrder, LinearLayout llQA, LinearLayout llTop, RecyclerView rvCollect, RecyclerView rvCollectQa, RecyclerView rvCollectY, TextView tvContactCustomerService, TextView tvName, TextView tvUid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbConsultCollect = cbConsultCollect;
        this.cbQaCollect = cbQaCollect;
        this.cbYCollect = cbYCollect;
        this.ivContactCustomerService = ivContactCustomerService;
        this.ivHead = ivHead;
        this.ivSet = ivSet;
        this.llCourse = llCourse;
        this.llEvaluation = llEvaluation;
        this.llOrder = llOrder;
        this.llQA = llQA;
        this.llTop = llTop;
        this.rvCollect = rvCollect;
        this.rvCollectQa = rvCollectQa;
        this.rvCollectY = rvCollectY;
        this.tvContactCustomerService = tvContactCustomerService;
        this.tvName = tvName;
        this.tvUid = tvUid;
    }
    /**
     * The inflated view is added to root only when attachToRoot is true; otherwise root only
     * supplies layout params.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }
    /**
     * Null parent and no attaching: the caller adds the returned root to a hierarchy.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }
    /**
     * Creates a binding for a view that already contains this layout, without inflating again.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineBinding) bind(component, view, R.layout.fragment_mine);
    }
}
