/*
 * Concrete binding for the mode select layout. A static table maps four ids to slots 1 to 4,
 * mapBindings fills a five-slot array with the root LinearLayout in slot 0, and the private
 * constructor casts the slots into the parent's fields. There are no variables or observed fields,
 * so the binding cycle only moves the dirty flags. invalidateAll sets them and requests a rebind,
 * and executeBindings clears them.
 */
package com.solbevio.motion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevio.motion.R;

public class RopeDevoceModeSelectLayoutBindingImpl extends RopeDevoceModeSelectLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These indexes decide the constructor's casts; for example, target_mode_1 at 2 becomes
        // targetMode1 and mode_1_title at 3 becomes mode1Title.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.target_mode_1, 2);
        sViewsWithIds.put(R.id.mode_1_title, 3);
        sViewsWithIds.put(R.id.target_mode_2, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public RopeDevoceModeSelectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RopeDevoceModeSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // hasPendingBindings stays true from here until executeBindings runs.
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
            // Nothing is stored; the method returns true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
