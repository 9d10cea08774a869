/*
 * Converts nutrition-scale readings into grams and decodes the scale's property byte. Parser takes
 * the two weight bytes and the property byte and uses getUnit and getDigit to find the unit and
 * the decimal places. It then scales and rounds the raw value, formats the display text, and picks
 * one of the *2g converters to get an integer gram weight. getSign and getCmdId read single bits
 * from the same property byte and are applied by callers, so Parser itself never applies a sign.
 */
package com.solbevio.btlib.nutrition;

import com.solbevio.btlib.util.BytesUtil;
import com.solbevio.btlib.util.CsBtUtil_v11.Nutrition_Unit;
import com.solbevio.btlib.util.CsBtUtil_v11.Weight_Digit;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class UnitUtil {

    /** ml(牛奶)-->g */
    public static int ml_m2g(float value) {
        // Divides by 0.97 and rounds, so 97 ml gives 100 g.
        return Math.round(value / 0.97f);
    }

    /** ml(水)-->g */
    public static int ml_w2g(float value) {
        // Treats 1 ml as 1 g and drops the fraction, so 250.9 ml gives 250.
        return (int) value;
    }

    /** oz-->g */
    public static int oz2g(float value) {
        return Math.round(value * 28.349524f);
    }

    /** floz(水) --> g */
    public static int floz_w2g(float value) {
        return Math.round(value * 28.349524f);
    }

    /** floz(牛奶) --> g */
    public static int floz_m2g(float value) {
        // Converts as for fluid ounces of water, then divides by 0.97: 1 fl'oz gives
        // round(29.2263) = 29.
        return Math.round(value * 28.349524f / 0.97f);
    }

    /** lb-->g */
    public static int lb2g(float value) {
        // 1.5 lb gives round(680.388) = 680.
        return Math.round(value * 453.59238f);
    }

    /** lb:oz-->g */
    public static int lboz2g(String value){
        // Expects "lb:oz" with an integer pound part; pounds and ounces are rounded to grams
        // separately and then added, so "1:4" gives 454 + 113 = 567.
        String[] temp = value.split(":");
        int lb = Integer.parseInt(temp[0]);
        float oz = Float.parseFloat(temp[1]);
        return Math.round(lb * 453.59238f) + Math.round(oz * 28.349524f);
    }

    /** st:lb-->g (英石) */
    public static int stlb2g(String value){
        // A stone counts as 14 pounds and the total is truncated, so "1:2" is 16 lb and gives 7257
        // g.
        String[] temp = value.split(":");
        float st = Float.parseFloat(temp[0]);
        float lb = Float.parseFloat(temp[1]);
        return (int) ((st * 14 + lb) * 453.59238f);
    }

    /** kg--g */
    public static int kg2g(float value) {
        return Math.round(value * 1000);
    }

    /** jin(市斤)--g */
    public static int jin2g(float value) {
        return Math.round(value * 500);
    }

    /** 按照营养秤蓝牙通讯协议解析数据包 */
    public static WeightResult Parser(byte high, byte low, byte property) {
        // Returns an unsigned reading, with scaleWeight in the scale's unit and Weight in grams.
        Nutrition_Unit unit = getUnit(property);
        Weight_Digit digit = getDigit(property);
        int weight;
        WeightResult result = new WeightResult();
        int digit_num = 0;// 保留几位小数

        float value = 0.0f;
        byte[] weight_array = new byte[2];
        weight_array[0] = high;
        weight_array[1] = low;
        // The precision bits set the divisor; with two digits, a raw value of 1234 gives 12.34.
        if (digit == Weight_Digit.ONE) {
            value = (float) BytesUtil.bytesToInt(weight_array) / 10.0f;
            digit_num = 1;
        } else if (digit == Weight_Digit.TWO) {
            value = (float) BytesUtil.bytesToInt(weight_array) / 100.0f;
            digit_num = 2;
        } else if (digit == Weight_Digit.TRHEE) {
            value = (float) BytesUtil.bytesToInt(weight_array) / 1000.0f;
            digit_num = 3;
        } else {
            weight = BytesUtil.bytesToInt(weight_array);
            value = (float) weight;
            digit_num = 0;
        }
        DecimalFormat df = null;
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setDecimalSeparator('.');
        // Rounds the float half-up to the chosen number of decimals, which trims float noise
        // before formatting and conversion.
        value = new BigDecimal(value).setScale(digit_num, BigDecimal.ROUND_HALF_UP).floatValue();

        //为lb:oz格式的单独处理
        if (unit == Nutrition_Unit.lboz) {
            // For lb:oz the high byte is pounds and the low byte is ounces, both read unsigned;
            // the combined value above is not used for this text.
            if (digit_num == 0) {
                result.scaleWeight = (high & 0xff) + ":" + (low & 0xff);
            } else {
                // With decimals the low byte holds tenths of an ounce: high 1 and low 45 give
                // "1:4.5".
                result.scaleWeight = (high & 0xff) + ":" + (low & 0xff) / (float)10;
            }
        } else {
            // The patterns keep a leading zero and fix the separator to '.', so 0.5 with one digit
            // prints "0.5" in any locale.
            if (digit_num == 0) {
                result.scaleWeight = (int) value + "";
            } else if (digit_num == 1) {
                df = new DecimalFormat("#0.0", dfs);
                result.scaleWeight = df.format(value);
            } else if (digit_num == 2) {
                df = new DecimalFormat("#0.00", dfs);
                result.scaleWeight = df.format(value);
            } else if (digit_num == 3) {
                df = new DecimalFormat("#0.000", dfs);
                result.scaleWeight = df.format(value);
            }
        }

        /** 根据营养秤不同的单位，把所有单位数据转为g级的 */
        if (unit == Nutrition_Unit.g) {
            // Grams are truncated, not rounded, so 12.7 gives 12.
            result.Weight = (int) value;
            result.displayUnit = "g";
        } else if (unit == Nutrition_Unit.ml_water) {
            result.Weight = ml_w2g(value);
            result.displayUnit = "ml";
        } else if (unit == Nutrition_Unit.ml_milk) {
            result.Weight = ml_m2g(value);
            result.displayUnit = "ml";
        } else if (unit == Nutrition_Unit.oz) {
            result.Weight = oz2g(value);
            result.displayUnit = "oz";
        } else if (unit == Nutrition_Unit.floz_water) {
            result.Weight = floz_w2g(value);
            result.displayUnit = "fl'oz";
        } else if (unit == Nutrition_Unit.floz_milk) {
            result.Weight = floz_m2g(value);
            result.displayUnit = "fl'oz";
        } else if (unit == Nutrition_Unit.lb) {
            result.Weight = lb2g(value);
            result.displayUnit = "lb";
        } else if (unit == Nutrition_Unit.lboz) { //例如0:12(lb:oz)
            // Parses back the "lb:oz" text built above, which holds no sign because only
            // NutritionFrame prefixes a "-" after Parser returns.
            result.Weight = lboz2g(result.scaleWeight);
            result.displayUnit = "lb:oz";
        } else if (unit == Nutrition_Unit.kg) {
            result.Weight = kg2g(value);
            result.displayUnit = "kg";
        } else if (unit == Nutrition_Unit.jin) {
            result.Weight = jin2g(value);
            result.displayUnit = "jin";
        }
        return result;
    }

    /** 取单位 */
    public static Nutrition_Unit getUnit(byte b) {
        // Reads characters 1-4 of the bit string from BytesUtil.byteToBit; every pattern not
        // listed here, such as 1001, falls through to jin.
        Nutrition_Unit result = Nutrition_Unit.g;
        String temp = BytesUtil.byteToBit(b);
        String unit = temp.substring(1, 5).toLowerCase();
        if (unit.equals("0000")) {
            result = Nutrition_Unit.g;
        } else if (unit.equals("0001")) {
            result = Nutrition_Unit.ml_water;
        } else if (unit.equals("0010")) {
            result = Nutrition_Unit.ml_milk;
        } else if (unit.equals("0011")) {
            result = Nutrition_Unit.oz;
        } else if (unit.equals("0100")) {
            result = Nutrition_Unit.floz_water;
        } else if (unit.equals("0101")) {
            result = Nutrition_Unit.floz_milk;
        } else if (unit.equals("0110")) {
            result = Nutrition_Unit.lb;
        } else if (unit.equals("0111")) {
            result = Nutrition_Unit.lboz;
        } else if (unit.equals("1000")) {
            result = Nutrition_Unit.kg;
        } else {
            result = Nutrition_Unit.jin;
        }
        return result;
    }

    /** 取精度 */
    public static Weight_Digit getDigit(byte b) {
        // Characters 5-6 of the bit string select the decimal places, and 00 means none.
        Weight_Digit result = Weight_Digit.ONE;
        String digit = BytesUtil.byteToBit(b);
        if (digit.substring(5, 7).equalsIgnoreCase("01")) {
            result = Weight_Digit.ONE;
        } else if (digit.substring(5, 7).equalsIgnoreCase("10")) {
            result = Weight_Digit.TWO;
        } else if (digit.substring(5, 7).equalsIgnoreCase("11")) {
            result = Weight_Digit.TRHEE;
        } else {
            result = Weight_Digit.ZERO;
        }
        return result;
    }

    /** 取cmd id 判断是否进入锁定模式 */
    public static byte getCmdId(byte b){
        // Character 7 of the bit string, parsed as 0 or 1.
        String digit = BytesUtil.byteToBit(b);
        return Byte.parseByte(digit.substring(7, 8));
    }

    /** 取正负号 */
    public static byte getSign(byte b){
        // Character 0 of the bit string; NutritionFrame treats 1 as a negative reading.
        String digit = BytesUtil.byteToBit(b);
        return Byte.parseByte(digit.substring(0, 1));
    }
}
