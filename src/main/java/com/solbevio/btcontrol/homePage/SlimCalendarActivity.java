/*
 * Shows a month calendar for the current role and marks days that have records: food records when
 * the type is FOOD, and sport plus tracking records otherwise. It also returns a tapped day to the
 * caller. onCreate reads the starting month and the type from the intent, installs a day listener
 * and a month listener on the calendar view, then loads the marks for that month. The month
 * listener replaces the shared calendar field and reloads the marks. The day listener finishes
 * with RESULT_OK only when the weight table has a record by the end of the tapped day.
 */
package com.solbevio.btcontrol.homePage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.CustomCalendarView;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.FoodDB;
import com.solbevio.code.code.db.SportDB;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.SlimCalendarHelp;
import com.solbevio.code.model.SlimPlanEntity;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.activity.SimpleActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SlimCalendarActivity extends SimpleActivity {
    @BindView(R.id.datePicker)
    CustomCalendarView customCalendarView;
    private LinearLayout titleLayout;
    /**
     * Intent key for the Serializable Calendar whose month is shown first; onCreate casts it with
     * no null check, so callers must supply it.
     */
    public static final String CALENDAR_FLAG = "CALENDAR_FLAG";
    /**
     * Intent key for the record type; it must not be null, because getMonthCheckDay calls equals
     * on it, and any value other than FOOD selects the sport and tracking tables.
     */
    public static final String CALENDAR_TYPE = "CALENDAR_TYPE";
    public static final String SPORT = "SPORT";
    public static final String FOOD = "FOOD";
    private String currUnit;
    private SlimPlanEntity currSlim;
    /**
     * Month being shown; MonthSelectedListener replaces it and getMonthCheckDay reads it to build
     * the query range.
     */
    private Calendar calendar;
    private RoleInfo roleInfo;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slim_calendar);
        ButterKnife.bind(this);
        ScreenUtils.setScreenFullStyle(this, 0xFFFFFFFF);
        titleLayout = findViewById(R.id.title_ll);
        titleLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        // Role read once here for the day lookup; getMonthCheckDay reads the role from Account
        // again on every query.
        roleInfo = Account.getInstance(this).getRoleInfo();
        calendar = (Calendar) getIntent().getSerializableExtra(CALENDAR_FLAG);
        type = getIntent().getStringExtra(CALENDAR_TYPE);
        customCalendarView.setType(type);
        customCalendarView.setmCurrentMonth(calendar);
        customCalendarView.setmDateSelectedListener(new DaySelectedListener());
        customCalendarView.setmMonthDateSelectListener(new MonthSelectedListener());
        currUnit = StandardUtil.getWeightExchangeUnit(this);
        getMonthCheckDay();
    }

    /**
     * Maps each entry's weight time to a colour and a weight converted to the user's unit,
     * comparing each entry with the next one in list order. An entry heavier than its successor
     * gets record_up, otherwise slim_color, and the last entry always gets slim_color; weights 60,
     * 61, 59 give slim_color, record_up, slim_color. Entries with the same time keep the later
     * value.
     */
    public HashMap<String, SlimCalendarHelp> getCalendarMap(List<WeightEntity> weightEntityList) {
        HashMap<String, SlimCalendarHelp> calendarMap = new HashMap<>();
        for (int i = 0; i < weightEntityList.size(); i++) {
            WeightEntity weightEntity = weightEntityList.get(i);
            String weight = weightEntity.getWeight_time();
            if (i + 1 != weightEntityList.size()) {
                WeightEntity weightEntity2 = weightEntityList.get(i + 1);
                boolean isFlag = true;
                if (weightEntity.getWeight() > weightEntity2.getWeight()) {
                    isFlag = false;
                }
                calendarMap.put(weight, new SlimCalendarHelp(isFlag ? R.color.slim_color : R.color.record_up, StandardUtil.getWeightExchangeValue(this, weightEntity.getWeight(), "", (byte) 5)));
            } else {
                calendarMap.put(weight, new SlimCalendarHelp(R.color.slim_color, StandardUtil.getWeightExchangeValue(this, weightEntity.getWeight(), "", (byte) 5)));
            }
        }
        return calendarMap;
    }

    //获取签到的日期
    public void getMonthCheckDay() {
        // The range runs from the 1st of the shown month at 00:00:00 to the 1st of the next month
        // at 00:00:00, so a December month ends on the 1st of January of the next year.
        String stardTime = getFirstDay(TimeUtil.parseTimes(calendar.getTimeInMillis(), "yyyy-MM-dd")) + " 00:00:00";
        String endTime = getLastDay(TimeUtil.parseTimes(calendar.getTimeInMillis(), "yyyy-MM-dd")) + " 00:00:00";
        Log.i("MESSAGE", "+++startDay+++" + stardTime + "+++endDay++" + endTime);
        List checkDateList = new ArrayList<>();
        if (type.equals(FOOD)) {
            List foodEntityList = FoodDB.getInstance(MyApplication.getContexts()).findByTimeSlot(Account.getInstance(this).getRoleInfo().getId(), stardTime, endTime);
            checkDateList = foodEntityList;
        } else {
            List sportEntityList = SportDB.getInstance(MyApplication.getContexts()).findByTimeSlot(Account.getInstance(this).getRoleInfo().getId(), stardTime, endTime);
            List motionList = TrackingDB.getInstance(MyApplication.getContexts()).findByTimeSlot(Account.getInstance(this).getRoleInfo().getId(), stardTime, endTime);
            LogUtil.i("OKOK", "motionlist:" + motionList.toString());
            // Merges into whichever list is longer (motionList on a tie), adding only entries it
            // does not already contain by equals; the longer list is changed in place and then
            // becomes the result.
            if (sportEntityList.size() > motionList.size()) {
                if (motionList.size() > 0) {
                    for (int i = 0; i < motionList.size(); i++) {
                        if (!sportEntityList.contains(motionList.get(i))) {
                            sportEntityList.add(motionList.get(i));
                        }
                    }
                }
                checkDateList = sportEntityList;
            } else {
                for (int i = 0; i < sportEntityList.size(); i++) {
                    if (!motionList.contains(sportEntityList.get(i))) {
                        motionList.add(sportEntityList.get(i));
                    }
                }
                checkDateList = motionList;
            }
        }
        LogUtil.i("OKOK", "checkDate:" + checkDateList.toString());
        // The view receives only food entries for FOOD, otherwise the merged sport and tracking
        // entries.
        customCalendarView.setCheckDate(checkDateList);
    }

    /**
     * Parses a yyyy-MM-dd string and returns the 1st of the following month in the same format. If
     * parsing fails, the exception is only printed and curDate stays null, which Calendar.setTime
     * does not accept.
     */
    public String getLastDay(String first) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = null;
        try {
            curDate = formatter.parse(first);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(curDate);
        // Adding a month first clamps the day (the 31st lands on the last day of a shorter month),
        // and setting day 1 afterwards makes the result always the 1st of the next month.
        c.add(Calendar.MONTH, 1);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return formatter.format(c.getTime());
    }

    /**
     * Same parsing as getLastDay, but returns the 1st of the same month.
     */
    public String getFirstDay(String first) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = null;
        try {
            curDate = formatter.parse(first);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(curDate);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return formatter.format(c.getTime());
    }

    /**
     * 获取当月的减脂日期
     */
    public class MonthSelectedListener implements CustomCalendarView.OnDateSelectedListener {
        @Override
        public void onDateSelected(Calendar calendar) {
            // Writes the outer field, not the parameter, because getMonthCheckDay reads the month
            // from that field.
            SlimCalendarActivity.this.calendar = calendar;
            getMonthCheckDay();
        }

    }

    /**
     * Day listener: looks up the role's last weight record by 23:59:59 of the tapped day. If there
     * is none it shows a toast and stays open; otherwise it returns the day as yyyy-MM-dd under
     * "checkDate" with RESULT_OK and closes.
     */
    public class DaySelectedListener implements CustomCalendarView.OnDateSelectedListener {

        @Override
        public void onDateSelected(Calendar calendar) {
            String dataTime = TimeUtil.parseTimes(calendar.getTimeInMillis(), "yyyy-MM-dd");
            WeightEntity weightEntity = WeightDataDB.getInstance(SlimCalendarActivity.this).findLastRoleDataByTimeAndRoleId(dataTime + " 23:59:59", roleInfo.getId());
            if (weightEntity == null) {
                showToast("该日期之前还没有体重数据~");
            } else {
                Intent intent = new Intent();
                intent.putExtra("checkDate", dataTime);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
