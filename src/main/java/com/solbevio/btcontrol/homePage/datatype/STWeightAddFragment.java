/*
 * Lets the user enter a weight as stone plus pounds on two ruler wheels and saves it as a weight
 * reading. initWeight seeds both rulers from the current role's last weight, converted from
 * kilograms to a "stone:pounds" string. Scroll callbacks keep the stone and pounds fields and
 * their labels in step, and updateWeight re-limits the pounds ruler whenever the stone value
 * changes. On confirm, the two fields are joined back into "stone:pounds" and converted to
 * kilograms. The reading is then either saved for the current role or handed to
 * RoleSelecteFragment when several roles are in use.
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
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.ToastUtils;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.ruler.RulerWheel;
import com.solbevio.code.view.text.CustomTextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * 功能: 英石单位体重添加
 */
public class STWeightAddFragment extends LazyFragment implements View.OnClickListener, RulerWheel.ScrollingListener {

    private STWeightAddViews views;

    /**
     * Pounds part of the entry. Scroll callbacks set it, updateWeight may clamp it, and confirm
     * reads it.
     */
    private float pounds;

    /**
     * Whole-stone part of the entry, taken straight from the stone ruler's offset.
     */
    private int stone;

    private DataTypeActivity activity;

    /**
     * Entry as "stone:pounds", the same shape initWeight splits; it is stored with the entity next
     * to its kilogram value.
     */
    private String weightText;

    private byte type;

    private class STWeightAddViews {
        RulerWheel stoneRuler;
        CustomTextView stoneValue;
        CustomTextView stoneUnit;
        RulerWheel poundsRuler;
        CustomTextView poundsValue;
        CustomTextView poundsUnit;
        ImageView cancelButton;
        CustomTextView sureButton;
    }

    private void updateWeight(int stoneValue, float weightValue) {

        // At 31 stone or more, the pounds ruler's maximum is 7, and a larger value is cut to 7 in
        // the pounds field too, so the saved entry matches. Below 31 the maximum is 13.9 and the
        // value is left as it is. For example, 31 stone with 9.5 pounds becomes 31 stone 7.0.
        if (stoneValue >= 31) {

            float max = 7f;

            if (weightValue > max) {
                weightValue = max;
                this.pounds = max;
            }

            this.views.poundsRuler.setValue(weightValue, max);
        } else {

            float max = 13.9f;

            this.views.poundsRuler.setValue(weightValue, max);
        }

        // A fixed '.' separator keeps the label in the same form in every locale. "##0.0" shows
        // exactly one decimal, so 12.46 reads "12.5".
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setDecimalSeparator('.');

        DecimalFormat decimalFormat = new DecimalFormat("##0.0", dfs);
        this.views.poundsValue.setText(decimalFormat.format(weightValue) + "");
    }

    private void initWeight() {

        WeightDao weightDao = WeightDao.getInstance(this.getContext());
        WeightEntity weightEntity;

        weightEntity = weightDao.getLastWeight(AccountManager.getInstance(
                this.getContext()).getCurrentRole());

        // With no stored weight, a role whose sex equals the literal "男" starts from 60 kg and any
        // other role from 50 kg.
        float curWeight = weightEntity != null ? weightEntity.getWeight() :
                AccountManager.getInstance(
                        this.getContext()).getCurrentRole().getSex().equals("男") ? 60: 50;
        String stWeigth = WeightUnitUtil.KG2ST(curWeight);
        String[] st = stWeigth.split(":");

        // If the converted string does not split into exactly two parts, stone and pounds keep
        // their current values, which are 0 on first load.
        if (st.length == 2) {
            this.stone = Integer.parseInt(st[0]);
            this.pounds = Float.parseFloat(st[1]);
        }

        this.views.stoneUnit.setText(R.string.stalias);
        this.views.stoneRuler.setRulerMode(1);

        // The stone ruler runs up to 31, the same bound updateWeight tests.
        this.views.stoneRuler.setValue(this.stone, 31f);
        this.views.stoneValue.setText(this.stone + "");

        this.views.poundsUnit.setText(R.string.pounds);

        this.updateWeight(this.stone, this.pounds);
    }

