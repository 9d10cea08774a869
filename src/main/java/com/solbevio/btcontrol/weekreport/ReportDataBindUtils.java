/*
 * Fills the weekly report cards (weight, food, exercise, drink and body circumference) from a
 * WeeklyData object into their generated view bindings. Each public bind method returns early on a
 * null context or binding, and replaces a missing section with a freshly constructed data object.
 * It then sets headline values, a tips line, a summary sentence with highlighted numbers, and a
 * chart or list. Shared private helpers turn date strings into short labels, resolve message keys
 * to string resources, color chosen substrings, map day and body-position indexes to resources,
 * and pick a time-based default tip. No state is kept between calls, so the binds can run in any
 * order and be repeated on the same binding.
 */
package com.solbevio.btcontrol.weekreport;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.WeekReportBodyCircumCardBinding;
import com.solbevio.btcontrol.app.databinding.WeekReportBodyRoundChangeItemLayoutBinding;
import com.solbevio.btcontrol.app.databinding.WeekReportDrinkCardBinding;
import com.solbevio.btcontrol.app.databinding.WeekReportFoodCardBinding;
import com.solbevio.btcontrol.app.databinding.WeekReportFoodItemLayouBinding;
import com.solbevio.btcontrol.app.databinding.WeekReportSportCardBinding;
import com.solbevio.btcontrol.app.databinding.WeekReportWeightCardBinding;
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceParamType;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.BodyRData;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeeklyBodyRoundData;
import com.solbevio.code.model.WeeklyData;
import com.solbevio.code.model.WeeklyDietData;
import com.solbevio.code.model.WeeklyDrinkData;
import com.solbevio.code.model.WeeklyExerciseData;
import com.solbevio.code.model.WeeklyWeightData;
import com.solbevio.code.view.WeekReportBarChartView;
import com.solbevio.code.view.WeekReportDrinkBarChartView;
import com.solbevio.code.view.WeekReportWeightLineChart;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holder of static helpers only; each method receives the Context it needs rather than keeping
 * one.
 */
public class ReportDataBindUtils {

    /**
     * Turns a "yyyy-MM-dd" string into a short label: month/day when the date is in the current
     * year, year/month/day otherwise. Null or empty input returns an empty string.
     */
    public static String getFormatedDateTimeStr(String dateStr){
        Date date = null;
        if(!TextUtils.isEmpty(dateStr)){
            date = new Date(TimeUtil.getTimestamp(dateStr, "yyyy-MM-dd"));
        }
        if(date == null){
            return "";
        }
        return TimeUtil.formatTime(date,
                TimeUtil.isSameYear(date, new Date()) ? "MM/dd" : "yyyy/MM/dd");
    }

    /**
     * Same labeling as getFormatedDateTimeStr, but it parses the "yyyy-MM-dd HH:mm:ss" form used
     * by the weight timestamps; the time part is dropped from the label.
     */
    public static String getFormatedDateTimeStr2(String dateStr){
        Date date = null;
        if(!TextUtils.isEmpty(dateStr)){
            date = new Date(TimeUtil.getTimestamp(dateStr, "yyyy-MM-dd HH:mm:ss"));
        }
        if(date == null){
            return "";
        }
        return TimeUtil.formatTime(date,
                TimeUtil.isSameYear(date, new Date()) ? "MM/dd" : "yyyy/MM/dd");
    }

