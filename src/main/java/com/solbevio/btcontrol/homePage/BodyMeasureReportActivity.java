/*
 * Builds the body-composition report screen for one stored measurement. It also renders the same
 * report off screen into an image for sharing. The record id arrives through the "_id" intent
 * extra, and BodyMeasureReportViewModel holds the loaded entity, the selected tab and the last
 * shared image path. Each entity change repaints the whole screen: the body tab (composition
 * panel, body shape, weight control, segmental RN8 values) and the data tab (a list of 16
 * indicator rows). Tab changes only swap which tab layout is visible. toShare reuses the same
 * update methods on a freshly inflated share layout on a worker thread, saves a PNG, then opens
 * the share dialog on the UI thread.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityBodymeasureReportBinding;
import com.solbevio.btcontrol.app.databinding.ActivityBodymeasureReportShareLayoutBinding;
import com.solbevio.btcontrol.app.databinding.BodymeasureReportBodyContentLayoutBinding;
import com.solbevio.btcontrol.app.databinding.BodymeasureReportBodyLayoutBinding;
import com.solbevio.btcontrol.app.databinding.BodymeasureReportDataLayoutBinding;
import com.solbevio.btcontrol.app.databinding.BodymeasureReportDataListItemBinding;
import com.solbevio.btcontrol.homePage.BodyMeasureReportItemUtils.ItemLevelInfo;
import com.solbevio.btcontrol.utils.BodyReportStandardUtils;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.btcontrol.view.ReportBodyPartLevelView;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.bodymeasure.PomeloBodyStandard;
import com.solbevio.code.code.bodymeasure.PomeloRn8Item;
import com.solbevio.code.code.bodymeasure.PomeloRn8StandartUtils;
import com.solbevio.code.code.bodymeasure.bean.BodyMeasureReportWeightOtherBean;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.BodyMeasureEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.LoadDialog;
import com.solbevio.community.ad.BannerAdManager;
import com.solbevio.community.matter.clock.PunchActivity;
import com.solbevio.mutual.utils.ReportShareDialog;
import com.solbevio.mutual.utils.ShareUtils;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * 身体检测结果报告页面
 */

public class BodyMeasureReportActivity extends SimpleActivity implements ShareUtils.OKOKZoneCallback {

    /**
     * Log tag; the activity uses it when it logs a failure to parse the segmental JSON in
     * updateRn8.
     */
    private static final String TAG = "BodyMeasureReportActivity";
    /**
     * Root view binding for the screen; it holds the two tab layouts, so every update method
     * writes through it once onCreate has inflated it.
     */
    private ActivityBodymeasureReportBinding mBinding;
    /**
     * Activity-scoped view model that survives configuration changes; it holds the entity key, the
     * current tab and the share image path read back by onOkokClick.
     */
    private BodyMeasureReportViewModel mViewModel;
    /**
     * Banner ad helper; it is created in initViews and released in onDestroy, so its lifetime
     * matches this screen.
     */
    private BannerAdManager mBannerAdManager;

