/*
 * Concrete binding for the web view screen, with no variables or observed fields. mapBindings
 * fills a five-slot array: slots 0 and 1 are the SwipeRefreshLayout root and an inner
 * ConstraintLayout, and sViewsWithIds sends the error layout, WebView and back button to slots 2
 * to 4 by id. mDirtyFlags only records that a rebind is pending; executeBindings clears it and
 * writes nothing to the views.
 */
package com.solbevio.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.code.databinding.CommonNetErrorLayoutBinding;
import com.solbevio.community.R;

public class ActivitySimpleWebViewBindingImpl extends ActivitySimpleWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings slots for views found by id; slots 0 and 1 are not listed
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.errorLayout, 2);
        sViewsWithIds.put(R.id.web_wb, 3);
        sViewsWithIds.put(R.id.web_back, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * Every bit is set at start, so hasPendingBindings stays true until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySimpleWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySimpleWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? CommonNetErrorLayoutBinding.bind((View) bindings[2]) : null
            , (SwipeRefreshLayout) bindings[0]
            , (ImageButton) bindings[4]
            , (WebView) bindings[3]
            );
        // The inner ConstraintLayout is held privately because it is bound but not exposed as a
        // public field.
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
}