    /**
     * Fills the weight card with two signed change figures, a line chart of up to four points, a
     * summary sentence and a tips line, all derived from the weight section of the report.
     */
    public static void bindWeightCard(Context context, RoleInfo roleInfo,
                                      WeeklyData reportData, WeekReportWeightCardBinding binding){
        if(context == null || binding == null){
            return;
        }
        // Unit label for the user's weight setting, appended to each shown change value and to the
        // summary change.
        final String weightUnit = StandardUtil.getWeightExchangeUnit(context);
        WeeklyWeightData weightData = null;
        if(reportData != null){
            weightData = reportData.getWeightData();
        }
        // A missing weight section becomes a freshly constructed object, so every getter below
        // runs without null checks.
        if(weightData == null){
            weightData = new WeeklyWeightData();
        }

        // Any non-zero week change is shown signed with its unit; exactly zero shows a dimmed "--"
        // with no unit. Example: a week change of -0.6 displays "-" followed by the converted 0.6.
        if(Math.abs(weightData.getWeekChange()) > 0){
            binding.weightChnageValue1.setAlpha(1.0f);
            binding.weightChnageValue1.
                    setText(getFormatedWeightChangeValue(context, weightData.getWeekChange()));
            binding.weightChnageUnit1.setText(weightUnit);
        } else {
            binding.weightChnageValue1.setAlpha(0.25f);
            binding.weightChnageValue1.setText("--");
            binding.weightChnageUnit1.setText("");
        }

        // Same display rule for the total change figure.
        if(Math.abs(weightData.getTotalChange()) > 0){
            binding.weightChnageValue2.setAlpha(1.0f);
            binding.weightChnageValue2.
                    setText(getFormatedWeightChangeValue(context, weightData.getTotalChange()));
            binding.weightChnageUnit2.setText(weightUnit);
        } else {
            binding.weightChnageValue2.setAlpha(0.25f);
            binding.weightChnageValue2.setText("--");
            binding.weightChnageUnit2.setText("");
        }

        //bind weight chart
        List<WeekReportWeightLineChart.DataPoint> data = new ArrayList<>();

        // Points are added in display order: initial weight, first weighing, target when it falls
        // inside the weighing span, last weighing, target when it does not. Each point is added
        // only for a positive weight.
        if(weightData.getInitWeight() > 0){
            data.add(new WeekReportWeightLineChart.DataPoint(
                    weightData.getInitWeight(),
                    getFormatedWeightStr(context, weightData.getInitWeight()),
                    false, context.getString(R.string.report_weight_init)
            ));
        }
        if(weightData.getFirstWeight() > 0) {
            // When no positive target weight is set, the first-weighing label is prefixed with the
            // initial-weight text.
            String labelName = getFormatedDateTimeStr2(weightData.getFirstWTime());
            if(!(weightData.getTargetWeight() > 0)){
                labelName = context.getString(R.string.report_weight_init)
                        + labelName;
            }
            // The true flag is passed only for the first and last weighings; the initial and
            // target reference points pass false.
            WeekReportWeightLineChart.DataPoint firstPoint = new WeekReportWeightLineChart.DataPoint(
                    weightData.getFirstWeight(),
                    getFormatedWeightStr(context, weightData.getFirstWeight()),
                    true, labelName
            );
            // The first and last points carry tip text; the initial and target points carry none.
            firstPoint.tips = context.getString(R.string.week_repot_first_weight_tip);
            data.add(firstPoint);
        }

        // Decides where the target point goes. Example: a finish time between the first and last
        // weighing gives the order init, first, target, last; otherwise the target comes after
        // last.
        boolean targetInWeek = isWeightFinishInWeek(weightData.getTargetFinishTime(),
                weightData.getFirstWTime(),
                weightData.getLastWTime());
        if(targetInWeek && weightData.getTargetWeight() > 0) {
            data.add(new WeekReportWeightLineChart.DataPoint(
                    weightData.getTargetWeight(),
                    getFormatedWeightStr(context, weightData.getTargetWeight()),
                    false, context.getString(R.string.report_weight_target)
            ));
        }

        if(weightData.getLastWeight() > 0) {
            String labelName = getFormatedDateTimeStr2(weightData.getLastWTime());
            WeekReportWeightLineChart.DataPoint lastPoint = new WeekReportWeightLineChart.DataPoint(
                    weightData.getLastWeight(),
                    getFormatedWeightStr(context, weightData.getLastWeight()),
                    true, labelName
            );
            lastPoint.tips = context.getString(R.string.week_repot_last_weight_tip);
            data.add(lastPoint);
        }

        // This branch and the one above both test targetInWeek, one negated, so at most one target
        // point is ever added.
        if(!targetInWeek && weightData.getTargetWeight() > 0) {
            data.add(new WeekReportWeightLineChart.DataPoint(
                    weightData.getTargetWeight(),
                    getFormatedWeightStr(context, weightData.getTargetWeight()),
                    false, context.getString(R.string.report_weight_target)
            ));
        }
        // With no points at all, the chart is hidden and the empty image is shown in its place.
        if(!data.isEmpty()){
            binding.weightEmptyImg.setVisibility(View.GONE);
            binding.weightChartView.setVisibility(View.VISIBLE);
            binding.weightChartView.setData(data);
        } else {
            binding.weightEmptyImg.setVisibility(View.VISIBLE);
            binding.weightEmptyImg.setImageResource(R.mipmap.data_empty_2);
            binding.weightChartView.setVisibility(View.GONE);
        }

        // The summary needs at least one recorded weighing. Loss or gain wording depends only on
        // the sign of the week change, so a zero change uses the gain sentence.
        if(weightData.getTotalCount() > 0) {
            final boolean lose = weightData.getWeekChange() < 0;
            final String totalCountStr = String.valueOf(weightData.getTotalCount());
            // The absolute change is converted because the chosen sentence already says loss or
            // gain.
            final String changeStr = StandardUtil.getWeightExchangeValue(context,
                    Math.abs(weightData.getWeekChange()), "",
                    (byte) 1);
            String msg = context.getString(
                    lose ? R.string.report_weight_summary_lose_weight
                            : R.string.report_weight_summary_gain_weight,
                    totalCountStr, changeStr + weightUnit
            );
            // Colors the count and the change number where they first and last appear in the
            // formatted sentence.
            binding.weightSummaryTv.setText(
                    genSpannableText(msg, totalCountStr, changeStr, 0xFF2549FF));
        } else {
            // The empty summary is formatted with "0", and that digit is colored.
            final String normalStr = String.valueOf(0);
            String msg = context.getString(
                    R.string.report_weight_empty_summary,
                    normalStr
            );
            binding.weightSummaryTv.setText(
                    genSpannableText(msg, normalStr, null, 0xFF2549FF));
        }

        // msg is resolved and msg2 is appended directly after it with no separator. When msg is
        // empty, a fixed default tip is shown and msg2 is not used.
        if(!TextUtils.isEmpty(weightData.getMsg())) {
            String msg1 = getReportTipsMsg(context, weightData.getMsg());
            String msg2 = getReportTipsMsg(context, weightData.getMsg2());
            binding.weightTipsTv.setText(msg1 + msg2);
        } else {
            binding.weightTipsTv.setText(R.string.report_weight_2_1_1);
        }
    }

