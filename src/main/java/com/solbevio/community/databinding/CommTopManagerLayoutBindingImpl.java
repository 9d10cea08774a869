/*
 * Concrete binding for the top-manager header. A static table gives each of the nine child view
 * IDs a slot from 1 to 9, and mapBindings walks the view tree into a ten-slot array whose slot 0
 * is the root RelativeLayout. The constructor casts each slot to its declared type and hands the
 * views to the parent constructor. With no variables and no observable fields, the only state is a
 * dirty flag that invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.solbevio.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;
import com.solbevio.community.view.AttentionTextView;

public class CommTopManagerLayoutBindingImpl extends CommTopManagerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.load_share_img, 1);
        sViewsWithIds.put(R.id.top_back_icon, 2);
        sViewsWithIds.put(R.id.userHead, 3);
        sViewsWithIds.put(R.id.vTag, 4);
        sViewsWithIds.put(R.id.userName, 5);
        sViewsWithIds.put(R.id.vTitleText, 6);
        sViewsWithIds.put(R.id.user_tag_tv, 7);
        sViewsWithIds.put(R.id.followText, 8);
        sViewsWithIds.put(R.id.share_iv, 9);
    }

    public CommTopManagerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root's slot 0 plus the nine ID entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommTopManagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds; changing that table without changing these casts
        // would put views in the wrong fields or fail the casts.
        super(bindingComponent, root, 0
            , (AttentionTextView) bindings[8]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (CircleImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            );
        // Only the root's binding tag is cleared; the other views were found by ID.
        this.punchBaseTopLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes here consistent with the reads in hasPendingBindings and
        // executeBindings across threads.
        synchronized(this) {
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
        // Ignores the value and still returns true for every ID; nothing in this layout consumes
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
