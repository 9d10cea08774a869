/*
 * Lets the user enter one weight by hand, in their configured unit, on a ruler wheel. initValue
 * sets the time to now and places the ruler at the role's last recorded weight, or at a default
 * based on sex. Ruler scrolls write the value divided by 10 into the weight text, and the time
 * picker updates the time. sureClick parses the shown text, converts it to kilograms, tags it with
 * a scale-property code and the raw text, and builds a WeightEntity through WeighDataParser. It
 * returns null after a toast when the input is bad or zero.
 */
package com.solbevio.btcontrol.homePage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.listener.SelectBloodTimeListener;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.blood.SelectBloodTimeDialog;
import com.solbevio.code.view.ruler.RulerWheel;
import com.solbevio.code.view.text.CustomTextView;

public class AddCommonWeightFragment extends LazyFragment implements RulerWheel.OnWheelScrollListener, SelectBloodTimeListener {

    private static final String TAG = "AddCommonWeightFragment";

    Unbinder unbinder;
    /**
     * Holds the entity from the latest successful sureClick.
     */
    public WeightEntity weightEntity;
    private String time;
    @BindView(R.id.timeText)
    TextView timeText;
    @BindView(R.id.weightValue)
    CustomTextView weightValue;
    @BindView(R.id.unitText)
    TextView unitText;
    @BindView(R.id.rulerWheel)
    RulerWheel rulerWheel;

    /**
     * The display unit label. sureClick compares it with the jin and pounds strings to choose a
     * conversion.
     */
    private String currWeightUnit;
    private byte scaleProperty;
    private String scaleValue;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.common_hand_add_weight, container, false);
        unbinder = ButterKnife.bind(this, mParentView);
        initValue();
        return mParentView;
    }

    private void initValue() {
        time = TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss");
        refrshTimeText();
        currWeightUnit = StandardUtil.getWeightExchangeUnit(getActivity());
        // The ruler maximum is 200 converted to the display unit and truncated to int.
        float max = 200;
        int maxValue = (int) StandardUtil.getWeightExchangeValue(getActivity(), max);
        float weightValueM;
        WeightEntity lastWeightEntity = WeightDataDB.getInstance(getActivity()).findLastRoleDataByRoleId(Account.getInstance(getActivity()).getRoleInfo());
        if (lastWeightEntity != null) {
            weightValueM = lastWeightEntity.getWeight();
        } else {
            weightValueM = 0;
        }
        // Used when there is no last record or its weight is 0. The default is 60 when the role's
        // sex equals the man string, 50 for any other sex, and 60 when there is no role or no sex.
        if (weightValueM == 0) {
            RoleInfo roleInfo = Account.getInstance(getActivity()).getRoleInfo();
            if (roleInfo != null && !TextUtils.isEmpty(roleInfo.getSex())) {
                weightValueM = roleInfo.getSex().equals(getString(R.string.man)) ? 60 : 50;
            } else {
                weightValueM = 60;
            }
        }
        unitText.setText(currWeightUnit);
        // The ruler and the text get the same converted value, so they start in step.
        rulerWheel.setValue(StandardUtil.getWeightExchangeValue(getActivity(), weightValueM), maxValue);
        weightValue.setText(StandardUtil.getWeightExchangeValue(getActivity(), weightValueM, "", (byte) 0x1));
        rulerWheel.setScrollingListener(this);
    }

    public void refrshTimeText() {
        timeText.setText(getString(R.string.bsl_hand_time_tip, TimeUtil.dateFormatChange(time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd  HH:mm")));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public WeightEntity sureClick() {
        float weight;
        try {
            // Null text becomes "0" and hits the zero check below. Text that cannot be parsed
            // shows the error toast and returns null.
            String weightStr = weightValue.getText() == null ? "0" : weightValue.getText().toString();
            weight = Float.valueOf(weightStr);
        } catch (Exception e) {
            Toast.makeText(getActivity(), R.string.mygoalweight_goalerr2, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            return null;
        }
        // Property 1 and the raw text are recorded before conversion, so scaleValue keeps what the
        // user saw. For example, 120 entered in jin gives scaleValue "120.0", weight 60 and
        // property 9.
        scaleProperty = 1;
        scaleValue = weight + "";
        if (weight == 0) {
            Toast.makeText(getActivity(), R.string.mygoalweight_goalerr, Toast.LENGTH_SHORT).show();
            return null;
        }
        if (currWeightUnit.equals(getString(R.string.jin))) {
            weight = weight / 2f;
            scaleProperty = 9;
        } else if (currWeightUnit.equals(getString(R.string.pounds))) {
            // In pounds, the value goes through StandardUtil from LB to KG, and the property
            // becomes 17.
            weight = StandardUtil.getExchangeWeight(weight, "LB", "KG");
            scaleProperty = 17;
        }
        weightEntity = WeighDataParser.create(getActivity()).onJustWeight(weight, scaleValue, scaleProperty, time);
        return weightEntity;
    }

    @Override
    public void onChanged(RulerWheel rulerWheel, int oldValue, int newValue) {
        // The ruler reports tenths as an int, so 655 becomes 65.5. The null check covers calls
        // that arrive after unbind has cleared the view.
        float realValue = (float) newValue / 10;
        if (weightValue != null) {
            weightValue.setText(String.valueOf(realValue));
        }
    }

    @Override
    public void onScrollingStarted(RulerWheel rulerWheel) {

    }

    @Override
    public void onScrollingFinished(RulerWheel rulerWheel) {

    }

    @OnClick(R.id.timeText)
    public void onViewClicked() {
        new SelectBloodTimeDialog(getActivity(), TimeUtil.getOneYearDateString1(), this).showAtLocation(timeText, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Same parsing as the day picker in the other fragments, but the seconds pattern keeps the
     * chosen hour and minute, and only the label is refreshed.
     */
    @Override
    public void timeResult(String date, int hour, int minute) {
        boolean isToday = date.equals("今天");
        if (isToday) {
            date = TimeUtil.getCurDate("yyyy年MM月dd");
        }
        String data = date + "日 " + hour + ":" + minute;
        data = TimeUtil.dateFormatChange(data, "yyyy年MM月dd日 HH:mm", "yyyy-MM-dd HH:mm:ss");
        time = data;
        refrshTimeText();
    }
}
