/*
 * Gives typed access to four text views of the activity_message_detail layout, a message body, a
 * time and two titles, and provides static factories that inflate that layout or bind an existing
 * view of it. The overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Each path ends in a ViewDataBinding call keyed by
 * R.layout.activity_message_detail, and its result is cast to this type.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvMessageTime;
    @NonNull
    public final TextView tvMessageTitle;
    @NonNull
    public final TextView tvMessageTitle2;
    /**
     * The text views arrive in field-name order rather than layout order; the concrete subclass
     * reorders them from its slot array.
     */
    public ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMessage, TextView tvMessageTime, TextView tvMessageTitle, TextView tvMessageTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
        this.tvMessageTime = tvMessageTime;
        this.tvMessageTitle = tvMessageTitle;
        this.tvMessageTitle2 = tvMessageTitle2;
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMessageDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMessageDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_detail, null, false, component);
    }
    /**
     * Attaches to a view already inflated from activity_message_detail instead of creating new
     * views.
     */
    public static ActivityMessageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMessageDetailBinding) bind(component, view, R.layout.activity_message_detail);
    }
}
