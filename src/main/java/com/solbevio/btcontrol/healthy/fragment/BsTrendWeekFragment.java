/*
 * Shows a seven-day chart of each day's highest and lowest blood sugar for the account's current
 * role, with labels for the overall highest and lowest values. onCreateView sets the window from
 * six days back to today and registers with EventBus. loadData queries per-day BGlucoseTrend rows,
 * fills the labels and builds the Y scale, and initView then turns those rows into chart points.
 * onItemClick and any posted BGlucoseEntity event rerun loadData followed by initView, an order
 * the code needs because getTypePoint reads entitys and setData reads sugarYValues.
 */
package com.solbevio.btcontrol.healthy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.WeekCallBackListener;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.trend.BGlucoseTrend;
import com.solbevio.code.model.trend.PointUtil;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.blood.BloodSugarTrendView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BsTrendWeekFragment extends LazyFragment implements WeekCallBackListener {

    private static final String TAG = "BsTrendWeekFragment";
    private String[] dates;
    private TextView maxTv;
    private TextView minTv;
    private List<Double> maxs;
    private List<Double> mins;
    private double max;
    private double min;
    private Calendar dayCalendar;
    public String startTime;
    public String endTime;
    private RoleInfo roleInfo;
    private List<BGlucoseTrend> entitys;
    private List<String> types;
    private List<Float> sugarYValues;

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bs_week_trend, container, false);
        // Registration here pairs with unregister in onDestroyView, so events are only received
        // while the view exists.
        EventBus.getDefault().register(this);
        dayCalendar = Calendar.getInstance();
        dayCalendar.setTime(new Date(System.currentTimeMillis()));
        // endTime is today and startTime is six days earlier, giving a seven-day inclusive range
        // in yyyy-MM-dd.
        endTime = TimeUtil.getChnageDate(dayCalendar.getTime(), "yyyy-MM-dd");
        dayCalendar.add(Calendar.DAY_OF_MONTH, -6);
        startTime = TimeUtil.getChnageDate(dayCalendar.getTime(), "yyyy-MM-dd");
        maxTv = rootView.findViewById(R.id.max_tv);
        minTv = rootView.findViewById(R.id.min_tv);
        loadData();
        initView();
        return rootView;
    }

    private void initView() {
        setTypeHolder();
    }

    /**
     * A new holder is built on every call. The chart is always shown and the no-data text hidden,
     * even when no points qualify.
     */
    private void setTypeHolder() {
        ViewHolder holder = new ViewHolder();
        View view = getTypeView();
        holder.trendView = view.findViewById(R.id.trendView);
        holder.noDataText = view.findViewById(R.id.noDataText);
        List<PointUtil> points = getTypePoint();

        holder.noDataText.setVisibility(View.GONE);
        holder.trendView.setVisibility(View.VISIBLE);
        holder.trendView.setData(types, points, sugarYValues, 1);


    }

    private List<PointUtil> getTypePoint() {
        List<PointUtil> pointUtils = new ArrayList<>();
        types = new ArrayList<>();

        for (int i = 0; i < entitys.size(); i++) {
            BGlucoseTrend etTrend = entitys.get(i);
            float max = (float) etTrend.getMaxBsl();
            float min = (float) etTrend.getMinBsl();
            // Only days where both values are above zero get a point. The x index is the day's
            // position, so each point stays under its own day label. A label is still added for every
            // day, so labels can outnumber points.
            if (max > 0 && min > 0) {
                pointUtils.add(new PointUtil(max, min, i, TimeUtil.dateFormatChange(etTrend.getTime(), "yyyy-MM-dd", "MM/dd"), String.valueOf(max), String.valueOf(min)));
            }
            types.add(etTrend.getWeekStr());

        }
        return pointUtils;
    }

    public View getTypeView() {
        return rootView.findViewById(R.id.bs_day_ll);
    }


    private class ViewHolder {
        BloodSugarTrendView trendView;
        TextView noDataText;
    }

    private void loadData() {
        roleInfo = Account.getInstance(getActivity()).getRoleInfo();
        maxs = new ArrayList<>();
        mins = new ArrayList<>();
        // When the end date's day part is 30, it is rewritten to 31 in the same year and month
        // before the query.
        String endDay = endTime.split("-")[2];
        if ("30".equals(endDay)) {
            String[] temp = endTime.split("-");
            endTime = temp[0] + "-" + temp[1] + "-" + "31";
        }
        // Highest is computed over all returned days; lowest skips days whose minimum is zero.
        entitys = BGlucoseDB.getInstance(getActivity()).finPressLimit(roleInfo.getId(), roleInfo.getAccount_id(), startTime, endTime);
        for (int i = 0; i < entitys.size(); i++) {
            maxs.add(entitys.get(i).getMaxBsl());
            if (entitys.get(i).getMinBsl() > 0) {
                mins.add(entitys.get(i).getMinBsl());
            }
        }
        if (maxs.size() > 0) {
            max = Collections.max(maxs);
            maxTv.setText(getString(R.string.trend_highest) + ":" + DecimalFormatUtils.getOne(max));
        } else {
            maxTv.setText(getString(R.string.trend_highest) + ":" + 0.0);
        }

        if (mins.size() > 0) {
            min = Collections.min(mins);
            minTv.setText(getString(R.string.trend_lowest) + ":" + DecimalFormatUtils.getOne(min));
        } else {
            minTv.setText(getString(R.string.trend_lowest) + ":" + 0.0);
        }

        // The fixed Y values are rebuilt on each load and passed to setData as the chart's scale.
        sugarYValues = new ArrayList<>();
        sugarYValues.add(0f);
        sugarYValues.add(6.1f);
        sugarYValues.add(7.8f);
        sugarYValues.add(11.1f);

    }

    @Override
    public void onItemClick(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        loadData();
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerEntity(BGlucoseEntity bGlucoseEntity) {
        loadData();
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
