/*
 * Concrete binding for recipes_base_fragment that connects three ImageViews to the methods back,
 * rightIcon1 and rightIcon2 of the current click proxy. The constructor creates three listener
 * objects, each tagged with a source ID, and all of them route to _internalCallbackOnClick, which
 * reads mClick at tap time. executeBindings attaches those listeners only on a full rebind, so
 * setClick only has to update mClick and flag a rebind. The layout has no observable fields, so
 * its state is mClick and mDirtyFlags.
 */
package com.solbevio.btcontrol.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.BR;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.generated.callback.OnClickListener;
import com.solbevio.btcontrol.recipes.ui.main.RecipsBaseFragment;

public class RecipesBaseFragmentBindingImpl extends RecipesBaseFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by ID go into slots 4 to 6. Slot 0 is the root and slots 1 to 3 hold the
        // three icons, which makes the seven slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_fl, 4);
        sViewsWithIds.put(R.id.base_title_ll, 5);
        sViewsWithIds.put(R.id.base_title_tv, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public RecipesBaseFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecipesBaseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is tracked, which is why onFieldChange just
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.baseBackIv.setTag(null);
        this.baseRightIcon1Iv.setTag(null);
        this.baseRightIcon2Iv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 3);
        // Source IDs 1, 2 and 3 map to back, rightIcon1 and rightIcon2 in
        // _internalCallbackOnClick. The listeners exist before invalidateAll runs, so the first
        // executeBindings can attach them.
        mCallback47 = new OnClickListener(this, 1);
        mCallback48 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-rebind flag, and it is the only bit that makes
                // executeBindings attach the listeners.
                mDirtyFlags = 0x2L;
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
        // Only BR.click is recognised; any other id returns false and leaves state untouched.
        if (BR.click == variableId) {
            setClick((com.solbevio.btcontrol.recipes.ui.main.RecipsBaseFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solbevio.btcontrol.recipes.ui.main.RecipsBaseFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1 only, so the next executeBindings leaves the listeners as they are.
            // They still pick up the new proxy because they read mClick when tapped. For example,
            // after setClick(p) a tap on baseBackIv calls p.back() without any listener being
            // reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        com.solbevio.btcontrol.recipes.ui.main.RecipsBaseFragment.ClickProxy click = mClick;

        // With dirtyFlags 0x2 after invalidateAll, the three listeners are set. With 0x1 after
        // setClick alone, nothing changes here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.baseBackIv.setOnClickListener(mCallback47);
            this.baseRightIcon1Iv.setOnClickListener(mCallback48);
            this.baseRightIcon2Iv.setOnClickListener(mCallback49);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read fresh on each tap, and a null proxy makes the tap do nothing instead of
        // throwing.
        switch(sourceId) {
            case 1: {
                com.solbevio.btcontrol.recipes.ui.main.RecipsBaseFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.back();
                }
                break;
            }
            case 2: {
                com.solbevio.btcontrol.recipes.ui.main.RecipsBaseFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.rightIcon1();
                }
                break;
            }
            case 3: {
                com.solbevio.btcontrol.recipes.ui.main.RecipsBaseFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.rightIcon2();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
