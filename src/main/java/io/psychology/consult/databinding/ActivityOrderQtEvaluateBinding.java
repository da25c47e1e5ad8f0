/*
 * Exposes ten views of the activity_order_qt_evaluate layout: a back text view, a head image, a
 * ScaleRatingBar from com.willy.ratingbar, an EditText with its length label, and further text
 * views. The class also provides static factories to inflate or bind that layout. It has the same
 * field set and factory shape as the activity_order_evaluate binding but is keyed by
 * R.layout.activity_order_qt_evaluate. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and each ViewDataBinding result is cast to this type.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.willy.ratingbar.ScaleRatingBar;

import io.psychology.consult.R;

public abstract class ActivityOrderQtEvaluateBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final EditText etConsultContent;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ScaleRatingBar ratingBar;
    @NonNull
    public final TextView tvContentLength;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvReleaseFeelings;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvYCure;
    /**
     * Arguments are sorted by field name rather than by position in the layout; the concrete
     * subclass picks each from its slot array in this order.
     */
    public ActivityOrderQtEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBack, EditText etConsultContent, ImageView ivHead, ScaleRatingBar ratingBar, TextView tvContentLength, TextView tvPrice, TextView tvReleaseFeelings, TextView tvTime, TextView tvType, TextView tvYCure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.etConsultContent = etConsultContent;
        this.ivHead = ivHead;
        this.ratingBar = ratingBar;
        this.tvContentLength = tvContentLength;
        this.tvPrice = tvPrice;
        this.tvReleaseFeelings = tvReleaseFeelings;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.tvYCure = tvYCure;
    }
    @NonNull
    public static ActivityOrderQtEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderQtEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOrderQtEvaluateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_qt_evaluate, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderQtEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderQtEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityOrderQtEvaluateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_qt_evaluate, null, false, component);
    }
    /**
     * Binds an existing view built from activity_order_qt_evaluate instead of inflating one.
     */
    public static ActivityOrderQtEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderQtEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderQtEvaluateBinding) bind(component, view, R.layout.activity_order_qt_evaluate);
    }
}
