/*
 * Concrete binding for the time picker dialog layout. A static table maps five view ids to slots,
 * and mapBindings fills a six-slot array from the tree with the root at slot 0. The constructor
 * then hands slots 1 to 5 to the base class fields. The layout binds no variables and observes no
 * fields, so executeBindings only clears the dirty flags.
 */
package com.solbevio.btcontrol.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public class TimePickerDialogBindingImpl extends TimePickerDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array: title_tv lands in slot 1, close_icon in slot 2,
        // and so on.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.close_icon, 2);
        sViewsWithIds.put(R.id.hourWheelView, 3);
        sViewsWithIds.put(R.id.minWheelView, 4);
        sViewsWithIds.put(R.id.ok_bt, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TimePickerDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TimePickerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 2 is the close icon,
        // and slot 1, the title, goes last. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[3]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[4]
            , (com.solbevio.code.view.MTextView) bindings[5]
            , (com.solbevio.code.view.MTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single dirty bit so that the pass scheduled by requestRebind runs
                // executeBindings.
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
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1. Reads and
     * writes are guarded by synchronizing on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
