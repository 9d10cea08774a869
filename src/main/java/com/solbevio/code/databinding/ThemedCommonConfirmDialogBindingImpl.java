/*
 * Concrete binding for the confirm dialog layout. A static table gives each id'd view a slot,
 * mapBindings fills a six-slot array from the view tree, and the constructor passes those slots to
 * the parent's fields. The layout binds no variables, so one dirty bit is the only state:
 * invalidateAll sets it and requests a rebind, and executeBindings just clears it.
 */
package com.solbevio.code.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.R;
import com.solbevio.code.view.MTextView;

public class ThemedCommonConfirmDialogBindingImpl extends ThemedCommonConfirmDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root LinearLayout, so the id'd views take slots 1 to 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_close_icon, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.msg_tv, 3);
        sViewsWithIds.put(R.id.cancel_tv, 4);
        sViewsWithIds.put(R.id.ok_tv, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ThemedCommonConfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ThemedCommonConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the slot numbers, so each cast picks its slot
        // from the table above; for example cancelTv comes from slot 4 and titleTv from slot 2.
        // The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (MTextView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (MTextView) bindings[3]
            , (MTextView) bindings[5]
            , (MTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so later
        // lookups for that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so hasPendingBindings reports true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so invalidating sets exactly that bit and replaces the
                // all-ones starting value.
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
            // Nothing is written to the views; the pass only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
