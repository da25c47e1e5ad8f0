/*
 * Concrete binding for activity_pw_forget that locates the root plus six child views by id in one
 * mapBindings pass and hands them to the parent constructor. The layout has no variables, so
 * setVariable stores nothing and onFieldChange reports no change. executeBindings only clears the
 * dirty flag that invalidateAll sets. The constructor's call to invalidateAll leaves one rebind
 * pending until the framework runs it.
 */
package io.psychology.consult.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.psychology.consult.R;

public class ActivityPwForgetBindingImpl extends ActivityPwForgetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 6 follow the order in which the ids are put here, not the constructor's parameter
   * order. That is why the constructor reads bindings 1, 2, 4, 0, 3, 5, 6 in turn.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.lab_account, 2);
    sViewsWithIds.put(R.id.line_account, 3);
    sViewsWithIds.put(R.id.lab_password, 4);
    sViewsWithIds.put(R.id.line_password, 5);
    sViewsWithIds.put(R.id.vp_edit, 6);
  }

  public ActivityPwForgetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root in slot 0 plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityPwForgetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    // layoutTitle is the root from slot 0; its tag is cleared once mapping no longer needs it, and
    // the binding is then attached to the root.
    this.layoutTitle.setTag(null);
    setRootTag(root);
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
