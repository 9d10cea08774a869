/*
 * Shows one day's steps as an hourly chart, with left and right arrows that move one day at a
 * time. Each load queries StepDB for the role and date in dayCalendar and builds one chart slot
 * per hour. It also sums steps, calories and distance for the summary views. The field time holds
 * the "MM/dd" label and is compared with today's label to stop the right arrow from paging past
 * today.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 显示每天的表格
 */
public class DayStepFragment extends BaseStepFragment implements View.OnClickListener {

    private static final String TAG="DayStepFragment";

    public float sumcalorie;//总消耗
    public float sumDistince;//总距离
    public Calendar dayCalendar;

    private String time;//显示的日期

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
        // Starts on today's "MM/dd" label. When it equals the current date the right arrow is
        // disabled, because there is no later day to show.
        time= TimeUtil.getCurrentTime("MM/dd");
        if (time.equals(TimeUtil.getCurDate("MM/dd"))){
            rightIb.setEnabled(false);
            rightIb.setImageResource(R.mipmap.slim_canlendar_right_nor);
        }
        // Starts at the current moment. initData runs after this, so lodeData sees a calendar that
        // is already set.
        dayCalendar=Calendar.getInstance();
    }

    @Override
    public void initData() {
        lodeData();
    }

    /**
     * 加载数据
     */
    private void lodeData(){
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and each number is
        // replaced by its localized name.
        String weekStr=String.valueOf(dayCalendar.get(Calendar.DAY_OF_WEEK));
        if("1".equals(weekStr)){
            weekStr=getString(R.string.motion_sun);
        }else if("2".equals(weekStr)){
            weekStr=getString(R.string.motion_mon);
        }else if("3".equals(weekStr)){
            weekStr=getString(R.string.motion_tue);
        }else if("4".equals(weekStr)){
            weekStr=getString(R.string.motion_wed);
        }else if("5".equals(weekStr)){
            weekStr=getString(R.string.motion_thu);
        }else if("6".equals(weekStr)){
            weekStr=getString(R.string.motion_fri);
        }else if("7".equals(weekStr)){
            weekStr=getString(R.string.motion_sat);
        }
        String curWeekStr=TimeUtil.getCurrentTime("MM/dd");
        String toDayStr="";
        // The "today" suffix is added only while the label matches today's "MM/dd". On other days
        // it stays empty.
        if (curWeekStr.equals(time)){
            toDayStr=getString(R.string.today);
        }

        topTime.setText(time+" "+weekStr+" "+toDayStr);

        StepDB stepDB= StepDB.getInstance(getActivity());
        List<StepEntity> list=stepDB.findDayData(roleInfo.getId(),TimeUtil.getChnageDate(dayCalendar.getTime()));
        sumStep=0;
        sumcalorie=0;
        sumDistince=0;
        temporarys=new ArrayList<>();
        xValue=new ArrayList<>();
        value=new HashMap<>();
        xValues=new ArrayList<>();
        // Runs for i from 0 to 24 inclusive, giving 25 slots. xValues holds padded labels such as
        // "07", while xValue and the value map use plain keys such as "7".
        for (int i=0;i<=24;i++){
            if (i<10){
                xValues.add("0"+i);
            }else {
                xValues.add(""+i);
            }

            xValue.add(""+i);

            boolean isContis=false;
            // The first record whose hour matches fills the slot. The break skips any later record
            // for the same hour.
            for (int j=0;j<list.size();j++){
                if (list.get(j).getHour()==i){
                    isContis=true;
                    value.put(""+i,(int)list.get(j).getStep());
                    temporarys.add((int)list.get(j).getStep());
                    sumStep+=list.get(j).getStep();
                    sumcalorie+=list.get(j).getCalorie();
                    sumDistince+=list.get(j).getDistance();
                    break;
                }
            }
            // Hours with no record get 0, so temporarys always holds 25 entries and
            // Collections.max and min never see an empty list.
            if (!isContis){
                value.put(""+i,0);
                temporarys.add(0);
            }
        }

        maxValue=Collections.max(temporarys);
        // Sets a floor for the chart's top value. A peak hour of 3200 still draws against 9000,
        // while a peak of 12000 is kept as it is.
        if (maxValue<9000){
            maxValue=9000;
        }
        mixValue=Collections.min(temporarys);//最小值
        weightTrendView.setValue(value,xValue,xValues,1,maxValue,mixValue,1000);
        if (list.size()>0){
            // Integer division by the number of returned records: 9000 steps over 4 records shows
            // 2250.
            stepValue.setText(""+(sumStep/list.size()));
        }else {
            stepValue.setText("0");
        }

        hortValue.setText(DecimalFormatUtils.getTwo(sumcalorie));//显示卡路里

        hortTipsValue.setText(getString(R.string.sport_step_tips2,getString(R.string.date)));

        // The summed distance is divided by 1000 before formatting, so 2500 becomes 2.5.
        distanceValue.setText(DecimalFormatUtils.getTwo(sumDistince/1000));//显示距离

    }

    /**
     * 点击事件
     * @param v
     */
    @Override
    public void onClick(View v) {
        if (v==leftIb){
            // Steps back one day. The label is rebuilt from the calendar, and the right arrow is
            // enabled again because a later day now exists.
            dayCalendar.add(Calendar.DAY_OF_MONTH, -1);
            time=TimeUtil.getChnageDayDate(dayCalendar.getTime());
            lodeData();
            rightIb.setEnabled(true);
            rightIb.setImageResource(R.mipmap.slim_canlendar_right_);
            //点击左边
        }else if (v==rightIb){
            //点击右边
            dayCalendar.add(Calendar.DAY_OF_MONTH, 1);
            time=TimeUtil.getChnageDayDate(dayCalendar.getTime());
            lodeData();
            // After moving forward, the right arrow is turned off again once the label reaches
            // today.
            String curWeekStr=TimeUtil.getCurDate("MM/dd");
            if (time.equals(curWeekStr)){
                rightIb.setEnabled(false);
                rightIb.setImageResource(R.mipmap.slim_canlendar_right_nor);
            }
        }
    }
}
