/*
 * Shows one day of blood pressure records for the account passed in its arguments, as four
 * vertically stacked trend charts inside one scroll view, with summary ranges beneath them.
 * `loadData` reads the day from the parent `LovefBpTrendFragment` and fetches records from that
 * day to the next through `HttpsHelper.loveFMdata`. Each result is cached by start date in `map`.
 * `tidyView` then fills the ranges and rebuilds the four charts by position 0 to 3. The charts
 * report vertical drags back through `scrrolYOffset`, and a touch listener keeps the outer scroll
 * view from taking gestures while a chart is being touched.
 */
package com.solbevio.community.newCommunity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.solbevio.code.model.trend.PointUtil;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.blood.BodyroundTrendView;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.R;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LovefBpDayFragment extends LazyFragment implements BodyroundTrendView.YScrollLenster {

    private static final String TAG = "BpTrendDayFragment";
    private View rootView;
    private ScrollView scrollView;

    private List<Integer> heightYValues;
    private List<Integer> lowYValues;
    private List<Integer> chartYValues;
    private List<Integer> heartYValues;

    private CustomTextView heightRangeCtv;
    private CustomTextView lowRangeCtv;
    private CustomTextView maxCharCtv;
    private TextView tipsOne;
    private TextView tipsTwo;
    private List<Integer> heights;
    private List<Integer> lows;
    private List<Integer> chars;
    private int maxHeight;
    private int minHeight;
    private int maxLow;
    private int minLow;
    private int maxChar;
    private List<BPressEntity> entitys;
    private Map<String, List<BPressEntity>> map;
    boolean loading = false;
    private AccountRole accountRole;

    /**
     * Called by the trend charts. The sign is flipped, so an offset of 20 scrolls the page 20
     * pixels back toward the top.
     */
    @Override
    public void scrrolYOffset(float offset) {
        scrollView.scrollBy(0, -(int) offset);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_lovef_bp_day_trend, container, false);
        // The arguments must hold "accountRole", as `newInstance` sets it, because its id is sent
        // with every request.
        accountRole=getArguments().getParcelable("accountRole");
        View bottomLL = rootView.findViewById(R.id.blood_bottom_ll);
        heightRangeCtv = bottomLL.findViewById(R.id.height_range_ctv);
        lowRangeCtv = bottomLL.findViewById(R.id.low_range_ctv);
        maxCharCtv = bottomLL.findViewById(R.id.max_char_ctv);
        scrollView = rootView.findViewById(R.id.scrollView);
        tipsOne = rootView.findViewById(R.id.tips_tv);
        tipsTwo = rootView.findViewById(R.id.tips_two_tv);
        tipsOne.setVisibility(View.GONE);
        tipsTwo.setVisibility(View.GONE);
        initView();
        // Data is requested as soon as the view is built, not when the fragment becomes visible.
        loadData();
        return rootView;
    }

    private void initView() {
        map = new HashMap<>();
        entitys = new ArrayList<>();
        heights = new ArrayList<>();
        lows = new ArrayList<>();
        chars = new ArrayList<>();
        heightYValues = new ArrayList<>();
        // These lists are the y-axis levels for the four charts; `setTypeHolder` picks one by
        // chart position.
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
        chartYValues = new ArrayList<>();
        chartYValues.add(0);
        chartYValues.add(20);
        chartYValues.add(60);
        heartYValues = new ArrayList<>();
        heartYValues.add(60);
        heartYValues.add(70);
        heartYValues.add(80);
        heartYValues.add(90);
        heartYValues.add(100);
        heartYValues.add(110);
    }


    /**
     * Exposes whether a request is in flight so callers can hold back further actions.
     */
    public boolean isLoading() {
        return loading;
    }

    public void loadData() {
        // The parent must be a `LovefBpTrendFragment`; any other parent makes this cast fail.
        final String startTime = ((LovefBpTrendFragment) getParentFragment()).getStartTime();
        // A cached day is redrawn without a request. If the day is not cached and a request is
        // already running, this call does nothing, and the day is drawn only when that request's
        // own callback returns.
        if (map.get(startTime) == null && !loading) {
            loading = true;
            HttpsHelper.getInstance(getActivity()).loveFMdata(accountRole.getId(),DataType.BP.getType(), startTime, TimeUtil.addDay(startTime, 1), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object data) {
                    loading = false;
                    // A null result leaves `entitys` and the cache unchanged and does not redraw.
                    // A parsed list is cached so returning to the same day needs no request.
                    if (data != null) {
                        entitys = JsonMapper.fromJson(data, new TypeReference<List<BPressEntity>>() {
                        });
                        map.put(startTime, entitys);
                        loading = false;
                        tidyView();
                    }
                }

                @Override
                public void onFailure(String msg, int errCode) {
                    loading = false;
                }
            });
        } else if (map.get(startTime) != null) {
            entitys = map.get(startTime);
            tidyView();
        }
    }

    /**
     * Rebuilds the summary ranges from `entitys`, where an empty list shows "0~0" and 0. For
     * systolic values 118, 135 and 127 the range reads "118~135".
     */
    public void tidyView() {
        heights.clear();
        lows.clear();
        chars.clear();
        for (int i = 0; i < entitys.size(); i++) {
            heights.add(entitys.get(i).getSys());
            lows.add(entitys.get(i).getDia());
            chars.add(entitys.get(i).getChart());
        }

        if (heights.size() > 0) {
            maxHeight = Collections.max(heights);
            minHeight = Collections.min(heights);
            heightRangeCtv.setText(minHeight + "~" + maxHeight);
        } else {
            heightRangeCtv.setText("0~0");
        }
        if (lows.size() > 0) {
            maxLow = Collections.max(lows);
            minLow = Collections.min(lows);
            lowRangeCtv.setText(minLow + "~" + maxLow);
        } else {
            lowRangeCtv.setText("0~0");
        }
        if (chars.size() > 0) {
            maxChar = Collections.max(chars);
            maxCharCtv.setText(maxChar + "");
        } else {
            maxCharCtv.setText(0 + "");
        }
        // Each of the four chart positions, 0 to 3, is rebuilt from the same entity list.
        for (int i = 0; i < 4; i++) {
            setTypeHolder(i);
        }
    }

    private void setTypeHolder(int pos) {
        ViewHolder holder = new ViewHolder();
        View view = getTypeView(pos);
        holder.trendView = view.findViewById(R.id.trendView);
        holder.noDataText = view.findViewById(R.id.noDataText);
        holder.trendView.setyScrollLenster(this);
        // While a finger is down or moving on a chart, the scroll view is told not to intercept,
        // so horizontal drags reach the chart; `ACTION_UP` releases it. Returning false leaves the
        // chart's own touch handling in place.
        holder.trendView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
        List<PointUtil> pointUtils = getTypePoint(pos);
        holder.noDataText.setVisibility(View.GONE);
        holder.trendView.setVisibility(View.VISIBLE);
        // The position chooses both the y-axis list and the chart type code 1 to 4 passed to
        // `setData`; any position above 2 gets the fourth chart's settings.
        if (pos == 0) {
            holder.trendView.setData(pointUtils, heightYValues, 1, 0, scrollView);
        } else if (pos == 1) {
            holder.trendView.setData(pointUtils, lowYValues, 2, 0, scrollView);
        } else if (pos == 2) {
            holder.trendView.setData(pointUtils, chartYValues, 3, 0, scrollView);
        } else {
            holder.trendView.setData(pointUtils, heartYValues, 4, 0, scrollView);
        }
    }

    /**
     * Builds chart points for one position from `getValueFormPosition`. Values of zero or below
     * are skipped, and the x index is the count of points kept so far. Values 120, 0 and 130 give
     * points at x 0 and x 1, each labelled with its measure time as HH:mm.
     */
    private List<PointUtil> getTypePoint(int pos) {
        List<PointUtil> objects = new ArrayList<>();
        for (int i = 0; i < entitys.size(); i++) {
            BPressEntity bpressEntity = entitys.get(i);
            float positionValues = bpressEntity.getValueFormPosition(pos);
            if (positionValues > 0) {
                objects.add(new PointUtil(positionValues, objects.size(), TimeUtil.dateFormatChange(bpressEntity.getMeasure_time(), "yyyy-MM-dd HH:mm:ss", "HH:mm"), String.valueOf(positionValues)));
            }
        }
        return objects;
    }

    /**
     * Maps a position to its chart container in the layout; any value other than 0, 1 or 2 returns
     * the fourth container.
     */
    public View getTypeView(int type) {
        if (type == 0) {
            return rootView.findViewById(R.id.blood_height_ll);
        } else if (type == 1) {
            return rootView.findViewById(R.id.blood_low_ll);
        } else if (type == 2) {
            return rootView.findViewById(R.id.blood_yacha_ll);
        } else {
            return rootView.findViewById(R.id.blood_heart_ll);
        }
    }

    private class ViewHolder {
        BodyroundTrendView trendView;
        TextView noDataText;
    }

    public static LovefBpDayFragment newInstance(AccountRole accountRole) {
        LovefBpDayFragment newFragment = new LovefBpDayFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("accountRole",accountRole);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    /**
     * Passes the scroll view and the listener to `ScreenUtils.oneLongBitmapShoot`, so the capture
     * covers the whole scrolling content.
     */
    public void getSharePath(ScreenUtils.OnPathListner onPathListner){
        ScreenUtils.oneLongBitmapShoot(getActivity(),scrollView,onPathListner);
    }
}
