/*
 * Concrete binding for activity_mine_set: it maps the inflated view tree onto the fields the
 * parent class exposes and keeps a dirty-flag word for the binding cycle. The constructor collects
 * views by id through the static id table, passes them to the parent in the parent's parameter
 * order, clears the root tag, registers itself on the root and schedules a pass. The layout has no
 * variables or observed fields, so a binding pass only clears the flags. Every access to
 * mDirtyFlags inside these methods is synchronized on the instance.
 */
package io.psychology.consult.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import io.psychology.consult.R;

public class ActivityMineSetBindingImpl extends ActivityMineSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Each view id maps to a slot in the bindings array; slot 0 is kept for the root, so the
        // 14 ids use slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_change_avatar, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.ll_change_nike_name, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.ll_change_city, 5);
        sViewsWithIds.put(R.id.tv_city, 6);
        sViewsWithIds.put(R.id.ll_sex, 7);
        sViewsWithIds.put(R.id.tv_sex, 8);
        sViewsWithIds.put(R.id.ll_about_us, 9);
        sViewsWithIds.put(R.id.ll_agreement_and_terms, 10);
        sViewsWithIds.put(R.id.ll_change_to_consultant_role, 11);
        sViewsWithIds.put(R.id.rl_line_change_to_consultant_role, 12);
        sViewsWithIds.put(R.id.ll_cancellation_of_account, 13);
        sViewsWithIds.put(R.id.btn_login_out, 14);
    }

    /**
     * The root LinearLayout is kept privately because the parent class has no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMineSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are the root plus the 14 ids above; mapBindings walks the tree from root and
        // fills each slot with the view whose id is mapped to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityMineSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; for example
        // btnLoginOut comes from slot 14 because btn_login_out was put at 14, and ivHead comes
        // from slot 2.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[14]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried during mapping so it is not matched again.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that later binding lookups from that view
        // return this instance.
        setRootTag(root);
        // Must run last so that all fields are assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables to mark one by one.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until the next executeBindings resets the flags.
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
     * The layout declares no variables: any id is accepted, nothing is stored, and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0 nothing is observed, so a change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound expressions, a pass only resets the flags to 0, which makes hasPendingBindings
     * false.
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
