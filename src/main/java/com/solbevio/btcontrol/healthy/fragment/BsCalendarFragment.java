/*
 * Shows a blood glucose calendar for one role as a list of days, newest first, loaded from
 * BGlucoseDB in windows of xSesion days. Each load groups the window's readings by date and
 * appends one SugarCalendarEntity per day to entitys. Because entitys accumulates, scrolling to
 * the end adds older days below. A role change or any BGlucoseEntity posted on the EventBus clears
 * the list and starts again from the first window. Tapping a reading in a day opens AddBslActivity
 * for that role, flag and time.
 */
package com.solbevio.btcontrol.healthy.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.ItemOnClickListener;
import com.solbevio.btcontrol.healthy.activity.AddBslActivity;
import com.solbevio.btcontrol.healthy.adapter.BSCalendarAdapter;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.Utils.SugarCalendarEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 血糖日历界面
 */
public class BsCalendarFragment extends LazyFragment implements LRecyclerView.OnLReclerLoad {

    private static final String TAG = "BsCalendarFragment";

    private static final String CURR_ROLE = "CURR_ROLE";
    private BSCalendarAdapter bsCalendarAdapter;
    private View rootView;
    private LRecyclerView recyclerView;
    private RoleInfo roleInfo;

    private List<SugarCalendarEntity> entitys;

    private LinearLayoutManager linearLayoutManager;

    /**
     * Start and end of the current window in epoch milliseconds; onLoadMore moves both back
     * together.
     */
    private long startTs;

    private long endTs;

    /**
     * Window length in days, used by initTs for the first window and by onLoadMore to step back.
     */
    private int xSesion = 30;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bs_calendar, container, false);

        EventBus.getDefault().register(this);
        roleInfo = getArguments().getParcelable(CURR_ROLE);

        initView();
        loadData();
        return rootView;
    }

    public void roleChange(RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
        // Clearing first keeps the new role's days from being appended after the old role's.
        entitys.clear();
        initTs();
        loadData();
    }

    private void loadData() {

        // loadData runs synchronously, so the loading state set in onLoadMore ends here.
        recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);

        BGlucoseDB bGlucoseDB = BGlucoseDB.getInstance(getActivity());
        String start = TimeUtil.parseTimes(startTs, "yyyy-MM-dd HH:mm:ss");
        String end = TimeUtil.parseTimes(endTs, "yyyy-MM-dd HH:mm:ss");

        List<BGlucoseEntity> bGlucoseEntities = bGlucoseDB.findBGlucoseByTime(roleInfo, start, end);
        tidyBglucose(bGlucoseEntities);
    }

    /**
     * Groups readings by the text before the first space of measure_time, so a "yyyy-MM-dd
     * HH:mm:ss" value is keyed by its "yyyy-MM-dd" part. Within each day, readings keep the input
     * order.
     */
    public Map<String, List<BGlucoseEntity>> getEntityMap(List<BGlucoseEntity> bGlucoseEntities) {
        Map<String, List<BGlucoseEntity>> mapEntities = new HashMap<>();

        List<BGlucoseEntity> bGlucoseDataEntities;
        List<BGlucoseEntity> entityList;

        String date;

        for (BGlucoseEntity entity : bGlucoseEntities) {
            date = entity.getMeasure_time().split(" ")[0];
            if (mapEntities.containsKey(date)) {
                bGlucoseDataEntities = mapEntities.get(date);
                bGlucoseDataEntities.add(entity);
            } else {
                entityList = new ArrayList<>();
                entityList.add(entity);
                mapEntities.put(date, entityList);
            }
        }
        return mapEntities;
    }

    private void tidyBglucose(List<BGlucoseEntity> bGlucoseEntities) {

        Map<String, List<BGlucoseEntity>> mapEntitys = getEntityMap(bGlucoseEntities);

        SugarCalendarEntity sugarCalendarEntity;

        String date;
        // Emits the 30 days before endTs's date, newest first: i = 1 is the day before endTs and i
        // = 30 is thirty days before it. Days with no readings still get an empty entry.
        for (int i = 1; i <= 30; i++) {
            date = TimeUtil.addDay(TimeUtil.parseTimes(endTs, "yyyy-MM-dd"), -i);
            sugarCalendarEntity = new SugarCalendarEntity(date);
            buildCalendarEntity(sugarCalendarEntity, mapEntitys.get(date));
            entitys.add(sugarCalendarEntity);
        }

        // The adapter always receives the whole accumulated list, not just this window.
        bsCalendarAdapter.setData(entitys);

    }

    /**
     * The list is null for a day with no readings, which leaves the entity empty.
     */
    private void buildCalendarEntity(SugarCalendarEntity sugarCalendarEntity, List<BGlucoseEntity> value) {
        if (value != null) {
            for (int i = 0; i < value.size(); i++) {
                sugarCalendarEntity.buildBglValue(value.get(i));
            }
        }
    }


    private void initView() {
        entitys = new ArrayList<>();
        initTs();
        recyclerView = rootView.findViewById(R.id.show_content_lrv);

        bsCalendarAdapter = new BSCalendarAdapter(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(bsCalendarAdapter);
        recyclerView.addOnLReclerLoad(this);

        bsCalendarAdapter.setItemOnClickListener(new ItemOnClickListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onItemBsCalendarClick(float bsValue, int flag, String time) {
                AddBslActivity.startAddBslActivity(getActivity(), roleInfo, false, flag, time);
            }
        });
    }


    /**
     * The first element is the window start and the second is the window end.
     */
    public void initTs() {
        List<Long> tical = TimeUtil.getStartEndTimesForDays(xSesion);
        startTs = tical.get(0);
        endTs = tical.get(1);
    }

    @Override
    public void onLoadMore() {
        // Shows the loading state, then moves the window and loads after 500 ms.
        recyclerView.setLoadState(LRecyclerView.STATE_LOADING);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The window moves back by xSesion days. With start S and end E, the new start is
                // S minus 30 days and the new end is that plus 30 days, which is S again, so the
                // next page covers the days just before the old window.
                startTs = calTimestamp(startTs, -xSesion);
                endTs = calTimestamp(startTs, xSesion);
                loadData();
            }
        }, 500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetBsl(BGlucoseEntity bGlucoseEntity) {
        entitys.clear();
        initTs();
        loadData();
    }

    public static BsCalendarFragment newInstance(RoleInfo roleInfo) {
        BsCalendarFragment bsCalendarFragment = new BsCalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CURR_ROLE, roleInfo);
        bsCalendarFragment.setArguments(bundle);
        return bsCalendarFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Adds the given number of days in milliseconds. millSecond is long, so the product does not
     * overflow int: -30 days gives -2,592,000,000 ms.
     */
    public long calTimestamp(long startTs, int xSesion) {
        long millSecond = 86400000L;
        return startTs + xSesion * millSecond;
    }
}
