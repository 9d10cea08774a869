package com.solbevio.btcontrol.bluettooth;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.btlib.util.WeightUnitUtil;

/**
 * A weight as the stone screens show it: "stone:pounds" with the pounds to one decimal, e.g.
 * 65 kg as "10:3.3". When the scale itself showed the weight in stone (scaleWeight "st:lb"),
 * its reading is taken as it was shown.
 */
public class WeightParser {

    public static String onWeight(Context context, float kg, String scaleWeight, byte scaleProperty) {
        if (!TextUtils.isEmpty(scaleWeight) && scaleWeight.indexOf(':') > 0) {
            return scaleWeight.trim();
        }
        return WeightUnitUtil.KG2ST(kg);
    }
}
