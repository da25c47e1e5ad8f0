/*
 * Links the schedule-show layout's views to the typed fields and keeps a dirty flag, but binds no
 * values to them. mapBindings collects the root and the seventeen id-mapped views into an
 * eighteen-slot array. The private constructor gives those slots to the superclass in parameter
 * order and keeps slot 0 as the root ConstraintLayout. invalidateAll then sets the flag and
 * requests a rebind, which executeBindings finishes by clearing it.
 */
package io.psychology.consult.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.psychology.consult.R;

public class ActivityConsultantScheduleShowBindingImpl extends ActivityConsultantScheduleShowBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each id a slot from 1 to 17; tvMonthOfWeek0 takes slot 7 and the CheckBox fields
   * cbMonthOfWeek1 to 7 take slots 8 to 14 in order.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.line1, 1);
    sViewsWithIds.put(R.id.rl_month, 2);
    sViewsWithIds.put(R.id.tv_month, 3);
    sViewsWithIds.put(R.id.line2, 4);
    sViewsWithIds.put(R.id.ll_week, 5);
    sViewsWithIds.put(R.id.ll_day, 6);
    sViewsWithIds.put(R.id.tvMonthOfWeek0, 7);
    sViewsWithIds.put(R.id.cbMonthOfWeek1, 8);
    sViewsWithIds.put(R.id.cbMonthOfWeek2, 9);
    sViewsWithIds.put(R.id.cbMonthOfWeek3, 10);
    sViewsWithIds.put(R.id.cbMonthOfWeek4, 11);
    sViewsWithIds.put(R.id.cbMonthOfWeek5, 12);
    sViewsWithIds.put(R.id.cbMonthOfWeek6, 13);
    sViewsWithIds.put(R.id.cbMonthOfWeek7, 14);
    sViewsWithIds.put(R.id.bar, 15);
    sViewsWithIds.put(R.id.floating, 16);
    sViewsWithIds.put(R.id.reset, 17);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityConsultantScheduleShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eighteen slots hold the root at index 0 plus the seventeen mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityConsultantScheduleShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the superclass parameter order: bar comes from slot 15 as the first
    // argument, and llDay from slot 6 comes before llWeek from slot 5.
    super(bindingComponent, root, 0
        , (io.psychology.consult.view.BarView) bindings[15]
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.CheckBox) bindings[9]
        , (android.widget.CheckBox) bindings[10]
        , (android.widget.CheckBox) bindings[11]
        , (android.widget.CheckBox) bindings[12]
        , (android.widget.CheckBox) bindings[13]
        , (android.widget.CheckBox) bindings[14]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[17]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    // The cast requires the layout's root to be a ConstraintLayout, or construction throws
    // ClassCastException.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough to make hasPendingBindings report true.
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
    // Only the flag is reset, after which hasPendingBindings returns false until invalidateAll
    // runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
