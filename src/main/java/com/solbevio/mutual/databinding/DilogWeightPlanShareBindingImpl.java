/*
 * Shows nine LiveData values of a PlanShareMoodle view model as text in a share dialog layout. The
 * constructor takes the views that mapBindings found in the inflated tree. It passes most of them
 * to the superclass and keeps seven unnamed text views itself, then asks for a full first bind.
 * Setting the view model, or a change in any observed LiveData, sets a bit in the shared
 * mDirtyFlags under this object's lock and schedules a rebind. executeBindings then takes and
 * clears those bits, re-reads only the affected LiveData, moves each observer to the current
 * LiveData and writes the matching views. Bit 9 (view model replaced) and bit 10 (full
 * invalidation) are part of every mask, so either one refreshes all nine texts.
 */
package com.solbevio.mutual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevio.mutual.BR;
import com.solbevio.mutual.R;

/**
 * Dirty bits 0 to 8 stand for the nine LiveData slots of the view model, bit 9 for the view model
 * itself and bit 10 for invalidateAll; the flag mapping at the end of the class lists them.
 */
public class DilogWeightPlanShareBindingImpl extends DilogWeightPlanShareBinding  {

    /**
     * No included layouts are used here, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 10 to 23 hold views found by id
     * that carry no binding expression, and slots 0 to 9 hold the root and the views that show
     * text.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot used here must be distinct and below 24, the array size passed to mapBindings,
        // or the casts in the constructor would read the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_msg_ll, 10);
        sViewsWithIds.put(R.id.plan_status_iv, 11);
        sViewsWithIds.put(R.id.user_msg_ll, 12);
        sViewsWithIds.put(R.id.mm_user_logo_civ, 13);
        sViewsWithIds.put(R.id.user_name_tv, 14);
        sViewsWithIds.put(R.id.value_ll, 15);
        sViewsWithIds.put(R.id.gloab_tips_tv, 16);
        sViewsWithIds.put(R.id.change_tips_tv, 17);
        sViewsWithIds.put(R.id.buttom_rl, 18);
        sViewsWithIds.put(R.id.init_img_iv, 19);
        sViewsWithIds.put(R.id.cur_img_iv, 20);
        sViewsWithIds.put(R.id.change_tips, 21);
        sViewsWithIds.put(R.id.bottum_tipe1, 22);
        sViewsWithIds.put(R.id.bottum_tipe2, 23);
    }
    // views
    @NonNull
    private final com.solbevio.code.view.text.CustomTextView mboundView3;
    @NonNull
    private final com.solbevio.code.view.text.CustomTextView mboundView4;
    @NonNull
    private final com.solbevio.code.view.text.CustomTextView mboundView5;
    @NonNull
    private final com.solbevio.code.view.text.CustomTextView mboundView6;
    /**
     * mboundView7 and mboundView9 are plain TextViews and the other five are CustomTextViews, yet
     * all seven get their text through the same TextViewBindingAdapter.setText call.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.solbevio.code.view.text.CustomTextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Public entry point: mapBindings walks the view tree under root once and fills a 24-slot
     * array, slots 0 to 23, that the private constructor below reads by index.
     */
    public DilogWeightPlanShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DilogWeightPlanShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observed LiveData slots, matching localFieldId 0 to 8 in
        // onFieldChange and in the updateLiveDataRegistration calls. The views that follow are
        // taken from the array by slot and must be in the order of the superclass constructor's
        // parameters.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (com.solbevio.code.view.CircleImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            );
        // All bits are set here first, but the invalidateAll call at the end of the constructor
        // replaces them with 0x400 alone.
        this.mDirtyFlags = -1L;
        this.mboundView3 = (com.solbevio.code.view.text.CustomTextView) bindings[3];
        // Each bound view has its tag cleared, because the layout used that tag only to mark the
        // view for mapBindings.
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.solbevio.code.view.text.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.solbevio.code.view.text.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.solbevio.code.view.text.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.solbevio.code.view.text.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rootViewLl.setTag(null);
        this.tips1.setTag(null);
        this.tips2.setTag(null);
        // Attaches this binding to the root view so that later lookups of the binding from the
        // root find this instance.
        setRootTag(root);
        // Schedules the first bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Sets only flag 10 (0x400) and drops any other pending bits, which is enough: every mask in
     * executeBindings includes 0x400, e.g. 0x601 & 0x400 is non-zero, so all nine values are
     * re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, for example right after construction or after a
     * LiveData change that has not been bound yet; no included bindings need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModelChild and returns false for any other id without changing state.
     * The cast throws ClassCastException if the object is not a PlanShareMoodle; null is passed
     * through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModelChild == variableId) {
            setViewModelChild((com.solbevio.mutual.share.plan.PlanShareMoodle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken. Flag 9 (0x200) is in every mask, so the next
     * pass re-reads all nine LiveData of the new model and moves every observer to it. With null,
     * every text is set to null.
     */
    @Override
    public void setViewModelChild(@Nullable com.solbevio.mutual.share.plan.PlanShareMoodle ViewModelChild) {
        this.mViewModelChild = ViewModelChild;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModelChild);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; slot n sets dirty bit 1 << n,
     * e.g. slot 4 (durationDay) sets 0x10. A true result asks for a rebind, and unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChildChaValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChildCurValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelChildInitValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelChildCurTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelChildDurationDay((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 5 :
                return onChangeViewModelChildPlanStatusTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelChildGlobValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelChildInitTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelChildPlanStatusSmallTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all; any other fieldId is ignored and needs no
     * rebind.
     */
    private boolean onChangeViewModelChildChaValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChildChaValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildCurValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChildCurValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildInitValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChildInitValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildCurTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChildCurTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern as the other handlers, for the only LiveData here that holds a Long rather
     * than a String.
     */
    private boolean onChangeViewModelChildDurationDay(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelChildDurationDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildPlanStatusTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChildPlanStatusTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildGlobValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChildGlobValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildInitTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChildInitTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildPlanStatusSmallTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChildPlanStatusSmallTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a change that arrives while this pass
     * runs sets a fresh bit and leads to another pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChildChaValueGetValue = null;
        java.lang.String viewModelChildCurValueGetValue = null;
        java.lang.String viewModelChildInitValueGetValue = null;
        java.lang.String viewModelChildPlanStatusSmallTxtGetValue = null;
        // The view model is read into a local once, so every read in this pass uses the same
        // object even if setViewModelChild runs at the same time.
        com.solbevio.mutual.share.plan.PlanShareMoodle viewModelChild = mViewModelChild;
        java.lang.String viewModelChildDurationDayGetValueToString = null;
        java.lang.String viewModelChildCurTimeGetValue = null;
        java.lang.String viewModelChildInitTimeGetValue = null;
        java.lang.String viewModelChildGlobValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChildPlanStatusTxt = null;
        java.lang.String viewModelChildPlanStatusTxtGetValue = null;
        java.lang.Long viewModelChildDurationDayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChildInitValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChildGlobValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChildInitTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChildCurValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChildChaValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelChildDurationDay = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChildPlanStatusSmallTxt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChildCurTime = null;

        // 0x7ff covers all 11 flags; with none set, every read block and every write below is
        // skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // 0x601 is flag 0 (chaValue 0x1) plus flag 9 (0x200) plus flag 10 (0x400); e.g.
                // dirtyFlags 0x2 (only curValue changed) fails this test and leaves chaValue
                // unread.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModelChild != null) {
                            // read viewModelChild.chaValue
                            viewModelChildChaValue = viewModelChild.getChaValue();
                        }
                        // This is called even when the LiveData is null, so the observer in slot 0
                        // leaves the previous LiveData when the view model is null or has been
                        // replaced.
                        updateLiveDataRegistration(0, viewModelChildChaValue);


                        // getValue can be null before any value has been set, and then the view
                        // shows null text.
                        if (viewModelChildChaValue != null) {
                            // read viewModelChild.chaValue.getValue()
                            viewModelChildChaValueGetValue = viewModelChildChaValue.getValue();
                        }
                }
                // 0x602 is flag 1 (curValue) plus flags 9 and 10; slot 1 is then re-registered the
                // same way as slot 0.
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModelChild != null) {
                            // read viewModelChild.curValue
                            viewModelChildCurValue = viewModelChild.getCurValue();
                        }
                        updateLiveDataRegistration(1, viewModelChildCurValue);


                        if (viewModelChildCurValue != null) {
                            // read viewModelChild.curValue.getValue()
                            viewModelChildCurValueGetValue = viewModelChildCurValue.getValue();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModelChild != null) {
                            // read viewModelChild.initValue
                            viewModelChildInitValue = viewModelChild.getInitValue();
                        }
                        updateLiveDataRegistration(2, viewModelChildInitValue);


                        if (viewModelChildInitValue != null) {
                            // read viewModelChild.initValue.getValue()
                            viewModelChildInitValueGetValue = viewModelChildInitValue.getValue();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModelChild != null) {
                            // read viewModelChild.curTime
                            viewModelChildCurTime = viewModelChild.getCurTime();
                        }
                        updateLiveDataRegistration(3, viewModelChildCurTime);


                        if (viewModelChildCurTime != null) {
                            // read viewModelChild.curTime.getValue()
                            viewModelChildCurTimeGetValue = viewModelChildCurTime.getValue();
                        }
                }
                // 0x610 is flag 4 (durationDay) plus flags 9 and 10.
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModelChild != null) {
                            // read viewModelChild.durationDay
                            viewModelChildDurationDay = viewModelChild.getDurationDay();
                        }
                        updateLiveDataRegistration(4, viewModelChildDurationDay);


                        if (viewModelChildDurationDay != null) {
                            // read viewModelChild.durationDay.getValue()
                            viewModelChildDurationDayGetValue = viewModelChildDurationDay.getValue();
                        }


                        // The Long is turned into its decimal string, e.g. 30L becomes "30"; a
                        // null Long leaves the text null.
                        if (viewModelChildDurationDayGetValue != null) {
                            // read viewModelChild.durationDay.getValue().toString()
                            viewModelChildDurationDayGetValueToString = viewModelChildDurationDayGetValue.toString();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModelChild != null) {
                            // read viewModelChild.planStatusTxt
                            viewModelChildPlanStatusTxt = viewModelChild.getPlanStatusTxt();
                        }
                        updateLiveDataRegistration(5, viewModelChildPlanStatusTxt);


                        if (viewModelChildPlanStatusTxt != null) {
                            // read viewModelChild.planStatusTxt.getValue()
                            viewModelChildPlanStatusTxtGetValue = viewModelChildPlanStatusTxt.getValue();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModelChild != null) {
                            // read viewModelChild.globValue
                            viewModelChildGlobValue = viewModelChild.getGlobValue();
                        }
                        updateLiveDataRegistration(6, viewModelChildGlobValue);


                        if (viewModelChildGlobValue != null) {
                            // read viewModelChild.globValue.getValue()
                            viewModelChildGlobValueGetValue = viewModelChildGlobValue.getValue();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModelChild != null) {
                            // read viewModelChild.initTime
                            viewModelChildInitTime = viewModelChild.getInitTime();
                        }
                        updateLiveDataRegistration(7, viewModelChildInitTime);


                        if (viewModelChildInitTime != null) {
                            // read viewModelChild.initTime.getValue()
                            viewModelChildInitTimeGetValue = viewModelChildInitTime.getValue();
                        }
                }
                // 0x700 is flag 8 (planStatusSmallTxt 0x100) plus flags 9 and 10.
                if ((dirtyFlags & 0x700L) != 0) {

                        if (viewModelChild != null) {
                            // read viewModelChild.planStatusSmallTxt
                            viewModelChildPlanStatusSmallTxt = viewModelChild.getPlanStatusSmallTxt();
                        }
                        updateLiveDataRegistration(8, viewModelChildPlanStatusSmallTxt);


                        if (viewModelChildPlanStatusSmallTxt != null) {
                            // read viewModelChild.planStatusSmallTxt.getValue()
                            viewModelChildPlanStatusSmallTxtGetValue = viewModelChildPlanStatusSmallTxt.getValue();
                        }
                }
        }
        // Each write uses the same mask as the read block of its value, so a view changes only
        // when its value was re-read in this pass. Slots map as: mboundView3 globValue, 4
        // durationDay, 5 chaValue, 6 initValue, 7 initTime, 8 curValue, 9 curTime, tips1
        // planStatusTxt, tips2 planStatusSmallTxt.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelChildGlobValueGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelChildDurationDayGetValueToString);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelChildChaValueGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelChildInitValueGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelChildInitTimeGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelChildCurValueGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelChildCurTimeGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tips1, viewModelChildPlanStatusTxtGetValue);
        }
        // Runs for flag 8, 9 or 10; e.g. after setViewModelChild (0x200) this and every block
        // above write their views.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tips2, viewModelChildPlanStatusSmallTxtGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelChild.chaValue
        flag 1 (0x2L): viewModelChild.curValue
        flag 2 (0x4L): viewModelChild.initValue
        flag 3 (0x8L): viewModelChild.curTime
        flag 4 (0x10L): viewModelChild.durationDay
        flag 5 (0x20L): viewModelChild.planStatusTxt
        flag 6 (0x40L): viewModelChild.globValue
        flag 7 (0x80L): viewModelChild.initTime
        flag 8 (0x100L): viewModelChild.planStatusSmallTxt
        flag 9 (0x200L): viewModelChild
        flag 10 (0x400L): null
    flag mapping end*/
}
