/*
 * Concrete binding whose root LinearLayout holds 34 id-mapped views. mapBindings collects the root
 * and those views into one 35-entry array, and the 34 views are handed to
 * ActivityConsultantInfoBinding's constructor in that constructor's order. The dirty flags only
 * track whether a rebind is pending. No variables or observable fields are bound, so
 * executeBindings only clears them.
 */
package io.psychology.consult.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.psychology.consult.R;

public class ActivityConsultantInfoBindingImpl extends ActivityConsultantInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each id a slot from 1 to 34, with slot 0 for the root, so mapBindings below needs 35
     * entries. Adding a view means a new slot here, a larger size and a new constructor argument
     * in matching position.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is cast to a SwipeRefreshLayout in the constructor below.
        sViewsWithIds.put(R.id.ptr, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_level, 4);
        sViewsWithIds.put(R.id.title_direction, 5);
        sViewsWithIds.put(R.id.tv_tag, 6);
        sViewsWithIds.put(R.id.tv_support, 7);
        sViewsWithIds.put(R.id.tv_location, 8);
        // line1 to line7 and title_pic_bg are cast to plain View, so only View members are
        // reachable through them.
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.title_level, 10);
        sViewsWithIds.put(R.id.tv_level_all, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.title_good, 13);
        sViewsWithIds.put(R.id.rv_good, 14);
        sViewsWithIds.put(R.id.line3, 15);
        sViewsWithIds.put(R.id.title_desc, 16);
        sViewsWithIds.put(R.id.tv_desc, 17);
        sViewsWithIds.put(R.id.btn_fold, 18);
        sViewsWithIds.put(R.id.line4, 19);
        sViewsWithIds.put(R.id.title_experience, 20);
        sViewsWithIds.put(R.id.rv_experience, 21);
        sViewsWithIds.put(R.id.line5, 22);
        sViewsWithIds.put(R.id.title_pic_bg, 23);
        sViewsWithIds.put(R.id.title_pics, 24);
        sViewsWithIds.put(R.id.rv_pics, 25);
        // Slot 26 is a ConstraintLayout Group, so visibility set on it applies to the views it
        // references.
        sViewsWithIds.put(R.id.group_pic, 26);
        sViewsWithIds.put(R.id.line6, 27);
        sViewsWithIds.put(R.id.title_time, 28);
        // The RadioGroup at slot 29 is followed by three RadioButtons at slots 30 to 32.
        sViewsWithIds.put(R.id.rg_time_type, 29);
        sViewsWithIds.put(R.id.rb_face, 30);
        sViewsWithIds.put(R.id.rb_video, 31);
        sViewsWithIds.put(R.id.rb_audio, 32);
        sViewsWithIds.put(R.id.rv_time, 33);
        sViewsWithIds.put(R.id.line7, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConsultantInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 35 is the highest slot, 34, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityConsultantInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 18, a CheckBox,
        // comes first, then the Group at 26 and the ImageView at 2. The four RecyclerViews arrive
        // as slots 21, 14, 25, 33 and the RadioButtons as 32, 30, 31. A slot whose view does not
        // match its cast throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[34]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioGroup) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is the first rebind request; executeBindings then only clears the flags.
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

    /**
     * Accepts any variable id without storing it and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so no field change can trigger a rebind.
     */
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
