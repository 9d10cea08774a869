/*
 * Binds a style-selection list item whose FrameLayout root holds three ImageViews, using the data
 * binding runtime. The static id table gives each child a slot in the array that mapBindings
 * fills, and the private constructor passes those slots to the superclass. There are no variables
 * or observed fields, so the dirty flag only marks that a binding pass is due, and executeBindings
 * just clears it.
 */
package com.solbevio.btcontrol.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public class AdapterStyleSelectViewItemBindingImpl extends AdapterStyleSelectViewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the children take slots 1 to 3 and mapBindings is asked for 4
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_img_iv, 1);
        sViewsWithIds.put(R.id.is_vip_use_iv, 2);
        sViewsWithIds.put(R.id.selected_iv, 3);
    }

    /**
     * -1 sets every bit, so the binding counts as pending from creation until executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public AdapterStyleSelectViewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterStyleSelectViewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[0]
            );
        this.styleImgBgFl.setTag(null);
        // The root's tag is cleared first, and then setRootTag ties this binding to the root view.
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
        // Returns true for any id without storing the value, because the class has no variable
        // fields.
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
            // Nothing is written to the views; clearing the flags is the only thing that makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