    @Override
    protected void onCreate(Bundle saved) {
        // The order of the calls below matters. The view model must exist before getIntentParams
        // hands it the key, and the views and click listeners must be set up before observeModels,
        // because the observers write into those views.
        super.onCreate(saved);
        mBinding = ActivityBodymeasureReportBinding.inflate(getLayoutInflater(), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        mViewModel = new ViewModelProvider(this).get(BodyMeasureReportViewModel.class);
        getIntentParams();
        initViews();
        observeModels();
    }

    private void getIntentParams() {
        Intent intent = getIntent();
        if (intent != null) {
            long keyId = intent.getLongExtra("_id", 0);
            // A missing extra yields key 0; whatever the view model does with that key decides
            // what entity, if any, reaches the observer.
            mViewModel.setEntityKeyId(keyId);
        }
    }


    private void observeModels() {

        // The tab observer only toggles visibility, so switching tabs never recomputes any values.
        mViewModel.observeTab(this, reportTab -> updateTabView(reportTab));

        // Each entity emission repaints both tabs completely through updateViews, including when
        // the entity is null.
        mViewModel.observeEntity(this, bodyMeasureEntity -> updateViews());
    }

    private void initViews() {

        mBinding.backImg.setOnClickListener(v -> finish());
        mBinding.shareImg.setOnClickListener(v -> toShare());

        // Each tab layout carries a button to the other tab: the data layout's body button selects
        // Body, and the body layout's data button selects Data. The view model's tab observer then
        // swaps visibility.
        mBinding.bodyMeasureReportDataTab.reportTabBody.setOnClickListener(v -> mViewModel.setTab(BodyMeasureReportViewModel.ReportTab.Body));
        mBinding.bodyMeasureReportBodyTab.reportTabData.setOnClickListener(v -> mViewModel.setTab(BodyMeasureReportViewModel.ReportTab.Data));

        mBannerAdManager = new BannerAdManager(this, mBinding.containerLayout,
                "AD_ID_PLACEHOLDER_1", "AD_ID_PLACEHOLDER_2",
                "AD_ID_PLACEHOLDER_3", "AD_ID_PLACEHOLDER_4");

        loadAd();

    }


    private void loadAd() {
        if (mBannerAdManager != null) {
            mBannerAdManager.loadAd();
        }
    }

    /**
     * Exactly one of the two tab roots is visible after a non-null tab. A null tab leaves the
     * current visibility untouched.
     */
    private void updateTabView(BodyMeasureReportViewModel.ReportTab reportTab) {

        if (reportTab != null) {
            switch (reportTab) {
                case Body:
                    mBinding.bodyMeasureReportDataTab.getRoot().setVisibility(View.GONE);
                    mBinding.bodyMeasureReportBodyTab.getRoot().setVisibility(View.VISIBLE);

                    break;
                case Data:
                    mBinding.bodyMeasureReportDataTab.getRoot().setVisibility(View.VISIBLE);
                    mBinding.bodyMeasureReportBodyTab.getRoot().setVisibility(View.GONE);

                    break;
            }
        }

    }

    private void updateViews() {

        // The tab is reapplied here as well, so an entity emission also restores the correct tab
        // visibility.
        BodyMeasureReportViewModel.ReportTab reportTab = mViewModel.getCurTab();
        updateTabView(reportTab);

        BodyMeasureEntity entity = mViewModel.getEntity();
        // Both tabs are filled on every update, whichever one is visible, so switching tabs later
        // needs no new data.
        updateBodyView(mBinding.bodyMeasureReportBodyTab, entity);
        updateDataView(mBinding.bodyMeasureReportDataTab, entity);

    }

    private void updateBodyView(BodymeasureReportBodyLayoutBinding bodyBinding, BodyMeasureEntity entity) {

        // The share path passes bindings from a separately inflated layout, so the null check
        // guards the binding object itself, not the entity.
        if (bodyBinding == null) {
            return;
        }

        //身体检测
        updateBodyPan(bodyBinding.bodyContent, entity);
        //身型检测
        updateBodyShape(bodyBinding.bodyContent, entity);
        //体重管理建议
        updateWeightControl(bodyBinding.bodyContent, entity);
        //RN8
        updateRn8(bodyBinding.bodyContent, entity);
    }

    /**
     * Converts a weight in the user's chosen unit by parsing the string StandardUtil returns. If
     * that string is empty or unparsable, it falls back to the raw input. For example, if
     * StandardUtil returns "132.3", the method returns 132.3f.
     */
    private float getWeightValue(float weight) {
        String value = StandardUtil.getWeightExchangeValue(this, weight, "", (byte) 1);
        if (!TextUtils.isEmpty(value)) {

            try {
                return Float.parseFloat(value);
            } catch (Exception e) {
                e.printStackTrace();
                return weight;
            }

        } else {
            return weight;
        }
    }

    /**
     * String form of the same unit conversion, used where the value is only displayed and never
     * compared.
     */
    private String getWeightValueStr(float weight) {
        return StandardUtil.getWeightExchangeValue(this, weight, "", (byte) 1);
    }

    private void updateBodyPan(BodymeasureReportBodyContentLayoutBinding bingding, BodyMeasureEntity entity) {

        // A null entity still renders the panel with placeholder demographics of sex 1, height 175
        // and age 25, plus empty level texts.
        boolean noData = (entity == null);
        int sex = entity != null ? entity.getSex() : 1;
        int height = entity != null ? entity.getHeight() : 175;
        int age = entity != null ? entity.getAge() : 25;

        String weightUnit = StandardUtil.getWeightExchangeUnit(this);
        // The hint text embeds the current weight unit, so it is refreshed on every update, not
        // set once in the layout.
        bingding.bodyAnalysisHintTv.setText(getString(R.string.report_body_analysis_hint, weightUnit));

        if (noData) {

            bingding.bodyAnalysisIcon.setImageResource(sex == 1 ? R.mipmap.body_m_nor : R.mipmap.body_f_nor);
            // The false flag together with zero values resets the figure, and the four zero
            // setDatas calls empty the level bars, so stale numbers from a previous entity are
            // cleared.
            bingding.bodyAnalysisIcon.setDatas(false, 0, 0, 0);

            bingding.reportBodyPanWaterLevelStr.setText("");
            bingding.bodyAnalysisItemWaterLevel.setDatas(0, 0);

            bingding.reportBodyPanFatLevelStr.setText("");
            bingding.bodyAnalysisItemFatLevel.setDatas(0, 0);

            bingding.reportBodyPanProtinLevelStr.setText("");
            bingding.bodyAnalysisItemProtinLevel.setDatas(0, 0);

            bingding.reportBodyPanBoneLevelStr.setText("");
            bingding.bodyAnalysisItemBoneLevel.setDatas(0, 0);

            bingding.bodyAnalysisValueTv.setText("--");

        } else {

            //icon区域数据
            bingding.bodyAnalysisIcon.setImageResource(sex == 1 ? R.mipmap.body_m_nor : R.mipmap.body_f_nor);

            float weight = entity.getWeight();

            //水分-----------
            float keshuil = 0;
            //身体含水量(kg)
            float water = entity.getWater();
            // The stored water value is a percentage and is turned into a mass here; for example,
            // 55 at 70 kg gives 38.5 kg, and that mass is what is graded and shown.
            water = water / 100 * weight;

            BodyMeasureReportItemUtils.ItemLevelInfo itemLevelInfo = new BodyMeasureReportItemUtils.ItemLevelInfo();
            // getItemLevelInfo fills the passed ItemLevelInfo in place, so a fresh instance is
            // created for each item to keep the results separate.
            BodyMeasureReportItemUtils.getItemLevelInfo(this, BodyMeasureReportItemUtils.BodyItemType.WATER_CONTENT, water, height, sex == 1 ? "男" : "女", age, weight, itemLevelInfo);

            keshuil = water;

            // The bar position comes from the graded value against the standards returned for that
            // item.
            float waterLevelPercent = StandardUtil.getLevelPercent(water, itemLevelInfo.standards);

            //蛋白质-----------
            float protin = 0;
            //蛋白质含量
            float proteinRate = entity.getProteinRate();
            // The protein mass is computed only for display; the grade and bar position below use
            // the raw proteinRate instead, unlike water and fat, which are graded as masses.
            protin = proteinRate / 100 * weight;

            BodyMeasureReportItemUtils.ItemLevelInfo itemLevelInfo2 = new BodyMeasureReportItemUtils.ItemLevelInfo();
            BodyMeasureReportItemUtils.getItemLevelInfo(this, BodyMeasureReportItemUtils.BodyItemType.PROTEIN, proteinRate, height, sex == 1 ? "男" : "女", age, weight, itemLevelInfo2);

            float proteinLevelPercent = StandardUtil.getLevelPercent(proteinRate, itemLevelInfo2.standards);

            //icon区域数据
            float leanBodyWeightColor = entity.getProteinRate();


            //测量体重脂肪的数据
            //脂肪----------
            float fatt = 0;
            //脂肪含量
            float axunge = entity.getAxunge();
            // Fat mass is derived the same way as water mass: for example, 20 at 70 kg gives 14
            // kg, which is graded as BODY_FAT_WEIGHT.
            fatt = axunge / 100 * weight;

            BodyMeasureReportItemUtils.ItemLevelInfo itemLevelInfo3 = new BodyMeasureReportItemUtils.ItemLevelInfo();
            BodyMeasureReportItemUtils.getItemLevelInfo(this, BodyMeasureReportItemUtils.BodyItemType.BODY_FAT_WEIGHT, fatt, height, sex == 1 ? "男" : "女", age, weight, itemLevelInfo3);

            float axungeLevelPercent = StandardUtil.getLevelPercent(fatt, itemLevelInfo3.standards);

            //icon区域数据
            float fatWeightColor = entity.getAxunge();

            //骨骼含量
            float bone = entity.getBone();

            BodyMeasureReportItemUtils.ItemLevelInfo itemLevelInfo4 = new BodyMeasureReportItemUtils.ItemLevelInfo();
            // Bone is already stored as a mass, so it is graded and shown without conversion.
            BodyMeasureReportItemUtils.getItemLevelInfo(this, BodyMeasureReportItemUtils.BodyItemType.BONE_MASS, bone, height, sex == 1 ? "男" : "女", age, weight, itemLevelInfo4);

            float boneLevelPercent = StandardUtil.getLevelPercent(bone, itemLevelInfo4.standards);

            //icon区域数据
            float boneWeightColor = entity.getBone() / weight * 100;

            // levelStr and levelColor are resource ids, and 0 means none was found. In that case
            // the text and colour keep whatever they held before.
            if (itemLevelInfo.levelStr > 0) {
                bingding.reportBodyPanWaterLevelStr.setText(itemLevelInfo.levelStr);
            }
            if (itemLevelInfo.levelColor > 0) {
                bingding.reportBodyPanWaterLevelStr.setTextColor(ColorUtils.getColor(this, itemLevelInfo.levelColor));
            }
            // The bar receives the mass converted into the user's unit, while the level percent
            // was computed on the unconverted value.
            bingding.bodyAnalysisItemWaterLevel.setDatas(getWeightValue(keshuil), waterLevelPercent);

            if (itemLevelInfo3.levelStr > 0) {
                bingding.reportBodyPanFatLevelStr.setText(itemLevelInfo3.levelStr);
            }
            if (itemLevelInfo3.levelColor > 0) {
                bingding.reportBodyPanFatLevelStr.setTextColor(ColorUtils.getColor(this, itemLevelInfo3.levelColor));
            }
            bingding.bodyAnalysisItemFatLevel.setDatas(getWeightValue(fatt), axungeLevelPercent);

            if (itemLevelInfo2.levelStr > 0) {
                bingding.reportBodyPanProtinLevelStr.setText(itemLevelInfo2.levelStr);
            }
            if (itemLevelInfo2.levelColor > 0) {
                bingding.reportBodyPanProtinLevelStr.setTextColor(ColorUtils.getColor(this, itemLevelInfo2.levelColor));
            }
            bingding.bodyAnalysisItemProtinLevel.setDatas(getWeightValue(protin), proteinLevelPercent);

            if (itemLevelInfo4.levelStr > 0) {
                bingding.reportBodyPanBoneLevelStr.setText(itemLevelInfo4.levelStr);
            }
            if (itemLevelInfo4.levelColor > 0) {
                bingding.reportBodyPanBoneLevelStr.setTextColor(ColorUtils.getColor(this, itemLevelInfo4.levelColor));
            }
            bingding.bodyAnalysisItemBoneLevel.setDatas(getWeightValue(bone), boneLevelPercent);

            // The central value shows total weight in the user's unit, as a string straight from
            // StandardUtil.
            bingding.bodyAnalysisValueTv.setText(getWeightValueStr(weight));

            //更新icon区域数据
            bingding.bodyAnalysisIcon.setDatas(true, boneWeightColor, leanBodyWeightColor, fatWeightColor);
        }
    }

    private void updateBodyShape(BodymeasureReportBodyContentLayoutBinding bingding, BodyMeasureEntity entity) {

        // Here a null entity maps to the other sex string, not to the sex 1 default used in
        // updateBodyPan and updateRn8.
        String sex = (entity != null && entity.getSex() == 1) ? "男" : "女";
        int age = entity != null ? entity.getAge() : 25;

        //BMI值区间依据
        float[] bmiList = PomeloBodyStandard.bmiLevels();
        //体脂率区间依据
        float[] fatList = PomeloBodyStandard.bfpLevels(age, sex);

        // Only the first two body-fat bounds are used; their midpoint builds a three-point scale.
        // For example, bounds 10 and 20 give {10, 15, 20}.
        float low = fatList[0];
        float high = fatList[1];
        float middle = (low + high) / 2;
        float[] fatList3 = new float[]{low, middle, high};

        float fat = entity != null ? entity.getAxunge() : 0;
        //体重体脂肪
        WeightEntity weightEntity = new WeightEntity();
        //BMI值
        float bmi = entity != null ? entity.getBmi() : 0;

        // The shape category comes from body-fat rate and BMI against the BMI bounds and the
        // three-point fat scale. The indicator still receives the full fatList.
        int type = BodyReportStandardUtils.getBodyShapeType(fat, bmi, bmiList, fatList3);

        bingding.reportBodyShapeIndicator.setDatas(weightEntity, bmiList, fatList, type);

        bingding.reportBodyShapeValueTv.setText(BodyReportStandardUtils.getBodyShapeTypeName(this, type));
        bingding.reportBodyShapeSuggestionTv.setText(BodyReportStandardUtils.getBodyShapeSuggestion(this, type));

        // A negative type gets the lighter black45 colour, and any other type gets black65.
        if (type < 0) {
            bingding.reportBodyShapeSuggestionTv.setTextColor(ColorUtils.getColor(this, R.color.black45));
        } else {
            bingding.reportBodyShapeSuggestionTv.setTextColor(ColorUtils.getColor(this, R.color.black65));
        }
    }

    private void updateWeightControl(BodymeasureReportBodyContentLayoutBinding bingding, BodyMeasureEntity entity) {
        String weightUnit = StandardUtil.getWeightExchangeUnit(this);
        bingding.weightControlUnit.setText(weightUnit);
        bingding.muscleControlUnit.setText(weightUnit);
        bingding.fatControlUnit.setText(weightUnit);

        //体重控制
        float wei = entity != null ? entity.getWc() : 0;
        float curWeight = entity != null ? entity.getWeight() : 60;
        // The bar sits at current ÷ (2 × (current + delta)). For example, 70 kg with delta −5
        // gives 70/130 ≈ 53.8%, and delta +5 gives 70/150 ≈ 46.7%, so a zero delta lands at
        // exactly 50.
        float weiMaxNum = (curWeight + wei) * 2;
        float weiPercent = weiMaxNum > 0 ? (curWeight / weiMaxNum) * 100 : 50;

        DecimalFormat decimalFormat = new DecimalFormat("#0.0");

        // Weight uses a threshold of more than 1, while muscle and fat below react to any nonzero
        // delta. A weight delta of ±1 or less therefore counts as no control needed.
        if (Math.abs(wei) > 1) {

            String ww = StandardUtil.getWeightExchangeValue(this, Math.abs(wei), "", (byte) 1);

            bingding.weightControlValue.setTextColor(ColorUtils.getColor(this, R.color.black85));
            // The sign is added by hand because the converted string is built from the absolute
            // value.
            bingding.weightControlValue.setText((wei > 0 ? "+" : "-") + ww);
            bingding.weightControlBar.setPercent(weiPercent);
            bingding.weightControlValue.setTextSize(20);
            // A positive delta selects the gain tip and a negative one the loss tip; both receive
            // the converted amount and the unit.
            bingding.idealWeightSuggestionTv.setText(wei > 0 ? getString(R.string.weight_control_tip1_and, ww, weightUnit) : getString(R.string.weight_control_tip2_and, ww, weightUnit));

        } else {
            bingding.weightControlValue.setTextColor(ColorUtils.getColor(this, R.color.black25));
            bingding.weightControlValue.setText(R.string.no_need_control);
            bingding.weightControlValue.setTextSize(15);
            // The no-need branch pins the bar at the midpoint and shrinks the text, matching what
            // a zero delta would produce.
            bingding.weightControlBar.setPercent(50);
            bingding.idealWeightSuggestionTv.setText(R.string.weight_control_tip3);
        }

        //肌肉量控制
        float musk = entity != null ? entity.getMc() : 0;
        // Muscle mass is derived from the stored muscle rate; for example, 40 at 70 kg gives 28
        // kg, which anchors the bar in the same formula as weight.
        float muscleWeight = (entity != null ? entity.getMuscle() / 100 * entity.getWeight() : 0);

        float maxNum = (muscleWeight + musk) * 2;
        float musPercent = maxNum > 0 ? (muscleWeight / maxNum) * 100 : 50;

        if (Math.abs(musk) > 0) {

            bingding.muscleControlValue.setTextColor(ColorUtils.getColor(this, R.color.black85));
            bingding.muscleControlValue.setText((musk > 0 ? "+" : "-") + StandardUtil.getWeightExchangeValue(this, Math.abs(musk), "", (byte) 1));

            bingding.muscleControlBar.setPercent(musPercent);
            bingding.muscleControlValue.setTextSize(20);

        } else {
            bingding.muscleControlValue.setTextColor(ColorUtils.getColor(this, R.color.black25));
            bingding.muscleControlValue.setText(R.string.no_need_control);
            bingding.muscleControlValue.setTextSize(15);
            bingding.muscleControlBar.setPercent(50);

        }

        //脂肪量控制
        float fatc = entity != null ? entity.getFc() : 0;
        float fatWeight = entity != null ? entity.getAxunge() / 100 * entity.getWeight() : 0;
        float fatMaxNum = (fatWeight + fatc) * 2;
        // The fat bar uses the same formula with fat mass. A zero or negative denominator falls
        // back to 50.
        float fatPercent = fatMaxNum > 0 ? (fatWeight / fatMaxNum) * 100 : 50;

        if (Math.abs(fatc) > 0) {
            bingding.fatControlValue.setTextColor(ColorUtils.getColor(this, R.color.black85));
            bingding.fatControlValue.setText((fatc > 0 ? "+" : "-") + StandardUtil.getWeightExchangeValue(this, Math.abs(fatc), "", (byte) 1));

            bingding.fatControlBar.setPercent(fatPercent);
            bingding.fatControlValue.setTextSize(20);

        } else {
            bingding.fatControlValue.setTextColor(ColorUtils.getColor(this, R.color.black25));
            bingding.fatControlValue.setText(R.string.no_need_control);
            bingding.fatControlValue.setTextSize(15);
            bingding.fatControlBar.setPercent(50);
        }

        //理想体重
        float bw = entity != null ? entity.getBw() : 60;
        // The ideal weight falls back to 60 without an entity and is converted like every other
        // displayed mass.
        bingding.idealWeightTv.setText(getString(R.string.ideal_weight_label) + StandardUtil.getWeightExchangeValue(this, bw, "", (byte) 1) + weightUnit);
    }

    private void updateRn8(BodymeasureReportBodyContentLayoutBinding bingding, BodyMeasureEntity entity) {

        if (bingding == null) {
            return;
        }

        int sex = (entity != null) ? entity.getSex() : 1;
        int age = (entity != null ? entity.getAge() : 25);

        BodyMeasureReportWeightOtherBean reportWeightOtherBean = null;

        // The segmental values live in a JSON string on the entity. If it is empty or parsing
        // throws, the bean stays null and every segment below shows zeros.
        if (entity != null && !TextUtils.isEmpty(entity.getOther())) {
            try {
                reportWeightOtherBean = new Gson().fromJson(entity.getOther(), BodyMeasureReportWeightOtherBean.class);

            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.i(TAG, e.toString());
            }
        }

        String weightUnit = StandardUtil.getWeightExchangeUnit(this);
        // The muscle title takes the weight unit, while the fat title is fixed to percent, because
        // fat is shown as a rate and muscle as a converted mass.
        bingding.bodyPartMuscleTitleTv.setText(getString(R.string.segment_muscle) + "(" + weightUnit + ")");
        bingding.bodyPartFatTitleTv.setText(getString(R.string.segment_fat) + "(%)");

        //left arm脂肪率
        float laFp = reportWeightOtherBean != null ? reportWeightOtherBean.getLafp() : 0;
        //Left arm脂肪量
        float laFfm = reportWeightOtherBean != null ? reportWeightOtherBean.getLaffm() : 0;

        // Each segment is graded separately from its fat rate with the record's sex and age. Only
        // the trunk call passes true as the fourth argument.
        PomeloRn8Item pomeloRn8StandardItem = PomeloRn8StandartUtils.getRn8Item(this, true, laFp, false, sex, age);

        // The five bindRn8Item calls differ only in the views and values they pass, in the order
        // left arm, trunk, left leg, right arm, right leg.
        bindRn8Item(bingding.bodyLaFatValueTv, bingding.bodyLaFatLevelStr, bingding.bodyPartLaFatLevel, bingding.bodyLaMuscleValueTv, laFp, laFfm, pomeloRn8StandardItem.getLevelStr(), pomeloRn8StandardItem.getLevelColor(), pomeloRn8StandardItem.getLevel());

        //Tr腹部脂肪率
        float trf = reportWeightOtherBean != null ? reportWeightOtherBean.getTfp() : 0;
        //Tr腹部脂肪量
        float trfm = reportWeightOtherBean != null ? reportWeightOtherBean.getTffm() : 0;

        PomeloRn8Item pomeloRn8StandardItem2 = PomeloRn8StandartUtils.getRn8Item(this, true, trf, true, sex, age);

        bindRn8Item(bingding.bodyFmFatValueTv, bingding.bodyFmFatLevelStr, bingding.bodyPartFmFatLevel, bingding.bodyFmMuscleValueTv, trf, trfm, pomeloRn8StandardItem2.getLevelStr(), pomeloRn8StandardItem2.getLevelColor(), pomeloRn8StandardItem2.getLevel());


        //Left leg脂肪率
        float llrf = reportWeightOtherBean != null ? reportWeightOtherBean.getLlfp() : 0;
        //Left leg脂肪量
        float lllefm = reportWeightOtherBean != null ? reportWeightOtherBean.getLlffm() : 0;

        PomeloRn8Item pomeloRn8StandardItem3 = PomeloRn8StandartUtils.getRn8Item(this, true, llrf, false, sex, age);

        bindRn8Item(bingding.bodyLlFatValueTv, bingding.bodyLlFatLevelStr, bingding.bodyPartLlFatLevel, bingding.bodyLlMuscleValueTv, llrf, lllefm, pomeloRn8StandardItem3.getLevelStr(), pomeloRn8StandardItem3.getLevelColor(), pomeloRn8StandardItem3.getLevel());

        //Right arm脂肪率
        float rafp = reportWeightOtherBean != null ? reportWeightOtherBean.getRafp() : 0;
        //Right arm脂肪量
        float rafm = reportWeightOtherBean != null ? reportWeightOtherBean.getRaffm() : 0;

        PomeloRn8Item pomeloRn8StandardItem4 = PomeloRn8StandartUtils.getRn8Item(this, true, rafp, false, sex, age);

        bindRn8Item(bingding.bodyRaFatValueTv, bingding.bodyRaFatLevelStr, bingding.bodyPartRaFatLevel, bingding.bodyRaMuscleValueTv, rafp, rafm, pomeloRn8StandardItem4.getLevelStr(), pomeloRn8StandardItem4.getLevelColor(), pomeloRn8StandardItem4.getLevel());

        //Right leg脂肪率
        float rlrf = reportWeightOtherBean != null ? reportWeightOtherBean.getRlfp() : 0;
        //Right leg脂肪量
        float rlrefm = reportWeightOtherBean != null ? reportWeightOtherBean.getRlffm() : 0;

        PomeloRn8Item pomeloRn8StandardItem5 = PomeloRn8StandartUtils.getRn8Item(this, true, rlrf, false, sex, age);

        bindRn8Item(bingding.bodyRlFatValueTv, bingding.bodyRlFatLevelStr, bingding.bodyPartRlFatLevel, bingding.bodyRlMuscleValueTv, rlrf, rlrefm, pomeloRn8StandardItem5.getLevelStr(), pomeloRn8StandardItem5.getLevelColor(), pomeloRn8StandardItem5.getLevel());
    }

    /**
     * Binds one body segment. Fat is shown as a rate to one decimal, for example 12.34 becomes
     * "12.3" and 0 becomes "0.0". Muscle goes through the unit conversion. The colour argument is
     * passed straight to setTextColor as a colour value, not resolved as a resource id.
     */
    private void bindRn8Item(TextView bodyFatView, TextView fatLevelView, ReportBodyPartLevelView levelView, TextView bodyMuscleView, float fat, float muscle, String fatLevelStr, int bkLevelColor, int gradeType) {

        DecimalFormat decimalFormat = new DecimalFormat("#0.0");
        bodyFatView.setText(decimalFormat.format(fat));
        fatLevelView.setText(fatLevelStr);
        fatLevelView.setTextColor(bkLevelColor);
        levelView.setDatas(gradeType);

        bodyMuscleView.setText(getWeightValueStr(muscle));
    }

    private void updateDataView(BodymeasureReportDataLayoutBinding reportDataLayoutBinding, BodyMeasureEntity mBodyMeasureEntity) {

        if (reportDataLayoutBinding != null) {

            // The measurement time is parsed with the pattern shown. Without an entity or a time
            // string, the current time is shown instead.
            Date date = mBodyMeasureEntity != null && !TextUtils.isEmpty(mBodyMeasureEntity.getWeightTime()) ? new Date(TimeUtil.getTimestamp(mBodyMeasureEntity.getWeightTime(), "yyyy-MM-dd HH:mm:ss")) : new Date();

            float weight = mBodyMeasureEntity != null ? mBodyMeasureEntity.getWeight() : 0;
            int height = mBodyMeasureEntity != null ? mBodyMeasureEntity.getHeight() : 175;
            String sex = (mBodyMeasureEntity != null && mBodyMeasureEntity.getSex() == 1) ? "男" : "女";
            int age = mBodyMeasureEntity != null ? mBodyMeasureEntity.getAge() : 25;
            String weightUnit = StandardUtil.getWeightExchangeUnit(this);

            reportDataLayoutBinding.timeStampTv.setText(TimeUtil.formatDateTime(date, "yyyy/MM/dd  HH:mm:ss"));
            reportDataLayoutBinding.weightValueTv.setText(getWeightValueStr(weight));
            reportDataLayoutBinding.weightUnitTv.setText(weightUnit);

            reportDataLayoutBinding.weightLevelView.setVisibility(View.VISIBLE);
            reportDataLayoutBinding.weightLevelView.setTextSize(12);

            BodyMeasureReportItemUtils.ItemLevelInfo itemLevelInfo = new BodyMeasureReportItemUtils.ItemLevelInfo();
            // Weight is graded against itself, passed both as the value and as the weight
            // argument. The same ItemLevelInfo also feeds the header and becomes the first list
            // row.
            BodyMeasureReportItemUtils.getItemLevelInfo(this, BodyMeasureReportItemUtils.BodyItemType.WEIGHT, weight, height, sex, age, weight, itemLevelInfo);
            BodyMeasureReportItemUtils.setupLevelView(this, reportDataLayoutBinding.weightLevelView, itemLevelInfo);

            reportDataLayoutBinding.weightLevelFaceView.setVisibility(View.VISIBLE);

            // An empty string is used when no level resource exists, so the previous level text
            // does not linger.
            reportDataLayoutBinding.weightLevelTv.setText(itemLevelInfo.levelStr > 0 ? getString(itemLevelInfo.levelStr) : "");

            if (itemLevelInfo.levelColor > 0) {
                ViewUtil.setBkDBColor(reportDataLayoutBinding.weightLevelTv, ColorUtils.getColor(this, itemLevelInfo.levelColor));
            }

            // A face icon appears only when the grading supplied one; otherwise it is hidden so no
            // earlier icon stays visible.
            if (itemLevelInfo.faceId > 0) {
                reportDataLayoutBinding.weightLevelFaceIcon.setVisibility(View.VISIBLE);
                reportDataLayoutBinding.weightLevelFaceIcon.setImageResource(itemLevelInfo.faceId);
            } else {
                reportDataLayoutBinding.weightLevelFaceIcon.setVisibility(View.GONE);
            }

            // Clearing first is required because this method runs on every entity emission;
            // without it the rows would pile up.
            reportDataLayoutBinding.detailsIndicatorsList.removeAllViews();

            // The list order below is the on-screen row order: weight, BMI, fat rate, fat mass,
            // skeletal muscle rate and mass, muscle rate and mass, water rate and mass, visceral
            // fat, bone, basal metabolism, protein, body age, lean mass.
            List<BodyMeasureReportItemUtils.ItemLevelInfo> list = new LinkedList();
            list.add(itemLevelInfo);

            BodyMeasureReportItemUtils.ItemLevelInfo itemLevelInfo2 = new BodyMeasureReportItemUtils.ItemLevelInfo();
            float bmi = mBodyMeasureEntity != null ? mBodyMeasureEntity.getBmi() : 0;
            BodyMeasureReportItemUtils.getItemLevelInfo(this, BodyMeasureReportItemUtils.BodyItemType.BMI, bmi, height, sex, age, weight, itemLevelInfo2);
            list.add(itemLevelInfo2);

            //体脂率----
            ItemLevelInfo itemLevelInfo3 = new ItemLevelInfo();
            float axunge = mBodyMeasureEntity != null ? mBodyMeasureEntity.getAxunge() : 0;
            BodyMeasureReportItemUtils.getItemLevelInfo(this, BodyMeasureReportItemUtils.BodyItemType.BODY_FAT_PERCENTAGE, axunge, height, sex, age, weight, itemLevelInfo3);
            list.add(itemLevelInfo3);

            //体脂重----
            ItemLevelInfo itemLevelInfo4 = new ItemLevelInfo();
            float reptileO = 0;
            if (mBodyMeasureEntity != null) {
                // This fat mass is kept outside the block because the lean-mass row at the end
                // reuses it.
                reptileO = mBodyMeasureEntity.getAxunge() / 100 * weight;
            }
            BodyMeasureReportItemUtils.getItemLevelInfo(this, BodyMeasureReportItemUtils.BodyItemType.BODY_FAT_WEIGHT, reptileO, height, sex, age, weight, itemLevelInfo4);
            list.add(itemLevelInfo4);

            //骨骼肌率
            ItemLevelInfo itemLevelInfo5 = new ItemLevelInfo();
            float skeletalMuscle = 0;
            // The weight check avoids dividing by zero. Skeletal muscle is stored as a mass, so
            // its rate is derived; for example, 28 kg at 70 kg gives 40.
            if (mBodyMeasureEntity != null && weight > 0) {
                skeletalMuscle = mBodyMeasureEntity.getSkeletalMuscle() / weight * 100;
            }
            BodyMeasureReportItemUtils.getItemLevelInfo(this, BodyMeasureReportItemUtils.BodyItemType.SKELETAL_MUSCLE_RATE, skeletalMuscle, height, sex, age, weight, itemLevelInfo5);
            list.add(itemLevelInfo5);

            //骨骼肌重
            ItemLevelInfo itemLevelInfo6 = new ItemLevelInfo();
            // The stored skeletal muscle value is graded directly as the weight item.
            float cancellousBone = mBodyMeasureEntity != null ? mBodyMeasureEntity.getSkeletalMuscle() : 0;
            BodyMeasureReportItemUtils.getItemLevelInfo(this, BodyMeasureReportItemUtils.BodyItemType.SKELETAL_MUSCLE_WEIGHT, cancellousBone, height, sex, age, weight, itemLevelInfo6);
            list.add(itemLevelInfo6);

            //肌肉率
            ItemLevelInfo itemLevelInfo7 = new ItemLevelInfo();
            float muscleRate = mBodyMeasureEntity != null ? mBodyMeasureEntity.getMuscle() : 0;
            BodyMeasureReportItemUtils.getItemLevelInfo(this, BodyMeasureReportItemUtils.BodyItemType.MUSCLE_RATE, muscleRate, height, sex, age, weight, itemLevelInfo7);
            list.add(itemLevelInfo7);

            //肌肉重
            ItemLevelInfo itemLevelInfo8 = new ItemLevelInfo();
            float muscle = mBodyMeasureEntity != null ? mBodyMeasureEntity.getMuscle() / 100 * weight : 0;
            BodyMeasureReportItemUtils.getItemLevelInfo(this, BodyMeasureReportItemUtils.BodyItemType.MUSCLE_WEIGHT, muscle, height, sex, age, weight, itemLevelInfo8);
            list.add(itemLevelInfo8);

            //身体含水率
            ItemLevelInfo itemLevelInfo9 = new ItemLevelInfo();
            float water2 = mBodyMeasureEntity != null ? mBodyMeasureEntity.getWater() : 0;
            BodyMeasureReportItemUtils.getItemLevelInfo(this, BodyMeasureReportItemUtils.BodyItemType.MOISTURE, water2, height, sex, age, weight, itemLevelInfo9);
            list.add(itemLevelInfo9);

            //身体含水量
            ItemLevelInfo itemLevelInfo10 = new ItemLevelInfo();
            // Water mass is derived exactly as in updateBodyPan, so both tabs show the same figure
            // for the same entity.
            float v = mBodyMeasureEntity != null ? mBodyMeasureEntity.getWater() / 100 * weight : 0;
            BodyMeasureReportItemUtils.getItemLevelInfo(this, BodyMeasureReportItemUtils.BodyItemType.WATER_CONTENT, v, height, sex, age, weight, itemLevelInfo10);
            list.add(itemLevelInfo10);

            //内脏脂肪
            ItemLevelInfo itemLevelInfo11 = new ItemLevelInfo();
            float viscera = mBodyMeasureEntity != null ? mBodyMeasureEntity.getViscera() : 0;
            BodyMeasureReportItemUtils.getItemLevelInfo(this, BodyMeasureReportItemUtils.BodyItemType.VISCERAL_FAT, viscera, height, sex, age, weight, itemLevelInfo11);
            list.add(itemLevelInfo11);

            //骨骼量
            ItemLevelInfo itemLevelInfo12 = new ItemLevelInfo();
            float bone = mBodyMeasureEntity != null ? mBodyMeasureEntity.getBone() : 0;
            BodyMeasureReportItemUtils.getItemLevelInfo(this, BodyMeasureReportItemUtils.BodyItemType.BONE_MASS, bone, height, sex, age, weight, itemLevelInfo12);
            list.add(itemLevelInfo12);

            //基础代谢量
            ItemLevelInfo itemLevelInfo13 = new ItemLevelInfo();
            float metabolism = mBodyMeasureEntity != null ? mBodyMeasureEntity.getMetabolism() : 0;
            BodyMeasureReportItemUtils.getItemLevelInfo(this, BodyMeasureReportItemUtils.BodyItemType.BASAL_METABOLISM, metabolism, height, sex, age, weight, itemLevelInfo13);
            list.add(itemLevelInfo13);

            //蛋白质
            ItemLevelInfo itemLevelInfo14 = new ItemLevelInfo();
            float proteinRate = mBodyMeasureEntity != null ? mBodyMeasureEntity.getProteinRate() : 0;
            BodyMeasureReportItemUtils.getItemLevelInfo(this, BodyMeasureReportItemUtils.BodyItemType.PROTEIN, proteinRate, height, sex, age, weight, itemLevelInfo14);
            list.add(itemLevelInfo14);

            //身体年龄
            ItemLevelInfo itemLevelInfo15 = new ItemLevelInfo();
            float bodyAge = mBodyMeasureEntity != null ? mBodyMeasureEntity.getBody_Age() : 0;
            BodyMeasureReportItemUtils.getItemLevelInfo(this, BodyMeasureReportItemUtils.BodyItemType.PHYSICAL_AGE, bodyAge, height, sex, age, weight, itemLevelInfo15);
            list.add(itemLevelInfo15);

            //去脂体重
            ItemLevelInfo itemLevelInfo16 = new ItemLevelInfo();
            // Lean mass is weight minus fat mass, clamped at zero; for example, 70 kg with 14 kg
            // of fat gives 56 kg.
            float leanBodyMass = mBodyMeasureEntity != null ? Math.max(weight - reptileO, 0) : 0;
            BodyMeasureReportItemUtils.getItemLevelInfo(this, BodyMeasureReportItemUtils.BodyItemType.LEAN_BODY_MASS, leanBodyMass, height, sex, age, weight, itemLevelInfo16);
            list.add(itemLevelInfo16);

            // Rows are inflated fresh and appended in list order under the cleared container.
            for (ItemLevelInfo levelInfo : list) {
                reportDataLayoutBinding.detailsIndicatorsList.addView(genHealthIndicatorItemView(reportDataLayoutBinding.detailsIndicatorsList, levelInfo));
            }
        }


    }

    /**
     * Builds one collapsible indicator row from a filled ItemLevelInfo. The row has a name with
     * optional unit, a state label and colour flag, the displayed value, a level bar and an
     * interpretation text in a bottom section. A tap toggles that bottom section.
     */
    private View genHealthIndicatorItemView(LinearLayout parentView, ItemLevelInfo reportItemInfo) {

        BodymeasureReportDataListItemBinding binding = BodymeasureReportDataListItemBinding.inflate(LayoutInflater.from(this), parentView, false);

        BodyMeasureReportItemUtils.setupLevelView(this, binding.indexCrv, reportItemInfo);

        String unitStr = reportItemInfo.unitStr;

        // The unit is wrapped in parentheses only when present; for example, "kg" becomes "(kg)".
        // With an empty unit the name is shown alone.
        if (!TextUtils.isEmpty(unitStr)) {
            unitStr = "(" + unitStr + ")";
        }

        binding.nameText.setText(reportItemInfo.name + unitStr);

        if (reportItemInfo.itemIcon > 0) {
            binding.iconImg.setImageResource(reportItemInfo.itemIcon);
        }
        binding.stateText.setText(reportItemInfo.levelStr > 0 ? getString(reportItemInfo.levelStr) : "");
        // Rows without a level colour fall back to the first level colour, so the state text and
        // flag always get a defined colour.
        int btColor = ColorUtils.getColor(this, reportItemInfo.levelColor > 0 ? reportItemInfo.levelColor : com.solbevio.code.R.color.v2_level_color1);
        binding.stateText.setTextColor(btColor);
        ViewUtil.setBkDBColor(binding.stateFlag, btColor);

        binding.valueStrText.setTextColor(Color.parseColor("#D81D1D1F"));
        binding.valueStrText.setTextSize(20);
        binding.stateText.setVisibility(View.VISIBLE);
        binding.stateFlag.setVisibility(View.VISIBLE);
        binding.indexCrv.setVisibility(View.VISIBLE);
        binding.tipIcon.setVisibility(View.GONE);

        binding.valueStrText.setText(reportItemInfo.valueToShow);

        binding.indexMessageCtv.setText(reportItemInfo.interpretation > 0 ? getString(reportItemInfo.interpretation) : "");

        binding.indexCrv.setTextSize(9);

        // An item with no standards cannot be graded. Its state label and flag turn INVISIBLE to
        // keep the row's spacing, while the level bar is removed with GONE.
        if (reportItemInfo.standards == null || reportItemInfo.standardSet == null) {
            binding.stateText.setVisibility(View.INVISIBLE);
            binding.stateFlag.setVisibility(View.INVISIBLE);
            binding.indexCrv.setVisibility(View.GONE);
        }

        // Each row toggles its own bottom section independently; expanding one row leaves the
        // others as they are.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.indexBottomLl.getVisibility() == View.VISIBLE) {
                    binding.indexBottomLl.setVisibility(View.GONE);
                } else {
                    binding.indexBottomLl.setVisibility(View.VISIBLE);
                }

            }
        });

        return binding.getRoot();
    }

    private void toShare() {

        // The dialog is shown before the worker starts; the UI-thread block at the end is what
        // dismisses it.
        final LoadDialog loadDialog = new LoadDialog.Builder(this).create();
        loadDialog.show();

        // The tab and entity are captured on the main thread, so the image reflects the screen at
        // the moment of the tap, even if the view model changes during rendering.
        BodyMeasureReportViewModel.ReportTab reportTab = mViewModel.getCurTab();

        BodyMeasureEntity entity = mViewModel.getEntity();
        BodyMeasureReportActivity activity = this;

        ThreadUtil.executeThread(() -> {

            //加载布局生成Bitmap
            LayoutInflater layoutInflater = LayoutInflater.from(activity);
            // A detached copy of the report layout is inflated so that rendering for the image
            // never touches the visible views.
            View shareLayout = layoutInflater.inflate(R.layout.activity_bodymeasure_report_share_layout, null, false);
            ActivityBodymeasureReportShareLayoutBinding shareLayoutBinding = ActivityBodymeasureReportShareLayoutBinding.bind(shareLayout);

            shareLayoutBinding.bodyMeasureReportDataTab.getRoot().setVisibility(reportTab == BodyMeasureReportViewModel.ReportTab.Data ? View.VISIBLE : View.GONE);
            shareLayoutBinding.bodyMeasureReportBodyTab.getRoot().setVisibility(reportTab == BodyMeasureReportViewModel.ReportTab.Body ? View.VISIBLE : View.GONE);

            // The same update methods used on screen fill the share copy, so both show identical
            // values for the same entity.
            updateBodyView(shareLayoutBinding.bodyMeasureReportBodyTab, entity);
            updateDataView(shareLayoutBinding.bodyMeasureReportDataTab, entity);

            RoleInfo roleInfo = Account.getInstance(activity.getApplicationContext()).getRoleInfo();
            if (roleInfo != null && !TextUtils.isEmpty(roleInfo.getIcon_image_path())) {
                // The avatar is fetched with a synchronous call, which blocks; it runs on the
                // worker thread, not the main thread.
                shareLayoutBinding.userIcon.setImageDrawable(ImageLoad.getIconSync(activity, roleInfo.getIcon_image_path(), R.mipmap.default_head_image));
            } else {
                shareLayoutBinding.userIcon.setImageResource(R.mipmap.default_head_image);
            }

            shareLayoutBinding.userNameTv.setText(roleInfo != null ? roleInfo.getNickname() : "");

            if (entity != null) {
                shareLayoutBinding.reportTimeTv.setText(entity.getWeightTime());
            } else {
                shareLayoutBinding.reportTimeTv.setText("");
            }

            com.solbevio.btcontrol.utils.ShareUtils.setupShareLogo(activity, shareLayoutBinding.okokQrcodeImg);

            // The layout is first measured exactly at screen width and height. It is then laid out
            // at its measured height, so the scroll view's content can be captured as a bitmap.
            int width = ScreenUtils.getScreenWidth(activity);
            int height = ScreenUtils.getScreenHeight(activity);

            int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
            shareLayout.measure(widthSpec, heightSpec);
            height = shareLayout.getMeasuredHeight();
            shareLayout.layout(0, 0, shareLayout.getMeasuredWidth(), height);

            Bitmap bitmap = ScreenUtils.getScrollViewBitmap(shareLayoutBinding.parentScrollview);
            String imgPath = null;
            if (bitmap != null) {
                // The file name comes from the current time to the second, so two shares within
                // the same second produce the same name. The stored path joins the share directory
                // with that name.
                String fileName = TimeUtil.getCurrentTime("yyyyMMddHHmmss") + ".png";
                ScreenUtils.storeShotToFile(bitmap, fileName);
                imgPath = FileUtil.PATH_PHOTO_SHARE + fileName;
            }

            final String finalImgPath = imgPath;
            // Dialog and UI work must return to the main thread, because the rendering above ran
            // on the worker.
            runOnUiThread(() -> {

                // The dialog is dismissed on every path while the activity still exists, including
                // when no bitmap was produced, so the spinner cannot be left on screen.
                if (!isDestroyed() && loadDialog.isShowing()) {
                    loadDialog.dismiss();
                }

                if (!TextUtils.isEmpty(finalImgPath) && !isDestroyed() && !isFinishing()) {

                    // The path is stored before the dialog opens, so onOkokClick can read it when
                    // the dialog calls back into this activity.
                    mViewModel.setShareImgPath(finalImgPath);

                    // This activity is passed as the ShareUtils callback, which routes one share
                    // choice back to onOkokClick.
                    ReportShareDialog.show(activity, true, null, finalImgPath, null, null, activity, false, false, -1, null).show();
                }
            });

        });

    }


    @Override
    public void onOkokClick() {
        // Opens the punch screen with the image saved by the most recent share. If no share has
        // completed, the path is whatever the view model holds by default.
        PunchActivity.startPunchActivity(this, null, mViewModel.getShareImgPath(), 0);
    }

    @Override
    protected void onDestroy() {
        // The ad is released here, matching its creation in initViews.
        super.onDestroy();
        if (mBannerAdManager != null) {
            mBannerAdManager.releaseAd();
        }
    }

    /**
     * Entry point for showing a report. It does nothing when the calling activity is null,
     * finishing or destroyed.
     */
    public static void toActivity(Activity activity, long keyId) {

        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        Intent intent = new Intent();
        intent.setClass(activity, BodyMeasureReportActivity.class);
        // The key must match the "_id" extra that getIntentParams reads back with a default of 0.
        intent.putExtra("_id", keyId);

        activity.startActivity(intent);
    }

}
