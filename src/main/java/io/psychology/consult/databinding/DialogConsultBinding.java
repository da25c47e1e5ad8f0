/*
 * Exposes typed references to the fourteen views of the dialog_consult layout, plus static methods
 * that inflate or bind that layout through the data binding library. Each overload without a
 * component supplies DataBindingUtil's default component and forwards to the deprecated overload
 * that takes one. That overload calls the library with R.layout.dialog_consult and casts the
 * result to this type. A concrete subclass finds the views and hands them to the constructor.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.psychology.consult.R;

public abstract class DialogConsultBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnClose;
    @NonNull
    public final TextView btnConform;
    @NonNull
    public final RadioButton rbFace;
    @NonNull
    public final RadioButton rbVideo;
    @NonNull
    public final RadioButton rbVoice;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final RecyclerView rvTime;
    @NonNull
    public final RecyclerView rvTime1;
    @NonNull
    public final RecyclerView rvTime2;
    @NonNull
    public final RecyclerView rvTime3;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvType;
    /**
     * The views arrive already found and cast by the subclass. Each is stored once in a final
     * field, so callers can read and configure it but never replace it.
     */
    public DialogConsultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnClose, TextView btnConform, RadioButton rbFace, RadioButton rbVideo, RadioButton rbVoice, RadioGroup rgType, RecyclerView rvTime, RecyclerView rvTime1, RecyclerView rvTime2, RecyclerView rvTime3, TextView tvPrice, TextView tvTime, TextView tvTip, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnConform = btnConform;
        this.rbFace = rbFace;
        this.rbVideo = rbVideo;
        this.rbVoice = rbVoice;
        this.rgType = rgType;
        this.rvTime = rvTime;
        this.rvTime1 = rvTime1;
        this.rvTime2 = rvTime2;
        this.rvTime3 = rvTime3;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
        this.tvType = tvType;
    }
    @NonNull
    public static DialogConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogConsultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_consult, root, attachToRoot, component);
    }
    @NonNull
    public static DialogConsultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the returned root is detached and the
        // caller must place it in a view tree itself.
        return (DialogConsultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_consult, null, false, component);
    }
    public static DialogConsultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogConsultBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_consult layout. The binding the library
        // returns for it is cast to this class.
        return (DialogConsultBinding) bind(component, view, R.layout.dialog_consult);
    }
}
