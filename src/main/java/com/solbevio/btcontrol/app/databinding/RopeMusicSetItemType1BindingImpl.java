/*
 * Concrete data binding for rope_music_set_item_type1 that resolves its views through a static
 * id-to-slot table and tracks pending work with a dirty-flag word. The public constructor asks
 * mapBindings to fill a ten-slot array, with slot 0 holding the root LinearLayout and slots 1 to 9
 * holding the table's entries. The private constructor passes those slots to the abstract parent's
 * fields. The layout has no variables and no observed fields, so a rebind only clears the flags.
 */
package com.solbevio.btcontrol.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public class RopeMusicSetItemType1BindingImpl extends RopeMusicSetItemType1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; slot 0 is kept for the root, which
        // is why the array size passed to mapBindings is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_icon, 1);
        sViewsWithIds.put(R.id.item_name, 2);
        sViewsWithIds.put(R.id.summary_tv, 3);
        sViewsWithIds.put(R.id.switch_bt, 4);
        sViewsWithIds.put(R.id.arrow, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.desc_ll, 7);
        sViewsWithIds.put(R.id.item_name1, 8);
        sViewsWithIds.put(R.id.summary_tv1, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public RopeMusicSetItemType1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's order, not slot order; for example, arrow is slot
     * 5 but comes first, and desc_ll is slot 7 but comes second.
     */
    private RopeMusicSetItemType1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Switch) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag stores this binding as the root's
        // tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout sets; it stands for the whole invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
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
        // With a local field count of 0, no observed fields are registered, so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the only effect is clearing the pending state under
            // the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, and the constructor's invalidateAll then narrows the value to 1,
     * because field initializers run before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
