package com.solbevio.btcontrol.account.role;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btlib.util.WeightUnitUtil;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.view.ruler.RulerListener;
import com.solbevio.view.ruler.RulerWheel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * A weight picked on the ruler of activity_goal, in the user's unit (kg, lb or jin; the stone
 * unit has its own wheel screens). The ruler works in tenths of the shown unit; the value is
 * handed to {@link #onWeightPicked(float)} in kg.
 */
abstract class WeightRulerActivity extends CommonWhiteActivity implements RulerListener, HttpsEngine.HttpsCallback {

    private static final int UNIT_LB = 1401;
    private static final int UNIT_JIN = 1402;

    protected RoleInfo mRoleInfo;
    protected RoleLogic mRoleLogic;
    private TextView mRulerValue;
    private RulerWheel mRuler;
    private View mSure;
    private View mCancel;
    private int mUnit;
    private final DecimalFormat mFormat;

    WeightRulerActivity() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        // A fixed '.' keeps the shown value parseable in every locale.
        symbols.setDecimalSeparator('.');
        mFormat = new DecimalFormat("##0.0", symbols);
    }

    /** Title of the screen. */
    protected abstract String getScreenTitle();

    /** The weight (kg) the ruler starts on. */
    protected abstract float getStartWeight();

    /** The confirmed weight, in kg. */
    protected abstract void onWeightPicked(float kg);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_goal, getScreenTitle());
        mRoleInfo = getIntent().getParcelableExtra(RoleInfo.ROLE_KEY);
        if (mRoleInfo == null) {
            finish();
            return;
        }
        mRoleLogic = new RoleLogic(this);
        mUnit = Config.getInstance(this).getIntWeightUnit();
        TextView standardValue = findViewById(R.id.goal_stander_weight_value);
        TextView standardUnit = findViewById(R.id.goal_stander_weight_unit);
        TextView rulerUnit = findViewById(R.id.goal_weight_ruler_unit);
        mRulerValue = findViewById(R.id.goal_weight_ruler_value);
        mRuler = findViewById(R.id.goal_weight_ruler);
        mSure = findViewById(R.id.goal_sure);
        mCancel = findViewById(R.id.goal_cancle);
        mSure.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        mRuler.setScrollingListener(this);

        String unit = StandardUtil.getWeightExchangeUnit(this);
        float[] standard = WeighDataParser.getWeightStandard(mRoleInfo.getHeight());
        standardValue.setText(mFormat.format(toShown(standard[0])) + "-" + mFormat.format(toShown(standard[1])));
        standardUnit.setText(unit);
        rulerUnit.setText(getString(getRulerLabel(), unit));

        float start = getStartWeight();
        if (start <= 0) {
            // Without a weight the ruler starts at the lower end of the standard range.
            start = standard[0];
        }
        int ticks = Math.round(toShown(start) * 10);
        mRuler.setValue(ticks, maxTicks());
        mRulerValue.setText(mFormat.format(ticks / 10f));
    }

    /** The ruler's label (with the unit): the goal weight, unless the screen asks for another weight. */
    protected int getRulerLabel() {
        return R.string.aboutGoalUnit;
    }

    /** The ruler's end: 200 kg, 450 lb or 400 jin. */
    private int maxTicks() {
        if (mUnit == UNIT_LB) {
            return 4500;
        }
        if (mUnit == UNIT_JIN) {
            return 4000;
        }
        return 2000;
    }

    private float toShown(float kg) {
        if (mUnit == UNIT_LB) {
            return WeightUnitUtil.KG2LB(kg);
        }
        if (mUnit == UNIT_JIN) {
            return WeightUnitUtil.KG2JIN(kg);
        }
        return kg;
    }

    private float toKg(float shown) {
        if (mUnit == UNIT_LB) {
            return WeightUnitUtil.LB2KG(shown);
        }
        if (mUnit == UNIT_JIN) {
            return WeightUnitUtil.JIN2KG(shown);
        }
        return shown;
    }

    @Override
    public void onScrollStarted(RulerWheel ruler) {
    }

    @Override
    public void onScrollChanged(RulerWheel ruler, int oldVal, int newVal) {
        mRulerValue.setText(mFormat.format(newVal / 10f));
    }

    @Override
    public void onScrollFinished(RulerWheel ruler) {
    }

    @Override
    public void onOtherClick(View view) {
        if (view == mSure) {
            float shown;
            try {
                shown = Float.parseFloat(mRulerValue.getText().toString());
            } catch (NumberFormatException e) {
                shown = 0;
            }
            if (shown <= 0) {
                showToast(R.string.mygoalweight_goalerr);
                return;
            }
            onWeightPicked(Math.round(toKg(shown) * 10) / 10f);
        } else if (view == mCancel) {
            finish();
        }
    }

    /** Saves one weight field of the member on the server; the answer comes to onSuccess / onFailure. */
    protected void upLoadRole(String key, String value) {
        mRoleLogic.updateRole(key, value, mRoleInfo, this);
    }

    @Override
    public void onFailure(String msg, int code) {
        showToast(msg);
    }
}
