/*
 * Implements the data binding for activity_recipe_detalis, a layout with no binding variables, so
 * setVariable stores nothing and executeBindings only clears its flags and runs the included
 * top-layout binding. The constructor uses mapBindings to fill a five-slot array from sIncludes
 * and sViewsWithIds, then takes views and nested bindings out by index. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on mboundView0, so the included binding
 * follows this one.
 */
package com.solbevio.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
* DataBinding implementation of {@link ActivityRecipeDetalisBinding}.
* Slot 3 holds the included {@link com.solbevio.community.databinding.RecipeDetalisTopLayoutBinding recipe_detalis_top_layout}.
*/
public class ActivityRecipeDetalisBindingImpl extends ActivityRecipeDetalisBinding  {

    /**
     * The 5 matches the slot count passed to mapBindings; the include is registered under slot 0,
     * the root view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"recipe_detalis_top_layout"},
            new int[] {3},
            new int[] {com.solbevio.community.R.layout.recipe_detalis_top_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // comm_top_root_ll is mapped to slot 4, which the constructor passes to the superclass as
        // commTopRootLl.
        sViewsWithIds.put(com.solbevio.community.R.id.comm_top_root_ll, 4);
    }
    /**
     * Despite the 0 in its name, this is the included binding taken from slot 3.
     */
    private final com.solbevio.community.databinding.RecipeDetalisTopLayoutBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * May be null: slot 2 is not listed in sIncludes, so it is bound by hand with
     * CommentBaseLayoutV2Binding.bind only if a view was mapped there.
     */
    @Nullable
    private final com.solbevio.community.databinding.CommentBaseLayoutV2Binding mboundView11;

    public ActivityRecipeDetalisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRecipeDetalisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (com.solbevio.community.databinding.RecipeDetalisTopLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the data-binding layout used to mark this view for mapBindings, now that
        // the view has been located.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object commentView = bindings[2];
        // When slot 2 is empty, the field stays null and no exception is thrown.
        this.mboundView11 = commentView != null ? com.solbevio.community.databinding.CommentBaseLayoutV2Binding.bind((View) commentView) : null;
        // Stores this binding on the root view so that the library can later find it from the
        // view.
        setRootTag(root);
        // Runs last because invalidateAll dereferences mboundView0, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; setting it marks the whole binding
                // dirty.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending if its own flags are non-zero or if the included
            // binding still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId, including unknown ones, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared inside the lock, and the included binding is executed outside it;
            // there are no local expressions to evaluate.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
