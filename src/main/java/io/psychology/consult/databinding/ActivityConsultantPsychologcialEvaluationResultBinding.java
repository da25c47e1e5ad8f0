/*
 * Holds typed references to the views of the psychological evaluation result layout and the static
 * factories that inflate or attach them. The inflate overloads end in
 * ViewDataBinding.inflateInternal with
 * R.layout.activity_consultant_psychologcial_evaluation_result, and the bind overloads use
 * ViewDataBinding.bind with that same id. The views include two RecyclerViews, one next to a photo
 * title and one for content, a time label, a bottom LinearLayout, and labels for viewed and
 * refused states.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.psychology.consult.R;

/**
 * Abstract, so a subclass supplies the views and callers work through these final fields.
 */
public abstract class ActivityConsultantPsychologcialEvaluationResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhotos;

  /**
   * The implementation fills this from slot 0, the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Nothing in the binding sets an adapter on either list; the caller attaches one.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView titlePhoto;

  @NonNull
  public final TextView tvRefused;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViewed;

  /**
   * Stores references that the subclass has already cast; nothing here looks views up.
   */
  public ActivityConsultantPsychologcialEvaluationResultBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout clPhotos, ConstraintLayout layoutTitle,
      LinearLayout llBottom, RecyclerView rvContent, RecyclerView rvPhoto, TextView titlePhoto,
      TextView tvRefused, TextView tvTime, TextView tvViewed) {
    // The implementation passes 0 for _localFieldCount because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhotos = clPhotos;
    this.layoutTitle = layoutTitle;
    this.llBottom = llBottom;
    this.rvContent = rvContent;
    this.rvPhoto = rvPhoto;
    this.titlePhoto = titlePhoto;
    this.tvRefused = tvRefused;
    this.tvTime = tvTime;
    this.tvViewed = tvViewed;
  }

  @NonNull
  public static ActivityConsultantPsychologcialEvaluationResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsultantPsychologcialEvaluationResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsultantPsychologcialEvaluationResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned root view to a window or
    // parent.
    return ViewDataBinding.<ActivityConsultantPsychologcialEvaluationResultBinding>inflateInternal(inflater, R.layout.activity_consultant_psychologcial_evaluation_result, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConsultantPsychologcialEvaluationResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Follows LayoutInflater rules for root and attachToRoot; true adds the tree to root at once.
    return ViewDataBinding.<ActivityConsultantPsychologcialEvaluationResultBinding>inflateInternal(inflater, R.layout.activity_consultant_psychologcial_evaluation_result, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ActivityConsultantPsychologcialEvaluationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultantPsychologcialEvaluationResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConsultantPsychologcialEvaluationResultBinding)bind(component, view, R.layout.activity_consultant_psychologcial_evaluation_result);
  }
}
