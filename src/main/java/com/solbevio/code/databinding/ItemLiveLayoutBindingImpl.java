/*
 * Concrete binding for the list item layout, with no variables or observed fields. A static table
 * assigns each of the six child ids a slot from 1 to 6, and mapBindings fills a seven-slot array,
 * with slot 0 for the ConstraintLayout root. The private constructor hands the slots to the base
 * class in its parameter order, then tags the root and schedules a first pass. Binding work
 * amounts to setting and clearing a dirty flag.
 */
package com.solbevio.code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.R;

public class ItemLiveLayoutBindingImpl extends ItemLiveLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot indices here must agree with the indices read in the private constructor. For
        // example, live_look_url_tv goes into slot 5, and slot 5 is passed as liveLookUrlTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_img_iv, 1);
        sViewsWithIds.put(R.id.live_id_tv, 2);
        sViewsWithIds.put(R.id.live_name_tv, 3);
        sViewsWithIds.put(R.id.live_status_tv, 4);
        sViewsWithIds.put(R.id.live_look_url_tv, 5);
        sViewsWithIds.put(R.id.live_open_time_tv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set at first; invalidateAll resets to 0x1, executeBindings to 0, and
     * hasPendingBindings is true while any bit is set.
     */
    private long mDirtyFlags = -1L;

    public ItemLiveLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots: 0 for the root and 1 to 6 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLiveLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slot numbers: id 2, image 1, look URL 5,
        // name 3, open time 6, status 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag stores this binding against the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Keeps no variable and answers true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since the base was given a local field count of 0, so no
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
