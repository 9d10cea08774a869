/*
 * Implements the square_fragment binding by mapping the inflated tree into a seven-slot array and
 * wiring three included layout bindings under it. The constructor reads views and includes from
 * fixed slots, registers the includes as contained bindings, then calls invalidateAll to schedule
 * the first bind. All state is one dirty-flag word. Bits 0x1 and 0x2 are raised when the publish
 * includes report a change to all fields, and 0x4 marks a full invalidation. executeBindings
 * clears the word and forwards execution to each include.
 */
package com.solbevio.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.BR;

public class SquareFragmentBindingImpl extends SquareFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout, which includes publish_layout at slot 3 and
        // publish_layout_to_top at slot 4. Slot 1 is the LinearLayout, which includes the network
        // error layout at slot 2. The size 7 must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"publish_layout", "publish_layout_to_top"},
            new int[] {3, 4},
            new int[] {com.solbevio.community.R.layout.publish_layout,
                com.solbevio.community.R.layout.publish_layout_to_top});
        sIncludes.setIncludes(1, 
            new String[] {"community_network_error_layout"},
            new int[] {2},
            new int[] {com.solbevio.community.R.layout.community_network_error_layout});
        // Views with plain ids take the remaining slots: swipe goes to 5 and recyclerView to 6.
        // The constructor reads them back by those indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solbevio.community.R.id.swipe, 5);
        sViewsWithIds.put(com.solbevio.community.R.id.recyclerView, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.solbevio.community.databinding.CommunityNetworkErrorLayoutBinding mboundView01;

    public SquareFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SquareFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.solbevio.community.databinding.PublishLayoutBinding) bindings[3]
            , (com.solbevio.community.databinding.PublishLayoutToTopBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView01 = (com.solbevio.community.databinding.CommunityNetworkErrorLayoutBinding) bindings[2];
        // Registering each include as a contained binding ties its rebinds to this parent binding.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.publishLayout);
        setContainedBinding(this.publishLayoutToTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any earlier bits. The includes are invalidated
                // separately, and requestRebind schedules the pass.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        publishLayout.invalidateAll();
        publishLayoutToTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each include. For example, after publishLayout
            // reports a change, the flags hold 0x2 and the method returns true without asking the
            // includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (publishLayout.hasPendingBindings()) {
            return true;
        }
        if (publishLayoutToTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables, so every variable id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        publishLayout.setLifecycleOwner(lifecycleOwner);
        publishLayoutToTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is publishLayoutToTop and 1 is publishLayout; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePublishLayoutToTop((com.solbevio.community.databinding.PublishLayoutToTopBinding) object, fieldId);
            case 1 :
                return onChangePublishLayout((com.solbevio.community.databinding.PublishLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePublishLayoutToTop(com.solbevio.community.databinding.PublishLayoutToTopBinding PublishLayoutToTop, int fieldId) {
        // Only BR._all sets the bit and returns true. Any single field id returns false and leaves
        // the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishLayout(com.solbevio.community.databinding.PublishLayoutBinding PublishLayout, int fieldId) {
        if (fieldId == BR._all) {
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
            // Flags are cleared under the lock before the includes run, so a change arriving
            // during the pass sets a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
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
