/*
 * Static helpers that turn a vaccine-reminder day count into display text and pick a default baby
 * image from a role's sex.
 */
package com.solbevio.btcontrol.baby.utis;

import android.content.Context;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.RoleInfo;

public class BabyUtils {

    public static String getVaccRemindBeferDay(Context context, int day) {
        // A count of zero gets its own string with no number; any other value, negatives included,
        // is formatted into the day-tip string.
        if (day == 0) {
            return context.getString(R.string.baby_vaccine_dang);
        }
        return context.getString(R.string.baby_vaccine_day_tip, day);
    }

    public static int getBabyDefaultRes(Context context, RoleInfo roleInfo) {
        // getSex() is compared with the localized "man" string, so the result follows the device
        // language; any other value, empty included, gets the female image.
        if (roleInfo.getSex().equals(context.getString(R.string.man))) {
            return R.mipmap.baby_m_sel;
        }
        return R.mipmap.baby_f_sel;
    }

}
