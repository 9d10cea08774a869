/*
 * Shows a month calendar from HabitCalendarManager inside a dialog shown full screen, with this
 * dialog acting as the manager's listener. When the manager asks for a date range, the dialog
 * queries each day's habit tasks and returns per-day completed and total counts. When a date is
 * picked, its start of day goes to the caller's DateCallback and the dialog closes. Tapping
 * other_view also closes it. The constructor stores the date and callback and creates the manager
 * before building views, because view setup reads all three.
 */
package com.solbevio.btcontrol.habit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.habit.model.HabitCalendarBean;
import com.solbevio.btcontrol.habit.view.HabitCalendarManager;
import com.solbevio.code.code.habit.HabitManager;
import com.solbevio.code.code.habit.model.HabitTaskEntity;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HabitCalendarDialog extends Dialog implements View.OnClickListener, HabitCalendarManager.OnSelectDateListner {

    private String TAG = "HabitCalendarDilog";

    private LinearLayout customCalendarView;
    private HabitCalendarManager habitCalendarManager;
    private View otherView;
    private Date mCurDate;
    private DateCallback callback;

    public HabitCalendarDialog(Activity activity, Date curDate, DateCallback callback) {
        super(activity, R.style.mydialog);
        this.mCurDate = curDate;
        this.callback = callback;
        // The manager must exist before setViews, since initView asks it for the calendar view and
        // then loads data.
        habitCalendarManager = new HabitCalendarManager(activity, this);
        setViews(activity);
    }

    public static void startSlimCalendarDilog(Activity activity, Date curDate, DateCallback callback) {
        HabitCalendarDialog fragment = new HabitCalendarDialog(activity, curDate, callback);
        fragment.show();
        // The static helper shows the dialog first and only then passes it to
        // ActivityUtil.setDilogFullScreen.
        ActivityUtil.setDilogFullScreen(activity, fragment, null);
    }

    private void setViews(Activity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.activity_habit_calendar, null);
        initView(view);
        setContentView(view);
    }

    private void initView(View view) {
        customCalendarView = view.findViewById(R.id.habit_calendar_ll);

        // The calendar is built around mCurDate; loadData is called last, after the view is
        // attached and its arrow icons are set.
        View calendarView = habitCalendarManager.getCalendarView(mCurDate);
        customCalendarView.addView(calendarView);
        habitCalendarManager.setLeftRightBtStyle(R.mipmap.habit_calendar_left_icon, R.mipmap.habit_calendar_right_icon);

        otherView = view.findViewById(R.id.other_view);
        otherView.setOnClickListener(this);

        habitCalendarManager.loadData();
    }

    @Override
    public void onClick(View v) {
        // Closes for any view that routes here; only other_view is registered with this listener.
        dismiss();
    }

    @Override
    public void onDate(String checkDate) {
        LogUtil.i(TAG, "checkDate:" + checkDate);
        if (callback != null) {
            // The picked date string is parsed and moved to the start of its day before it is
            // passed on; the dialog closes whether or not a callback exists.
            callback.onDate(TimeUtil.getZeroTimeOfDay(TimeUtil.stringToDate(checkDate)));
        }
        dismiss();
    }

    @Override
    public List<HabitCalendarBean> onGetCurMonthDatas(final String startDate, final String endDate) {
        // Both bounds arrive as "yyyy-MM-dd HH:mm:ss" and are cut to their date part, so time of
        // day is ignored.
        Date start = TimeUtil.stringToDate(TimeUtil.dateFormatChange(startDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        Date end = TimeUtil.stringToDate(TimeUtil.dateFormatChange(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));

        List<HabitCalendarBean> mColorDateMap = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        final Date startDay = TimeUtil.getZeroTimeOfDay(start);
        final Date endDay = TimeUtil.getZeroTimeOfDay(end);
        calendar.setTime(startDay);
        final Date today = TimeUtil.getZeroTimeOfDay(new Date());
        // Walks day by day from the start through the end date inclusive, but never past today; a
        // range that starts after today returns an empty list.
        while (calendar.getTime().getTime() <= endDay.getTime() && calendar.getTime().getTime() <= today.getTime()) {
            Date date = calendar.getTime();
            // The date is taken before the calendar is advanced, so each day is queried once and
            // the loop moves toward its end.
            calendar.add(Calendar.DATE, 1);
            List<HabitTaskEntity> list = HabitManager.getInstance(getContext()).queryHabitTasks(date);
            int amounts = list.size();
            int completes = 0;
            for (HabitTaskEntity t : list) {
                // A task counts as complete only at a progress of 100 or more; for tasks at 100,
                // 40 and 100 the day gets completes 2 and amounts 3.
                if (t.getProgress() >= 100.00f) {
                    completes++;
                }
            }
            // Days with no tasks add no entry, so the list holds only days that had tasks.
            if (!list.isEmpty()) {
                HabitCalendarBean calendarBean = new HabitCalendarBean(TimeUtil.formatDateTime(date, "yyyy-MM-dd"), completes, amounts);
                mColorDateMap.add(calendarBean);
            }
        }
        return mColorDateMap;
    }

    /**
     * Receives the chosen day at the start of that day.
     */
    public interface DateCallback {
        void onDate(Date date);
    }

}
