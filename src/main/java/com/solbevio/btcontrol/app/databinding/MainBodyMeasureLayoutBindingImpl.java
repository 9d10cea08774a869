/*
 * Binds a body-measurement screen to a MeasureMainModel and a BodyMeasureManager.ClickProxy. Each
 * bound text, text colour or background colour follows one MutableLiveData of the model, and eight
 * clickable views forward to methods on the proxy. A model or LiveData change sets a bit in
 * mDirtyFlags and asks for a rebind; executeBindings later takes and clears the word, re-reads
 * only the LiveData whose bits are set, re-registers observers on them and writes the values into
 * the views. Bits 28 (vm) and 30 (invalidateAll) are in every read mask, so either one refreshes
 * all 28 properties, while one LiveData change refreshes only its own. Clicks go through
 * _internalCallbackOnClick, which reads mClick at click time.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.BR;
import com.solbevio.btcontrol.app.R;

/**
 * The eight listeners are each built with this object as target plus a source id, and
 * _internalCallbackOnClick receives that id, so one method serves every click.
 */
public class MainBodyMeasureLayoutBindingImpl extends MainBodyMeasureLayoutBinding implements com.solbevio.btcontrol.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array; only slots 29 to 59 are filled
     * from this table, and slots 0 to 28 are not in it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers put here must agree with the bindings[...] casts in the private
        // constructor; a mismatch would cast a view to the wrong type and throw ClassCastException
        // during construction.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 29 reaches the superclass as an ImageView, the only image among the id-mapped slots
        // below 54.
        sViewsWithIds.put(R.id.mm_fat_img_iv, 29);
        // Slots 30 to 44 alternate bubble and label in the same order as the superclass arguments,
        // starting with the index-11 bubble at 30, which has no label of its own.
        sViewsWithIds.put(R.id.mm_data_level_index_11_bbl, 30);
        sViewsWithIds.put(R.id.mm_data_level_index_1_bbl, 31);
        sViewsWithIds.put(R.id.mm_data_level_index_1_tv, 32);
        sViewsWithIds.put(R.id.mm_data_level_index_2_bbl, 33);
        sViewsWithIds.put(R.id.mm_data_level_index_2_tv, 34);
        sViewsWithIds.put(R.id.mm_data_level_index_3_bbl, 35);
        sViewsWithIds.put(R.id.mm_data_level_index_3_tv, 36);
        sViewsWithIds.put(R.id.mm_data_level_index_4_bbl, 37);
        sViewsWithIds.put(R.id.mm_data_level_index_4_tv, 38);
        sViewsWithIds.put(R.id.mm_data_level_index_5_bbl, 39);
        sViewsWithIds.put(R.id.mm_data_level_index_5_tv, 40);
        sViewsWithIds.put(R.id.mm_data_level_index_6_bbl, 41);
        sViewsWithIds.put(R.id.mm_data_level_index_6_tv, 42);
        sViewsWithIds.put(R.id.mm_data_level_index_7_bbl, 43);
        sViewsWithIds.put(R.id.mm_data_level_index_7_tv, 44);
        // The seven level views take slots 45 to 51, but the superclass call passes them as 49,
        // 48, then 45, 51, 50, 47, 46, so the argument order is not the id order and both must be
        // edited together.
        sViewsWithIds.put(R.id.mm_data_level_one_view, 45);
        sViewsWithIds.put(R.id.mm_data_level_two_view, 46);
        sViewsWithIds.put(R.id.mm_data_level_three_view, 47);
        sViewsWithIds.put(R.id.mm_data_level_four_view, 48);
        sViewsWithIds.put(R.id.mm_data_level_five_view, 49);
        sViewsWithIds.put(R.id.mm_data_level_six_view, 50);
        sViewsWithIds.put(R.id.mm_data_level_seven_view, 51);
        // Slots 52 to 59 hold layouts, images and tip texts that receive no binding expression or
        // listener in this class; they are only handed to the superclass.
        sViewsWithIds.put(R.id.tips_ll, 52);
        sViewsWithIds.put(R.id.weight_compare_ll, 53);
        sViewsWithIds.put(R.id.weight_his_bg, 54);
        sViewsWithIds.put(R.id.weight_his_label, 55);
        sViewsWithIds.put(R.id.mm_bmi_tips_tv, 56);
        sViewsWithIds.put(R.id.mm_axunge_tips_tv, 57);
        sViewsWithIds.put(R.id.mm_musle_tips_tv, 58);
        sViewsWithIds.put(R.id.mm_water_tips_tv, 59);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mOdIndexLayout;
    /**
     * Taken from slot 14; receives mBmiIndexClick when bit 30 is set, which dispatches to
     * toBMIIndexMsgPage.
     */
    @NonNull
    private final android.widget.RelativeLayout mBmiIndexLayout;
    /**
     * Taken from slot 17; receives mAxungeIndexClick, source id 6.
     */
    @NonNull
    private final android.widget.RelativeLayout mAxungeIndexLayout;
    /**
     * Taken from slot 19; its text is the value of vm.axungeValueUnit and is rewritten when bit
     * 27, 28 or 30 is set.
     */
    @NonNull
    private final android.widget.TextView mAxungeUnitTv;
    /**
     * Taken from slot 21; receives mMuscleIndexClick, source id 7.
     */
    @NonNull
    private final android.widget.RelativeLayout mMuscleIndexLayout;
    /**
     * Taken from slot 23; its text follows vm.muscleValueUnit, bit 18.
     */
    @NonNull
    private final android.widget.TextView mMuscleUnitTv;
    /**
     * Taken from slot 25; receives mWaterIndexClick, source id 8.
     */
    @NonNull
    private final android.widget.RelativeLayout mWaterIndexLayout;
    /**
     * Taken from slot 27; its text follows vm.waterValueUnit, bit 9.
     */
    @NonNull
    private final android.widget.TextView mWaterUnitTv;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mOdIndexClick;
    /**
     * Source id 5; set on mBmiIndexLayout. The slot-1 layout above uses mOdIndexClick, source id
     * 1, which calls toOdIndexMsgPage.
     */
    @Nullable
    private final android.view.View.OnClickListener mBmiIndexClick;
    /**
     * Source id 4; set on toWeightHistoryLl and calls toHistoryPage.
     */
    @Nullable
    private final android.view.View.OnClickListener mHistoryClick;
    /**
     * Source id 6; set on mAxungeIndexLayout and calls toAxungeIndexMsgPage.
     */
    @Nullable
    private final android.view.View.OnClickListener mAxungeIndexClick;
    /**
     * Source id 2; set on mmWeightLayout and calls toReportPage.
     */
    @Nullable
    private final android.view.View.OnClickListener mReportClick;
    /**
     * Source id 3; set on weightShowStatusTv and calls changeShowWeightStatus.
     */
    @Nullable
    private final android.view.View.OnClickListener mWeightStatusClick;
    /**
     * Source id 7; set on mMuscleIndexLayout and calls toMusleIndexMsgPage.
     */
    @Nullable
    private final android.view.View.OnClickListener mMuscleIndexClick;
    /**
     * Source id 8; set on mWaterIndexLayout and calls toWaterIndexMsgPage.
     */
    @Nullable
    private final android.view.View.OnClickListener mWaterIndexClick;

    /**
     * Collects the views under root into a 60-slot array and passes it on; root must be the layout
     * this binding belongs to, since each slot is then cast to a fixed view type.
     */
    public MainBodyMeasureLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 60 is one more than the highest slot index, 59, used by the casts and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the slots between the superclass, which takes most views as typed fields, and the
     * eight views kept here (slots 1, 14, 17, 19, 21, 23, 25 and 27), then creates the listeners
     * and schedules the first full bind.
     */
    private MainBodyMeasureLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 28 equals the number of observed LiveData slots, 0 through 27, that
        // updateLiveDataRegistration fills and onFieldChange dispatches on.
        super(bindingComponent, root, 28
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[57]
            , (com.solbevio.code.view.text.CustomTextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[56]
            , (com.solbevio.code.view.text.CustomTextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.solbevio.code.view.text.CustomTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.solbevio.code.view.text.CustomTextView) bindings[8]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[48]
            , (com.solbevio.btcontrol.weight_measure.view.BubbleLayout) bindings[30]
            , (com.solbevio.btcontrol.weight_measure.view.BubbleLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.solbevio.btcontrol.weight_measure.view.BubbleLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (com.solbevio.btcontrol.weight_measure.view.BubbleLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (com.solbevio.btcontrol.weight_measure.view.BubbleLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (com.solbevio.btcontrol.weight_measure.view.BubbleLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (com.solbevio.btcontrol.weight_measure.view.BubbleLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (com.solbevio.btcontrol.weight_measure.view.BubbleLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[46]
            , (android.widget.TextView) bindings[4]
            , (com.solbevio.code.view.text.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[58]
            , (com.solbevio.code.view.text.CustomTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[59]
            , (com.solbevio.code.view.text.CustomTextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[3]
            );
        // Slot 1 is the layout that later forwards clicks with source id 1.
        this.mOdIndexLayout = (android.widget.RelativeLayout) bindings[1];
        // Each located view has its tag cleared after it is taken from the array; the same is done
        // below for the superclass views that bindings or listeners write to.
        this.mOdIndexLayout.setTag(null);
        this.mBmiIndexLayout = (android.widget.RelativeLayout) bindings[14];
        this.mBmiIndexLayout.setTag(null);
        this.mAxungeIndexLayout = (android.widget.RelativeLayout) bindings[17];
        this.mAxungeIndexLayout.setTag(null);
        this.mAxungeUnitTv = (android.widget.TextView) bindings[19];
        this.mAxungeUnitTv.setTag(null);
        this.mMuscleIndexLayout = (android.widget.RelativeLayout) bindings[21];
        this.mMuscleIndexLayout.setTag(null);
        this.mMuscleUnitTv = (android.widget.TextView) bindings[23];
        this.mMuscleUnitTv.setTag(null);
        this.mWaterIndexLayout = (android.widget.RelativeLayout) bindings[25];
        this.mWaterIndexLayout.setTag(null);
        this.mWaterUnitTv = (android.widget.TextView) bindings[27];
        this.mWaterUnitTv.setTag(null);
        // If the inflated layout lacked one of these views its slot would be null and setTag would
        // throw NullPointerException, so the layout and these lines must match.
        this.mmAxungeLeveTv.setTag(null);
        this.mmAxungeValueTv.setTag(null);
        this.mmBmiLeveTv.setTag(null);
        this.mmBmiValueTv.setTag(null);
        this.mmCompareAxungeTv.setTag(null);
        this.mmCompareAxungeUnitTv.setTag(null);
        this.mmCompareAxungeValueTv.setTag(null);
        this.mmCompareTimeTv.setTag(null);
        this.mmCompareWeightTv.setTag(null);
        this.mmCompareWeightUnitTv.setTag(null);
        this.mmCompareWeightValueTv.setTag(null);
        this.mmDataTimeTv.setTag(null);
        this.mmDataValueTv.setTag(null);
        this.mmMusleLeveTv.setTag(null);
        this.mmMusleValueTv.setTag(null);
        // mmTopLl is cleared like the others although no expression in executeBindings writes to
        // it.
        this.mmTopLl.setTag(null);
        this.mmWaterLeveTv.setTag(null);
        this.mmWaterValueTv.setTag(null);
        this.mmWeightLayout.setTag(null);
        this.toWeightHistoryLl.setTag(null);
        this.weightShowStatusTv.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mOdIndexClick = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 1);
        // Each listener pairs this binding with a source id from 1 to 8; the ids must match the
        // cases of _internalCallbackOnClick, or a click falls through the switch and does nothing.
        mBmiIndexClick = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 5);
        mHistoryClick = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 4);
        mAxungeIndexClick = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 6);
        mReportClick = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 2);
        mWeightStatusClick = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 3);
        mMuscleIndexClick = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 7);
        mWaterIndexClick = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 8);
        // Runs last, after every view and listener field is assigned, because the pass it
        // schedules writes to all of them.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, dropping any pending bits; nothing is lost, since bit 30
     * is in every mask executeBindings tests, so the next pass reads all 28 properties and sets
     * all eight listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
        }
        // Schedules a pass rather than binding at once, so several changes in a row can be folded
        // into one executeBindings run.
        requestRebind();
    }

    /**
     * Any set bit counts, including bit 29 from setClick, which a pass clears without touching a
     * view.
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
     * Routes the two layout variables by their BR id; for any other id nothing changes and false
     * is returned. A value of the wrong type for a matched id fails the cast with
     * ClassCastException before the setter runs.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.solbevio.btcontrol.weight_measure.MeasureMainModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.solbevio.btcontrol.homePage.manager.BodyMeasureManager.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking bit 28, so the next pass sees it; as bit 28 is in every read
     * mask, all 28 LiveData are fetched again from the new model and each slot's observer moves to
     * them. With null, every bound text is set to null and every colour to 0.
     */
    @Override
    public void setVm(@Nullable com.solbevio.btcontrol.weight_measure.MeasureMainModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        // Tells listeners on this binding itself that vm was replaced; the view refresh comes from
        // the rebind requested next.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 29 appears in no mask tested by executeBindings: listeners read mClick when a click
     * happens, so a new proxy takes effect on the next click without any view update.
     */
    @Override
    public void setClick(@Nullable com.solbevio.btcontrol.homePage.manager.BodyMeasureManager.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Receives the slot number a LiveData was registered under; the switch maps slots 0 to 27 to
     * the handler for that property, and any other slot returns false. Each cast matches the
     * LiveData type that executeBindings registered in that slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBmiValueColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmWaterValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDataTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDataValueWeightValueCompareColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmDataValueWeightCompareUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmDataValueWeightCompare((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmDataValueAxungeValueCompareColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmAxungeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmDataValueAxungeCompare((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmWaterValueUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmBmiValueStatusBgColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeVmMuscleValueColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeVmMuscleValueStatusBgColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeVmBmiValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmAxungeValueColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeVmAxungeValueStatusBgColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeVmMuscleValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmWaterValueColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeVmMuscleValueUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmDataValueWeightTipsCompareColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeVmDataValueColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeVmDataValueCompare((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmDataValueAxungeTipsCompareColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeVmDataValueWeightUnitCompareColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeVmWaterValueStatusBgColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeVmDataValueAxungeUnitCompareColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeVmDataValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeVmAxungeValueUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 so the next pass re-reads bmiValueColor and recolours mmBmiValueTv only. The
     * LiveData argument is unused, since executeBindings reads the value again; any fieldId other
     * than BR._all is ignored and returns false, telling the caller nothing changed.
     */
    private boolean onChangeVmBmiValueColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBmiValueColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1; the next pass rewrites the text of mmWaterValueTv from vm.waterValue.
     */
    private boolean onChangeVmWaterValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmWaterValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2; the next pass rewrites the text of mmDataTimeTv.
     */
    private boolean onChangeVmDataTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmDataTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3; the next pass recolours the text of mmCompareWeightValueTv.
     */
    private boolean onChangeVmDataValueWeightValueCompareColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDataValueWeightValueCompareColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4; the next pass rewrites the text of mmCompareWeightUnitTv, whose colour is
     * tracked separately by bit 23.
     */
    private boolean onChangeVmDataValueWeightCompareUnit(androidx.lifecycle.MutableLiveData<java.lang.String> VmDataValueWeightCompareUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5; the next pass rewrites the text of mmCompareWeightValueTv, whose colour is bit
     * 3.
     */
    private boolean onChangeVmDataValueWeightCompare(androidx.lifecycle.MutableLiveData<java.lang.String> VmDataValueWeightCompare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6; the next pass recolours mmCompareAxungeValueTv.
     */
    private boolean onChangeVmDataValueAxungeValueCompareColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDataValueAxungeValueCompareColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7; the next pass rewrites the text of mmAxungeValueTv, whose colour is bit 14.
     */
    private boolean onChangeVmAxungeValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmAxungeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8; the next pass rewrites the text of mmCompareAxungeValueTv.
     */
    private boolean onChangeVmDataValueAxungeCompare(androidx.lifecycle.MutableLiveData<java.lang.String> VmDataValueAxungeCompare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9; the next pass rewrites the text of mWaterUnitTv.
     */
    private boolean onChangeVmWaterValueUnit(androidx.lifecycle.MutableLiveData<java.lang.String> VmWaterValueUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10; the next pass sets the background colour of mmBmiLeveTv.
     */
    private boolean onChangeVmBmiValueStatusBgColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBmiValueStatusBgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11; the next pass recolours the text of mmMusleValueTv.
     */
    private boolean onChangeVmMuscleValueColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMuscleValueColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12; the next pass sets the background colour of mmMusleLeveTv.
     */
    private boolean onChangeVmMuscleValueStatusBgColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMuscleValueStatusBgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13; the next pass rewrites the text of mmBmiValueTv but leaves its colour, which
     * bit 0 controls.
     */
    private boolean onChangeVmBmiValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmBmiValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14; the next pass recolours mmAxungeValueTv.
     */
    private boolean onChangeVmAxungeValueColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAxungeValueColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15; the next pass sets the background colour of mmAxungeLeveTv.
     */
    private boolean onChangeVmAxungeValueStatusBgColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAxungeValueStatusBgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16; the next pass rewrites the text of mmMusleValueTv.
     */
    private boolean onChangeVmMuscleValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmMuscleValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17; the next pass recolours mmWaterValueTv.
     */
    private boolean onChangeVmWaterValueColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmWaterValueColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18; the next pass rewrites the text of mMuscleUnitTv.
     */
    private boolean onChangeVmMuscleValueUnit(androidx.lifecycle.MutableLiveData<java.lang.String> VmMuscleValueUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 19; the next pass recolours mmCompareWeightTv, whose text is not bound here.
     */
    private boolean onChangeVmDataValueWeightTipsCompareColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDataValueWeightTipsCompareColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 20; the next pass recolours mmDataValueTv.
     */
    private boolean onChangeVmDataValueColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDataValueColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 21; the next pass writes vm.dataValueCompare into mmCompareTimeTv.
     */
    private boolean onChangeVmDataValueCompare(androidx.lifecycle.MutableLiveData<java.lang.String> VmDataValueCompare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 22; the next pass recolours mmCompareAxungeTv, whose text is not bound here.
     */
    private boolean onChangeVmDataValueAxungeTipsCompareColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDataValueAxungeTipsCompareColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 23; the next pass recolours mmCompareWeightUnitTv.
     */
    private boolean onChangeVmDataValueWeightUnitCompareColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDataValueWeightUnitCompareColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 24; the next pass sets the background colour of mmWaterLeveTv.
     */
    private boolean onChangeVmWaterValueStatusBgColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmWaterValueStatusBgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 25; the next pass recolours mmCompareAxungeUnitTv, which has no bound text.
     */
    private boolean onChangeVmDataValueAxungeUnitCompareColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDataValueAxungeUnitCompareColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 26; the next pass rewrites the text of mmDataValueTv.
     */
    private boolean onChangeVmDataValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmDataValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 27, the highest property bit; the next pass rewrites the text of mAxungeUnitTv.
     */
    private boolean onChangeVmAxungeValueUnit(androidx.lifecycle.MutableLiveData<java.lang.String> VmAxungeValueUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first read and re-register each dirty LiveData, then write the values
     * into views. Both phases test the same mask per property, so a property is written only when
     * it was also read in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the word in one locked step means a change that arrives while
            // this pass runs sets a fresh bit and asks for another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every property in this pass comes from the same model even if setVm runs
        // meanwhile; such a call sets bit 28 again and leads to another pass.
        com.solbevio.btcontrol.weight_measure.MeasureMainModel vm = mVm;
        // Every local starts null; it stays null when vm or the LiveData is null or when its block
        // is skipped, and only a block that ran passes its value to a view.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmBmiValueColor = null;
        java.lang.Integer vmBmiValueColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWaterValue = null;
        java.lang.String vmWaterValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDataTime = null;
        java.lang.String vmDataTimeGetValue = null;
        java.lang.Integer vmDataValueWeightValueCompareColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDataValueWeightValueCompareColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDataValueWeightCompareUnit = null;
        java.lang.String vmDataValueWeightCompareUnitGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDataValueWeightCompare = null;
        java.lang.String vmDataValueWeightCompareGetValue = null;
        java.lang.Integer vmDataValueAxungeValueCompareColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDataValueAxungeValueCompareColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAxungeValue = null;
        java.lang.String vmAxungeValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDataValueAxungeCompare = null;
        java.lang.String vmDataValueAxungeCompareGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWaterValueUnit = null;
        java.lang.String vmWaterValueUnitGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmBmiValueStatusBgColor = null;
        java.lang.Integer vmBmiValueStatusBgColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMuscleValueColor = null;
        java.lang.Integer vmMuscleValueColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMuscleValueStatusBgColor = null;
        java.lang.Integer vmMuscleValueStatusBgColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBmiValue = null;
        java.lang.String vmBmiValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAxungeValueColor = null;
        java.lang.Integer vmAxungeValueColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAxungeValueStatusBgColor = null;
        java.lang.Integer vmAxungeValueStatusBgColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMuscleValue = null;
        java.lang.String vmMuscleValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmWaterValueColor = null;
        java.lang.Integer vmWaterValueColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMuscleValueUnit = null;
        java.lang.String vmMuscleValueUnitGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDataValueWeightTipsCompareColor = null;
        java.lang.Integer vmDataValueWeightTipsCompareColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDataValueColor = null;
        java.lang.Integer vmDataValueColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDataValueCompare = null;
        java.lang.String vmDataValueCompareGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDataValueAxungeTipsCompareColor = null;
        java.lang.Integer vmDataValueAxungeTipsCompareColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDataValueWeightUnitCompareColor = null;
        java.lang.Integer vmDataValueWeightUnitCompareColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmWaterValueStatusBgColor = null;
        java.lang.Integer vmWaterValueStatusBgColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDataValueAxungeUnitCompareColor = null;
        java.lang.Integer vmDataValueAxungeUnitCompareColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDataValue = null;
        java.lang.String vmDataValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAxungeValueUnit = null;
        java.lang.String vmAxungeValueUnitGetValue = null;

        // 0x5fffffff covers bits 0 to 28 and bit 30, leaving out bit 29; a pass caused only by
        // setClick therefore skips every read.
        if ((dirtyFlags & 0x5fffffffL) != 0) {


            // Each mask is bit 30, bit 28 and the property's own bit: 0x50000001 fires after
            // invalidateAll, after setVm, or when bmiValueColor changes.
            if ((dirtyFlags & 0x50000001L) != 0) {

                    if (vm != null) {
                        // read vm.bmiValueColor
                        vmBmiValueColor = vm.getBmiValueColor();
                    }
                    // Registration happens before getValue and even when vm is null; with null the
                    // slot's previous observer is dropped, so a replaced model's LiveData can no
                    // longer set bit 0.
                    updateLiveDataRegistration(0, vmBmiValueColor);


                    // A LiveData with no value yet yields null here, which becomes colour 0
                    // through safeUnbox later.
                    if (vmBmiValueColor != null) {
                        // read vm.bmiValueColor.getValue()
                        vmBmiValueColorGetValue = vmBmiValueColor.getValue();
                    }
            }
            // Example: a waterValue change leaves dirtyFlags at 0x2; 0x2 & 0x50000002 is non-zero,
            // so this block runs, while 0x2 & 0x50000001 is zero and the block above was skipped.
            if ((dirtyFlags & 0x50000002L) != 0) {

                    if (vm != null) {
                        // read vm.waterValue
                        vmWaterValue = vm.getWaterValue();
                    }
                    updateLiveDataRegistration(1, vmWaterValue);


                    if (vmWaterValue != null) {
                        // read vm.waterValue.getValue()
                        vmWaterValueGetValue = vmWaterValue.getValue();
                    }
            }
            // dataTime feeds only mmDataTimeTv.
            if ((dirtyFlags & 0x50000004L) != 0) {

                    if (vm != null) {
                        // read vm.dataTime
                        vmDataTime = vm.getDataTime();
                    }
                    updateLiveDataRegistration(2, vmDataTime);


                    if (vmDataTime != null) {
                        // read vm.dataTime.getValue()
                        vmDataTimeGetValue = vmDataTime.getValue();
                    }
            }
            // The compare-colour properties from bit 3 onward each feed a single view colour, so
            // one colour change repaints just that view.
            if ((dirtyFlags & 0x50000008L) != 0) {

                    if (vm != null) {
                        // read vm.dataValueWeightValueCompareColor
                        vmDataValueWeightValueCompareColor = vm.getDataValueWeightValueCompareColor();
                    }
                    updateLiveDataRegistration(3, vmDataValueWeightValueCompareColor);


                    if (vmDataValueWeightValueCompareColor != null) {
                        // read vm.dataValueWeightValueCompareColor.getValue()
                        vmDataValueWeightValueCompareColorGetValue = vmDataValueWeightValueCompareColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x50000010L) != 0) {

                    if (vm != null) {
                        // read vm.dataValueWeightCompareUnit
                        vmDataValueWeightCompareUnit = vm.getDataValueWeightCompareUnit();
                    }
                    updateLiveDataRegistration(4, vmDataValueWeightCompareUnit);


                    if (vmDataValueWeightCompareUnit != null) {
                        // read vm.dataValueWeightCompareUnit.getValue()
                        vmDataValueWeightCompareUnitGetValue = vmDataValueWeightCompareUnit.getValue();
                    }
            }
            // dataValueWeightCompare feeds the text of mmCompareWeightValueTv.
            if ((dirtyFlags & 0x50000020L) != 0) {

                    if (vm != null) {
                        // read vm.dataValueWeightCompare
                        vmDataValueWeightCompare = vm.getDataValueWeightCompare();
                    }
                    updateLiveDataRegistration(5, vmDataValueWeightCompare);


                    if (vmDataValueWeightCompare != null) {
                        // read vm.dataValueWeightCompare.getValue()
                        vmDataValueWeightCompareGetValue = vmDataValueWeightCompare.getValue();
                    }
            }
            if ((dirtyFlags & 0x50000040L) != 0) {

                    if (vm != null) {
                        // read vm.dataValueAxungeValueCompareColor
                        vmDataValueAxungeValueCompareColor = vm.getDataValueAxungeValueCompareColor();
                    }
                    updateLiveDataRegistration(6, vmDataValueAxungeValueCompareColor);


                    if (vmDataValueAxungeValueCompareColor != null) {
                        // read vm.dataValueAxungeValueCompareColor.getValue()
                        vmDataValueAxungeValueCompareColorGetValue = vmDataValueAxungeValueCompareColor.getValue();
                    }
            }
            // axungeValue feeds the text of mmAxungeValueTv.
            if ((dirtyFlags & 0x50000080L) != 0) {

                    if (vm != null) {
                        // read vm.axungeValue
                        vmAxungeValue = vm.getAxungeValue();
                    }
                    updateLiveDataRegistration(7, vmAxungeValue);


                    if (vmAxungeValue != null) {
                        // read vm.axungeValue.getValue()
                        vmAxungeValueGetValue = vmAxungeValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x50000100L) != 0) {

                    if (vm != null) {
                        // read vm.dataValueAxungeCompare
                        vmDataValueAxungeCompare = vm.getDataValueAxungeCompare();
                    }
                    updateLiveDataRegistration(8, vmDataValueAxungeCompare);


                    if (vmDataValueAxungeCompare != null) {
                        // read vm.dataValueAxungeCompare.getValue()
                        vmDataValueAxungeCompareGetValue = vmDataValueAxungeCompare.getValue();
                    }
            }
            // waterValueUnit feeds mWaterUnitTv, one of the three unit views kept in this class.
            if ((dirtyFlags & 0x50000200L) != 0) {

                    if (vm != null) {
                        // read vm.waterValueUnit
                        vmWaterValueUnit = vm.getWaterValueUnit();
                    }
                    updateLiveDataRegistration(9, vmWaterValueUnit);


                    if (vmWaterValueUnit != null) {
                        // read vm.waterValueUnit.getValue()
                        vmWaterValueUnitGetValue = vmWaterValueUnit.getValue();
                    }
            }
            // The three status background colours, bits 10, 12, 15 and 24, go through
            // setViewBgColor rather than setTextViewColor.
            if ((dirtyFlags & 0x50000400L) != 0) {

                    if (vm != null) {
                        // read vm.bmiValueStatusBgColor
                        vmBmiValueStatusBgColor = vm.getBmiValueStatusBgColor();
                    }
                    updateLiveDataRegistration(10, vmBmiValueStatusBgColor);


                    if (vmBmiValueStatusBgColor != null) {
                        // read vm.bmiValueStatusBgColor.getValue()
                        vmBmiValueStatusBgColorGetValue = vmBmiValueStatusBgColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x50000800L) != 0) {

                    if (vm != null) {
                        // read vm.muscleValueColor
                        vmMuscleValueColor = vm.getMuscleValueColor();
                    }
                    updateLiveDataRegistration(11, vmMuscleValueColor);


                    if (vmMuscleValueColor != null) {
                        // read vm.muscleValueColor.getValue()
                        vmMuscleValueColorGetValue = vmMuscleValueColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x50001000L) != 0) {

                    if (vm != null) {
                        // read vm.muscleValueStatusBgColor
                        vmMuscleValueStatusBgColor = vm.getMuscleValueStatusBgColor();
                    }
                    updateLiveDataRegistration(12, vmMuscleValueStatusBgColor);


                    if (vmMuscleValueStatusBgColor != null) {
                        // read vm.muscleValueStatusBgColor.getValue()
                        vmMuscleValueStatusBgColorGetValue = vmMuscleValueStatusBgColor.getValue();
                    }
            }
            // bmiValue is read apart from bmiValueColor, bit 0, so each can change without
            // re-reading the other.
            if ((dirtyFlags & 0x50002000L) != 0) {

                    if (vm != null) {
                        // read vm.bmiValue
                        vmBmiValue = vm.getBmiValue();
                    }
                    updateLiveDataRegistration(13, vmBmiValue);


                    if (vmBmiValue != null) {
                        // read vm.bmiValue.getValue()
                        vmBmiValueGetValue = vmBmiValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x50004000L) != 0) {

                    if (vm != null) {
                        // read vm.axungeValueColor
                        vmAxungeValueColor = vm.getAxungeValueColor();
                    }
                    updateLiveDataRegistration(14, vmAxungeValueColor);


                    if (vmAxungeValueColor != null) {
                        // read vm.axungeValueColor.getValue()
                        vmAxungeValueColorGetValue = vmAxungeValueColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x50008000L) != 0) {

                    if (vm != null) {
                        // read vm.axungeValueStatusBgColor
                        vmAxungeValueStatusBgColor = vm.getAxungeValueStatusBgColor();
                    }
                    updateLiveDataRegistration(15, vmAxungeValueStatusBgColor);


                    if (vmAxungeValueStatusBgColor != null) {
                        // read vm.axungeValueStatusBgColor.getValue()
                        vmAxungeValueStatusBgColorGetValue = vmAxungeValueStatusBgColor.getValue();
                    }
            }
            // muscleValue feeds the text of mmMusleValueTv; its colour is bit 11.
            if ((dirtyFlags & 0x50010000L) != 0) {

                    if (vm != null) {
                        // read vm.muscleValue
                        vmMuscleValue = vm.getMuscleValue();
                    }
                    updateLiveDataRegistration(16, vmMuscleValue);


                    if (vmMuscleValue != null) {
                        // read vm.muscleValue.getValue()
                        vmMuscleValueGetValue = vmMuscleValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x50020000L) != 0) {

                    if (vm != null) {
                        // read vm.waterValueColor
                        vmWaterValueColor = vm.getWaterValueColor();
                    }
                    updateLiveDataRegistration(17, vmWaterValueColor);


                    if (vmWaterValueColor != null) {
                        // read vm.waterValueColor.getValue()
                        vmWaterValueColorGetValue = vmWaterValueColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x50040000L) != 0) {

                    if (vm != null) {
                        // read vm.muscleValueUnit
                        vmMuscleValueUnit = vm.getMuscleValueUnit();
                    }
                    updateLiveDataRegistration(18, vmMuscleValueUnit);


                    if (vmMuscleValueUnit != null) {
                        // read vm.muscleValueUnit.getValue()
                        vmMuscleValueUnitGetValue = vmMuscleValueUnit.getValue();
                    }
            }
            if ((dirtyFlags & 0x50080000L) != 0) {

                    if (vm != null) {
                        // read vm.dataValueWeightTipsCompareColor
                        vmDataValueWeightTipsCompareColor = vm.getDataValueWeightTipsCompareColor();
                    }
                    updateLiveDataRegistration(19, vmDataValueWeightTipsCompareColor);


                    if (vmDataValueWeightTipsCompareColor != null) {
                        // read vm.dataValueWeightTipsCompareColor.getValue()
                        vmDataValueWeightTipsCompareColorGetValue = vmDataValueWeightTipsCompareColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x50100000L) != 0) {

                    if (vm != null) {
                        // read vm.dataValueColor
                        vmDataValueColor = vm.getDataValueColor();
                    }
                    updateLiveDataRegistration(20, vmDataValueColor);


                    if (vmDataValueColor != null) {
                        // read vm.dataValueColor.getValue()
                        vmDataValueColorGetValue = vmDataValueColor.getValue();
                    }
            }
            // dataValueCompare feeds mmCompareTimeTv, not a compare-value view.
            if ((dirtyFlags & 0x50200000L) != 0) {

                    if (vm != null) {
                        // read vm.dataValueCompare
                        vmDataValueCompare = vm.getDataValueCompare();
                    }
                    updateLiveDataRegistration(21, vmDataValueCompare);


                    if (vmDataValueCompare != null) {
                        // read vm.dataValueCompare.getValue()
                        vmDataValueCompareGetValue = vmDataValueCompare.getValue();
                    }
            }
            if ((dirtyFlags & 0x50400000L) != 0) {

                    if (vm != null) {
                        // read vm.dataValueAxungeTipsCompareColor
                        vmDataValueAxungeTipsCompareColor = vm.getDataValueAxungeTipsCompareColor();
                    }
                    updateLiveDataRegistration(22, vmDataValueAxungeTipsCompareColor);


                    if (vmDataValueAxungeTipsCompareColor != null) {
                        // read vm.dataValueAxungeTipsCompareColor.getValue()
                        vmDataValueAxungeTipsCompareColorGetValue = vmDataValueAxungeTipsCompareColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x50800000L) != 0) {

                    if (vm != null) {
                        // read vm.dataValueWeightUnitCompareColor
                        vmDataValueWeightUnitCompareColor = vm.getDataValueWeightUnitCompareColor();
                    }
                    updateLiveDataRegistration(23, vmDataValueWeightUnitCompareColor);


                    if (vmDataValueWeightUnitCompareColor != null) {
                        // read vm.dataValueWeightUnitCompareColor.getValue()
                        vmDataValueWeightUnitCompareColorGetValue = vmDataValueWeightUnitCompareColor.getValue();
                    }
            }
            // From bit 24 the masks grow beyond the low 24 bits: 0x51000000 is bits 30, 28 and 24.
            if ((dirtyFlags & 0x51000000L) != 0) {

                    if (vm != null) {
                        // read vm.waterValueStatusBgColor
                        vmWaterValueStatusBgColor = vm.getWaterValueStatusBgColor();
                    }
                    updateLiveDataRegistration(24, vmWaterValueStatusBgColor);


                    if (vmWaterValueStatusBgColor != null) {
                        // read vm.waterValueStatusBgColor.getValue()
                        vmWaterValueStatusBgColorGetValue = vmWaterValueStatusBgColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x52000000L) != 0) {

                    if (vm != null) {
                        // read vm.dataValueAxungeUnitCompareColor
                        vmDataValueAxungeUnitCompareColor = vm.getDataValueAxungeUnitCompareColor();
                    }
                    updateLiveDataRegistration(25, vmDataValueAxungeUnitCompareColor);


                    if (vmDataValueAxungeUnitCompareColor != null) {
                        // read vm.dataValueAxungeUnitCompareColor.getValue()
                        vmDataValueAxungeUnitCompareColorGetValue = vmDataValueAxungeUnitCompareColor.getValue();
                    }
            }
            // dataValue feeds the text of mmDataValueTv; its colour is bit 20.
            if ((dirtyFlags & 0x54000000L) != 0) {

                    if (vm != null) {
                        // read vm.dataValue
                        vmDataValue = vm.getDataValue();
                    }
                    updateLiveDataRegistration(26, vmDataValue);


                    if (vmDataValue != null) {
                        // read vm.dataValue.getValue()
                        vmDataValueGetValue = vmDataValue.getValue();
                    }
            }
            // 0x58000000 is bits 30, 28 and 27; bit 27 is the last property slot, so slot numbers
            // 0 to 27 and the 28 given to the superclass agree.
            if ((dirtyFlags & 0x58000000L) != 0) {

                    if (vm != null) {
                        // read vm.axungeValueUnit
                        vmAxungeValueUnit = vm.getAxungeValueUnit();
                    }
                    updateLiveDataRegistration(27, vmAxungeValueUnit);


                    if (vmAxungeValueUnit != null) {
                        // read vm.axungeValueUnit.getValue()
                        vmAxungeValueUnitGetValue = vmAxungeValueUnit.getValue();
                    }
            }
        }
        // Only bit 30 sets the listeners, so this runs on the first pass and after each
        // invalidateAll, not after setVm or setClick; the listener objects never change, so
        // setting them again reattaches the same objects.
        if ((dirtyFlags & 0x40000000L) != 0) {

            this.mOdIndexLayout.setOnClickListener(mOdIndexClick);
            this.mBmiIndexLayout.setOnClickListener(mBmiIndexClick);
            this.mAxungeIndexLayout.setOnClickListener(mAxungeIndexClick);
            this.mMuscleIndexLayout.setOnClickListener(mMuscleIndexClick);
            this.mWaterIndexLayout.setOnClickListener(mWaterIndexClick);
            // The report click, source id 2, sits on mmWeightLayout, a superclass view.
            this.mmWeightLayout.setOnClickListener(mReportClick);
            // The history click, source id 4, sits on toWeightHistoryLl.
            this.toWeightHistoryLl.setOnClickListener(mHistoryClick);
            // The weight-status click, source id 3, sits on weightShowStatusTv.
            this.weightShowStatusTv.setOnClickListener(mWeightStatusClick);
        }
        // From here each write repeats the mask of its read block. Writes to one view are split by
        // bit: mmBmiValueTv gets its text under bit 13 and its colour under bit 0, so a colour
        // change does not reset the text.
        if ((dirtyFlags & 0x58000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAxungeUnitTv, vmAxungeValueUnitGetValue);
        }
        if ((dirtyFlags & 0x50040000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMuscleUnitTv, vmMuscleValueUnitGetValue);
        }
        if ((dirtyFlags & 0x50000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mWaterUnitTv, vmWaterValueUnitGetValue);
        }
        if ((dirtyFlags & 0x50008000L) != 0) {

            // safeUnbox turns a null Integer into 0, so a missing model or an unset LiveData gives
            // colour 0 instead of a NullPointerException.
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setViewBgColor(this.mmAxungeLeveTv, androidx.databinding.ViewDataBinding.safeUnbox(vmAxungeValueStatusBgColorGetValue));
        }
        if ((dirtyFlags & 0x50000080L) != 0) {

            // A null vmAxungeValueGetValue, from a null model or empty LiveData, is passed as is
            // and sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmAxungeValueTv, vmAxungeValueGetValue);
        }
        if ((dirtyFlags & 0x50004000L) != 0) {

            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmAxungeValueTv, androidx.databinding.ViewDataBinding.safeUnbox(vmAxungeValueColorGetValue));
        }
        if ((dirtyFlags & 0x50000400L) != 0) {

            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setViewBgColor(this.mmBmiLeveTv, androidx.databinding.ViewDataBinding.safeUnbox(vmBmiValueStatusBgColorGetValue));
        }
        if ((dirtyFlags & 0x50002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmBmiValueTv, vmBmiValueGetValue);
        }
        if ((dirtyFlags & 0x50000001L) != 0) {

            // Runs only for bits 0, 28 or 30, independently of the text written under bit 13 just
            // above.
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmBmiValueTv, androidx.databinding.ViewDataBinding.safeUnbox(vmBmiValueColorGetValue));
        }
        if ((dirtyFlags & 0x50400000L) != 0) {

            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmCompareAxungeTv, androidx.databinding.ViewDataBinding.safeUnbox(vmDataValueAxungeTipsCompareColorGetValue));
        }
        if ((dirtyFlags & 0x52000000L) != 0) {

            // mmCompareAxungeUnitTv is recoloured here but no expression sets its text.
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmCompareAxungeUnitTv, androidx.databinding.ViewDataBinding.safeUnbox(vmDataValueAxungeUnitCompareColorGetValue));
        }
        if ((dirtyFlags & 0x50000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmCompareAxungeValueTv, vmDataValueAxungeCompareGetValue);
        }
        if ((dirtyFlags & 0x50000040L) != 0) {

            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmCompareAxungeValueTv, androidx.databinding.ViewDataBinding.safeUnbox(vmDataValueAxungeValueCompareColorGetValue));
        }
        if ((dirtyFlags & 0x50200000L) != 0) {

            // The time view shows vm.dataValueCompare, bit 21.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmCompareTimeTv, vmDataValueCompareGetValue);
        }
        if ((dirtyFlags & 0x50080000L) != 0) {

            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmCompareWeightTv, androidx.databinding.ViewDataBinding.safeUnbox(vmDataValueWeightTipsCompareColorGetValue));
        }
        if ((dirtyFlags & 0x50000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmCompareWeightUnitTv, vmDataValueWeightCompareUnitGetValue);
        }
        if ((dirtyFlags & 0x50800000L) != 0) {

            // mmCompareWeightUnitTv takes its text under bit 4 above and its colour here under bit
            // 23.
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmCompareWeightUnitTv, androidx.databinding.ViewDataBinding.safeUnbox(vmDataValueWeightUnitCompareColorGetValue));
        }
        if ((dirtyFlags & 0x50000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmCompareWeightValueTv, vmDataValueWeightCompareGetValue);
        }
        if ((dirtyFlags & 0x50000008L) != 0) {

            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmCompareWeightValueTv, androidx.databinding.ViewDataBinding.safeUnbox(vmDataValueWeightValueCompareColorGetValue));
        }
        if ((dirtyFlags & 0x50000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmDataTimeTv, vmDataTimeGetValue);
        }
        if ((dirtyFlags & 0x54000000L) != 0) {

            // Text and colour of mmDataValueTv follow bits 26 and 20, so each can refresh alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmDataValueTv, vmDataValueGetValue);
        }
        if ((dirtyFlags & 0x50100000L) != 0) {

            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmDataValueTv, androidx.databinding.ViewDataBinding.safeUnbox(vmDataValueColorGetValue));
        }
        if ((dirtyFlags & 0x50001000L) != 0) {

            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setViewBgColor(this.mmMusleLeveTv, androidx.databinding.ViewDataBinding.safeUnbox(vmMuscleValueStatusBgColorGetValue));
        }
        if ((dirtyFlags & 0x50010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmMusleValueTv, vmMuscleValueGetValue);
        }
        if ((dirtyFlags & 0x50000800L) != 0) {

            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmMusleValueTv, androidx.databinding.ViewDataBinding.safeUnbox(vmMuscleValueColorGetValue));
        }
        if ((dirtyFlags & 0x51000000L) != 0) {

            // Bit 24 sets the background of mmWaterLeveTv through setViewBgColor, like the other
            // level views.
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setViewBgColor(this.mmWaterLeveTv, androidx.databinding.ViewDataBinding.safeUnbox(vmWaterValueStatusBgColorGetValue));
        }
        if ((dirtyFlags & 0x50000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmWaterValueTv, vmWaterValueGetValue);
        }
        if ((dirtyFlags & 0x50020000L) != 0) {

            // The last write; a pass started only by bit 29 reaches here without having written
            // any view.
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmWaterValueTv, androidx.databinding.ViewDataBinding.safeUnbox(vmWaterValueColorGetValue));
        }
    }

    /**
     * sourceId is the id each listener was built with in the constructor; an id outside 1 to 8
     * matches no case and is ignored. The clicked view, callbackArg_0, is not passed to the proxy.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.solbevio.btcontrol.homePage.manager.BodyMeasureManager.ClickProxy click = mClick;
                // A null proxy, as before setClick is first called, makes the click do nothing.
                if (click != null) {
                    click.toOdIndexMsgPage();
                }
                break;
            }
            // Id 2 comes from mmWeightLayout.
            case 2: {
                // localize variables for thread safety
                com.solbevio.btcontrol.homePage.manager.BodyMeasureManager.ClickProxy click = mClick;
                if (click != null) {
                    click.toReportPage();
                }
                break;
            }
            // Id 3 comes from weightShowStatusTv; changeShowWeightStatus takes no arguments, so
            // any state toggle lives in the proxy.
            case 3: {
                // localize variables for thread safety
                com.solbevio.btcontrol.homePage.manager.BodyMeasureManager.ClickProxy click = mClick;
                if (click != null) {
                    click.changeShowWeightStatus();
                }
                break;
            }
            // Id 4 comes from toWeightHistoryLl.
            case 4: {
                // localize variables for thread safety
                com.solbevio.btcontrol.homePage.manager.BodyMeasureManager.ClickProxy click = mClick;
                if (click != null) {
                    click.toHistoryPage();
                }
                break;
            }
            // Id 5 comes from mBmiIndexLayout.
            case 5: {
                // localize variables for thread safety
                com.solbevio.btcontrol.homePage.manager.BodyMeasureManager.ClickProxy click = mClick;
                if (click != null) {
                    click.toBMIIndexMsgPage();
                }
                break;
            }
            // Id 6 comes from mAxungeIndexLayout.
            case 6: {
                // localize variables for thread safety
                com.solbevio.btcontrol.homePage.manager.BodyMeasureManager.ClickProxy click = mClick;
                if (click != null) {
                    click.toAxungeIndexMsgPage();
                }
                break;
            }
            // Id 7 comes from mMuscleIndexLayout.
            case 7: {
                // localize variables for thread safety
                com.solbevio.btcontrol.homePage.manager.BodyMeasureManager.ClickProxy click = mClick;
                if (click != null) {
                    click.toMusleIndexMsgPage();
                }
                break;
            }
            // Id 8 comes from mWaterIndexLayout; like the other cases it copies mClick into a
            // local first, so the null check and the call see the same proxy even if setClick runs
            // in between.
            case 8: {
                // localize variables for thread safety
                com.solbevio.btcontrol.homePage.manager.BodyMeasureManager.ClickProxy click = mClick;
                if (click != null) {
                    click.toWaterIndexMsgPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.bmiValueColor
        flag 1 (0x2L): vm.waterValue
        flag 2 (0x4L): vm.dataTime
        flag 3 (0x8L): vm.dataValueWeightValueCompareColor
        flag 4 (0x10L): vm.dataValueWeightCompareUnit
        flag 5 (0x20L): vm.dataValueWeightCompare
        flag 6 (0x40L): vm.dataValueAxungeValueCompareColor
        flag 7 (0x80L): vm.axungeValue
        flag 8 (0x100L): vm.dataValueAxungeCompare
        flag 9 (0x200L): vm.waterValueUnit
        flag 10 (0x400L): vm.bmiValueStatusBgColor
        flag 11 (0x800L): vm.muscleValueColor
        flag 12 (0x1000L): vm.muscleValueStatusBgColor
        flag 13 (0x2000L): vm.bmiValue
        flag 14 (0x4000L): vm.axungeValueColor
        flag 15 (0x8000L): vm.axungeValueStatusBgColor
        flag 16 (0x10000L): vm.muscleValue
        flag 17 (0x20000L): vm.waterValueColor
        flag 18 (0x40000L): vm.muscleValueUnit
        flag 19 (0x80000L): vm.dataValueWeightTipsCompareColor
        flag 20 (0x100000L): vm.dataValueColor
        flag 21 (0x200000L): vm.dataValueCompare
        flag 22 (0x400000L): vm.dataValueAxungeTipsCompareColor
        flag 23 (0x800000L): vm.dataValueWeightUnitCompareColor
        flag 24 (0x1000000L): vm.waterValueStatusBgColor
        flag 25 (0x2000000L): vm.dataValueAxungeUnitCompareColor
        flag 26 (0x4000000L): vm.dataValue
        flag 27 (0x8000000L): vm.axungeValueUnit
        flag 28 (0x10000000L): vm
        flag 29 (0x20000000L): click
        flag 30 (0x40000000L): click listeners
    flag mapping end*/
}
