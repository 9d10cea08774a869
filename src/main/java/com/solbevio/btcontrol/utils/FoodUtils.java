/*
 * Checks whether a sport weight yields any metabolism value and warns the user when it does not.
 */
package com.solbevio.btcontrol.utils;

import android.content.Context;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.code.view.CustomToast;

public class FoodUtils {
    public static boolean notWeightJudge(Context context, String sportWeight) {
        boolean isNotWeight = false;
        int burnCalor = CaloryHelper.calculMetabolism(context, sportWeight);
        // A zero from CaloryHelper.calculMetabolism returns true after a short toast; any other
        // value returns false silently.
        if (burnCalor == 0) {
            isNotWeight = true;
            CustomToast.showToast(context, R.string.food_not_weight_tip, Toast.LENGTH_SHORT);

            return isNotWeight;
        }
        return isNotWeight;
    }
}
