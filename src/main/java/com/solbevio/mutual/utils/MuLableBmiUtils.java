/*
 * Computes BMI from height in centimetres and weight in kilograms, then maps it to one of five
 * label string resources using fixed thresholds.
 */
package com.solbevio.mutual.utils;

import com.solbevio.mutual.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class MuLableBmiUtils {

    public static int getBmiText(int height, float weight) {
        float bmi = getBMI(height, weight);

        float[] bmiRangeArray = getBMIStandardRange();

        int bmilevel = 0;

        // Only the inner bounds 18.5, 24, 28 and 30 are checked, so bmilevel runs from 0 to 4, one
        // value per entry of tips. For example, BMI 22.5 is not below 18.5 (level 1) but is below
        // 24, which gives reportStandard. Any BMI of 30 or more reaches level 4.
        for (int i = 0; i < bmiRangeArray.length - 2; i++) {
            if (bmi < bmiRangeArray[i + 1]) {
                break;
            } else {
                bmilevel++;
            }
        }

        int[] tips = new int[]{
                R.string.reportSlim,
                R.string.reportStandard,
                R.string.reportExtraBaggage,
                R.string.reportObesity,
                R.string.corState7,
        };

        return tips[bmilevel];
    }

    /**
     * BMI标准分级
     *
     * @return BMI对应标准分级 <br/>
     * {10, 18.5, 24, 28, 30,40} <br/>
     */
    public static float[] getBMIStandardRange() {
        return new float[]{10f, 18.5f, 24f, 28f, 30f, 40f};
    }

    /**
     * 计算BMI
     *
     * @param cm 厘米
     * @param kg 千克
     */
    public static float getBMI(int cm, double kg) {
        float f = 0.0f;
        // A zero height, or a weight whose integer part is 0, yields 0, which getBmiText maps to
        // the lowest level.
        if (cm == 0 || (int) kg == 0) {
            return f;
        }
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setDecimalSeparator('.');
        // The separator is forced to '.' so the one-decimal string parses back with Float.valueOf
        // in any locale. For example, 170 cm and 65 kg give 65 / 2.89 = 22.49…, formatted as 22.5.
        DecimalFormat df = new DecimalFormat("##0.0", dfs);
        double m_cm = (double) cm / 100.0;

        double bmi = kg / (m_cm * m_cm);
        return Float.valueOf(df.format(bmi));
    }
}
