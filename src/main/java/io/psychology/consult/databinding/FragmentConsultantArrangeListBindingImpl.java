/*
 * Concrete binding for the arrange list layout, where the SwipeRefreshLayout itself is the root.
 * Only rvOrder needs an id entry, and mapBindings fills a two-slot array with the root in slot 0.
 * The root goes into the inherited srl field, not a private one. The layout has no variables or
 * observed fields, so the dirty-flag methods only set, test and clear mDirtyFlags under the
 * object's lock.
 */
package io.psychology.consult.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public class FragmentConsultantArrangeListBindingImpl extends FragmentConsultantArrangeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rvOrder takes slot 1. The root needs no entry because it always occupies slot 0.
        sViewsWithIds.put(R.id.rvOrder, 1);
    }
    // pending rebind flags; all bits set means everything is dirty
    private long mDirtyFlags = -1L;

    public FragmentConsultantArrangeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentConsultantArrangeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes srl, and slot 1 becomes rvOrder.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Because srl is the root, this clears the root's tag. setRootTag then records this
        // binding on that view.
        this.srl.setTag(null);
        setRootTag(root);
        // The binding starts dirty until the first executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variableId is accepted, and the value is ignored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
