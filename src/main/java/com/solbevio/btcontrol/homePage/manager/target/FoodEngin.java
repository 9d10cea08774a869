package com.solbevio.btcontrol.homePage.manager.target;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.waterhelp.DieltBananceActivityV2;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.CustomToast;

/**
 * Opens today's diet and sport balance page on its diet or its sport tab. The balance is worked out
 * from the member's weight, so without any weighing the member is asked to weigh first.
 */
public class FoodEngin {

    public void toFoodPage(Activity activity, MotionType type) {
        if (activity == null) {
            return;
        }
        if (WeightDataDB.getInstance(activity).findLastRoleDataByRoleId(Account.getInstance(activity).getRoleInfo()) == null) {
            CustomToast.showToast(activity, R.string.slim_no_weight_tip, Toast.LENGTH_SHORT);
            return;
        }
        Intent intent = new Intent(activity, DieltBananceActivityV2.class);
        intent.putExtra(DieltBananceActivityV2.KEY_TAB, type == MotionType.SPORT ? 1 : 0);
        intent.putExtra(DieltBananceActivityV2.KEY_DATE, TimeUtil.getCurDate());
        activity.startActivity(intent);
    }
}
