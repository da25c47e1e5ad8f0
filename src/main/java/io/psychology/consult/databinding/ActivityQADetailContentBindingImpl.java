/*
 * Concrete binding for the detail layout: a static table gives each of 23 view ids a slot from 1
 * to 23, and mapBindings walks the view tree once to fill a 24-slot array, slot 0 being the root
 * LinearLayout. The private constructor casts each slot and hands it to the superclass, which
 * stores the public view fields. The layout declares no variables or observed fields, so
 * mDirtyFlags is the only state: invalidateAll marks it dirty and schedules a pass, and
 * executeBindings clears it without changing any view.
 */
package io.psychology.consult.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public class ActivityQADetailContentBindingImpl extends ActivityQADetailContentBinding {

  /**
   * Null because the layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view resource ids and values are slot indexes in the bindings array; every slot
    // must be unique and below the 24 passed to mapBindings, or a view would overwrite another or
    // fall outside the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutTitle, 1);
    sViewsWithIds.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.tv_pay, 3);
    sViewsWithIds.put(R.id.tv_del, 4);
    sViewsWithIds.put(R.id.tv_tag, 5);
    sViewsWithIds.put(R.id.tv_time, 6);
    sViewsWithIds.put(R.id.cl_question, 7);
    sViewsWithIds.put(R.id.tv_type, 8);
    sViewsWithIds.put(R.id.tv_price, 9);
    sViewsWithIds.put(R.id.tv_title, 10);
    sViewsWithIds.put(R.id.dot, 11);
    sViewsWithIds.put(R.id.tv_content, 12);
    sViewsWithIds.put(R.id.cl_answer, 13);
    sViewsWithIds.put(R.id.tv_type2, 14);
    sViewsWithIds.put(R.id.iv_head, 15);
    sViewsWithIds.put(R.id.iv_name, 16);
    sViewsWithIds.put(R.id.dot2, 17);
    sViewsWithIds.put(R.id.ll_answer, 18);
    sViewsWithIds.put(R.id.tv_time2, 19);
    sViewsWithIds.put(R.id.tv_answer, 20);
    sViewsWithIds.put(R.id.ll_answer2, 21);
    sViewsWithIds.put(R.id.tv_time3, 22);
    sViewsWithIds.put(R.id.tv_answer2, 23);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true from construction until the
   * first executeBindings; every read and write happens under the lock on this.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityQADetailContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 is slot 0 for the root plus the 23 slots numbered in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ActivityQADetailContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed. Each cast follows the table: btnBack is
    // mapped to 2, so bindings[2] goes in the btnBack position, and bindings[13] is clAnswer
    // because cl_answer maps to 13.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[17]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then records this binding on the
    // root view so it can be found again from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending, so setting the single bit is enough even though the
        // field started at -1.
        mDirtyFlags = 0x1L;
    }
    // Called outside the synchronized block, so scheduling the pass never holds the binding's
    // lock.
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
    // There are no expressions to evaluate, so the pass only clears the flags, after which
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
