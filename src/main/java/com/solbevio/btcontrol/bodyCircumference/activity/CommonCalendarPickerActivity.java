/*
 * Lets the user pick one day, or a range of days, in a calendar that spans from the first of a
 * supplied list of dates up to today. Callers hand over the list with sendDatasToPick before
 * launching, and pass extras for role, selection type and an initial start and end time. loadDatas
 * consumes the list once, and initCalendarView then clamps the initial selection into the
 * calendar's span. Each click refreshes the date label and the confirm button, and onSure returns
 * the selection as the activity result.
 */
package com.solbevio.btcontrol.bodyCircumference.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.adapter.TrendCustomDayViewAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.timessquare.CalendarPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class CommonCalendarPickerActivity extends SimpleActivity implements CalendarPickerView.OnDateSelectedListener {

    public static final String TAG = "CommonCalendarPickerActivity";
    public static final String KEY_ROLE_ID = "role_id";
    private TextView dateText;
    private TextView sureBto;
    private CalendarPickerView calendarView;
    /**
     * Static hand-off between the caller and this screen; it is read once in loadDatas and cleared
     * right after.
     */
    private volatile static List<Date> datasToPick;
    private volatile List<Date> dates;
    private long mInitStartTime,mInitEndTime;
    private RoleInfo mRoleInfo;

    private TextView selectAllBt,titleTv;
    /**
     * 0 selects a range and shows the select-all button; any other value selects a single day.
     */
    private int mSelectType = 0;
    public static void sendDatasToPick(List<Date> datas) {
        datasToPick = datas;

    }

    public static void clearDatasToPick() {
        datasToPick = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_picker);
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        getIntentParams();
        initViews();
        loadDatas();
    }

    private void getIntentParams() {
        Intent intent = getIntent();
        int roleId = intent.getIntExtra(KEY_ROLE_ID, -1);

        mSelectType = intent.getIntExtra("selectType",0);
        mInitStartTime = intent.getLongExtra("start",0);
        // Normalized to the start of its day only when positive; a missing extra stays 0, which is
        // below any start date and is therefore clamped to the first day.
        if(mInitStartTime>0){
            mInitStartTime = TimeUtil.getZeroTimeOfDay(mInitStartTime);
        }
        mInitEndTime = intent.getLongExtra("end",0);
        if(mInitEndTime>0){
            mInitEndTime = TimeUtil.getZeroTimeOfDay(mInitEndTime);
        }
        // A role id of zero or less skips the lookup, and a failed lookup falls back to the
        // account's current role.
        if (roleId > 0) {
            mRoleInfo = Account.getInstance(this).findRole(Account.getInstance(this).getAccountInfo().getId(), roleId);
        }

        if (mRoleInfo == null) {
            mRoleInfo = Account.getInstance(this).getRoleInfo();
        }
    }

    private void initViews() {


        findViewById(R.id.backImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        calendarView = findViewById(R.id.calendarView);
        dateText = findViewById(R.id.dateText);
        sureBto = findViewById(R.id.sureBto);
        selectAllBt = findViewById(R.id.select_all_bt);
        titleTv  =findViewById(R.id.titleText);
        sureBto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSure();
            }
        });

        // The confirm button starts disabled and dimmed until a valid selection exists.
        refreshDateText("", false);

        sureBto.setAlpha(0.25f);

        calendarView.setCustomDayView(new TrendCustomDayViewAdapter());
        // Gives the view a today-only span so it is usable before initCalendarView replaces it
        // with the real span and dates.
        calendarView.init(new Date(), new Date());

        selectAllBt.setVisibility(mSelectType== 0?View.VISIBLE:View.GONE);
        selectAllBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSelectAll();
            }
        });
        titleTv.setText(mSelectType==0?R.string.select_time_range:R.string.p_select_time2);
    }


    private void toSelectAll(){
        LogUtil.i(TAG,"selectAll");
        calendarView.selectAll();
    }
    private void loadDatas() {

        dates = new LinkedList<>();
        // The list is copied and then cleared, so a later launch without a new hand-off shows only
        // today.
        if (datasToPick != null) {
            dates.addAll(datasToPick);
            clearDatasToPick();
        } else
            dates.add(new Date());

        initCalendarView();
    }


    private void initCalendarView() {
        // The span begins at the first element of dates, so an empty list leaves the placeholder
        // calendar in place.
        if (dates == null || dates.size() <= 0) return;
        Calendar old = Calendar.getInstance();
        old.setTime(dates.get(0));
        Calendar now = Calendar.getInstance();

        Date startDate = old.getTime();
        Date endDate = now.getTime();



        List<Date> initSelectDate = new LinkedList<>();



        // clamp the initial selection into the range of available dates
        if(endDate!=null && startDate!=null){

            // Each bound is clamped to the span: with a start extra of 0 the first pick becomes
            // the start of the first day, and a time after now becomes the start of today.
            if(mInitStartTime<startDate.getTime()){
                initSelectDate.add(TimeUtil.getZeroTimeOfDay(startDate));
            }else{
                if(mInitStartTime>endDate.getTime()){
                    initSelectDate.add(TimeUtil.getZeroTimeOfDay(endDate));
                }else{
                    initSelectDate.add(new Date(mInitStartTime));
                }
            }
            // Only range mode adds a second date, so single mode always starts with exactly one
            // selected day.
            if(mSelectType == 0) {
                if (mInitEndTime < startDate.getTime()) {
                    initSelectDate.add(TimeUtil.getZeroTimeOfDay(startDate));
                } else {
                    if (mInitEndTime > endDate.getTime()) {
                        initSelectDate.add(TimeUtil.getZeroTimeOfDay(endDate));

                    } else {
                        initSelectDate.add(new Date(mInitEndTime));
                    }
                }
            }
        }
        // The supplied dates are passed with the span so the view can tell which days have data;
        // the mode follows mSelectType.
        calendarView.init(startDate, endDate,dates,null,false)
                .inMode(mSelectType==0? CalendarPickerView.SelectionMode.RANGE: CalendarPickerView.SelectionMode.SINGLE)
                .withSelectedDates(initSelectDate);
        calendarView.scrollToDate(now.getTime());
        calendarView.setOnDateSelectedListener(this);
        // One date shows as yyyy/MM/dd and two or more as first ~ last; the button is enabled in
        // range mode only with at least two dates, and in single mode with at least one.
        refreshDateText(initSelectDate.size() == 1 ? TimeUtil.formatDateTime(initSelectDate.get(0),"yyyy/MM/dd") : (initSelectDate.size() >= 2 ? TimeUtil.formatDateTime(initSelectDate.get(0),"yyyy/MM/dd")+" ~ "+TimeUtil.formatDateTime(initSelectDate.get(initSelectDate.size() - 1),"yyyy/MM/dd") : ""),mSelectType == 0?(initSelectDate.size()>=2):!initSelectDate.isEmpty());

    }

    protected void onSure() {
        // The first list holds the selected days the view counts as having data, the second holds
        // every selected day.
        List<Date> selectDate = calendarView.getHaveDataSelectedDates();
        List<Date> selectedDate = calendarView.getAllSelectedDates();
        if(selectedDate.size()<1){
            showToast(R.string.p_select_you_check_time);
            return;
        }
        // A selection made only of days without data is refused with its own message.
        if(selectedDate.size()!=0 && selectDate.size()==0){
            showToast(R.string.select_time_no_data);
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The casts need both lists to be ArrayList instances, otherwise a ClassCastException is
        // thrown here.
        bundle.putSerializable("selectDate", (ArrayList<Date>)selectDate);
        bundle.putSerializable("allSelectDate", (ArrayList<Date>)selectedDate);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDateClick(Date date) {
        List<Date> selectedDate = calendarView.getAllSelectedDates();
        calendarView.getHaveDataSelectedDates();
        int selectedCount = selectedDate.size();
        if (selectedCount == 0) {
            refreshDateText(getString(R.string.p_select_you_check_time), false);
        } else {
            // In range mode a single clicked day keeps confirm disabled until an end day is
            // chosen; single mode enables it at once.
            if (selectedDate.size() == 1) {
                refreshDateText(TimeUtil.parseTimes(selectedDate.get(0).getTime(),"yyyy/MM/dd"), mSelectType != 0? true:false);
            } else {

                refreshDateText(TimeUtil.parseTimes(selectedDate.get(0).getTime(),"yyyy/MM/dd") + "~" + TimeUtil.parseTimes(selectedDate.get(selectedDate.size() - 1).getTime(),"yyyy/MM/dd"), true);
            }

        }
    }

    /**
     * Sets the label and keeps the button's enabled state and its opacity in step: fully opaque
     * when enabled, 0.25 when disabled.
     */
    public void refreshDateText(String text, boolean enableBto) {
        dateText.setText(text);
        sureBto.setEnabled(enableBto);
        sureBto.setAlpha(enableBto ? 1.0f : 0.25f);
    }
}
