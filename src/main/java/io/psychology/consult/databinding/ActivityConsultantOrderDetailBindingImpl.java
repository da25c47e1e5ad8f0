/*
 * Concrete binding for the order-detail layout. It finds every view with an id in one pass over
 * the inflated tree and hands them to the parent constructor. A static table maps each view id to
 * a slot in the array that mapBindings fills, with slot 0 for the root. The private constructor
 * then reads the slots by fixed index, so the table and the index list must agree. No variables or
 * observable fields are bound, so the rebind cycle only tracks a dirty flag: invalidateAll sets
 * it, requestRebind schedules executeBindings, and executeBindings clears it without touching any
 * view.
 */
package io.psychology.consult.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import io.psychology.consult.R;

public class ActivityConsultantOrderDetailBindingImpl extends ActivityConsultantOrderDetailBinding {

  /**
   * Null because the layout pulls in no included layouts that would need slots of their own.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * The key is a view id from R.id and the value is its slot index in the bindings array; ids not
   * listed here are not captured.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.tvOrderState goes to slot 1, so bindings[1] is later cast to TextView and
    // passed as tvOrderState. Slots run from 1 to 59 without gaps.
    sViewsWithIds.put(R.id.tvOrderState, 1);
    sViewsWithIds.put(R.id.layoutConsult, 2);
    sViewsWithIds.put(R.id.ivHead, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tvLevel, 5);
    sViewsWithIds.put(R.id.line1, 6);
    sViewsWithIds.put(R.id.tvConsultState, 7);
    sViewsWithIds.put(R.id.tvConsultType, 8);
    sViewsWithIds.put(R.id.line2, 9);
    sViewsWithIds.put(R.id.btnConsultSendMsg, 10);
    sViewsWithIds.put(R.id.layoutAmount, 11);
    sViewsWithIds.put(R.id.tvTime, 12);
    sViewsWithIds.put(R.id.line3, 13);
    sViewsWithIds.put(R.id.titleAmount, 14);
    sViewsWithIds.put(R.id.tvAmount, 15);
    sViewsWithIds.put(R.id.titleSale, 16);
    sViewsWithIds.put(R.id.tvSale, 17);
    sViewsWithIds.put(R.id.line4, 18);
    sViewsWithIds.put(R.id.tvPayAmount, 19);
    sViewsWithIds.put(R.id.cl_evaluate, 20);
    sViewsWithIds.put(R.id.cl_consult_feeling, 21);
    sViewsWithIds.put(R.id.title_consult_feeling, 22);
    sViewsWithIds.put(R.id.tv_evaluate_time, 23);
    sViewsWithIds.put(R.id.line8, 24);
    sViewsWithIds.put(R.id.title_zt, 25);
    sViewsWithIds.put(R.id.rating_bar, 26);
    sViewsWithIds.put(R.id.tv_consult_feeling_contet, 27);
    sViewsWithIds.put(R.id.cl_yhk, 28);
    sViewsWithIds.put(R.id.title_yhk, 29);
    sViewsWithIds.put(R.id.tv_yhk_time, 30);
    sViewsWithIds.put(R.id.line9, 31);
    sViewsWithIds.put(R.id.iv_yhk_head, 32);
    sViewsWithIds.put(R.id.tv_yhk_name, 33);
    sViewsWithIds.put(R.id.tv_yhk_level, 34);
    sViewsWithIds.put(R.id.tv_yhk_content, 35);
    sViewsWithIds.put(R.id.layoutInfo, 36);
    sViewsWithIds.put(R.id.titleInfo, 37);
    sViewsWithIds.put(R.id.line5, 38);
    sViewsWithIds.put(R.id.titleSn, 39);
    sViewsWithIds.put(R.id.tvSn, 40);
    sViewsWithIds.put(R.id.btnCopy, 41);
    sViewsWithIds.put(R.id.titleCreateTime, 42);
    sViewsWithIds.put(R.id.tvCreateTime, 43);
    sViewsWithIds.put(R.id.titlePayTime, 44);
    sViewsWithIds.put(R.id.tvPayTime, 45);
    sViewsWithIds.put(R.id.titlePayType, 46);
    sViewsWithIds.put(R.id.tvPayType, 47);
    sViewsWithIds.put(R.id.titlePaySn, 48);
    sViewsWithIds.put(R.id.tvPaySn, 49);
    sViewsWithIds.put(R.id.remarkType, 50);
    sViewsWithIds.put(R.id.remark, 51);
    sViewsWithIds.put(R.id.cl_return, 52);
    sViewsWithIds.put(R.id.line6, 53);
    sViewsWithIds.put(R.id.title_refund_appeal_time_type, 54);
    sViewsWithIds.put(R.id.tv_refund_type, 55);
    sViewsWithIds.put(R.id.title_refund_type, 56);
    sViewsWithIds.put(R.id.tv_refund_appeal_time_type, 57);
    sViewsWithIds.put(R.id.title_refund_num, 58);
    sViewsWithIds.put(R.id.tv_refund_num, 59);
  }

  /**
   * The top-level ConstraintLayout of the layout, taken from slot 0.
   */
  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll runs.
   */
  private  long dirtyFlags = -1;

