/*
 * Implements the topic_show_layout binding with no variables and no observed fields, so its only
 * state is a dirty-flag word guarded by the instance lock. The constructor maps the root view into
 * punchTopicRv, tags the root and marks itself dirty; executeBindings then clears the flag, and
 * hasPendingBindings reports true only between those two steps.
 */
package com.solbevio.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.view.flowLayout.FlowLayout1;

public class TopicShowLayoutBindingImpl extends TopicShowLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TopicShowLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one view; index 0 is the root, which the next constructor casts
        // to FlowLayout1, so the layout's root must be that type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TopicShowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlowLayout1) bindings[0]
            );
        // Clearing the tag drops the marker the layout placed on the view, and setRootTag records
        // this binding on the root.
        this.punchTopicRv.setTag(null);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs before the constructor body, so invalidateAll then replaces all-ones
     * with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
