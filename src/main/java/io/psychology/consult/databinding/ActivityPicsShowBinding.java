/*
 * Gives typed access to the views of the activity_pics_show layout: a title ConstraintLayout and a
 * ViewPager2. The bind and inflate entry points that take no component fetch DataBindingUtil's
 * default component and forward to the overloads that take one. Those overloads either wrap an
 * existing view tree or inflate R.layout.activity_pics_show, then cast the result to this type.
 * The concrete instance comes from the Impl subclass, which fills both final fields through the
 * constructor.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.psychology.consult.R;

public abstract class ActivityPicsShowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ViewPager2 vpList;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the binding tracks, and it is handed on unchanged to ViewDataBinding.
   */
  public ActivityPicsShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTitle, ViewPager2 vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.vpList = vpList;
  }

  public static ActivityPicsShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPicsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicsShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPicsShowBinding)bind(component, view, R.layout.activity_pics_show);
  }

  @Deprecated
  @NonNull
  public static ActivityPicsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPicsShowBinding)inflateInternal(inflater, R.layout.activity_pics_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicsShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPicsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return (ActivityPicsShowBinding)inflateInternal(inflater, R.layout.activity_pics_show, null, false, component);
  }
}
