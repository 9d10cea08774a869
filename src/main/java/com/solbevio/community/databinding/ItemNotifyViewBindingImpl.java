/*
 * Implements the item_notify_view binding, whose only mapped view is the root LinearLayout.
 * mDirtyFlags, read and written under this object's lock, tells the library whether a rebind is
 * pending. The constructor and invalidateAll set it and request a rebind, and executeBindings
 * clears it without touching any view. The notify variable is only stored: setNotify and
 * setVariable record the holder but neither marks the binding dirty nor updates the layout.
 */
package com.solbevio.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solbevio.community.BR;

public class ItemNotifyViewBindingImpl extends ItemNotifyViewBinding {

    /**
     * Both tables are null, meaning the layout has no included layouts and no children mapped by
     * ID; mapBindings then finds only the root.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * A nonzero value means bindings are pending; the field is guarded by synchronized blocks
     * because requestRebind lets executeBindings run later, possibly on another thread.
     */
    private long mDirtyFlags;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNotifyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array with one slot, index 0, holding the root view, which the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemNotifyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means the binding observes no fields, matching onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag on the root LinearLayout is cleared, and setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the constructor's initial flag value and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is taken under the same lock as the writes, so a concurrent invalidateAll
            // or executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.notify is accepted; for any other ID nothing changes and false tells the caller
        // the variable is unknown. The cast throws ClassCastException if the value is not a
        // NotifyViewHolder.
        if (BR.notify == variableId) {
            setNotify((com.solbevio.community.home.notify.tag.NotifyAdpter.NotifyViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotify(@Nullable com.solbevio.community.home.notify.tag.NotifyAdpter.NotifyViewHolder Notify) {
        // The holder is only stored; with no dirty flag set and no rebind requested, setting it
        // changes nothing in the layout.
        this.mNotify = Notify;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
