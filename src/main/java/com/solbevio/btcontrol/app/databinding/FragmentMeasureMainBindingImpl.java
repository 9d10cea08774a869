/*
 * Binds the measure-main fragment layout to a MeasureMainModel and a
 * MeasureMainFragment.ClickProxy. The constructor pulls the views out of the inflated tree, and
 * executeBindings copies the model's 38 LiveData values into text and color setters on them.
 * Changes come in through setVm, setClick and onFieldChange, which only set bits in the shared
 * mDirtyFlags word under a lock and then ask for a rebind. executeBindings later snapshots and
 * clears that word and refreshes just the views whose bits are set. Sixteen click listeners are
 * attached on a full bind and all lead to _internalCallbackOnClick, which calls the ClickProxy
 * held at click time.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.BR;
import com.solbevio.btcontrol.app.R;

/**
 * Acts both as the layout binding and as the OnClickListener.Listener callback target. Each of the
 * sixteen OnClickListener objects built in the constructor calls back into this instance with its
 * own numeric id. The mutable state is mVm and mClick, which are inherited from
 * FragmentMeasureMainBinding because they are assigned here without being declared, plus the
 * mDirtyFlags word. The view fields are final and are fixed once the constructor returns.
 */
public class FragmentMeasureMainBindingImpl extends FragmentMeasureMainBinding implements com.solbevio.btcontrol.app.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included in this one, so mapBindings receives null here and has no
     * included-layout slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that carries no binding expression to its slot in the bindings array, so
     * mapBindings can find those views by id as well as by tag. These slots run from 39 to 73,
     * directly after the tagged slots 0 to 38 that the constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in this static block and shared by every instance of the binding; no other
        // code here writes to it afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        // The top container takes slot 39. Like every id-only view, it is passed to the parent
        // constructor and is never touched again by executeBindings or the click wiring.
        sViewsWithIds.put(R.id.mm_top_ll, 39);
        sViewsWithIds.put(R.id.mm_user_logo_civ, 40);
        sViewsWithIds.put(R.id.mm_fat_img_iv, 41);
        // The bubble layouts and their text views (slots 42 to 56) and the seven level views
        // (slots 57 to 63) are all id-only. This class writes nothing to them after handing them
        // to the parent constructor.
        sViewsWithIds.put(R.id.mm_data_level_index_11_bbl, 42);
        sViewsWithIds.put(R.id.mm_data_level_index_1_bbl, 43);
        sViewsWithIds.put(R.id.mm_data_level_index_1_tv, 44);
        sViewsWithIds.put(R.id.mm_data_level_index_2_bbl, 45);
        sViewsWithIds.put(R.id.mm_data_level_index_2_tv, 46);
        sViewsWithIds.put(R.id.mm_data_level_index_3_bbl, 47);
        sViewsWithIds.put(R.id.mm_data_level_index_3_tv, 48);
        sViewsWithIds.put(R.id.mm_data_level_index_4_bbl, 49);
        sViewsWithIds.put(R.id.mm_data_level_index_4_tv, 50);
        sViewsWithIds.put(R.id.mm_data_level_index_5_bbl, 51);
        sViewsWithIds.put(R.id.mm_data_level_index_5_tv, 52);
        sViewsWithIds.put(R.id.mm_data_level_index_6_bbl, 53);
        sViewsWithIds.put(R.id.mm_data_level_index_6_tv, 54);
        sViewsWithIds.put(R.id.mm_data_level_index_7_bbl, 55);
        sViewsWithIds.put(R.id.mm_data_level_index_7_tv, 56);
        sViewsWithIds.put(R.id.mm_data_level_one_view, 57);
        sViewsWithIds.put(R.id.mm_data_level_two_view, 58);
        sViewsWithIds.put(R.id.mm_data_level_three_view, 59);
        sViewsWithIds.put(R.id.mm_data_level_four_view, 60);
        sViewsWithIds.put(R.id.mm_data_level_five_view, 61);
        sViewsWithIds.put(R.id.mm_data_level_six_view, 62);
        sViewsWithIds.put(R.id.mm_data_level_seven_view, 63);
        // The time row at slot 64 and the four tips text views at slots 65 to 68 are looked up by
        // id only. The time text itself is on the tagged view mmDataTimeTv, which is updated from
        // bit 2.
        sViewsWithIds.put(R.id.mm_data_time_ll, 64);
        sViewsWithIds.put(R.id.mm_bmi_tips_tv, 65);
        sViewsWithIds.put(R.id.mm_axunge_tips_tv, 66);
        sViewsWithIds.put(R.id.mm_musle_tips_tv, 67);
        sViewsWithIds.put(R.id.mm_water_tips_tv, 68);
        // The four navigation text views at slots 69 to 72 are id-only too, so none of them gets a
        // listener here. Callbacks 12 to 15, which lead to toReportPage2, goToRecordPage,
        // goToTrendPage and toDataCompare, are attached to the tagged LinearLayouts mboundView34
        // to mboundView37.
        sViewsWithIds.put(R.id.mm_to_report_tv, 69);
        sViewsWithIds.put(R.id.mm_to_history_tv, 70);
        sViewsWithIds.put(R.id.mm_to_trend_tv, 71);
        sViewsWithIds.put(R.id.mm_to_data_compare_tv, 72);
        // The RecyclerView takes the last slot, 73, which is why the public constructor asks
        // mapBindings for 74 entries. Adding an id-only view past this slot means raising that
        // count as well, or the put would point outside the array.
        sViewsWithIds.put(R.id.recyclerView, 73);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * These views are kept only in this class and are not exposed by the parent. mboundView0 only
     * has its tag cleared; each of the others is either a click target or a text target in
     * executeBindings. mboundView1 gets callback 1, which calls ClickProxy.changeUser.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Clickable row for callback 6, toBMIIndexMsgPage. The rows mboundView20, mboundView24 and
     * mboundView28 follow the same pattern for callbacks 7, 8 and 9.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    /**
     * Shows the text of vm.axungeValueUnit (bit 37). mboundView26 and mboundView30 show the muscle
     * and water unit strings from bits 25 and 12. None of the three has a color setter.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.RelativeLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.RelativeLayout mboundView28;
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * mboundView34 to mboundView37 are the rows wired to callbacks 12 to 15. They get listeners
     * only and no text or color updates.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    @NonNull
    private final android.widget.LinearLayout mboundView35;
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final android.widget.LinearLayout mboundView37;
    /**
     * Wired to callback 3, which calls ClickProxy.toOdIndexMsgPage.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Shows vm.dataValueUnit (bit 35) next to the main value. Unlike mmDataValueTv, it gets no
     * color setter.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * There is one listener per clickable view, each built with a distinct id from 1 to 16. The
     * id, not the field name, decides which ClickProxy method runs. The fields are final and
     * created once, so the same listener objects are reattached whenever invalidateAll forces a
     * full pass.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Used when the layout is inflated. mapBindings walks the view tree under root and places each
     * tagged view and each id listed in sViewsWithIds into a 74-element array. The private
     * constructor then picks the views out of that array by slot.
     */
    public FragmentMeasureMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Every cast below assumes the view at that slot has that
     * class. If a layout change alters a view's class or its slot, the mismatch surfaces as a
     * ClassCastException here, before any binding runs.
     */
    private FragmentMeasureMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 38 passed to the parent is the number of local observable fields. It matches the ids
        // 0 to 37 used by updateLiveDataRegistration and onFieldChange. The remaining arguments
        // fill the parent's view fields in the parent constructor's parameter order, so reordering
        // them would assign views to the wrong fields.
        super(bindingComponent, root, 38
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[66]
            , (com.solbevio.code.view.text.CustomTextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[65]
            , (com.solbevio.code.view.text.CustomTextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.solbevio.code.view.text.CustomTextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.solbevio.code.view.text.CustomTextView) bindings[12]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[60]
            , (com.solbevio.btcontrol.weight_measure.view.BubbleLayout) bindings[42]
            , (com.solbevio.btcontrol.weight_measure.view.BubbleLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (com.solbevio.btcontrol.weight_measure.view.BubbleLayout) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (com.solbevio.btcontrol.weight_measure.view.BubbleLayout) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (com.solbevio.btcontrol.weight_measure.view.BubbleLayout) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (com.solbevio.btcontrol.weight_measure.view.BubbleLayout) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (com.solbevio.btcontrol.weight_measure.view.BubbleLayout) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (com.solbevio.btcontrol.weight_measure.view.BubbleLayout) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[58]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.TextView) bindings[7]
            , (com.solbevio.code.view.text.CustomTextView) bindings[8]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[67]
            , (com.solbevio.code.view.text.CustomTextView) bindings[25]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[72]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[71]
            , (android.widget.LinearLayout) bindings[39]
            , (com.solbevio.code.view.CircleImageView) bindings[40]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[68]
            , (com.solbevio.code.view.text.CustomTextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (android.widget.ImageView) bindings[6]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the bound
        // views carry no leftover string tag once binding takes over.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The same clear-after-cast step is repeated for each local field, always after the field
        // is assigned, because the cast result is what the tag is cleared on.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.RelativeLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Parent view fields that executeBindings or the click wiring touches get their tags
        // cleared too. The id-only views such as the bubble layouts are located by id, so nothing
        // is cleared for them.
        this.mmAxungeLeveTv.setTag(null);
        this.mmAxungeValueTv.setTag(null);
        this.mmBmiLeveTv.setTag(null);
        this.mmBmiValueTv.setTag(null);
        this.mmChangeUserTv.setTag(null);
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
        this.mmScaleStatusTv.setTag(null);
        this.mmToHandAddWeightTv.setTag(null);
        this.mmToMoreTv.setTag(null);
        this.mmUserNameTv.setTag(null);
        this.mmWaterLeveTv.setTag(null);
        this.mmWaterValueTv.setTag(null);
        this.mmWeightLayout.setTag(null);
        this.weightShowStatusTv.setTag(null);
        // Stores this binding on the root view so the data-binding library can find the binding
        // from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 15);
        // Each listener pairs this object with a fixed source id. Creating them before
        // invalidateAll means they are already assigned when the first executeBindings attaches
        // them.
        mCallback2 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 16);
        mCallback9 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 9);
        mCallback1 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 13);
        mCallback8 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 8);
        mCallback14 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 14);
        mCallback7 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 11);
        mCallback6 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 12);
        mCallback5 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 10);
        mCallback3 = new com.solbevio.btcontrol.app.generated.callback.OnClickListener(this, 3);
        // Leaves only the invalidate-all bit set, so the first executeBindings reads every model
        // value and attaches all sixteen listeners.
        invalidateAll();
    }

    /**
     * Bit 40 appears in every mask that executeBindings tests, so this one bit is enough to
     * refresh every view and reattach every listener. The assignment replaces the whole word
     * rather than OR-ing into it. Any pending bit 39 (click) is therefore dropped, which changes
     * nothing because executeBindings never acts on bit 39.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This runs during construction, so the field initializer 0xffffffffffffffffL is
                // overwritten before any pass. In practice the word starts at 0x10000000000L.
                mDirtyFlags = 0x10000000000L;
        }
        // Schedules executeBindings instead of running it inline, so several changes before the
        // next rebind collapse into one pass over the combined bits.
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set. That includes bit 39 from setClick alone, even though
     * such a pass updates no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is taken under the same lock the setters use, so a bit set by another
            // thread just before this check is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set variables by BR id. BR.vm and BR.click are the only ids accepted, and
     * the return value tells the caller whether the id belonged to this layout. A value of the
     * wrong type for a matching id fails at the cast with ClassCastException. A null value is
     * accepted and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is routed through setVm, so setting it by id marks the same dirty bit and sends
        // the same notification as a direct call.
        if (BR.vm == variableId) {
            setVm((com.solbevio.btcontrol.weight_measure.MeasureMainModel) variable);
        }
        else if (BR.click == variableId) {
            // The cast requires a MeasureMainFragment.ClickProxy. Passing a different listener
            // type here throws instead of being ignored.
            setClick((com.solbevio.btcontrol.weight_measure.MeasureMainFragment.ClickProxy) variable);
        }
        else {
            // An unknown id is not an error: the caller sees false, and nothing is marked dirty or
            // rebound.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the model marks bit 38, which every LiveData block in executeBindings tests. The
     * next pass re-reads all 38 LiveData fields from the new model and moves each observer
     * registration onto them. Passing null leaves every bound text null and every bound color 0
     * after that pass.
     */
    @Override
    public void setVm(@Nullable com.solbevio.btcontrol.weight_measure.MeasureMainModel Vm) {
        // The field is written outside the lock; only the dirty word is guarded. executeBindings
        // reads mVm after taking its snapshot of the bits.
        this.mVm = Vm;
        synchronized(this) {
            // 0x4000000000L is bit 38. For example, OR-ing it into a word that holds only bit 27
            // (userName) gives 0x4008000000L, which matches every LiveData mask.
            mDirtyFlags |= 0x4000000000L;
        }
        // Notifies observers of the binding object itself that its vm property changed. This is
        // separate from the view refresh requested next.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Marks bit 39, which no mask in executeBindings includes. The listeners read mClick at the
     * moment of a click, so a new ClickProxy takes effect on the next tap without any view update.
     * With a null ClickProxy, every click does nothing.
     */
    @Override
    public void setClick(@Nullable com.solbevio.btcontrol.weight_measure.MeasureMainFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8000000000L is bit 39. The outer mask 0x17fffffffffL leaves this bit out, so a
            // pass caused only by this bit skips every model read.
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Called by the library when a LiveData registered under localFieldId changes. The id is the
     * first argument given to updateLiveDataRegistration in executeBindings, so case k must stay
     * paired with registration k and dirty bit k. A true result asks for a rebind; ids outside 0
     * to 37 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData registrations only deliver changes once the binding has a lifecycle owner, so
        // this switch is reached only after the fragment side provides one.
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 having been registered with the
                // bmiValueColor LiveData. The object passed is that LiveData itself, not its
                // value.
                return onChangeVmBmiValueColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmWaterValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDataTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmMuscleValueStatusColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmDataValueWeightValueCompareColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmBmiValueStatusColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmDataValueWeightCompareUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmAxungeValueStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmDataValueWeightCompare((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmDataValueAxungeValueCompareColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeVmAxungeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmDataValueAxungeCompare((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmWaterValueUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmBmiValueStatusBgColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeVmMuscleValueColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeVmWaterValueStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmMuscleValueStatusBgColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeVmBmiValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmBmiValueStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmWaterValueStatusColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeVmMuscleValueStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVmAxungeValueColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeVmAxungeValueStatusBgColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeVmMuscleValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeVmWaterValueColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeVmMuscleValueUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeVmDataValueWeightTipsCompareColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 27 :
                // Example: when vm.userName gets a new value, the callback arrives with
                // localFieldId 27. onChangeVmUserName sets 0x8000000L, and the next pass reruns
                // only the blocks whose mask contains that bit, which updates mmUserNameTv alone.
                return onChangeVmUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeVmDataValueColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 29 :
                return onChangeVmDataValueCompare((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeVmDataValueAxungeTipsCompareColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 31 :
                return onChangeVmDataValueWeightUnitCompareColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 32 :
                return onChangeVmWaterValueStatusBgColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 33 :
                return onChangeVmAxungeValueStatusColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 34 :
                return onChangeVmDataValueAxungeUnitCompareColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 35 :
                return onChangeVmDataValueUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 36 :
                return onChangeVmDataValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeVmAxungeValueUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Reached for ids with no case. Returning false means no dirty bit is set and no rebind is
        // requested.
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0; any other fieldId returns false and
     * requests no rebind. The LiveData parameter is unused because executeBindings re-reads the
     * LiveData from the model.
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
     * Bit 1 gates only the mmWaterValueTv text. The water value color lives on bit 24, so a value
     * change does not reapply the color.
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
     * Bit 2 drives only the text of mmDataTimeTv.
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
    private boolean onChangeVmMuscleValueStatusColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMuscleValueStatusColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 drives only the text color of mmCompareWeightValueTv; that view's text is on bit 8.
     */
    private boolean onChangeVmDataValueWeightValueCompareColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDataValueWeightValueCompareColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBmiValueStatusColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBmiValueStatusColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataValueWeightCompareUnit(androidx.lifecycle.MutableLiveData<java.lang.String> VmDataValueWeightCompareUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 updates only the status text of mmAxungeLeveTv. Its text color and background color
     * are on bits 33 and 22.
     */
    private boolean onChangeVmAxungeValueStatus(androidx.lifecycle.MutableLiveData<java.lang.String> VmAxungeValueStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataValueWeightCompare(androidx.lifecycle.MutableLiveData<java.lang.String> VmDataValueWeightCompare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataValueAxungeValueCompareColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDataValueAxungeValueCompareColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAxungeValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmAxungeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataValueAxungeCompare(androidx.lifecycle.MutableLiveData<java.lang.String> VmDataValueAxungeCompare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWaterValueUnit(androidx.lifecycle.MutableLiveData<java.lang.String> VmWaterValueUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 feeds setViewBgColor on mmBmiLeveTv. That view's status text and text color sit on
     * bits 18 and 5.
     */
    private boolean onChangeVmBmiValueStatusBgColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBmiValueStatusBgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMuscleValueColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMuscleValueColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWaterValueStatus(androidx.lifecycle.MutableLiveData<java.lang.String> VmWaterValueStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMuscleValueStatusBgColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMuscleValueStatusBgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 carries the BMI value text for mmBmiValueTv. There is no BMI unit field, unlike the
     * axunge, muscle and water values.
     */
    private boolean onChangeVmBmiValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmBmiValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBmiValueStatus(androidx.lifecycle.MutableLiveData<java.lang.String> VmBmiValueStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWaterValueStatusColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmWaterValueStatusColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 is the muscle status text. The muscle status color and status background use bits 3
     * and 16, so each can change alone.
     */
    private boolean onChangeVmMuscleValueStatus(androidx.lifecycle.MutableLiveData<java.lang.String> VmMuscleValueStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAxungeValueColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAxungeValueColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAxungeValueStatusBgColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAxungeValueStatusBgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 is the text of mmMusleValueTv; its color is bit 14 and its unit text bit 25, shown on
     * mboundView26.
     */
    private boolean onChangeVmMuscleValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmMuscleValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWaterValueColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmWaterValueColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMuscleValueUnit(androidx.lifecycle.MutableLiveData<java.lang.String> VmMuscleValueUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataValueWeightTipsCompareColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDataValueWeightTipsCompareColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 gates only the mmUserNameTv text update.
     */
    private boolean onChangeVmUserName(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataValueColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDataValueColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 feeds mmCompareTimeTv, which shows the dataValueCompare string.
     */
    private boolean onChangeVmDataValueCompare(androidx.lifecycle.MutableLiveData<java.lang.String> VmDataValueCompare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataValueAxungeTipsCompareColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDataValueAxungeTipsCompareColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataValueWeightUnitCompareColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDataValueWeightUnitCompareColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32 is the first bit above the 32-bit range. This is why the dirty word is a long and
     * every mask above it uses the L suffix.
     */
    private boolean onChangeVmWaterValueStatusBgColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmWaterValueStatusBgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAxungeValueStatusColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAxungeValueStatusColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataValueAxungeUnitCompareColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDataValueAxungeUnitCompareColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataValueUnit(androidx.lifecycle.MutableLiveData<java.lang.String> VmDataValueUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 36 is 0x1000000000L, which is why the dataValue block's mask reads 0x15000000000L: bit
     * 40 plus bit 38 plus this bit.
     */
    private boolean onChangeVmDataValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmDataValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 37 is the last LiveData bit. Bit 38 is the model, 39 the ClickProxy and 40
     * invalidate-all, so every bit sits well below 64 and fits in the long.
     */
    private boolean onChangeVmAxungeValueUnit(androidx.lifecycle.MutableLiveData<java.lang.String> VmAxungeValueUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs after requestRebind. Each LiveData field has a read block keyed by its own bit, by bit
     * 38 (new model) or by bit 40 (invalidate-all). A block fetches the LiveData from the model,
     * re-registers the observer for that slot, then reads the current value into a local. The
     * second half pushes those locals into the views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under the lock. A change arriving after this point
            // sets fresh bits and triggers another pass instead of being lost in this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stay in place for anything not read: 0 for colors and null for text. These are
        // what the views receive when mVm or one of its LiveData fields is null.
        int vmBmiValueColorGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmBmiValueColor = null;
        java.lang.String vmWaterValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWaterValue = null;
        java.lang.String vmDataTimeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDataTime = null;
        int vmMuscleValueStatusColorGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMuscleValueStatusColor = null;
        // mVm is read once into a local, so all 38 blocks in this pass use the same model
        // reference.
        com.solbevio.btcontrol.weight_measure.MeasureMainModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDataValueWeightValueCompareColor = null;
        int vmBmiValueStatusColorGet = 0;
        int vmDataValueWeightValueCompareColorGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmBmiValueStatusColor = null;
        com.solbevio.btcontrol.weight_measure.MeasureMainFragment.ClickProxy click = mClick;
        java.lang.String vmDataValueWeightCompareUnitGetString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDataValueWeightCompareUnit = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAxungeValueStatus = null;
        java.lang.String vmDataValueWeightCompareGet = null;
        java.lang.String vmAxungeValueStatusGetString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDataValueWeightCompare = null;
        int vmDataValueAxungeValueCompareColorGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDataValueAxungeValueCompareColor = null;
        java.lang.String vmAxungeValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAxungeValue = null;
        java.lang.String vmDataValueAxungeCompareGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDataValueAxungeCompare = null;
        java.lang.String vmWaterValueUnitGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWaterValueUnit = null;
        int vmBmiValueStatusBgColorGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmBmiValueStatusBgColor = null;
        int vmMuscleValueColorGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMuscleValueColor = null;
        java.lang.String vmWaterValueStatusGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWaterValueStatus = null;
        int vmMuscleValueStatusBgColorGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMuscleValueStatusBgColor = null;
        java.lang.String vmBmiValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBmiValue = null;
        java.lang.String vmBmiValueStatusGetString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBmiValueStatus = null;
        int vmWaterValueStatusColorGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmWaterValueStatusColor = null;
        java.lang.String vmMuscleValueStatusGetString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMuscleValueStatus = null;
        int vmAxungeValueColorGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAxungeValueColor = null;
        int vmAxungeValueStatusBgColorGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAxungeValueStatusBgColor = null;
        java.lang.String vmMuscleValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMuscleValue = null;
        int vmWaterValueColorGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmWaterValueColor = null;
        java.lang.String vmMuscleValueUnitGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMuscleValueUnit = null;
        int vmDataValueWeightTipsCompareColorGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDataValueWeightTipsCompareColor = null;
        java.lang.String vmUserNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUserName = null;
        int vmDataValueColorGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDataValueColor = null;
        java.lang.String vmDataValueCompareGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDataValueCompare = null;
        int vmDataValueAxungeTipsCompareColorGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDataValueAxungeTipsCompareColor = null;
        int vmDataValueWeightUnitCompareColorGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDataValueWeightUnitCompareColor = null;
        int vmWaterValueStatusBgColorGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmWaterValueStatusBgColor = null;
        int vmAxungeValueStatusColorGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAxungeValueStatusColor = null;
        int vmDataValueAxungeUnitCompareColorGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDataValueAxungeUnitCompareColor = null;
        java.lang.String vmDataValueUnitGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDataValueUnit = null;
        java.lang.String vmDataValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDataValue = null;
        java.lang.String vmAxungeValueUnitGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAxungeValueUnit = null;

        // 0x17fffffffffL covers bits 0 to 38 and bit 40 but not bit 39. A pass caused only by
        // setClick therefore skips every model read.
        if ((dirtyFlags & 0x17fffffffffL) != 0) {


            // Example: 0x14000000001L is 0x10000000000 (invalidate-all) plus 0x4000000000 (model)
            // plus 0x1 (bmiValueColor). If only userName changed, dirtyFlags is 0x8000000L and
            // this test gives 0, so bmiValueColor keeps its registration and its view is left
            // untouched.
            if ((dirtyFlags & 0x14000000001L) != 0) {
                    if (vm != null) {
                        // read vm.bmiValueColor
                        vmBmiValueColor = vm.getBmiValueColor();
                    }
                    // Runs even when the model is null. Passing null drops any earlier observer in
                    // slot 0, and passing a different LiveData moves the observer off the old one,
                    // so a replaced model stops driving these views.
                    updateLiveDataRegistration(0, vmBmiValueColor);


                    // safeUnbox turns a null Integer into 0, so a color LiveData holding null
                    // still yields an int. That 0 is later handed to setTextViewColor.
                    if (vmBmiValueColor != null) {
                        // read vm.bmiValueColor.value
                        vmBmiValueColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmBmiValueColor.getValue());
                    }
            }
            // String blocks skip unboxing: a null value stays null and goes straight to setText.
            if ((dirtyFlags & 0x14000000002L) != 0) {
                    if (vm != null) {
                        // read vm.waterValue
                        vmWaterValue = vm.getWaterValue();
                    }
                    updateLiveDataRegistration(1, vmWaterValue);


                    if (vmWaterValue != null) {
                        // read vm.waterValue.value
                        vmWaterValueGet = vmWaterValue.getValue();
                    }
            }
            // Slot 2 is re-registered on every matching pass. The observer always follows
            // whichever dataTime LiveData the current model returns, not the one seen first.
            if ((dirtyFlags & 0x14000000004L) != 0) {
                    if (vm != null) {
                        // read vm.dataTime
                        vmDataTime = vm.getDataTime();
                    }
                    updateLiveDataRegistration(2, vmDataTime);


                    if (vmDataTime != null) {
                        // read vm.dataTime.value
                        vmDataTimeGet = vmDataTime.getValue();
                    }
            }
            // Status color, status text and status background color are separate LiveData fields
            // with separate bits; muscle uses bits 3, 20 and 16. Any one of them can change
            // without redrawing the other two.
            if ((dirtyFlags & 0x14000000008L) != 0) {
                    if (vm != null) {
                        // read vm.muscleValueStatusColor
                        vmMuscleValueStatusColor = vm.getMuscleValueStatusColor();
                    }
                    updateLiveDataRegistration(3, vmMuscleValueStatusColor);


                    if (vmMuscleValueStatusColor != null) {
                        // read vm.muscleValueStatusColor.value
                        vmMuscleValueStatusColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmMuscleValueStatusColor.getValue());
                    }
            }
            // The compare-weight group is split across bits 4, 6, 8, 26 and 31, covering value
            // color, unit text, value text, tips color and unit color. Each goes to its own view
            // setter below.
            if ((dirtyFlags & 0x14000000010L) != 0) {
                    if (vm != null) {
                        // read vm.dataValueWeightValueCompareColor
                        vmDataValueWeightValueCompareColor = vm.getDataValueWeightValueCompareColor();
                    }
                    updateLiveDataRegistration(4, vmDataValueWeightValueCompareColor);


                    if (vmDataValueWeightValueCompareColor != null) {
                        // read vm.dataValueWeightValueCompareColor.value
                        vmDataValueWeightValueCompareColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmDataValueWeightValueCompareColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x14000000020L) != 0) {
                    if (vm != null) {
                        // read vm.bmiValueStatusColor
                        vmBmiValueStatusColor = vm.getBmiValueStatusColor();
                    }
                    updateLiveDataRegistration(5, vmBmiValueStatusColor);


                    if (vmBmiValueStatusColor != null) {
                        // read vm.bmiValueStatusColor.value
                        vmBmiValueStatusColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmBmiValueStatusColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x14000000040L) != 0) {
                    if (vm != null) {
                        // read vm.dataValueWeightCompareUnit
                        vmDataValueWeightCompareUnit = vm.getDataValueWeightCompareUnit();
                    }
                    updateLiveDataRegistration(6, vmDataValueWeightCompareUnit);


                    if (vmDataValueWeightCompareUnit != null) {
                        // read vm.dataValueWeightCompareUnit.value
                        vmDataValueWeightCompareUnitGetString = vmDataValueWeightCompareUnit.getValue();
                    }
            }
            // Text values read from a String LiveData keep the raw value, including null. No
            // formatting is applied between the model and the TextView.
            if ((dirtyFlags & 0x14000000080L) != 0) {
                    if (vm != null) {
                        // read vm.axungeValueStatus
                        vmAxungeValueStatus = vm.getAxungeValueStatus();
                    }
                    updateLiveDataRegistration(7, vmAxungeValueStatus);


                    if (vmAxungeValueStatus != null) {
                        // read vm.axungeValueStatus.value
                        vmAxungeValueStatusGetString = vmAxungeValueStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x14000000100L) != 0) {
                    if (vm != null) {
                        // read vm.dataValueWeightCompare
                        vmDataValueWeightCompare = vm.getDataValueWeightCompare();
                    }
                    updateLiveDataRegistration(8, vmDataValueWeightCompare);


                    if (vmDataValueWeightCompare != null) {
                        // read vm.dataValueWeightCompare.value
                        vmDataValueWeightCompareGet = vmDataValueWeightCompare.getValue();
                    }
            }
            if ((dirtyFlags & 0x14000000200L) != 0) {
                    if (vm != null) {
                        // read vm.dataValueAxungeValueCompareColor
                        vmDataValueAxungeValueCompareColor = vm.getDataValueAxungeValueCompareColor();
                    }
                    updateLiveDataRegistration(9, vmDataValueAxungeValueCompareColor);


                    if (vmDataValueAxungeValueCompareColor != null) {
                        // read vm.dataValueAxungeValueCompareColor.value
                        vmDataValueAxungeValueCompareColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmDataValueAxungeValueCompareColor.getValue());
                    }
            }
            // Slot 10 holds the axunge value text for mmAxungeValueTv. Its color is read
            // separately in the slot 21 block.
            if ((dirtyFlags & 0x14000000400L) != 0) {
                    if (vm != null) {
                        // read vm.axungeValue
                        vmAxungeValue = vm.getAxungeValue();
                    }
                    updateLiveDataRegistration(10, vmAxungeValue);


                    if (vmAxungeValue != null) {
                        // read vm.axungeValue.value
                        vmAxungeValueGet = vmAxungeValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x14000000800L) != 0) {
                    if (vm != null) {
                        // read vm.dataValueAxungeCompare
                        vmDataValueAxungeCompare = vm.getDataValueAxungeCompare();
                    }
                    updateLiveDataRegistration(11, vmDataValueAxungeCompare);


                    if (vmDataValueAxungeCompare != null) {
                        // read vm.dataValueAxungeCompare.value
                        vmDataValueAxungeCompareGet = vmDataValueAxungeCompare.getValue();
                    }
            }
            // The water unit string read here is written to mboundView30, one of the local-only
            // text views.
            if ((dirtyFlags & 0x14000001000L) != 0) {
                    if (vm != null) {
                        // read vm.waterValueUnit
                        vmWaterValueUnit = vm.getWaterValueUnit();
                    }
                    updateLiveDataRegistration(12, vmWaterValueUnit);


                    if (vmWaterValueUnit != null) {
                        // read vm.waterValueUnit.value
                        vmWaterValueUnitGet = vmWaterValueUnit.getValue();
                    }
            }
            if ((dirtyFlags & 0x14000002000L) != 0) {
                    if (vm != null) {
                        // read vm.bmiValueStatusBgColor
                        vmBmiValueStatusBgColor = vm.getBmiValueStatusBgColor();
                    }
                    updateLiveDataRegistration(13, vmBmiValueStatusBgColor);


                    if (vmBmiValueStatusBgColor != null) {
                        // read vm.bmiValueStatusBgColor.value
                        vmBmiValueStatusBgColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmBmiValueStatusBgColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x14000004000L) != 0) {
                    if (vm != null) {
                        // read vm.muscleValueColor
                        vmMuscleValueColor = vm.getMuscleValueColor();
                    }
                    updateLiveDataRegistration(14, vmMuscleValueColor);


                    if (vmMuscleValueColor != null) {
                        // read vm.muscleValueColor.value
                        vmMuscleValueColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmMuscleValueColor.getValue());
                    }
            }
            // If getWaterValueStatus returns null, slot 15 is unregistered and mmWaterLeveTv
            // receives null text in this pass.
            if ((dirtyFlags & 0x14000008000L) != 0) {
                    if (vm != null) {
                        // read vm.waterValueStatus
                        vmWaterValueStatus = vm.getWaterValueStatus();
                    }
                    updateLiveDataRegistration(15, vmWaterValueStatus);


                    if (vmWaterValueStatus != null) {
                        // read vm.waterValueStatus.value
                        vmWaterValueStatusGet = vmWaterValueStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x14000010000L) != 0) {
                    if (vm != null) {
                        // read vm.muscleValueStatusBgColor
                        vmMuscleValueStatusBgColor = vm.getMuscleValueStatusBgColor();
                    }
                    updateLiveDataRegistration(16, vmMuscleValueStatusBgColor);


                    if (vmMuscleValueStatusBgColor != null) {
                        // read vm.muscleValueStatusBgColor.value
                        vmMuscleValueStatusBgColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmMuscleValueStatusBgColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x14000020000L) != 0) {
                    if (vm != null) {
                        // read vm.bmiValue
                        vmBmiValue = vm.getBmiValue();
                    }
                    updateLiveDataRegistration(17, vmBmiValue);


                    if (vmBmiValue != null) {
                        // read vm.bmiValue.value
                        vmBmiValueGet = vmBmiValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x14000040000L) != 0) {
                    if (vm != null) {
                        // read vm.bmiValueStatus
                        vmBmiValueStatus = vm.getBmiValueStatus();
                    }
                    updateLiveDataRegistration(18, vmBmiValueStatus);


                    if (vmBmiValueStatus != null) {
                        // read vm.bmiValueStatus.value
                        vmBmiValueStatusGetString = vmBmiValueStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x14000080000L) != 0) {
                    if (vm != null) {
                        // read vm.waterValueStatusColor
                        vmWaterValueStatusColor = vm.getWaterValueStatusColor();
                    }
                    updateLiveDataRegistration(19, vmWaterValueStatusColor);


                    if (vmWaterValueStatusColor != null) {
                        // read vm.waterValueStatusColor.value
                        vmWaterValueStatusColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmWaterValueStatusColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x14000100000L) != 0) {
                    if (vm != null) {
                        // read vm.muscleValueStatus
                        vmMuscleValueStatus = vm.getMuscleValueStatus();
                    }
                    updateLiveDataRegistration(20, vmMuscleValueStatus);


                    if (vmMuscleValueStatus != null) {
                        // read vm.muscleValueStatus.value
                        vmMuscleValueStatusGetString = vmMuscleValueStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x14000200000L) != 0) {
                    if (vm != null) {
                        // read vm.axungeValueColor
                        vmAxungeValueColor = vm.getAxungeValueColor();
                    }
                    updateLiveDataRegistration(21, vmAxungeValueColor);


                    if (vmAxungeValueColor != null) {
                        // read vm.axungeValueColor.value
                        vmAxungeValueColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmAxungeValueColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x14000400000L) != 0) {
                    if (vm != null) {
                        // read vm.axungeValueStatusBgColor
                        vmAxungeValueStatusBgColor = vm.getAxungeValueStatusBgColor();
                    }
                    updateLiveDataRegistration(22, vmAxungeValueStatusBgColor);


                    if (vmAxungeValueStatusBgColor != null) {
                        // read vm.axungeValueStatusBgColor.value
                        vmAxungeValueStatusBgColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmAxungeValueStatusBgColor.getValue());
                    }
            }
            // The muscle value text and its unit are separate LiveData fields, so a unit change
            // leaves the number's TextView alone.
            if ((dirtyFlags & 0x14000800000L) != 0) {
                    if (vm != null) {
                        // read vm.muscleValue
                        vmMuscleValue = vm.getMuscleValue();
                    }
                    updateLiveDataRegistration(23, vmMuscleValue);


                    if (vmMuscleValue != null) {
                        // read vm.muscleValue.value
                        vmMuscleValueGet = vmMuscleValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x14001000000L) != 0) {
                    if (vm != null) {
                        // read vm.waterValueColor
                        vmWaterValueColor = vm.getWaterValueColor();
                    }
                    updateLiveDataRegistration(24, vmWaterValueColor);


                    if (vmWaterValueColor != null) {
                        // read vm.waterValueColor.value
                        vmWaterValueColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmWaterValueColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x14002000000L) != 0) {
                    if (vm != null) {
                        // read vm.muscleValueUnit
                        vmMuscleValueUnit = vm.getMuscleValueUnit();
                    }
                    updateLiveDataRegistration(25, vmMuscleValueUnit);


                    if (vmMuscleValueUnit != null) {
                        // read vm.muscleValueUnit.value
                        vmMuscleValueUnitGet = vmMuscleValueUnit.getValue();
                    }
            }
            if ((dirtyFlags & 0x14004000000L) != 0) {
                    if (vm != null) {
                        // read vm.dataValueWeightTipsCompareColor
                        vmDataValueWeightTipsCompareColor = vm.getDataValueWeightTipsCompareColor();
                    }
                    updateLiveDataRegistration(26, vmDataValueWeightTipsCompareColor);


                    if (vmDataValueWeightTipsCompareColor != null) {
                        // read vm.dataValueWeightTipsCompareColor.value
                        vmDataValueWeightTipsCompareColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmDataValueWeightTipsCompareColor.getValue());
                    }
            }
            // This is the only read for the user name. Its value goes only to mmUserNameTv.
            if ((dirtyFlags & 0x14008000000L) != 0) {
                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.getUserName();
                    }
                    updateLiveDataRegistration(27, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.value
                        vmUserNameGet = vmUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0x14010000000L) != 0) {
                    if (vm != null) {
                        // read vm.dataValueColor
                        vmDataValueColor = vm.getDataValueColor();
                    }
                    updateLiveDataRegistration(28, vmDataValueColor);


                    if (vmDataValueColor != null) {
                        // read vm.dataValueColor.value
                        vmDataValueColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmDataValueColor.getValue());
                    }
            }
            // dataValueCompare is a String that ends up as the text of mmCompareTimeTv.
            if ((dirtyFlags & 0x14020000000L) != 0) {
                    if (vm != null) {
                        // read vm.dataValueCompare
                        vmDataValueCompare = vm.getDataValueCompare();
                    }
                    updateLiveDataRegistration(29, vmDataValueCompare);


                    if (vmDataValueCompare != null) {
                        // read vm.dataValueCompare.value
                        vmDataValueCompareGet = vmDataValueCompare.getValue();
                    }
            }
            if ((dirtyFlags & 0x14040000000L) != 0) {
                    if (vm != null) {
                        // read vm.dataValueAxungeTipsCompareColor
                        vmDataValueAxungeTipsCompareColor = vm.getDataValueAxungeTipsCompareColor();
                    }
                    updateLiveDataRegistration(30, vmDataValueAxungeTipsCompareColor);


                    if (vmDataValueAxungeTipsCompareColor != null) {
                        // read vm.dataValueAxungeTipsCompareColor.value
                        vmDataValueAxungeTipsCompareColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmDataValueAxungeTipsCompareColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x14080000000L) != 0) {
                    if (vm != null) {
                        // read vm.dataValueWeightUnitCompareColor
                        vmDataValueWeightUnitCompareColor = vm.getDataValueWeightUnitCompareColor();
                    }
                    updateLiveDataRegistration(31, vmDataValueWeightUnitCompareColor);


                    if (vmDataValueWeightUnitCompareColor != null) {
                        // read vm.dataValueWeightUnitCompareColor.value
                        vmDataValueWeightUnitCompareColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmDataValueWeightUnitCompareColor.getValue());
                    }
            }
            // The mask includes bit 32, which is why it needs the long literal 0x14100000000L. An
            // int mask would lose this bit.
            if ((dirtyFlags & 0x14100000000L) != 0) {
                    if (vm != null) {
                        // read vm.waterValueStatusBgColor
                        vmWaterValueStatusBgColor = vm.getWaterValueStatusBgColor();
                    }
                    updateLiveDataRegistration(32, vmWaterValueStatusBgColor);


                    if (vmWaterValueStatusBgColor != null) {
                        // read vm.waterValueStatusBgColor.value
                        vmWaterValueStatusBgColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmWaterValueStatusBgColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x14200000000L) != 0) {
                    if (vm != null) {
                        // read vm.axungeValueStatusColor
                        vmAxungeValueStatusColor = vm.getAxungeValueStatusColor();
                    }
                    updateLiveDataRegistration(33, vmAxungeValueStatusColor);


                    if (vmAxungeValueStatusColor != null) {
                        // read vm.axungeValueStatusColor.value
                        vmAxungeValueStatusColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmAxungeValueStatusColor.getValue());
                    }
            }
            // Slot 34 supplies the text color for mmCompareAxungeUnitTv. No unit text is bound for
            // that view here.
            if ((dirtyFlags & 0x14400000000L) != 0) {
                    if (vm != null) {
                        // read vm.dataValueAxungeUnitCompareColor
                        vmDataValueAxungeUnitCompareColor = vm.getDataValueAxungeUnitCompareColor();
                    }
                    updateLiveDataRegistration(34, vmDataValueAxungeUnitCompareColor);


                    if (vmDataValueAxungeUnitCompareColor != null) {
                        // read vm.dataValueAxungeUnitCompareColor.value
                        vmDataValueAxungeUnitCompareColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmDataValueAxungeUnitCompareColor.getValue());
                    }
            }
            // The dataValueUnit string read here is shown on mboundView9, beside mmDataValueTv.
            if ((dirtyFlags & 0x14800000000L) != 0) {
                    if (vm != null) {
                        // read vm.dataValueUnit
                        vmDataValueUnit = vm.getDataValueUnit();
                    }
                    updateLiveDataRegistration(35, vmDataValueUnit);


                    if (vmDataValueUnit != null) {
                        // read vm.dataValueUnit.value
                        vmDataValueUnitGet = vmDataValueUnit.getValue();
                    }
            }
            // The mask 0x15000000000L follows the same rule as the others: bits 40, 38 and 36.
            if ((dirtyFlags & 0x15000000000L) != 0) {
                    if (vm != null) {
                        // read vm.dataValue
                        vmDataValue = vm.getDataValue();
                    }
                    updateLiveDataRegistration(36, vmDataValue);


                    if (vmDataValue != null) {
                        // read vm.dataValue.value
                        vmDataValueGet = vmDataValue.getValue();
                    }
            }
            // The last read block. The mask 0x16000000000L is bits 40, 38 and 37, and the value
            // goes to mboundView22.
            if ((dirtyFlags & 0x16000000000L) != 0) {
                    if (vm != null) {
                        // read vm.axungeValueUnit
                        vmAxungeValueUnit = vm.getAxungeValueUnit();
                    }
                    updateLiveDataRegistration(37, vmAxungeValueUnit);


                    if (vmAxungeValueUnit != null) {
                        // read vm.axungeValueUnit.value
                        vmAxungeValueUnitGet = vmAxungeValueUnit.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10000000000L) != 0) {
            // This section runs only when bit 40 is set, that is, after construction or a later
            // invalidateAll. setVm alone never reattaches listeners, which needs no action because
            // the listener objects do not depend on the model.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView17.setOnClickListener(mCallback6);
            this.mboundView20.setOnClickListener(mCallback7);
            this.mboundView24.setOnClickListener(mCallback8);
            this.mboundView28.setOnClickListener(mCallback9);
            this.mboundView34.setOnClickListener(mCallback12);
            this.mboundView35.setOnClickListener(mCallback13);
            this.mboundView36.setOnClickListener(mCallback14);
            this.mboundView37.setOnClickListener(mCallback15);
            this.mboundView4.setOnClickListener(mCallback3);
            // mmChangeUserTv uses callback 2 (changeUser2), which is distinct from the row
            // mboundView1 with callback 1 (changeUser).
            this.mmChangeUserTv.setOnClickListener(mCallback2);
            // Callback 16 on mmScaleStatusTv calls ClickProxy.nextPage.
            this.mmScaleStatusTv.setOnClickListener(mCallback16);
            this.mmToHandAddWeightTv.setOnClickListener(mCallback11);
            this.mmToMoreTv.setOnClickListener(mCallback10);
            // mmWeightLayout (callback 4) leads to toReportPage, while mboundView34 (callback 12)
            // leads to toReportPage2.
            this.mmWeightLayout.setOnClickListener(mCallback4);
            this.weightShowStatusTv.setOnClickListener(mCallback5);
        }
        // Each view write reuses the mask of its read block, so a view is written only when its
        // value was re-read in this pass. Changing a mask on one side but not the other would push
        // a default null or 0 over the view's current content.
        if ((dirtyFlags & 0x16000000000L) != 0) {
            // TextViewBindingAdapter.setText skips the set when the new text equals what the view
            // already shows. Repeated passes with the same string leave the view as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, vmAxungeValueUnitGet);
        }
        if ((dirtyFlags & 0x14002000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, vmMuscleValueUnitGet);
        }
        if ((dirtyFlags & 0x14000001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, vmWaterValueUnitGet);
        }
        if ((dirtyFlags & 0x14800000000L) != 0) {
            // Bit 35 feeds only the unit text; the main value on mmDataValueTv uses bit 36.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmDataValueUnitGet);
        }
        if ((dirtyFlags & 0x14000000080L) != 0) {
            // mmAxungeLeveTv gets three independent updates (text, text color and background
            // color), each gated by its own bit: 7, 33 and 22.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmAxungeLeveTv, vmAxungeValueStatusGetString);
        }
        if ((dirtyFlags & 0x14200000000L) != 0) {
            // Receives the unboxed int from the read block. With a null model or a null LiveData
            // value, this is 0.
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmAxungeLeveTv, vmAxungeValueStatusColorGet);
        }
        // Background color is a separate setter from text color. The BMI, muscle and water status
        // views below each repeat this text, color and background trio.
        if ((dirtyFlags & 0x14000400000L) != 0) {
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setViewBgColor(this.mmAxungeLeveTv, vmAxungeValueStatusBgColorGet);
        }
        if ((dirtyFlags & 0x14000000400L) != 0) {
            // The axunge value text is on bit 10, and its color on bit 21 follows directly after.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmAxungeValueTv, vmAxungeValueGet);
        }
        if ((dirtyFlags & 0x14000200000L) != 0) {
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmAxungeValueTv, vmAxungeValueColorGet);
        }
        if ((dirtyFlags & 0x14000040000L) != 0) {
            // The BMI status text is on bit 18; its text color and background use bits 5 and 13.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmBmiLeveTv, vmBmiValueStatusGetString);
        }
        if ((dirtyFlags & 0x14000000020L) != 0) {
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmBmiLeveTv, vmBmiValueStatusColorGet);
        }
        if ((dirtyFlags & 0x14000002000L) != 0) {
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setViewBgColor(this.mmBmiLeveTv, vmBmiValueStatusBgColorGet);
        }
        // The BMI value text is on bit 17, and its color from bit 0 is applied next.
        if ((dirtyFlags & 0x14000020000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmBmiValueTv, vmBmiValueGet);
        }
        if ((dirtyFlags & 0x14000000001L) != 0) {
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmBmiValueTv, vmBmiValueColorGet);
        }
        if ((dirtyFlags & 0x14040000000L) != 0) {
            // mmCompareAxungeTv only has its color bound from bit 30; no text update for it exists
            // here.
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmCompareAxungeTv, vmDataValueAxungeTipsCompareColorGet);
        }
        if ((dirtyFlags & 0x14400000000L) != 0) {
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmCompareAxungeUnitTv, vmDataValueAxungeUnitCompareColorGet);
        }
        if ((dirtyFlags & 0x14000000800L) != 0) {
            // The compare-axunge value text is on bit 11 and its color on bit 9, applied next.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmCompareAxungeValueTv, vmDataValueAxungeCompareGet);
        }
        if ((dirtyFlags & 0x14000000200L) != 0) {
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmCompareAxungeValueTv, vmDataValueAxungeValueCompareColorGet);
        }
        if ((dirtyFlags & 0x14020000000L) != 0) {
            // mmCompareTimeTv shows vm.dataValueCompare, on bit 29.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmCompareTimeTv, vmDataValueCompareGet);
        }
        if ((dirtyFlags & 0x14004000000L) != 0) {
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmCompareWeightTv, vmDataValueWeightTipsCompareColorGet);
        }
        if ((dirtyFlags & 0x14000000040L) != 0) {
            // The compare-weight unit gets both text (bit 6) and color (bit 31). Its axunge
            // counterpart gets color only.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmCompareWeightUnitTv, vmDataValueWeightCompareUnitGetString);
        }
        if ((dirtyFlags & 0x14080000000L) != 0) {
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmCompareWeightUnitTv, vmDataValueWeightUnitCompareColorGet);
        }
        if ((dirtyFlags & 0x14000000100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmCompareWeightValueTv, vmDataValueWeightCompareGet);
        }
        if ((dirtyFlags & 0x14000000010L) != 0) {
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmCompareWeightValueTv, vmDataValueWeightValueCompareColorGet);
        }
        if ((dirtyFlags & 0x14000000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmDataTimeTv, vmDataTimeGet);
        }
        // The main value text and its color are on bits 36 and 28, so a color change alone does
        // not reset the text.
        if ((dirtyFlags & 0x15000000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmDataValueTv, vmDataValueGet);
        }
        if ((dirtyFlags & 0x14010000000L) != 0) {
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmDataValueTv, vmDataValueColorGet);
        }
        if ((dirtyFlags & 0x14000100000L) != 0) {
            // The muscle status text on mmMusleLeveTv is followed by its color (bit 3) and
            // background (bit 16).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmMusleLeveTv, vmMuscleValueStatusGetString);
        }
        if ((dirtyFlags & 0x14000000008L) != 0) {
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmMusleLeveTv, vmMuscleValueStatusColorGet);
        }
        if ((dirtyFlags & 0x14000010000L) != 0) {
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setViewBgColor(this.mmMusleLeveTv, vmMuscleValueStatusBgColorGet);
        }
        if ((dirtyFlags & 0x14000800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmMusleValueTv, vmMuscleValueGet);
        }
        if ((dirtyFlags & 0x14000004000L) != 0) {
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmMusleValueTv, vmMuscleValueColorGet);
        }
        // The user name is the only binding on mmUserNameTv; its click target is the separate
        // mmChangeUserTv.
        if ((dirtyFlags & 0x14008000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmUserNameTv, vmUserNameGet);
        }
        // The water status text (bit 15) leads the same text, color and background trio on
        // mmWaterLeveTv, with bits 19 and 32.
        if ((dirtyFlags & 0x14000008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmWaterLeveTv, vmWaterValueStatusGet);
        }
        if ((dirtyFlags & 0x14000080000L) != 0) {
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmWaterLeveTv, vmWaterValueStatusColorGet);
        }
        if ((dirtyFlags & 0x14100000000L) != 0) {
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setViewBgColor(this.mmWaterLeveTv, vmWaterValueStatusBgColorGet);
        }
        if ((dirtyFlags & 0x14000000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmWaterValueTv, vmWaterValueGet);
        }
        // This is the last update of the pass. Nothing else is kept between passes, so the next
        // one depends only on bits set after the snapshot.
        if ((dirtyFlags & 0x14001000000L) != 0) {
            com.solbevio.btcontrol.change_service.ui.main.bindadapter.CommonBindingAdapter.setTextViewColor(this.mmWaterValueTv, vmWaterValueColorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Single entry point for all sixteen OnClickListener objects. sourceId is the number each
        // listener was built with, and callbackArg_0 is the clicked view, which no case uses. An
        // id with no case does nothing.
        switch(sourceId) {
            // The case copies mClick into a local before testing it. The null check and the call
            // then see the same reference even if setClick runs on another thread between them.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solbevio.btcontrol.weight_measure.MeasureMainFragment.ClickProxy click = mClick;



                // With no ClickProxy set, the tap is swallowed silently; no exception is thrown
                // and nothing is queued for later.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Callback 1 is attached to mboundView1.
                    click.changeUser();
                }
                break;
            }
            // Callback 2 comes from mmChangeUserTv. It reaches its own ClickProxy method, so the
            // two change-user targets can behave differently.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solbevio.btcontrol.weight_measure.MeasureMainFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeUser2();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solbevio.btcontrol.weight_measure.MeasureMainFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from mboundView4.
                    click.toOdIndexMsgPage();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solbevio.btcontrol.weight_measure.MeasureMainFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from mmWeightLayout.
                    click.toReportPage();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solbevio.btcontrol.weight_measure.MeasureMainFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from weightShowStatusTv.
                    click.changeShowWeightStatus();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solbevio.btcontrol.weight_measure.MeasureMainFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from mboundView17. Cases 7 to 9 follow for mboundView20,
                    // mboundView24 and mboundView28.
                    click.toBMIIndexMsgPage();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solbevio.btcontrol.weight_measure.MeasureMainFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toAxungeIndexMsgPage();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solbevio.btcontrol.weight_measure.MeasureMainFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toMusleIndexMsgPage();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solbevio.btcontrol.weight_measure.MeasureMainFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toWaterIndexMsgPage();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solbevio.btcontrol.weight_measure.MeasureMainFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from mmToMoreTv.
                    click.toLookMoreData();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solbevio.btcontrol.weight_measure.MeasureMainFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from mmToHandAddWeightTv.
                    click.toHandAddWeight();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solbevio.btcontrol.weight_measure.MeasureMainFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from mboundView34.
                    click.toReportPage2();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solbevio.btcontrol.weight_measure.MeasureMainFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from mboundView35.
                    click.goToRecordPage();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solbevio.btcontrol.weight_measure.MeasureMainFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from mboundView36.
                    click.goToTrendPage();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solbevio.btcontrol.weight_measure.MeasureMainFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from mboundView37.
                    click.toDataCompare();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solbevio.btcontrol.weight_measure.MeasureMainFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from mmScaleStatusTv.
                    click.nextPage();
                }
                // Every case ends in break, so one click triggers at most one ClickProxy call.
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
        flag 3 (0x8L): vm.muscleValueStatusColor
        flag 4 (0x10L): vm.dataValueWeightValueCompareColor
        flag 5 (0x20L): vm.bmiValueStatusColor
        flag 6 (0x40L): vm.dataValueWeightCompareUnit
        flag 7 (0x80L): vm.axungeValueStatus
        flag 8 (0x100L): vm.dataValueWeightCompare
        flag 9 (0x200L): vm.dataValueAxungeValueCompareColor
        flag 10 (0x400L): vm.axungeValue
        flag 11 (0x800L): vm.dataValueAxungeCompare
        flag 12 (0x1000L): vm.waterValueUnit
        flag 13 (0x2000L): vm.bmiValueStatusBgColor
        flag 14 (0x4000L): vm.muscleValueColor
        flag 15 (0x8000L): vm.waterValueStatus
        flag 16 (0x10000L): vm.muscleValueStatusBgColor
        flag 17 (0x20000L): vm.bmiValue
        flag 18 (0x40000L): vm.bmiValueStatus
        flag 19 (0x80000L): vm.waterValueStatusColor
        flag 20 (0x100000L): vm.muscleValueStatus
        flag 21 (0x200000L): vm.axungeValueColor
        flag 22 (0x400000L): vm.axungeValueStatusBgColor
        flag 23 (0x800000L): vm.muscleValue
        flag 24 (0x1000000L): vm.waterValueColor
        flag 25 (0x2000000L): vm.muscleValueUnit
        flag 26 (0x4000000L): vm.dataValueWeightTipsCompareColor
        flag 27 (0x8000000L): vm.userName
        flag 28 (0x10000000L): vm.dataValueColor
        flag 29 (0x20000000L): vm.dataValueCompare
        flag 30 (0x40000000L): vm.dataValueAxungeTipsCompareColor
        flag 31 (0x80000000L): vm.dataValueWeightUnitCompareColor
        flag 32 (0x100000000L): vm.waterValueStatusBgColor
        flag 33 (0x200000000L): vm.axungeValueStatusColor
        flag 34 (0x400000000L): vm.dataValueAxungeUnitCompareColor
        flag 35 (0x800000000L): vm.dataValueUnit
        flag 36 (0x1000000000L): vm.dataValue
        flag 37 (0x2000000000L): vm.axungeValueUnit
        flag 38 (0x4000000000L): vm
        flag 39 (0x8000000000L): click
        flag 40 (0x10000000000L): invalidate all
    flag mapping end*/
}
