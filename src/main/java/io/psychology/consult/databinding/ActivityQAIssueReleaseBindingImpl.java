/*
 * Concrete binding for the issue release layout: a static table gives 19 view ids slots 1 to 19,
 * and mapBindings fills a 20-slot array whose slot 0 is the root ConstraintLayout, exposed as the
 * public field llRoot rather than a private root field. The constructor casts each slot into the
 * superclass's fields. The layout declares no variables or observed fields, so mDirtyFlags is the
 * only state, set by invalidateAll and cleared by executeBindings without touching any view.
 */
package io.psychology.consult.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public class ActivityQAIssueReleaseBindingImpl extends ActivityQAIssueReleaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id to slot index; the root is not listed because mapBindings always places it at slot 0, and
    // every listed slot must be below 20.
    sViewsWithIds.put(R.id.layout_title, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_draft, 3);
    sViewsWithIds.put(R.id.tv_issue, 4);
    sViewsWithIds.put(R.id.tv_tag, 5);
    sViewsWithIds.put(R.id.ll_title, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.tv_content, 8);
    sViewsWithIds.put(R.id.line1, 9);
    sViewsWithIds.put(R.id.tv_price, 10);
    sViewsWithIds.put(R.id.cb_public, 11);
    sViewsWithIds.put(R.id.iv_question, 12);
    sViewsWithIds.put(R.id.rg, 13);
    sViewsWithIds.put(R.id.rb1, 14);
    sViewsWithIds.put(R.id.rb2, 15);
    sViewsWithIds.put(R.id.rb3, 16);
    sViewsWithIds.put(R.id.rb4, 17);
    sViewsWithIds.put(R.id.rb5, 18);
    sViewsWithIds.put(R.id.rb6, 19);
  }

  /**
   * All bits set initially, so a pass is pending from construction until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityQAIssueReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 slots: the root at 0 plus the 19 numbered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityQAIssueReleaseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields. Casts follow the table: cb_public maps to 11, so bindings[11] is the
    // CheckBox, and bindings[0] is the root passed as llRoot.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.view.View) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RadioButton) bindings[14]
        , (android.widget.RadioButton) bindings[15]
        , (android.widget.RadioButton) bindings[16]
        , (android.widget.RadioButton) bindings[17]
        , (android.widget.RadioButton) bindings[18]
        , (android.widget.RadioButton) bindings[19]
        , (android.widget.RadioGroup) bindings[13]
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[7]
        );
    // llRoot is the root view here, so its tag is cleared before setRootTag stores this binding on
    // the same view.
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending pass; the lock guards the write against concurrent
        // readers.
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
    // No variables exist for this layout; the value is ignored and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change can trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // No expressions to evaluate; clearing the flags makes hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
