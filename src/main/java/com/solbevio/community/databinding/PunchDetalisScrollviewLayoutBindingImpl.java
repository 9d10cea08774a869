/*
 * Concrete binding for the post-detail scroll layout. The constructor maps the whole tree into a
 * 22-slot array once, passes the typed views to the abstract parent, and wraps three included
 * sub-layouts in their own bindings. The layout declares no variables and no observed fields, so
 * the only state is a dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package com.solbevio.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;

public class PunchDetalisScrollviewLayoutBindingImpl extends PunchDetalisScrollviewLayoutBinding  {

    /**
     * sIncludes is null, so none of the included sub-layouts is tracked as a child data binding;
     * the constructor binds each one by hand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 to 5 are not listed
        // here; the constructor reads them as the root scroll view, two inner layouts and three
        // included roots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.contentText, 8);
        sViewsWithIds.put(R.id.topic_root_ll, 9);
        sViewsWithIds.put(R.id.nutri_rl, 10);
        sViewsWithIds.put(R.id.url_link_view, 11);
        sViewsWithIds.put(R.id.url_link_icon, 12);
        sViewsWithIds.put(R.id.url_link_title_tv, 13);
        sViewsWithIds.put(R.id.url_link_content_tv, 14);
        sViewsWithIds.put(R.id.tsText, 15);
        sViewsWithIds.put(R.id.deleteBto, 16);
        sViewsWithIds.put(R.id.conment_imags_ll, 17);
        sViewsWithIds.put(R.id.oneImageLayout, 18);
        sViewsWithIds.put(R.id.threeImageRecyclerView, 19);
        sViewsWithIds.put(R.id.commentCount, 20);
        sViewsWithIds.put(R.id.commentLayout, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.solbevio.community.databinding.CommodityInBlogPanBinding mboundView11;
    @NonNull
    private final com.solbevio.community.databinding.PunchCommentEmptyLayoutBinding mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final com.solbevio.code.databinding.CommonThreeNutrientLayoutBinding mboundView21;

    public PunchDetalisScrollviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count and must cover the highest index used, which is 21 for
        // commentLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PunchDetalisScrollviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.solbevio.code.view.scroll.ObservableScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object containedBinding;
        containedBinding = (Object) bindings[4];
        // A null slot leaves the nested binding null, so code that reads mboundView11,
        // mboundView12 or mboundView21 must allow for that. A present slot goes through the plain
        // bind(View), which throws NullPointerException if a required child of that sub-layout is
        // missing.
        this.mboundView11 = containedBinding != null ? com.solbevio.community.databinding.CommodityInBlogPanBinding.bind((View) containedBinding) : null;
        containedBinding = (Object) bindings[5];
        this.mboundView12 = containedBinding != null ? com.solbevio.community.databinding.PunchCommentEmptyLayoutBinding.bind((View) containedBinding) : null;
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        containedBinding = (Object) bindings[3];
        this.mboundView21 = containedBinding != null ? com.solbevio.code.databinding.CommonThreeNutrientLayoutBinding.bind((View) containedBinding) : null;
        this.scrollView.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so that the rebind it requests sees every field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so 0x1 marks everything as dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is checked; each call leaves the binding unchanged and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so every change report is
        // declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: there are no expressions, so no view is
            // written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
