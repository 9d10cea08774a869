/*
 * Draws four trend charts for one role's records on one day and reports the day's value ranges to
 * the parent BpTrendFragment. loadData queries the day's records, builds the min~max range texts,
 * then fills each chart section through setTypeHolder. Each chart's points come from
 * getValueFormPosition(type). It reloads on dataChange and on every BPressEntity posted on
 * EventBus. A vertical drag inside a chart is passed back through scrrolYOffset, either to the
 * outer ScrollView or, when isDetalis is set, to the host BpDetailsActivity.
 */
package com.solbevio.btcontrol.healthy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solbevio.btcontrol.healthy.activity.BpDetailsActivity;
import com.solbevio.code.code.db.BPressDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.trend.PointUtil;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.blood.BodyroundTrendView;
import com.solbevio.community.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BpTrendDayFragment extends LazyFragment implements BodyroundTrendView.YScrollLenster {

    private static final String CURR_DATE = "CURR_DATE";
    private static final String CURR_ROLE = "CURR_ROLE";
    private View rootView;
    private List<BPressEntity> entitys;
    private ScrollView scrollView;
    private List<Integer> heightYValues;
    private List<Integer> lows;
    private List<Integer> chars;
    private List<Integer> heights;
    private List<Integer> lowYValues;
    private List<Integer> chartYValues;
    private List<Integer> heartYValues;
    private TextView tipsOne, tipsTwo;
    private String date;
    private RoleInfo roleInfo;
    /**
     * When true, the host activity must be a BpDetailsActivity, because scrrolYOffset casts to it.
     */
    private boolean isDetalis = false;

    public void setDetalis(boolean detalis) {
        isDetalis = detalis;
    }

    /**
     * Replaces the day and role and redraws everything; both are used as given by the next query.
     */
    public void dataChange(String date, RoleInfo roleInfo) {
        this.date = date;
        this.roleInfo = roleInfo;
        loadData();
    }

    @Override
    public void scrrolYOffset(float y) {
        if (isDetalis) {
            ((BpDetailsActivity) getActivity()).scrollYOffset(y);
        } else {
            // The sign is flipped: an offset y of 12 scrolls by -12 pixels.
            scrollView.scrollBy(0, -(int) y);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bp_day_trend, container, false);
        EventBus.getDefault().register(this);
        scrollView = rootView.findViewById(R.id.scrollView);
        tipsOne = rootView.findViewById(R.id.tips_tv);
        tipsTwo = rootView.findViewById(R.id.tips_two_tv);
        // Both tip texts are hidden here and not shown anywhere in this class.
        tipsOne.setVisibility(View.GONE);
        tipsTwo.setVisibility(View.GONE);
        roleInfo = getArguments().getParcelable(CURR_ROLE);
        date = getArguments().getString(CURR_DATE);
        initView();
        loadData();
        return rootView;
    }

    /**
     * Any handler type triggers a full reload, unlike the list fragments that filter by type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handerBressEntity(BPressEntity bpressEntity) {
        loadData();
    }

    /**
     * Builds the fixed Y-axis value lists, one per chart; they are created once and reused by
     * every reload.
     */
    private void initView() {
        entitys = new ArrayList<>();
        heightYValues = new ArrayList<Integer>();
        heightYValues.add(30);
        heightYValues.add(120);
        heightYValues.add(130);
        heightYValues.add(140);
        heightYValues.add(160);
        heightYValues.add(180);

        lowYValues = new ArrayList<Integer>();
        lowYValues.add(30);
        lowYValues.add(80);
        lowYValues.add(85);
        lowYValues.add(90);
        lowYValues.add(100);
        lowYValues.add(110);

        chartYValues = new ArrayList<Integer>();
        chartYValues.add(0);
        chartYValues.add(20);
        chartYValues.add(60);

        heartYValues = new ArrayList<Integer>();
        heartYValues.add(60);
        heartYValues.add(70);
        heartYValues.add(80);
        heartYValues.add(90);
        heartYValues.add(100);
        heartYValues.add(110);
    }


    /**
     * Runs on every reload and binds a fresh holder to views that already exist, so the listener
     * and touch handler are set again, replacing the earlier ones.
     */
    private void setTypeHolder(int type) {
        final ViewHolder holder = new ViewHolder();
        View itemView = getTypeView(type);
        holder.trendView = itemView.findViewById(com.solbevio.btcontrol.app.R.id.trendView);
        holder.noDataText = itemView.findViewById(com.solbevio.btcontrol.app.R.id.noDataText);
        holder.trendView.setyScrollLenster(this);
        holder.trendView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a finger is down or moving on the chart, the ScrollView may not intercept,
                // so the chart gets the drag; on ACTION_UP interception is allowed again.
                if (event.getAction() == MotionEvent.ACTION_UP)
                    scrollView.requestDisallowInterceptTouchEvent(false);
                else
                    scrollView.requestDisallowInterceptTouchEvent(true);

                // Returning false lets the chart still handle the event itself.
                return false;
            }
        });
        List<PointUtil> pointUtils = getTypePoint(type);
        // With no points the no-data text is shown and the chart is hidden.
        holder.noDataText.setVisibility(pointUtils.isEmpty() ? View.VISIBLE : View.GONE);
        holder.trendView.setVisibility(pointUtils.isEmpty() ? View.GONE : View.VISIBLE);
        if (type == 0) {
            holder.trendView.setData(pointUtils, heightYValues, 1, 0, scrollView);
        } else if (type == 1) {
            holder.trendView.setData(pointUtils, lowYValues, 2, 0, scrollView);
        } else if (type == 2) {
            holder.trendView.setData(pointUtils, chartYValues, 3, 0, scrollView);
        } else {
            holder.trendView.setData(pointUtils, heartYValues, 4, 0, scrollView);
        }
    }

    /**
     * Only values above zero become points, and a point's x index is the number of points so far,
     * so skipped records leave no gap: values 120, 0 and 130 give points at x 0 and 1. Labels are
     * the measure time as HH:mm, and text is String.valueOf of the float, such as 120.0.
     */
    private List<PointUtil> getTypePoint(int type) {
        List<PointUtil> pointUtils = new ArrayList<>();
        for (int i = 0; i < entitys.size(); i++) {
            BPressEntity pressEntity = entitys.get(i);
            float value = pressEntity.getValueFormPosition(type);
            if (value > 0) {
                pointUtils.add(new PointUtil(value, pointUtils.size(), TimeUtil.dateFormatChange(pressEntity.getMeasure_time(), "yyyy-MM-dd HH:mm:ss", "HH:mm"), String.valueOf(value)));
            }
        }
        return pointUtils;
    }


    private class ViewHolder {
        TextView noDataText;
        BodyroundTrendView trendView;
    }

    /**
     * Maps a chart type to its section; any type above 2 gets the fourth section.
     */
    public View getTypeView(int type) {
        if (type == 0) {
            return rootView.findViewById(com.solbevio.btcontrol.app.R.id.blood_height_ll);
        } else if (type == 1) {
            return rootView.findViewById(com.solbevio.btcontrol.app.R.id.blood_low_ll);
        } else if (type == 2) {
            return rootView.findViewById(com.solbevio.btcontrol.app.R.id.blood_yacha_ll);
        } else {
            return rootView.findViewById(com.solbevio.btcontrol.app.R.id.blood_heart_ll);
        }
    }

    private void loadData() {
        // entitys is replaced by a new list here, so getTypePoint always reads the latest query.
        entitys = BPressDB.getInstance(getActivity()).findBPressByDay(roleInfo, date, false);
        heights = new ArrayList<>();
        lows = new ArrayList<>();
        chars = new ArrayList<>();
        for (int i = 0; i < entitys.size(); i++) {
            heights.add(entitys.get(i).getSys());
            lows.add(entitys.get(i).getDia());
            chars.add(entitys.get(i).getChart());
        }

        // Ranges are written as min~max, for example systolic values 118, 135 and 126 give
        // 118~135; an empty day gives 0~0, and yacha holds only the maximum, or 0.
        String height = "0~0";
        if (heights.size() > 0) {
            height = Collections.min(heights) + "~" + Collections.max(heights);
        }
        String low = "0~0";
        if (lows.size() > 0) {
            low = Collections.min(lows) + "~" + Collections.max(lows);
        }
        String yacha = "0";
        if (chars.size() > 0) {
            yacha = "" + Collections.max(chars);
        }

        // The cast fails if the parent is another fragment type; with no parent the range row is
        // left untouched.
        BpTrendFragment bpTrendFragment = (BpTrendFragment) getParentFragment();
        if (bpTrendFragment != null && bpTrendFragment.isDay()) {
            bpTrendFragment.setFanweiVisi(View.VISIBLE);
            bpTrendFragment.setRangeText(height, low, yacha);
        }
        // Types 0 to 3, one per chart section.
        for (int i = 0; i < 4; i++) {
            setTypeHolder(i);
        }
    }




    public static BpTrendDayFragment newInstance(String date, RoleInfo roleInfo) {
        BpTrendDayFragment bpTrendDayFragment = new BpTrendDayFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CURR_DATE, date);
        bundle.putParcelable(CURR_ROLE, roleInfo);
        bpTrendDayFragment.setArguments(bundle);
        return bpTrendDayFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
