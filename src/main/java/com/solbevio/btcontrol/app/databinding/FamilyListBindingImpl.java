/*
 * Concrete binding for family_list: it finds its views once through mapBindings and tracks pending
 * rebinds with a single dirty flag. The constructor maps ids to slots in a seven-element array and
 * passes the slots to the parent in the parent's field order. It then calls invalidateAll, so
 * hasPendingBindings stays true until executeBindings clears the flag. Nothing else feeds the
 * views, so each binding pass only resets that state.
 */
package com.solbevio.btcontrol.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public class FamilyListBindingImpl extends FamilyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes in the bindings array. Slot 0 holds the
        // root, so six ids need an array of seven.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_msg_rl, 1);
        sViewsWithIds.put(R.id.main_user_logo_civ, 2);
        sViewsWithIds.put(R.id.main_user_name, 3);
        sViewsWithIds.put(R.id.to_change_main_info, 4);
        sViewsWithIds.put(R.id.max_member_tips, 5);
        sViewsWithIds.put(R.id.user_list, 6);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public FamilyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FamilyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects maxMemberTips before toChangeMainInfo, so slot 5 (max_member_tips) is
        // passed ahead of slot 4 (to_change_main_info).
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (CircleImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[6]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so a later bind
        // on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is mapped, so 0x1 marks everything stale; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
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
            // Nothing is stored; the method returns true for whatever id it receives.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields (count 0), so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the only work done; after this, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
