/*
 * Fills a view's stateText, valueText and unitText with a before-and-after difference. The sign of
 * diff picks the loss or gain label, and type picks the measure and its unit: 0 weight, 1 fat
 * percentage, 2 waist, any other value hip.
 */
package com.solbevio.community.Utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.R;

/**
 * 挑战统一代码
 */
public class CampUiUtlis {

    /**
     * 初始化视图数据
     * @param context
     * @param view
     * @param diff
     * @param type
     */
    public static void setTypeChangeView (Context context , View view , float diff , int type) {
        TextView stateText = view.findViewById(R.id.stateText);
        CustomTextView valueText = view.findViewById(R.id.valueText);
        TextView unitText = view.findViewById(R.id.unitText);
        // A positive diff uses state_loss and zero or a negative diff uses state_add; from here on
        // only the magnitude is used.
        String state = context.getString(diff > 0 ? R.string.state_loss : R.string.state_add);
        diff = Math.abs(diff);
        String typeStr;
        String valueStr;
        String unitStr = "";
        // Example: diff -2.5 with type 1 gives state_add + "脂", value "2.5" and unit "(%)".
        if (type == 0) {
            typeStr = state + "重";
            valueStr = StandardUtil.getWeightExchangeValue(context, diff, "", (byte) 1);
            unitStr = StandardUtil.getWeightExchangeUnit(context);
        } else if (type == 1) {
            typeStr = state + "脂";
            valueStr = diff + "";
            unitStr = "(%)";
        } else {
            // Any type other than 0, 1 or 2 is labelled 臀围.
            typeStr = state + (type == 2 ? "腰围" : "臀围");
            // When the length unit is 1401, the value is shown as feet and inches, so [5, 7]
            // becomes 5'7", and the unit text stays empty.
            if (Config.getInstance(context).getIntLengthUnit() == 1401) {
                int[] result = StandardUtil.ExchangeUnitCmToFeetAndInch(diff);
                valueStr = result[0] + "\'" + result[1] + "\"";
            } else {
                valueStr = diff + "";
                unitStr = "厘米";
            }
        }
        // A zero difference shows "- -" instead of the number, but the unit chosen above is kept.
        if (diff == 0F) {
            valueStr = "- -";
        }
        stateText.setText(typeStr);
        valueText.setText(valueStr);
        unitText.setText(unitStr);
    }
}
