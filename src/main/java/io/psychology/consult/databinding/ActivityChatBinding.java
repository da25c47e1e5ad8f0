/*
 * Declares the typed binding for the activity_chat layout, holding six final view references: a
 * SwipeRefreshLayout, a RecyclerView, a LinearLayout, an EditText and two ImageButtons. The
 * constructor sets them once. Callers obtain an instance with inflate, which creates the views, or
 * bind, which wraps an existing tree; the overloads without a component argument use
 * DataBindingUtil's default component and forward to deprecated overloads that pass the layout id
 * to ViewDataBinding, so the library creates the matching implementation.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.psychology.consult.R;

public abstract class ActivityChatBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton audioBtn;
    @NonNull
    public final EditText chatEt;
    @NonNull
    public final SwipeRefreshLayout chatPtr;
    @NonNull
    public final RecyclerView chatRv;
    @NonNull
    public final LinearLayout inputLayout;
    @NonNull
    public final ImageButton sendBtn;

    /**
     * audioBtn is the first view argument and sendBtn the last; both are ImageButtons, so swapping
     * them compiles but wires each field to the other button.
     */
    public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton audioBtn, EditText chatEt, SwipeRefreshLayout chatPtr, RecyclerView chatRv, LinearLayout inputLayout, ImageButton sendBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioBtn = audioBtn;
        this.chatEt = chatEt;
        this.chatPtr = chatPtr;
        this.chatRv = chatRv;
        this.inputLayout = inputLayout;
        this.sendBtn = sendBtn;
    }
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's current default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a window or container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast relies on the library choosing the implementation registered for activity_chat.
        return (ActivityChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; the binding still wraps
        // the inflated layout.
        return (ActivityChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, bindingComponent);
    }
    public static ActivityChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an inflated activity_chat layout.
        return (ActivityChatBinding)bind(bindingComponent, view, R.layout.activity_chat);
    }
}
