/*
 * Concrete binding for dialog_consultant_calendar. It gathers the root and three id'd views in a
 * single mapBindings walk and runs a binding pass with nothing to update. A single dirty flag,
 * guarded by synchronizing on the binding, is set by invalidateAll and cleared by executeBindings,
 * and hasPendingBindings reports it.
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

public class DialogConsultantCalendarBindingImpl extends DialogConsultantCalendarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is reserved for the root. For example, R.id.calendarView maps to slot 3, which the
    // private constructor casts to CalendarView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.btn_sure, 2);
    sViewsWithIds.put(R.id.calendarView, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogConsultantCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 covers the root plus the three mapped ids, so it must be the highest slot number plus
    // one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogConsultantCalendarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass parameter order: slot 2 (btnSure), slot 3
    // (calendarView), then slot 1 (tvTitle).
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (com.haibin.calendarview.CalendarView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the root's tag, then stores this binding on the root so it can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the field's all-ones initial value during construction. Any nonzero value
        // counts as pending.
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
    // There are no variables to store, yet true is returned for any id.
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
      // The pass only resets the flag, because no view has a bound expression.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
