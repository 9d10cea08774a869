/*
 * Temperature helpers that turn stored Celsius readings into the user's chosen unit for labels and
 * chart axes, map 1-based state codes to icons and names, lay those out in rows, and save readings
 * as pipe-delimited text. Every method that depends on the unit reads it from Account on each call
 * by comparing getTempUnit() with R.string.temp_text7_1. Saved data goes writeData or writeData2,
 * then saveData (zip and token request), then uplodeRunCloud, then uploadTrajectory or updateData,
 * and the local zip is deleted once the server accepts it. redTxt reads back lines in the formats
 * both writers produce.
 */
package com.solbevio.btcontrol.homePage.temperature.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ZipUtils;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.temp.TempBean;
import com.solbevio.code.model.temp.TempFileBean;
import com.solbevio.code.model.temp.TempPointBean;
import com.github.mikephil.charting.data.Unit;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class Util {

    public final static int saveDuration = 60;

    /**
     * Builds seven major Y-axis ticks from 42 down to 30 in steps of 2 Celsius. Each Unit carries
     * the value converted by getChangeTemp3 and a label from getChangeTemp with the unit suffix,
     * so the axis follows the current unit setting.
     */
    public static List<Unit> getYUnits(Context context) {
        List<Unit> units = new ArrayList<>();
        Unit unit1 = new Unit(getChangeTemp3(context, 42f), "", getChangeTemp(context, 42f));
        Unit unit2 = new Unit(getChangeTemp3(context, 40f), "", getChangeTemp(context, 40f));
        Unit unit3 = new Unit(getChangeTemp3(context, 38f), "", getChangeTemp(context, 38f));
        Unit unit4 = new Unit(getChangeTemp3(context, 36f), "", getChangeTemp(context, 36f));
        Unit unit5 = new Unit(getChangeTemp3(context, 34f), "", getChangeTemp(context, 34f));
        Unit unit6 = new Unit(getChangeTemp3(context, 32f), "", getChangeTemp(context, 32f));
        Unit unit7 = new Unit(getChangeTemp3(context, 30f), "", getChangeTemp(context, 30f));
        units.add(unit1);
        units.add(unit2);
        units.add(unit3);
        units.add(unit4);
        units.add(unit5);
        units.add(unit6);
        units.add(unit7);
        return units;
    }

    /**
     * Adds minor ticks between the major ones. The first major tick is kept, then each major tick
     * except the last adds ten values below it. In Celsius with a 0.2 step, 42 is followed by 41.8
     * … 40.0, then 39.8 … 38.0, ending at 30.0, for 61 entries. Later major ticks are not re-added
     * because the previous run already ends on them. These labels are the raw number with no unit
     * suffix.
     */
    public static List<Unit> getSmallYUnits(Context context) {
        List<Unit> yUnit = getYUnits(context);
        List<Unit> units = new ArrayList<>();
        for (int i = 0; i < yUnit.size(); i++) {
            Unit unit = yUnit.get(i);
            // The last index breaks before adding anything, so nothing goes below the lowest major
            // tick.
            if (i == 0){
                units.add(unit);
            }else if (i == yUnit.size() - 1){
                break;
            }
            float value = unit.getValue();
            for (int j = 0; j < 10; j++){
                // The step is the converted 0.2 minus the converted 0. The 32 offset cancels, so
                // the step is 0.2 in Celsius and 0.2 × 1.8 in the other unit.
                value = Float.valueOf(value - (getChangeTemp3(context, 0.2F) - getChangeTemp3(context, 0F)));
                units.add(new Unit(value, "", value + ""));
            }
        }
        return units;
    }

    /**
     * Returns a display label with a unit suffix. The temp_text7_1 branch applies the
     * Celsius-to-Fahrenheit formula and formats with getTwo. The other branch keeps Celsius and
     * formats with getOne.
     */
    public static String getChangeTemp(Context context, float value) {
        if (Account.getInstance(context).getTempUnit().equals(context.getString(R.string.temp_text7_1))){
            // The formatted number goes through getDecimalFormatStr so that a comma decimal
            // separator becomes a dot before the suffix is appended.
            return getDecimalFormatStr(DecimalFormatUtils.getTwo(value * 1.8f + 32)) + context.getString(R.string.temp_text7_1);
        } else {
            // Float.valueOf re-parses the one-decimal text, so the label shows Java's float
            // rendering plus the temp_text7 suffix.
            return Float.valueOf(getDecimalFormatStr(DecimalFormatUtils.getOne(value))) + context.getString(R.string.temp_text7);
        }
    }

    /**
     * Swaps every comma for a dot. Float.valueOf only accepts a dot as the decimal separator, and
     * locales that write decimals with a comma would otherwise break the parsing in getChangeTemp.
     */
    private static String getDecimalFormatStr(String value){
        String formatStr = value;
        if (formatStr.contains(",")){
            formatStr = formatStr.replace(",", ".");
        }
        return formatStr;
    }

    /**
     * Same conversion as getChangeTemp, but with no unit suffix and no comma replacement. It suits
     * places that add the unit separately, such as next to getUnit.
     */
    public static String getChangeTemp2(Context context, float value) {
        if (Account.getInstance(context).getTempUnit().equals(context.getString(R.string.temp_text7_1))){
            return String.valueOf(DecimalFormatUtils.getTwo(value * 1.8f + 32));
        } else {
            return Float.valueOf(DecimalFormatUtils.getOne(value)) + "";
        }
    }

    /**
     * Numeric form of the conversion, used for chart positions. It is rounded to two decimals in
     * the temp_text7_1 unit and one decimal otherwise, matching the label methods.
     */
    public static float getChangeTemp3(Context context, float value) {
        if (Account.getInstance(context).getTempUnit().equals(context.getString(R.string.temp_text7_1))){
            return DecimalFormatUtils.getTwoFloat(value * 1.8f + 32);
        } else {
            return Float.valueOf(DecimalFormatUtils.getOneFloat(value));
        }
    }

    /**
     * 华氏度转摄氏度
     */
    public static float getHuaToShe(Context context, float value){
        // Inverse of the ×1.8 + 32 formula, rounded by getThree. For example, 98.6 gives (98.6 −
        // 32) / 1.8 = 37.0.
        float temp = Float.valueOf(DecimalFormatUtils.getThree((value - 32f) / 1.8f));
        LogUtil.i(TAG, "摄氏度" + temp);
        return temp;
    }

    /**
     * 摄氏度转华氏度
     */
    public static float getSheToHua(Context context, float value){
        // Rounds to two decimals with getTwo and then parses back to float.
        return Float.valueOf(DecimalFormatUtils.getTwo(value * 1.8f + 32));
    }

    /**
     * Returns the suffix string for whichever unit the account uses, using the same test as the
     * conversion methods.
     */
    public static String getUnit(Context context) {
        if (Account.getInstance(context).getTempUnit().equals(context.getString(R.string.temp_text7_1))){
            return context.getString(R.string.temp_text7_1);
        } else {
            return context.getString(R.string.temp_text7);
        }
    }

    /**
     * Checks the given activity's own runtime class name against the top activity.
     */
    public static boolean isForeground(Activity activity) {
        return isForeground(activity, activity.getClass().getName());
    }

    /**
     * 判断某个界面是否在前台
     *
     * @param context   Context
     * @param className 界面的类名
     * @return 是否在前台显示
     */
    private static boolean isForeground(Context context, String className) {
        // A null context or an empty class name short-circuits to false before ActivityManager is
        // touched.
        if (context == null || TextUtils.isEmpty(className))
            return false;

        ActivityManager am = (ActivityManager) context
                .getSystemService(android.content.Context.ACTIVITY_SERVICE);
        // Only the most recent task is requested. The check passes only when that task's top
        // activity has exactly this class name.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName()))
                return true;
        }

        return false;
    }


    /**
     * Checked state icons indexed 0–9 for state codes 1–10. The order must stay aligned with
     * getSamllStateIcons and getSmallStateIconNames, because all three are indexed by the same
     * code.
     */
    public static int[] getStateIcons() {
        int[] bitmaps = new int[]{
                R.drawable.temp_remark_normal_checked,//	1、正常
                R.drawable.temp_remark_chuhan_checked,//	2、出汗
                R.drawable.temp_remark_pilao_checked,    //	3、疲劳
                R.drawable.temp_remark_yanhua_checked,//	4、烟
                R.drawable.temp_remark_fashao_checked,//	5、发烧
                R.drawable.temp_remark_wujingdacai_checked,    //	6、无精打采
                R.drawable.temp_remark_liubiti_checked,    //	7、流鼻涕
                R.drawable.temp_remark_farechuhan_checked,    //	8、发热出汗
                R.drawable.temp_remark_outul_checked,    //	9、呕吐
                R.drawable.temp_remark_wusheng_checked};//	10、无声

        return bitmaps;
    }

    /**
     * Small icon set in the same code order. getStateBitmapId reads from this array, not from
     * getStateIcons.
     */
    public static int[] getSamllStateIcons() {
        int[] bitmaps = new int[]{
                R.mipmap.temp_normal,//	1、正常
                R.mipmap.temp_chuhan,//	2、出汗
                R.mipmap.temp_pilao,    //	3、疲劳
                R.mipmap.temp_yanhua,//	4、烟
                R.mipmap.temp_fashao,//	5、发烧
                R.mipmap.temp_wujingdacai,    //	6、无精打采
                R.mipmap.temp_liubiti,    //	7、流鼻涕
                R.mipmap.temp_farechuhan,    //	8、发热出汗
                R.mipmap.temp_outu,    //	9、呕吐
                R.mipmap.temp_wusheng};//	10、无声

        return bitmaps;
    }

    /**
     * Display names in the same code order as the icon arrays.
     */
    public static String[] getSmallStateIconNames(Context context) {
        String[] names = new String[]{
                context.getString(R.string.whr_level_2),//	1、正常
                context.getString(R.string.temp_text21),//	2、出汗
                context.getString(R.string.temp_text22),    //	3、疲劳
                context.getString(R.string.temp_text23),//	4、烟
                context.getString(R.string.temp_text24),//	5、发烧
                context.getString(R.string.temp_text25),    //	6、无精打采
                context.getString(R.string.temp_text26),    //	7、流鼻涕
                context.getString(R.string.temp_text27),    //	8、发热出汗
                context.getString(R.string.temp_text28),    //	9、呕吐
                context.getString(R.string.temp_text29)};//	10、无声

        return names;
    }

    /**
     * 获取状态图片id
     */
    public static int getStateBitmapId(int index) {
        // State codes are 1-based, hence index − 1. A code of 0 or above 10 throws
        // ArrayIndexOutOfBoundsException.
        int[] stateIcons = getSamllStateIcons();
        return stateIcons[index - 1];
    }

    /**
     * Uses the same 1-based lookup as getStateBitmapId, so an icon and its caption always come
     * from the same code.
     */
    public static String getStateStr(Context context, int index){
        String[] stateNames = getSmallStateIconNames(context);
        return stateNames[index - 1];
    }

    /**
     * Formats the time between two "yyyy-MM-dd HH:mm:ss" stamps as hours and minutes, followed by
     * the clock range. For example, 08:00:00 to 09:35:20 is 5720 s, which gives
     * "1小时35分(08:00-09:35)". Leftover seconds are dropped by integer division.
     */
    public static String getDuration(String firstTime, String upTime){
        long milliseconds = TimeUtil.getTimestamp(upTime) - TimeUtil.getTimestamp(firstTime);
        long seconds = milliseconds / 1000;
        StringBuffer buffer = new StringBuffer();
        // seconds % 3600 / 60 gives the minutes left after whole hours. For 5720 s that is 1520 /
        // 60 = 25 … here 5720 % 3600 = 2120, and 2120 / 60 = 35.
        buffer.append(seconds / 3600 + "小时").append(seconds % 3600 / 60 + "分");
        String format = "yyyy-MM-dd HH:mm:ss";
        String str = "HH:mm";
        upTime = TimeUtil.dateFormatChange(upTime, format, str);
        buffer.append("(" + TimeUtil.dateFormatChange(firstTime, format, str) + "-" + upTime + ")");
        return buffer.toString();
    }

    /**
     * Same calculation as the string overload, using the bean's begin and end stamps.
     */
    public static String getDuration(TempBean bean){
        long milliseconds = TimeUtil.getTimestamp(bean.getEndTs()) - TimeUtil.getTimestamp(bean.getBeginTs());
        long seconds = milliseconds / 1000;
        StringBuffer buffer = new StringBuffer();
        buffer.append(seconds / 3600 + "小时").append(seconds % 3600 / 60 + "分");
        String format = "yyyy-MM-dd HH:mm:ss";
        String str = "HH:mm";
        String upTime = TimeUtil.dateFormatChange(bean.getEndTs(), format, str);
        buffer.append("(" + TimeUtil.dateFormatChange(bean.getBeginTs(), format, str) + "-" + upTime + ")");
        return buffer.toString();
    }


    /**
     * 自动添加状态图标和文字，超出一行时分成两行
     */
    public static void autoAddView(Context context, List<Integer> data, int padding, int allWeight, LinearLayout group){
        // Lays out state codes as icon-and-caption cells in at most two rows inside group,
        // replacing any views already there.
        LogUtil.i(TAG, "allWeight" + allWeight);
        // The cell width is a sixth of the available width. The divisions are integer division, so
        // tempNum is a whole number even though it is stored in a float.
        int width = allWeight / 6;
        // This is how many cells plus gaps fit in one row. With allWeight 600 and padding 20,
        // width is 100 and (620) / (120) = 5 cells per row.
        float tempNum = (allWeight + padding) / (width + padding);
        group.removeAllViews();
        // With 7 codes and a capacity of 5, the first row takes codes 0–4 and the second row takes
        // the remaining 2. The second row is never split further, however many codes it holds.
        if (data.size() > tempNum){
            List<Integer> oneList = data.subList(0, (int) tempNum);
            List<Integer> tempList = data.subList((int) tempNum, data.size());
            LogUtil.i(TAG, "oneList" + oneList.toString());
            LogUtil.i(TAG, "TwoList" + tempList.toString());
            setView(context, oneList, padding, group, width);
            setView(context, tempList, padding, group, width);
        } else {
            setView(context, data, padding, group, width);
        }
    }


    /**
     * Builds one horizontal row. Each code gets a vertical child holding its small icon and its
     * name, both looked up by the 1-based code.
     */
    private static void setView(Context context, List<Integer> data, int padding, LinearLayout group, int width) {
        LinearLayout lineLayout = new LinearLayout(context);
        lineLayout.setOrientation(LinearLayout.HORIZONTAL);
        lineLayout.setBackgroundColor(0xFFF0F6FA);
        lineLayout.setPadding(0, 0, 0, padding);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lineLayout.setLayoutParams(layoutParams);
        for (int i = 0; i < data.size(); i++){
            LinearLayout child = new LinearLayout(context);
            child.setOrientation(LinearLayout.VERTICAL);
            child.setBackgroundColor(0xFFF0F6FA);
            child.setGravity(Gravity.CENTER);
            // Only the last cell has no right padding, so gaps appear only between cells.
            if (!(i == data.size() - 1)){
                child.setPadding(0, 0, padding, 0);
            }
            // Each cell is given the computed width plus 34 pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width + 34, ViewGroup.LayoutParams.WRAP_CONTENT);
            child.setLayoutParams(params);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setImageResource(getStateBitmapId(data.get(i)));
            TextView text = new TextView(context);
            text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            text.setText(getStateStr(context, data.get(i)));
            text.setTextColor(context.getResources().getColor(R.color.text_color_black2));
            text.setTextSize(12);
            child.addView(imageView);
            child.addView(text);
            lineLayout.addView(child);
        }
        group.addView(lineLayout);
    }

    /**
     * Picks one of six tip strings at random. nextInt(6) returns 0–5, which covers every index of
     * the array.
     */
    public static String getTieShiTxt(Context context){
        String[] texts = new String[]{
                context.getString(R.string.temp_text50),
                context.getString(R.string.temp_text51),
                context.getString(R.string.temp_text52),
                context.getString(R.string.temp_text53),
                context.getString(R.string.temp_text54),
                context.getString(R.string.temp_text55),
        };
        Random mRandom = new Random();
        int num = mRandom.nextInt(6);
        return texts[num];
    }


    /**
     * Writes one line per point as time|temp|types|remark, with multiple types joined by "$". For
     * example, time 10:00, temp 36.5, types [2,5] and remark "x" give "10:00|36.5|2$5|x". The file
     * name is topic + timeStamp + ".txt". saveData later zips the same name, so its dataStamp must
     * equal this timeStamp.
     */
    public static void writeData(List<TempPointBean> data, String topic, long timeStamp) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i< data.size(); i++){
            TempPointBean bean = data.get(i);
            List<Integer> list = bean.getTypes();
            String str;
            // In this writer the column count never changes: missing types or a missing remark
            // leave empty fields, as in "10:00|36.5||".
            if (list != null && list.size() > 0){
                StringBuilder builder2 = new StringBuilder();
                for (int j = 0; j < list.size(); j++){
                    if (j != list.size() - 1){
                        builder2.append(list.get(j) + "$");
                    } else {
                        builder2.append(list.get(j));
                    }
                }
                if (!TextUtils.isEmpty(bean.getRemark())){
                    str = bean.getTime() + "|" + bean.getTemp() + "|" + builder2.toString() + "|" + bean.getRemark() + "\n";
                } else {
                    str = bean.getTime() + "|" + bean.getTemp() + "|" + builder2.toString() + "|" + "\n";
                }
            } else {
                if (TextUtils.isEmpty(bean.getRemark())){
                    str = bean.getTime() + "|" + bean.getTemp() + "|" + "|" + "\n";
                } else {
                    str = bean.getTime() + "|" + bean.getTemp() + "|" + "|" + bean.getRemark() + "\n";
                }
            }
            builder.append(str);
        }
        com.solbevio.motion.utils.Util.saveFile(topic + timeStamp + ".txt", builder.toString());
        // Empties the caller's list after saving, so the same points are not written again.
        data.clear();
    }

    /**
     * A shorter-format variant: missing parts are dropped instead of left empty. Types only gives
     * "t|36.5|2$5", a remark only gives "t|36.5|x", and neither gives "t|36.5". redTxt tells the
     * type column and the remark apart by their content.
     */
    public static void writeData2(List<TempFileBean> data, String topic, long timeStamp) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i< data.size(); i++){
            TempFileBean bean = data.get(i);
            List<Integer> list = bean.getTypes();
            String str;
            if (list != null && list.size() > 0){
                StringBuilder builder2 = new StringBuilder();
                for (int j = 0; j < list.size(); j++){
                    if (j != list.size() - 1){
                        builder2.append(list.get(j) + "$");
                    } else {
                        builder2.append(list.get(j));
                    }
                }
                if (!TextUtils.isEmpty(bean.getRemarks())){
                    str = bean.getTime() + "|" + bean.getTemp() + "|" + builder2.toString() + "|" + bean.getRemarks() + "\n";
                } else {
                    str = bean.getTime() + "|" + bean.getTemp() + "|" + builder2.toString() + "\n";
                }
            } else {
                if (TextUtils.isEmpty(bean.getRemarks())){
                    str = bean.getTime() + "|" + bean.getTemp() + "\n";
                } else {
                    str = bean.getTime() + "|" + bean.getTemp() + "|" + bean.getRemarks() + "\n";
                }
            }
            builder.append(str);
        }
        com.solbevio.motion.utils.Util.saveFile(topic + timeStamp + ".txt", builder.toString());
        data.clear();
    }


    /**
     * Parses files from either writer into points, one per line. A missing file returns an empty
     * list.
     */
    public static List<TempPointBean> redTxt(String path) {
        List<TempPointBean> points = new ArrayList<>();
        File file = new File(path);
        if (file.exists()) {
            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(file);
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(inputStream, "utf-8"));
                String str;
                while ((str = in.readLine()) != null) {
                   // The line is split on "/" after each "|" is replaced, so the fields come out
                   // in order. String.split drops trailing empty fields, so "10:00|36.5||" yields
                   // only two elements.
                   String strNew = str.replace("|", "/");
                    String[] strs = strNew.split("/");
                    TempPointBean pointBean = new TempPointBean(Parcel.obtain());
                    pointBean.setTime(strs[0]);
                    pointBean.setTemp(Float.parseFloat(strs[1]));
                    // The third field is the types column. In writeData2's remark-only lines it
                    // holds the remark instead.
                    if (strs.length >= 3){
                        String typesOrRemark = strs[2];
                        if (!TextUtils.isEmpty(typesOrRemark)){
                            // "$" means several codes, for example "2$5" becomes [2, 5].
                            if (typesOrRemark.contains("$")){
                                List<Integer> types = new ArrayList<>();
                                strNew = typesOrRemark.replace("$", "/");
                                String[] strs1 = strNew.split("/");
                                for (int i1 = 0; i1 < strs1.length; i1++){
                                    types.add(Integer.valueOf(strs1[i1]));
                                }
                                pointBean.setTypes(types);
                            } else if (isNumeric(typesOrRemark)){
                                List<Integer> types = new ArrayList<>();
                                types.add(Integer.valueOf(typesOrRemark));
                                pointBean.setTypes(types);
                            } else {
                                pointBean.setRemark(typesOrRemark);
                            }
                        }
                    }
                    // A fourth field exists only when types and a remark were both written. It
                    // overwrites nothing, because in that case the third field held types.
                    if (strs.length >= 4){
                        String remark = strs[3];
                        if (!TextUtils.isEmpty(remark)){
                            pointBean.setRemark(remark);
                        }
                    }
                    points.add(pointBean);
                }
                in.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The stream is closed in finally so that the file handle is released even when
                // reading fails partway.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return points;
    }


    /**
     * Remote key prefix. Uploaded zips are stored as TEMP_PATH + role id + "/" + stamp + ".zip".
     */
    public final static String TEMP_PATH = "temper/";
    /**
     * Zips the text file written earlier for this stamp into topic + dataStamp + ".zip" and then
     * requests an upload token for the remote key. isAdd decides later whether the server record
     * is created or updated.
     */
    public static void saveData(final Context context, final String topic, final String dataStamp, final TempBean tempBean, final boolean isAdd){
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(new File(topic + dataStamp + ".zip"));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The zip must be complete before the token callback starts the upload, because
        // uplodeRunCloud reads this local zip path.
        ZipUtils.toZip(topic + dataStamp + ".txt", outputStream, false);
        final RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
        // The token is requested for the same key that uplodeRunCloud later passes to put. The
        // response object's string form is used as the token.
        HttpsHelper.getInstance(context).getRunCloudToken(TEMP_PATH +
                roleInfo.getId() + "/" + dataStamp + ".zip", new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                LogUtil.i(TAG, "+++data++" + obj.toString());
                uplodeRunCloud(context, topic + dataStamp + ".zip", obj.toString(), roleInfo, dataStamp + "", tempBean, isAdd);
            }

            // When getting the token fails, no upload is started and the local files stay in
            // place.
            @Override
            public void onFailure(String error_msg, int error_code) {

            }
        });
    }

    private static final String TAG = "Util";

    /**
     * True only when every character is a digit 0–9. Signs, decimal points and spaces all fail the
     * check. The empty string matches, but redTxt filters it out first.
     */
    public static boolean isNumeric(String str){
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if( !isNum.matches() ){
            return false;
        }
        return true;
    }

    /**
     * 上传温度数据压缩文件
     */
    private static void uplodeRunCloud(final Context context, final String topic, final String tokenTx, final RoleInfo roleInfo, final String dateStamp, final TempBean tempBean, final boolean isAdd) {
        // Uploads the local zip at topic (a file path here) under the remote key, with no extra
        // upload options.
        UploadManager uploadManager = new UploadManager(HttpsEngine.qiniuConfig());
        uploadManager.put(topic, TEMP_PATH + roleInfo.getId() + "/" + dateStamp + ".zip", tokenTx,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // The server record is touched only after the file upload succeeds.
                        if (info.isOK()) {
                            LogUtil.i(TAG, "Upload Success");
                            // isAdd creates a new record from tempBean. Otherwise the existing
                            // record tempBean.getId() is pointed at the uploaded key.
                            if (isAdd) {
                                uploadTrajectory(context, tempBean, topic);
                            } else {
                                updateData(context,tempBean.getId(), key, topic);
                            }
                        } else {
                            LogUtil.i(TAG, "Upload Fail");
                        }
                        LogUtil.i(TAG, key + ",\r\n " + info + ",\r\n " + res);
                    }
                }, null);
    }

    /**
     * Sends the record id and the new storage key. The local zip is deleted only after the server
     * confirms, so a failure leaves it on disk.
     */
    private static void updateData(Context context, long id, String key, final String topic) {
        HttpsHelper.getInstance(context).updateTempData(id, key, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                LogUtil.i(TAG, "++服务器更新+onSuccess+" + obj.toString());
                FileUtil.deletebyFileName(new File(topic));
            }

            @Override
            public void onFailure(String error_msg, int error_code) {
                LogUtil.i(TAG, "++服务器更新+onFailure+" + error_msg);
            }
        });
    }

    /**
     * Creates the server record from the bean. As in updateData, the local zip is removed only in
     * onSuccess.
     */
    private static void uploadTrajectory(Context context, TempBean Data, final String topic) {
        LogUtil.i(TAG, "++uploadTrajectory+" + Data.toString());
        HttpsHelper.getInstance(context).uploadTempData(Data, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                LogUtil.i(TAG, "++服务器+onSuccess+" + obj.toString());
                FileUtil.deletebyFileName(new File(topic));
            }

            @Override
            public void onFailure(String error_msg, int error_code) {
                LogUtil.i(TAG, "++服务器+onFailure+" + error_msg);
            }
        });
    }
}
