/*
 * Concrete binding for the pager manager layout. Its static tables tell mapBindings where each
 * view goes: slot 0 is the root FrameLayout, slot 1 the included guide binding, and slots 2 to 4
 * the three lists. It defines no variables of its own, so running bindings only forwards to the
 * nested guide binding. A 64-bit dirty mask, always read and written under the instance lock,
 * records whether a rebind is due.
 */
package com.solbevio.btcontrol.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.BR;
import com.solbevio.btcontrol.app.R;

public class ActivityMainPagerManagerLayoutBindingImpl extends ActivityMainPagerManagerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total; the include declared on slot 0, the root, places
        // card_manager_short_cut_guide into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"card_manager_short_cut_guide"},
            new int[] {1},
            new int[] {R.layout.card_manager_short_cut_guide});
        // Views that have ids but no bindings, keyed by id and valued by slot; for example,
        // R.id.show_list goes to slot 3, which becomes showList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fix_list, 2);
        sViewsWithIds.put(R.id.show_list, 3);
        sViewsWithIds.put(R.id.hid_list, 4);
    }

    public ActivityMainPagerManagerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainPagerManagerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only showTipsLl, watched as local field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.solbevio.btcontrol.app.databinding.CardManagerShortCutGuideBinding) bindings[1]
            );
        // Clears the root view's tag left over from inflation.
        this.rootFl.setTag(null);
        // Registers the nested binding so that its changes reach onFieldChange with local id 0.
        setContainedBinding(this.showTipsLl);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the whole binding dirty; the child is invalidated separately because it
                // keeps its own mask.
                mDirtyFlags = 0x2L;
        }
        showTipsLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after the lock is released, so pending work in the guide binding
        // alone still counts.
        if (showTipsLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        showTipsLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowTipsLl((com.solbevio.btcontrol.app.databinding.CardManagerShortCutGuideBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowTipsLl(com.solbevio.btcontrol.app.databinding.CardManagerShortCutGuideBinding ShowTipsLl, int fieldId) {
        // Only a whole-object change of the guide binding sets flag 0x1. Any other field id
        // returns false, so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the work runs, so a change flagged while the child executes stays set
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound directly, so executing bindings means executing the
        // nested one.
        executeBindingsOn(showTipsLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showTipsLl
        flag 1 (0x2L): whole binding invalidated
    flag mapping end*/
}