    private static boolean isMan(final RoleInfo roleInfo){
        return roleInfo != null && TextUtils.equals(roleInfo.getSex(), "男");
    }

    /**
     * True only when all three timestamps are present and first time <= target finish time <= last
     * time, with both ends inclusive. Any empty string makes it false, which puts the target point
     * at the end of the chart.
     */
    private static boolean isWeightFinishInWeek(final String targetFinishTimeStr,
                                                final String firstTimeStr, final String lastTimeStr){
        Date targetFinishDate = null;
        if(!TextUtils.isEmpty(targetFinishTimeStr)){
            targetFinishDate = new Date(
                    TimeUtil.getTimestamp(targetFinishTimeStr, "yyyy-MM-dd HH:mm:ss")
            );
        }
        Date firstDate = null;
        if(!TextUtils.isEmpty(firstTimeStr)){
            firstDate = new Date( TimeUtil.getTimestamp(firstTimeStr, "yyyy-MM-dd HH:mm:ss"));
        }
        Date lastDate = null;
        if(!TextUtils.isEmpty(lastTimeStr)){
            lastDate = new Date( TimeUtil.getTimestamp(lastTimeStr, "yyyy-MM-dd HH:mm:ss"));
        }
        return targetFinishDate != null && firstDate != null && lastDate != null &&
                (targetFinishDate.getTime() >= firstDate.getTime())
                && ((targetFinishDate.getTime() <= lastDate.getTime()));
    }

