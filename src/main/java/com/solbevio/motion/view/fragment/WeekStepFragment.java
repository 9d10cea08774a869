/*
 * Shows one week of daily step totals under weekday labels, with arrows that move seven days at a
 * time. TimeUtil.getWeekDateRange turns the calendar's date into seven date strings held in dates.
 * Index 0 becomes startTime and index 6 becomes endTime. lodeData queries StepDB for that range
 * and puts each record into the slot whose date string equals dates[i].
 */
package com.solbevio.motion.view.fragment;

import android.view.View;

import com.solbevio.code.code.db.StepDB;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.sport.StepEntity;
import com.solbevio.motion.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 每周的数据
 */
public class WeekStepFragment extends BaseStepFragment implements View.OnClickListener {

    private static final String TAG="WeekStepFragment";

    public float sumcalorie;//总消耗
    public float sumDistince;//总距离
    public Calendar dayCalendar;

    /**
     * Seven "yyyy-MM-dd" strings for the shown week. Slot i of the chart reads dates[i], so the
     * array must keep seven entries.
     */
    private String[] dates;
    private String startTime;
    private String endTime;

    private Map<String, Integer> value;//每个点的具体数值
    private List<String> xValue;//x轴数值
    private List<String> xValues;//x轴数值

    private int maxValue;//最高值
    private int mixValue;//最小值

    private List<Integer> temporarys;

    @Override
    public void initView() {
        leftIb.setOnClickListener(this);
        rightIb.setOnClickListener(this);
        dayCalendar=Calendar.getInstance();
        dayCalendar.setTime(new Date(System.currentTimeMillis()));
        // Builds the range for the current date. endTime is then compared with today to decide
        // whether the right arrow starts disabled.
        dates=TimeUtil.getWeekDateRange(TimeUtil.getChnageDate(dayCalendar.getTime(),"yyyy-MM-dd"),"yyyy-MM-dd");
        startTime=dates[0];
        endTime=dates[6];
        // When the shown week ends today or later there is no later week, so the right arrow is
        // turned off.
        if (TimeUtil.getTimestamp(endTime,"yyyy-MM-dd")>=TimeUtil.getTimestamp(TimeUtil.getCurDate("yyyy-MM-dd"))){
            rightIb.setEnabled(false);
            rightIb.setImageResource(R.mipmap.slim_canlendar_right_nor);
        }
    }

    @Override
    public void initData() {
        lodeData();
    }

    /**
     * 加载数据
     */
    private void lodeData(){

        topTime.setText(TimeUtil.getlostTime(startTime)+"~"+TimeUtil.getlostTime(endTime));

        StepDB stepDB= StepDB.getInstance(getActivity());
        List<StepEntity> list=stepDB.findWeekOrMonthData(roleInfo.getId(),startTime,endTime);
        sumStep=0;
        sumcalorie=0;
        sumDistince=0;
        temporarys=new ArrayList<>();
        xValue=new ArrayList<>();
        value=new HashMap<>();
        xValues=new ArrayList<>();
        temporarys=new ArrayList<>();
        // Labels are paired by index, with Monday at 0 and Sunday at 6. The day shown under each
        // label is whatever dates holds at that index.
        for (int i=0;i<7;i++){

            if (i==0){
                xValues.add(getString(R.string.monday));
            }else if (i==1){
                xValues.add(getString(R.string.tuesday));
            }else if (i==2){
                xValues.add(getString(R.string.wednesday));
            }else if (i==3){
                xValues.add(getString(R.string.thursday));
            }else if (i==4){
                xValues.add(getString(R.string.friday));
            }else if (i==5){
                xValues.add(getString(R.string.saturday));
            }else {
                xValues.add(getString(R.string.sunday));
            }

            // Chart keys are "0" to "6". They line up with both the xValues labels and the entries
            // in dates.
            xValue.add(""+i);
            boolean isContis=false;
            for (int j=0;j<list.size();j++){
                // The first record whose date equals dates[i] fills the slot. The break skips
                // duplicates for the same day.
                if (list.get(j).getDate().equals(dates[i])){
                    isContis=true;
                    value.put(""+i,(int)list.get(j).getStep());
                    temporarys.add((int)list.get(j).getStep());
                    sumStep+=list.get(j).getStep();
                    sumcalorie+=list.get(j).getCalorie();
                    sumDistince+=list.get(j).getDistance();
                    break;
                }
            }
            // Days with no record get 0, so temporarys always has seven entries for
            // Collections.max and min.
            if (!isContis){
                value.put(""+i,0);
                temporarys.add(0);
            }
        }

        // Sets a floor for the chart's top: a best day of 5000 draws against 9000, while 11000 is
        // kept as it is.
        maxValue=Collections.max(temporarys);
        if (maxValue<9000){
            maxValue=9000;
        }
        mixValue=Collections.min(temporarys);//最小值
        weightTrendView.setValue(value,xValue,xValues,2,maxValue,mixValue,1000);
        if (list.size()>0){
            // Integer division by the number of returned records: 14000 steps over 4 records shows
            // 3500.
            stepValue.setText(""+(sumStep/list.size()));
        }else {
            stepValue.setText("0");
        }

        hortValue.setText(DecimalFormatUtils.getTwo(sumcalorie));//显示卡路里

        hortTipsValue.setText(getString(R.string.sport_step_tips2,getString(R.string.step_lable_name2)));

        distanceValue.setText(DecimalFormatUtils.getTwo(sumDistince/1000));//显示距离
    }


    @Override
    public void onClick(View v) {
        if (v==leftIb){
            // Shifts the calendar back seven days and recomputes the range from the shifted date
            // before reloading. The right arrow is enabled again afterward.
            dayCalendar.add(Calendar.DAY_OF_MONTH, -7);
            dates=TimeUtil.getWeekDateRange(TimeUtil.getChnageDate(dayCalendar.getTime(),"yyyy-MM-dd"),"yyyy-MM-dd");
            startTime=dates[0];
            endTime=dates[6];
            lodeData();
            rightIb.setEnabled(true);
            rightIb.setImageResource(R.mipmap.slim_canlendar_right_);
            //点击左边
        }else if (v==rightIb){
            //点击右边
            dayCalendar.add(Calendar.DAY_OF_MONTH, 7);
            dates=TimeUtil.getWeekDateRange(TimeUtil.getChnageDate(dayCalendar.getTime(),"yyyy-MM-dd"),"yyyy-MM-dd");
            startTime=dates[0];
            endTime=dates[6];
            lodeData();
            // Moving forward turns the right arrow off again once the new week's last day reaches
            // today.
            if (TimeUtil.getTimestamp(endTime,"yyyy-MM-dd")>=TimeUtil.getTimestamp(TimeUtil.getCurDate("yyyy-MM-dd"))){
                rightIb.setEnabled(false);
                rightIb.setImageResource(R.mipmap.slim_canlendar_right_nor);
            }
        }
    }

}
