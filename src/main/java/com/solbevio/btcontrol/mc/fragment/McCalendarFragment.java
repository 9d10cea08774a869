/*
 * Shows a month calendar of logged medicine intakes and, below it, the intakes for the selected
 * day. loadMonthData and monthChange query the database for the current account and month, then
 * fill allMedicines and the day-marker list that is handed to the calendar. dayChange filters
 * allMedicines down to the selected day and passes the result to the adapter. The shared time
 * field, in yyyy-MM-dd form, drives both steps, so a month must be loaded before its days are
 * filtered. Calendar callbacks, adapter deletions and EventBus messages all re-enter these two
 * steps.
 */
package com.solbevio.btcontrol.mc.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.widget.McCalendarView;
import com.solbevio.btcontrol.mc.activity.McRemindAddActivity;
import com.solbevio.btcontrol.mc.adapter.McRecordRecyclerviwAdapter;
import com.solbevio.btcontrol.mc.utils.McUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.McDrinkMedicineDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.McDrinkMedicine;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.activity.LazyFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the adapter's callback for deleting and scrolling, and subscribes to EventBus only
 * between onCreateView and onDestroyView.
 */
public class McCalendarFragment extends LazyFragment implements McRecordRecyclerviwAdapter.MedicineCallback {

    @BindView(9972)
    ImageView addBto;
    @BindView(11828)
    TextView dayText;
    @BindView(11793)
    McCalendarView datePicker;
    @BindView(15874)
    RecyclerView recyclerView;
    Unbinder unbinder;
    McRecordRecyclerviwAdapter adapter;

    /**
     * Days in the loaded month that have records, with one entry per record, so a day with three
     * records appears three times; the calendar receives this same list instance.
     */
    private List<String> selectdate;
    /**
     * The selected day as yyyy-MM-dd; its month also decides which month loadMonthData queries.
     */
    private String time;
    private Calendar calendar;
    /**
     * All records of the loaded month; medicines holds the subset for the selected day and is
     * reused by clearing it rather than replacing it.
     */
    List<McDrinkMedicine> allMedicines;
    List<McDrinkMedicine> medicines;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_mc_calendar, container, false);
        unbinder = ButterKnife.bind(this, mParentView);
        // Pairs with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
        medicines = new ArrayList<>();
        initRecyclerview();
        initCalendarView();
        return mParentView;
    }

    private void initRecyclerview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new McRecordRecyclerviwAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);
    }


    private void initCalendarView() {
        selectdate = new ArrayList<>();
        time = TimeUtil.getCurDate();
        calendar = Calendar.getInstance();
        datePicker.setmCurrentMonth(calendar);
        datePicker.setSlimMap(selectdate);
        datePicker.setmDateSelectedListener(new DaySelectedListener());
        datePicker.setmMonthDateSelectListener(new MonthSelectedListener());
        datePicker.setBackListener(new BackListener());
        // monthChange must run first because it assigns allMedicines, which dayChange iterates.
        monthChange();
        dayChange();
    }

    private void monthChange() {
        loadMonthData();
        datePicker.setSlimMap(selectdate);
    }

    private void dayChange() {
        medicines.clear();
        // Keeps records whose timestamp's first ten characters, the yyyy-MM-dd part of a
        // yyyy-MM-dd HH:mm:ss value, equal time.
        for (int i = 0; i < allMedicines.size(); i++) {
            if (allMedicines.get(i).getDrink_ts().substring(0, 10).equals(time)) {

                medicines.add(allMedicines.get(i));
            }
        }
        adapter.setMedicines(medicines);
        datePicker.setCheckDate(time);
        dayText.setText(time);
    }

    private void loadMonthData() {
        selectdate.clear();
        // Only the yyyy-MM part of time is used, so any day within a month loads the same records.
        String month = TimeUtil.dateFormatChange(time, "yyyy-MM-dd", "yyyy-MM");
        allMedicines = McDrinkMedicineDB.getInstance(getActivity()).findBPressByMonth(Account.getInstance(getActivity()).getAccountInfo().getId(), month);
        for (int i = 0; i < allMedicines.size(); i++) {
            selectdate.add(TimeUtil.dateFormatChange(allMedicines.get(i).getDrink_ts(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        }
    }

    public class MonthSelectedListener implements McCalendarView.OnDateSelectedListener {
        @Override
        public void onDateSelected(Calendar date) {
            // Moves time to the picked date but only reloads the month markers; the day list is
            // not refiltered here.
            time = TimeUtil.getDateToString(date.getTime(), "yyyy-MM-dd");
            monthChange();
        }
    }

    public class DaySelectedListener implements McCalendarView.OnDateSelectedListener {

        @Override
        public void onDateSelected(Calendar date) {
            time = TimeUtil.parseTimes(date.getTimeInMillis(), "yyyy-MM-dd");
            dayChange();
        }
    }

    public class BackListener implements McCalendarView.OnBackListener {

        @Override
        public void onCallBack() {
            ((CommonWhiteActivity) getActivity()).onFinish(null);
        }
    }


    @OnClick(9972)
    public void onViewClicked() {
        // Opens the add screen with true and the currently selected day.
        McRemindAddActivity.startMcRemindAddActivity(getActivity(),true,time,null);
    }

    @Override
    public void delete(McDrinkMedicine medicine) {
        McUtils.deleteDrinkMedicine(getActivity(),medicine);
        // After a deletion, only the month data and markers are reloaded.
        monthChange();
    }

    @Override
    public void scollIndex(int index) {
        recyclerView.scrollToPosition(index);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetRemindMedicine(McDrinkMedicine object) {
        // Only messages with handler type 1 reload both the month and the day list; all other
        // messages are ignored.
        if(object.getHandlerType() == 1){
            monthChange();
            dayChange();
        }

    }
}
