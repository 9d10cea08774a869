/*
 * Turns lists of measurement records into spreadsheet files. Each export method checks its input,
 * builds a localized header row and converts the records into rows of strings with the matching
 * get...BillData method. It then calls ExcelUtils.initExcel followed by writeObjListToExcel on the
 * same path and returns that path. Except for temperature, empty input gives a toast and an empty
 * string instead of a file. The single instance creates the export directory when it is first
 * built.
 */
package com.solbevio.code.code.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.solbevio.code.R;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.temp.TempPointBean;
import com.solbevio.code.view.CustomToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LoveFExcelUtils {

    private static LoveFExcelUtils instance;

    /**
     * Runs once, on the first getInstance, so the directory exists before any bp, bsl or weight
     * export writes there; temperature files go to a separate path.
     */
    private LoveFExcelUtils() {
        File file = new File(FileUtil.PATH_EXCEL_PATH);
        FileUtil.makeDir(file);
    }

    public static LoveFExcelUtils getInstance() {
        if (instance == null)
            instance = new LoveFExcelUtils();
        return instance;
    }

    public String exportBpData(Context context, String nickName, List<BPressEntity> bPressEntities) {
        // A null list throws here; an empty one is reported with a toast and yields an empty path
        // instead of a file.
        if (bPressEntities.size() == 0) {
            showToast(context, context.getString(R.string.lovef_excle_null_tip, context.getString(R.string.blood_pressure)));
            return "";
        }
        // Fixed file name, so every export of this kind reuses the same path.
        String filePath = FileUtil.PATH_EXCEL_PATH + "bp.xls";
        String[] header = new String[]{
                context.getString(R.string.lovef_excle_time),
                context.getString(R.string.lovef_excle_sys),
                context.getString(R.string.lovef_excle_dia),
                context.getString(R.string.lovef_excle_hb),
        };
        // The header goes first: initExcel sets up the file with the columns and sheet name, and
        // then the rows are written in the order time, sys, dia, hb.
        ExcelUtils.initExcel(filePath, header, nickName + "血压表");
        ExcelUtils.writeObjListToExcel(getBpBillData(bPressEntities), filePath);
        return filePath;
    }

    public String exportBslData(Context context, String nickName, List<BGlucoseEntity> allBslData, int bslType) {
        List<BGlucoseEntity> sustomBslData = new ArrayList<>();
        for (BGlucoseEntity b : allBslData) {
            // Only records with a positive value for the chosen type are exported; zero and
            // negative values are skipped.
            if (b.getTypeValue(bslType) > 0)
                sustomBslData.add(b);
        }

        if (sustomBslData.size() == 0) {
            // bslType serves both as the value key for getTypeValue and as a string resource id
            // for the label.
            showToast(context, context.getString(R.string.lovef_excle_null_tip, context.getString(bslType)));
            return "";
        }
        String filePath = FileUtil.PATH_EXCEL_PATH + "bsl.xls";
        String[] bsl = new String[]{
                context.getString(R.string.lovef_excle_time),
                context.getString(R.string.lovef_excle_gsl_type),
                context.getString(R.string.lovef_excle_gsl),
        };
        String[] other = new String[]{
                context.getString(R.string.lovef_excle_time),
                context.getString(bslType),
        };
        // BSL_BSL gets three columns, with the type description between time and value, while any
        // other type gets just time and value. getBslBillData adds the description column under
        // the same condition, so rows match the header.
        ExcelUtils.initExcel(filePath, bslType == BGlucoseEntity.BSL_BSL ? bsl : other, nickName + context.getString(bslType));
        ExcelUtils.writeObjListToExcel(getBslBillData(context, sustomBslData, bslType), filePath);
        return filePath;
    }

    public String exportTempData(Context context, String nickName, List<TempPointBean> tempPointBeans) {
        // Nickname plus the current millis, so each export gets its own file; with no empty-list
        // check, an empty list still goes through initExcel and returns a path.
        String fileName = nickName + System.currentTimeMillis() + ".xls";
        String filePath = FileUtil.PATH_TEMP_EXCEL_PATH + fileName;
        String[] header = new String[]{
                context.getString(R.string.lovef_excle_time),
                context.getString(R.string.temp_text57),
                context.getString(R.string.temp_text58),
                context.getString(R.string.temp_text59)
        };
        ExcelUtils.initExcel(filePath, header, nickName);
        ExcelUtils.writeObjListToExcel(getTempBillData(context, tempPointBeans), filePath);
        return filePath;
    }

    public String exportWeightData(Context context, String nickName, List<WeightEntity> weightEntities) {
        if (weightEntities.size() == 0) {
            showToast(context, context.getString(R.string.lovef_excle_null_tip, context.getString(R.string.weight)));
            return "";
        }
        String filePath = FileUtil.PATH_EXCEL_PATH + "weight.xls";
        String[] header = new String[]{
                context.getString(R.string.lovef_excle_time),
                context.getString(R.string.weight),
                context.getString(R.string.detailBmi),
                context.getString(R.string.detailAxunge)
        };
        ExcelUtils.initExcel(filePath, header, nickName + "体重表");
        ExcelUtils.writeObjListToExcel(getWeightBillData(weightEntities), filePath);
        return filePath;
    }

    /**
     * One row per record, with numbers turned into text by + ""; the column order matches the
     * header in exportBpData.
     */
    public ArrayList<ArrayList<String>> getBpBillData(List<BPressEntity> bPressEntities) {
        ArrayList<ArrayList<String>> bills = new ArrayList<>();
        for (int i = 0; i < bPressEntities.size(); i++) {
            ArrayList<String> bill = new ArrayList<>();
            BPressEntity p = bPressEntities.get(i);
            bill.add(p.getMeasure_time());
            bill.add(p.getSys() + "");
            bill.add(p.getDia() + "");
            bill.add(p.getHb() + "");
            bills.add(bill);
        }
        return bills;
    }

    public ArrayList<ArrayList<String>> getBslBillData(Context context, List<BGlucoseEntity> bslEntities, int bslType) {
        ArrayList<ArrayList<String>> bills = new ArrayList<>();
        for (int i = 0; i < bslEntities.size(); i++) {
            ArrayList<String> bill = new ArrayList<>();
            BGlucoseEntity b = bslEntities.get(i);
            bill.add(b.getMeasure_time());
            if (bslType == BGlucoseEntity.BSL_BSL)
                bill.add(context.getString(b.getDescriptionStr()));
            bill.add(b.getTypeValue(bslType) + "");
            bills.add(bill);
        }
        return bills;
    }

    /**
     * Ten state labels, rebuilt on each call; getStateStr indexes them.
     */
    public static String[] getSmallStateIconNames(Context mContext) {
        String[] names = new String[]{
                mContext.getString(R.string.whr_level_2),
                mContext.getString(R.string.temp_text21),
                mContext.getString(R.string.temp_text22),
                mContext.getString(R.string.temp_text23),
                mContext.getString(R.string.temp_text24),
                mContext.getString(R.string.temp_text25),
                mContext.getString(R.string.temp_text26),
                mContext.getString(R.string.temp_text27),
                mContext.getString(R.string.temp_text28),
                mContext.getString(R.string.temp_text29)
        };

        return names;
    }

    /**
     * Type codes are 1-based: i = 1 gives the first label and i = 10 the last; 0 or anything above
     * 10 throws ArrayIndexOutOfBoundsException.
     */
    public static String getStateStr(Context context, int i) {
        String[] states = getSmallStateIconNames(context);
        return states[i - 1];
    }

    public ArrayList<ArrayList<String>> getTempBillData(Context context, List<TempPointBean> tempPointBeans) {
        ArrayList<ArrayList<String>> bills = new ArrayList<>();
        // A null list yields an empty row list instead of throwing.
        if (tempPointBeans != null) {
            for (int i = 0; i < tempPointBeans.size(); i++) {
                ArrayList<String> bill = new ArrayList<>();
                TempPointBean p = tempPointBeans.get(i);
                bill.add(p.getTime());
                bill.add(p.getTemp() + "");
                if (p.getTypes() != null) {
                    StringBuilder builder = new StringBuilder();
                    for (int j = 0; j < p.getTypes().size(); j++) {
                        // Comma only between labels, none after the last: types [2, 5] give the
                        // second and fifth labels joined as "a,b".
                        if (j == p.getTypes().size() - 1) {
                            builder.append(getStateStr(context, p.getTypes().get(j)));
                        } else {
                            builder.append(getStateStr(context, p.getTypes().get(j)) + ",");
                        }
                    }
                    bill.add(builder.toString());
                } else {
                    // Blank cells keep each row at four columns, matching the header.
                    bill.add("");
                }
                if (!TextUtils.isEmpty(p.getRemark())) {
                    bill.add(p.getRemark());
                } else {
                    bill.add("");
                }
                bills.add(bill);
            }
        }
        return bills;
    }

    /**
     * Columns are time, weight, BMI and axunge, as in the weight header.
     */
    public ArrayList<ArrayList<String>> getWeightBillData(List<WeightEntity> weightEntities) {
        ArrayList<ArrayList<String>> bills = new ArrayList<>();
        for (int i = 0; i < weightEntities.size(); i++) {
            ArrayList<String> bill = new ArrayList<>();
            WeightEntity w = weightEntities.get(i);
            bill.add(w.getMeasure_time());
            bill.add(w.getWeight() + "");
            bill.add(w.getBmi() + "");
            bill.add(w.getAxunge() + "");
            bills.add(bill);
        }
        return bills;
    }

    public void showToast(Context context, String s) {
        CustomToast.showToast(context, s, Toast.LENGTH_SHORT);
    }

}
