/*
 * Fills the fields of ActivityOrderDetailBinding by walking the inflated activity_order_detail
 * hierarchy once and sorting its views into an array by slot number. The static table maps each
 * view id to a slot from 1 to 64, and slot 0 is the root. The public constructor asks mapBindings
 * to fill a 65-entry array; the private constructor casts each entry and passes it to the parent
 * constructor. The layout declares no variables or expressions, so binding is reduced to a dirty
 * flag: invalidateAll sets it and schedules a rebind, and executeBindings only clears it.
 */
package io.psychology.consult.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.psychology.consult.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    /**
     * Null because the layout has no included layouts whose views must be mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills; it is built once per class load
     * in the static block below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings. It is read and written only under this object's lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root ConstraintLayout in slot 0. It has no public field in the parent class and is kept
     * here to reset its tag during construction.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;

        // Each slot is an index into the bindings array, so it must be unique and below 65.
        // Example: R.id.btnApply maps to slot 22, the private constructor passes bindings[22] as
        // the first view argument, and the parent stores it in btnApply.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderState, 1);
        sViewsWithIds.put(R.id.tvYCure, 2);
        sViewsWithIds.put(R.id.layoutConsult, 3);
        sViewsWithIds.put(R.id.ivHead, 4);
        // An id written with underscores still feeds a camel-case field, because the only link is
        // the slot number. Here slot 5 becomes the tvName argument.
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tvLevel, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.tvConsultState, 8);
        sViewsWithIds.put(R.id.tvConsultType, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.btnPayNow, 11);
        sViewsWithIds.put(R.id.btnBuyAgain, 12);
        sViewsWithIds.put(R.id.btnEvaluate, 13);
        sViewsWithIds.put(R.id.layoutAmount, 14);
        sViewsWithIds.put(R.id.tvTime, 15);
        sViewsWithIds.put(R.id.line3, 16);
        sViewsWithIds.put(R.id.titleAmount, 17);
        sViewsWithIds.put(R.id.tvAmount, 18);
        sViewsWithIds.put(R.id.titleSale, 19);
        sViewsWithIds.put(R.id.tvSale, 20);
        sViewsWithIds.put(R.id.line4, 21);
        sViewsWithIds.put(R.id.btnApply, 22);
        sViewsWithIds.put(R.id.btnCancel, 23);
        sViewsWithIds.put(R.id.tvPayAmount, 24);
        sViewsWithIds.put(R.id.cl_evaluate, 25);
        sViewsWithIds.put(R.id.cl_consult_feeling, 26);
        sViewsWithIds.put(R.id.title_consult_feeling, 27);
        sViewsWithIds.put(R.id.tv_evaluate_time, 28);
        sViewsWithIds.put(R.id.line8, 29);
        sViewsWithIds.put(R.id.title_zt, 30);
        sViewsWithIds.put(R.id.rating_bar, 31);
        sViewsWithIds.put(R.id.tv_consult_feeling_contet, 32);
        sViewsWithIds.put(R.id.cl_yhk, 33);
        sViewsWithIds.put(R.id.title_yhk, 34);
        sViewsWithIds.put(R.id.tv_yhk_time, 35);
        sViewsWithIds.put(R.id.line9, 36);
        sViewsWithIds.put(R.id.iv_yhk_head, 37);
        sViewsWithIds.put(R.id.tv_yhk_name, 38);
        sViewsWithIds.put(R.id.tv_yhk_level, 39);
        sViewsWithIds.put(R.id.tv_yhk_content, 40);
        sViewsWithIds.put(R.id.layoutInfo, 41);
        sViewsWithIds.put(R.id.titleInfo, 42);
        sViewsWithIds.put(R.id.line5, 43);
        sViewsWithIds.put(R.id.titleSn, 44);
        sViewsWithIds.put(R.id.tvSn, 45);
        sViewsWithIds.put(R.id.btnCopy, 46);
        sViewsWithIds.put(R.id.titleCreateTime, 47);
        sViewsWithIds.put(R.id.tvCreateTime, 48);
        sViewsWithIds.put(R.id.titlePayTime, 49);
        sViewsWithIds.put(R.id.tvPayTime, 50);
        sViewsWithIds.put(R.id.titlePayType, 51);
        sViewsWithIds.put(R.id.tvPayType, 52);
        sViewsWithIds.put(R.id.titlePaySn, 53);
        sViewsWithIds.put(R.id.tvPaySn, 54);
        sViewsWithIds.put(R.id.remarkType, 55);
        sViewsWithIds.put(R.id.remark, 56);
        sViewsWithIds.put(R.id.cl_return, 57);
        sViewsWithIds.put(R.id.line6, 58);
        sViewsWithIds.put(R.id.title_refund_appeal_time_type, 59);
        sViewsWithIds.put(R.id.tv_refund_type, 60);
        sViewsWithIds.put(R.id.title_refund_type, 61);
        sViewsWithIds.put(R.id.tv_refund_appeal_time_type, 62);
        sViewsWithIds.put(R.id.title_refund_num, 63);
        sViewsWithIds.put(R.id.tv_refund_num, 64);
    }

    /**
     * mapBindings visits the root hierarchy and fills an array of 65 entries, one for each slot
     * from 0 to 64. A slot whose id is not found keeps the array default of null. A view given
     * slot 65 would need this count raised as well.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so the bindings array can only come from mapBindings through the public
     * constructor.
     */
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Each cast
        // must match the view's real class in the layout, or a ClassCastException is thrown here.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[36]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[31]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            );
        // Slot 0 is the root itself. Its plain tag is cleared, then setRootTag ties this binding
        // to the root view so later lookups on that view can find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it schedules only ever sees a
        // fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock, and requestRebind is called after the lock is released,
        // so scheduling never happens while holding this object's monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1L and the 0x1L set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply, so clearing the flag under the lock is the whole
        // pass. After it, hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
