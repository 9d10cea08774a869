/*
 * Concrete binding for activity_myfriends_manager, which has no variables or expressions to
 * evaluate. The constructor maps the seven tagged views into an array, passes the six children to
 * the abstract parent in its parameter order, and keeps the root LinearLayout for itself. A
 * dirty-flag long, guarded by synchronizing on this, records whether a rebind is pending, and
 * executeBindings only clears it.
 */
package com.solbevio.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;
import com.solbevio.motion.widget.CustomViewPager;

public class ActivityMyfriendsManagerBindingImpl extends ActivityMyfriendsManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 is left for the root view,
        // so the children take slots 1 through 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_top_ll, 1);
        sViewsWithIds.put(R.id.mutual_concern_rb, 2);
        sViewsWithIds.put(R.id.attention_rb, 3);
        sViewsWithIds.put(R.id.fan_rb, 4);
        sViewsWithIds.put(R.id.black_recode_rb, 5);
        sViewsWithIds.put(R.id.connect_vp, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyfriendsManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 7: the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyfriendsManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parameters through the map above: for example, slot 3 is
        // attention_rb and fills attentionRb, and slot 5 is black_recode_rb and fills
        // blackRecodeRb. Changing the map means changing these indexes to match.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[5]
            , (CustomViewPager) bindings[6]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups of that view find the same
        // binding.
        setRootTag(root);
        // Marks the binding dirty straight away, so the first pass after construction runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag. It replaces the all-ones value that field initialization
                // set before the constructor body ran.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones.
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
        // No observable fields are tracked (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags under the lock is the whole job, and it
            // makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
