/*
 * Formats signed weight-change strings for display, either a single value "a" or a compound "a:b".
 * getChangeValue moves a minus sign to the front only in the "0:" case. getChangeValue1 removes
 * the signs and, unless type is 1, puts the localized add or reduce label in front.
 */
package com.solbevio.code.code.util;

import com.solbevio.code.MyApplication;
import com.solbevio.code.R;

public class PoundUtil {
    /**
     * For "a:b" with a '-' in b, the sign is moved to the front only when a is exactly "0". For
     * example, "0:-5" becomes "-0:5" and "2:-5" becomes "2:5". Other inputs are returned
     * unchanged, and null throws.
     */
    public static String getChangeValue(String changeWeightStr){
        if(changeWeightStr.contains(":")){
            // split drops trailing empty parts, so an input such as "3:" has no strings[1] and
            // throws ArrayIndexOutOfBoundsException.
            String[] strings=changeWeightStr.split(":");
            if (strings[1].contains("-")){
                if(strings[0].equals("0")) {
                    String one=strings[1].replace("-","");
                    return "-"+strings[0] + ":" + one;
                }
                String two=strings[1].replace("-","");
                return strings[0] + ":" + two;
            }else{
                return changeWeightStr;
            }
        }else{
            return changeWeightStr;
        }
    }

    /**
     * With type 1 the bare numbers come back; any other type adds a label. For example, "+1:+2"
     * with type 0 gives the add label + "1:2", and "-1:2" with type 1 gives "1:2".
     */
    public static String getChangeValue1(String propertyName,int type){
        if(propertyName.contains(":")){//组合
            // A '+' anywhere in the string picks the add branch. Otherwise the reduce branch is
            // taken, even when there is no sign at all.
            if(propertyName.contains("+")) {//增加
                String[] strings = propertyName.split(":");
                String one = "";
                if (strings[0].contains("+")) {
                    one = strings[0].replace("+", "");
                } else {
                    one = strings[0];
                }
                String two = "";
                if (strings[1].contains("+")) {
                    two = strings[1].replace("+", "");
                } else {
                    two = strings[1];
                }
                if (type == 1) {
                    return one + ":" + two;
                } else {
                    return MyApplication.getContexts().getResources().getString(R.string.food_add_weight) + one + ":" + two;
                }
            }else{//减少
                String[] strings = propertyName.split(":");
                String one = "";
                if (strings[0].contains("-")) {
                    one = strings[0].replace("-", "");
                } else {
                    one = strings[0];
                }
                String two = "";
                if (strings[1].contains("-")) {
                    two = strings[1].replace("-", "");
                } else {
                    two = strings[1];
                }
                if (type == 1) {
                    return one + ":" + two;
                } else {
                    return MyApplication.getContexts().getResources().getString(R.string.food_reduce_weight) + one + ":" + two;
                }
            }
        }else{
            // The same rule holds for a single value: "3" with type 0 gets the reduce label,
            // because it has no '+'.
            if (propertyName.contains("+")) {//增加
                if(type==1){
                    return propertyName.replace("+", "");
                }else {
                    return MyApplication.getContexts().getResources().getString(R.string.food_add_weight) + propertyName.replace("+", "");
                }
            } else {//减少
                if(type==1){
                    return propertyName.replace("-", "");
                }else {
                    return MyApplication.getContexts().getResources().getString(R.string.food_reduce_weight) + propertyName.replace("-", "");
                }
            }
        }
    }
}
