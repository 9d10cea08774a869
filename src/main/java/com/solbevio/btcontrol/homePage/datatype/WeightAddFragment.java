/*
 * Lets the user pick a weight on one ruler wheel, in the unit the app is set to, and saves it as a
 * weight reading. initWeight seeds the ruler and its label from the current role's last weight,
 * converted from kilograms for unit codes 1402 and 1401. Scrolling rewrites only the label. On
 * confirm, the label text is parsed back and converted to kilograms. The reading is then saved for
 * the current role or passed to RoleSelecteFragment when several roles are in use.
 */
package com.solbevio.btcontrol.homePage.datatype;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.helper.RecordHelper;
import com.solbevio.btcontrol.homePage.manager.HomeDataManager;
import com.solbevio.btlib.util.WeightUnitUtil;
import com.solbevio.code.code.dao.WeightDao;
import com.solbevio.code.code.business.AccountManager;
import com.solbevio.code.code.business.DataExistenceChecker;
import com.solbevio.code.code.util.WeightFormatter;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.ToastUtils;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.ruler.RulerWheel;
import com.solbevio.code.view.text.CustomTextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * 功能: 体重添加
 */
public class WeightAddFragment extends LazyFragment implements View.OnClickListener, RulerWheel.ScrollingListener {
    private WeightAddViews views;
    private DataTypeActivity activity;
    /**
     * Kilogram value sent to createWeightEntity. Before conversion it briefly holds the value in
     * the display unit.
     */
    private float weightValue;
    private byte type;
    /**
     * Entry as shown in the display unit, kept next to the kilogram value.
     */
    private String weightText;

    private class WeightAddViews {
        RulerWheel ruler;
        CustomTextView valueText;
        CustomTextView unitLabel;
        ImageView cancelButton;
        CustomTextView sureButton;
    }

    private void initWeight() {

        // The '.' separator matters because onClick parses this label with Float.valueOf, which
        // accepts only '.' as the decimal point.
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setDecimalSeparator('.');

        DecimalFormat decimalFormat = new DecimalFormat(
                "##0.0", dfs);

        int weightUnit = DataExistenceChecker.getInstance(this.getActivity()).getWeightUnit();

        // Base ceiling of 200 kg. dataMaxWeight keeps it as a float for the 1401 conversion, while
        // for 1402 maxWeight is converted from its own int value.
        int maxWeight = 200;

        float dataMaxWeight = maxWeight;
        float curWeight;

        WeightDao weightDao = WeightDao.getInstance(this.getActivity());
        WeightEntity weightEntity;

        weightEntity = weightDao.getLastWeight(AccountManager.getInstance(
                this.getActivity()).getCurrentRole());

        if (weightEntity != null) {
            curWeight = weightEntity.getWeight();
        } else {
            // With no stored weight, a role whose sex equals "男" starts at 60 kg and any other
            // role at 50 kg.
            curWeight = AccountManager.getInstance(this
                            .getActivity()).getCurrentRole().getSex()
                    .equals("男") ? 60 : 50;
        }

        // Unit code 1402 converts the ceiling with KG2JIN and doubles the weight. Code 1401
        // converts both the ceiling and the weight to pounds. Any other code keeps kilograms and a
        // ceiling of 200.
        if (weightUnit == 1402) {
            maxWeight = Math.round(WeightUnitUtil.KG2JIN(maxWeight));
            curWeight *= 2;
        } else if (weightUnit == 1401) {

            maxWeight = Math.round(WeightUnitUtil.KG2LB(dataMaxWeight));
            curWeight = WeightFormatter
                    .convert(curWeight, "KG", "LB");
        }

        this.views.unitLabel.setText(WeightFormatter
                .getUnitText(this.getActivity()));
        this.views.ruler.setValue(curWeight, maxWeight);
        this.views.valueText.setText("" + decimalFormat.format(curWeight));
    }

    public void goBack() {
        this.activity.popFragment();
    }

    @Override
    public void onScrollingStarted(RulerWheel rulerWheel) {
    }

    @Override
    public void onScrollingChanged(RulerWheel rulerWheel, int deltaX, int offset) {
        // The offset is in tenths, so 655 shows "65.5". Confirm reads this label, not a field.
        this.views.valueText.setText(String.valueOf(offset / 10f));
    }

    @Override
    public void onScrollingFinished(RulerWheel rulerWheel) {
    }

    @Override
    public void onClick(View v) {

        if (v == this.views.sureButton) {
            int weightUnit = DataExistenceChecker.getInstance(this.getActivity()).getWeightUnit();
            // A null text counts as "0". Text Float.valueOf cannot parse, such as an empty label,
            // makes it throw.
            weightValue = Float.valueOf(this.views.valueText.getText() == null ? "0"
                    : this.views.valueText.getText().toString());
            // Zero or negative entries are refused with a toast.
            if (weightValue <= 0) {
                ToastUtils.showToast(this.getActivity(), R.string.mygoalweight_nozero, Toast.LENGTH_SHORT);
            } else {
                // Type 1 and the unconverted text are the defaults. Unit 1402 converts with JIN2KG
                // and uses type 9; unit 1401 converts with LB2KG and uses type 17. For example,
                // "150.0" in unit 1401 keeps weightText "150.0" while weightValue becomes
                // LB2KG(150.0).
                this.type = 1;
                this.weightText = "" + weightValue;
                if (weightUnit == 1402) {
                    this.weightValue = WeightUnitUtil.JIN2KG(weightValue);
                    this.type = 9;
                } else if (weightUnit == 1401) {
                    this.weightValue = WeightUnitUtil.LB2KG(weightValue);
                    this.type = 17;
                }

                WeightEntity weightEntity = WeighDataParser.getInstance(
                        this.getActivity()).createWeightEntity(this.weightValue, this.weightText, this.type);
                boolean isMoreMode = AccountManager.getInstance(
                        this.getActivity()).isMultiRoleMode();

                // Single-role mode saves the reading to the current role, records it and pops
                // back. Multi-role mode leaves the saving to RoleSelecteFragment.
                if (!isMoreMode) {

                    long roleId = AccountManager.getInstance(
                            this.getActivity()).getCurrentRole().getId();

                    weightEntity.setRole_id(roleId);
                    HomeDataManager.getInstance(this.getActivity()).addData(weightEntity);
                    RecordHelper.recordWeight(weightEntity);
                    this.goBack();
                } else {

                    RoleSelecteFragment fragment = new RoleSelecteFragment();
                    fragment.setPutBase(weightEntity);

                    this.activity.pushFragment(fragment);
                }
            }
        } else if (v == this.views.cancelButton) {
            this.goBack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_weight_add, container, false);

        activity = (DataTypeActivity) getActivity();

        this.views = new WeightAddViews();

        this.views.ruler = root.findViewById(R.id.add_weight_ruler);
        this.views.unitLabel = root.findViewById(R.id.add_weight_ruler_unit);
        this.views.valueText = root.findViewById(R.id.add_weight_ruler_value);
        this.views.cancelButton = root.findViewById(R.id.add_weight_cancel);
        this.views.sureButton = root.findViewById(R.id.add_sure);

        this.views.ruler.setScrollingListener(this);
        this.views.cancelButton.setOnClickListener(this);
        this.views.sureButton.setOnClickListener(this);

        // initWeight runs last because it writes to the views looked up above.
        this.initWeight();

        return root;
    }
}
