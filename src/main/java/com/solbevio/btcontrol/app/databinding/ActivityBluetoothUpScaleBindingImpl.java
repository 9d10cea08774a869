/*
 * Turns the inflated activity_bluetooth_up_scale tree into the parent class's fields and keeps the
 * included layout in step with it. The static tables map each view id and the one include to a
 * slot in a 39-entry array that mapBindings fills. The private constructor hands those slots to
 * the superclass by position, clears mapping tags and schedules a first rebind. executeBindings
 * evaluates nothing of its own, so the dirty flags only record that a rebind is due, while
 * invalidation, pending checks, lifecycle and execution are also passed on to scalePageDownTimeLl.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.BR;

public class ActivityBluetoothUpScaleBindingImpl extends ActivityBluetoothUpScaleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Of the 39 slots, 0 and 1 are the two FrameLayouts without ids and 2 is the view holding
        // the include. Slot 4 receives the included binding, and slots 3 and 5 to 38 come from the
        // id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // The view in slot 2 contains activity_scale_page_down_time, whose binding mapBindings
        // stores in slot 4; the three arrays are parallel, one entry per include.
        sIncludes.setIncludes(2, 
            new String[] {"activity_scale_page_down_time"},
            new int[] {4},
            new int[] {com.solbevio.btcontrol.app.R.layout.activity_scale_page_down_time});
        // Maps each R.id to its slot. A view missing from the inflated tree leaves its slot null,
        // and the constructor null-checks slot 3 before binding it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.eight_sacle_guide_view, 3);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.top_rl, 5);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.backImg, 6);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.help_tv, 7);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.voice_status_tv, 8);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.bluetoothState, 9);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.state1Layout, 10);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.user_logo_clv, 11);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.user_name, 12);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.measuring_tips_tv, 13);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.lottie_view, 14);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.jiantouScale, 15);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.state2Value, 16);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.measure_buttom_tips_tv, 17);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.state3Layout, 18);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.to_look_help_vt, 19);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.to_mearsure_vt, 20);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.to_bind_device_tv, 21);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.state4Layout, 22);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.mysterious_data_tv, 23);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.mysterious_unit_sure_fl, 24);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.zk_measure_faile_ll, 25);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.to_repeat_mearsure_vt, 26);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.to_save_data_vt, 27);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.weight_tips_no_show_tv, 28);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.mysterious_ll, 29);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.my_tv, 30);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.family_tv, 31);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.hrLayout, 32);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.user_logo_clv_2, 33);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.user_name_2, 34);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.hrIcon, 35);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.heart_value_tv, 36);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.customLogo, 37);
        sViewsWithIds.put(com.solbevio.btcontrol.app.R.id.containerLayout, 38);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityBluetoothUpScaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityBluetoothUpScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed fields, here scalePageDownTimeLl alone. Each argument is read
        // from its slot in the order the superclass constructor declares, for example backImg from
        // slot 6 and zkMeasureFaileLl from slot 25. Reordering either side hands a view to the
        // wrong field or fails a cast.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.ImageView) bindings[37]
            , (bindings[3] != null) ? com.solbevio.btcontrol.app.databinding.EightSacleGuideLayoutBinding.bind((View) bindings[3]) : null
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (com.solbevio.btcontrol.app.databinding.ActivityScalePageDownTimeBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.solbevio.code.view.CircleImageView) bindings[11]
            , (com.solbevio.code.view.CircleImageView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, leaving the tag free for the
        // app.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.measureGuideAndValueStateView.setTag(null);
        // Links the included binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.scalePageDownTimeLl);
        // Stores this binding on the root view so DataBindingUtil.getBinding on that root finds
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        scalePageDownTimeLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any flag set or the included binding has work of its own.
        // The flags are read under the lock; the include is checked outside it.
        synchronized(this) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        scalePageDownTimeLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only registered field; any other id returns false, so the base
        // class requests no rebind for it.
        switch (localFieldId) {
            case 0 :
                return onChangeScalePageDownTimeLl((com.solbevio.btcontrol.app.databinding.ActivityScalePageDownTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScalePageDownTimeLl(com.solbevio.btcontrol.app.databinding.ActivityScalePageDownTimeBinding ScalePageDownTimeLl, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0; flags at 0x2 become 0x3, and
        // returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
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
    protected void executeBindings() {
        // Flags are cleared under the lock before the include runs, so a change reported during
        // that run sets fresh flags for the next pass instead of being wiped.
        synchronized(this) {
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
