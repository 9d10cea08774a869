package com.solbevio.btcontrol.account.role;

import android.content.Intent;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

/**
 * The member's goal weight on a ruler (kg, lb or jin; STWeightGoalActivity is the stone version).
 * From role creation (KEY_FROM_ADD_ROLE) the goal is handed back under WEIGHT_GOAL; otherwise it
 * is saved and the updated member returned under ROLE_KEY.
 */
public class WeightGoalActivity extends WeightRulerActivity {

    public static final String WEIGHT_GOAL = STWeightGoalActivity.WEIGHT_GOAL;

    @Override
    protected String getScreenTitle() {
        return getString(R.string.changeWeightGoal);
    }

    /** The stored goal, else the last weighing, else 60 kg for men and 50 kg for women. */
    @Override
    protected float getStartWeight() {
        float goal = mRoleInfo.getWeight_goal();
        if (goal > 0) {
            return goal;
        }
        WeightEntity last = WeightDataDB.getInstance(this).findLastRoleDataByRoleId(mRoleInfo);
        if (last != null && last.getWeight() > 0) {
            return last.getWeight();
        }
        return mRoleInfo.isMan(this) ? 60.0F : 50.0F;
    }

    @Override
    protected void onWeightPicked(float kg) {
        if (getIntent().getBooleanExtra("KEY_FROM_ADD_ROLE", false)) {
            setResult(RESULT_OK, new Intent().putExtra(WEIGHT_GOAL, kg));
            finish();
            return;
        }
        upLoadRole("weight_goal", kg + "");
    }

    @Override
    public void onSuccess(Object obj) {
        setResult(RESULT_OK, new Intent().putExtra(RoleInfo.ROLE_KEY, (RoleInfo) obj));
        finish();
    }
}
