/*
 * Concrete binding for fragment_condition that maps the inflated tree into a ten-slot array and
 * hands the slots to the abstract parent's fields. It evaluates no expressions of its own. Its
 * work is keeping the two included bindings in step: it registers them as contained bindings,
 * forwards the lifecycle owner, invalidation and execution to them, and sets dirty bits when they
 * report a change. mDirtyFlags, guarded by synchronized(this), records pending changes until
 * executeBindings clears it.
 */
package com.solbevio.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConditionBindingImpl extends FragmentConditionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the count passed to mapBindings; slot 1 is the container holding both
        // includes, which are placed at slots 2 and 3 with their tag names and layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"publish_layout", "publish_layout_to_top"},
            new int[] {2, 3},
            new int[] {com.solbevio.community.R.layout.publish_layout,
                com.solbevio.community.R.layout.publish_layout_to_top});
        // Views with ids take slots 4 to 9, which the private constructor casts back to their
        // field types, so these numbers must match those casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solbevio.community.R.id.recyclerView, 4);
        sViewsWithIds.put(com.solbevio.community.R.id.community_radiogrup, 5);
        sViewsWithIds.put(com.solbevio.community.R.id.exquisite_condition_Rb, 6);
        sViewsWithIds.put(com.solbevio.community.R.id.all_condition_Rb, 7);
        sViewsWithIds.put(com.solbevio.community.R.id.attention_condition_Rb, 8);
        sViewsWithIds.put(com.solbevio.community.R.id.viewpage, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the ten-entry array of views and included bindings that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (com.solbevio.community.databinding.PublishLayoutBinding) bindings[2]
            , (com.solbevio.community.databinding.PublishLayoutToTopBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Slots 0 and 1 are the root and the include container; clearing their tags removes the
        // markers data binding used to find them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering each include as contained ties it to this binding, so its rebind requests
        // are passed up here.
        setContainedBinding(this.publishLayout);
        setContainedBinding(this.publishLayoutToTop);
        setRootTag(root);
        // Marks everything dirty so the first pass also binds both included layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set here; the included bindings keep their own state and are
                // invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        publishLayout.invalidateAll();
        publishLayoutToTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or either included binding has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (publishLayout.hasPendingBindings()) {
            return true;
        }
        if (publishLayoutToTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        publishLayout.setLifecycleOwner(lifecycleOwner);
        publishLayoutToTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping at the end of the class: 0 is publishLayoutToTop
        // and 1 is publishLayout.
        switch (localFieldId) {
            case 0 :
                return onChangePublishLayoutToTop((com.solbevio.community.databinding.PublishLayoutToTopBinding) object, fieldId);
            case 1 :
                return onChangePublishLayout((com.solbevio.community.databinding.PublishLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePublishLayoutToTop(com.solbevio.community.databinding.PublishLayoutToTopBinding PublishLayoutToTop, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == com.solbevio.community.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishLayout(com.solbevio.community.databinding.PublishLayoutBinding PublishLayout, int fieldId) {
        if (fieldId == com.solbevio.community.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes execute, so a change reported
            // in the meantime sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(publishLayout);
        executeBindingsOn(publishLayoutToTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publishLayoutToTop
        flag 1 (0x2L): publishLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
