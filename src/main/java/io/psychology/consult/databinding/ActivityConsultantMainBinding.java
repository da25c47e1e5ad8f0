/*
 * Exposes final references to 18 views of the activity_consultant_main layout: a
 * SwipeRefreshLayout, an ImageView, a LinearLayout, four RelativeLayouts and eleven TextViews.
 * Static inflate overloads build that layout, and bind overloads wrap an existing root. The short
 * forms supply DataBindingUtil.getDefaultComponent() and delegate to the forms taking a component.
 * Those forms call ViewDataBinding with this layout id and cast the result back to this type.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.psychology.consult.R;

public abstract class ActivityConsultantMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final LinearLayout ll1;
    /**
     * rlAboutUs, rlChangeToConsultRole, rlInfo and rlLoginOut are typed as RelativeLayout, so
     * listeners or changes set on them act on the whole container rather than on any one child.
     */
    @NonNull
    public final RelativeLayout rlAboutUs;
    @NonNull
    public final RelativeLayout rlChangeToConsultRole;
    @NonNull
    public final RelativeLayout rlInfo;
    @NonNull
    public final RelativeLayout rlLoginOut;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvAnswered;
    @NonNull
    public final TextView tvArrange;
    @NonNull
    public final TextView tvCommissionStatistics;
    @NonNull
    public final TextView tvConsultationPrice;
    @NonNull
    public final TextView tvEvaluationStatistics;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvProblem;
    @NonNull
    public final TextView tvScanCode;
    @NonNull
    public final TextView tvSchedule;
    @NonNull
    public final TextView tvWelcome;
    /**
     * Parameters follow the fields' alphabetical order. Eleven of them are TextViews, so passing
     * two of those swapped would compile yet point fields at the wrong views.
     */
    public ActivityConsultantMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, LinearLayout ll1, RelativeLayout rlAboutUs, RelativeLayout rlChangeToConsultRole, RelativeLayout rlInfo, RelativeLayout rlLoginOut, SwipeRefreshLayout swipeRefreshLayout, TextView tvAnswered, TextView tvArrange, TextView tvCommissionStatistics, TextView tvConsultationPrice, TextView tvEvaluationStatistics, TextView tvName, TextView tvOrder, TextView tvProblem, TextView tvScanCode, TextView tvSchedule, TextView tvWelcome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ll1 = ll1;
        this.rlAboutUs = rlAboutUs;
        this.rlChangeToConsultRole = rlChangeToConsultRole;
        this.rlInfo = rlInfo;
        this.rlLoginOut = rlLoginOut;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAnswered = tvAnswered;
        this.tvArrange = tvArrange;
        this.tvCommissionStatistics = tvCommissionStatistics;
        this.tvConsultationPrice = tvConsultationPrice;
        this.tvEvaluationStatistics = tvEvaluationStatistics;
        this.tvName = tvName;
        this.tvOrder = tvOrder;
        this.tvProblem = tvProblem;
        this.tvScanCode = tvScanCode;
        this.tvSchedule = tvSchedule;
        this.tvWelcome = tvWelcome;
    }
    @NonNull
    public static ActivityConsultantMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConsultantMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityConsultantMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consultant_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityConsultantMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConsultantMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityConsultantMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consultant_main, null, false, component);
    }
    /**
     * For a view already inflated from activity_consultant_main; binding is keyed by that layout
     * id.
     */
    public static ActivityConsultantMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConsultantMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConsultantMainBinding) bind(component, view, R.layout.activity_consultant_main);
    }
}
