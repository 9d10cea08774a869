/*
 * Concrete binding for the bound weight scale layout. It maps the inflated tree into a 16-slot
 * array, hands the slots to the parent's fields, and keeps the included page-down-time binding in
 * step with itself. Apart from that included binding it observes nothing. Its only state is a
 * dirty-flag word: bit 0x1 means the included binding changed, and bit 0x2 means a full rebind was
 * requested. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to the included binding, so any work on this object also reaches the child.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.BR;

public class ActivityBoundWeightScaleBindingImpl extends ActivityBoundWeightScaleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, contains one include whose binding is placed in slot 2 of the
        // array that mapBindings builds.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"activity_scale_page_down_time"},
            new int[] {2},
            new int[] {com.solbevio.btcontrol.app.R.layout.activity_scale_page_down_time});
        // Maps each view id to its slot in the bindings array. Slots 3 to 15 are filled by id
        // lookup, while slots 0 and 1 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.top_rl, 3);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.backImg, 4);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.help_tv, 5);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.bluetooth_state, 6);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.state1Layout, 7);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.lottie_view, 8);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.bund_scale_scale_icon, 9);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.bund_scale_foot_icon, 10);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.state2Layout, 11);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.state3Layout, 12);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.to_look_help_vt, 13);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.to_mearsure_vt, 14);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.containerLayout, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityBoundWeightScaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 16 entries, indexed as set up in the
        // static block above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityBoundWeightScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding. Each slot is cast
        // to the type of the parent field it fills, so a slot index that drifts from the static
        // tables throws ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.solbevio.btcontrol.app.databinding.ActivityScalePageDownTimeBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag the layout placed on the view to mark it for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child, so its changes arrive at onFieldChange under
        // local field id 0.
        setContainedBinding(this.scalePageDownTimeLl);
        // Stores this binding on root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // By this point the field initializer has set every dirty bit; this call replaces them
        // with 0x2, so the first pass is a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, since a full rebind re-runs the
                // child anyway.
                mDirtyFlags = 0x2L;
        }
        // Marks the child dirty as well, so the next pass rebinds both.
        scalePageDownTimeLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock first, so any set bit reports pending work without
            // querying the child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (scalePageDownTimeLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        scalePageDownTimeLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included binding, is observed; any other id reports no
                // change.
                return onChangeScalePageDownTimeLl((com.solbevio.btcontrol.app.databinding.ActivityScalePageDownTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScalePageDownTimeLl(com.solbevio.btcontrol.app.databinding.ActivityScalePageDownTimeBinding ScalePageDownTimeLl, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change counts. Any other field id from the child returns false
            // and marks nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child executes. A change reported while it runs
            // therefore sets a fresh bit and requests another pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(scalePageDownTimeLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scalePageDownTimeLl
        flag 1 (0x2L): null
    flag mapping end*/
}
