/*
 * Concrete binding for dialog_consultant_schedule_set. One mapBindings walk fills a 29-slot array
 * with the root and 28 id'd views, and the private constructor casts those slots into the
 * superclass fields. The class declares no variables or observed fields, so a binding pass only
 * clears the dirty flag. That flag is guarded by synchronizing on the binding, set by
 * invalidateAll and cleared by executeBindings.
 */
package io.psychology.consult.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public class DialogConsultantScheduleSetBindingImpl extends DialogConsultantScheduleSetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots run from 1 to 28 with 0 left for the root, and each id has its own slot. For example,
    // R.id.cb_ninght_all maps to slot 20, which the private constructor casts to CheckBox for
    // cbNinghtAll.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.btn_close, 2);
    sViewsWithIds.put(R.id.line1, 3);
    sViewsWithIds.put(R.id.titleTip1, 4);
    sViewsWithIds.put(R.id.rvTime, 5);
    sViewsWithIds.put(R.id.btn_save, 6);
    sViewsWithIds.put(R.id.layoutTime, 7);
    sViewsWithIds.put(R.id.titleTip2, 8);
    sViewsWithIds.put(R.id.titleMorning, 9);
    sViewsWithIds.put(R.id.cb_morning_all, 10);
    sViewsWithIds.put(R.id.line2, 11);
    sViewsWithIds.put(R.id.rlMorning, 12);
    sViewsWithIds.put(R.id.rvMorning, 13);
    sViewsWithIds.put(R.id.titleAfternoon, 14);
    sViewsWithIds.put(R.id.cb_afternoon_all, 15);
    sViewsWithIds.put(R.id.line3, 16);
    sViewsWithIds.put(R.id.rlAfternoon, 17);
    sViewsWithIds.put(R.id.rvAfternoon, 18);
    sViewsWithIds.put(R.id.titleNight, 19);
    sViewsWithIds.put(R.id.cb_ninght_all, 20);
    sViewsWithIds.put(R.id.line4, 21);
    sViewsWithIds.put(R.id.rlNight, 22);
    sViewsWithIds.put(R.id.rvNight, 23);
    sViewsWithIds.put(R.id.titleNextDay, 24);
    sViewsWithIds.put(R.id.cb_next_day_all, 25);
    sViewsWithIds.put(R.id.line5, 26);
    sViewsWithIds.put(R.id.rlNextDay, 27);
    sViewsWithIds.put(R.id.rvNextDay, 28);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogConsultantScheduleSetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 29 is the root plus the 28 mapped ids, which equals the highest slot, 28, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private DialogConsultantScheduleSetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order. For example, the third
    // argument is slot 15 (cbAfternoonAll) and the fourth is slot 10 (cbMorningAll). A slot number
    // and its cast must agree with the view type mapped in the static block.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.CheckBox) bindings[15]
        , (android.widget.CheckBox) bindings[10]
        , (android.widget.CheckBox) bindings[25]
        , (android.widget.CheckBox) bindings[20]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[26]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[27]
        , (android.widget.RelativeLayout) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, then stores this binding on the root so it can be found from the
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the initial binding pass, which only resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the field's all-ones initial value during construction, because field
        // initializers run before the constructor body. Any nonzero value means a pass is pending.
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
    // No variables exist, so nothing is kept, and the method returns true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable was registered, because the local field count is 0, so no change ever
    // asks for a rebind.
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the entire pass, since none of the 28 views has a bound expression.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