    public void goBack() {
        this.activity.popFragment();
    }

    @Override
    public void onScrollingStarted(RulerWheel rulerWheel) {

    }

    @Override
    public void onScrollingChanged(RulerWheel rulerWheel, int deltaX, int offset) {

        if (this.views.poundsRuler == rulerWheel) {
            // Pounds are the ruler offset divided by its ratio; for example, offset 53 with ratio
            // 10 gives 5.3. The label shows the raw float, not the "##0.0" form.
            this.pounds = offset / (this.views.poundsRuler.getRatio() * 1.0f);
            this.views.poundsValue.setText(String.valueOf(this.pounds));
        } else if (this.views.stoneRuler == rulerWheel) {
            // The stone offset is used as a whole number, and updateWeight then reapplies the
            // pounds limit for the new stone count.
            this.stone = offset;
            this.views.stoneValue.setText(String.valueOf(offset));
            this.updateWeight(this.stone, this.pounds);
        }
    }

    @Override
    public void onScrollingFinished(RulerWheel rulerWheel) {

    }

    @Override
    public void onClick(View v) {
        if (v == this.views.sureButton) {
            // Only an entry where both parts are zero is refused.
            if (this.stone == 0 && this.pounds == 0) {
                ToastUtils.showToast(this.activity, R.string.mygoalweight_nozero, Toast.LENGTH_SHORT);
            } else {
                // The entry is joined as "stone:pounds" (stone 10 and pounds 5.5 give "10:5.5"),
                // converted to kilograms by ST2KG, and passed to createWeightEntity with type 25.
                this.type = 25;
                this.weightText = stone + ":" + pounds;

                float weightValue = WeightUnitUtil.ST2KG(this.weightText);

                WeightEntity weightEntity = WeighDataParser.getInstance(
                        activity).createWeightEntity(weightValue, this.weightText, type);

                boolean isMoreMode = AccountManager.getInstance(
                        activity).isMultiRoleMode();
                // In single-role mode the reading goes straight to the current role and is
                // recorded before returning. In multi-role mode RoleSelecteFragment is pushed with
                // the reading and does the saving.
                if (!isMoreMode) {//单人模式

                    long roleId = AccountManager.getInstance(
                            activity).getCurrentRole().getId();
                    weightEntity.setRole_id(roleId);
                    HomeDataManager.getInstance(activity).addData(weightEntity);

                    RecordHelper.recordWeight(weightEntity);
                    this.goBack();
                } else {//处理多人选择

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
        activity = (DataTypeActivity) getActivity();
        View root = inflater.inflate(R.layout.activity_st_weight_add, container, false);

        this.views = new STWeightAddViews();

        this.views.stoneRuler = root.findViewById(R.id.add_weight_ruler);
        this.views.stoneUnit = root.findViewById(R.id.add_weight_ruler_unit);
        this.views.stoneValue = root.findViewById(R.id.add_weight_ruler_value);
        this.views.poundsRuler = root.findViewById(R.id.add_weight_ruler1);
        this.views.poundsUnit = root.findViewById(R.id.add_weight_ruler_unit1);
        this.views.poundsValue = root.findViewById(R.id.add_weight_ruler_value1);
        this.views.cancelButton = root.findViewById(R.id.add_weight_cancel);
        this.views.sureButton = root.findViewById(R.id.add_sure);

        this.views.stoneRuler.setScrollingListener(this);

        this.views.poundsRuler.setScrollingListener(this);

        this.views.cancelButton.setOnClickListener(this);
        this.views.sureButton.setOnClickListener(this);

        // initWeight runs last because it writes to the views looked up above.
        this.initWeight();

        return root;
    }
}
