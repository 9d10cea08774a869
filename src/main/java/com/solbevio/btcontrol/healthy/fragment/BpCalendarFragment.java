/*
 * Shows one role's blood pressure records on a calendar. The calendar marks the days of the shown
 * month that have records, and the list below shows the records of the selected day. The field
 * time holds that day as yyyy-MM-dd. Day taps, month changes, role changes and EventBus events set
 * or reuse it, then refresh the marks through getMonthCheckDay and the list through getData.
 * Arguments must carry the role under CURR_ROLE, as newInstance sets them, and the EventBus
 * registration made in onCreateView is undone in onDestroyView.
 */
package com.solbevio.btcontrol.healthy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.activity.AddBPActivity;
import com.solbevio.btcontrol.healthy.adapter.BPListAdapter;
import com.solbevio.btcontrol.helper.CustomCalendarView;
import com.solbevio.code.code.db.BPressDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.blood.BloodEntity;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.complexlistview.LRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BpCalendarFragment extends LazyFragment implements View.OnClickListener {

    public static final String CURR_ROLE = "CURR_ROLE";
    private View rootView;
    private CustomCalendarView customCalendarView;
    private ImageView addBto;
    private BPListAdapter bpListAdapter;
    private LRecyclerView lRecyclerView;
    /**
     * Holds the records of the selected day, replaced as a whole on each getData call.
     */
    private List<BPressEntity> entitys;
    private LinearLayoutManager linearLayoutManager;
    private Calendar calendar;
    /**
     * Selected day as yyyy-MM-dd; starts as today's date in initView and is changed only by the
     * listeners and the event handler.
     */
    private String time;
    private RoleInfo roleInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bp_calendar, container, false);
        EventBus.getDefault().register(this);
        // getArguments() is null unless the fragment was built with newInstance, so creating it
        // any other way fails here.
        roleInfo = getArguments().getParcelable(CURR_ROLE);
        // initView must run first: getData needs time, bpListAdapter and lRecyclerView, which
        // initView sets.
        initView();
        initData();
        return rootView;
    }

    private void initData() {
        getData(time);
    }

    /**
     * Keeps the selected day and reloads both the month marks and that day's list for the new
     * role.
     */
    public void roleChange(RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
        getMonthCheckDay();
        getData(time);
    }

    /**
     * Cuts time to its month (yyyy-MM) and queries that month's records, then returns one
     * yyyy-MM-dd string per record; two records on one day give the same string twice, and an
     * empty month gives an empty list.
     */
    private List<String> getCalendarData() {
        String dateTime = TimeUtil.dateFormatChange(time, "yyyy-MM-dd", "yyyy-MM");
        List<BloodEntity> bloodEntities = BPressDB.getInstance(getActivity()).findBPressByMonth(roleInfo, dateTime);
        List<String> bloodData = new ArrayList<>();
        for (int i = 0; i < bloodEntities.size(); i++) {
            bloodData.add(TimeUtil.dateFormatChange(bloodEntities.get(i).getDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        }
        return bloodData;
    }

    /**
     * Replaces the list with the records of the given day and marks loading complete; an empty
     * result simply clears the list.
     */
    private void getData(String time) {
        entitys = BPressDB.getInstance(getActivity()).findBPressByDay(roleInfo, time, true);
        bpListAdapter.setData(entitys);
        lRecyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
    }


    private void initView() {
        customCalendarView = rootView.findViewById(R.id.datePicker);
        lRecyclerView = rootView.findViewById(R.id.histoy_data_list);
        addBto = rootView.findViewById(R.id.addBto);
        calendar = Calendar.getInstance();
        // The selected day starts as today; the calendar's shown month is derived from it on the
        // next line.
        time = TimeUtil.getCurDate();
        calendar.setTime(TimeUtil.timeChangeDate(time));
        customCalendarView.setmCurrentMonth(calendar);
        customCalendarView.setmDateSelectedListener(new DaySelectedListener());
        customCalendarView.setmMonthDateSelectListener(new MonthSelectedListener());
        addBto.setOnClickListener(this);
        // Must come after time is set above, since the month to mark is taken from time.
        getMonthCheckDay();
        customCalendarView.setCheckDate(time);

        // The adapter is created only after the calendar setup, so getData must not be called
        // earlier in this method.
        bpListAdapter = new BPListAdapter(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lRecyclerView.setLayoutManager(linearLayoutManager);
        lRecyclerView.setAdapter(bpListAdapter);

    }


    /**
     * Handler types 1, 2 and 3 all move the selection to the record's measure day (time part
     * dropped), then refresh marks and list; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handBpRressEntity(BPressEntity entity) {
        if (entity.getHandlerType() == 1) {
            time = TimeUtil.dateFormatChange(entity.getMeasure_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            getMonthCheckDay();
            getData(time);
        } else if (entity.getHandlerType() == 2 || entity.getHandlerType() == 3) {
            time = TimeUtil.dateFormatChange(entity.getMeasure_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            getMonthCheckDay();
            getData(time);
        }
    }

    private void getMonthCheckDay() {
        customCalendarView.setSlimMap(getCalendarData());
    }


    /**
     * Handles a tap on a single day of the calendar.
     */
    public class DaySelectedListener implements CustomCalendarView.OnDateSelectedListener {
        @Override
        public void onDateSelected(Calendar calendar) {
            // The day is stored in the field time. The month marks are not queried again, and
            // later reloads from a role change or an event use this day.
            time = TimeUtil.parseTimes(calendar.getTimeInMillis(), "yyyy-MM-dd");
            getData(time);
            customCalendarView.setCheckDate(time);
        }
    }

    /**
     * Handles a month change: the calendar's date becomes the selected day, the marks are rebuilt
     * for its month, then that day's list is loaded.
     */
    public class MonthSelectedListener implements CustomCalendarView.OnDateSelectedListener {
        @Override
        public void onDateSelected(Calendar calendar) {
            time = TimeUtil.getDateToString(calendar.getTime(), "yyyy-MM-dd");
            getMonthCheckDay();
            getData(time);
        }
    }


    @Override
    public void onClick(View v) {
        // Only addBto has this fragment as click listener, so every click opens the add screen for
        // the current role.
        AddBPActivity.startAddBloodPressureActivity(getActivity(), false, roleInfo);
    }

    public static BpCalendarFragment newInstance(RoleInfo roleInfo) {
        BpCalendarFragment fragment = new BpCalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CURR_ROLE, roleInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView; a recreated view registers again there.
        EventBus.getDefault().unregister(this);
    }

    LRecyclerView.OnLReclerLoad onLReclerLoad = new LRecyclerView.OnLReclerLoad() {
        @Override
        public void onLoadMore() {
            lRecyclerView.setLoadState(LRecyclerView.STATE_LOADING);
        }
    };
}
