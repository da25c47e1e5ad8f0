/*
 * Concrete binding for the evaluate layout. One pass of mapBindings over the tree fills an 11-slot
 * array: slot 0 is the root ConstraintLayout, and slots 1 to 10 are the ids listed in the static
 * table. The private constructor passes those slots to the parent in its parameter order. Nothing
 * is bound by expression, so the rebind cycle only sets and clears dirtyFlags.
 */
package io.psychology.consult.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import io.psychology.consult.R;

public class ActivityConsultantOrderEvaluateBindingImpl extends ActivityConsultantOrderEvaluateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.btn_back goes to slot 1, so bindings[1] is cast to ImageButton and becomes
    // btnBack.
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.tv_evaluate_consult_feeling, 2);
    sViewsWithIds.put(R.id.iv_head, 3);
    sViewsWithIds.put(R.id.tv_type, 4);
    sViewsWithIds.put(R.id.tv_time, 5);
    sViewsWithIds.put(R.id.tv_price, 6);
    sViewsWithIds.put(R.id.dotted_view, 7);
    sViewsWithIds.put(R.id.et_consult_content, 8);
    sViewsWithIds.put(R.id.tv_content_length, 9);
    sViewsWithIds.put(R.id.tv_release_feelings, 10);
  }

  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Starts with all bits set, so a binding counts as pending from the start.
   */
  private  long dirtyFlags = -1;

  public ActivityConsultantOrderEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 is the root slot plus the ten mapped ids; a new id in the table needs this raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityConsultantOrderEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order. For example, dottedView is the second argument but
    // sits in slot 7, so each index must follow the table.
    super(bindingComponent, root, 0
      , (ImageButton) bindings[1]
      , (View) bindings[7]
      , (AppCompatEditText) bindings[8]
      , (CircleImageView) bindings[3]
      , (TextView) bindings[9]
      , (TextView) bindings[2]
      , (TextView) bindings[6]
      , (TextView) bindings[10]
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under the lock because executeBindings clears the same field, possibly on another
        // thread.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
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
    // Only resets the dirty flag; no view is changed here.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
