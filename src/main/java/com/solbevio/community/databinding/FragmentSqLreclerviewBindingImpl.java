/*
 * Holds the views of a fragment layout whose root includes publish_layout and which also has an
 * empty_layout view, a SwipeRefreshLayout and an LRecyclerView. The constructor maps six view
 * slots once, then registers the included publish binding as observed field 0. Dirty state lives
 * in mDirtyFlags under the instance lock. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also forward to publishLayout, so it rebinds along with this binding.
 */
package com.solbevio.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.community.BR;
import com.solbevio.mutual.databinding.MuEmptyLayoutBinding;

public class FragmentSqLreclerviewBindingImpl extends FragmentSqLreclerviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots cover every mapped view; slot 0, the root, includes publish_layout, whose
        // binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"publish_layout"},
            new int[] {3},
            new int[] {com.solbevio.community.R.layout.publish_layout});
        // Slots 2, 4 and 5 are found by id; slots 0 and 1 have no id here and are matched by their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solbevio.community.R.id.empty_layout, 2);
        sViewsWithIds.put(com.solbevio.community.R.id.swipe, 4);
        sViewsWithIds.put(com.solbevio.community.R.id.recyclerView, 5);
    }
    @NonNull
    private final android.widget.FrameLayout boundFrameLayout;
    @NonNull
    private final android.widget.LinearLayout boundLinearLayout;

    public FragmentSqLreclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSqLreclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, publishLayout being field 0; slot 2 holds a
        // plain view that is wrapped here, or null when the layout lacks it.
        super(bindingComponent, root, 1
            , (bindings[2] != null) ? MuEmptyLayoutBinding.bind((View) bindings[2]) : null
            , (com.solbevio.community.databinding.PublishLayoutBinding) bindings[3]
            , (com.solbevio.code.view.complexlistview.LRecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.boundFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.boundFrameLayout.setTag(null);
        this.boundLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.boundLinearLayout.setTag(null);
        // Registers publishLayout so its change notices come back through onFieldChange with id 0.
        setContainedBinding(this.publishLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from publishLayout becomes 0x2,
                // which still counts as pending.
                mDirtyFlags = 0x2L;
        }
        publishLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (publishLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        publishLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePublishLayout((com.solbevio.community.databinding.PublishLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePublishLayout(com.solbevio.community.databinding.PublishLayoutBinding PublishLayout, int fieldId) {
        // Only a whole-binding change of publishLayout marks this binding dirty; any single field
        // id returns false.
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
            // Flags are cleared before the included binding runs, so a change raised during that
            // run marks this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(publishLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publishLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
