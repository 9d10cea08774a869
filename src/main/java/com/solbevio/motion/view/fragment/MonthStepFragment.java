/*
 * Shows one calendar month of daily step totals, with arrows that move one month at a time.
 * getData turns the calendar's year and month into a first-to-last-day range and a list of day
 * strings. lodeData queries StepDB for that range and gives each day of the month a chart slot.
 * getData must run before lodeData whenever dayCalendar changes, because lodeData reads
 * monthCount, dataList, startTime and endTime.
 */
package com.solbevio.motion.view.fragment;

import android.view.View;

import com.solbevio.code.code.db.StepDB;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.sport.StepEntity;
import com.solbevio.motion.R;
import com.solbevio.motion.utils.DateUtils;
import com.solbevio.motion.widget.WeightTrendView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 每月的数据
 */
public class MonthStepFragment extends BaseStepFragment implements View.OnClickListener {

    private static final String TAG="WeekStepFragment";

    public float sumcalorie;//总消耗
    public float sumDistince;//总距离
    public Calendar dayCalendar;

    private List<String> dataList;
    /**
     * Number of days in the shown month, set by getData. It is the size of both dataList and the
     * chart.
     */
    private int monthCount = 0;
    private String startTime;
    private String endTime;

    private Map<String, Integer> value;//每个点的具体数值
    private List<String> xValue;//x轴数值
    private int maxValue;//最高值
    private int mixValue;//最小值

    private List<Integer> temporarys;

    @Override
    public void initView() {
        leftIb.setOnClickListener(this);
        rightIb.setOnClickListener(this);
        dayCalendar=Calendar.getInstance();
        dayCalendar.setTime(new Date(System.currentTimeMillis()));
        // The formatted date is split on "-". Only the first two parts are used, as year and
        // month.
        String[] dates=TimeUtil.getChnageDate(dayCalendar.getTime()).split("-");
        getData(dates);
        // The right arrow is disabled when the month's last day is on or after today, so the view
        // cannot page into future months.
        if (TimeUtil.getTimestamp(endTime,"yyyy-MM-dd")>=TimeUtil.getTimestamp(TimeUtil.getCurDate("yyyy-MM-dd"))) {
            rightIb.setEnabled(false);
            rightIb.setImageResource(R.mipmap.slim_canlendar_right_nor);
        }
    }

    /**
     * 生成一个月的日期范围和日期列表
     * @param dates
     */
    private void getData(String[] dates){
        // Example: for a 30-day month, monthCount is 30, startTime ends in "-01" and endTime ends
        // in "-30".
        monthCount=DateUtils.getMonthLastDay(Integer.valueOf(dates[0]), Integer.valueOf(dates[1]));
        startTime=dates[0]+"-"+dates[1]+"-01";
        endTime=dates[0]+"-"+dates[1]+"-"+monthCount;
        dataList=new ArrayList<>();
        // Days below 10 get a leading zero ("-05") so each entry can match a record's date string
        // with equals.
        for (int i = 1; monthCount >= i; i++) {
            if (i >= 10) {
                dataList.add(dates[0] + "-" + dates[1] + "-" + i);
            } else {
                dataList.add(dates[0] + "-" + dates[1] + "-0" + i);
            }
        }
    }


    @Override
    public void initData() {
        lodeData();
    }

    /**
     * 点击事件
     * @param v
     */
    @Override
    public void onClick(View v) {
        if (v==leftIb){

            // Calendar.add on MONTH moves to the adjacent month. getData then rebuilds the range
            // before lodeData reads it.
            dayCalendar.add(Calendar.MONTH, -1);
            String[] dates=TimeUtil.getChnageDate(dayCalendar.getTime()).split("-");
            getData(dates);

            lodeData();
            rightIb.setEnabled(true);
            rightIb.setImageResource(R.mipmap.slim_canlendar_right_);
            //点击左边
        }else if (v==rightIb){
            //点击右边
            dayCalendar.add(Calendar.MONTH, 1);
            String[] dates=TimeUtil.getChnageDate(dayCalendar.getTime()).split("-");
            getData(dates);
            lodeData();
            if (TimeUtil.getTimestamp(endTime,"yyyy-MM-dd")>=TimeUtil.getTimestamp(TimeUtil.getCurDate("yyyy-MM-dd"))){
                rightIb.setEnabled(false);
                rightIb.setImageResource(R.mipmap.slim_canlendar_right_nor);
            }
        }
    }


    /**
     * 加载数据
     */
    private void lodeData(){

        topTime.setText(TimeUtil.getlostTime(startTime) + "~" + TimeUtil.getlostTime(endTime));

        StepDB stepDB= StepDB.getInstance(getActivity());
        // Fetches every record between startTime and endTime. Each record is then matched to its
        // day slot below.
        List<StepEntity> list=stepDB.findWeekOrMonthData(roleInfo.getId(),startTime,endTime);
        sumStep=0;
        sumcalorie=0;
        sumDistince=0;
        temporarys=new ArrayList<>();
        xValue=new ArrayList<>();
        value=new HashMap<>();
        temporarys=new ArrayList<>();
        // Slots are 1-based: slot i is compared with dataList.get(i - 1). For example, slot 1
        // matches the entry ending in "-01".
        for (int i = 1; i<=monthCount; i++){
            xValue.add(""+i);
            boolean isContis=false;
            for (int j=0;j<list.size();j++){
                if (list.get(j).getDate().equals(dataList.get(i-1))){
                    isContis=true;
                    value.put(""+i,(int)list.get(j).getStep());
                    temporarys.add((int)list.get(j).getStep());
                    sumStep+=list.get(j).getStep();
                    sumcalorie+=list.get(j).getCalorie();
                    sumDistince+=list.get(j).getDistance();
                    break;
                }
            }
            // Days with no record get 0, so temporarys has monthCount entries and Collections.max
            // and min never see an empty list.
            if (!isContis){
                value.put(""+i,0);
                temporarys.add(0);
            }
        }

        // Sets a floor for the chart's top: a best day of 4000 still draws against 9000.
        maxValue=Collections.max(temporarys);
        if (maxValue<9000){
            maxValue=9000;
        }
        mixValue=Collections.min(temporarys);//最小值
        // xValue serves as both the key list and the label list, so days are labelled "1" to
        // monthCount.
        weightTrendView.setValue(value,xValue,xValue,3,maxValue,mixValue,1000);
        if (list.size()>0){
            // Integer division by the number of returned records, not by monthCount: 30000 steps
            // over 6 records shows 5000.
            stepValue.setText(""+(sumStep/list.size()));
        }else {
            stepValue.setText("0");
        }

        hortValue.setText(DecimalFormatUtils.getTwo(sumcalorie));//显示卡路里

        hortTipsValue.setText(getString(R.string.sport_step_tips2,getString(R.string.step_lable_name2)));

        distanceValue.setText(DecimalFormatUtils.getTwo(sumDistince/1000));//显示距离
    }

}
