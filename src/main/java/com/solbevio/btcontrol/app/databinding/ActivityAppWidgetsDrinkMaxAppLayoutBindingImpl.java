/*
 * Concrete binding for the drink max app layout, which contains one included animation layout. The
 * constructor maps the tree into a fifteen-slot array: slot 0 is the root FrameLayout, slot 1 is
 * the included layout's binding, and slots 2 to 14 are the id-mapped views. The included binding
 * is registered as a contained binding, observed as local field 0. Its changes set dirty bit 0x1L
 * through onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * all pass their work on to it as well, so the two bindings stay in step.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.BR;
import com.solbevio.btcontrol.app.R;

public class ActivityAppWidgetsDrinkMaxAppLayoutBindingImpl extends ActivityAppWidgetsDrinkMaxAppLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 15 to match the bindings array used by mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include belongs to the view in slot 0, the root. Its binding is stored in slot 1 and
        // inflated from the anim layout given in the last array.
        sIncludes.setIncludes(0, 
            new String[] {"activity_app_widgets_drink_anim_layout"},
            new int[] {1},
            new int[] {com.solbevio.btcontrol.app.R.layout.activity_app_widgets_drink_anim_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot used by the private constructor's casts. For example,
        // value2_bg_ll at 9 becomes value2BgLl and drink_type_big_tipes_2_tv at 11 becomes
        // drinkTypeBigTipes2Tv. Changing a slot here requires the matching cast to change.
        sViewsWithIds.put(R.id.drink_big_value_progress_tv, 2);
        sViewsWithIds.put(R.id.drink_big_value_tv, 3);
        sViewsWithIds.put(R.id.drink_big_value_target_tv, 4);
        sViewsWithIds.put(R.id.drink_big_right_ll, 5);
        sViewsWithIds.put(R.id.value1_bg_ll, 6);
        sViewsWithIds.put(R.id.drink_type_big_value_1_tv, 7);
        sViewsWithIds.put(R.id.drink_type_big_tipes_1_tv, 8);
        sViewsWithIds.put(R.id.value2_bg_ll, 9);
        sViewsWithIds.put(R.id.drink_type_big_value_2_tv, 10);
        sViewsWithIds.put(R.id.drink_type_big_tipes_2_tv, 11);
        sViewsWithIds.put(R.id.value3_bg_ll, 12);
        sViewsWithIds.put(R.id.drink_type_big_value_3_tv, 13);
        sViewsWithIds.put(R.id.drink_type_big_tipes_3_tv, 14);
    }

    public ActivityAppWidgetsDrinkMaxAppLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, the include and the thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAppWidgetsDrinkMaxAppLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, used by the contained topViewMainImg binding, which onFieldChange handles
        // as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.solbevio.btcontrol.app.databinding.ActivityAppWidgetsDrinkAnimLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            );
        // drinkBigRoot is the root from slot 0; its tag is cleared after mapping, before
        // setRootTag attaches this binding to root.
        this.drinkBigRoot.setTag(null);
        // Links the included binding to this one so that its invalidation reaches
        // onChangeTopViewMainImg here.
        setContainedBinding(topViewMainImg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the invalidate-all bit in the mapping below. Assigning it
                // instead of OR-ing discards any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both are rebound on the next pass.
        topViewMainImg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the included binding still has work, even when the
        // parent's own flags are clear.
        if (topViewMainImg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, as the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding is tied to the same lifecycle.
        topViewMainImg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopViewMainImg((com.solbevio.btcontrol.app.databinding.ActivityAppWidgetsDrinkAnimLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopViewMainImg(com.solbevio.btcontrol.app.databinding.ActivityAppWidgetsDrinkAnimLayoutBinding TopViewMainImg, int fieldId) {
        // BR._all means the whole included binding was invalidated. Setting flag 0 and returning
        // true marks this binding as needing a rebind.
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
            // Clears both flags before running the included binding's pending work.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this binding's pass.
        executeBindingsOn(topViewMainImg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topViewMainImg
        flag 1 (0x2L): null
    flag mapping end*/
}
