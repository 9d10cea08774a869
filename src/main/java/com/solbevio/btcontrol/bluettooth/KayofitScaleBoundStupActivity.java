/*
 * Screen shown for a bound scale, where the user renames it, toggles fat and heart measurement,
 * picks a weight unit, then moves on to measuring. toActivity puts the scale into the intent as
 * JSON, and onCreate passes that JSON to the view model before building the views. Each control
 * writes through the view model and then re-reads its state to repaint, so the view model is the
 * only source of the displayed values.
 */
package com.solbevio.btcontrol.bluettooth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.KayofitScaleBoundAndSetupActivityBinding;
import com.solbevio.btcontrol.utils.WeightScaleEntryUtils;
import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.SimpleActivity;

public class KayofitScaleBoundStupActivity extends SimpleActivity {
    private static final String TAG = "KayofitScaleBoundStupActivity";

    private KayofitScaleBoundAndSetupActivityBinding mBinding;
    private KayofitScaleBoundSetupViewModel mViewModel;
    /**
     * Extra key shared by toActivity, which writes it, and getIntentParams, which reads it.
     */
    private static final String KEY_SCALE_INFO = "scale_info";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = KayofitScaleBoundAndSetupActivityBinding.inflate(getLayoutInflater(), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        // getIntentParams must run after this and before initViews, because initViews reads the
        // name and capabilities loaded from the extra.
        mViewModel = new ViewModelProvider(this).get(KayofitScaleBoundSetupViewModel.class);

        getIntentParams(getIntent());
        initViews();
    }

    private void getIntentParams(Intent intent){
        if(intent != null){
            // A missing extra gives null, which setScaleInfo ignores.
            String scaleInfoJson = intent.getStringExtra(KEY_SCALE_INFO);
            mViewModel.setScaleInfo(scaleInfoJson);
        }
    }

    private void initViews(){
        mBinding.backImg.setOnClickListener(v->{
            finish();
        });

        // toMeasure starts the next screen first, and then this one closes.
        mBinding.toMeasureBt.setOnClickListener(v->{
            toMeasure();
            finish();
        });

        // The text watcher is added later in this method, so setting the initial name here does
        // not post a rename.
        mBinding.nameEt.setText(mViewModel.getScaleName());

        boolean isSupportFat = mViewModel.isSupportFatOption();
        mBinding.fatMeasureOption.setVisibility(isSupportFat?View.VISIBLE:View.GONE);
        boolean isSupportHeart = mViewModel.isSupportHeartOption();
        mBinding.heartMeasureOption.setVisibility(isSupportHeart?View.VISIBLE:View.GONE);
        mBinding.fatMeasureEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed screens out changes made by setChecked in updateBodyFatEnableState, so
                // only user touches write to storage.
                if(buttonView.isPressed()) {
                    mViewModel.setFatMeasureEnable(isChecked);
                    // Repaints the switch from the view model so it shows the value that was
                    // actually stored.
                    updateBodyFatEnableState();
                }
            }
        });
        mBinding.heartMeasureEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same user-touch filter as the fat switch, applied to the heart switch.
                if(buttonView.isPressed()) {
                    mViewModel.setHeartMeasureEnable(isChecked);
                    updateHeartEnableState();
                }
            }
        });

        // Each unit button persists its unit, then repaints all three buttons so exactly one looks
        // selected.
        mBinding.unitJin.setOnClickListener(v->{
            mViewModel.setUnit(KayofitScaleBoundSetupViewModel.WeightUnit.Jin);
            updateUnitView();
        });
        mBinding.unitKg.setOnClickListener(v->{
            mViewModel.setUnit(KayofitScaleBoundSetupViewModel.WeightUnit.Kilo);
            updateUnitView();
        });
        mBinding.unitPound.setOnClickListener(v->{
            mViewModel.setUnit(KayofitScaleBoundSetupViewModel.WeightUnit.Pound);
            updateUnitView();
        });

        mBinding.nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString();
                // Empty text is not sent, so clearing the field leaves the stored name as it was.
                if(!TextUtils.isEmpty(name))
                    mViewModel.setScaleName(name);
            }
        });

        // Initial paint after the listeners are attached. The setChecked calls here are filtered
        // out by the isPressed check.
        updateBodyFatEnableState();
        updateHeartEnableState();
        updateUnitView();
    }

    private void updateUnitView(){
        KayofitScaleBoundSetupViewModel.WeightUnit unit = mViewModel.getUnit();
        updateUnitStateView(unit == KayofitScaleBoundSetupViewModel.WeightUnit.Jin, mBinding.unitJin);
        updateUnitStateView(unit == KayofitScaleBoundSetupViewModel.WeightUnit.Kilo, mBinding.unitKg);
        updateUnitStateView(unit == KayofitScaleBoundSetupViewModel.WeightUnit.Pound, mBinding.unitPound);
    }

    private void updateUnitStateView(boolean select, TextView view){
        // The selected unit gets the accent text colour and the selection foreground. The others
        // get the dark colour and no foreground.
        view.setTextColor(select ? 0xFF4B8CDC : 0xD81D1D1F);
        view.setForeground(select ? getDrawable(R.drawable.scale_setup_unit_sel_fg) : null);
    }

    private void updateHeartEnableState(){
        mBinding.heartMeasureEnable.setChecked(mViewModel.isHeartMeasureEnable());
    }

    private void updateBodyFatEnableState(){
        mBinding.fatMeasureEnable.setChecked(mViewModel.isFatMeasureEnable());
    }

    private void toMeasure(){
        // XS_SUB_1 scales go to the eight-electrode guide. Every other scale goes through
        // WeightScaleEntryUtils.
        if(mViewModel.isScaleEight()) {
            ScaleEightMeasureGuideActivity.toActivity(this);
        }else{
            WeightScaleEntryUtils.toUpScale(this, null);
        }
    }

    /**
     * start activity from where you want
     */
    public static void toActivity(Activity context, ScaleInfo scaleInfo){
        // A null activity or scale starts nothing.
        if(context == null || scaleInfo == null)
            return;

        try {
            Intent intent = new Intent(context, KayofitScaleBoundStupActivity.class);
            // Failures while serializing or starting are printed, and no screen opens.
            String json = JsonMapper.toJson(scaleInfo);
            intent.putExtra(KEY_SCALE_INFO, json);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
