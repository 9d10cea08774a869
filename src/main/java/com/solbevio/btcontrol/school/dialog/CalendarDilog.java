/*
 * Full-screen calendar dialog for picking a day. Tapping a day passes its Date to an
 * OnSelectDateListner and closes the dialog, while paging to another month stores that month and
 * calls the month hook. The layout is inflated in the constructor, but the starting month and both
 * listeners are applied in a runnable posted to the calendar view, so they take effect only once
 * that view processes its queue. Tapping the close icon or the surrounding area dismisses. Two
 * helpers turn a yyyy-MM-dd string into the first day of its own month or of the next month.
 */
package com.solbevio.btcontrol.school.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.school.view.CustomCalendarView2;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.model.RoleInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarDilog extends Dialog implements View.OnClickListener {

    public static final String FOOD = "FOOD";

    private CustomCalendarView2 customCalendarView;
    private ImageView closeIv;
    private View calendarOneView, calendarTwoView;
    private TextView calendarOneTv, calendarTneTv;
    private View otherView;
    private Activity context;
    private RoleInfo roleInfo;
    private OnSelectDateListner onSelectDateListner;
    private Calendar calendar;

    /**
     * Shows the dialog before handing it to ActivityUtil.setDilogFullScreen, so the full-screen
     * step is applied to a dialog that is already showing.
     */
    public static void startSlimCalendarDilog(Activity activity, Calendar calendar, OnSelectDateListner onSelectDateListner) {
        CalendarDilog calendarDilog = new CalendarDilog(activity, calendar, onSelectDateListner);
        calendarDilog.show();
        ActivityUtil.setDilogFullScreen(activity, calendarDilog, null);
    }

    public CalendarDilog(Activity context, Calendar calendar, OnSelectDateListner onSelectDateListner) {
        super(context, R.style.mydialog);
        this.context = context;
        this.calendar = calendar;
        this.onSelectDateListner = onSelectDateListner;
        setViews(context);
    }

    private void setViews(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.calendar_dialog, null);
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
        customCalendarView.setType("SPORT");
        // post queues this runnable on the calendar view instead of running it now. The calendar
        // passed to the constructor is what the first month is set from; later month pages replace
        // it.
        customCalendarView.post(() -> {
            customCalendarView.setmCurrentMonth(calendar);
            customCalendarView.setmDateSelectedListener(new DaySelectedListener());
            customCalendarView.setmMonthDateSelectListener(new MonthSelectedListener());
            getMonthCheckDay();
        });
        calendarOneView.setBackgroundResource(R.drawable.food_main_canler_sport_index_bg);
        calendarOneTv.setText("");
        // Both legend views and their labels are hidden, so the background and empty text set just
        // above do not appear.
        calendarOneView.setVisibility(View.GONE);
        calendarOneTv.setVisibility(View.GONE);
        calendarTwoView.setVisibility(View.GONE);
        calendarTneTv.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Shared by closeIv and otherView; any click on either just dismisses the dialog.
        dismiss();
    }

    /**
     * Despite its name, returns the first day of the month after the one in lastDay, in
     * yyyy-MM-dd. A day in March gives the first of April, and a day in December gives January of
     * the next year because Calendar.add carries the year. The 31st is safe because the day is set
     * to 1 after the month is added. If parsing fails, the exception is only printed and a null
     * date reaches setTime.
     */
    public String getLastDay(String lastDay) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(lastDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cale = Calendar.getInstance();
        cale.setTime(date);
        cale.add(Calendar.MONTH, 1);
        cale.set(Calendar.DAY_OF_MONTH, 1);
        return simpleDateFormat.format(cale.getTime());
    }

    /**
     * Returns the first day of the same month as the input, in the same yyyy-MM-dd format. Parse
     * failure is handled the same way as in getLastDay.
     */
    public String getFirstDay(String lastDay) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(lastDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cale = Calendar.getInstance();
        cale.setTime(date);
        cale.set(Calendar.DAY_OF_MONTH, 1);
        return simpleDateFormat.format(cale.getTime());
    }


    public class DaySelectedListener implements CustomCalendarView2.OnDateSelectedListener {

        @Override
        public void onDateSelected(Calendar day) {
            // A day tap closes the dialog only when a listener is registered. With none, tapping a
            // day does nothing here.
            if (onSelectDateListner != null) {
                onSelectDateListner.onDate(day.getTime());
                CalendarDilog.this.dismiss();
            }
        }
    }

    public class MonthSelectedListener implements CustomCalendarView2.OnDateSelectedListener {

        @Override
        public void onDateSelected(Calendar calendar) {
            // Replaces the outer calendar field with the month now shown, so getMonthCheckDay and
            // any later reads see the paged month rather than the starting one.
            CalendarDilog.this.calendar = calendar;
            getMonthCheckDay();
        }
    }

    /**
     * Called after the posted setup and on every month change. Its body is empty, so those calls
     * have no effect.
     */
    public void getMonthCheckDay() {
    }

    public interface OnSelectDateListner {
        void onDate(Date date);
    }
}
