/*
 * Concrete binding for the price layout. The static table gives each view id a slot, and
 * mapBindings walks the root view to fill a 15-slot array. The private constructor then casts each
 * slot into the matching superclass field. Slot 0 is the root ConstraintLayout, kept separately
 * because it has no id entry. With no variables or expressions, the rebind cycle only moves
 * mDirtyFlags between pending and clear: invalidateAll sets it to 1 and schedules a rebind, and
 * executeBindings sets it to 0.
 */
package io.psychology.consult.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.psychology.consult.R;

public class ActivityConsultantPriceSetBindingImpl extends ActivityConsultantPriceSetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots start at 1 because slot 0 is kept for the root; for example R.id.tv_money_unit1
        // lands in slot 5 and is cast to TextView for tvMoneyUnit1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line1, 1);
        sViewsWithIds.put(R.id.title_consult_voice, 2);
        sViewsWithIds.put(R.id.cl_consult_voice, 3);
        sViewsWithIds.put(R.id.tv_consult_voice_price, 4);
        sViewsWithIds.put(R.id.tv_money_unit1, 5);
        sViewsWithIds.put(R.id.title_consult_video, 6);
        sViewsWithIds.put(R.id.cl_consult_video, 7);
        sViewsWithIds.put(R.id.tv_consult_video_price, 8);
        sViewsWithIds.put(R.id.tv_money_unit2, 9);
        sViewsWithIds.put(R.id.title_consult_face, 10);
        sViewsWithIds.put(R.id.cl_consult_face, 11);
        sViewsWithIds.put(R.id.tv_consult_face_price, 12);
        sViewsWithIds.put(R.id.tv_money_unit3, 13);
        sViewsWithIds.put(R.id.btn_save, 14);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityConsultantPriceSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root plus the 14 ids in sViewsWithIds. Adding a view needs
        // both a new table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityConsultantPriceSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in alphabetical order, not slot order, so btnSave takes
        // slot 14 and clConsultFace slot 11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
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
            // Any nonzero value, including the starting all-ones value, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports any id as handled and keeps no value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
