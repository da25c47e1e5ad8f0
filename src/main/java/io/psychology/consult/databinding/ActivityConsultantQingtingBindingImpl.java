/*
 * Connects the qingting layout's views to the typed fields and keeps a single dirty flag, with no
 * values bound to them. mapBindings fills an eighteen-slot array from the root view and
 * sViewsWithIds. The private constructor hands the slots to the superclass in the order its
 * parameters expect and keeps slot 0 as the ConstraintLayout root. invalidateAll then marks the
 * binding dirty and requests a rebind, and executeBindings clears the flag.
 */
package io.psychology.consult.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.psychology.consult.R;

public class ActivityConsultantQingtingBindingImpl extends ActivityConsultantQingtingBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns each of the seventeen view ids a slot from 1 to 17, leaving slot 0 for the root.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.cv_head, 3);
    sViewsWithIds.put(R.id.iv_beauty, 4);
    sViewsWithIds.put(R.id.cv_total_answers, 5);
    sViewsWithIds.put(R.id.tv_total_answer, 6);
    sViewsWithIds.put(R.id.cv_total_negligence, 7);
    sViewsWithIds.put(R.id.tv_miss_count, 8);
    sViewsWithIds.put(R.id.cv_month_answers, 9);
    sViewsWithIds.put(R.id.tv_month_count, 10);
    sViewsWithIds.put(R.id.cv_month_negligence, 11);
    sViewsWithIds.put(R.id.tv_month_miss, 12);
    sViewsWithIds.put(R.id.tv_tip_flag, 13);
    sViewsWithIds.put(R.id.tv_tip, 14);
    sViewsWithIds.put(R.id.tv_reason, 15);
    sViewsWithIds.put(R.id.rl_go_live, 16);
    sViewsWithIds.put(R.id.btn_go_live, 17);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityConsultantQingtingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eighteen slots are the seventeen mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityConsultantQingtingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: btn_go_live sits in slot 17
    // yet is the second argument, becoming btnGoLive.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.TextView) bindings[17]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    // The cast requires the layout's root to be a ConstraintLayout, otherwise construction throws
    // ClassCastException.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, so the flag is set only after every field and the root tag are in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one bit, which is enough for hasPendingBindings to report true until
        // executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole body, so a rebind changes no view.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
