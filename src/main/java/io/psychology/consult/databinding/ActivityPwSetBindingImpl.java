/*
 * Concrete binding for activity_pw_set: one mapBindings call collects the root and eleven
 * id-tagged descendants into a twelve-slot array. The private constructor casts each slot to its
 * declared widget type and passes them to ActivityPwSetBinding. No variables or observable fields
 * exist, so the binding cycle reduces to a dirty flag. invalidateAll sets the flag and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package io.psychology.consult.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public class ActivityPwSetBindingImpl extends ActivityPwSetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers follow layout order rather than field order. For example, tv_title is slot 2, so
   * tvTitle, the last constructor argument, reads bindings[2].
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.et_pw1, 3);
    sViewsWithIds.put(R.id.line_pw1, 4);
    sViewsWithIds.put(R.id.tip_pw1, 5);
    sViewsWithIds.put(R.id.et_pw2, 6);
    sViewsWithIds.put(R.id.line_pw2, 7);
    sViewsWithIds.put(R.id.tip_pw2, 8);
    sViewsWithIds.put(R.id.btn_register, 9);
    sViewsWithIds.put(R.id.tv_agree, 10);
    sViewsWithIds.put(R.id.tv_agree2, 11);
  }

  public ActivityPwSetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve is slot 0 for the root plus the eleven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityPwSetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        );
    this.layoutTitle.setTag(null);
    setRootTag(root);
    // Called last, so a rebind is requested only after every field has been assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; every variableId is answered with true.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
