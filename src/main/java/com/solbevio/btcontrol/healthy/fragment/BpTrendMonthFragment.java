/*
 * Loads blood pressure records for the seven days starting at startTime, works out the overall
 * systolic and diastolic ranges, and draws two charts. Position 0 is systolic and position 1 is
 * diastolic. Data is reloaded when the parent calls dataChange and whenever a BPressEntity is
 * posted on the default EventBus. Registration happens in onCreateView and is undone in
 * onDestroyView. The ranges are reported to the parent BpTrendFragment, which must be the hosting
 * fragment.
 */
package com.solbevio.btcontrol.healthy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.db.BPressDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.trend.BPressTrend;
import com.solbevio.code.model.trend.PointUtil;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.blood.BodyroundTrendView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 血压月界面
 */
public class BpTrendMonthFragment extends LazyFragment {

    private static final String TAG = "BpTrendMonthFragment";
    private static final String CURR_DATE = "CURR_DATE";
    private static final String CURR_ROLE = "CURR_ROLE";

    private View rootView;
    private String startTime;
    private RoleInfo roleInfo;
    private List<BPressTrend> entitys;

    private List<Integer> heightYValues;
    private List<Integer> lowYValues;

    private List<Double> maxHeights, minHeights, maxLows, minLows;

    private double maxHeight, minHeight, maxLow, minLow;

    private LinearLayout heightFanwei;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bp_month_trend, container, false);

        // Pairs with unregister in onDestroyView; while registered, handerBressEntity reloads on
        // every posted BPressEntity.
        EventBus.getDefault().register(this);

        roleInfo = getArguments().getParcelable(CURR_ROLE);
        startTime = getArguments().getString(CURR_DATE);

        initView();
        loadData();
        return rootView;
    }


    private void initView() {

        // Fixed value levels passed to the systolic chart in setTypeHolder; lowYValues below plays
        // the same role for the diastolic chart.
        heightYValues = new ArrayList<>();
        heightYValues.add(30);
        heightYValues.add(120);
        heightYValues.add(130);
        heightYValues.add(140);
        heightYValues.add(160);
        heightYValues.add(180);

        lowYValues = new ArrayList<>();
        lowYValues.add(30);
        lowYValues.add(80);
        lowYValues.add(85);
        lowYValues.add(90);
        lowYValues.add(100);
        lowYValues.add(110);
    }

    /**
     * Runs on the main thread because loadData updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handerBressEntity(BPressEntity bPressEntity) {
        loadData();
    }

    /**
     * The no-data text is shown and the chart hidden when there are no points.
     */
    private void setTypeHolder(int typePosition) {

        // A new holder is built on each call; it only groups the two views for this one update.
        ViewHolder holder = new ViewHolder();
        View view = getTypeView(typePosition);
        holder.trendView = view.findViewById(R.id.trendView);
        holder.noDataText = view.findViewById(R.id.noDataText);
        List<PointUtil> pointUtils = getTypePoint(typePosition);

        holder.noDataText.setVisibility(pointUtils.isEmpty() ? View.VISIBLE : View.GONE);
        holder.trendView.setVisibility(pointUtils.isEmpty() ? View.GONE : View.VISIBLE);
        if (typePosition == 0) {
            holder.trendView.setData(pointUtils, heightYValues, 1, 1, null);
        } else {
            holder.trendView.setData(pointUtils, lowYValues, 2, 1, null);
        }
    }

    /**
     * Builds chart points from entitys. A record is kept only if both its value and its minimum
     * for this position are above zero. The x index is the count of points already added, so
     * skipped records leave no gap: with three records where the second has a zero, the points get
     * indices 0 and 1.
     */
    private List<PointUtil> getTypePoint(int typePosition) {
        List<PointUtil> pointUtils = new ArrayList<>();
        PointUtil pointUtil;
        float value, min;
        for (int i = 0; i < entitys.size(); i++) {
            BPressTrend bPressTrend = entitys.get(i);

            value = (float) bPressTrend.getValueFormPosition(typePosition);
            min = (float) bPressTrend.getValueFormPositionMin(typePosition);

            if (value > 0 && min > 0) {
                pointUtil = new PointUtil(value, min, pointUtils.size(), bPressTrend.getTime(), String.valueOf(value), String.valueOf(min));
                pointUtils.add(pointUtil);
            }
        }
        return pointUtils;
    }

    /**
     * Position 0 gives the systolic container; any other position gives the diastolic one.
     */
    public View getTypeView(int position) {
        if (position == 0) {
            return rootView.findViewById(R.id.blood_height_ll);
        } else {
            return rootView.findViewById(R.id.blood_low_ll);
        }
    }

    private class ViewHolder {
        BodyroundTrendView trendView;
        TextView noDataText;
    }

    /**
     * Called by the parent on every date step or role change while in seven-day mode.
     */
    public void dataChange(String startTime, RoleInfo roleInfo) {
        this.startTime = startTime;
        this.roleInfo = roleInfo;
        loadData();
    }

    private void loadData() {

        BPressDB bPressDB = BPressDB.getInstance(getActivity());
        // Queries from startTime at 00:00:00 through startTime plus 6 days at 24:00:00, covering
        // seven whole days; a start on the 4th ends after the 10th.
        entitys = bPressDB.finPressLimit(roleInfo.getId(), roleInfo.getAccount_id(),
                startTime + " 00:00:00", TimeUtil.addDay(startTime, 6) + " 24:00:00");

        maxHeights = new ArrayList<>();
        minHeights = new ArrayList<>();
        maxLows = new ArrayList<>();
        minLows = new ArrayList<>();

        for (int i = 0; i < entitys.size(); i++) {
            maxHeights.add(entitys.get(i).getMaxSys());
            minHeights.add(entitys.get(i).getMinSys());
            maxLows.add(entitys.get(i).getMaxDia());
            minLows.add(entitys.get(i).getMinDia());
        }

        // These stay "0~0" when no records fall in the span.
        String range = "0~0";
        String log = "0~0";

        // All four lists are filled in the same loop and so have equal sizes; the check keeps
        // Collections.max and Collections.min, which throw on an empty list, from running.
        if (maxHeights.size() > 0 && minHeights.size() > 0) {
            maxHeight = Collections.max(maxHeights);
            minHeight = Collections.min(minHeights);
            // The int casts drop fractions, so 118.7 is shown as 118.
            range = (int) minHeight + "~" + (int) maxHeight;
        }

        if (maxLows.size() > 0 && minLows.size() > 0) {
            maxLow = Collections.max(maxLows);
            minLow = Collections.min(minLows);
            log = (int) minLow + "~" + (int) maxLow;
        }

        // Casting here fails unless this fragment is a child of BpTrendFragment.
        BpTrendFragment trendViewpager = ((BpTrendFragment) getParentFragment());

        // The parent is updated only in seven-day mode, so a reload while the day page is showing
        // does not overwrite its labels.
        if (!trendViewpager.isDay()) {
            trendViewpager.setFanweiVisi(View.GONE);
            trendViewpager.setRangeText(range, log, "");
        }
        // Redraws both charts: systolic at 0, diastolic at 1.
        for (int i = 0; i < 2; i++) {
            setTypeHolder(i);
        }
    }

    public static BpTrendMonthFragment newInstance(String currTime, RoleInfo roleInfo) {
        BpTrendMonthFragment monthFragment = new BpTrendMonthFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CURR_DATE, currTime);
        bundle.putParcelable(CURR_ROLE, roleInfo);
        monthFragment.setArguments(bundle);
        return monthFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering keeps events from reaching a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }
}
