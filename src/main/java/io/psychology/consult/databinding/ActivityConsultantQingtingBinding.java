/*
 * Gives typed access to the seventeen views of the activity_consultant_qingting layout, together
 * with the static factories that inflate it or bind an existing view tree. The inflate and bind
 * overloads without a component add the default binding component and forward to the deprecated
 * overloads. Those pass R.layout.activity_consultant_qingting to the base class and cast what
 * comes back to this type. The constructor only stores the views it is handed in final fields, so
 * any subclass must supply them in the declared order.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public abstract class ActivityConsultantQingtingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnGoLive;

  /**
   * The four count cards (cvTotalAnswers, cvTotalNegligence, cvMonthAnswers, cvMonthNegligence)
   * share the CardView type with cvHead, so only argument position tells them apart.
   */
  @NonNull
  public final CardView cvHead;

  @NonNull
  public final CardView cvMonthAnswers;

  @NonNull
  public final CardView cvMonthNegligence;

  @NonNull
  public final CardView cvTotalAnswers;

  @NonNull
  public final CardView cvTotalNegligence;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final RelativeLayout rlGoLive;

  /**
   * All eleven TextView fields take interchangeable arguments; a misordered caller would compile
   * and silently swap, for example, tvMonthCount and tvMonthMiss.
   */
  @NonNull
  public final TextView tvMissCount;

  @NonNull
  public final TextView tvMonthCount;

  @NonNull
  public final TextView tvMonthMiss;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipFlag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAnswer;

  /**
   * Hands the binding component, root and local field count to the base class first, then fills
   * each field from the argument of the same name.
   */
  public ActivityConsultantQingtingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, TextView btnGoLive, CardView cvHead,
      CardView cvMonthAnswers, CardView cvMonthNegligence, CardView cvTotalAnswers,
      CardView cvTotalNegligence, ImageView ivBeauty, RelativeLayout rlGoLive, TextView tvMissCount,
      TextView tvMonthCount, TextView tvMonthMiss, TextView tvReason, TextView tvTip,
      TextView tvTipFlag, TextView tvTitle, TextView tvTotalAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnGoLive = btnGoLive;
    this.cvHead = cvHead;
    this.cvMonthAnswers = cvMonthAnswers;
    this.cvMonthNegligence = cvMonthNegligence;
    this.cvTotalAnswers = cvTotalAnswers;
    this.cvTotalNegligence = cvTotalNegligence;
    this.ivBeauty = ivBeauty;
    this.rlGoLive = rlGoLive;
    this.tvMissCount = tvMissCount;
    this.tvMonthCount = tvMonthCount;
    this.tvMonthMiss = tvMonthMiss;
    this.tvReason = tvReason;
    this.tvTip = tvTip;
    this.tvTipFlag = tvTipFlag;
    this.tvTitle = tvTitle;
    this.tvTotalAnswer = tvTotalAnswer;
  }

  /**
   * With a non-null root and attachToRoot false, the inflated view is not added to root, which the
   * inflater then uses only for the layout parameters of the returned root.
   */
  @NonNull
  public static ActivityConsultantQingtingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsultantQingtingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null parent and attachToRoot false,
    // so the new view tree stands alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultantQingtingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultantQingtingBinding>inflateInternal(inflater, R.layout.activity_consultant_qingting, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConsultantQingtingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultantQingtingBinding>inflateInternal(inflater, R.layout.activity_consultant_qingting, root, attachToRoot, component);
  }

  /**
   * The view must be the root of the activity_consultant_qingting layout, because the lookup is
   * keyed by that layout id and the result is cast to this type.
   */
  public static ActivityConsultantQingtingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultantQingtingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConsultantQingtingBinding)bind(component, view, R.layout.activity_consultant_qingting);
  }
}
