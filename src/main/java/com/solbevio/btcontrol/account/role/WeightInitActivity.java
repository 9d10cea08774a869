package com.solbevio.btcontrol.account.role;

import android.content.Intent;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.WeightSetActivityUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

/**
 * The member's initial weight on a ruler (kg, lb or jin; STWeightInitActivity is the stone
 * version). With for_pick_weight_result the weight is only handed back under init_weight. Else it
 * is saved; the main member (or a caller passing "type") then goes on to the goal screen, others
 * get the updated member back under ROLE_KEY.
 */
public class WeightInitActivity extends WeightRulerActivity {

    @Override
    protected String getScreenTitle() {
        return getString(R.string.changeWeightInit);
    }

    @Override
    protected int getRulerLabel() {
        return R.string.initweight2;
    }

    /** The stored initial weight, else the member's last weighing. */
    @Override
    protected float getStartWeight() {
        float init = mRoleInfo.getWeight_init();
        if (init > 0) {
            return init;
        }
        WeightEntity last = WeightDataDB.getInstance(this).findLastRoleDataByRoleId(mRoleInfo);
        return last != null ? last.getWeight() : 0;
    }

    @Override
    protected void onWeightPicked(float kg) {
        if (getIntent().getBooleanExtra("for_pick_weight_result", false)) {
            setResult(RESULT_OK, new Intent().putExtra("init_weight", kg));
            finish();
            return;
        }
        upLoadRole("weight_init", kg + "");
    }

    @Override
    public void onSuccess(Object obj) {
        boolean hasNext = Account.getInstance(this).isMainRole(mRoleInfo) || getIntent().getStringExtra("type") != null;
        if (hasNext) {
            WeightSetActivityUtils.startGoalWeightFromActivity(this, obj instanceof RoleInfo ? (RoleInfo) obj : mRoleInfo, 0, false);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(RoleInfo.ROLE_KEY, (RoleInfo) obj));
        }
        finish();
    }
}
