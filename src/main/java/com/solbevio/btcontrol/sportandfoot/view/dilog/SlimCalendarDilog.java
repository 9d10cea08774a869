/*
 * Full-screen calendar dialog that marks the days of the shown month that have records. Food
 * records are used when type is FOOD, and exercise plus track records for any other type. A chosen
 * day is reported as yyyy-MM-dd through OnSelectDateListner. Calendar setup is posted to the view,
 * and month changes replace the shared calendar field and call getMonthCheckDay again. That method
 * queries the databases on a background thread and posts the date list back to the view. A day is
 * accepted only when a weight record exists up to the end of that day.
 */
package com.solbevio.btcontrol.sportandfoot.view.dilog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.CustomCalendarView;
import com.solbevio.btcontrol.sportandfoot.update.utils.ToastUtil3;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.FoodDB;
import com.solbevio.code.code.db.SportDB;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.SlimCalendarHelp;
import com.solbevio.code.model.WeightEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SlimCalendarDilog extends Dialog implements View.OnClickListener {
    /**
     * A type equal to this selects food records and the two-legend layout; any other value is
     * treated as exercise.
     */
    public static final String FOOD="FOOD";

    /**
     * These fields are volatile because getMonthCheckDay reads them on a worker thread while
     * MonthSelectedListener writes calendar. type must not be null, since equals is called on it.
     */
    private volatile Activity context;
    private volatile Calendar calendar;
    private volatile String type;
    private CustomCalendarView customCalendarView;
    private ImageView closeIv;
    private View otherView;
    private OnSelectDateListner onSelectDateListner;
    private View calendarOneView;
    private TextView calendarOneTv;
    private View calendarTwoView;
    private TextView calendarTneTv;
    /**
     * Read once in initView and used by DaySelectedListener, whereas getMonthCheckDay asks Account
     * for the role again on each run.
     */
    private RoleInfo roleInfo;

    public static void startSlimCalendarDilog(Activity context, Calendar calendar,
                                              String type,
                                              OnSelectDateListner onSelectDateListner) {

        SlimCalendarDilog dilog = new SlimCalendarDilog(context, calendar, type, onSelectDateListner);
        dilog.show();
        ActivityUtil.setDilogFullScreen(context, dilog, null);
    }

    public SlimCalendarDilog(Activity context, Calendar calendar,
                             String type, OnSelectDateListner onSelectDateListner) {
        super(context, R.style.mydialog);
        this.context = context;
        this.calendar = calendar;
        this.type = type;
        this.onSelectDateListner = onSelectDateListner;
        setViews(context);
    }

    /**
     * The parameter is an Activity despite its name.
     */
    private void setViews(Activity layoutInflater) {
        View view = LayoutInflater.from(layoutInflater).inflate(R.layout.activity_slim_calendar, null);
        initView(view);
        setContentView(view);
    }

    private void initView(View view) {
        customCalendarView = view.findViewById(R.id.datePicker);
        closeIv = view.findViewById(R.id.close_iv);
        calendarOneView = view.findViewById(R.id.calendar_one_view);
        calendarTwoView = view.findViewById(R.id.calendar_two_view);
        calendarOneTv = view.findViewById(R.id.calendar_one_tv);
        calendarTneTv = view.findViewById(R.id.calendar_two_tv);
        otherView = view.findViewById(R.id.other_view);
        closeIv.setOnClickListener(this);
        otherView.setOnClickListener(this);
        roleInfo = Account.getInstance(context).getRoleInfo();

        customCalendarView.setType(type);

        // Posting to the view runs this setup on the UI thread after the current work there. The
        // first month query therefore starts only after the listeners are attached.
        customCalendarView.post(()->{
            customCalendarView.setmCurrentMonth(calendar);
            customCalendarView.setmDateSelectedListener(new DaySelectedListener());
            customCalendarView.setmMonthDateSelectListener(new MonthSelectedListener());
            getMonthCheckDay();
        });



        // For any type other than FOOD, the first legend is restyled and relabelled for exercise
        // and the second legend is hidden.
        if (!type.equals(FOOD)) {
            calendarOneView.setBackgroundResource(R.drawable.food_main_canler_sport_index_bg);
            calendarOneTv.setText(context.getString(R.string.sign_rookie_sport));
            calendarTwoView.setVisibility(View.GONE);
            calendarTneTv.setVisibility(View.GONE);
        }


    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public interface OnSelectDateListner {
        void onDate(String date);
    }

    public class DaySelectedListener implements CustomCalendarView.OnDateSelectedListener {
        @Override
        public void onDateSelected(Calendar date) {
            String s = TimeUtil.parseTimes(date.getTimeInMillis(), "yyyy-MM-dd");

            // The query bound is the end of the chosen day, so a weight record made on that same
            // day counts.
            WeightEntity infoRole = WeightDataDB.getInstance(context).findLastRoleDataByTimeAndRoleId(s + " 23:59:59",roleInfo.getId());
            if (infoRole==null) {
                // The dialog stays open so the user can pick another day.
                ToastUtil3.showToast(context,"该日期之前还没有体重数据~");
                return;
            }
            // Without a listener, even a valid day leaves the dialog open.
            if (onSelectDateListner != null) {
                onSelectDateListner.onDate(s);
                dismiss();
            }

        }
    }

    public class MonthSelectedListener implements CustomCalendarView.OnDateSelectedListener {

        @Override
        public void onDateSelected(Calendar date) {
            // Replacing the shared calendar makes getMonthCheckDay work out its range from the
            // newly shown month.
            calendar = date;
            getMonthCheckDay();
        }
    }

    /**
     * Colours each entry by comparing it with the next one in list order. An entry no heavier than
     * the next gets slim_color, a heavier one gets record_up, and the last entry always gets
     * slim_color. For example, [60.0, 59.5, 59.8] gives record_up, slim_color, slim_color. Keys
     * are weight_time, so a repeated time keeps the later entry. An empty list gives an empty map.
     */
    public HashMap<String, SlimCalendarHelp> getCalendarMap(List<WeightEntity> entities) {
        HashMap<String, SlimCalendarHelp> slimCalendarHelpHashMap = new HashMap<>();
        for (int i = 0; i < entities.size(); i++) {

            WeightEntity infoRole = entities.get(i);
            if (i + 1 != entities.size()) {
                WeightEntity infoRoleNext = entities.get(i+1);
                int color;
                if (infoRole.getWeight()<= infoRoleNext.getWeight()) {
                    color = R.color.slim_color;
                } else {
                    color = R.color.record_up;
                }

                slimCalendarHelpHashMap.put(infoRole.getWeight_time(), new SlimCalendarHelp(color,
                        StandardUtil.getWeightExchangeValue(context, infoRole.getWeight(), "",(byte)5)));
            } else {
                int color = R.color.slim_color;
                slimCalendarHelpHashMap.put(infoRole.getWeight_time(), new SlimCalendarHelp(color,
                        StandardUtil.getWeightExchangeValue(context, infoRole.getWeight(), "",(byte)5)));
            }


        }

        return slimCalendarHelpHashMap;
    }

    /**
     * The range runs from the first day of the shown month to the first day of the next month,
     * both at 00:00:00. A mid-month date gives the 1st of that month and the 1st of the next.
     */
    public void getMonthCheckDay() {
        ThreadUtil.executeThread(() -> {
            String startTime = getFirstDay(TimeUtil.parseTimes(calendar.getTimeInMillis(), "yyyy-MM-dd")) + " 00:00:00";
            String endTime = getLastDay(TimeUtil.parseTimes(calendar.getTimeInMillis(), "yyyy-MM-dd")) + " 00:00:00";
            List<String> strings = new ArrayList<>();
            if (type.equals(FOOD)) {
                strings = FoodDB.getInstance(MyApplication.getContexts()).findByTimeSlot( Account.getInstance(context).getRoleInfo().getId(),startTime, endTime);
            } else {
                strings = SportDB.getInstance(MyApplication.getContexts()).findByTimeSlot(Account.getInstance(context).getRoleInfo().getId(), startTime, endTime);
                List<String> strings1 = TrackingDB.getInstance(MyApplication.getContexts()).findByTimeSlot(Account.getInstance(context).getRoleInfo().getId(), startTime, endTime);

                // 合并运动与轨迹记录的日期，保留较长的列表
                if (strings.size() > strings1.size()) {
                    if (strings1.size() > 0) {
                        for (int i = 0; i < strings1.size(); i++) {
                            if (!strings.contains(strings1.get(i))) {
                                strings.add(strings1.get(i));
                            }
                        }
                    }
                } else {
                    // The list that is not longer (track records on a tie) takes in each sport
                    // date it lacks and then becomes the result. For example, sport [a,b] and
                    // track [b,c,d] give [b,c,d,a]. Duplicates already inside one list are kept,
                    // and both lists must be mutable because add is called on them.
                    for (int i = 0; i < strings.size(); i++) {
                        if (!strings1.contains(strings.get(i))) {
                            strings1.add(strings.get(i));
                        }
                    }
                    strings=strings1;
                }

            }

            // The lambda below needs an effectively final reference, and strings is reassigned
            // above.
            final List<String> finalStrings = strings;

            // Posting hands the result back to the UI thread before the view is touched.
            customCalendarView.post(()->{
                customCalendarView.setCheckDate(finalStrings);
            });

        });

    }

    /**
     * 获取指定日期下月的第一天
     */
    public String getLastDay(String time) {
        // Calendar.add rolls the year over, so a December date gives the 1st of January of the
        // next year. The day is set after the month is added, and a day 31 that becomes a shorter
        // month is clamped first and then set to 1, so the result is still the 1st.
        String preMonth1 = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This local variable shadows the field, so the dialog's shared calendar is not changed.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        preMonth1 = simpleDateFormat.format(calendar.getTime());
        return preMonth1;
    }

    /**
     * 获取指定日期当月的第一天
     */
    public String getFirstDay(String time) {
        // Year and month are kept and the day is set to 1. Formatting with yyyy-MM-dd drops any
        // time of day.
        String preMonth1 = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(date);

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        preMonth1 = simpleDateFormat.format(calendar.getTime());
        return preMonth1;
    }

}
