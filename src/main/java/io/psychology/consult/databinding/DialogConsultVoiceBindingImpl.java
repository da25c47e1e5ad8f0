/*
 * Concrete binding for dialog_consult_voice that finds the layout's views and runs a binding pass
 * with nothing to update, because the class declares no variables. The public constructor calls
 * mapBindings to walk the view tree once: the root goes into slot 0 and each id listed in
 * sViewsWithIds goes into its own slot. The private constructor then casts those slots into the
 * superclass fields. mDirtyFlags, read and written while synchronized on the binding, records
 * whether a pass is pending: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it.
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

public class DialogConsultVoiceBindingImpl extends DialogConsultVoiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, starting at 1 because slot 0 holds the
    // root. For example, R.id.btn_close maps to slot 2, which the private constructor casts to
    // ImageButton for btnClose.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.btn_close, 2);
    sViewsWithIds.put(R.id.line1, 3);
    sViewsWithIds.put(R.id.ll_voice, 4);
    sViewsWithIds.put(R.id.cb_voice, 5);
    sViewsWithIds.put(R.id.ll_video, 6);
    sViewsWithIds.put(R.id.cb_video, 7);
    sViewsWithIds.put(R.id.sv_agreement, 8);
    sViewsWithIds.put(R.id.web, 9);
    sViewsWithIds.put(R.id.ll_agree, 10);
    sViewsWithIds.put(R.id.tv_agree_tip, 11);
    sViewsWithIds.put(R.id.cb_agree, 12);
    sViewsWithIds.put(R.id.btn_login, 13);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogConsultVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 14 is the array size: the root plus the 13 mapped ids. It must be one more than the
    // highest slot number, which is 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private DialogConsultVoiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passing 0 local fields means nothing observable is tracked, and that is why onFieldChange
    // returns false. The arguments follow the order of the superclass constructor parameters, not
    // the slot numbers: the first argument is slot 2 (btnClose) and the second is slot 13
    // (btnLogin).
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
        , (android.view.View) bindings[3]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (io.psychology.consult.view.McWebViewScroll) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag and then stores this binding on the root with setRootTag, so the
    // binding can later be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The all-ones initial value of the field is overwritten here during construction, because
        // field initializers run before this constructor body. One bit is enough since there are
        // no variables, and any nonzero value means a pass is pending.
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
    // The class declares no variables, so nothing is stored, and true is returned for every id.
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
      // Clearing the flag is the whole pass, since no view has a bound expression to refresh.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
