/*
 * Concrete binding for the consult question layout. mapBindings walks the tree once and fills a
 * seven-slot array, the root ConstraintLayout in slot 0 and six id-bearing views in slots 1 to 6.
 * The constructor casts each slot to the parent's field types. The layout has no variables or
 * observed fields, so binding state is just mDirtyFlags, set, tested and cleared under the
 * object's lock.
 */
package io.psychology.consult.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public class FragmentConsultQuestionBindingImpl extends FragmentConsultQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id iv_mul_Choice keeps its mixed case, and it must match the layout exactly for slot
        // 3 to be filled.
        sViewsWithIds.put(R.id.tv_last_tip, 1);
        sViewsWithIds.put(R.id.tv_question_title, 2);
        sViewsWithIds.put(R.id.iv_mul_Choice, 3);
        sViewsWithIds.put(R.id.rv_answer, 4);
        sViewsWithIds.put(R.id.btn_pre, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }
    // pending rebind flags; all bits set means everything is dirty
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentConsultQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root slot plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentConsultQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: btnNext is slot 6 and btnPre slot 5, reversed from
        // the table, so both lists must change together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept apart from the public fields, and its tag is cleared once mapBindings
        // has used it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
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
            // Reports success for every variableId while discarding the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
}
