/*
 * Concrete binding for water_manger_commstate_layout. The static table maps each view ID to a slot
 * in the array that mapBindings fills from the inflated tree. The private constructor passes slots
 * 1 to 17 to the superclass fields and keeps slot 0 as the root LinearLayout. The layout declares
 * no variables and no observable fields, so mDirtyFlags only records whether a rebind is pending,
 * and executeBindings just clears it.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.R;

public class WaterMangerCommstateLayoutBindingImpl extends WaterMangerCommstateLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts with bindings, so mapBindings receives null for
        // includes.
        sIncludes = null;
        // Each value is the array slot for that view ID. Slot 0 belongs to the root, so the values
        // must be unique and run from 1 to 17 to fit the 18-entry array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.title_tips_tv, 2);
        sViewsWithIds.put(R.id.connecting_ll, 3);
        sViewsWithIds.put(R.id.device_connect_iv, 4);
        sViewsWithIds.put(R.id.bind_tv, 5);
        sViewsWithIds.put(R.id.power_tv, 6);
        sViewsWithIds.put(R.id.today_ll, 7);
        sViewsWithIds.put(R.id.watered_value_tv, 8);
        sViewsWithIds.put(R.id.today_two_ll, 9);
        sViewsWithIds.put(R.id.set_target, 10);
        sViewsWithIds.put(R.id.have_target_ll, 11);
        sViewsWithIds.put(R.id.target_value_tv, 12);
        sViewsWithIds.put(R.id.water_contaimer_view, 13);
        sViewsWithIds.put(R.id.waveview, 14);
        sViewsWithIds.put(R.id.water_role_img, 15);
        sViewsWithIds.put(R.id.water_amount_percent_tv, 16);
        sViewsWithIds.put(R.id.water_target, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WaterMangerCommstateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus the 17 mapped IDs. Adding an ID to the table without raising this
        // count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout. For example, slot 14 must hold a
     * WaterCupWaveView, or a ClassCastException is thrown here.
     */
    private WaterMangerCommstateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (com.solbevio.code.view.WaterCupWaveView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root itself. Its tag is cleared, and setRootTag then records this binding
        // on root, so later bind calls on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit. invalidateAll replaces that value
        // with 1 and requests a rebind, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the ID and value are not used, and true is
        // returned for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock as invalidateAll keeps hasPendingBindings
            // consistent across threads. There are no expressions to evaluate after it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
