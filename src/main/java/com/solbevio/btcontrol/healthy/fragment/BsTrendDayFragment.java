/*
 * Shows one day's blood glucose readings as a trend curve with highest and lowest labels, for the
 * role held by Account. A yyyy-MM-dd day string picks the day: onCreateView sets it to today and
 * onItemClick replaces it with a clicked date. Each refresh, whether from creation, a click or a
 * BGlucoseEntity event on EventBus, runs loadData and then initView. loadData queries BGlucoseDB,
 * keeps one reading per description code and fills shared fields that getTypePoint and
 * setTypeHolder turn into chart points and labels.
 */
package com.solbevio.btcontrol.healthy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.DayCallBackListener;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.trend.PointUtil;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.blood.BloodSugarTrendView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BsTrendDayFragment extends LazyFragment implements DayCallBackListener {
    /**
     * Raw query result for the day, in the order findBPressByDay returns it; picking the last
     * reading per code in loadData depends on that order.
     */
    private List<BGlucoseEntity> entitys;
    private RoleInfo roleInfo;
    /**
     * The selected day as yyyy-MM-dd, used as the query key in loadData.
     */
    private String times;
    private View rootView;
    /**
     * Values of the readings kept in allEntitys, used only for the max and min labels; unlike the
     * chart, it also holds values of zero or below.
     */
    private List<Float> bsValues;
    /**
     * One bucket per description code from 1 to 7; every bucket is rebuilt on each loadData.
     */
    private List<BGlucoseEntity> breakfastBeforeEntitys;
    private List<BGlucoseEntity> breakfastRearEntitys;
    private List<BGlucoseEntity> lunchBeforeEntitys;
    private List<BGlucoseEntity> lunchRearEntitys;
    private List<BGlucoseEntity> dinnerBeforeEntitys;
    private List<BGlucoseEntity> dinnerRearEntitys;
    private List<BGlucoseEntity> earlyMorningEntitys;
    /**
     * Last computed extremes; an empty day leaves these fields at their previous values and only
     * changes the label text.
     */
    private float max;
    private float min;
    private TextView maxValue;
    private TextView minValue;
    private List<Float> sugarYValues;
    /**
     * Chart labels that setData takes together with the points; replaced on each getTypePoint
     * call.
     */
    private List<String> types;
    
    
    /**
     * At most one reading per description code, ordered by code 1 to 7 rather than by measure
     * time.
     */
    private List<BGlucoseEntity> allEntitys;

    @Override
    public void onItemClick(String item) {
        //点击的时间,判断数据
        times = TimeUtil.dateFormatChange(item, "yyyy年MM月dd日", "yyyy-MM-dd");
        loadData();
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bs_day_trend, container, false);
        // Registered here and unregistered in onDestroyView, so each view lifetime registers once;
        // EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        times = TimeUtil.getCurDate("yyyy-MM-dd");

        // Both labels must be found before loadData runs, because loadData writes to them.
        maxValue = rootView.findViewById(R.id.max_value_tv);
        minValue = rootView.findViewById(R.id.min_value_tv);
        loadData();
        initView();
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handEntityDay(BGlucoseEntity entity) {
        loadData();
        initView();
    }

    private void initView() {
        setTypeHolder();
    }

    private void setTypeHolder() {
        // A new holder is made on every refresh, and the views are looked up again inside the
        // bs_day_ll container.
        ViewHolder holder = new ViewHolder();
        View typeView = getTypeView();
        holder.trendView = typeView.findViewById(R.id.trendView);
        holder.noDataText = typeView.findViewById(R.id.noDataText);
        // getTypePoint must run before setData because it rebuilds the types field that setData
        // receives.
        List<PointUtil> points = getTypePoint();
        // The no-data text is hidden even when points is empty, so a day with no readings draws an
        // empty chart.
        holder.noDataText.setVisibility(View.GONE);
        holder.trendView.setVisibility(View.VISIBLE);
        holder.trendView.setCurveTag(true);
        holder.trendView.setData(types, points, sugarYValues, 0);
    }

    private List<PointUtil> getTypePoint() {
        List<PointUtil> points = new ArrayList<>();
        types = new ArrayList<>();
        for (int i = 0; i < allEntitys.size(); i++) {
            BGlucoseEntity entity = allEntitys.get(i);
            float value = entity.getBsl();
            // Readings of zero or below are skipped. The x value is points.size() rather than i,
            // so skipped readings leave no gap: bsl values 5.2, 0, 7.1 give points at x 0 and 1,
            // labelled by measure time as HH:mm.
            if (value > 0) {
                PointUtil point = new PointUtil(value, points.size(),
                        TimeUtil.dateFormatChange(entity.getMeasure_time(), "yyyy-MM-dd HH:mm:ss", "HH:mm"), String.valueOf(value));
                points.add(point);
                // A label is added only with its point, so types stays index-aligned with points.
                // The description string is a resource id.
                String type = getString(entity.getDescriptionStr());
                types.add(type);
            }
        }
        return points;
    }

    public View getTypeView() {
        // Needs rootView, so it is only valid after onCreateView.
        return rootView.findViewById(R.id.bs_day_ll);
    }

    private class ViewHolder {
        BloodSugarTrendView trendView;
        TextView noDataText;
    }


    private void loadData() {
        // Readings are read for the role that Account currently holds.
        roleInfo = Account.getInstance(getActivity()).getRoleInfo();
        bsValues = new ArrayList<>();

        breakfastBeforeEntitys = new ArrayList<>();
        breakfastRearEntitys = new ArrayList<>();
        lunchBeforeEntitys = new ArrayList<>();
        lunchRearEntitys = new ArrayList<>();
        dinnerBeforeEntitys = new ArrayList<>();
        dinnerRearEntitys = new ArrayList<>();
        earlyMorningEntitys = new ArrayList<>();
        allEntitys = new ArrayList<>();
        entitys = BGlucoseDB.getInstance(getActivity())
                .findBPressByDay(roleInfo, times, false);
        // Sorts readings into buckets by description code; codes outside 1 to 7 are dropped.
        for (int i = 0; i < entitys.size(); i++) {
            if (entitys.get(i).getDescription() == 1) {
                breakfastBeforeEntitys.add(entitys.get(i));
            } else if (entitys.get(i).getDescription() == 2) {
                breakfastRearEntitys.add(entitys.get(i));
            } else if (entitys.get(i).getDescription() == 3) {
                lunchBeforeEntitys.add(entitys.get(i));
            } else if (entitys.get(i).getDescription() == 4) {
                lunchRearEntitys.add(entitys.get(i));
            } else if (entitys.get(i).getDescription() == 5) {
                dinnerBeforeEntitys.add(entitys.get(i));
            } else if (entitys.get(i).getDescription() == 6) {
                dinnerRearEntitys.add(entitys.get(i));
            } else if (entitys.get(i).getDescription() == 7) {
                earlyMorningEntitys.add(entitys.get(i));
            }
        }
        // Each bucket keeps its last reading; with one reading size()-1 is 0, so both branches
        // pick the same element. Example: code 1 readings 5.0 then 5.6 keep 5.6, and a code 2
        // reading of 8.2 gives bsValues [5.6, 8.2].
        if (breakfastBeforeEntitys.size() > 0) {
            if (breakfastBeforeEntitys.size() > 1) {
                bsValues.add(breakfastBeforeEntitys.get(breakfastBeforeEntitys.size() - 1).getBsl());
                allEntitys.add(breakfastBeforeEntitys.get(breakfastBeforeEntitys.size() - 1));
            } else {
                bsValues.add(breakfastBeforeEntitys.get(0).getBsl());
                allEntitys.add(breakfastBeforeEntitys.get(0));
            }
        }
        if (breakfastRearEntitys.size() > 0) {
            if (breakfastRearEntitys.size() > 1) {
                bsValues.add(breakfastRearEntitys.get(breakfastRearEntitys.size() - 1).getBsl());
                allEntitys.add(breakfastRearEntitys.get(breakfastRearEntitys.size() - 1));
            } else {
                bsValues.add(breakfastRearEntitys.get(0).getBsl());
                allEntitys.add(breakfastRearEntitys.get(0));
            }
        }
        if (lunchBeforeEntitys.size() > 0) {
            if (lunchBeforeEntitys.size() > 1) {
                bsValues.add(lunchBeforeEntitys.get(lunchBeforeEntitys.size() - 1).getBsl());
                allEntitys.add(lunchBeforeEntitys.get(lunchBeforeEntitys.size() - 1));
            } else {
                bsValues.add(lunchBeforeEntitys.get(0).getBsl());
                allEntitys.add(lunchBeforeEntitys.get(0));
            }
        }
        if (lunchRearEntitys.size() > 0) {
            if (lunchRearEntitys.size() > 1) {
                bsValues.add(lunchRearEntitys.get(lunchRearEntitys.size() - 1).getBsl());
                allEntitys.add(lunchRearEntitys.get(lunchRearEntitys.size() - 1));
            } else {
                bsValues.add(lunchRearEntitys.get(0).getBsl());
                allEntitys.add(lunchRearEntitys.get(0));
            }
        }
        if (dinnerBeforeEntitys.size() > 0) {
            if (dinnerBeforeEntitys.size() > 1) {
                bsValues.add(dinnerBeforeEntitys.get(dinnerBeforeEntitys.size() - 1).getBsl());
                allEntitys.add(dinnerBeforeEntitys.get(dinnerBeforeEntitys.size() - 1));
            } else {
                bsValues.add(dinnerBeforeEntitys.get(0).getBsl());
                allEntitys.add(dinnerBeforeEntitys.get(0));
            }
        }
        if (dinnerRearEntitys.size() > 0) {
            if (dinnerRearEntitys.size() > 1) {
                bsValues.add(dinnerRearEntitys.get(dinnerRearEntitys.size() - 1).getBsl());
                allEntitys.add(dinnerRearEntitys.get(dinnerRearEntitys.size() - 1));
            } else {
                bsValues.add(dinnerRearEntitys.get(0).getBsl());
                allEntitys.add(dinnerRearEntitys.get(0));
            }
        }
        if (earlyMorningEntitys.size() > 0) {
            if (earlyMorningEntitys.size() > 1) {
                bsValues.add(earlyMorningEntitys.get(earlyMorningEntitys.size() - 1).getBsl());
                allEntitys.add(earlyMorningEntitys.get(earlyMorningEntitys.size() - 1));
            } else {
                bsValues.add(earlyMorningEntitys.get(0).getBsl());
                allEntitys.add(earlyMorningEntitys.get(0));
            }
        }
        // With bsValues [5.6, 8.2], the labels read highest:8.2 and lowest:5.6 after their
        // resource strings; an empty day shows 0.0 for both.
        if (bsValues.size() > 0) {
            max = Collections.max(bsValues);
            min = Collections.min(bsValues);
            maxValue.setText(getString(R.string.trend_highest) + ":" + max);
            minValue.setText(getString(R.string.trend_lowest) + ":" + min);
        }else{
            maxValue.setText(getString(R.string.trend_highest) + ":0.0");
            minValue.setText(getString(R.string.trend_lowest) + ":0.0");
        }
        // Rebuilt on each load with the same four fixed values; setTypeHolder passes it unchanged
        // to the trend view.
        sugarYValues = new ArrayList<>();
        sugarYValues.add((float)0);
        sugarYValues.add((float)6.1);
        sugarYValues.add((float)7.8);
        sugarYValues.add((float)11.1);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so events stop reaching a fragment whose
        // views are gone.
        EventBus.getDefault().unregister(this);
    }
}
