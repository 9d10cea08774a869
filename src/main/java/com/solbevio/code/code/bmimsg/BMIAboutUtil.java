/*
 * Classifies BMI values. getBMIStandardRange returns six ascending bounds: a fixed adult table, or
 * a child table built from BabyLocalDB standards for the age and sex. getBmiLevel counts how many
 * inner bounds a stored BMI reaches. getBMI derives a one-decimal BMI from centimetres and weight,
 * and getCorpulentLevelForRDetail buckets a percentage rate. The child lookup keeps its last
 * result in static fields shared by all callers.
 */
package com.solbevio.code.code.bmimsg;

import com.solbevio.code.MyApplication;
import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.BabyLocalDB;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

/**
 * 计算BMI相关的辅助类
 */

public class BMIAboutUtil {

    /**
     * Compares the BMI only with the inner bounds at indexes 1 to 4 and adds one, giving 1 to 5.
     * With the adult range, 25 passes 18.5 and 24, stops at 28, and returns 3.
     */
    public static int getBmiLevel(WeightEntity entity) {
        float bmi = entity.getBmi();
        float[] levels = getBMIStandardRange(entity);
        int level = 0;
        for (int i = 0; i < levels.length - 2; i++) {
            if (bmi < levels[i + 1]) {
                break;
            } else {
                level++;
            }
        }
        level = level + 1;
        return level;
    }

    //获取BMI 成人 儿童
    public static float[] getBMIStandardRange(WeightEntity entity) {
        int age = 20;
        int sex = 1;
        // A null entity falls back to the current account's role, whose sex is 1 only for the
        // string "男".
        if (entity != null) {  //个人
            age = entity.getAge();
            sex = entity.getSex();
        } else {                //当前角色
            RoleInfo role = Account.getInstance(MyApplication.getContext()).getRoleInfo();
            age = TimeUtil.getAgeThroughBirthday(role.getBirthday());
            sex = role.getSex().equals("男") ? 1 : 0;
        }
        // Only ages 6 to 18 inclusive use the child table.
        if (age < 6 || age > 18) {  //这里是成人的标准
            return new float[]{10, 18.5f, 24, 28, 30, 40};
        } else {//儿童
            //同一年龄和性别的标准缓存起来，避免重复查询数据库
            List<Float> standards = null;
            // The database is queried only when nothing is cached or age or sex differ from the
            // last call; the new list then replaces all three cached fields.
            if (lastStands == null) {
                standards = BabyLocalDB.getInstance().getStandardQing(sex != 0 ? "m" : "f", age);
                lastStands = standards;
                lastAge = age;
                lastSex = sex;
            } else if (lastAge == age && lastSex == sex) {
                standards = lastStands;
            } else {
                standards = BabyLocalDB.getInstance().getStandardQing(sex != 0 ? "m" : "f", age);
                lastStands = standards;
                lastAge = age;
                lastSex = sex;
            }
            // The list must hold at least four values. Index 3 squared over index 2 gives the
            // fifth bound: with 18 and 20 it is 400 / 18, about 22.2, before getOneFloat.
            float big = DecimalFormatUtils.getOneFloat(standards.get(3) * standards.get(3) / standards.get(2));
            return new float[]{10, standards.get(1), standards.get(2), standards.get(3), big, 40};
        }
    }

    private static volatile List<Float> lastStands;
    private static volatile int lastAge, lastSex;

    //通过身高体重获取BMI
    public static float getBMI(int height, double weight) {
        // Weight is truncated before the check, so any weight under 1 also yields 0.
        if (height == 0 || (int) weight == 0) {
            return 0;
        }
        // Forcing '.' keeps the text parseable by Float.valueOf under any locale; 170 cm and 65
        // give 65 / 2.89 = 22.49, formatted as "22.5".
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        DecimalFormat decimalFormat = new DecimalFormat("##0.0", symbols);
        return Float.valueOf(decimalFormat.format(weight / ((height / 100.0) * (height / 100.0))));
    }

    public static int[] getCorpulentLevelForRDetailStr() {
        return new int[]{R.string.corState1, R.string.corState2, R.string.corState3, R.string.corState4, R.string.corState5_1, R.string.corState6_1, R.string.corState7_1};
    }

    /**
     * Earlier branches win at shared edges: exactly 10 gives 2 and exactly 20 gives 3. Rates below
     * -20 return 0, so results run from 0 to 6.
     */
    public static int getCorpulentLevelForRDetail(float corpulentRate) {
        if (corpulentRate < -10 && corpulentRate >= -20) {
            return 1;
        } else if (corpulentRate <= 10 && corpulentRate >= -10) {
            return 2;
        } else if (corpulentRate >= 10 && corpulentRate <= 20) {
            return 3;
        } else if (corpulentRate >= 20 && corpulentRate <= 30) {
            return 4;
        } else if (corpulentRate >= 30 && corpulentRate <= 50) {
            return 5;
        } else if (corpulentRate > 50) {
            return 6;
        }
        return 0;
    }


}
