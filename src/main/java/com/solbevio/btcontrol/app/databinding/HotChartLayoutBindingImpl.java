/*
 * Concrete binding for hot_chart_layout. It maps the root and eight tagged children into an Object
 * array by slot number and passes them to the HotChartLayoutBinding constructor. The layout
 * declares no variables or observable fields, so a rebind only clears the dirty flag. Reads and
 * writes of mDirtyFlags in the methods shown happen under this object's lock.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public class HotChartLayoutBindingImpl extends HotChartLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is reserved for the root, which
     * is why mapBindings is asked for 9 slots: the root plus 8 IDs.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.changeText, 2);
        sViewsWithIds.put(R.id.trendScroolLayout, 3);
        sViewsWithIds.put(R.id.heatTrendView, 4);
        sViewsWithIds.put(R.id.heatValue, 5);
        sViewsWithIds.put(R.id.heatUnit, 6);
        sViewsWithIds.put(R.id.weightValue, 7);
        sViewsWithIds.put(R.id.weightUnit, 8);
    }
    @NonNull
    private final com.solbevio.code.view.ratioLayout.TwoRatioLayout mboundView0;

    public HotChartLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HotChartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, changeText is slot 2 but the first
        // view argument, and titleText is slot 1 but the fifth. Editing either list requires
        // matching the other.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.solbevio.code.view.trend.HeatTrendView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.solbevio.code.view.text.CustomTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.solbevio.code.view.TrendScrollLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.solbevio.code.view.text.CustomTextView) bindings[7]
            );
        // The root is cast to TwoRatioLayout, so the layout's root element must be of that type.
        this.mboundView0 = (com.solbevio.code.view.ratioLayout.TwoRatioLayout) bindings[0];
        // The root's tag is cleared first; setRootTag then stores this binding on the root, which
        // is how a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction even though nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so that holding this object's monitor is not required while the
        // rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is pending. After the constructor this is 0x1 until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variableId and variable are ignored, and the method returns true for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no change can mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the superclass constructor returns, so the field holds 0 during
     * that constructor, then all ones, and then 0x1 once the constructor body calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
