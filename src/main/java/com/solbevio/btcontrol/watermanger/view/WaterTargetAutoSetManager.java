/*
 * Drives a form for the inputs of a suggested daily water target: sex, special stage, body weight,
 * daily activity and climate. Each field opens a WaterTargetCommDialog (or the weight dialog for
 * weight), and the chosen value comes back through onItemSelect or the weight callback. Each
 * choice is saved to PrefsUtil under one key prefix, as a list index (weight as its value), so a
 * later instance restores it. Construction binds the view, loads the latest weight record,
 * restores saved choices, fills every label and then tries to compute a suggestion with
 * TargetValueStr. The weight range from WaterTargetWeightSetDialog gates every computation, and
 * results reach the host through AutoSuggestionCallback.
 */
package com.solbevio.btcontrol.watermanger.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.WaterTargetAutoSetViewBinding;
import com.solbevio.btcontrol.dialog.WaterTargetWeightSetDialog;
import com.solbevio.btcontrol.watermanger.TargetValueStr;
import com.solbevio.btcontrol.watermanger.bean.TargetActionType;
import com.solbevio.btcontrol.watermanger.bean.TargetSetBean;
import com.solbevio.btcontrol.watermanger.bean.WaterTargetSuggestionParamType;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import java.util.Arrays;
import java.util.List;

/**
 * Acts as the listener for every list dialog it opens, so all four option pickers report back into
 * onItemSelect.
 */
public class WaterTargetAutoSetManager implements WaterTargetCommDialog.OnSelectListener {
    private static final String TAG = WaterTargetAutoSetManager.class.getSimpleName();
    /**
     * Main role from Account; used to look up the latest weight record and as the fallback source
     * for sex when none was saved.
     */
    private RoleInfo mRoleInfo;

    //性别
    private TargetActionType sexType = TargetActionType.WOMEN;
    //体重
    private float weight = 60;
    //特殊时期
    private TargetActionType specialSegmentValue = TargetActionType.NONE;
    //日常活动
    private TargetActionType dayActionType = TargetActionType.WEAK_SPORT;
    //气候环境
    private TargetActionType weatherType = TargetActionType.HEALTH;
    /**
     * Last value computed by toGetResultValue; stays 0 until then, and updateSuggestionValue shows
     * the no-suggestion tip for any value not above 0.
     */
    private int targetSuggestion;

    /**
     * These four flags start true; updateBtState and toGetResultValue both require all of them to
     * be true before enabling the button or computing.
     */
    private boolean spIsSet = true;
    private boolean weightIsSet = true;
    private boolean dayActionIsSet = true;
    private boolean weatherIsSet = true;
    private PrefsUtil mPrefsUtil;
    /**
     * Entry order matters: saved preferences store positions in these lists, so reordering entries
     * changes what a saved index restores.
     */
    private List<TargetSetBean> sexList;
    private List<TargetSetBean> specialSegmentList;
    private List<TargetSetBean> dayActionList;
    private List<TargetSetBean> weatherList;
    private AutoSuggestionCallback mAutoSuggestionCallback;
    private View mView;
    private WaterTargetAutoSetViewBinding mBinding;
    private Activity mActivity;
    private WeightEntity mWeightEntity;
    /**
     * Prefix for the saved choices; the suffixes used are sex, specialSegment, dayAction, weather
     * and weight.
     */
    private static final String KEY_WATER_TARGET_AUTO_SET_PARAM = "water_target_auto_set_param_";

    /**
     * Binding, role and prefs must be assigned before setupView runs, because it reads all of
     * them.
     */
    public WaterTargetAutoSetManager(Activity activity, View view, AutoSuggestionCallback autoSuggestionCallback) {
        this.mView = view;
        this.mAutoSuggestionCallback = autoSuggestionCallback;
        this.mBinding = WaterTargetAutoSetViewBinding.bind(mView);
        this.mActivity = activity;
        this.mRoleInfo = Account.getInstance(activity.getApplicationContext()).getMainRoleInfo();
        this.mPrefsUtil = PrefsUtil.newInstance(activity.getApplicationContext());
        setupView();

    }

