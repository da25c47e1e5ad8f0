/*
 * Connects the views of R.layout.activity_order_detail_qt to the fields of
 * ActivityOrderDetailQtBinding. A static table gives 57 view ids their slots. mapBindings walks
 * the root and fills a 58-slot array, and the private constructor casts each slot to its view
 * class and passes it up in the superclass parameter order. There are no variables, expressions or
 * observed fields, so the only state is mDirtyFlags, kept by the same three lock-guarded methods
 * that set, test and clear it.
 */
package io.psychology.consult.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.psychology.consult.R;

/**
 * Concrete binding for the Qt order-detail layout; beyond finding the views, it only tracks
 * whether a binding pass is pending.
 */
public class ActivityOrderDetailQtBindingImpl extends ActivityOrderDetailQtBinding  {

    /**
     * Null because the layout has no included sub-layouts to bind separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers are indexes into the array mapBindings returns. Renumbering an entry
        // here means changing the matching bindings[...] index in the constructor, or a different
        // view ends up in that field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderState, 1);
        sViewsWithIds.put(R.id.tvRemainingPayTime, 2);
        sViewsWithIds.put(R.id.layoutConsult, 3);
        sViewsWithIds.put(R.id.ivHead, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.btnEvaluate, 6);
        sViewsWithIds.put(R.id.layoutAmount, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.line3, 9);
        sViewsWithIds.put(R.id.titleAmount, 10);
        sViewsWithIds.put(R.id.tvAmount, 11);
        sViewsWithIds.put(R.id.titleSale, 12);
        sViewsWithIds.put(R.id.tvSale, 13);
        sViewsWithIds.put(R.id.line4, 14);
        sViewsWithIds.put(R.id.btnApply, 15);
        sViewsWithIds.put(R.id.btnCancel, 16);
        sViewsWithIds.put(R.id.tvPayAmount, 17);
        sViewsWithIds.put(R.id.cl_evaluate, 18);
        sViewsWithIds.put(R.id.cl_consult_feeling, 19);
        sViewsWithIds.put(R.id.title_consult_feeling, 20);
        sViewsWithIds.put(R.id.tv_evaluate_time, 21);
        sViewsWithIds.put(R.id.line8, 22);
        sViewsWithIds.put(R.id.title_zt, 23);
        sViewsWithIds.put(R.id.rating_bar, 24);
        sViewsWithIds.put(R.id.tv_consult_feeling_contet, 25);
        sViewsWithIds.put(R.id.cl_yhk, 26);
        sViewsWithIds.put(R.id.title_yhk, 27);
        sViewsWithIds.put(R.id.tv_yhk_time, 28);
        sViewsWithIds.put(R.id.line9, 29);
        sViewsWithIds.put(R.id.iv_yhk_head, 30);
        sViewsWithIds.put(R.id.tv_yhk_name, 31);
        sViewsWithIds.put(R.id.tv_yhk_level, 32);
        sViewsWithIds.put(R.id.tv_yhk_content, 33);
        sViewsWithIds.put(R.id.layoutInfo, 34);
        sViewsWithIds.put(R.id.titleInfo, 35);
        sViewsWithIds.put(R.id.line5, 36);
        sViewsWithIds.put(R.id.titleSn, 37);
        sViewsWithIds.put(R.id.tvSn, 38);
        sViewsWithIds.put(R.id.btnCopy, 39);
        sViewsWithIds.put(R.id.titleCreateTime, 40);
        sViewsWithIds.put(R.id.tvCreateTime, 41);
        sViewsWithIds.put(R.id.titlePayTime, 42);
        sViewsWithIds.put(R.id.tvPayTime, 43);
        sViewsWithIds.put(R.id.titlePayType, 44);
        sViewsWithIds.put(R.id.tvPayType, 45);
        sViewsWithIds.put(R.id.titlePaySn, 46);
        sViewsWithIds.put(R.id.tvPaySn, 47);
        sViewsWithIds.put(R.id.titleQTUse, 48);
        sViewsWithIds.put(R.id.tvQTUse, 49);
        sViewsWithIds.put(R.id.cl_return, 50);
        sViewsWithIds.put(R.id.line6, 51);
        sViewsWithIds.put(R.id.title_refund_appeal_time_type, 52);
        sViewsWithIds.put(R.id.tv_refund_type, 53);
        sViewsWithIds.put(R.id.title_refund_type, 54);
        sViewsWithIds.put(R.id.tv_refund_appeal_time_type, 55);
        sViewsWithIds.put(R.id.title_refund_num, 56);
        sViewsWithIds.put(R.id.tv_refund_num, 57);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderDetailQtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is the array size: one more than the highest slot, 57, given to R.id.tv_refund_num.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailQtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the alphabetical parameter list of the superclass, not slot
        // order. For example, R.id.btnCopy maps to slot 39, so bindings[39] is the third argument
        // and lands in btnCopy, after btnApply (slot 15) and btnCancel (slot 16). Each cast must
        // match the view class in the layout: slots 4 and 30 go to CircleImageView and slot 24 to
        // ScaleRatingBar, and a mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[29]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            );
        // The root ConstraintLayout sits in slot 0 and has no id entry in the table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view and then schedules the first pass, so a new instance
        // always starts with a pending binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the one bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens outside the lock, so the monitor is not held during that call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No ids are recognized or stored, yet every call reports success whatever the id or
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a pass only resets the flags to 0, which ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
