/*
 * Concrete binding for activity_order_create: it maps the inflated view tree onto the parent's 38
 * fields and tracks a dirty-flag word. The constructor looks up views through the id table, passes
 * them to the parent in its parameter order, clears the root tag, registers itself on the root and
 * schedules a pass. With no variables or observed fields, executeBindings does nothing but clear
 * the flags, so no view content is set here, and user input stays in the views until the caller
 * reads it.
 */
package io.psychology.consult.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public class ActivityOrderCreateBindingImpl extends ActivityOrderCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so no nested bindings are created during mapping.
        sIncludes = null;
        // Ids use slots 1 to 38 with slot 0 kept for the root; the id names mix styles (tv_name
        // and tv_modify beside camel case) and must match the layout exactly or the slot stays
        // null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutConsult, 1);
        sViewsWithIds.put(R.id.titleConsult, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.ivHead, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tvLevel, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.tvTag, 8);
        sViewsWithIds.put(R.id.tvSupportType, 9);
        sViewsWithIds.put(R.id.btnCustomer, 10);
        sViewsWithIds.put(R.id.tvAddress, 11);
        sViewsWithIds.put(R.id.layoutTime, 12);
        sViewsWithIds.put(R.id.tvTime2, 13);
        sViewsWithIds.put(R.id.tvType, 14);
        sViewsWithIds.put(R.id.tv_modify, 15);
        sViewsWithIds.put(R.id.titleInfo, 16);
        sViewsWithIds.put(R.id.titleName, 17);
        sViewsWithIds.put(R.id.etName, 18);
        sViewsWithIds.put(R.id.rgSex, 19);
        sViewsWithIds.put(R.id.rbWoman, 20);
        sViewsWithIds.put(R.id.rbMan, 21);
        sViewsWithIds.put(R.id.line2, 22);
        sViewsWithIds.put(R.id.titlePhone, 23);
        sViewsWithIds.put(R.id.etPhone, 24);
        sViewsWithIds.put(R.id.line3, 25);
        sViewsWithIds.put(R.id.titleMark, 26);
        sViewsWithIds.put(R.id.etMark, 27);
        sViewsWithIds.put(R.id.tvMarkCount, 28);
        sViewsWithIds.put(R.id.line4, 29);
        sViewsWithIds.put(R.id.titlePayment, 30);
        sViewsWithIds.put(R.id.rgPayment, 31);
        sViewsWithIds.put(R.id.cbAli, 32);
        sViewsWithIds.put(R.id.cbWechat, 33);
        sViewsWithIds.put(R.id.layoutBtn, 34);
        sViewsWithIds.put(R.id.titleAmount, 35);
        sViewsWithIds.put(R.id.tvAmount, 36);
        sViewsWithIds.put(R.id.tvSale, 37);
        sViewsWithIds.put(R.id.btnConform, 38);
    }

    /**
     * The root ConstraintLayout has no parent field, so it is kept privately.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots are the root plus the 38 ids above; mapBindings fills each slot by walking the
        // tree from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private ActivityOrderCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; for example
        // tvName takes slot 5 from R.id.tv_name, etName takes slot 18, and btnConform takes slot
        // 38. A wrong index would fail with a ClassCastException or give a field the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RadioButton) bindings[32]
                , (android.widget.RadioButton) bindings[33]
                , (android.widget.EditText) bindings[27]
                , (android.widget.EditText) bindings[18]
                , (android.widget.EditText) bindings[24]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[29]
                , (android.widget.RadioButton) bindings[21]
                , (android.widget.RadioButton) bindings[20]
                , (android.widget.RadioGroup) bindings[31]
                , (android.widget.RadioGroup) bindings[19]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag so the root is not matched again.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that binding lookups from that view return this
        // instance.
        setRootTag(root);
        // Runs after every field is assigned, so a pending pass never sees a partly built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks everything dirty because there are no variables to track one by one.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings next clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared: any id returns true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * A local field count of 0 means nothing is observed, so false is always returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so the pass only resets the flags; the text of each view is
     * whatever the layout or the caller sets.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // all bits set: everything is dirty until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
