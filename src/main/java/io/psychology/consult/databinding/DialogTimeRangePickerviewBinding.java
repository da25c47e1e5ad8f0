/*
 * Holds typed references to the views of the time range picker dialog layout and offers static
 * ways to obtain them. The bind overloads wrap a view that is already inflated, and the inflate
 * overloads inflate R.layout.dialog_time_range_pickerview first. Overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads.
 * Those call ViewDataBinding.bind or inflateInternal and cast the result to this type.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

import io.psychology.consult.R;

public abstract class DialogTimeRangePickerviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  /**
   * options1 through options6 are six separate wheel columns with no array or list over them, so
   * code that fills or reads them has to address each one by name.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final WheelView options4;

  @NonNull
  public final WheelView options5;

  @NonNull
  public final WheelView options6;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvSure;

  /**
   * Called by the concrete subclass with views it has already located. Each reference is assigned
   * once and is final. _localFieldCount goes straight to ViewDataBinding, which uses it as the
   * number of observed local fields.
   */
  public DialogTimeRangePickerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, WheelView options1, WheelView options2, WheelView options3, WheelView options4,
      WheelView options5, WheelView options6, LinearLayout optionspicker, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.options4 = options4;
    this.options5 = options5;
    this.options6 = options6;
    this.optionspicker = optionspicker;
    this.tvSure = tvSure;
  }

  public static DialogTimeRangePickerviewBinding bind(@NonNull View view) {
    // The default component may be null when the app has not set one, and it is passed on
    // unchanged.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTimeRangePickerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimeRangePickerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout's binding to build. The cast assumes
    // the view was inflated from that layout.
    return (DialogTimeRangePickerviewBinding)bind(component, view, R.layout.dialog_time_range_pickerview);
  }

  @Deprecated
  @NonNull
  public static DialogTimeRangePickerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout params, and it may be null.
    return (DialogTimeRangePickerviewBinding)inflateInternal(inflater, R.layout.dialog_time_range_pickerview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimeRangePickerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimeRangePickerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root has no parent and no parent
    // layout params until the caller adds it somewhere.
    return (DialogTimeRangePickerviewBinding)inflateInternal(inflater, R.layout.dialog_time_range_pickerview, null, false, component);
  }
}
