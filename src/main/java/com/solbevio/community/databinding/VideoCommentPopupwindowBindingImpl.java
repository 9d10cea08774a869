/*
 * Concrete binding for video_comment_popupwindow, which declares no variables. Its constructor
 * collects the layout's views into a seven-slot array via mapBindings and hands them to the parent
 * class. Its rebinding cycle only sets and clears a dirty flag. sViewsWithIds maps view ids to
 * slots 2 to 6, while slots 0 and 1 hold the root and a second LinearLayout that mapBindings finds
 * by their tags.
 */
package com.solbevio.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;

public class VideoCommentPopupwindowBindingImpl extends VideoCommentPopupwindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its index in the bindings array; for example, the ob_sv view lands at
        // bindings[5] and becomes the obSv field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.comment_base_layout_v2_id, 3);
        sViewsWithIds.put(R.id.commentCount, 4);
        sViewsWithIds.put(R.id.ob_sv, 5);
        sViewsWithIds.put(R.id.commentLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public VideoCommentPopupwindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoCommentPopupwindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields. Included layouts are wrapped in their own bindings
        // only if their slot is filled, and null is passed otherwise.
        super(bindingComponent, root, 0
            , (bindings[3] != null) ? com.solbevio.community.databinding.CommentBaseLayoutV2Binding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (bindings[2] != null) ? com.solbevio.community.databinding.PunchCommentEmptyLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (com.solbevio.code.view.scroll.ObservableScrollView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so hasPendingBindings reports true until the first
        // executeBindings.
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
            // mDirtyFlags is read and written under this object's lock in each method here, so the
            // check sees the latest invalidate or clear.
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
            // With no variables there is nothing to apply; resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
