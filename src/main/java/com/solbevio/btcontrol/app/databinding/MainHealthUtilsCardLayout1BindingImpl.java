/*
 * Concrete binding for a card of four items, each with an icon and a name. It maps twelve child
 * ids plus the root LinearLayout into a thirteen-slot array. The four ImageViews, four
 * LinearLayouts and four TextViews go to the superclass in that grouped order. No variables or
 * observed fields exist, so the binding cycle consists only of setting and clearing mDirtyFlags
 * under synchronized(this).
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.R;

public class MainHealthUtilsCardLayout1BindingImpl extends MainHealthUtilsCardLayout1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are grouped by kind, not by item: icons take 1 to 4, containers 5 to 8 and names 9
        // to 12. For example, item_name_tv3 is slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_icon_iv1, 1);
        sViewsWithIds.put(R.id.item_icon_iv2, 2);
        sViewsWithIds.put(R.id.item_icon_iv3, 3);
        sViewsWithIds.put(R.id.item_icon_iv4, 4);
        sViewsWithIds.put(R.id.item_ll1, 5);
        sViewsWithIds.put(R.id.item_ll2, 6);
        sViewsWithIds.put(R.id.item_ll3, 7);
        sViewsWithIds.put(R.id.item_ll4, 8);
        sViewsWithIds.put(R.id.item_name_tv1, 9);
        sViewsWithIds.put(R.id.item_name_tv2, 10);
        sViewsWithIds.put(R.id.item_name_tv3, 11);
        sViewsWithIds.put(R.id.item_name_tv4, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MainHealthUtilsCardLayout1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainHealthUtilsCardLayout1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. Each cast must match its slot's view type, or
        // ClassCastException is thrown during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag and schedules one pass, which only clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only while some bit is set and executeBindings has not yet cleared it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears under the lock; no view changes follow, because the layout binds no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    //end
}