    /**
     * Resolves a tip value. Values starting with "report_" are looked up as string resource names
     * in the app package, and an unknown name or a failed lookup gives an empty string. Any other
     * non-empty value is returned unchanged as literal text. Example: "report_exer_1_2" returns
     * that resource's text.
     */
    private static String getReportTipsMsg(Context context, final String msgKey) {
        if(context == null){
            return "";
        }
        if(TextUtils.isEmpty(msgKey)){
            return "";
        }
        if(msgKey.startsWith("report_")){
            int tipsMegIdentifier = context.getResources()
                    .getIdentifier(msgKey, "string", context.getPackageName());
            // getIdentifier returns 0 when no resource has that name, so only positive ids are
            // fetched.
            if(tipsMegIdentifier > 0) {
                try {
                    return context.getString(tipsMegIdentifier);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return "";
        }
        return msgKey;
    }

    /**
     * Builds a spannable copy of srcStr that colors the first occurrence of spStr1 and the last
     * occurrence of spStr2. Searching spStr2 from the end keeps two equal values apart. For "3
     * meals, 3 high" with both values "3", the spans start at index 0 and index 9. A value that is
     * null, empty or not found is skipped.
     */
    private static SpannableStringBuilder genSpannableText(final String srcStr, final String spStr1,
                                                          final String spStr2, final int color){
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        spannableBuilder.append(srcStr);
        if(!TextUtils.isEmpty(srcStr)){
            if(!TextUtils.isEmpty(spStr1)){
                int startIdx = srcStr.indexOf(spStr1);
                if(startIdx >= 0){
                    spannableBuilder.setSpan(new ForegroundColorSpan(color),
                            startIdx, startIdx + spStr1.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            if(!TextUtils.isEmpty(spStr2)){
                int startIdx = srcStr.lastIndexOf(spStr2);
                if(startIdx >= 0){
                    spannableBuilder.setSpan(new ForegroundColorSpan(color),
                            startIdx, startIdx + spStr2.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableBuilder;
    }

    /**
     * Prefixes "+" for gains and "-" for losses, then converts the absolute kg value to the user's
     * unit; zero gets no sign. Example: -1.2 kg becomes "-" followed by the converted 1.2.
     */
    private static String getFormatedWeightChangeValue(Context context, float valueKG){
        return ((valueKG > 0) ? "+" : ((valueKG < 0) ? "-" : "")) + StandardUtil.getWeightExchangeValue(context, Math.abs(valueKG), "", (byte) 1);
    }

    /**
     * Treats two floats as equal when they differ by less than 0.001; for example, 1.0004 and 1.0
     * compare equal.
     */
    private static boolean isFloatNumberEqual(final float f1, final float f2){
        return Math.abs(f1 - f2) < 0.001f;
    }

    /**
     * Converts a kg value to the display unit with the same arguments as the change values, but
     * adds no sign; used for chart point values and labels.
     */
    private static String getFormatedWeightStr(final Context context, final float kgValue){
        return StandardUtil.getWeightExchangeValue(context,
                kgValue, "", (byte) 1);
    }

    /**
     * Fills the food card with total and daily calorie figures, a tips line, a summary of entries
     * and high entries, and seven day tiles.
     */
    public static void bindFoodCard(Context context, RoleInfo roleInfo,
                                        WeeklyData reportData, WeekReportFoodCardBinding binding){
        if(context == null || binding == null){
            return;
        }
        WeeklyDietData dietData = null;
        if(reportData != null){
            dietData = reportData.getDietData();
        }
        if(dietData == null){
            dietData = new WeeklyDietData();
        }
        // A positive total is shown in kcal through DecimalFormatUtils.getZero; zero or a negative
        // total shows a dimmed "--".
        if(dietData.getTotalNum() > 0){
            binding.caloriesChnageValue1.setAlpha(1.0f);
            binding.caloriesChnageValue1.setText(DecimalFormatUtils.getZero(dietData.getTotalNum()));
            binding.caloriesChnageUnit1.setText("kcal");
        } else {
            binding.caloriesChnageValue1.setAlpha(0.25f);
            binding.caloriesChnageValue1.setText("--");
            binding.caloriesChnageUnit1.setText("");
        }

        if(dietData.getDailyNum() > 0){
            binding.caloriesChnageValue2.setAlpha(1.0f);
            binding.caloriesChnageValue2.setText(DecimalFormatUtils.getZero(dietData.getDailyNum()));
            binding.caloriesChnageUnit2.setText("kcal");
        } else {
            binding.caloriesChnageValue2.setAlpha(0.25f);
            binding.caloriesChnageValue2.setText("--");
            binding.caloriesChnageUnit2.setText("");
        }

        // Only msg is used on this card; an empty key falls back to a fixed default tip.
        if(!TextUtils.isEmpty(dietData.getMsg())) {
            final String msg1 = getReportTipsMsg(context, dietData.getMsg());
            binding.foodTipsTv.setText(msg1);
        } else {
            binding.foodTipsTv.setText(R.string.report_diet_1);
        }

        // Colors the total count and the high count. When the two are equal, both are still
        // colored, because genSpannableText searches the second value from the end.
        if(dietData.getTotalCount() > 0){
            final String totalCountStr = String.valueOf(dietData.getTotalCount());
            final String highCountStr = String.valueOf(dietData.getHighCout());
            String msg = context.getString(
                    R.string.report_food_summary,
                    totalCountStr, highCountStr
            );
            binding.foodSummaryTv.setText(
                    genSpannableText(msg, totalCountStr, highCountStr, 0xFF4AD2AA)
            );
        } else {
            String msg = context.getString(
                    R.string.report_food_empty_summary
                    , String.valueOf(0)
            );
            binding.foodSummaryTv.setText(
                    genSpannableText(msg, String.valueOf(0), null, 0xFF4AD2AA)
            );
        }

        // Tile labels use the same weekday strings as getWeekDayName, so tile N lines up with
        // getWeekN below.
        binding.week1.weekDayTv.setText(R.string.question_exerciseday_content1);
        binding.week2.weekDayTv.setText(R.string.question_exerciseday_content2);
        binding.week3.weekDayTv.setText(R.string.question_exerciseday_content3);
        binding.week4.weekDayTv.setText(R.string.question_exerciseday_content4);
        binding.week5.weekDayTv.setText(R.string.question_exerciseday_content5);
        binding.week6.weekDayTv.setText(R.string.question_exerciseday_content6);
        binding.week7.weekDayTv.setText(R.string.question_exerciseday_content7);

        bindFoodWeekState(binding.week1, dietData.getWeek1());
        bindFoodWeekState(binding.week2, dietData.getWeek2());
        bindFoodWeekState(binding.week3, dietData.getWeek3());
        bindFoodWeekState(binding.week4, dietData.getWeek4());
        bindFoodWeekState(binding.week5, dietData.getWeek5());
        bindFoodWeekState(binding.week6, dietData.getWeek6());
        bindFoodWeekState(binding.week7, dietData.getWeek7());
    }

    /**
     * Styles one day tile from its state code. States 1 and 2 show different check icons on
     * differently tinted backgrounds; 0 and any other value show the no-data text on a neutral
     * background. Every branch sets the visibility of both views, so rebinding never leaves the
     * previous state's view showing.
     */
    private static void bindFoodWeekState(WeekReportFoodItemLayouBinding item, final int state){
        switch (state){
            case 1: {
                item.noDataTv.setVisibility(View.GONE);
                item.stateTagImg.setVisibility(View.VISIBLE);
                item.stateTagImg.setImageResource(R.mipmap.check_icon_3);
                ViewUtil.setBkDBColor(item.getRoot(), 0xFFECFAF6);
            }
            break;
            case 2: {
                item.noDataTv.setVisibility(View.GONE);
                item.stateTagImg.setVisibility(View.VISIBLE);
                item.stateTagImg.setImageResource(R.mipmap.check_icon_4);
                ViewUtil.setBkDBColor(item.getRoot(), 0xFFFEEEEE);
            }
            break;
            case 0:
            default: {
                item.noDataTv.setVisibility(View.VISIBLE);
                item.stateTagImg.setVisibility(View.GONE);
                ViewUtil.setBkDBColor(item.getRoot(), 0xFFfafafa);
            }
            break;
        }
    }

    /**
     * Fills the exercise card with calorie figures, a tips line, a summary that names the top
     * weekday, and a seven-bar chart.
     */
    public static void bindSportCard(Context context, RoleInfo roleInfo,
                                        WeeklyData reportData, WeekReportSportCardBinding binding){
        if(context == null || binding == null){
            return;
        }
        WeeklyExerciseData exerciseData = null;
        if(reportData != null){
            exerciseData = reportData.getExerciseData();
        }
        if(exerciseData == null){
            exerciseData = new WeeklyExerciseData();
        }

        // Same positive-or-dimmed rule as the food card, in kcal.
        if(exerciseData.getTotalNum() > 0){
            binding.caloriesChnageValue1.setAlpha(1.0f);
            binding.caloriesChnageValue1.setText(DecimalFormatUtils.getZero(exerciseData.getTotalNum()));
            binding.caloriesChnageUnit1.setText("kcal");
        } else {
            binding.caloriesChnageValue1.setAlpha(0.25f);
            binding.caloriesChnageValue1.setText("--");
            binding.caloriesChnageUnit1.setText("");
        }

        if(exerciseData.getDailyNum() > 0){
            binding.caloriesChnageValue2.setAlpha(1.0f);
            binding.caloriesChnageValue2.setText(DecimalFormatUtils.getZero(exerciseData.getDailyNum()));
            binding.caloriesChnageUnit2.setText("kcal");
        } else {
            binding.caloriesChnageValue2.setAlpha(0.25f);
            binding.caloriesChnageValue2.setText("--");
            binding.caloriesChnageUnit2.setText("");
        }

        if(!TextUtils.isEmpty(exerciseData.getMsg())) {
            final String msg1 = getReportTipsMsg(context, exerciseData.getMsg());
            binding.sportTipsTv.setText(msg1);
        } else {
            // With no message key, one of three default tip keys is chosen by getRandomMsg and
            // then resolved like a server key.
            String randomStr = getRandomMsg(new String[]{"report_exer_1_1",
                    "report_exer_1_2",
                    "report_exer_1_3"});
            final String msg1 = getReportTipsMsg(context, randomStr);
            binding.sportTipsTv.setText(msg1);
        }

        // Colors the total count and the count for the top day; the weekday name itself keeps the
        // default color.
        if(exerciseData.getTotalCount() > 0){
            final String totalCountStr = String.valueOf(exerciseData.getTotalCount());
            final String highWeekName = getWeekDayName(context, exerciseData.getHighWeek());
            final String highWeekNumStr = String.valueOf(exerciseData.getHighWeekNum());
            String msg = context.getString(
                    R.string.report_sport_summary,
                    totalCountStr, highWeekName, highWeekNumStr
            );
            binding.sportSummaryTv.setText(
                    genSpannableText(msg, totalCountStr, highWeekNumStr, 0xFFFF8728)
            );
        } else {
            String msg = context.getString(
                    R.string.report_sport_empty_summary
                    , String.valueOf(0)
            );
            binding.sportSummaryTv.setText(
                    genSpannableText(msg, String.valueOf(0), null, 0xFFFF8728)
            );
        }

        // One bar per weekday, in order 1 to 7, with the raw value as its label.
        List<WeekReportBarChartView.DataPoint> data = new ArrayList<>();

        // A bar is flagged when its day index equals getHighWeek, so a highWeek outside 1..7 flags
        // no bar.
        data.add(new WeekReportBarChartView.DataPoint(
                exerciseData.getWeek1(),
                String.valueOf(exerciseData.getWeek1()),
                exerciseData.getHighWeek() == 1,
                getWeekDayName(context, 1)
        ));
        data.add(new WeekReportBarChartView.DataPoint(
                exerciseData.getWeek2(),
                String.valueOf(exerciseData.getWeek2()),
                exerciseData.getHighWeek() == 2,
                getWeekDayName(context, 2)
        ));
        data.add(new WeekReportBarChartView.DataPoint(
                exerciseData.getWeek3(),
                String.valueOf(exerciseData.getWeek3()),
                exerciseData.getHighWeek() == 3,
                getWeekDayName(context, 3)
        ));
        data.add(new WeekReportBarChartView.DataPoint(
                exerciseData.getWeek4(),
                String.valueOf(exerciseData.getWeek4()),
                exerciseData.getHighWeek() == 4,
                getWeekDayName(context, 4)
        ));
        data.add(new WeekReportBarChartView.DataPoint(
                exerciseData.getWeek5(),
                String.valueOf(exerciseData.getWeek5()),
                exerciseData.getHighWeek() == 5,
                getWeekDayName(context, 5)
        ));
        data.add(new WeekReportBarChartView.DataPoint(
                exerciseData.getWeek6(),
                String.valueOf(exerciseData.getWeek6()),
                exerciseData.getHighWeek() == 6,
                getWeekDayName(context, 6)
        ));
        data.add(new WeekReportBarChartView.DataPoint(
                exerciseData.getWeek7(),
                String.valueOf(exerciseData.getWeek7()),
                exerciseData.getHighWeek() == 7,
                getWeekDayName(context, 7)
        ));
        // The chart is shown only when something was recorded; otherwise the empty image replaces
        // it.
        if(exerciseData.getTotalCount() > 0){
            binding.chartView.setVisibility(View.VISIBLE);
            binding.sportEmptyImg.setVisibility(View.GONE);
            binding.chartView.setData(data);
        } else {
            binding.chartView.setVisibility(View.GONE);
            binding.sportEmptyImg.setVisibility(View.VISIBLE);
            binding.sportEmptyImg.setImageResource(R.mipmap.data_empty_2);
        }
    }

    /**
     * Maps 1..7 to the weekday strings used for tiles and bar labels. Any other index keeps the
     * day-1 string, and a null context returns an empty string.
     */
    private static String getWeekDayName(Context context, final int index){
        if(context == null){
            return "";
        }
        int weekDayTipId = R.string.question_exerciseday_content1;
        switch (index){
            case 1:
                weekDayTipId = R.string.question_exerciseday_content1;
                break;
            case 2:
                weekDayTipId = R.string.question_exerciseday_content2;
                break;
            case 3:
                weekDayTipId = R.string.question_exerciseday_content3;
                break;
            case 4:
                weekDayTipId = R.string.question_exerciseday_content4;
                break;
            case 5:
                weekDayTipId = R.string.question_exerciseday_content5;
                break;
            case 6:
                weekDayTipId = R.string.question_exerciseday_content6;
                break;
            case 7:
                weekDayTipId = R.string.question_exerciseday_content7;
                break;
        }
        return context.getString(weekDayTipId);
    }

    /**
     * Fills the drink card with ml totals, a tips line, a summary of records against days on
     * target, and a bar chart drawn against a daily target.
     */
    public static void bindDrinkCard(Context context, RoleInfo roleInfo,
                                        WeeklyData reportData, WeekReportDrinkCardBinding binding){
        if(context == null || binding == null){
            return;
        }
        WeeklyDrinkData drinkData = null;
        if(reportData != null){
            drinkData = reportData.getDrinkData();
        }
        if(drinkData == null){
            drinkData = new WeeklyDrinkData();
        }

        // A positive total is shown in ml through DecimalFormatUtils.getZero; otherwise a dimmed
        // "--" is shown.
        if(drinkData.getTotalNum() > 0){
            binding.drinkChnageValue1.setAlpha(1.0f);
            binding.drinkChnageValue1.setText(DecimalFormatUtils.getZero(drinkData.getTotalNum()));
            binding.drinkChnageUnit1.setText("ml");
        } else {
            binding.drinkChnageValue1.setAlpha(0.25f);
            binding.drinkChnageValue1.setText("--");
            binding.drinkChnageUnit1.setText("");
        }

        if(drinkData.getDailyNum() > 0){
            binding.drinkChnageValue2.setAlpha(1.0f);
            binding.drinkChnageValue2.setText(DecimalFormatUtils.getZero(drinkData.getDailyNum()));
            binding.drinkChnageUnit2.setText("ml");
        } else {
            binding.drinkChnageValue2.setAlpha(0.25f);
            binding.drinkChnageValue2.setText("--");
            binding.drinkChnageUnit2.setText("");
        }

        if(!TextUtils.isEmpty(drinkData.getMsg())) {
            String msg1 = getReportTipsMsg(context, drinkData.getMsg());
            binding.drinkTipsTv.setText(msg1);
        } else {
            // With no message key, one of two default tip keys is chosen by the current time and
            // resolved as a resource name.
            String randomStr = getRandomMsg(new String[]{"report_drink_1_1",
                    "report_drink_1_2"
            });
            final String msg1 = getReportTipsMsg(context, randomStr);
            binding.drinkTipsTv.setText(msg1);
        }

        // Colors the record count and the on-target count in the summary sentence.
        if(drinkData.getTotalCount() > 0){
            final String totalCountStr = String.valueOf(drinkData.getTotalCount());
            final String targetCountStr = String.valueOf(drinkData.getTargetCount());
            String msg = context.getString(
                    R.string.report_drink_summary,
                    totalCountStr, targetCountStr
            );
            binding.drinkSummaryTv.setText(
                    genSpannableText(msg, totalCountStr, targetCountStr, 0xFF30C4E4)
            );
        } else {
            String msg = context.getString(
                    R.string.report_drink_empty_summary
                    , String.valueOf(0)
            );
            binding.drinkSummaryTv.setText(
                    genSpannableText(msg, String.valueOf(0), null, 0xFF30C4E4)
            );
        }

        List<WeekReportDrinkBarChartView.DataPoint> data = new ArrayList<>();

        // A target of exactly 0 is replaced by 2000, and both the bar flags and the chart use that
        // value. Example: a day of 2100 ml is flagged and a day of 1800 ml is not.
        int targetNum = drinkData.getTarget();
        if(targetNum == 0){
            targetNum = 2000;
        }

        // A day is flagged when its amount reaches the target (>=), so hitting the target exactly
        // counts.
        data.add(new WeekReportDrinkBarChartView.DataPoint(
                drinkData.getWeek1(),
                String.valueOf(drinkData.getWeek1()),
                drinkData.getWeek1() >= targetNum,
                getWeekDayName(context, 1)
        ));
        data.add(new WeekReportDrinkBarChartView.DataPoint(
                drinkData.getWeek2(),
                String.valueOf(drinkData.getWeek2()),
                drinkData.getWeek2() >= targetNum,
                getWeekDayName(context, 2)
        ));
        data.add(new WeekReportDrinkBarChartView.DataPoint(
                drinkData.getWeek3(),
                String.valueOf(drinkData.getWeek3()),
                drinkData.getWeek3() >= targetNum,
                getWeekDayName(context, 3)
        ));
        data.add(new WeekReportDrinkBarChartView.DataPoint(
                drinkData.getWeek4(),
                String.valueOf(drinkData.getWeek4()),
                drinkData.getWeek4() >= targetNum,
                getWeekDayName(context, 4)
        ));
        data.add(new WeekReportDrinkBarChartView.DataPoint(
                drinkData.getWeek5(),
                String.valueOf(drinkData.getWeek5()),
                drinkData.getWeek5() >= targetNum,
                getWeekDayName(context, 5)
        ));
        data.add(new WeekReportDrinkBarChartView.DataPoint(
                drinkData.getWeek6(),
                String.valueOf(drinkData.getWeek6()),
                drinkData.getWeek6() >= targetNum,
                getWeekDayName(context, 6)
        ));
        data.add(new WeekReportDrinkBarChartView.DataPoint(
                drinkData.getWeek7(),
                String.valueOf(drinkData.getWeek7()),
                drinkData.getWeek7() >= targetNum,
                getWeekDayName(context, 7)
        ));

        // Visibility depends on the record count, not on the daily amounts, so a week with no
        // records shows the empty image.
        if(drinkData.getTotalCount() > 0){
            binding.chartView.setVisibility(View.VISIBLE);
            binding.emptyImg.setVisibility(View.GONE);
            // The target is passed along with the bars, so the chart receives the same value used
            // for the flags.
            binding.chartView.setData(data, targetNum);
        } else {
            binding.chartView.setVisibility(View.GONE);
            binding.emptyImg.setVisibility(View.VISIBLE);
            binding.emptyImg.setImageResource(R.mipmap.data_empty_2);
        }
    }

    /**
     * Fills the body-circumference card with a tips line, a summary of measurements and changed
     * parts, and one inflated row per entry in the data array.
     */
    public static void bindBodyCircumCard(Context context, RoleInfo roleInfo,
                                          WeeklyData reportData, WeekReportBodyCircumCardBinding binding){
        if(context == null || binding == null){
            return;
        }

        WeeklyBodyRoundData bodyRoundData = null;
        if(reportData != null){
            bodyRoundData = reportData.getBodyRoundData();
        }
        if(bodyRoundData == null){
            bodyRoundData = new WeeklyBodyRoundData();
        }

        if(!TextUtils.isEmpty(bodyRoundData.getMsg())) {
            String msg1 = getReportTipsMsg(context, bodyRoundData.getMsg());
            binding.bodyCircumTipsTv.setText(msg1);
        } else {
            binding.bodyCircumTipsTv.setText(R.string.report_bodyround_2_1);
        }

        // Colors the measurement count and the changed-part count in the summary.
        if(bodyRoundData.getTotalCount() > 0){
            final String totalCountStr = String.valueOf(bodyRoundData.getTotalCount());
            final String changeCountStr = String.valueOf(bodyRoundData.getChangeCount());
            String msg = context.getString(
                    R.string.report_body_round_summary,
                    totalCountStr, changeCountStr
            );
            binding.bodyCircumSummaryTv.setText(
                    genSpannableText(msg, totalCountStr, changeCountStr, 0xFFFF84A4)
            );
        } else {
            String msg = context.getString(
                    R.string.report_body_round_empty_summary
                    , String.valueOf(0)
            );
            binding.bodyCircumSummaryTv.setText(
                    genSpannableText(msg, String.valueOf(0), null, 0xFFFF84A4)
            );
        }

        // The row list is shown only when getChangeCount is positive, but the rows themselves come
        // from getDataArray rather than from that count.
        if(bodyRoundData.getChangeCount() > 0){
            binding.paramsList.setVisibility(View.VISIBLE);
            binding.emptyImg.setVisibility(View.GONE);

            List<BodyRData> bodyRDataList = bodyRoundData.getDataArray();
            // Old rows are removed first, so binding the card again does not duplicate them; a
            // null array leaves the list visible but empty.
            binding.paramsList.removeAllViews();
            if(bodyRDataList != null) {
                for (BodyRData bodyRData : bodyRDataList) {
                    View childItemView = genBodyRDataChangeItemView(context, bodyRData, binding.paramsList);
                    binding.paramsList.addView(childItemView);
                }
            }
        } else {
            binding.paramsList.setVisibility(View.GONE);
            binding.emptyImg.setVisibility(View.VISIBLE);
            binding.emptyImg.setImageResource(R.mipmap.data_empty_2);
        }
    }

    /**
     * Inflates one row without attaching it, because the caller adds it to the list. It then sets
     * the part icon and name from the position, and a loss or gain sentence with the absolute
     * change and the account's height unit.
     */
    private static View genBodyRDataChangeItemView(Context context, BodyRData bodyRData, LinearLayout parent){
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.week_report_body_round_change_item_layout, parent, false);
        WeekReportBodyRoundChangeItemLayoutBinding binding = WeekReportBodyRoundChangeItemLayoutBinding.bind(itemView);
        BodyCircumferenceParamType type = getBodyRDataType(bodyRData.getPosition());
        binding.typeIcon.setImageResource(BodyCircumferenceParamType.getIcon(context, type));
        binding.typeNameTv.setText(BodyCircumferenceParamType.getName(context, type));
        // Only a negative change counts as a loss, so a zero change uses the gain sentence.
        final boolean lose = bodyRData.getChange() < 0;
        // length unit 1401 shows the change converted from cm to inches
        boolean metricIsOpen = Config.getInstance(context).getIntLengthUnit()
                == 1401;
        final String heightUnit = Account.getInstance(context).getHeightUnitStr();
        float absChange = Math.abs(bodyRData.getChange());
        String changeStr;
        // Example: a change of -5 under unit 1401 gives absChange 5, and 5 × 0.3937 = 1.9685
        // before formatting with getOne; any other unit formats 5 directly.
        if(metricIsOpen){
            changeStr = DecimalFormatUtils.getOne((float) (absChange * 0.3937));
        } else{
            changeStr = DecimalFormatUtils.getOne(absChange);
        }
        String msg = context.getString(
                lose ? R.string.week_report_body_round_item_lose_tips
                        : R.string.week_report_body_round_item_gain_tips,
                changeStr, heightUnit
        );
        // Only the number is colored; the unit and wording keep the default color.
        binding.changeValueTv.setText(
                genSpannableText(msg, changeStr, null, 0xFF1D1D1F)
        );
        return itemView;
    }

    /**
     * Maps the stored position index 0..14 to a body part; any other index falls back to Neck, the
     * same as position 0.
     */
    private static BodyCircumferenceParamType getBodyRDataType(final int position){
        BodyCircumferenceParamType type = BodyCircumferenceParamType.Neck;
        switch (position){
            case 0:
                type = BodyCircumferenceParamType.Neck;
                break;
            case 1:
                type = BodyCircumferenceParamType.Shoulder;
                break;
            case 2:
                type = BodyCircumferenceParamType.Chest;
                break;
            case 3:
                type = BodyCircumferenceParamType.Waist;
                break;
            case 4:
                type = BodyCircumferenceParamType.LeftUpArm;
                break;
            case 5:
                type = BodyCircumferenceParamType.RightUpArm;
                break;
            case 6:
                type = BodyCircumferenceParamType.LeftDownArm;
                break;
            case 7:
                type = BodyCircumferenceParamType.RightDownArm;
                break;
            case 8:
                type = BodyCircumferenceParamType.UpAbdomen;
                break;
            case 9:
                type = BodyCircumferenceParamType.DownAbdomen;
                break;
            case 10:
                type = BodyCircumferenceParamType.LeftThigh;
                break;
            case 11:
                type = BodyCircumferenceParamType.RightThigh;
                break;
            case 12:
                type = BodyCircumferenceParamType.LeftCalf;
                break;
            case 13:
                type = BodyCircumferenceParamType.RightCalf;
                break;
            case 14:
                type = BodyCircumferenceParamType.Buttocks;
                break;
        }
        return type;
    }

    /**
     * Picks an entry using the current time in milliseconds modulo the array length, so the choice
     * changes from call to call. For example, a millisecond value of 1001 with three keys gives
     * index 2, the third key. A null or empty array returns an empty string, which
     * getReportTipsMsg turns into no text.
     */
    private static String getRandomMsg(final String[] msgIdList){
        if(msgIdList == null || msgIdList.length == 0){
            return "";
        }
        return msgIdList[(int)(System.currentTimeMillis() % msgIdList.length)];
    }
}
