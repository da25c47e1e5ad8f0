/*
 * Wires the activity_qa_type_select views into the base binding. mapBindings walks the tree once
 * into a 12-slot array. The private constructor casts each slot to its field, clears the root
 * LinearLayout's tag, tags the root with this binding and calls invalidateAll. After that only the
 * dirty flag changes: executeBindings resets it without touching any view, since no variable or
 * expression is bound.
 */
package io.psychology.consult.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.psychology.consult.R;

public class ActivityQaTypeSelectBindingImpl extends ActivityQaTypeSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        // Slots follow the numeric order of the boxes, from cb1 at 2 up to cb10 at 11. The base
        // constructor takes cb10 second, which is why bindings[11] appears as the third argument.
        sViewsWithIds.put(R.id.cb1, 2);
        sViewsWithIds.put(R.id.cb2, 3);
        sViewsWithIds.put(R.id.cb3, 4);
        sViewsWithIds.put(R.id.cb4, 5);
        sViewsWithIds.put(R.id.cb5, 6);
        sViewsWithIds.put(R.id.cb6, 7);
        sViewsWithIds.put(R.id.cb7, 8);
        sViewsWithIds.put(R.id.cb8, 9);
        sViewsWithIds.put(R.id.cb9, 10);
        sViewsWithIds.put(R.id.cb10, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQaTypeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0, btn_back at 1 and ten boxes at 2 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityQaTypeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 replaces the all-ones initial value, so one bit stands for the whole
                // pending pass. requestRebind runs after the lock is released.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
