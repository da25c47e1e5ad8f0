/*
 * Exposes three views of activity_consultant_arrange_list as public final fields: the root
 * ConstraintLayout (named layoutTitle), a TabLayout and a ViewPager2. The static bind and inflate
 * overloads all route to ViewDataBinding.bind or inflateInternal with this layout id, using
 * DataBindingUtil's default component when the caller omits one, and cast the result to this type.
 * The constructor only stores the views it is given, in parameter order.
 */
package io.psychology.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.psychology.consult.R;

public abstract class ActivityConsultantArrangeListBinding extends ViewDataBinding  {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTitle;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpList;

    /**
     * The three views arrive by position, and the subclass passes bindings[0], [1] and [2] in this
     * order. Reordering the parameters here requires the same change in that call.
     */
    @SuppressWarnings("unchecked")
    public ActivityConsultantArrangeListBinding(Object bindingComponent, View _root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout layoutTitle, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 vpList) {
        super(bindingComponent, _root, localFieldCount);
        this.layoutTitle = layoutTitle;
        this.tabLayout = tabLayout;
        this.vpList = vpList;
    }

    public static ActivityConsultantArrangeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConsultantArrangeListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConsultantArrangeListBinding) bind(component, view, R.layout.activity_consultant_arrange_list);
    }

    /**
     * The shortest form inflates with no parent and no attachment. The caller must attach the
     * returned root itself, for example with setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityConsultantArrangeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConsultantArrangeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConsultantArrangeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityConsultantArrangeListBinding)inflateInternal(inflater, R.layout.activity_consultant_arrange_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityConsultantArrangeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityConsultantArrangeListBinding)inflateInternal(inflater, R.layout.activity_consultant_arrange_list, null, false, component);
    }
}
