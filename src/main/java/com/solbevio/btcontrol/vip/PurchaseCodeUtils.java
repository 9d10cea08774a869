/*
 * Turns an internal code type into its display name with the same mapping as the card icon: 0 and
 * 1 get the first two strings, and 3 or any other value gets the third.
 */
package com.solbevio.btcontrol.vip;

import android.content.Context;

import com.solbevio.btcontrol.app.R;

public class PurchaseCodeUtils {

    public static String getCodeTypeName(Context context, int codeType) {
        int strId = R.string.vip_purchase_code_type_1;
        switch (codeType) {
            case 0: {
                strId = R.string.vip_purchase_code_type_1;
                break;
            }
            case 1: {
                strId = R.string.vip_purchase_code_type_2;
                break;
            }
            default:
            case 3: {
                strId = R.string.vip_purchase_code_type_3;
                break;
            }
        }

        return context.getString(strId);
    }
}
