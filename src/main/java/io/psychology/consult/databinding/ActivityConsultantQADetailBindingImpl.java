/*
 * Binds a layout whose root is a LinearLayout. mapBindings scans the view tree once into a 15-slot
 * array, and the private constructor hands each slot to the superclass as a typed view. The layout
 * has no variables and no observed fields. The only mutable state is mDirtyFlags, guarded by the
 * instance lock: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package io.psychology.consult.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.psychology.consult.R;

public class ActivityConsultantQADetailBindingImpl extends ActivityConsultantQADetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, starting at 1 because slot 0 is
        // kept for the root. For example, R.id.tv_del lands in slot 1 and reaches the superclass
        // as the eighth view argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_del, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_tag, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.cl_answer, 7);
        sViewsWithIds.put(R.id.iv_head, 8);
        sViewsWithIds.put(R.id.iv_name, 9);
        sViewsWithIds.put(R.id.tv_answer, 10);
        sViewsWithIds.put(R.id.tv_time2, 11);
        sViewsWithIds.put(R.id.ll_answer2, 12);
        sViewsWithIds.put(R.id.tv_time3, 13);
        sViewsWithIds.put(R.id.tv_answer2, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConsultantQADetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and fills 15 slots: the root in slot 0 plus the 14
        // ids registered above. Adding an id to the table needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityConsultantQADetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound. Slots are passed in the superclass
        // constructor's parameter order, not slot order, and each cast throws ClassCastException
        // if the layout holds a view of another type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the root carried while the tree was being mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup by view returns this instance.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It narrows the flag to
        // a single bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. The lock pairs with the read in
                // hasPendingBindings and the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling does not hold this instance's monitor.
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
        synchronized(this) {
            // With no variables to push into views, clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
