/*
 * Concrete binding for the network error layout. The constructor has mapBindings collect three
 * views into an array, slot 0 for the root and slots 1 and 2 for the ids in sViewsWithIds, then
 * hands them to the parent's fields. The class holds no variables and tracks no observable fields,
 * so its rebind cycle only sets and clears mDirtyFlags.
 */
package com.solbevio.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;

public class CommunityNetworkErrorLayoutBindingImpl extends CommunityNetworkErrorLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array; slot 0 is taken by the root, which is
        // why errorLayout is read from bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_icon, 1);
        sViewsWithIds.put(R.id.empty_msg, 2);
    }

    public CommunityNetworkErrorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommunityNetworkErrorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root layout's tag after mapping, then setRootTag links this binding to root.
        this.errorLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since only the initial pass is tracked.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable fields exist, so nothing is stored and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bindings to apply; clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
