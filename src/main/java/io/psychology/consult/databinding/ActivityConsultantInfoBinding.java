/*
 * Exposes 34 views of activity_consultant_info as public final fields. They are a fold CheckBox, a
 * ConstraintLayout Group, a head ImageView, seven line Views and a SwipeRefreshLayout. The rest
 * are three RadioButtons with a RadioGroup, four RecyclerViews, seven title TextViews plus a title
 * background View, and seven tv TextViews. The static bind and inflate overloads route to
 * ViewDataBinding.bind or inflateInternal with this layout id, supplying DataBindingUtil's default
 * component when none is passed, and cast the result to this type. The constructor adds no state
 * of its own beyond storing these views.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.psychology.consult.R;

public abstract class ActivityConsultantInfoBinding extends ViewDataBinding  {

    @NonNull
    public final android.widget.CheckBox btnFold;
    /**
     * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view
     * it references, so callers can show or hide that set of views with one call.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupPic;
    @NonNull
    public final ImageView ivHead;
    /**
     * line1 to line7 are typed as plain View, so only View methods such as setVisibility are
     * available on them without a cast.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final View line5;
    @NonNull
    public final View line6;
    @NonNull
    public final View line7;
    /**
     * ptr holds the SwipeRefreshLayout for this layout, under a different name from the srl fields
     * of the search and evaluate bindings.
     */
    @NonNull
    public final SwipeRefreshLayout ptr;
    @NonNull
    public final android.widget.RadioButton rbAudio;
    @NonNull
    public final android.widget.RadioButton rbFace;
    @NonNull
    public final android.widget.RadioButton rbVideo;
    @NonNull
    public final android.widget.RadioGroup rgTimeType;
    @NonNull
    public final RecyclerView rvExperience;
    @NonNull
    public final RecyclerView rvGood;
    @NonNull
    public final RecyclerView rvPics;
    @NonNull
    public final RecyclerView rvTime;
    @NonNull
    public final TextView titleDesc;
    @NonNull
    public final TextView titleDirection;
    @NonNull
    public final TextView titleExperience;
    @NonNull
    public final TextView titleGood;
    @NonNull
    public final TextView titleLevel;
    /**
     * titlePicBg is a plain View, unlike the other title fields, which are TextViews.
     */
    @NonNull
    public final View titlePicBg;
    @NonNull
    public final TextView titlePics;
    @NonNull
    public final TextView titleTime;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvLevelAll;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSupport;
    @NonNull
    public final TextView tvTag;

    /**
     * All 34 parameters are positional, and many share the TextView or View type. A call that
     * swaps two same-typed arguments still compiles and stores each view under the other's name,
     * so the argument order must follow this list exactly.
     */
    @SuppressWarnings("unchecked")
    public ActivityConsultantInfoBinding(Object bindingComponent, View _root, int localFieldCount
            , android.widget.CheckBox btnFold, androidx.constraintlayout.widget.Group groupPic, ImageView ivHead,
            View line1, View line2, View line3, View line4, View line5, View line6,
            View line7, SwipeRefreshLayout ptr, android.widget.RadioButton rbAudio,
            android.widget.RadioButton rbFace, android.widget.RadioButton rbVideo, android.widget.RadioGroup rgTimeType, RecyclerView rvExperience,
            RecyclerView rvGood, RecyclerView rvPics, RecyclerView rvTime, TextView titleDesc,
            TextView titleDirection, TextView titleExperience, TextView titleGood, TextView titleLevel, View titlePicBg, TextView titlePics,
            TextView titleTime, TextView tvDesc, TextView tvLevel, TextView tvLevelAll, TextView tvLocation,
            TextView tvName, TextView tvSupport, TextView tvTag) {
        super(bindingComponent, _root, localFieldCount);
        this.btnFold = btnFold;
        this.groupPic = groupPic;
        this.ivHead = ivHead;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.ptr = ptr;
        this.rbAudio = rbAudio;
        this.rbFace = rbFace;
        this.rbVideo = rbVideo;
        this.rgTimeType = rgTimeType;
        this.rvExperience = rvExperience;
        this.rvGood = rvGood;
        this.rvPics = rvPics;
        this.rvTime = rvTime;
        this.titleDesc = titleDesc;
        this.titleDirection = titleDirection;
        this.titleExperience = titleExperience;
        this.titleGood = titleGood;
        this.titleLevel = titleLevel;
        this.titlePicBg = titlePicBg;
        this.titlePics = titlePics;
        this.titleTime = titleTime;
        this.tvDesc = tvDesc;
        this.tvLevel = tvLevel;
        this.tvLevelAll = tvLevelAll;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvSupport = tvSupport;
        this.tvTag = tvTag;
    }

    /**
     * Binds a tree already inflated from activity_consult_info. The cast assumes the view came
     * from that layout.
     */
    public static ActivityConsultantInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConsultantInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConsultantInfoBinding) bind(component, view, R.layout.activity_consultant_info);
    }

    /**
     * Delegates through inflate(inflater, component) to inflateInternal with no parent and
     * attachToRoot false, leaving the caller to attach the returned root.
     */
    @NonNull
    public static ActivityConsultantInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, root only provides layout params for the inflated view and does
     * not receive it as a child.
     */
    @NonNull
    public static ActivityConsultantInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConsultantInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityConsultantInfoBinding)inflateInternal(inflater, R.layout.activity_consultant_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityConsultantInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityConsultantInfoBinding)inflateInternal(inflater, R.layout.activity_consultant_info, null, false, component);
    }
}
