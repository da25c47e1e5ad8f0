/*
 * Concrete binding for the consult info layout, a screen with 37 views referenced by id.
 * mapBindings finds each of them into a numbered slot of an array, and the root LinearLayout sits
 * in slot 0. The private constructor casts each slot to its view type and passes them to the
 * parent in the parent's parameter order. That order is not slot order. The root is then tagged
 * with this binding and the binding is marked dirty. There are no variables or observable fields,
 * so a rebind only clears the dirty flag.
 */
package io.psychology.consult.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.psychology.consult.R;

public class ActivityConsultInfoBindingImpl extends ActivityConsultInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of entries here, from ptr at 1 to btn_conform at 37.
        // Adding a view means giving it the next free slot, raising the size passed to
        // mapBindings, and placing its cast in the constructor's argument list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ptr, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_level, 4);
        sViewsWithIds.put(R.id.iv_collect, 5);
        sViewsWithIds.put(R.id.iv_share, 6);
        sViewsWithIds.put(R.id.title_direction, 7);
        sViewsWithIds.put(R.id.tv_tag, 8);
        sViewsWithIds.put(R.id.tv_support, 9);
        sViewsWithIds.put(R.id.tv_location, 10);
        // The line1 to line7 entries are plain Views, and each is cast to View when it is passed
        // on.
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.title_level, 12);
        sViewsWithIds.put(R.id.tv_level_all, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.title_good, 15);
        sViewsWithIds.put(R.id.rv_good, 16);
        sViewsWithIds.put(R.id.line3, 17);
        sViewsWithIds.put(R.id.title_desc, 18);
        sViewsWithIds.put(R.id.tv_desc, 19);
        sViewsWithIds.put(R.id.btn_fold, 20);
        sViewsWithIds.put(R.id.line4, 21);
        sViewsWithIds.put(R.id.title_experience, 22);
        sViewsWithIds.put(R.id.rv_experience, 23);
        sViewsWithIds.put(R.id.line5, 24);
        // title_pic_bg, slot 25, is cast to a plain View, unlike the text titles around it.
        sViewsWithIds.put(R.id.title_pic_bg, 25);
        sViewsWithIds.put(R.id.title_pics, 26);
        sViewsWithIds.put(R.id.rv_pics, 27);
        // group_pic, slot 28, is a ConstraintLayout Group. It is passed third, after btn_fold.
        sViewsWithIds.put(R.id.group_pic, 28);
        sViewsWithIds.put(R.id.line6, 29);
        sViewsWithIds.put(R.id.title_time, 30);
        sViewsWithIds.put(R.id.rg_time_type, 31);
        sViewsWithIds.put(R.id.rb_face, 32);
        sViewsWithIds.put(R.id.rb_video, 33);
        sViewsWithIds.put(R.id.rb_audio, 34);
        sViewsWithIds.put(R.id.rv_time, 35);
        sViewsWithIds.put(R.id.line7, 36);
        // btn_conform takes the last slot, 37. It is also the first argument the parent takes.
        sViewsWithIds.put(R.id.btn_conform, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConsultInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 38 holds the root in slot 0 plus the 37 mapped views in slots 1 to 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityConsultInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in the parent's parameter order, not slot order. For example, slot 37,
        // btn_conform, comes first, slot 20, btn_fold, second, and slot 1, the SwipeRefreshLayout
        // ptr, fourteenth. A cast that does not match the view's real class in the layout fails
        // here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[37]
            , (android.widget.CheckBox) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[36]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioGroup) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so a rebind is requested as soon as it is built.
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
            // The flag stays nonzero from construction or invalidateAll until executeBindings
            // resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is declared. The call answers true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, because the constructor passed 0, so there is never a
        // change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // None of the 37 views gets a bound value, so the rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
