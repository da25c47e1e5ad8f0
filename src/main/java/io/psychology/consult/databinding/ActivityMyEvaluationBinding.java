/*
 * Exposes the five id-bearing views of the activity_my_evaluation layout as final fields: two
 * ConstraintLayouts, two RecyclerViews and a TextView. It provides static factories that inflate
 * the layout through ViewDataBinding.inflateInternal or wrap an already inflated view through the
 * base bind call. The runtime chooses the concrete subclass that is returned. No binding variables
 * are declared, so callers use the fields directly, for example to attach adapters to the two
 * lists.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.psychology.consult.R;

/**
 * layoutTitle is the layout's root view in the subclass (slot 0), so it is also what getRoot()
 * returns.
 */
public abstract class ActivityMyEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhotos;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView titlePhoto;

  /**
   * Passes _localFieldCount on to the base class and stores each view; every field is final and
   * set only here.
   */
  public ActivityMyEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhotos, ConstraintLayout layoutTitle, RecyclerView rvContent,
      RecyclerView rvPhoto, TextView titlePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhotos = clPhotos;
    this.layoutTitle = layoutTitle;
    this.rvContent = rvContent;
    this.rvPhoto = rvPhoto;
    this.titlePhoto = titlePhoto;
  }

  /**
   * Uses the default component and leads to inflation with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityMyEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise root only provides layout params.
   */
  @NonNull
  public static ActivityMyEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyEvaluationBinding>inflateInternal(inflater, R.layout.activity_my_evaluation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyEvaluationBinding>inflateInternal(inflater, R.layout.activity_my_evaluation, null, false, component);
  }

  /**
   * The cast in the two-argument form assumes the view was inflated from activity_my_evaluation.
   */
  public static ActivityMyEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyEvaluationBinding)bind(component, view, R.layout.activity_my_evaluation);
  }
}
