/*
 * Connects an inflated order-detail view tree to the fields of ActivityOrderDetailQaBinding. A
 * fixed id table assigns each view a slot. The library's mapBindings fills a 31-slot array from
 * the root, and the private constructor hands those slots to the superclass in its parameter
 * order. There are no variables or observed fields, so the only state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * lock on this object.
 */
package io.psychology.consult.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.psychology.consult.R;

public class ActivityOrderDetailQaBindingImpl extends ActivityOrderDetailQaBinding  {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root ConstraintLayout, so the ids take slots 1 through 30, and
        // the size passed to mapBindings is one more than the highest slot: 31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderState, 1);
        sViewsWithIds.put(R.id.layoutConsult, 2);
        sViewsWithIds.put(R.id.ivHead, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.layoutAmount, 5);
        sViewsWithIds.put(R.id.titleAmount, 6);
        sViewsWithIds.put(R.id.tvSale, 7);
        sViewsWithIds.put(R.id.line4, 8);
        sViewsWithIds.put(R.id.btnRefund, 9);
        sViewsWithIds.put(R.id.tvPayAmount, 10);
        sViewsWithIds.put(R.id.layoutInfo, 11);
        sViewsWithIds.put(R.id.titleInfo, 12);
        sViewsWithIds.put(R.id.line5, 13);
        sViewsWithIds.put(R.id.titleSn, 14);
        sViewsWithIds.put(R.id.tvSn, 15);
        sViewsWithIds.put(R.id.btnCopy, 16);
        sViewsWithIds.put(R.id.titleCreateTime, 17);
        sViewsWithIds.put(R.id.tvCreateTime, 18);
        sViewsWithIds.put(R.id.titlePayTime, 19);
        sViewsWithIds.put(R.id.tvPayTime, 20);
        sViewsWithIds.put(R.id.titlePayType, 21);
        sViewsWithIds.put(R.id.tvPayType, 22);
        sViewsWithIds.put(R.id.titlePaySn, 23);
        sViewsWithIds.put(R.id.tvPaySn, 24);
        sViewsWithIds.put(R.id.cl_return, 25);
        sViewsWithIds.put(R.id.line6, 26);
        sViewsWithIds.put(R.id.title_refund_type, 27);
        sViewsWithIds.put(R.id.tv_refund_appeal_time_type, 28);
        sViewsWithIds.put(R.id.title_refund_num, 29);
        sViewsWithIds.put(R.id.tv_refund_num, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderDetailQaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built inside the this(...) argument because Java requires the
        // delegating call to come first in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailQaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example
        // R.id.btnCopy was put at slot 16, so bindings[16] is passed first. The 0 is the count of
        // observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 holds the root view itself, which has no entry in the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, then invalidateAll marks it dirty and
        // asks for a rebind, so hasPendingBindings reports true until executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones initial value with the single bit this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made after leaving the synchronized block, so it does not run
        // while holding this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means an invalidation that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is stored; the method returns true for any id and any value, including
        // null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so a field change never causes a rebind
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate, so a pass only clears the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
