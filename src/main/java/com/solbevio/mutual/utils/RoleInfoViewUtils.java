/*
 * Turns a RoleInfo profile into display text. setRoleView fills whichever image and text views are
 * passed, while getInfoStr and getInfoStrHaveHeight join sex, age, an optional height and a weight
 * label with a middle dot. Height follows the length-unit setting read from Config. The weight
 * label comes from getWeightState, which maps the BMI of a WeightEntity to one of four string
 * resources.
 */
package com.solbevio.mutual.utils;

import android.content.Context;
import android.widget.TextView;

import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.mutual.R;

public class RoleInfoViewUtils {

    /**
     * Any view passed as null is skipped, but context and roleInfo are always read. The age text
     * is the computed age followed by the age string resource.
     */
    public static  void  setRoleView(Context context, RoleInfo roleInfo, CircleImageView iconIv, TextView nickNameTv, TextView ageTv, TextView sexTv, TextView heightTv) {
        if (iconIv != null)
            ImageLoad.setIcon(context, iconIv, roleInfo.getIcon_image_path(), R.mipmap.default_head_image);
        if (nickNameTv != null)
            nickNameTv.setText(roleInfo.getNickname());
        if (ageTv !=null)
            ageTv.setText(TimeUtil.getAgeThroughBirthday(roleInfo.getBirthday()) + context.getString(R.string.age));
        if (sexTv != null)
            sexTv.setText(roleInfo.getSex());
        // The height text is built even when heightTv is null. With unit 1401 it prints the first
        // element of the converted array, a foot mark, the second element and an inch mark;
        // otherwise it is the stored value plus " cm".
        String mHeight = "";
        int unit = Config.getInstance(context).getIntLengthUnit();
        if (unit == 1401) { //英制
            int[] h = StandardUtil.ExchangeUnitCmToFeetAndInch(roleInfo.getHeight());
            mHeight = h[0] + "'" + h[1] + "\"";
        } else {
            mHeight = roleInfo.getHeight() + " cm";
        }
        if (heightTv != null)
            heightTv.setText(mHeight);
    }
    public static String getInfoStr(Context context, RoleInfo roleInfo, WeightEntity weightEntity) {
        String age = TimeUtil.getAgeThroughBirthday(roleInfo.getBirthday()) + context.getString(R.string.age);
        String weightState = context.getString(getWeightState(weightEntity));
        return roleInfo.getSex() + "·" + age + "·" + weightState;
    }

    public static String getInfoStrHaveHeight(Context context, RoleInfo roleInfo, WeightEntity weightEntity) {
        String age = TimeUtil.getAgeThroughBirthday(roleInfo.getBirthday()) + context.getString(R.string.age);
        String mHeight = "";
        int unit = Config.getInstance(context).getIntLengthUnit();
        // The metric text is set first and replaced only for unit 1401, so every other unit value
        // falls back to centimetres. Here the suffix comes from the small_cm resource rather than
        // the literal used by setRoleView.
        mHeight = roleInfo.getHeight() + context.getString(R.string.small_cm);
        if (unit == 1401) {
            int[] h = StandardUtil.ExchangeUnitCmToFeetAndInch(roleInfo.getHeight());
            mHeight = h[0] + "'" + h[1] + "\"";
        }
        String weightState = context.getString(getWeightState(weightEntity));
        return roleInfo.getSex() + "·" + age + "·" + mHeight + "·" + weightState;
    }

    /**
     * index counts how many of the thresholds 18.5, 24 and 28 the BMI reaches, stopping at the
     * first one it is below, and the label at index + 1 is returned. Example: BMI 25 passes 18.5
     * and 24 and stops at 28, leaving index 1 and returning reportExtraBaggage. BMI 17 leaves -1
     * and gives reportSlim, and BMI 30 gives reportObesity.
     */
    public static int getWeightState(WeightEntity mWeightEntity) {
        float bmi = mWeightEntity.getBmi();
        float minBMI = 18.5f;
        float standardMinBMI = 24;
        float standardMaxBMI = 28;
        int index = -1;
        float[] baseValue = {minBMI, standardMinBMI, standardMaxBMI};
        for (int i = 0; i < baseValue.length; i++) {
            if (bmi < baseValue[i]) {
                break;
            }
            index++;
        }
        // Holds string resource ids, one per band: below 18.5, 18.5 to under 24, 24 to under 28,
        // and 28 or more.
        int[] colors = {
                R.string.reportSlim,
                R.string.reportStandard,
                R.string.reportExtraBaggage,
                R.string.reportObesity
        };
        return colors[index + 1];
    }

}
