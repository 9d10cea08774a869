/*
 * Lets the main role confirm their profile and pick a goal weight on a RulerWheel before moving on
 * to MuPerfectInfoActivity. initValue reads the role, its latest weight record and its current
 * goal, then sets the ruler in the display unit. Each ruler change is converted back into
 * goalWeight and relabels the goal state, and only the lose state lets the next button proceed. A
 * changed goal is saved first through RoleLogic, and its success callback, this activity, opens
 * the next screen. A RESULT_OK return closes this screen, opening MuFindActivity first when
 * GO_FIND_TAG was set.
 */
package com.solbevio.mutual.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.ruler.RulerWheel;
import com.solbevio.mutual.R;
import com.solbevio.mutual.model.MuCard;
import com.solbevio.mutual.utils.RoleInfoViewUtils;

public class MuInfoSureActivity extends MubaseActivity1 implements RulerWheel.OnWheelScrollListener, HttpsEngine.HttpsCallback {

    /**
     * Unit string from StandardUtil; onChanged compares it with the jin and pounds resources to
     * choose how ruler values are converted.
     */
    private String currWeightUnit;

    TextView nameText;
    TextView sexText;
    TextView ageText;
    TextView heightText;
    TextView currWeightText;
    TextView weightStateText;
    TextView goalWeightText;
    TextView nextBto;
    CircleImageView headImager;
    /**
     * Goal in the stored unit; it is compared directly with the latest record's weight and sent to
     * RoleLogic as text.
     */
    float goalWeight;
    private RoleInfo roleInfo;
    private WeightEntity lastWeightEntity;
    RulerWheel weightRuler;
    private MuCard mucard;
    private boolean startFind;
    /**
     * Set by any ruler movement; decides whether the next button saves the goal before moving on.
     */
    private boolean isChange = false;
    public static final String MUCARD_TAG = "mucard";
    public static final String GO_FIND_TAG = "find";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_mu_info_sure, R.string.mu_info_sure);
        mucard = getIntent().getParcelableExtra(MUCARD_TAG);
        startFind = getIntent().getBooleanExtra(GO_FIND_TAG, false);
        nameText = (TextView) findViewById(R.id.nameText);
        sexText = (TextView) findViewById(R.id.sexText);
        ageText = (TextView) findViewById(R.id.ageText);
        heightText = (TextView) findViewById(R.id.heightText);
        currWeightText = (TextView) findViewById(R.id.currWeightText);
        weightStateText = (TextView) findViewById(R.id.weightStateText);
        goalWeightText = (TextView) findViewById(R.id.goalWeightText);
        nextBto = (TextView) findViewById(R.id.nextBto);
        headImager = (CircleImageView) findViewById(R.id.headImager);
        weightRuler = (RulerWheel) findViewById(R.id.weightRuler);
        weightRuler.setScrollingListener(this);
        nextBto.setOnClickListener(this);
        initValue();
    }

    private void initValue() {
        currWeightUnit = StandardUtil.getWeightExchangeUnitNotSt(this);
        roleInfo = Account.getInstance(this).getMainRoleInfo();
        RoleInfoViewUtils.setRoleView(this, roleInfo, headImager, nameText, ageText, sexText, heightText);

        // The latest record for the role supplies both the current-weight line and the weight that
        // setGoalWeightText compares the goal against.
        lastWeightEntity = WeightDataDB.getInstance(this).findLastRoleDataByRoleId(roleInfo);
        String currWeightStr = StandardUtil.getWeightExchangeValueNotSt(this, lastWeightEntity.getWeight(),
                lastWeightEntity.getScaleweight(), lastWeightEntity.getScaleproperty());
        currWeightStr = currWeightStr + currWeightUnit + " " + getString(RoleInfoViewUtils.getWeightState(lastWeightEntity));
        currWeightText.setText(getString(R.string.mu_info_curr_weight, currWeightStr));

        // The ruler's maximum is 200 passed through the same display conversion, so the range
        // follows the user's unit.
        int rulerMax = (int) StandardUtil.getWeightExchangeValue(this, 200);
        goalWeight = roleInfo.getWeight_goal();
        weightRuler.setValue(StandardUtil.getWeightExchangeValue(this, goalWeight), rulerMax);
        setGoalWeightText();
    }

    public void setGoalWeightText() {
        goalWeightText.setText(StandardUtil.getWeightExchangeValueNotSt(this, goalWeight, "", (byte) 1) + StandardUtil.getWeightExchangeUnitNotSt(this));
        String stateStr = getString(R.string.mu_info_lose_weight);
        // A lower goal keeps the lose label, an equal one gives plastotype and a higher one gives
        // dynamiting; equality is an exact float match.
        if (goalWeight == lastWeightEntity.getWeight()) {
            stateStr = getString(R.string.mu_info_plastotype);
        } else if (goalWeight > lastWeightEntity.getWeight()) {
            stateStr = getString(R.string.mu_info_dynamiting);
        }
        weightStateText.setText(stateStr);
    }

    @Override
    public void onScrollingStarted(RulerWheel wheel) {

    }

    @Override
    public void onScrollingFinished(RulerWheel wheel) {

    }

    @Override
    public void onChanged(RulerWheel wheel, int oldValue, int newValue) {
        isChange = true;
        // The ruler reports tenths as integers. For example, 655 becomes 65.5: it is halved to
        // 32.75 when the unit matches jin, converted from LB to KG for pounds, and kept as is
        // otherwise.
        float value = (float) newValue / 10.0F;
        if (currWeightUnit.equals(getString(R.string.jin))) {
            goalWeight = (float) value / 2.0f;
        } else if (currWeightUnit.equals(getString(R.string.pounds))) {
            goalWeight = StandardUtil.getExchangeWeight((float) value, "LB", "KG");
        } else {
            goalWeight = value;
        }
        setGoalWeightText();
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        if (v == nextBto) {
            // The check reads the label text, so only the lose state moves on; the other states
            // show mu_info_toast_tip instead.
            if (weightStateText.getText().toString().equals(getString(R.string.mu_info_lose_weight))) {
                if (isChange) {
                    RoleLogic logic = new RoleLogic(this);
                    // The save runs without RoleLogic's toast, and this activity's onSuccess
                    // continues to the next screen; onFailure is empty, so a failed save leaves
                    // the user here with no message.
                    logic.setShowToast(false);
                    logic.updateRole("weight_goal", goalWeight + "", roleInfo, this);
                } else {
                    startPerfcetInfoActivity();
                }
            } else {
                showToast(R.string.mu_info_toast_tip);
            }
        }
    }

    public void startPerfcetInfoActivity() {
        Intent intent = new Intent(this, MuPerfectInfoActivity.class);
        // With no card passed in, the method extra is PUT; otherwise it is POST.
        intent.putExtra("method", mucard == null ? "PUT" : "POST");
        intent.putExtra(MuInfoSureActivity.MUCARD_TAG, mucard);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK closes this screen, and the zero transition removes
        // the closing animation.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (startFind) {
                startActivity(new Intent(this, MuFindActivity.class));
            }
            finish();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onSuccess(Object data) {
        startPerfcetInfoActivity();
    }

    @Override
    public void onFailure(String msg, int code) {
    }
}
