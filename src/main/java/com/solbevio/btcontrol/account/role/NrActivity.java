/*
 * Lets the user choose how daily intake is split among three nutrient shares (car, fat and per).
 * The split comes from one of three preset types or from custom percentages, and the choice is
 * saved to the Account. onCreate loads the role, then calExHot fills in the weights and allExHot.
 * Next, refrshInitView reads the stored ThreeNrStandard, checks the matching radio button and
 * builds the header, and only after that is the radio listener installed. A radio change replaces
 * nrStandard with a fresh standard of the chosen type, and custom edits are read back when the
 * soft keyboard hides. Each of these paths ends in refrshValueView, which shows gram values and
 * enables saving only at a 100 percent total.
 */
package com.solbevio.btcontrol.account.role;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.CSApplication;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.DataManager;
import com.solbevio.code.code.plan.BasePlanUtil;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.util.EditTextUtils;
import com.solbevio.code.code.util.SoftKeyBoardListener;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.ThreeNrStandard;
import com.solbevio.code.view.activity.CommonWhiteActivity;

import java.util.List;

public class NrActivity extends CommonWhiteActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.topTip)
    TextView topTip;

    @BindView(R.id.typeRg)
    RadioGroup typeRg;

    @BindView(R.id.typeTip)
    TextView typeTip;

    @BindView(R.id.tValueText)
    TextView tValueText;

    @BindView(R.id.tEditView)
    EditText tEditView;

    @BindView(R.id.zValueText)
    TextView zValueText;

    @BindView(R.id.zEditView)
    EditText zEditView;

    @BindView(R.id.dValueText)
    TextView dValueText;

    @BindView(R.id.dEditView)
    EditText dEditView;

    @BindView(R.id.bottomTip1)
    TextView bottomTip1;

    @BindView(R.id.bottomTip2)
    TextView bottomTip2;

    @BindView(R.id.setBto)
    TextView setBto;

    @BindView(R.id.customTipText)
    TextView customTipText;

    /**
     * Working standard shown and edited on screen; it reaches the Account only through
     * onViewClicked.
     */
    ThreeNrStandard nrStandard;

    RoleInfo mainRole;

    /**
     * Passed to CaloryHelper.getThreeNrStandard to turn percentages into grams; set by calExHot
     * and zero when the role has no weight record.
     */
    int allExHot;
    /**
     * Both weights feed only the header text; currWeight is zero when no weight record exists.
     */
    float currWeight;
    float goalWeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentSubView(R.layout.activity_nr, getString(R.string.nr_title));
        ButterKnife.bind(this);

        // calExHot reads mainRole, so the role must be loaded before it runs.
        mainRole = Account.getInstance(this).getRoleInfo();

        calExHot();

        refrshInitView();

        // The listener is attached after refrshInitView checks the stored type; attached earlier,
        // that check would fire onCheckedChanged and replace the saved standard, custom
        // percentages included, with a fresh default of that type.
        typeRg.setOnCheckedChangeListener(this);

        EditTextUtils.setEditNumberKey(tEditView);
        EditTextUtils.setEditNumberKey(zEditView);
        EditTextUtils.setEditNumberKey(dEditView);

        setEditFocusChange();
    }


    /**
     * Custom percentages are committed when the keyboard hides rather than on each keystroke; each
     * field is read as a whole percent and stored as a fraction.
     */
    public void setEditFocusChange() {

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                String car = tEditView.getText().toString();
                // An emptied field is written back as 0 so the field and the stored value agree.
                if (TextUtils.isEmpty(car)) {
                    tEditView.setText("0");
                    car = "0";
                }
                // Percent to fraction: typing 55 stores 0.55.
                float carValue = Integer.parseInt(car) / 100f;
                nrStandard.setCar(carValue);

                String fat = zEditView.getText().toString();

                if (TextUtils.isEmpty(fat)) {
                    zEditView.setText("0");
                    fat = "0";
                }
                float fatValue = Integer.parseInt(fat) / 100f;
                nrStandard.setFat(fatValue);

                String per = dEditView.getText().toString();

                if (TextUtils.isEmpty(per)) {
                    dEditView.setText("0");
                    per = "0";
                }
                float perValue = Integer.parseInt(per) / 100f;
                nrStandard.setPer(perValue);

                // Rewrites all three fields from nrStandard so they show what the standard now
                // holds, and recomputes grams and the save state.
                refrshValueView();
            }
        });
    }


    private void refrshInitView() {
        bottomTip2.setText( getString(R.string.nr_he_zhu_tip, allExHot));

        // Stays 0 when no standard is stored.
        int selectId = 0;
        String nrTypeName = "";
        PlanBean planBean = Account.getInstance(this).getCurPlan();
        nrStandard = Account.getInstance(this).getThreeNrStandard();

        // parseType codes 0, 1 and 2 map to the normal, subtract and increase buttons, and any
        // other code selects custom, the same codes onCheckedChanged creates.
        if(nrStandard != null ) {
            if(nrStandard.parseType() == 0)
                selectId = R.id.normalRb;
            else if(nrStandard.parseType() == 1){
                selectId = R.id.subtractRb;
            }else if(nrStandard.parseType() == 2){
                selectId =  R.id.increaseRb;
            }else{
                selectId =  R.id.customRb;
            }
        }


        // An active, unfinished plan decides the type named in the header; otherwise the stored
        // standard does. The radio selection above always follows the stored standard, so the two
        // can differ.
        if(planBean!= null && !DataManager.planIsFinished(planBean)){
            //如果有计划
            if(DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.KEEP_WEIGHT){
                nrTypeName = getString(R.string.nr_normal);
            }else if(DataManager.checkPlanType(planBean)==  BasePlanUtil.PlanType.LOSS_WEIGHT){
                nrTypeName = getString(R.string.nr_subtract);
            }else{
                nrTypeName = getString(R.string.nr_increase);
            }
        }else {
            if (nrStandard != null) {
                if (nrStandard.parseType() == 0)
                    nrTypeName = getString(R.string.nr_normal);
                else if (nrStandard.parseType() == 1) {
                    nrTypeName = getString(R.string.nr_subtract);
                } else if (nrStandard.parseType() == 2) {
                    nrTypeName = getString(R.string.nr_increase);
                } else {
                    nrTypeName = getString(R.string.water_auto_txt);
                }
            }
        }

        // The listener is not attached yet, so this only moves the selection; rbChange below
        // applies the matching UI state by hand.
        typeRg.check(selectId);

        String topTipString = getString(R.string.nr_tip, getWeightStr(currWeight),
                getWeightStr(goalWeight), nrTypeName);

        topTip.setText(getTopTipSpannable(topTipString,
                nrTypeName));

        rbChange(selectId);
    }

    /**
     * Colors the first occurrence of other green and the text around it dark gray. For a
     * 20-character text with a 4-character other at index 10: gray 0 to 10, green 10 to 14, gray
     * 14 to 20.
     */
    public SpannableStringBuilder getTopTipSpannable(String all, String other) {
        SpannableStringBuilder spBuilder = new SpannableStringBuilder();

        int index = all.indexOf(other);

        SpannableStringBuilder sp = new SpannableStringBuilder(all);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FF505050")),
                0,
                index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#4AD2AA")),
                index,
                index + other.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FF505050")),
                index + other.length(),
                all.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spBuilder.append(sp);
        return spBuilder;
    }


    /**
     * Converts the weight into the display unit through StandardUtil and appends that unit's
     * label.
     */
    public String getWeightStr(float weight) {
        return StandardUtil.getWeightExchangeValue(this, weight, "", (byte) 1) +
                StandardUtil.getWeightExchangeUnit(this);
    }


    /**
     * The goal weight comes from the current plan when one exists, finished or not, and otherwise
     * from the role. With a weight record, allExHot combines today's metabolism from
     * CaloryHelper.getMetabolism with today's exercise calories; without one, it and currWeight
     * are both zero.
     */
    private void calExHot() {
        PlanBean planBean = Account.getInstance(this).getCurPlan();
        if (planBean != null) {
            goalWeight = planBean.getWeight_goal();
        } else {
            goalWeight = mainRole.getWeight_goal();
        }
        if (roleWeightNull()) {
            allExHot = 0;
            currWeight = 0;
        } else {
            // roleWeightNull has just confirmed that a record exists, so getWeight is reached only
            // on a non-null result.
            currWeight = WeightDataDB.getInstance(this).findLastRoleDataByRoleId(mainRole).getWeight();
            ExerciseDietEntity exerciseDietEntity = new FoodAndSportLogic(this).getExerciseDietEntityByDate(TimeUtil.getCurDate(), true);
            int baseExHot = CaloryHelper.getMetabolism(this, mainRole, TimeUtil.getCurDate(), exerciseDietEntity);
            allExHot = CaloryHelper.calAllExHot(exerciseDietEntity.getExCalory(), baseExHot);

        }
    }

    public boolean roleWeightNull() {
        return WeightDataDB.getInstance(this).findLastRoleDataByRoleId(mainRole) == null;
    }


    public static void startNrActivity(Context context) {
        Intent intent = new Intent(context, NrActivity.class);
        context.startActivity(intent);
    }

    /**
     * Saves the working standard, clears the account's set-state flag through the application
     * context, confirms with a toast and closes. The button is enabled only while the percentages
     * total exactly 100.
     */
    @OnClick(R.id.setBto)
    public void onViewClicked() {
        Account.getInstance(this).setThreeNrStandard(nrStandard);
        Account.getInstance(CSApplication.getContexts()).setThreeNrStandardSetState(false);
        showToast(R.string.update_success);
        onFinish(setBto);
    }

    /**
     * listValue holds the gram amounts for car, fat and per in that order, computed from allExHot
     * and the standard.
     */
    public void refrshValueView() {
        tEditView.setText(nrStandard.getCarBai() + "");
        zEditView.setText(nrStandard.getFatBai() + "");
        dEditView.setText(nrStandard.getPerBai() + "");

        List<?> listValue = CaloryHelper.getThreeNrStandard(allExHot, nrStandard);
        tValueText.setText(getString(R.string.nr_weight_tip, listValue.get(0) + "g"));
        zValueText.setText(getString(R.string.nr_weight_tip, listValue.get(1) + "g"));
        dValueText.setText(getString(R.string.nr_weight_tip, listValue.get(2) + "g"));
        // Shows 100%, the current total and the remainder. Shares of 50, 20 and 20 give 90% and
        // 10%; a total above 100 gives a negative remainder.
        bottomTip1.setText(getString(R.string.nr_he_tip, "100%",
                nrStandard.getAllBai() + "%", (100 - nrStandard.getAllBai()) + "%"));

        setBto.setEnabled(nrStandard.getAllBai() == 100);
    }

    /**
     * Presets make the fields read-only with no underline; custom mode enables them with the
     * green-line background. Resource 0 clears the background.
     */
    public void setEditViewEnabledState(boolean is) {
        if (is) {
            tEditView.setEnabled(true);
            zEditView.setEnabled(true);
            dEditView.setEnabled(true);

            tEditView.setBackgroundResource(R.drawable.white_bg_bottom_green_line);
            zEditView.setBackgroundResource(R.drawable.white_bg_bottom_green_line);
            dEditView.setBackgroundResource(R.drawable.white_bg_bottom_green_line);
        } else {
            tEditView.setEnabled(false);
            zEditView.setEnabled(false);
            dEditView.setEnabled(false);

            tEditView.setBackgroundResource(0);
            zEditView.setBackgroundResource(0);
            dEditView.setBackgroundResource(0);
        }
    }

    /**
     * Each change builds a new standard of the chosen type, so switching away from custom and back
     * loses the typed percentages.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.normalRb) {
            nrStandard = new ThreeNrStandard(0);

        } else if (checkedId == R.id.subtractRb) {
            nrStandard = new ThreeNrStandard(1);

        } else if (checkedId == R.id.increaseRb) {
            nrStandard = new ThreeNrStandard(2);
        } else {
            nrStandard = new ThreeNrStandard(3);
        }
        rbChange(checkedId);
    }

    /**
     * Presets hide the custom hint and the total line, while custom shows them; any id not
     * matched, including 0, takes the custom branch. Each branch ends in refrshValueView so the
     * values match the new standard.
     */
    public void rbChange(int checkedId){
        if (checkedId == R.id.normalRb) {
            bottomTip1.setVisibility(View.INVISIBLE);
            customTipText.setVisibility(View.INVISIBLE);
            typeTip.setText(R.string.nr_normal_tip);
            setEditViewEnabledState(false);
        } else if (checkedId == R.id.subtractRb) {
            bottomTip1.setVisibility(View.INVISIBLE);
            customTipText.setVisibility(View.INVISIBLE);
            typeTip.setText(R.string.nr_subtract_tip);
            setEditViewEnabledState(false);
        } else if (checkedId == R.id.increaseRb) {
            bottomTip1.setVisibility(View.INVISIBLE);
            customTipText.setVisibility(View.INVISIBLE);
            typeTip.setText(R.string.nr_increase_tip);
            setEditViewEnabledState(false);
        } else {
            bottomTip1.setVisibility(View.VISIBLE);
            customTipText.setVisibility(View.VISIBLE);
            typeTip.setText(R.string.nr_custom_tip);
            setEditViewEnabledState(true);
        }
        refrshValueView();
    }

}
