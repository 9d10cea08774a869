/*
 * Shows a seven-day blood glucose chart of daily highs and lows for the account passed in at
 * creation, starting at the parent trend fragment's start time. loadData reuses a cached reading
 * list for that start time or fetches it over HTTPS. tidyBg turns the readings into BGlucoseTrend
 * entries through WeightTrendDataLogic, sets the highest and lowest labels and calls setTypeHolder
 * to draw one max/min point per plotted entry. onCreateView does not call loadData, so loadData
 * must be called after the view exists.
 */
package com.solbevio.community.newCommunity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.trend.BGlucoseTrend;
import com.solbevio.code.model.trend.PointUtil;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.blood.BloodSugarTrendView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.WeightTrendDataLogic;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LovefBgMonthFragment extends LazyFragment {
    private static final String TAG = "LovefBpTrendFragment";
    private View rootView;
    private AccountRole accountRole;
    private TextView maxTv, minTv;
    private List<BGlucoseEntity> entities;
    /**
     * Output of dataLogic.bgPaserMap. Each entry carries a time, a week label and a maximum and
     * minimum value.
     */
    private List<BGlucoseTrend> trendEntitys;
    private WeightTrendDataLogic dataLogic;
    private double max, min;
    /**
     * Cache of raw readings keyed by start time, filled only on a successful non-null response.
     */
    private Map<String, List<BGlucoseEntity>> map;
    private List<Float> sugarYValues;
    private List<String> types;
    boolean loading = false;
    /**
     * Per-entry maxima and minima, recreated on each tidyBg call.
     */
    private List<Double> maxs,mins;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bs_week_trend, container, false);
        // Reads the same key that newInstance writes, so the fragment must be created there.
        accountRole = getArguments().getParcelable("LovefBpTrendFragment");
        initView();
        return rootView;
    }

    private void initView() {
        sugarYValues = new ArrayList<>();
        sugarYValues.add(0f);
        sugarYValues.add(6.1f);
        sugarYValues.add(7.8f);
        sugarYValues.add(11.1f);
        // Created once, and it needs the activity, so initView must run while the fragment is
        // attached.
        dataLogic = new WeightTrendDataLogic(getActivity());
        map = new HashMap<>();
        maxTv = rootView.findViewById(R.id.max_tv);
        minTv = rootView.findViewById(R.id.min_tv);
    }
    public void loadData(){
        final String startTime = ((LovefBgTrendFragment)getParentFragment()).getStartTime();
        if (map.get(startTime) == null) {
            if (!loading) {
                loading = true;
                // Requests BSL readings from startTime to seven days later.
                HttpsHelper.getInstance(getActivity()).loveFMdata(accountRole.getId(), DataType.BSL.getType(), startTime, TimeUtil.addDay(startTime, 7),
                        new HttpsEngine.HttpsCallback() {
                            @Override
                            public void onSuccess(Object object) {
                                loading = false;
                                if (object != null) {
                                    entities = JsonMapper.fromJson(object, new TypeReference<List<BGlucoseEntity>>() {});
                                    map.put(startTime, entities);
                                    loading = false;
                                    tidyBg();
                                }
                            }

                            @Override
                            public void onFailure(String error, int errorCode) {
                                loading = false;
                            }
                        });
            }
        } else {
            entities = map.get(startTime);
            tidyBg();
        }
    }
    public boolean isLoading() {
        return loading;
    }
    private void tidyBg() {
        maxs = new ArrayList<>();
        mins = new ArrayList<>();
        // This local map shadows the cache field; the cache itself is not touched here.
        Map<String, List<BGlucoseEntity>> map = dataLogic.bgTidyToMap(entities);
        trendEntitys = dataLogic.bgPaserMap(map);
        for (int i = 0; i < trendEntitys.size(); i++) {
            maxs.add(trendEntitys.get(i).getMaxBsl());
            mins.add(trendEntitys.get(i).getMinBsl());
        }
        // The highest label is the largest per-entry maximum. An empty list shows 0.0.
        if (maxs.size() > 0) {
            max = Collections.max(maxs);
            maxTv.setText(getString(R.string.trend_highest) + ":" + DecimalFormatUtils.getOne(max));
        } else {
            maxTv.setText(getString(R.string.trend_highest) + ":0.0");
        }
        // The lowest label is the smallest per-entry minimum and includes entries the chart skips.
        // For minima 4.5 and 0, the label uses 0 even though that entry is not plotted.
        if (mins.size() > 0) {
            min = Collections.min(mins);
            minTv.setText(getString(R.string.trend_lowest) + ":" + DecimalFormatUtils.getOne(min));
        } else {
            minTv.setText(getString(R.string.trend_lowest) + ":0.0");
        }
        setTypeHolder();
    }

    private void setTypeHolder() {
        ViewHolder holder = new ViewHolder();
        View daySource = getTypeView();
        holder.trendView = daySource.findViewById(R.id.trendView);
        holder.noDataText = daySource.findViewById(R.id.noDataText);
        List<PointUtil> pointUtils = getTypePoint();
        holder.noDataText.setVisibility(View.GONE);
        holder.trendView.setVisibility(View.VISIBLE);
        // Passes 1 as the final argument, where the day fragment passes 0.
        holder.trendView.setData(types, pointUtils, sugarYValues, 1);
    }

    public View getTypeView() {
        return rootView.findViewById(R.id.bs_day_ll);
    }

    private List<PointUtil> getTypePoint() {
        List<PointUtil> pointUtils = new ArrayList<>();
        types = new ArrayList<>();
        for (int i = 0; i < trendEntitys.size(); i++) {
            BGlucoseTrend trend = trendEntitys.get(i);
            // The trend values are doubles and are narrowed to float for PointUtil.
            float max = (float) trend.getMaxBsl();
            float min = (float) trend.getMinBsl();
            // A day is plotted only if both its max and min are positive, and only a plotted day
            // adds its week label to types. The view draws types by point index, so points use
            // consecutive x indexes and each point keeps its own day's label.
            if (max > 0 && min > 0) {
                // The entry's time is reformatted from yyyy-MM-dd to MM/dd for the x label.
                pointUtils.add(new PointUtil(max, min, pointUtils.size(), TimeUtil.dateFormatChange(trend.getTime(), "yyyy-MM-dd", "MM/dd"),
                        String.valueOf(max), String.valueOf(min)));
                types.add(trend.getWeekStr());
            }
        }
        return pointUtils;
    }

    private class ViewHolder {
        BloodSugarTrendView trendView;
        TextView noDataText;
    }

    public static LovefBgMonthFragment newInstance(AccountRole accountRole) {
        LovefBgMonthFragment fragment = new LovefBgMonthFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in onCreateView.
        bundle.putParcelable("LovefBpTrendFragment", accountRole);
        fragment.setArguments(bundle);
        return fragment;
    }
}
