/*
 * Concrete binding for activity_crate_qa. It maps the 27 views of the inflated tree into the
 * fields of ActivityCrateQaBinding and runs the base class's dirty-flag cycle, though no
 * expressions are evaluated. The public constructor calls mapBindings, which fills an array slot
 * for each view whose id appears in sViewsWithIds, plus slot 0 for the root. The private
 * constructor then hands those slots to the superclass. mDirtyFlags, guarded by synchronizing on
 * this, links invalidateAll, hasPendingBindings and executeBindings: invalidation marks it
 * non-zero and asks for a rebind, and executeBindings clears it.
 */
package com.solbevio.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.community.R;

public class ActivityCrateQaBindingImpl extends ActivityCrateQaBinding  {

    /**
     * Null because no included layouts have to be mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed; the constructor
     * reads the root SwipeRefreshLayout from it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 1);
        sViewsWithIds.put(R.id.status_bar_stub, 2);
        sViewsWithIds.put(R.id.barLayout, 3);
        sViewsWithIds.put(R.id.to_back_tv, 4);
        sViewsWithIds.put(R.id.submitBto, 5);
        sViewsWithIds.put(R.id.helpView, 6);
        sViewsWithIds.put(R.id.titleEdit, 7);
        sViewsWithIds.put(R.id.bottomLayout, 8);
        sViewsWithIds.put(R.id.bottomImageLayout, 9);
        sViewsWithIds.put(R.id.dissBto, 10);
        sViewsWithIds.put(R.id.imgBto, 11);
        sViewsWithIds.put(R.id.photoBto, 12);
        sViewsWithIds.put(R.id.dissMatchText, 13);
        sViewsWithIds.put(R.id.other_ll, 14);
        sViewsWithIds.put(R.id.action_ll, 15);
        sViewsWithIds.put(R.id.to_select_huati_fl, 16);
        sViewsWithIds.put(R.id.punch_topic_fl, 17);
        sViewsWithIds.put(R.id.punch_topic_rv, 18);
        sViewsWithIds.put(R.id.to_select_topic_iv, 19);
        sViewsWithIds.put(R.id.to_select_qu_type_fl, 20);
        sViewsWithIds.put(R.id.type_tv, 21);
        sViewsWithIds.put(R.id.push_tv, 22);
        sViewsWithIds.put(R.id.content_ll, 23);
        sViewsWithIds.put(R.id.richText, 24);
        sViewsWithIds.put(R.id.matchRecycler, 25);
        sViewsWithIds.put(R.id.empty_ll, 26);
    }

    public ActivityCrateQaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: indices 1 to 26 come from sViewsWithIds and index 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCrateQaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Each cast picks the
        // slot registered for that view's id and must follow the superclass parameter order. For
        // example, actionLl, the first view parameter, takes bindings[15] because R.id.action_ll
        // was put at 15.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (com.solbevio.code.view.flowLayout.FlowLayout1) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (com.solbevio.code.view.richtext.RichTextEditor) bindings[24]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        // swipe is the root (slot 0). Its tag is cleared before setRootTag stores this binding on
        // the root, where DataBindingUtil.getBinding can find it.
        this.swipe.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings instead of running it
        // at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value, so setVariable changes no
        // view.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (count 0), so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written during binding.
            mDirtyFlags = 0;
        }
    }

    /**
     * Declared with all bits set, but the field initializer runs after super(...) returns.
     * invalidateAll in the constructor body then replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
