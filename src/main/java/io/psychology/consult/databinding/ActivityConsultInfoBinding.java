/*
 * Declares the typed binding for the activity_consult_info layout, holding 37 final view
 * references that its constructor sets once. They include seven plain View lines, a
 * SwipeRefreshLayout, a RadioGroup with three radio buttons, four RecyclerViews, a
 * ConstraintLayout Group, a CheckBox, three ImageViews and many TextViews. Callers get an instance
 * through inflate, which creates the views, or bind, which wraps an already inflated tree. The
 * overloads without a component argument use DataBindingUtil's default component and forward to
 * deprecated overloads, which pass the layout id to ViewDataBinding so the library builds the
 * matching implementation.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.psychology.consult.R;

public abstract class ActivityConsultInfoBinding extends ViewDataBinding {
    /**
     * Typed as TextView, so it has text but no button-specific API.
     */
    @NonNull
    public final TextView btnConform;
    /**
     * Typed as CheckBox, so it carries a checked state that callers can read or toggle.
     */
    @NonNull
    public final CheckBox btnFold;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references in the
     * layout.
     */
    @NonNull
    public final Group groupPic;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivShare;
    /**
     * line1 to line7 are plain Views, so only View methods such as setVisibility are available
     * without a cast.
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
     * The SwipeRefreshLayout reference lets callers control its refreshing state and listener.
     */
    @NonNull
    public final SwipeRefreshLayout ptr;
    /**
     * rbAudio, rbFace and rbVideo are held as separate fields from rgTimeType, so callers can
     * check a single button directly or query the group.
     */
    @NonNull
    public final RadioButton rbAudio;
    @NonNull
    public final RadioButton rbFace;
    @NonNull
    public final RadioButton rbVideo;
    @NonNull
    public final RadioGroup rgTimeType;
    /**
     * The binding only holds the four RecyclerViews; nothing in this class gives them an adapter
     * or layout manager.
     */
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
     * titlePicBg is a plain View, unlike the TextView titles around it.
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
     * Takes 37 views in field order; many share the TextView, View or RecyclerView type, so a
     * reordered argument still compiles but wires a field to the wrong view.
     */
    public ActivityConsultInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConform, CheckBox btnFold, Group groupPic, ImageView ivCollect, ImageView ivHead, ImageView ivShare, View line1, View line2, View line3, View line4, View line5, View line6, View line7, SwipeRefreshLayout ptr, RadioButton rbAudio, RadioButton rbFace, RadioButton rbVideo, RadioGroup rgTimeType, RecyclerView rvExperience, RecyclerView rvGood, RecyclerView rvPics, RecyclerView rvTime, TextView titleDesc, TextView titleDirection, TextView titleExperience, TextView titleGood, TextView titleLevel, View titlePicBg, TextView titlePics, TextView titleTime, TextView tvDesc, TextView tvLevel, TextView tvLevelAll, TextView tvLocation, TextView tvName, TextView tvSupport, TextView tvTag) {
        // The superclass records the component, root and observed-field count before any field
        // here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConform = btnConform;
        this.btnFold = btnFold;
        this.groupPic = groupPic;
        this.ivCollect = ivCollect;
        this.ivHead = ivHead;
        this.ivShare = ivShare;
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
    @NonNull
    public static ActivityConsultInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's current default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConsultInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConsultInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast relies on the library creating the implementation registered for
        // activity_consult_info.
        return (ActivityConsultInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consult_info, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityConsultInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; the binding still wraps the
        // inflated layout.
        return (ActivityConsultInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consult_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityConsultInfoBinding bind(@NonNull View view) {
        // bind wraps views that already exist instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConsultInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an inflated activity_consult_info layout.
        return (ActivityConsultInfoBinding)bind(bindingComponent, view, R.layout.activity_consult_info);
    }
}
