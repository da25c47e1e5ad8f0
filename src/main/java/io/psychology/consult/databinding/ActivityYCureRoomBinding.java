/*
 * Holds typed references to fifteen views of the activity_y_cure_room layout: a
 * SwipeRefreshLayout, a RecyclerView, three RadioButtons, three ImageViews and seven TextViews.
 * The static inflate methods create that layout's tree, and the bind methods attach to one that is
 * already inflated. Both paths return an instance whose final fields point at the matching views,
 * which a concrete subclass resolves and passes to the constructor in a fixed order.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityYCureRoomBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConform;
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
    public final RecyclerView rvTime;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSupport;
    @NonNull
    public final TextView tvTag;
    /**
     * The fifteen views are passed in alphabetical field order, from btnConform to tvTag. Seven
     * TextView parameters sit next to one another, so an argument swapped among them compiles yet
     * wires a field to the wrong view. _localFieldCount is forwarded to the base class for its
     * observer tracking.
     */
    public ActivityYCureRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConform, ImageView ivCollect, ImageView ivHead, ImageView ivShare, SwipeRefreshLayout ptr, RadioButton rbAudio, RadioButton rbFace, RadioButton rbVideo, RecyclerView rvTime, TextView tvDesc, TextView tvLevel, TextView tvLocation, TextView tvName, TextView tvSupport, TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConform = btnConform;
        this.ivCollect = ivCollect;
        this.ivHead = ivHead;
        this.ivShare = ivShare;
        this.ptr = ptr;
        this.rbAudio = rbAudio;
        this.rbFace = rbFace;
        this.rbVideo = rbVideo;
        this.rvTime = rvTime;
        this.tvDesc = tvDesc;
        this.tvLevel = tvLevel;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvSupport = tvSupport;
        this.tvTag = tvTag;
    }
    @NonNull
    public static ActivityYCureRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityYCureRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityYCureRoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_y_cure_room, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityYCureRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityYCureRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityYCureRoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_y_cure_room, null, false, component);
    }
    /**
     * The view has to be the top of an already inflated activity_y_cure_room tree; its views are
     * matched to the fields in the same way as after inflation.
     */
    public static ActivityYCureRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityYCureRoomBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityYCureRoomBinding) bind(component, view, R.layout.activity_y_cure_room);
    }
}