    private void setupView() {
        // If the role has no weight record the lookup yields null and weight keeps its default of
        // 60.
        mWeightEntity = WeightDataDB.getInstance(mActivity.getApplicationContext()).findLastRoleDataByRoleId(mRoleInfo);
        if (mWeightEntity != null) {
            this.weight = mWeightEntity.getWeight();
        }

        sexList = Arrays.asList(
                new TargetSetBean(mActivity.getString(R.string.man), TargetActionType.MEN),
                new TargetSetBean(mActivity.getString(R.string.women), TargetActionType.WOMEN)
        );

        specialSegmentList = Arrays.asList(
                new TargetSetBean(mActivity.getString(R.string.stage_no), TargetActionType.NONE),
                new TargetSetBean(mActivity.getString(R.string.stage_pregnancy), TargetActionType.PREGNANCY),
                new TargetSetBean(mActivity.getString(R.string.stage_period_lactation), TargetActionType.LACTATION)
        );

        dayActionList = Arrays.asList(
                new TargetSetBean(mActivity.getString(R.string.daily_exercise_status1), TargetActionType.NO_SPORT),
                new TargetSetBean(mActivity.getString(R.string.daily_exercise_status2) + mActivity.getString(R.string.daily_exercise_status2_desc), TargetActionType.WEAK_SPORT, mActivity.getString(R.string.daily_exercise_status2)),
                new TargetSetBean(mActivity.getString(R.string.daily_exercise_status3) + mActivity.getString(R.string.daily_exercise_status3_desc), TargetActionType.MIDLE_SPORT, mActivity.getString(R.string.daily_exercise_status3)),
                new TargetSetBean(mActivity.getString(R.string.daily_exercise_status4) + mActivity.getString(R.string.daily_exercise_status4_desc), TargetActionType.LARGE_SPORT, mActivity.getString(R.string.daily_exercise_status4))
        );

        weatherList = Arrays.asList(
                new TargetSetBean(mActivity.getString(R.string.weather_status1), TargetActionType.VERY_HORT),
                new TargetSetBean(mActivity.getString(R.string.weather_status2), TargetActionType.HORT),
                new TargetSetBean(mActivity.getString(R.string.weather_status3), TargetActionType.HEALTH),
                new TargetSetBean(mActivity.getString(R.string.weather_status4), TargetActionType.CLOD)
        );

        // Each tap builds a fresh dialog with the option list, this manager as listener, a type
        // tag and a title; the tag tells onItemSelect which field changed.
        mBinding.sexFl.setOnClickListener(view -> new WaterTargetCommDialog(mActivity, sexList, WaterTargetAutoSetManager.this, WaterTargetSuggestionParamType.SEX, mActivity.getString(R.string.gender)).show());
        mBinding.specialSegment.setOnClickListener(view -> new WaterTargetCommDialog(mActivity, specialSegmentList, WaterTargetAutoSetManager.this, WaterTargetSuggestionParamType.SP, mActivity.getString(R.string.special_stage)).show());
        mBinding.weightFl.setOnClickListener(view -> showWeightEditDialog());
        mBinding.dayActionFl.setOnClickListener(view -> new WaterTargetCommDialog(mActivity, dayActionList, WaterTargetAutoSetManager.this, WaterTargetSuggestionParamType.DAY_AC, mActivity.getString(R.string.daily_exercise_status)).show());
        mBinding.weatherFl.setOnClickListener(view -> new WaterTargetCommDialog(mActivity, weatherList, WaterTargetAutoSetManager.this, WaterTargetSuggestionParamType.WEA, mActivity.getString(R.string.weather)).show());
        mBinding.getRecommendTargetTv.setOnClickListener(view -> toGetResultValue());

        // Tip text shows the allowed weight range converted to the user's unit by StandardUtil, so
        // it matches how weights are displayed elsewhere.
        mBinding.weightInvalidTip.setText(mActivity.getString(R.string.weight_for_water_target_not_valid_hint2,
                StandardUtil.getWeightExchangeValue(mActivity, WaterTargetWeightSetDialog.minWeight, "", (byte) 1) + "~" + StandardUtil.getWeightExchangeValue(mActivity, WaterTargetWeightSetDialog.maxWeight, "", (byte) 1) + StandardUtil.getWeightExchangeUnit(mActivity)));
        // Saved values must be restored before the DEF refresh so the labels show them; the
        // suggestion is then computed from those values.
        setupInitValue();
        toUpdateValue(WaterTargetSuggestionParamType.DEF);
        updateBtState();
        updateSuggestionValue();
        toGetResultValue();
    }

