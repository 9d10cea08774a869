/*
 * Fills in ActivityWidgetsDrinkStyleLayoutBinding by mapping a nine-slot view array. Slot 0 is the
 * NestedScrollView root, slots 1 and 2 are LinearLayouts that host the includes, slots 3 and 4 are
 * the included bindings, and slots 5 to 8 are the views found by id. The layout declares no
 * variables, so executeBindings only forwards to the two included bindings. Change tracking runs
 * through mDirtyFlags: an included binding reporting a change sets its bit, invalidateAll sets bit
 * 2, and executeBindings clears all bits before rebinding the includes.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.BR;
import com.solbevio.btcontrol.app.R;

public class ActivityWidgetsDrinkStyleLayoutBindingImpl extends ActivityWidgetsDrinkStyleLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the number of slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 1 hosts the activity_app_widgets_drink_max_app_layout include, and its binding goes
        // in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"activity_app_widgets_drink_max_app_layout"},
            new int[] {3},
            new int[] {R.layout.activity_app_widgets_drink_max_app_layout});
        // Slot 2 hosts the drink_num_set_view_managr_layout include, and its binding goes in slot
        // 4.
        sIncludes.setIncludes(2, 
            new String[] {"drink_num_set_view_managr_layout"},
            new int[] {4},
            new int[] {R.layout.drink_num_set_view_managr_layout});
        // The SparseIntArray maps view ids to the slots they fill. These slot numbers must match
        // the casts in the private constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_style_root_view, 5);
        sViewsWithIds.put(R.id.peise_tv, 6);
        sViewsWithIds.put(R.id.color_root_view, 7);
        sViewsWithIds.put(R.id.drink_set_tv, 8);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityWidgetsDrinkStyleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine slots, using sIncludes and
        // sViewsWithIds to place each view or nested binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWidgetsDrinkStyleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each include. Slots 7, 8, 5 and 6 are passed in
        // the parameter order colorRootView, drinkSetTv, imgStyleRootView, peiseTv, not in slot
        // order.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.solbevio.btcontrol.app.databinding.DrinkNumSetViewManagrLayoutBinding) bindings[4]
            , (com.solbevio.btcontrol.app.databinding.ActivityAppWidgetsDrinkMaxAppLayoutBinding) bindings[3]
            );
        // After each slot is captured, the view's tag is set back to null.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The included bindings are registered as contained bindings, which lets their changes
        // come back through onFieldChange with local field ids 0 and 1.
        setContainedBinding(this.setStyleNumLl);
        setContainedBinding(this.topView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x4 marks the whole layout dirty. The includes are then invalidated
                // too, so a single rebind refreshes all three.
                mDirtyFlags = 0x4L;
        }
        topView.invalidateAll();
        setStyleNumLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the instance lock, while the included bindings are checked
            // outside it, one after the other.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topView.hasPendingBindings()) {
            return true;
        }
        if (setStyleNumLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        topView.setLifecycleOwner(lifecycleOwner);
        setStyleNumLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is setStyleNumLl and case 1 is topView, matching the flag mapping at the end of
        // the class.
        switch (localFieldId) {
            case 0 :
                return onChangeSetStyleNumLl((com.solbevio.btcontrol.app.databinding.DrinkNumSetViewManagrLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTopView((com.solbevio.btcontrol.app.databinding.ActivityAppWidgetsDrinkMaxAppLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetStyleNumLl(com.solbevio.btcontrol.app.databinding.DrinkNumSetViewManagrLayoutBinding SetStyleNumLl, int fieldId) {
        // Only a whole-object change, BR._all, marks this include dirty. Any other field id leaves
        // the flags unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopView(com.solbevio.btcontrol.app.databinding.ActivityAppWidgetsDrinkMaxAppLayoutBinding TopView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared first under the lock, so a change reported while the includes
            // rebind sets its bit again for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topView);
        executeBindingsOn(setStyleNumLl);
    }
    /**
     * The initial value has every bit set, so the instance counts as dirty before invalidateAll
     * runs in the constructor and sets the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setStyleNumLl
        flag 1 (0x2L): topView
        flag 2 (0x4L): null
    flag mapping end*/
}
