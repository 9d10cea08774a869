/*
 * Shows calorie-intake and calorie-burn trends over the last 7, 30 or 90 days. The window is
 * picked with a radio group. Each choice turns into a start/end timestamp pair, and
 * FoodAndSportLogic loads the trend data for it. A sequence counter drops responses that arrive
 * after a newer request has started. toUpdateUi walks the per-day entries and sums intake, meal
 * shares, metabolism and exercise. It fills the summary texts and builds one FoodUnit per day,
 * which the chart animates in. The chart callbacks this fragment registers do nothing.
 */
package com.solbevio.btcontrol.sportandfoot.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.CalThreadLayoutBinding;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.btcontrol.sportandfoot.view.FoodSuitLines;
import com.solbevio.btcontrol.sportandfoot.view.FoodUnit;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.view.activity.LazyFragment;

import java.util.ArrayList;
import java.util.List;

public class CalThreadFragment extends LazyFragment implements FoodSuitLines.GetEdgeImp, FoodSuitLines.CheckPointImp,
        FoodSuitLines.YScrollLenster {
    private static final String TAG = "CalThreadFragment";
    private CalThreadLayoutBinding binding;
    /**
     * Window lengths in days for the three radio buttons; the same count is also the divisor for
     * the daily averages.
     */
    private static final int THRITY_DAY = 30;
    private static final int SEVEN_DAY = 7;
    private static final int NINETY_DAY = 90;
    private FoodAndSportLogic foodAndSportLogic;
    /**
     * Raised on every loadData call; a callback only updates the UI if its captured value still
     * equals this field.
     */
    private int loadSeq;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews uses binding right away, so the layout must be inflated first.
        binding = DataBindingUtil.inflate(inflater, R.layout.cal_thread_layout, container, false);
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int dayNum;
                // Any checked id other than one_rb or two_rb falls through to the 90-day window.
                if (checkedId == R.id.one_rb) {
                    dayNum = SEVEN_DAY;
                } else if (checkedId == R.id.two_rb) {
                    dayNum = THRITY_DAY;
                } else {
                    dayNum = NINETY_DAY;
                }
                long[] times = getStartEndTimes(dayNum);
                loadData(times, dayNum);
            }
        });
        // The first load always uses the 7-day window, whatever button the layout starts with
        // checked.
        long[] times = getStartEndTimes(SEVEN_DAY);
        loadData(times, SEVEN_DAY);
    }

    private void loadData(final long[] days, final int curDayNum) {
        // Created on first use and then reused for every later reload.
        if (null == foodAndSportLogic)foodAndSportLogic = new FoodAndSportLogic(getActivity());
        // Example: tapping 30 days and then 90 days gives seq 2 and 3, so a late reply for seq 2
        // is ignored at the check below.
        final int seq = ++loadSeq;
        foodAndSportLogic.getFoodExerciseTrendData(days[0], days[1], new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                // Also skips the update once the fragment is detached, because toUpdateUi calls
                // getActivity().getString.
                if (seq != loadSeq || getActivity() == null) return;
                List<ExerciseDietEntity> exerciseDietEntities = (List<ExerciseDietEntity>) object;
                toUpdateUi(exerciseDietEntities, days, curDayNum);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        }, false);
    }

    /**
     * 更新ui
     * @param list
     * @param times
     */
    private void toUpdateUi(List<ExerciseDietEntity> list, long[] times, int dayNum){
        // A null list leaves every text and the chart unchanged.
        if(null == list)return;
        Account.getInstance(MyApplication.getContexts()).getRoleInfo();
        float sum = 0, sportsum = 0, breakfastSum = 0, lunchSum = 0, dinnerSum = 0, addFoodSum = 0, bmr = 0;
        int breakfastPr, lunchPr, dinnerPr, addFoodPr;
        float curBmr = 0;
        String startDate = TimeUtil.parseTimes(times[0], "yyyy-MM-dd");
        List<FoodUnit> typeFoodUnits = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            sum += list.get(i).getTotalIntake();
            breakfastSum += list.get(i).getBfCalory();
            lunchSum += list.get(i).getLcCalory();
            dinnerSum += list.get(i).getDnCalory();
            addFoodSum += list.get(i).getBfAddCalory() + list.get(i).getLcAddCalory() + list.get(i).getSkCalory() + list.get(i).getOldAddCalory();
            // Each entry is dated by its index from startDate, so the list is read as one entry
            // per consecutive day.
            String curDate = TimeUtil.minusDayAdd(startDate, i);
            // The day's metabolism is the largest positive metabolism found among its sport
            // records and its food records.
            float maxSpBmr = 0;
            List<SubmitSportEntity> listTmp = list.get(i).getSports();
            if(null != listTmp){
                for(int ii = 0; ii < listTmp.size(); ii++){
                    if(listTmp.get(ii).getMetabolism() > maxSpBmr){
                        maxSpBmr = listTmp.get(ii).getMetabolism();
                    }
                }
            }
            float maxfdBmr = 0;
            List<SubmitFoodEntity> listTmp1 = list.get(i).getFoods();
            if(null != listTmp1){
                for(int ii = 0; ii < listTmp1.size(); ii++){
                    if(listTmp1.get(ii).getMetabolism() > maxfdBmr){
                        maxfdBmr = listTmp1.get(ii).getMetabolism();
                    }
                }
            }
            float tempb = maxSpBmr > 0 ? maxSpBmr : 0;
            float tempf = maxfdBmr > 0 ? maxfdBmr : 0;
            // Takes the larger of the two maxima; for example, sport 1400 and food 1500 give 1500.
            if(tempf > 0 && (tempb <= 0 || tempb < tempf)){
                tempb = tempf;
            }
            curBmr = tempb;
            // When neither list has a positive metabolism, CaloryHelper supplies the value for
            // that date.
            if(curBmr == 0){
                curBmr = CaloryHelper.getMetabolismNew(getActivity(), curDate);
            }
            LogUtil.i(TAG, "时间：" + curDate + "curBmr:" + curBmr + "运动消耗:" + list.get(i).getExCalory() + "饮食摄入:" + list.get(i).getTotalIntake());
            int exHot = CaloryHelper.calAllExHot(list.get(i).getExCalory(), (int)curBmr);
            // sportsum counts exercise plus that day's metabolism; sportTv later subtracts bmr to
            // show exercise alone.
            sportsum += list.get(i).getExCalory() + curBmr;
            bmr += curBmr;

            FoodUnit foodUnit;
            float shotover = 0;
            float  tintake = list.get(i).getTotalIntake();
            float tburn = list.get(i).getExCalory();
            tburn += exHot;
            // Surplus is only recorded when intake is positive and exceeds the burn. Example:
            // intake 2000 with exCalory 300 and exHot 1500 gives tburn 1800 and shotover 200;
            // intake 1500 gives 0.
            if(tintake > 0 && tintake - tburn > 0){
                shotover = tintake - tburn;
            }
            foodUnit = new FoodUnit(tintake, curBmr,
                    list.get(i).getExCalory(), shotover, curDate);
            typeFoodUnits.add(foodUnit);
        }

        // With an empty list or all-zero intakes, each 0/0 gives NaN and the int cast turns it
        // into 0, so addFoodPr comes out as 100. Snacks take the rounding remainder, so the four
        // shares always add to 100.
        breakfastPr = (int) (breakfastSum / sum * 100);
        lunchPr = (int) (lunchSum / sum * 100);
        dinnerPr = (int) (dinnerSum / sum * 100);
        addFoodPr = 100 - breakfastPr - lunchPr - dinnerPr;

        String  startTime = TimeUtil.parseTimes(times[0], "MM/dd");
        String  endTime = TimeUtil.parseTimes(times[1], "MM/dd");
        LogUtil.i(TAG, "days[1]:" + times[1] + "days[1]--str:" + TimeUtil.parseTimes(times[1], "MM/dd"));
        endTime = TimeUtil.minusDay2(endTime, 0);
        LogUtil.i(TAG, "endTime:" + endTime);
        // Averages divide by the window length dayNum, not by the number of entries returned.
        binding.foodTipsTv.setText(getActivity().getString(R.string.cal_hot_tips5, startTime + "-" + endTime
                , DecimalFormatUtils.getZero(sum), DecimalFormatUtils.getZero(sum / (float)dayNum)));
        binding.breakTv.setText(getActivity().getString(R.string.cal_hot_tips7, DecimalFormatUtils.getZero(breakfastSum)
                , DecimalFormatUtils.getZero(breakfastPr) + "%"));
        binding.luchTv.setText(getActivity().getString(R.string.cal_hot_tips8, DecimalFormatUtils.getZero(lunchSum)
                , DecimalFormatUtils.getZero(lunchPr) + "%"));
        binding.dinnerTv.setText(getActivity().getString(R.string.cal_hot_tips9, DecimalFormatUtils.getZero(dinnerSum)
                , DecimalFormatUtils.getZero(dinnerPr) + "%"));
        binding.addFoodTv.setText(getActivity().getString(R.string.cal_hot_tips10, DecimalFormatUtils.getZero(addFoodSum)
                , DecimalFormatUtils.getZero(addFoodPr) + "%"));

        binding.sportTipsTv.setText(getActivity().getString(R.string.cal_hot_tips6, startTime + "-" + endTime
                , DecimalFormatUtils.getZero(sportsum), DecimalFormatUtils.getZero(sportsum / (float) dayNum)));

        binding.bmrTv.setText(getActivity().getString(R.string.homeReportBasic_metabolic, DecimalFormatUtils.getZero(bmr) + getActivity().getString(R.string.sportKilocalorie)));
        binding.sportTv.setText(getActivity().getString(R.string.cal_hot_tips11, DecimalFormatUtils.getZero(sportsum - bmr)));
        // Registered again on each update; all three callbacks have empty bodies.
        binding.foodSuiLines.setEdgeImp(this);
        binding.foodSuiLines.setPointImp(this);
        binding.foodSuiLines.setyScrollLenster(this);
        LogUtil.i(TAG, "typeFoodUnit:" + typeFoodUnits.toString());
        binding.foodSuiLines.feedWithAnim(typeFoodUnits, "weight");
    }

    /**
     * Takes the first two values from TimeUtil as start and end; it needs at least two elements.
     */
    private long[] getStartEndTimes(int dayNum) {
        List<Long> startEndTimes = TimeUtil.getStartEndTimesForDays(dayNum);
        return new long[]{startEndTimes.get(0), startEndTimes.get(1)};
    }

    @Override
    public void requestLeftEdge(FoodSuitLines foodSuitLines, int[] ints) {

    }

    @Override
    public void checkIndex(FoodSuitLines foodSuitLines, int i) {

    }

    @Override
    public void scrrolYOffset(float v) {

    }
}
