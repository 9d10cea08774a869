/*
 * Implements the abstract binding for activity_bind_scale_precautions. The constructor maps the
 * layout into an eleven-slot array and keeps the root LinearLayout and one TextView that have no
 * named field. It also creates a click callback with source id 1. mDirtyFlags records pending
 * work: executeBindings snapshots and clears it under a lock, and attaches that callback to the
 * TextView when bit 0x2 is set. A click runs _internalCallbackOnClick, which calls iSee on the
 * current ClickProxy if one is set.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.BR;
import com.solbevio.btcontrol.app.R;

public class ActivityBindScalePrecautionsBindingImpl extends ActivityBindScalePrecautionsBinding implements com.solbevio.btcontrol.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the eleven-entry bindings array; slots 0 and 1 are not
        // listed here and hold the root and the unnamed TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_empty_v, 2);
        sViewsWithIds.put(R.id.bsp_top_bg_fl, 3);
        sViewsWithIds.put(R.id.bsp_top_msg_tv, 4);
        sViewsWithIds.put(R.id.unit_tips_rl, 5);
        sViewsWithIds.put(R.id.select_app_unit_tv, 6);
        sViewsWithIds.put(R.id.unit_tips_rg, 7);
        sViewsWithIds.put(R.id.unit_tips_jin_rb, 8);
        sViewsWithIds.put(R.id.unit_tips_kg_rb, 9);
        sViewsWithIds.put(R.id.unit_tips_inch_rb, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Created once in the constructor with this binding as listener and source id 1, then attached
     * to mboundView1 in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBindScalePrecautionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBindScalePrecautionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setClick is replaced by 0x2, the
                // bit that drives the only binding step.
                mDirtyFlags = 0x2L;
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
        if (BR.click == variableId) {
            setClick((com.solbevio.btcontrol.weight_measure.BindScalePrecautionsActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.solbevio.btcontrol.weight_measure.BindScalePrecautionsActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the click variable dirty, but executeBindings acts only on 0x2. A new
            // ClickProxy takes effect through the read of mClick at click time, not by
            // re-attaching the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so there is nothing to react to and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the same lock that writers use, so a setClick racing
        // this pass sets its bit again for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevio.btcontrol.weight_measure.BindScalePrecautionsActivity.ClickProxy click = mClick;

        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback27);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.solbevio.btcontrol.weight_measure.BindScalePrecautionsActivity.ClickProxy click = mClick;



        // mClick is read at click time, so clicks before setClick or after setting null do
        // nothing; sourceId goes unchecked because only one callback exists.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.iSee();
        }
    }
}
