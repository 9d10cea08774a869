/*
 * Charts daily water intake for the current role over a week or a month, with a total, a per-day
 * average and arrows to move between periods. Entering either mode resets dayCalendar to today.
 * initData or getData then compute startTime, endTime and the day strings, and lodeData sets the
 * header and the right-arrow state and requests that range from the server. initDatas buckets the
 * reply per day and feeds the trend view and the labels. initView also derives the daily target,
 * which sets the lowest value the chart's maximum can take.
 */
package com.solbevio.btcontrol.homePage.waterhelp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.code.code.db.room.water.WaterBean;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.motion.utils.DateUtils;
import com.solbevio.motion.widget.WeightTrendView;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaterChartFragment extends LazyFragment implements View.OnClickListener {
    private static final String TAG = "WaterChartFragment";
    private RoleInfo roleInfo;

    private TextView weekBt, monthBt, topTime, stepValue, consumeValue, allWaterTips;
    private ImageButton leftIb, rightIb;
    private WeightTrendView weightTrendView;

    private boolean isSelectIndex;//true 月  false 周
    /**
     * Anchor day for navigation. The week arrows move it by seven days and the month arrows by one
     * month, and the shown range is derived from it.
     */
    public Calendar dayCalendar;
    /**
     * curWeekEndTime and curMonthEndTime hold the end of the current period and mark where forward
     * navigation stops.
     */
    private String startTime, endTime, curWeekEndTime, curMonthEndTime;
    /**
     * The seven "yyyy-MM-dd" days of the shown week; dates[0] and dates[6] are its bounds.
     */
    private String[] dates;

    private List<String> xValue;
    /**
     * Every day of the shown month as a zero-padded "yyyy-MM-dd" string, used in month mode in
     * place of dates.
     */
    private List<String> dataList;

    private List<String> xValues;
    /**
     * Per-day totals keyed by the day index as a string, the same keys that xValue holds.
     */
    private Map<String, Integer> value;
    private List<Integer> temporarys;
    /**
     * Both are reset to 0 after each chart update, so every calculation starts from 0.
     */
    private int maxValue, mixValue;

    private int targetValue;
    public int allWater;
    /**
     * Incremented for each request. A reply whose id no longer matches belongs to a range the user
     * has already left, and it is dropped.
     */
    private int requestSeq;

    private int monthCount = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_water_chart, container, false);
        roleInfo = Account.getInstance(getActivity()).getRoleInfo();
        initView();
        initData();
        return mParentView;
    }


    private void initData() {
        dayCalendar = Calendar.getInstance();
        dayCalendar.setTime(new Date(System.currentTimeMillis()));
        // The week containing today. Its last day is also stored as curWeekEndTime, so the right
        // arrow stays disabled until the user moves back.
        dates = TimeUtil.getWeekDateRange(TimeUtil.getChnageDate(dayCalendar.getTime(), "yyyy-MM-dd"), "yyyy-MM-dd");

        startTime = dates[0];
        endTime = dates[6];
        curWeekEndTime = endTime;
        lodeData();
    }

    private void initMonthData() {
        dayCalendar = Calendar.getInstance();
        dayCalendar.setTime(new Date(System.currentTimeMillis()));
        // The first two parts of the formatted date are used as the year and the month.
        String[] times = TimeUtil.getChnageDate(dayCalendar.getTime()).split("-");
        getData(times);
        lodeData();
    }


    private void getData(String[] times) {
        // Number of days in that month, used both as the last day of the range and as the count of
        // day strings.
        monthCount = DateUtils.getMonthLastDay(Integer.valueOf(times[0]), Integer.valueOf(times[1]));
        startTime = times[0] + "-" + times[1] + "-" + "01";
        endTime = times[0] + "-" + times[1] + "-" + monthCount;
        // Only the first month computed fills this, so it keeps the month that was current when
        // month mode was first opened. Later navigation compares against it.
        if (TextUtils.isEmpty(curMonthEndTime)) {
            curMonthEndTime = endTime;
        }
        dataList = new ArrayList<>();
        // Days below 10 get a leading zero, so day 5 ends in "-05". This matches the zero-padded
        // record days that initDatas compares against.
        for (int i = 1; i <= monthCount; i++) {
            if (i >= 10) {
                dataList.add(times[0] + "-" + times[1] + "-" + i);
            } else {
                dataList.add(times[0] + "-" + times[1] + "-0" + i);
            }
        }
    }


    private void lodeData() {
        topTime.setText(startTime + "~" + endTime);
        // The right arrow is disabled and greyed when the shown range ends at the current period's
        // end, and enabled otherwise.
        if (isSelectIndex) {
            if (endTime.equals(curMonthEndTime)) {
                rightIb.setEnabled(false);
                rightIb.setColorFilter(getActivity().getResources().getColor(R.color.text_gray_quan));
            } else {
                rightIb.setEnabled(true);
                rightIb.setColorFilter(getActivity().getResources().getColor(R.color.color_4d));
            }
        } else {
            if (endTime.equals(curWeekEndTime)) {
                rightIb.setEnabled(false);
                rightIb.setColorFilter(getActivity().getResources().getColor(R.color.text_gray_quan));
            } else {
                rightIb.setEnabled(true);
                rightIb.setColorFilter(getActivity().getResources().getColor(R.color.color_4d));
            }
        }

        // Captured before the call so each callback can compare it with the latest sequence.
        final int requestId = ++requestSeq;
        HttpsHelper.getInstance(getActivity()).getCurWaterData(roleInfo.getId(), startTime, endTime, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                if (requestId != requestSeq) {
                    return;
                }
                LogUtil.i(TAG, "+++onSuccess++++" + result.toString());
                List<WaterBean> waterBeanList = JsonMapper.fromJson(result, new TypeReference<List<WaterBean>>() {
                });
                // A reply that maps to null is treated as no records, so the chart still draws
                // zero days.
                if (waterBeanList == null) {
                    waterBeanList = new ArrayList<>();
                }
                if (!isSelectIndex) {
                    initDatas(waterBeanList, 0);
                } else {
                    initDatas(waterBeanList, 1);
                }
            }

            @Override
            public void onFailure(String errMsg, int stateCode) {
                if (requestId != requestSeq) {
                    return;
                }
                // On failure both labels show a placeholder and the chart keeps its previous
                // values.
                stepValue.setText("- -");
                consumeValue.setText("- -");
                CustomToast.showToast(getActivity(), errMsg, Toast.LENGTH_SHORT);
            }
        });
    }

    private void initDatas(List<WaterBean> waterBeanList, int type) {
        //初始化曲线图数据
        xValue = new ArrayList<String>();
        value = new HashMap<>();
        xValues = new ArrayList<String>();
        // Runs over the seven week days when type is 0, or over every day of the month when type
        // is 1. xValue gets the index and xValues a "MM.dd" label.
        for (int i = 0; i < (type == 0 ? dates.length : dataList.size()); i++) {
            xValue.add(i + "");
            xValues.add(TimeUtil.dateFormatChange(type == 0 ? dates[i] : dataList.get(i), "yyyy-MM-dd", "MM.dd"));
            int value1 = 0;
            for (int j = 0; j < waterBeanList.size(); j++) {
                // A record's day is the date part of its time; matching is exact string equality
                // with the zero-padded "yyyy-MM-dd" days.
                if (TimeUtil.formatTime(waterBeanList.get(j).getTs(), "yyyy-MM-dd").equals(type == 0 ? dates[i] : dataList.get(i))) {
                    value1 = value1 + Integer.valueOf(waterBeanList.get(j).getCapacity());
                }
            }
            value.put(i + "", value1);
        }

        // The total sums every returned record, not only those matched to a shown day.
        allWater=0;
        for (int i = 0; i <waterBeanList.size(); i++) {
            allWater=allWater+Integer.valueOf(waterBeanList.get(i).getCapacity());
        }

        int avageWater=0;
        // Because the comparison is >=, maxValue ends as the highest day total whatever the
        // HashMap order. mixValue only changes for a total below its current value, which starts
        // at 0. With totals 500, 0 and 700, maxValue becomes 700.
        for (String key : value.keySet()) {
            if (value.get(key) >= maxValue) {
                maxValue = value.get(key);
            } else if(value.get(key) < mixValue) {
                mixValue = value.get(key);
            }
            if (value.get(key)>0){
                avageWater++;
            }
        }
        // This keeps the maximum from falling below the target. With a best day of 900 and a
        // target of 1200, the maximum passed to the chart is 1200.
        if (maxValue<targetValue){
            maxValue =targetValue;
        }


        LogUtil.i(TAG, "+++maxValue++++" + maxValue);

        LogUtil.i(TAG, "+++mixValue++++" + mixValue);

        // Passes 2 for a week and 3 for a month as the trend view's mode.
        weightTrendView.setValue(value, xValue, xValues, type == 0 ? 2 : 3, maxValue, mixValue,targetValue);
        stepValue.setText(allWater + "\nml");
        // The average covers only days with a positive total and uses integer division. Totals of
        // 500, 0 and 700 give 1200 over 2 days, so 600.
        if (allWater > 0 && avageWater > 0) {
            int value1 =allWater/ avageWater;
            consumeValue.setText(value1 + "\nml");
        } else {
            consumeValue.setText("0" + "\nml");
        }
        // The reset is needed because the search above compares against the previous values.
        maxValue = 0;
        mixValue = 0;
    }

    private void initView() {
        weekBt = mParentView.findViewById(R.id.week_bt);
        monthBt = mParentView.findViewById(R.id.month_bt);
        leftIb = mParentView.findViewById(R.id.date_reduce_ib);
        rightIb = mParentView.findViewById(R.id.date_add_ib);
        topTime = mParentView.findViewById(R.id.date_tv);
        stepValue = mParentView.findViewById(R.id.step_value_tv);
        consumeValue = mParentView.findViewById(R.id.consume_value_tv);
        weightTrendView = mParentView.findViewById(R.id.weight_trend_wtv);
        allWaterTips= mParentView.findViewById(R.id.all_water_tips);

        weekBt.setOnClickListener(this);
        monthBt.setOnClickListener(this);
        leftIb.setOnClickListener(this);
        rightIb.setOnClickListener(this);

        RoleInfo role = Account.getInstance(getActivity()).getRoleInfo();
        WeightDataDB wHandler = WeightDataDB.getInstance(getActivity());
        WeightEntity entity = wHandler.findLastRoleDataByRoleId(role);


        // A stored goal above 0 is used as it is; otherwise a default is derived from weight and
        // age.
        targetValue = Account.getInstance(getActivity()).getWaterAims(role);
        if (targetValue <= 0) {
            int age = WeighDataParser.getCalAge(role, entity);
            double curWeight = 0;
            if (entity != null) {
                // Worked example: a stored weight of 300 gives 60.0, and 60 times 150 gives a
                // target of 9000.
                curWeight = entity.getWeight() * 2.0 / 10;
            }

            //默认值
            targetValue = ((int) curWeight)*150;
            // A value below 1200 becomes 1200 when the age is above 17. For younger roles it is
            // kept unless it is below 200. With no weight record curWeight is 0, so the target
            // becomes 1200 or 200.
            if (targetValue<1200){
                if (age > 17){
                    targetValue=1200;
                }else if (targetValue<200){
                    targetValue=200;
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.week_bt) {
            isSelectIndex = false;
            weekBt.setBackgroundResource(R.drawable.water_chart_selected_left_bg);
            monthBt.setBackgroundResource(R.drawable.water_chart_selected_right_no_bg);
            weekBt.setTextColor(getActivity().getResources().getColor(R.color.white));
            monthBt.setTextColor(getActivity().getResources().getColor(R.color.water_bg));
            allWaterTips.setText(getString(R.string.water_week_all_value));
            // Switching to week mode returns to the current week, not to the last week viewed.
            initData();
        } else if (v.getId() == R.id.month_bt) {
            isSelectIndex = true;
            weekBt.setBackgroundResource(R.drawable.water_chart_selected_leftt_no_bg);
            monthBt.setBackgroundResource(R.drawable.water_chart_selected_right_bg);
            weekBt.setTextColor(getActivity().getResources().getColor(R.color.water_bg));
            monthBt.setTextColor(getActivity().getResources().getColor(R.color.white));
            allWaterTips.setText(getString(R.string.water_month_all_value));
            initMonthData();
        } else if (v == leftIb) {
            if (!isSelectIndex) {
                // Moves the anchor back a week and recomputes the seven-day range from it.
                dayCalendar.add(Calendar.DATE, -7);
                dates = TimeUtil.getWeekDateRange(TimeUtil.getChnageDate(dayCalendar.getTime(), "yyyy-MM-dd"), "yyyy-MM-dd");
                startTime = dates[0];
                endTime = dates[6];
            } else {
                // Calendar.add on MONTH clamps the day to the target month's length, so the anchor
                // stays inside the intended month.
                dayCalendar.add(Calendar.MONTH, -1);
                String[] times = TimeUtil.getChnageDate(dayCalendar.getTime()).split("-");
                getData(times);
            }
            lodeData();
        } else if (v == rightIb) {
            if (!isSelectIndex) {
                // Forward moves are bounded by the right arrow being disabled at the current
                // period's end.
                dayCalendar.add(Calendar.DATE, 7);
                dates = TimeUtil.getWeekDateRange(TimeUtil.getChnageDate(dayCalendar.getTime(), "yyyy-MM-dd"), "yyyy-MM-dd");
                startTime = dates[0];
                endTime = dates[6];
            } else {
                dayCalendar.add(Calendar.MONTH, 1);
                String[] times = TimeUtil.getChnageDate(dayCalendar.getTime()).split("-");
                getData(times);
            }
            lodeData();
        }
    }
}
