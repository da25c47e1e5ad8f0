/*
 * Holds typed references to the twenty views of the activity_y_cure_info layout. These are a
 * SwipeRefreshLayout, three RecyclerViews, three RadioButtons, a CheckBox, three ImageViews and
 * nine TextViews. The static inflate methods build that layout's tree, and bind wraps a tree that
 * already exists. Either way, the concrete subclass resolves each view and passes it to the
 * constructor, which stores it in a final field, so screen code reaches views through fields
 * instead of id lookups.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.psychology.consult.R;

public abstract class ActivityYCureInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConform;
    @NonNull
    public final CheckBox btnFold;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final SwipeRefreshLayout ptr;
    @NonNull
    public final RadioButton rbAudio;
    @NonNull
    public final RadioButton rbFace;
    @NonNull
    public final RadioButton rbVideo;
    @NonNull
    public final RecyclerView rvExperience;
    @NonNull
    public final RecyclerView rvGood;
    @NonNull
    public final RecyclerView rvTime;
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
    public final TextView tvPersonDesc;
    @NonNull
    public final TextView tvSupport;
    @NonNull
    public final TextView tvTag;
    /**
     * The twenty view parameters come in alphabetical field order, from btnConform to tvTag, and
     * the subclass must supply them in exactly this order. Nine of them are TextViews and three
     * are RecyclerViews, so swapping two arguments of the same type compiles but silently binds a
     * field to the wrong view. _localFieldCount is handed to the base class for sizing its
     * observer tracking.
     */
    public ActivityYCureInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConform, CheckBox btnFold, ImageView ivCollect, ImageView ivHead, ImageView ivShare, SwipeRefreshLayout ptr, RadioButton rbAudio, RadioButton rbFace, RadioButton rbVideo, RecyclerView rvExperience, RecyclerView rvGood, RecyclerView rvTime, TextView tvDesc, TextView tvLevel, TextView tvLevelAll, TextView tvLocation, TextView tvName, TextView tvPersonDesc, TextView tvSupport, TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConform = btnConform;
        this.btnFold = btnFold;
        this.ivCollect = ivCollect;
        this.ivHead = ivHead;
        this.ivShare = ivShare;
        this.ptr = ptr;
        this.rbAudio = rbAudio;
        this.rbFace = rbFace;
        this.rbVideo = rbVideo;
        this.rvExperience = rvExperience;
        this.rvGood = rvGood;
        this.rvTime = rvTime;
        this.tvDesc = tvDesc;
        this.tvLevel = tvLevel;
        this.tvLevelAll = tvLevelAll;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvPersonDesc = tvPersonDesc;
        this.tvSupport = tvSupport;
        this.tvTag = tvTag;
    }
    @NonNull
    public static ActivityYCureInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityYCureInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityYCureInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_y_cure_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityYCureInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityYCureInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityYCureInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_y_cure_info, null, false, component);
    }
    /**
     * The view has to be the top of an already inflated activity_y_cure_info tree; its views are
     * matched to fields in the same way as after inflation.
     */
    public static ActivityYCureInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityYCureInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityYCureInfoBinding) bind(component, view, R.layout.activity_y_cure_info);
    }
}
