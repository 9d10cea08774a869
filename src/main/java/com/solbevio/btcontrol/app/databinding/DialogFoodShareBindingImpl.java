/*
 * Concrete binding for dialog_food_share that maps the inflated tree into an eight-slot array and
 * hands the slots to the parent's fields. Static tables tell mapBindings which slot each id or
 * included layout goes to. The constructor then clears the tags on the two views that have no id
 * entry and schedules a first pass. The only observed field is the included buttomLl binding: a
 * change to it sets a dirty bit, and executeBindings clears the bits and runs buttomLl's pending
 * bindings.
 */
package com.solbevio.btcontrol.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.BR;
import com.solbevio.mutual.R;

public class DialogFoodShareBindingImpl extends DialogFoodShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots, one per tracked view. Slot 0 is the root LinearLayout, and its include of
        // share_common_view lands in slot 3, which the constructor casts to
        // ShareCommonViewBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"share_common_view"},
            new int[] {3},
            new int[] { R.layout.share_common_view});
        // Maps ids to slots 2, 4, 5, 6 and 7. Slot 0 (the root) and slot 1 (the ScrollView) have
        // no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.content_ll, 2);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.close_iv, 4);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.share_group_ll, 5);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.punch_tv, 6);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.share_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView1;

    public DialogFoodShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object[8] using both tables. A slot whose view is
        // not found stays null, which is why slot 2 is checked before being wrapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFoodShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which covers the single observed field, buttomLl, as
        // local id 0.
        super(bindingComponent, root, 1
            , (com.solbevio.mutual.databinding.ShareCommonViewBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , bindings[2] != null ? FoodShareContentLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Every bit is set first; invalidateAll then replaces the value with 0x2.
        this.mDirtyFlags = -1;
        // Links the included binding to this one as its container before any rebind is requested.
        setContainedBinding(this.buttomLl);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        // The tags on the two tag-mapped views are cleared once mapping is done; setRootTag then
        // tags the root with this binding.
        this.mboundView1.setTag(null);
        this.rootLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the flag mapped to null below; bit 0 stays clear until buttomLl
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so requestRebind leads to both being refreshed.
        buttomLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (buttomLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable field exists in this class, so nothing is stored, and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        buttomLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is buttomLl, the single field counted in the parent constructor call.
            case 0 :
                return onChangeButtomLl((com.solbevio.mutual.databinding.ShareCommonViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtomLl(com.solbevio.mutual.databinding.ShareCommonViewBinding buttomLl, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. Any other field id is ignored, and
        // false tells the caller that no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the same lock used for every write above. executeBindingsOn
            // then makes the included binding run its pending bindings immediately.
            mDirtyFlags = 0;
        }
        executeBindingsOn(buttomLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttomLl
        flag 1 (0x2L): null
    flag mapping end*/
}
