/*
 * Concrete binding for the recipe list item layout with no variables and no observed fields. The
 * constructor resolves the views through sViewsWithIds, and its initial invalidateAll sets the one
 * dirty bit. executeBindings only clears that bit, because nothing is pushed into the views.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.R;

public class AllRecipesListItemFragmentBindingImpl extends AllRecipesListItemFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // IDs 1 to 4 map to the exposed views; slot 0, the root LinearLayout, is found by tag.
        sViewsWithIds.put(R.id.recipes_item_fl, 1);
        sViewsWithIds.put(R.id.item_img, 2);
        sViewsWithIds.put(R.id.recipes_item_useing_ll, 3);
        sViewsWithIds.put(R.id.vip_lock, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AllRecipesListItemFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 matches indexes 0 through 4 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AllRecipesListItemFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // The root is kept privately because the abstract class exposes no field for it; its
        // mapping tag is then cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so this is the full dirty state.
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
        // Returns true for every id and stores nothing; no variable is read anywhere in this
        // binding.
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
            // Clearing the flags is all the work done, which makes hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