    private void setupInitValue() {
        // A missing key returns -1, and any index outside the list is ignored so a stale
        // preference cannot cause an out-of-bounds read.
        int sexIndex = mPrefsUtil.getValue(KEY_WATER_TARGET_AUTO_SET_PARAM + "sex", -1);
        if (sexIndex >= 0 && sexIndex < sexList.size()) {
            sexType = sexList.get(sexIndex).getType();
        } else {
            if (mRoleInfo != null) {
                // With no saved sex, a role whose sex equals "女" maps to WOMEN and any other value
                // to MEN; with a null role the WOMEN default stays.
                sexType = TextUtils.equals(mRoleInfo.getSex(), "女") ? TargetActionType.WOMEN : TargetActionType.MEN;
            }
        }

        int specialSegmentIndex = mPrefsUtil.getValue(KEY_WATER_TARGET_AUTO_SET_PARAM + "specialSegment", -1);
        if (specialSegmentIndex >= 0 && specialSegmentIndex < specialSegmentList.size()) {
            specialSegmentValue = specialSegmentList.get(specialSegmentIndex).getType();
        }

        int dayActionIndex = mPrefsUtil.getValue(KEY_WATER_TARGET_AUTO_SET_PARAM + "dayAction", -1);
        if (dayActionIndex >= 0 && dayActionIndex < dayActionList.size()) {
            dayActionType = dayActionList.get(dayActionIndex).getType();
        }

        int weatherIndex = mPrefsUtil.getValue(KEY_WATER_TARGET_AUTO_SET_PARAM + "weather", -1);
        if (weatherIndex >= 0 && weatherIndex < weatherList.size()) {
            weatherType = weatherList.get(weatherIndex).getType();
        }

        // A saved weight above zero wins over the database record, so a weight typed in by the
        // user outlives newer measurements until changed again.
        float weightDb = mPrefsUtil.getValue(KEY_WATER_TARGET_AUTO_SET_PARAM + "weight", 0.0F);
        if (weightDb > 0) {
            weight = weightDb;
        }
    }

    private void showWeightEditDialog() {
        // The dialog opens at the current weight; a valid result is stored and its label refreshed
        // but no suggestion is computed, leaving the info-change tip visible until the user taps
        // the button.
        new WaterTargetWeightSetDialog(mActivity, weight, mRoleInfo, new WaterTargetWeightSetDialog.TargetSelectResult() {
            @Override
            public void onWeight(float value) {
                weight = value;
                mPrefsUtil.setValue(KEY_WATER_TARGET_AUTO_SET_PARAM + "weight", weight);
                toUpdateValue(WaterTargetSuggestionParamType.WEIGHT_DATA);
            }

            @Override
            public void onWeightInValid(float value) {
                // Invalid entries are only forwarded to the host; weight itself stays unchanged.
                if (mAutoSuggestionCallback != null) {
                    mAutoSuggestionCallback.onWeightInvalid();
                }
            }
        }).show();
    }


