/*
 * Lets the user enter one weight by hand in stone format, using a stones wheel (0 to 31) and a
 * pounds wheel (0.0 to 13.9 in tenths). initValue sets the time to now and takes the last recorded
 * weight, or a default based on sex. It shows that weight through StandardUtil and splits
 * WeightParser's "stones:pounds" string to position the wheels. Each wheel selection updates
 * ysValue or bValue and rewrites the shown text as "ys:b". A stones value of 31 caps pounds at 7.
 * sureClick converts the shown text to kilograms with WeightUnitUtil.ST2KG and builds a
 * WeightEntity tagged with property 25.
 */
package com.solbevio.btcontrol.homePage;

import android.graphics.Color;
import android.os.Bundle;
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
import com.solbevio.btcontrol.bluettooth.WeightParser;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btlib.util.WeightUnitUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.listener.SelectBloodTimeListener;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.blood.SelectBloodTimeDialog;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.code.view.wheel.TosAdapterView;
import com.solbevio.code.view.wheel.WheelView;
import com.solbevio.code.view.wheel.adapter.WheelViewAdapter;
import com.solbevio.code.view.wheel.adapter.WheelViewStringTextAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddSTWeightFragment extends LazyFragment implements TosAdapterView.OnItemSelectedListener, SelectBloodTimeListener {

    private static final String TAG = "AddSTWeightFragment";

    Unbinder unbinder;
    @BindView(R.id.timeText)
    TextView timeText;
    @BindView(R.id.weightValue)
    CustomTextView weightValue;
    @BindView(R.id.unitText)
    TextView unitText;

    @BindView(R.id.heightTextViewFeet)
    CustomTextView heightTextViewFeet;
    @BindView(R.id.heightTextViewInch)
    CustomTextView heightTextViewInch;

    @BindView(R.id.ysWheelView)
    WheelView ysWheelView;
    @BindView(R.id.bWheelview)
    WheelView bWheelview;

    private WheelViewAdapter ysAdapter;
    private WheelViewStringTextAdapter bAdapter;
    private List<String> bData;

    private String time;
    public WeightEntity weightEntity;
    private String currWeightUnit;
    /**
     * Current pounds part (0.0 to 13.9). Its string form is used to look up its wheel position in
     * bData.
     */
    private float bValue;
    /**
     * Current stones part (0 to 31).
     */
    private int ysValue;
    private byte scaleProperty;
    private String scaleValue;
    /**
     * The colour of the selected wheel item. Other items use black at alpha 0x64.
     */
    private int centerColer = Color.BLACK;
    private int othersColor = 0x64000000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.st_hand_add_weight, container, false);
        unbinder = ButterKnife.bind(this, mParentView);
        initValue();
        return mParentView;
    }

    /**
     * Rejects the entry only when both parts are zero. For example, 10 stones and 5.5 pounds give
     * scaleValue "10:5.5", while the weight itself comes from converting the displayed text.
     */
    public WeightEntity sureClick() {
        if (ysValue == 0 && bValue == 0) {
            Toast.makeText(getActivity(), R.string.mygoalweight_goalerr, Toast.LENGTH_SHORT).show();
            return null;
        }
        scaleProperty = 25;
        scaleValue = ysValue + ":" + bValue;
        String stWeightValue = weightValue.getText().toString();
        float weight = WeightUnitUtil.ST2KG(stWeightValue);
        weightEntity = WeighDataParser.create(getActivity()).onJustWeight(weight, scaleValue, scaleProperty, time);
        return weightEntity;
    }

    private void initValue() {
        time = TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss");
        refrshTimeText();
        float weightValueM;
        WeightEntity lastWeightEntity = WeightDataDB.getInstance(getActivity()).findLastRoleDataByRoleId(Account.getInstance(getActivity()).getRoleInfo());
        if (lastWeightEntity != null) {
            weightValueM = lastWeightEntity.getWeight();
        } else {
            weightValueM = 0;
        }
        // Defaults to 60 when the role's sex equals the man string and to 50 otherwise.
        if (weightValueM == 0) {
            weightValueM = Account.getInstance(getActivity()).getRoleInfo().getSex()
                    .equals(getString(R.string.man)) ? 60 : 50;
        }
        currWeightUnit = StandardUtil.getWeightExchangeUnit(getActivity());
        unitText.setText(currWeightUnit);
        // The text starts as StandardUtil's formatted value and switches to the "ys:b" form after
        // the first wheel selection.
        refreshGoalText(StandardUtil.getWeightExchangeValue(getActivity(), weightValueM, "", (byte) 0x1));
        initWheelView(weightValueM);
    }

    public void refrshTimeText() {
        timeText.setText(getString(R.string.bsl_hand_time_tip, TimeUtil.dateFormatChange(time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd  HH:mm")));
    }

    public void refreshGoalText(String weightStr){
        weightValue.setText(weightStr);
    }

    private void initWheelView(float weightValueM) {
        // Parts are read only when the split yields exactly two. Otherwise ysValue and bValue keep
        // their current values (0 on first load).
        String st = WeightParser.onWeight(getActivity(), weightValueM, "", (byte) 0x1);
        String[] weightStrArr = st.split(":");
        if (weightStrArr.length == 2) {
            ysValue = Integer.parseInt(weightStrArr[0]);
            bValue = Float.parseFloat(weightStrArr[1]);
        }
        // Positions 0 to 31 map to the same stone values, so ysValue doubles as its own position.
        ysAdapter = new WheelViewAdapter(getActivity(), 0, 31);
        ysAdapter.setGravity(Gravity.CENTER);
        ysWheelView.setAdapter(ysAdapter);
        ysWheelView.setSelection(ysValue);
        ysAdapter.setTextColor(ysValue, centerColer, othersColor);
        ysWheelView.setBackgroundColor(Color.TRANSPARENT);
        ysWheelView.setOnItemSelectedListener(this);

        bData = getBString();
        bAdapter = new WheelViewStringTextAdapter(getActivity(), bData);
        bWheelview.setBackgroundColor(Color.TRANSPARENT);
        bWheelview.setAdapter(bAdapter);
        // The lookup is by the float's string form. For example, 5.5 gives "5.5" at index 55 and 5
        // gives "5.0" at index 50, and a value not in the list gives -1.
        int bValueIndex = bData.indexOf("" + bValue);
        bWheelview.setSelection(bValueIndex);
        bAdapter.setTextColor(bValueIndex, centerColer, othersColor);
        bWheelview.setOnItemSelectedListener(this);
    }

    /**
     * Builds 140 entries, "0.0" to "13.9", where the index is pounds × 10.
     */
    public List<String> getBString() {
        List<String> data = new ArrayList<>();
        String val;
        for (int i = 0; i <= 13; i++) {
            for (int j = 0; j <= 9; j++) {
                val = i + "." + j;
                data.add(val);
            }
        }
        return data;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Handles both wheels. Any event that does not come from the stones wheel is treated as coming
     * from the pounds wheel.
     */
    @Override
    public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
        if (parent == ysWheelView) {
            ysAdapter.setTextColor(position, centerColer, othersColor);
            ysAdapter.setGravity(Gravity.CENTER);
            ysValue = ysAdapter.getItem(position);
            // With 31 stones the pounds value cannot exceed 7.0. For example, 31 stones with 9.0
            // pounds becomes 31 stones with 7.0 pounds, and the pounds wheel moves to index 70.
            if (ysValue == 31 && bValue > 7f) {
                bValue = 7;
                int bValueIndex = bData.indexOf("" + bValue);
                bWheelview.setSelection(bValueIndex);
                bAdapter.setTextColor(bValueIndex, centerColer, othersColor);
            }
        } else {
            bAdapter.setTextColor(position, centerColer, othersColor);
            bAdapter.setGravity(Gravity.CENTER);
            bValue = Float.parseFloat(bAdapter.getItem(position).toString());
            if (ysValue == 31 && bValue > 7f) {
                bValue = 7;
                int bValueIndex = bData.indexOf("" + bValue);
                bWheelview.setSelection(bValueIndex);
                bAdapter.setTextColor(bValueIndex, centerColer, othersColor);
            }
        }
        // The shown text is what sureClick converts, so it must stay in the "ys:b" form.
        refreshGoalText(ysValue + ":" + bValue);
    }

    @Override
    public void onNothingSelected(TosAdapterView<?> parent) {

    }

    @OnClick(R.id.timeText)
    public void onViewClicked() {
        new SelectBloodTimeDialog(getActivity(), TimeUtil.getOneYearDateString(), this).showAtLocation(timeText, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Same parsing as the common weight fragment: the seconds pattern keeps the chosen time, and
     * only the label is refreshed.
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