  public ActivityConsultantOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 60 is slot 0 for the root plus the 59 ids in sViewsWithIds. Adding an id to the table
    // needs this number raised to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
  }
  private ActivityConsultantOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing observable is watched. Each cast must match the
    // view's real class in the layout, or a ClassCastException is thrown here during construction.
    super(bindingComponent, root, 0
      , (TextView) bindings[10]
      , (TextView) bindings[41]
      , (ConstraintLayout) bindings[21]
      , (ConstraintLayout) bindings[20]
      , (ConstraintLayout) bindings[52]
      , (ConstraintLayout) bindings[28]
      , (CircleImageView) bindings[3]
      , (CircleImageView) bindings[32]
      , (ConstraintLayout) bindings[11]
      , (ConstraintLayout) bindings[2]
      , (ConstraintLayout) bindings[36]
      , (View) bindings[6]
      , (View) bindings[9]
      , (View) bindings[13]
      , (View) bindings[18]
      , (View) bindings[38]
      , (View) bindings[53]
      , (View) bindings[24]
      , (View) bindings[31]
      , (ScaleRatingBar) bindings[26]
      , (TextView) bindings[51]
      , (TextView) bindings[50]
      , (TextView) bindings[14]
      , (TextView) bindings[22]
      , (TextView) bindings[42]
      , (TextView) bindings[37]
      , (TextView) bindings[48]
      , (TextView) bindings[44]
      , (TextView) bindings[46]
      , (TextView) bindings[54]
      , (TextView) bindings[58]
      , (TextView) bindings[56]
      , (TextView) bindings[16]
      , (TextView) bindings[39]
      , (TextView) bindings[29]
      , (TextView) bindings[25]
      , (TextView) bindings[15]
      , (TextView) bindings[27]
      , (TextView) bindings[7]
      , (TextView) bindings[8]
      , (TextView) bindings[43]
      , (TextView) bindings[23]
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      , (TextView) bindings[1]
      , (TextView) bindings[19]
      , (TextView) bindings[49]
      , (TextView) bindings[45]
      , (TextView) bindings[47]
      , (TextView) bindings[57]
      , (TextView) bindings[59]
      , (TextView) bindings[55]
      , (TextView) bindings[17]
      , (TextView) bindings[40]
      , (TextView) bindings[12]
      , (TextView) bindings[35]
      , (TextView) bindings[34]
      , (TextView) bindings[33]
      , (TextView) bindings[30]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links this binding to the root view so that DataBindingUtil.getBinding and later bind calls
    // on the same view can find it.
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards dirtyFlags, because invalidateAll may be called from another thread while
    // the UI thread runs executeBindings.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the initial -1.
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
    // Returns false for every change, since no observable field is registered, so no rebind is
    // triggered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