    /**
     * Picks one of three states: weight out of range shows only the invalid tip; a positive
     * suggestion shows its number (for example 2000 is shown as "2000"); otherwise the
     * no-suggestion tip appears.
     */
    private void updateSuggestionValue() {
        if (weight < WaterTargetWeightSetDialog.minWeight || weight > WaterTargetWeightSetDialog.maxWeight) {
            mBinding.weightInvalidTip.setVisibility(View.VISIBLE);
            mBinding.noSuggestionTip.setVisibility(View.GONE);
            mBinding.suggestionValueView.setVisibility(View.GONE);
        } else {
            mBinding.weightInvalidTip.setVisibility(View.GONE);
            if (targetSuggestion > 0) {
                mBinding.noSuggestionTip.setVisibility(View.GONE);
                mBinding.suggestionValueView.setVisibility(View.VISIBLE);
                mBinding.suggestionValue.setText(String.valueOf(targetSuggestion));
            } else {
                mBinding.noSuggestionTip.setVisibility(View.VISIBLE);
                mBinding.suggestionValueView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Lets the host check weight before continuing; an out-of-range weight opens the weight dialog
     * as a side effect and returns false.
     */
    public boolean checkIfWeightValid() {
        if (weight < WaterTargetWeightSetDialog.minWeight || weight > WaterTargetWeightSetDialog.maxWeight) {
            showWeightEditDialog();
            return false;
        }
        return true;
    }

    /**
     * An out-of-range weight opens the weight dialog instead of computing; in range, the result is
     * stored, sent to the host, shown, and the info-change tip is hidden because the shown value
     * is current again.
     */
    private void toGetResultValue() {
        if (weight < WaterTargetWeightSetDialog.minWeight || weight > WaterTargetWeightSetDialog.maxWeight) {
            showWeightEditDialog();
        } else {
            if (spIsSet && weightIsSet && dayActionIsSet && weatherIsSet) {
                targetSuggestion = TargetValueStr.INSTANCE.getTargetValue(weight, sexType, specialSegmentValue, dayActionType, weatherType);
                if (mAutoSuggestionCallback != null) {
                    mAutoSuggestionCallback.onSuggestionGot(targetSuggestion);
                }
                updateSuggestionValue();
                mBinding.infoChangeTip.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemSelect(TargetSetBean bean, WaterTargetSuggestionParamType type) {
        switch (type) {
            case SEX:
                sexType = bean.getType();
                mPrefsUtil.setValue(KEY_WATER_TARGET_AUTO_SET_PARAM + "sex", getTypeIndex(sexType, sexList));
                break;
            case SP:
                specialSegmentValue = bean.getType();
                mPrefsUtil.setValue(KEY_WATER_TARGET_AUTO_SET_PARAM + "specialSegment", getTypeIndex(specialSegmentValue, specialSegmentList));
                break;
            case DAY_AC:
                dayActionType = bean.getType();
                mPrefsUtil.setValue(KEY_WATER_TARGET_AUTO_SET_PARAM + "dayAction", getTypeIndex(dayActionType, dayActionList));
                break;
            case WEA:
                weatherType = bean.getType();
                mPrefsUtil.setValue(KEY_WATER_TARGET_AUTO_SET_PARAM + "weather", getTypeIndex(weatherType, weatherList));
                break;
        }
        toUpdateValue(type);
        updateBtState();
    }

    /**
     * Returns the position of the first entry whose type matches, e.g. LACTATION in
     * specialSegmentList gives 2. Null input, an empty list or no match all give 0, so an unknown
     * value is saved as the first entry.
     */
    private int getTypeIndex(TargetActionType targetActionType, List<TargetSetBean> list) {
        if (targetActionType == null || list == null || list.isEmpty()) {
            return 0;
        }

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == targetActionType) {
                return i;
            }
        }

        return 0;
    }

    /**
     * DEF refreshes every label without showing the tip or changing colors; a specific type
     * refreshes just that label, switches it to the edited text color, and shows the info-change
     * tip while weight is in range, marking the shown suggestion as outdated.
     */
    private void toUpdateValue(WaterTargetSuggestionParamType type) {
        if ((type != WaterTargetSuggestionParamType.DEF) && (weight >= WaterTargetWeightSetDialog.minWeight && weight <= WaterTargetWeightSetDialog.maxWeight)) {
            mBinding.infoChangeTip.setVisibility(View.VISIBLE);
        }

        if (type == WaterTargetSuggestionParamType.DEF || type == WaterTargetSuggestionParamType.WEIGHT_DATA) {
            // Weight is formatted in the user's unit with that unit appended, matching the range
            // text in the invalid-weight tip.
            mBinding.weightValueTv.setText(StandardUtil.getWeightExchangeValue(mActivity, weight, "", (byte) 1) + StandardUtil.getWeightExchangeUnit(mActivity));
            if (type == WaterTargetSuggestionParamType.WEIGHT_DATA) {
                mBinding.weightValueTv.setTextColor(0xA61D1D1F);
            }
        }

        if (type == WaterTargetSuggestionParamType.DEF || type == WaterTargetSuggestionParamType.SEX) {
            // Label comes from the first list entry whose type equals the current value; with no
            // match the previous text stays.
            if (sexList != null) {
                for (TargetSetBean bean : sexList) {
                    if (bean.getType() == sexType) {
                        mBinding.sexValueTv.setText(bean.getName());
                        break;
                    }
                }
            }
        }

        if (type == WaterTargetSuggestionParamType.DEF || type == WaterTargetSuggestionParamType.SP) {
            if (specialSegmentList != null) {
                for (TargetSetBean bean : specialSegmentList) {
                    if (bean.getType() == specialSegmentValue) {
                        mBinding.spValueTv.setText(bean.getName());
                        break;
                    }
                }
            }
            // Only a user change recolors the label; the DEF refresh leaves the layout's color.
            if (type == WaterTargetSuggestionParamType.SP) {
                mBinding.spValueTv.setTextColor(0xA61D1D1F);
            }
        }

        if (type == WaterTargetSuggestionParamType.DEF || type == WaterTargetSuggestionParamType.DAY_AC) {
            if (dayActionList != null) {
                for (TargetSetBean bean : dayActionList) {
                    if (bean.getType() == dayActionType) {
                        mBinding.dayActionValueTv.setText(bean.getName());
                        break;
                    }
                }
            }
            if (type == WaterTargetSuggestionParamType.DAY_AC) {
                mBinding.dayActionValueTv.setTextColor(0xA61D1D1F);
            }
        }

        if (type == WaterTargetSuggestionParamType.DEF || type == WaterTargetSuggestionParamType.WEA) {
            if (weatherList != null) {
                for (TargetSetBean bean : weatherList) {
                    if (bean.getType() == weatherType) {
                        mBinding.weatherValueTv.setText(bean.getName());
                        break;
                    }
                }
            }
            if (type == WaterTargetSuggestionParamType.WEA) {
                mBinding.weatherValueTv.setTextColor(0xA61D1D1F);
            }
        }
    }

    /**
     * 更新按钮状态
     */
    private void updateBtState() {
        // Enabled at full opacity only when all four flags are true; otherwise the button is
        // disabled and faded to 0.25 alpha.
        if (spIsSet && weightIsSet && dayActionIsSet && weatherIsSet) {
            mBinding.getRecommendTargetTv.setEnabled(true);
            mBinding.getRecommendTargetTv.setAlpha(1.0F);
        } else {
            mBinding.getRecommendTargetTv.setEnabled(false);
            mBinding.getRecommendTargetTv.setAlpha(0.25F);
        }
    }

    /**
     * Returns the last computed value, which is 0 before any computation.
     */
    public int getTargetSuggestion() {
        return targetSuggestion;
    }

    /**
     * Computes fresh from the current inputs without storing the result or notifying the host; an
     * out-of-range weight returns the fixed 1800 instead.
     */
    public int getDefaultAims() {
        if (weight < WaterTargetWeightSetDialog.minWeight || weight > WaterTargetWeightSetDialog.maxWeight) {
            return 1800;
        }
        return TargetValueStr.INSTANCE.getTargetValue(weight, sexType, specialSegmentValue, dayActionType, weatherType);
    }

    /**
     * onSuggestionGot fires after each successful computation, including the one at construction
     * when weight is valid; onWeightInvalid fires when the weight dialog rejects an entry.
     */
    public interface AutoSuggestionCallback {
        void onSuggestionGot(int suggestion);

        void onWeightInvalid();
    }
}
