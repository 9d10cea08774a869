/*
 * Implements the permission-detection binding. Its constructor maps the layout into a nine-slot
 * array, hands the views to the superclass and creates four click listeners with source ids 1 to
 * 4. A rebind is then requested with dirty flag 0x2 set. executeBindings copies and clears the
 * flags under the lock and, when 0x2 is set, installs the four listeners on the row layouts.
 * _internalCallbackOnClick receives a click's source id and calls the matching ClickProxy method,
 * doing nothing while no proxy is set. setClick only stores the proxy and sets flag 0x1, because
 * the listeners read mClick at click time.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.BR;
import com.solbevio.btcontrol.app.R;

public class ActivityPermissionDetectionBindingImpl extends ActivityPermissionDetectionBinding implements com.solbevio.btcontrol.app.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four image view ids to array slots 5 to 8. The root and the four row layouts
        // fill slots 0 to 4 through the binding tags that the constructor clears below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.open_location_permission_iv, 5);
        sViewsWithIds.put(R.id.open_location_msg_iv, 6);
        sViewsWithIds.put(R.id.open_ble_iv, 7);
        sViewsWithIds.put(R.id.open_device_mac_iv, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    public ActivityPermissionDetectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the array size for slots 0 to 8. sIncludes is null because this layout includes
        // no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionDetectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange can always return false. Slot
        // order: 1 location permission row, 2 location message row, 3 BLE row, 4 device MAC row.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the binding tags on the root and the four rows now that mapBindings has resolved
        // them.
        this.mboundView0.setTag(null);
        this.openBleLl.setTag(null);
        this.openDeviceMacLl.setTag(null);
        this.openLocationMsgLl.setTag(null);
        this.openLocationPermissionLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 4);
        // Sets flag 0x2 and schedules executeBindings, so the listeners get attached even if
        // setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, replacing the all-ones initial value of mDirtyFlags
                // with just the flag that installs the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a flag set from another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted, and false is returned for any other id. A value that is not a
        // ClickProxy throws ClassCastException at the cast.
        if (BR.click == variableId) {
            setClick((com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity.ClickProxy Click) {
        // The field is written before the flag so that a rebind reading the flag also sees the new
        // handler.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // The 0x1 flag causes no view updates in executeBindings; the rebind request only runs the
        // normal pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (count 0 in the constructor), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set while bindings run is kept for
            // the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity.ClickProxy click = mClick;
        // Only flag 0x2, set by invalidateAll, reinstalls the listeners; for example, flags 0x1
        // from setClick alone leave the views as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.openBleLl.setOnClickListener(mCallback19);
            this.openDeviceMacLl.setOnClickListener(mCallback20);
            this.openLocationMsgLl.setOnClickListener(mCallback18);
            this.openLocationPermissionLl.setOnClickListener(mCallback17);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 4 matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity.ClickProxy click = mClick;
                // Click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                // A null proxy turns the click into a no-op instead of a NullPointerException.
                if (clickJavaLangObjectNull) {
                    click.openLocationPermission();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity.ClickProxy click = mClick;
                // Click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.openLocationMsg();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity.ClickProxy click = mClick;
                // Click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.openBle();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity.ClickProxy click = mClick;
                // Click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.openDeviceMac();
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
