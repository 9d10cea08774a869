/*
 * Shows the week mode of the blood-pressure trend for one account. It fetches readings for the
 * parent's start date, groups them into per-entry trends, prints the overall range of the Sys and
 * Dia readings and draws two trend charts. LovefBpTrendFragment drives it: that parent supplies
 * the date through getStartTime and calls loadData after each navigation step. Responses are
 * cached per start date, so a week seen before is redrawn from memory. A loading flag blocks a
 * second request while one runs, and isLoading exposes it so the parent can ignore clicks
 * meanwhile.
 */
package com.solbevio.community.newCommunity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.trend.BPressTrend;
import com.solbevio.code.model.trend.PointUtil;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.blood.BodyroundTrendView;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.WeightTrendDataLogic;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LovefBpMonthFragment extends LazyFragment implements View.OnClickListener{
    private static final String TAG = "LovefBpTrendFragment";
    private AccountRole accountRole;
    private WeightTrendDataLogic dataLogic;
   private ScrollView scrollView;
    private View rootView;
    private List<BPressTrend> trendEntitys;
    private List<BPressEntity> entities;
    /**
     * Per-entry upper and lower bounds of the Sys and Dia readings. They are rebuilt on every
     * tidyBp call, and only their overall max and min are kept in the double fields below.
     */
    private  List<Double> maxHeights, minHeights;
    private List<Double> maxLows, minLows;
    private CustomTextView heightRangeCtv,lowRangeCtv;
    private double minHeight,maxHeight,minLow,maxLow;
    /**
     * Fixed value lists passed to the charts' setData: heightYValues for the chart at position 0
     * and lowYValues for position 1. Both are built once in initView.
     */
    private List<Integer> heightYValues,lowYValues;
    private LinearLayout heightFanwei;
    /**
     * Cache of fetched readings keyed by start date. A list is stored even when it is empty, so an
     * empty week is not fetched again. A failed or null response stores nothing, so the next
     * loadData retries.
     */
    private Map<String, List<BPressEntity>> map;
    /**
     * True while a request is in flight. It is set before the call and cleared in both callbacks.
     */
    boolean loading = false;

    public static LovefBpMonthFragment newInstance(AccountRole accountRole) {
        LovefBpMonthFragment fragment = new LovefBpMonthFragment();
        Bundle args = new Bundle();
        args.putParcelable("accountRole", accountRole);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_lovef_bp_month_trend, container, false);
        // Requires the bundle written by newInstance; a fragment created any other way has null
        // arguments here.
        accountRole = getArguments().getParcelable("accountRole");
        initView();
        return rootView;
    }

    private void initView() {
        dataLogic=new WeightTrendDataLogic(getActivity());
        map = new HashMap<>();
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
        scrollView=rootView.findViewById(R.id.scrollView);
        heightRangeCtv = rootView.findViewById(R.id.height_range_ctv);
        lowRangeCtv =rootView.findViewById(R.id.low_range_ctv);
        heightFanwei=rootView.findViewById(R.id.height_fanwei_ll);
        // The range row is hidden from the start, and nothing in this class shows it again.
        heightFanwei.setVisibility(View.GONE);
    }
    public void loadData() {
        // The cast requires this fragment to be a child of LovefBpTrendFragment; the date is owned
        // by that parent, not by this class.
        final String startTime = ((LovefBpTrendFragment) getParentFragment()).getStartTime();
        // Fetches only when the week is uncached and no request is running. If a request is
        // running and the week is uncached, the call does nothing and the charts keep their
        // previous content.
        if(map.get(startTime)==null&&!loading) {
            loading=true;
            // Requests BP readings from startTime to the date seven days later. startTime is
            // final, so the callback files the result under the date that was requested even if
            // the parent has moved on since.
            HttpsHelper.getInstance(getActivity()).loveFMdata(accountRole.getId(), DataType.BP.getType(), startTime, TimeUtil.addDay(startTime, 7), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object response) {
                    loading = false;
                    if (response != null) {
                        entities = JsonMapper.fromJson(response, new TypeReference<List<BPressEntity>>() {
                        });
                        map.put(startTime, entities);
                        loading = false;
                        tidyBp();
                    }
                }

                @Override
                public void onFailure(String msg, int code) {
                    loading = false;
                }
            });
        }else {
            if (map.get(startTime)!=null) {
                entities=map.get(startTime);
                tidyBp();
            }
        }

    }

    private void tidyBp() {
       // The helper groups the raw readings and turns the groups into BPressTrend entries; the
       // code below reads only their Sys and Dia bounds.
       Map<String, List<BPressEntity>> bpEntitysMap = dataLogic.bpTidyToMap(entities);
        trendEntitys = dataLogic.bpPaserMap(bpEntitysMap);
        maxHeights = new ArrayList<>();
        minHeights = new ArrayList<>();

        maxLows = new ArrayList<>();
        minLows = new ArrayList<>();
        for (int i = 0; i < trendEntitys.size(); i++) {
            maxHeights.add(trendEntitys.get(i).getMaxSys());
            minHeights.add(trendEntitys.get(i).getMinSys());
            maxLows.add(trendEntitys.get(i).getMaxDia());
            minLows.add(trendEntitys.get(i).getMinDia());
        }
        // The overall range runs from the smallest lower bound to the largest upper bound, each
        // cast to int, which drops the fraction. Example: upper bounds 141.6 and 150 with lower
        // bounds 118.9 and 122 give 118~150. With no entries the text falls back to 0~0.
        if (maxHeights.size() > 0 && minHeights.size() > 0) {
            maxHeight = Collections.max(maxHeights);
            minHeight = Collections.min(minHeights);
            heightRangeCtv.setText((int)minHeight+"~"+(int) maxHeight);
        } else {
            heightRangeCtv.setText("0~0");
        }
        if (maxLows.size() > 0 && minLows.size() > 0) {
            maxLow = Collections.max(maxLows);
            minLow = Collections.min(minLows);
            lowRangeCtv.setText((int)minLow+"~"+(int) maxLow);
        } else {
            lowRangeCtv.setText("0~0");
        }
        // Index 0 draws the chart in blood_height_ll and index 1 the chart in blood_low_ll; both
        // are redrawn on every tidy.
        for (int i=0;i<2;i++) {
            setTypeHolder(i);
        }
    }
    private class ViewHolder{
        BodyroundTrendView trendView;
        TextView noDataText;
    }

    /**
     * A new holder is built on each call and only gathers the views for this one setData. The
     * no-data text is always hidden and the chart shown, even when the point list is empty.
     */
    private void setTypeHolder(int i) {
        ViewHolder viewHolder = new ViewHolder();
        View typeView = getTypeView(i);
        viewHolder.trendView = typeView.findViewById(R.id.trendView);
        viewHolder.noDataText=typeView.findViewById(R.id.noDataText);
        List<PointUtil> pointUtils = getTypePoint(i);
        viewHolder.noDataText.setVisibility(View.GONE);
        viewHolder.trendView.setVisibility(View.VISIBLE);
        if (i==0) {
            viewHolder.trendView.setData(pointUtils, heightYValues, 1, 1, null);
        } else {
            viewHolder.trendView.setData(pointUtils, lowYValues, 2, 1, null);
        }
    }
    public View getTypeView(int position) {
        View view = null;
        if (position == 0) {
            view =rootView.findViewById(R.id.blood_height_ll);
        } else {
            view =rootView.findViewById(R.id.blood_low_ll);
        }
        return view;
    }
    /**
     * Builds the chart points for one position from the trends. Entries whose value or minimum is
     * not above zero are skipped, and each point's x index is the count added so far, so the
     * points stay consecutive: if the second of three entries is skipped, the other two get
     * indices 0 and 1. Labels turn the yyyy-MM-dd day into MM/dd.
     */
    private List<PointUtil> getTypePoint(int position) {
        List<PointUtil> pointUtils = new ArrayList<>();
        for (int n=0;n<trendEntitys.size();n++) {
            BPressTrend bpTrend=trendEntitys.get(n);
            float value= (float) bpTrend.getValueFormPosition(position);
            float minValue= (float) bpTrend.getValueFormPositionMin(position);
            if (value > 0 && minValue > 0) {
                pointUtils.add(new PointUtil(value, minValue, pointUtils.size(), TimeUtil.dateFormatChange(bpTrend.getTime(),"yyyy-MM-dd","MM/dd"), String.valueOf(value), String.valueOf(minValue)));
            }
        }
        return pointUtils;
    }
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void onClick(View v) {
        // A click only shows a wait toast while loading; otherwise it does nothing.
        if (loading) {
            showToast("数据加载中,请稍后...");
            return;
        }
    }

    /**
     * Captures the whole scroll view as one long image through ScreenUtils; the result arrives
     * through the listener.
     */
    public void getSharePath(ScreenUtils.OnPathListner onPathListner) {
        ScreenUtils.oneLongBitmapShoot(getActivity(),scrollView,onPathListner);
    }
}
