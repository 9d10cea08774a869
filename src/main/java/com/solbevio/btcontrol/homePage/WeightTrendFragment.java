/*
 * Shows five trend charts (weight, axunge, muscle, metabolism, water) for the current role, with a
 * date-range selector and a time-of-day filter. The layout is inflated asynchronously into a
 * placeholder frame. Once it is ready, the fragment registers for weight-change broadcasts, wires
 * the controls and calls loadWeightData. loadWeightData queries WeightTrendDataLogic on a worker
 * thread and posts one handler message per metric. On the main thread the handler rebuilds each
 * chart through initTypeView, choosing the full list or the today list from mDateFlag. A date-flag
 * change only re-posts those messages; a filter change or broadcast reloads the lists.
 */
package com.solbevio.btcontrol.homePage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.viewmodle.DataPropertis;
import com.solbevio.btcontrol.exercise_plan.viewmodle.PlanSetViewModle;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.util.WeightTrendChartItem;
import com.solbevio.code.code.util.WeightTrendTypeUtils;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.WeightTimeFilter;
import com.solbevio.code.view.trend.SuitLines;
import com.solbevio.community.Utils.WeightTrendDataLogic;
import com.solbevio.community.view.TrendDetalisDialog;
import com.github.mikephil.charting.data.Unit;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Acts as the edge, point-tap and vertical-scroll callback for every SuitLines chart it builds.
 * Each callback tells the charts apart by comparing the calling view with the chart found inside
 * each metric's item view.
 */
public class WeightTrendFragment extends Fragment implements SuitLines.GetEdgeImp, SuitLines.CheckPointImp, SuitLines.YScrollLenster {


    /**
     * The four date-range buttons below are restyled together by updateDateFlagView, so that only
     * the one matching mDateFlag is highlighted.
     */
    private TextView mRecent7DayBt;
    private TextView mRecent30DayBt;
    private TextView mRecentAllDayBt;
    private TextView mTimeFilterSetTv;
    /**
     * Built once in initTimeFilterPopupMenu and reused for every later showTimeFilterMenu call.
     */
    private PopupWindow mTimerFilterSetMenu;
    private TextView mTodayBt;
    private static final String TAG = "WeightTrendFragment";
    /**
     * Item views for each metric, found in initView. refreshChangeValue compares the view it
     * receives against these fields by identity to decide the change unit.
     */
    private View axungeView;
    private View waterView;
    private View metabolismView;
    private View muscleView;
    private View weightView;

    /**
     * Two-element colour arrays passed to SuitLines.setDefaultOneLineColor. They are filled in the
     * inflation callback because they need the activity's resources.
     */
    private int[] weightLineColor;
    private int[] axungeLineColor;
    private int[] muscleLineColor;
    private int[] metabolismLineColor;
    private int[] waterLineColor;

    /**
     * Full-history series, written by the worker thread in loadWeightData and read on the main
     * thread by the handler and checkIndex. They are volatile so the main thread sees the newly
     * assigned lists.
     */
    private volatile List<WeightTrendChartItem> weightUnit;//体重
    private volatile List<WeightTrendChartItem> axungeUnit;//脂肪
    private volatile List<WeightTrendChartItem> muscleUnit;//肌肉
    private volatile List<WeightTrendChartItem> metabolismUnit;//基础代谢
    private volatile List<WeightTrendChartItem> waterUnit;//水分

    /**
     * Today-only series without averaging. The handler uses them instead of the full-history lists
     * when mDateFlag is TODAY.
     */
    private volatile List<WeightTrendChartItem> todayWeightUnit;//体重
    private volatile List<WeightTrendChartItem> todayAxungeUnit;//脂肪
    private volatile List<WeightTrendChartItem> todayMuscleUnit;//肌肉
    private volatile List<WeightTrendChartItem> todayMetabolismUnit;//基础代谢
    private volatile List<WeightTrendChartItem> todayWaterUnit;//水分

    private TrendDetalisDialog detalisDialog;
    private WeightTrendDataLogic dataLogic;

    private ScrollView scrollView;
    private boolean waterCalendarTag = false;
    private View rootView;
    /**
     * Dates derived from weightUnit. In ALL mode their first and last entries become the title
     * range. They stay null until the first load finishes.
     */
    private volatile ArrayList<Date> weightHaveDates;
    /**
     * Maps to the integer filter index in loadWeightData. A change of this field triggers a
     * reload, not just a redraw.
     */
    private volatile WeightTimeFilter mWeightTimeFilter = WeightTimeFilter.ALL_DAY;
    private View mTimeFilterSetBt;
    /**
     * A null value means a custom range taken from mCustomStartDate and mCustomEndDate (see
     * updateDateSelection). Any non-TODAY value makes the charts use the full-history lists.
     */
    private DateFlag mDateFlag = DateFlag.RECENT_7_DAY;
    /**
     * Set only by updateDateSelection. updateTrendUi reads them only while mDateFlag is null.
     */
    private volatile Date mCustomStartDate;
    private volatile Date mCustomEndDate;


    /**
     * May return null before the first loadWeightData pass has completed.
     */
    public ArrayList<Date> getWeightHaveDates() {
        return weightHaveDates;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns this empty frame at once so fragment creation does not wait for inflation. The
        // real layout is swapped in by the callback below.
        FrameLayout stubView = new FrameLayout(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        stubView.setLayoutParams(layoutParams);

        AsyncLayoutInflater asyncLayoutInflater = new AsyncLayoutInflater(getContext());
        asyncLayoutInflater.inflate(R.layout.fragment_weight_trend, null, new AsyncLayoutInflater.OnInflateFinishedListener() {
            @Override
            public void onInflateFinished(View view, int resid, ViewGroup parent) {
                // If the fragment has lost its activity by the time inflation finishes, nothing is
                // initialised and the placeholder stays empty.
                if (getActivity() == null) {
                    return;
                }
                rootView = view;
                weightLineColor = new int[]{getActivity().getResources().getColor(R.color.trend_weight_rg_color), -1};
                axungeLineColor = new int[]{getActivity().getResources().getColor(R.color.trend_axunge_rg_color), -1};
                muscleLineColor = new int[]{getActivity().getResources().getColor(R.color.trend_muscle_rg_color), -1};
                metabolismLineColor = new int[]{getActivity().getResources().getColor(R.color.trend_metabolism_rg_color), -1};
                waterLineColor = new int[]{getActivity().getResources().getColor(R.color.trend_water_rg_color), -1};

                // initView must run before loadWeightData. The worker thread calls dataLogic, and
                // the handler draws into the item views, and both are created in initView.
                registerBroadCast();
                initView();

                // Observed with the fragment as lifecycle owner, so edit events reload the data
                // only while the fragment is active.
                LiveDataBus.get().with("THRED_EDITE_ACTION").observe(WeightTrendFragment.this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        loadWeightData();
                    }
                });

                loadWeightData();

                // Swapping the inflated layout into the placeholder comes last, so the controls
                // are wired before they become visible.
                stubView.removeAllViews();
                stubView.addView(rootView);
            }
        });

        // Counted once per view creation, independent of whether the async inflation later
        // succeeds.
        MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_TREND_PV");
        return stubView;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    //注册广播

    private void registerBroadCast() {
        // Listens for deletes, manual adds and Bluetooth adds of weight records. onDestroy
        // unregisters the same receiver instance.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_DELETE_WEIGHT");
        intentFilter.addAction("ACTION_HAND_ADD_WEIGHT");
        intentFilter.addAction("ACTION_BLUETOOTH_ADD_WEIGHT");
        localBroadcastManager.registerReceiver(mLocalReceiver, intentFilter);

    }

    private void initView() {
        // dataLogic is created here rather than in onCreateView because loadWeightData depends on
        // it and is only ever called after initView.
        dataLogic = new WeightTrendDataLogic(getActivity());
        scrollView = rootView.findViewById(R.id.scrollView);
        weightView = rootView.findViewById(R.id.weightItem);
        axungeView = rootView.findViewById(R.id.axungeItem);
        muscleView = rootView.findViewById(R.id.muscleItem);
        metabolismView = rootView.findViewById(R.id.metabolismItem);
        waterView = rootView.findViewById(R.id.waterItem);

        mTodayBt = rootView.findViewById(R.id.today_bt);
        mRecent7DayBt = rootView.findViewById(R.id.recent_7_day_bt);
        mRecent30DayBt = rootView.findViewById(R.id.recent_30_day_bt);
        mRecentAllDayBt = rootView.findViewById(R.id.all_day_bt);
        mTimeFilterSetBt = rootView.findViewById(R.id.time_filter_set_bt);
        mTimeFilterSetTv = rootView.findViewById(R.id.time_filter_tv);
        // Each range button only restyles and redraws through switchDateTime; no data is reloaded,
        // because both the full and today lists are already cached.
        mTodayBt.setOnClickListener(v -> {
            switchDateTime(DateFlag.TODAY);
            MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_TREND_TODAY");
        });
        mRecent7DayBt.setOnClickListener(v -> {
            switchDateTime(DateFlag.RECENT_7_DAY);
            MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_TREND_7DAY");
        });
        mRecent30DayBt.setOnClickListener(v -> {
            switchDateTime(DateFlag.RECENT_30_DAY);
            MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_TREND_30DAY");
        });
        mRecentAllDayBt.setOnClickListener(v -> {
            switchDateTime(DateFlag.ALL);
            MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_TREND_ALLDATA");
        });
        mTimeFilterSetBt.setOnClickListener(v -> {
            showTimeFilterMenu();
        });

        // Applies the default state (7 days, all day) to the controls before any data arrives.
        updateDateFlagView(mDateFlag);
        initTimeFilterPopupMenu();
        updateWeightTimeFilterView(mWeightTimeFilter);
    }



    private void initTimeFilterPopupMenu() {
        // Inflated without a parent. The popup is given a fixed 96x224 dp size, converted with
        // ViewUtil.dip2px.
        View timerFilterSetMenu = LayoutInflater.from(getActivity()).inflate(R.layout.weight_trend_time_filter_set_menu, null, false);
        setupTimeFiletrMenu(timerFilterSetMenu, mTimerFilterSetMenu = new PopupWindow(timerFilterSetMenu, ViewUtil.dip2px(96), ViewUtil.dip2px(224)));
        // Outside-touchable together with focusable lets a tap outside the popup dismiss it.
        mTimerFilterSetMenu.setOutsideTouchable(true);
        mTimerFilterSetMenu.setFocusable(true);
        mTimerFilterSetMenu.setTouchModal(true);
    }

    private void setupTimeFiletrMenu(View clockRemindMenu, PopupWindow popupWindow) {
        View allDayTv = clockRemindMenu.findViewById(R.id.all_day_tv);
        View morningTv = clockRemindMenu.findViewById(R.id.morning_tv);
        View afternoonTv = clockRemindMenu.findViewById(R.id.afternoon_tv);
        View nightTv = clockRemindMenu.findViewById(R.id.night_tv);
        // Every menu item closes the popup first and then switches the filter.
        // switchWeightTimeFilter ignores a choice equal to the current filter.
        allDayTv.setOnClickListener(v -> {
            popupWindow.dismiss();
            switchWeightTimeFilter(WeightTimeFilter.ALL_DAY);
            MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_TREND_ALLDAY");
        });
        morningTv.setOnClickListener(v -> {
            popupWindow.dismiss();
            switchWeightTimeFilter(WeightTimeFilter.MORNING);
            MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_TREND_MORNING");
        });
        afternoonTv.setOnClickListener(v -> {
            popupWindow.dismiss();
            switchWeightTimeFilter(WeightTimeFilter.AFTERNOON);
            MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_TREND_AFTERNOON");
        });
        nightTv.setOnClickListener(v -> {
            popupWindow.dismiss();
            switchWeightTimeFilter(WeightTimeFilter.NIGHT);
            MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_TREND_NIGHT");
        });
    }

    /**
     * Only a real change updates the label and starts a background reload; re-picking the active
     * filter does nothing.
     */
    private void switchWeightTimeFilter(WeightTimeFilter weightTimeFilter) {
        if (mWeightTimeFilter != weightTimeFilter) {
            mWeightTimeFilter = weightTimeFilter;
            updateWeightTimeFilterView(mWeightTimeFilter);
            loadWeightData();
        }
    }



    /**
     * Passing null selects the custom range: no button is highlighted and updateTitleSelectionStr
     * skips the title refresh.
     */
    private void switchDateTime(DateFlag dateFlag1) {
        mDateFlag = dateFlag1;
        updateDateFlagView(mDateFlag);
        updateTrendViewRange();
    }

    /**
     * Re-posts the same five what codes (0 to 4) that loadWeightData sends. The handler then
     * rebuilds each chart from the cached lists, using the new mDateFlag to pick today or full
     * data.
     */
    private void updateTrendViewRange() {

        Message message0 = handler.obtainMessage();
        message0.what = 0;
        handler.sendMessage(message0);
        Message message1 = handler.obtainMessage();
        message1.what = 1;
        handler.sendMessage(message1);
        Message message2 = handler.obtainMessage();
        message2.what = 2;
        handler.sendMessage(message2);
        Message message3 = handler.obtainMessage();
        message3.what = 3;
        handler.sendMessage(message3);
        Message message4 = handler.obtainMessage();
        message4.what = 4;
        handler.sendMessage(message4);
    }

    /**
     * The parameter shadows the field of the same name. For a null flag every comparison is false,
     * so all four buttons show the unselected style.
     */
    private void updateDateFlagView(DateFlag mDateFlag) {
        Resources resources = this.getContext().getResources();
        final boolean isTodaySelected = mDateFlag == DateFlag.TODAY;
        mTodayBt.setBackgroundResource(isTodaySelected ? R.drawable.date_sel_bk_highlight : R.drawable.date_sel_bk);
        mTodayBt.setTextColor(resources.getColor(isTodaySelected ? R.color.black85 : R.color.black25));
        final boolean isRecent7DaySelected = mDateFlag == DateFlag.RECENT_7_DAY;
        mRecent7DayBt.setBackgroundResource(isRecent7DaySelected ? R.drawable.date_sel_bk_highlight : R.drawable.date_sel_bk);
        mRecent7DayBt.setTextColor(resources.getColor(isRecent7DaySelected ? R.color.black85 : R.color.black25));
        final boolean isRecent30DaySelected = mDateFlag == DateFlag.RECENT_30_DAY;
        mRecent30DayBt.setBackgroundResource(isRecent30DaySelected ? R.drawable.date_sel_bk_highlight : R.drawable.date_sel_bk);
        mRecent30DayBt.setTextColor(resources.getColor(isRecent30DaySelected ? R.color.black85 : R.color.black25));
        final boolean isAllSelected = mDateFlag == DateFlag.ALL;
        mRecentAllDayBt.setBackgroundResource(isAllSelected ? R.drawable.date_sel_bk_highlight : R.drawable.date_sel_bk);
        mRecentAllDayBt.setTextColor(resources.getColor(isAllSelected ? R.color.black85 : R.color.black25));
        updateTitleSelectionStr(mDateFlag);
    }

    /**
     * Computes the range shown in the hosting WeightTrendActivity's title; other hosts get no
     * update. For ALL it spans the first to last recorded weight date, falling back to now when
     * there are none.
     */
    private void updateTitleSelectionStr(DateFlag mDateFlag) {
        if (mDateFlag != null) {
            if (mDateFlag == DateFlag.ALL) {
                FragmentActivity activity = getActivity();
                if (activity instanceof WeightTrendActivity) {
                    Date start = new Date();
                    if (weightHaveDates != null && weightHaveDates.size() > 0) {
                        start = weightHaveDates.get(0);
                    }
                    Date end = new Date();
                    if (weightHaveDates != null && weightHaveDates.size() > 0) {
                        end = weightHaveDates.get(weightHaveDates.size() - 1);
                    }
                    ((WeightTrendActivity) activity).refreshTimeView(start, end);
                }
            } else {
                // For the relative ranges the end is now and the start is shifted back. For
                // RECENT_7_DAY the start is seven days before today; for TODAY the offset is 0, so
                // start equals end.
                Date end = new Date();
                int offsetDays = 0;
                switch (mDateFlag) {
                    case RECENT_7_DAY:
                        offsetDays = -7;
                        break;
                    case RECENT_30_DAY:
                        offsetDays = -30;
                        break;
                    case TODAY:
                        offsetDays = 0;
                        break;
                    default:
                        break;
                }
                Date start = TimeUtil.getBeforeOrAfterDate(end, offsetDays);
                FragmentActivity activity = getActivity();
                if (activity instanceof WeightTrendActivity) {
                    ((WeightTrendActivity) activity).refreshTimeView(start, end);
                }
            }
        }

    }

    //显示时间筛选弹窗
    private void showTimeFilterMenu() {
        // Guards against stacking a second show call while the menu is already open. The drop-down
        // is shifted 24 dp to the left of the anchor.
        if (!mTimerFilterSetMenu.isShowing()) {
            mTimerFilterSetMenu.showAsDropDown(mTimeFilterSetBt, -ViewUtil.dip2px(24), 0);
            mTimerFilterSetMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });

        }
    }


    //更新时间筛选显示状态
    private void updateWeightTimeFilterView(WeightTimeFilter weightTimeFilter) {
        // A null filter leaves the label unchanged. Each enum constant maps to its own string
        // resource.
        if (weightTimeFilter != null) {
            switch (weightTimeFilter) {
                case ALL_DAY:
                    mTimeFilterSetTv.setText(R.string.all_day);
                    break;
                case MORNING:
                    mTimeFilterSetTv.setText(R.string.morning);
                    break;
                case AFTERNOON:
                    mTimeFilterSetTv.setText(R.string.afternoon);
                    break;
                case NIGHT:
                    mTimeFilterSetTv.setText(R.string.night);
                    break;
            }
        }
    }

    /**
     * Rebuilds one metric card. It is called once per handler message, so listeners and chart data
     * are replaced on every load or range change. The goal unit is non-null only for the weight
     * card.
     */
    public void initTypeView(View typeView, int[] lineColor, int trendType, final Unit goal, List<WeightTrendChartItem> unitList, String type) {
        //类型
        TextView typeNameTv = typeView.findViewById(R.id.typeName);
        final TextView maxValue = typeView.findViewById(R.id.maxValue);
        final TextView minValue = typeView.findViewById(R.id.minValue);
        final SuitLines trendView = typeView.findViewById(R.id.trendView);
        final TextView notData = typeView.findViewById(R.id.notData);
        trendView.setDefaultOneLineColor(lineColor);
        typeNameTv.setText(trendType);
        trendView.setEdgeImp(this);
        trendView.setPointImp(this);
        // While a finger is down the chart keeps the ScrollView from stealing the gesture, and the
        // lock is released on ACTION_UP. Returning false lets SuitLines still receive and handle
        // the event.
        trendView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
        trendView.setGoalUnit(goal);
        // Keeps the list order, so chart point index i corresponds to unitList index i. checkIndex
        // and updateChangeView rely on that when they map indices back.
        List<Unit> units = new LinkedList<>();
        if (unitList != null) {
            for (int i = 0; i < unitList.size(); i++) {
                units.add(unitList.get(i).getUnit());
            }
        }
        trendView.feedWithAnim(units, type);
        trendView.setyScrollLenster(this);
        // In TODAY mode the summary is fixed by updateTrendUi, so visible-range changes from the
        // chart are ignored.
        trendView.setVisualRangeListener((selectStart, selectEnd) -> {
            if (mDateFlag != DateFlag.TODAY) {
                updateChangeView(typeView, trendView, unitList, notData, maxValue, minValue, selectStart, selectEnd);
            }
        });
        // 刷新最高点、最低点及变化值
        updateTrendUi(typeView, trendView, unitList, notData, maxValue, minValue);

    }

    /**
     * Recomputes the max, min, change and date label for the visible index range [selectStart,
     * selectEnd]. Out-of-range or empty input falls back to placeholders.
     */
    private void updateChangeView(View typeView, SuitLines trendView, List<WeightTrendChartItem> unitList, TextView notData, TextView maxValue, TextView minValue, int selectStart, int selectEnd) {

        TextView changeLabelTv = typeView.findViewById(R.id.change_label);
        View changeView = typeView.findViewById(R.id.change_view);
        View weightView = typeView.findViewById(R.id.weight_divider_1);
        TextView dateSelectionTv = typeView.findViewById(R.id.data_selection_tv);
        refreshChangeLabel(changeLabelTv, changeView, weightView, selectStart, selectEnd, unitList);

        // Bounds check for both indices. For example, a range of 2..5 needs at least six items;
        // otherwise the placeholders below are shown.
        if (unitList != null && unitList.size() > 0 && selectStart >= 0 && selectEnd >= selectStart && selectEnd < unitList.size()) {
            // max starts at the first visible item and min at the last. The inclusive loop then
            // compares every item in between.
            Unit maxUnit = unitList.get(selectStart).getUnit();
            Unit minUnit = unitList.get(selectEnd).getUnit();
            for (int i = selectStart; i <= selectEnd; i++) {
                Unit unit = unitList.get(i).getUnit();
                if (unit.getValue() > maxUnit.getValue()) {
                    maxUnit = unit;
                }
                if (unit.getValue() < minUnit.getValue()) {
                    minUnit = unit;
                }
            }
            refrshMaxMinValue(typeView, minUnit, maxUnit);
            // Change is last minus first within the range, not max minus min. With axunge values
            // 20.0, 21.5 and 19.8 over 0..2, the change is 19.8 - 20.0, which is shown as -0.2 %.
            refreshChangeValue(typeView, unitList.get(selectEnd).getUnit().getValue() - unitList.get(selectStart).getUnit().getValue());
            // Shows the visible range as two yyyy/MM/dd dates joined by " ~ ", taken from the
            // first and last item timestamps.
            dateSelectionTv.setText(new StringBuilder().append(TimeUtil.formatTime(new Date(unitList.get(selectStart).getTimeStamp()), "yyyy/MM/dd")).append(" ~ ").append(TimeUtil.formatTime(new Date(unitList.get(selectEnd).getTimeStamp()), "yyyy/MM/dd")).toString());

        } else {
            dateSelectionTv.setText("");
            refrshMaxMinValueEmpty(typeView);
            refreshChangeValueEmpty(typeView);
        }
    }

    private void loadWeightData() {
        // All queries run off the main thread. Each metric posts its own message as soon as it is
        // loaded, so the charts fill in one by one in order weight, axunge, muscle, metabolism,
        // water.
        ThreadUtil.executeThread(() -> {
            // 时间段筛选类型0-全部,1-晨起,2-午间,3-夜间
            int weightTimeFilterIndex = 0;
            if (mWeightTimeFilter != null) {
                switch (mWeightTimeFilter) {
                    case MORNING:
                        weightTimeFilterIndex = 1;
                        break;
                    case AFTERNOON:
                        weightTimeFilterIndex = 2;
                        break;
                    case NIGHT:
                        weightTimeFilterIndex = 3;
                        break;
                }
            }

            // Today's start and end of day are formatted once and shared by all five today
            // queries, so they use the same day boundaries.
            Date today = new Date();

            String planStartDate = TimeUtil.formatTime(TimeUtil.getZeroTimeOfDay(today), "yyyy-MM-dd HH:mm:ss");
            String planEndDate = TimeUtil.formatTime(TimeUtil.getEndTimeOfDay(today), "yyyy-MM-dd HH:mm:ss");
            weightUnit = dataLogic.getTrendEnityByWeightEntity("weight", weightTimeFilterIndex);//体重
            todayWeightUnit = dataLogic.getTrendEnityByWeightEntityNoAvg("weight", planStartDate, planEndDate, weightTimeFilterIndex);//体重今天

            // Set before message 0 is posted, so the weight chart and any later title refresh both
            // see dates that match the new weight list.
            weightHaveDates = WeightTrendTypeUtils.getHaveDates2(weightUnit);
            Message messageWeightHaveDates = handler.obtainMessage();
            messageWeightHaveDates.what = 0;
            handler.sendMessage(messageWeightHaveDates);

            axungeUnit = dataLogic.getTrendEnityByWeightEntity("axunge", weightTimeFilterIndex);//脂肪
            todayAxungeUnit = dataLogic.getTrendEnityByWeightEntityNoAvg("axunge", planStartDate, planEndDate, weightTimeFilterIndex);//脂肪今天
            Message messageAxungeUnit = handler.obtainMessage();
            messageAxungeUnit.what = 1;
            handler.sendMessage(messageAxungeUnit);
            muscleUnit = dataLogic.getTrendEnityByWeightEntity("muscle", weightTimeFilterIndex);//肌肉
            todayMuscleUnit = dataLogic.getTrendEnityByWeightEntityNoAvg("muscle", planStartDate, planEndDate, weightTimeFilterIndex);//肌肉今天
            Message messageMuscleUnit = handler.obtainMessage();
            messageMuscleUnit.what = 2;
            handler.sendMessage(messageMuscleUnit);
            metabolismUnit = dataLogic.getTrendEnityByWeightEntity("metabolism", weightTimeFilterIndex);//代谢
            todayMetabolismUnit = dataLogic.getTrendEnityByWeightEntityNoAvg("metabolism", planStartDate, planEndDate, weightTimeFilterIndex);//代谢今天
            Message messageMetabolismUnit = handler.obtainMessage();
            messageMetabolismUnit.what = 3;
            handler.sendMessage(messageMetabolismUnit);
            waterUnit = dataLogic.getTrendEnityByWeightEntity("water", weightTimeFilterIndex);//水
            todayWaterUnit = dataLogic.getTrendEnityByWeightEntityNoAvg("water", planStartDate, planEndDate, weightTimeFilterIndex);//水今天
            Message messageWaterUnit = handler.obtainMessage();
            messageWaterUnit.what = 4;
            handler.sendMessage(messageWaterUnit);


        });
    }

    /**
     * 切换有无数据的显示
     */
    public void setNotDataView(boolean isNot, SuitLines trendView, TextView notData, TextView maxValue, TextView minValue, TextView changeTv, TextView changeUnitTv) {
        // Toggles alpha rather than visibility, so the card keeps its layout height in both
        // states. In the data case the texts are left for the refresh methods to overwrite.
        if (isNot) {
            trendView.setAlpha(0F);
            notData.setAlpha(1F);
            maxValue.setText("- -");
            minValue.setText("- -");
            changeTv.setText(("- -"));
            changeUnitTv.setText("");
        } else {
            trendView.setAlpha(1F);
            notData.setAlpha(0F);

        }
    }

    /**
     * Fills the card summary after new data is fed. In TODAY mode it computes the values directly;
     * in other modes it only sets the chart's date section and lets the visual-range listener fill
     * the summary.
     */
    private void updateTrendUi(View typeView, SuitLines trendView, List<WeightTrendChartItem> unitList, TextView notData, TextView maxValue, TextView minValue) {
        final boolean haveData = unitList != null && unitList.size() > 0;
        //NOTE 如果没数据显示没数据
        TextView changeValueTv = typeView.findViewById(R.id.change_value);
        TextView changeUnitTv = typeView.findViewById(R.id.change_unit_tv);
        TextView changeLabelTv = typeView.findViewById(R.id.change_label);
        View changeView = typeView.findViewById(R.id.change_view);
        View weightView = typeView.findViewById(R.id.weight_divider_1);
        TextView dateSelectionTv = typeView.findViewById(R.id.data_selection_tv);
        // Runs before the try block, so the no-data placeholders are already in place if anything
        // below throws.
        setNotDataView(!haveData, trendView, notData, maxValue, minValue, changeValueTv, changeUnitTv);
        // The catch covers the whole block, for example a null list reaching size() in the today
        // branch; the card then keeps the state set by setNotDataView.
        try {
            if (mDateFlag == DateFlag.TODAY) {
                dateSelectionTv.setText("");

                if (unitList.size() > 0) {
                    // Today's change is the last reading minus the first. With readings 70.4 and
                    // 70.1 it is 70.1 - 70.4, shown with a minus sign.
                    refreshChangeValue(typeView, unitList.get(unitList.size() - 1).getUnit().getValue() - unitList.get(0).getUnit().getValue());
                }
                changeView.setVisibility(View.VISIBLE);
                weightView.setVisibility(View.VISIBLE);

                changeLabelTv.setText(R.string.trend_today_change);
                if (unitList.size() > 0) {
                    Unit minUnit = unitList.get(0).getUnit();
                    Unit maxUnit = unitList.get(0).getUnit();
                    // Scans every today reading for min and max, both starting from the first
                    // item.
                    for (WeightTrendChartItem c : unitList) {
                        if (c.getUnit().getValue() < minUnit.getValue()) {
                            minUnit = c.getUnit();
                        }
                        if (c.getUnit().getValue() > maxUnit.getValue()) {
                            maxUnit = c.getUnit();
                        }
                    }

                    refrshMaxMinValue(typeView, minUnit, maxUnit);

                } else {
                    refrshMaxMinValueEmpty(typeView);
                }

            } else {
                Date selectEnd = new Date();
                Date selectStart = new Date();
                // ALL falls through the switch with offset 0, but its bounds are not used because
                // the index search below is skipped for ALL.
                if (mDateFlag != null) {
                    int offsetDays = 0;
                    switch (mDateFlag) {
                        case RECENT_7_DAY:
                            offsetDays = -7;
                            break;
                        case RECENT_30_DAY:
                            offsetDays = -30;
                            break;
                        case TODAY:
                            offsetDays = 0;
                            break;
                        default:
                            break;
                    }
                    selectStart = TimeUtil.getBeforeOrAfterDate(selectEnd, offsetDays);
                } else if (mCustomStartDate != null && mCustomEndDate != null) {
                    selectStart = mCustomStartDate;
                    selectEnd = mCustomEndDate;
                }
                // Widens the range to whole days: from the start of the first day to the end of
                // the last day.
                long sectionStartTimeStamp = TimeUtil.getZeroTimeOfDay(selectStart).getTime();
                long sectionEndTimeStamp = TimeUtil.getEndTimeOfDay(selectEnd).getTime();
                if (unitList != null) {
                    int selectStartIndex = 0;
                    int selectEndIndex = -1;
                    if (mDateFlag != DateFlag.ALL) {
                        selectStartIndex = -1;
                        // The start index is the first item at or after the section start. The end
                        // index is the last item at or before the section end. With items from 10,
                        // 5, 1 and 0 days ago and a 7-day range, this gives indices 1 and 3.
                        for (int i = 0; i < unitList.size(); i++) {
                            long timeStamp = unitList.get(i).getTimeStamp();
                            if (selectStartIndex < 0) {
                                if (timeStamp >= sectionStartTimeStamp) {
                                    selectStartIndex = i;
                                }
                            }
                            if (timeStamp <= sectionEndTimeStamp) {
                                selectEndIndex = i;
                            }
                        }
                        LogUtil.i(TAG, "selectStart " + selectStartIndex + " selectEnd " + selectEndIndex);
                    } else {
                        selectEndIndex = unitList.size() - 1;
                    }
                    // When no item falls inside the range (start index still -1, or end before
                    // start), the chart section is left as it was.
                    if (selectStartIndex >= 0 && selectEndIndex >= selectStartIndex) {
                        trendView.setDateSection(selectStartIndex, selectEndIndex);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created with the no-argument constructor during fragment construction, so messages are
     * handled on the looper of the constructing thread, the main thread. what codes 0 to 4 each
     * select one metric card.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Only the weight card gets a goal line: the role's goal weight, with a display
                // string converted by StandardUtil.
                float weight_goal = Account.getInstance(getActivity()).getRoleInfo().getWeight_goal(); //目标体重
                Unit unit = new Unit(weight_goal, "", StandardUtil.getWeightExchangeValueforVer2(getActivity(), weight_goal, "", (byte) 1));
                initTypeView(weightView, weightLineColor, R.string.weight_trend, unit, mDateFlag == DateFlag.TODAY ? todayWeightUnit : weightUnit, "weight");
            } else if (msg.what == 1) {
                initTypeView(axungeView, axungeLineColor, R.string.axunge_trend, null, mDateFlag == DateFlag.TODAY ? todayAxungeUnit : axungeUnit, "axunge");
            } else if (msg.what == 2) {
                initTypeView(muscleView, muscleLineColor, R.string.muscle_percent_trend, null, mDateFlag == DateFlag.TODAY ? todayMuscleUnit : muscleUnit, "muscle");
            } else if (msg.what == 3) {
                initTypeView(metabolismView, metabolismLineColor, R.string.Metabolism_trend, null, mDateFlag == DateFlag.TODAY ? todayMetabolismUnit : metabolismUnit, "metabolism");
            } else if (msg.what == 4) {
                initTypeView(waterView, waterLineColor, R.string.Water_trend, null, mDateFlag == DateFlag.TODAY ? todayWaterUnit : waterUnit, "water");
            }
        }
    };

    /**
     * Placeholder for the extremes when no item is in range: "--" values and empty time labels.
     */
    private void refrshMaxMinValueEmpty(View rootView) {
        TextView minvalueTv = rootView.findViewById(R.id.minValue);
        TextView maxValueTv = rootView.findViewById(R.id.maxValue);
        TextView minTimeTv = rootView.findViewById(R.id.weight_min_time_stamp_tv);
        TextView maxTimeTv = rootView.findViewById(R.id.weight_max_time_stamp_tv);
        minvalueTv.setText("--");
        minTimeTv.setText("");
        maxValueTv.setText("--");
        maxTimeTv.setText("");
    }

    /**
     * Makes the change row and its divider visible, then sets the same recent-change label whether
     * or not the range is valid.
     */
    private void refreshChangeLabel(TextView changeLabelTv, View view, View weightView, int selectStart, int selectEnd, List<WeightTrendChartItem> unitList) {
        view.setVisibility(View.VISIBLE);
        weightView.setVisibility(View.VISIBLE);
        // Leaves the label untouched once the fragment is detached, but the visibility changes
        // above still apply.
        if (isDetached()) {
            return;
        }
        if (unitList != null && unitList.size() > 0 && selectEnd >= selectStart && selectStart >= 0 && selectEnd < unitList.size()) {
            TimeUtil.getGapDaysInclude(new Date(unitList.get(selectStart).getTimeStamp()), new Date(unitList.get(selectEnd).getTimeStamp()));
            changeLabelTv.setText(R.string.recent_change);
        } else {
            changeLabelTv.setText(R.string.recent_change);
        }

    }

    /**
     * Shows both extremes with their time label in parentheses. An extX longer than five
     * characters is parsed as yyyy-MM-dd and shown as MM/dd in the current year or yy/MM/dd
     * otherwise; shorter values are shown unchanged.
     */
    public void refrshMaxMinValue(View rootView, Unit minUnit, Unit maxUnit) {
        TextView minvalueTv = rootView.findViewById(R.id.minValue);
        TextView maxValueTv = rootView.findViewById(R.id.maxValue);
        TextView minTimeTv = rootView.findViewById(R.id.weight_min_time_stamp_tv);
        TextView maxTimeTv = rootView.findViewById(R.id.weight_max_time_stamp_tv);
        minvalueTv.setText(minUnit.getValueStr() + "");
        minTimeTv.setText(new StringBuilder().append("(").append(minUnit.getExtX().length() > 5 ? (TimeUtil.dateFormatChange(minUnit.getExtX(), "yyyy-MM-dd", TimeUtil.isNowYear(minUnit.getExtX(), "yyyy-MM-dd") ? "MM/dd" : "yy/MM/dd")) : minUnit.getExtX()).append(")").toString());
        maxValueTv.setText(maxUnit.getValueStr() + "");
        maxTimeTv.setText(new StringBuilder().append("(").append(maxUnit.getExtX().length() > 5 ? (TimeUtil.dateFormatChange(maxUnit.getExtX(), "yyyy-MM-dd", TimeUtil.isNowYear(maxUnit.getExtX(), "yyyy-MM-dd") ? "MM/dd" : "yy/MM/dd")) : maxUnit.getExtX()).append(")").toString());


    }


    /**
     * Formats a signed change with the unit that belongs to the card, chosen by comparing rootView
     * with the stored item views.
     */
    public void refreshChangeValue(View rootView, float change) {
        TextView changeValueTv = rootView.findViewById(R.id.change_value);
        TextView changeUnitTv = rootView.findViewById(R.id.change_unit_tv);
        Context context = getContext();
        // Returns without touching the views when detached or without a context, because the
        // weight unit conversion below needs a context.
        if (isDetached()) {
            return;
        }
        if (context == null) {
            return;
        }

        DecimalFormat df;
        df = new DecimalFormat("#0.0");

        String symbol = "";
        // A sign is added only when the magnitude exceeds 0.01. A change of 0.004 prints as 0.0
        // with no sign, while -0.25 prints with a minus before the absolute value.
        if (Math.abs(change) > 0.01) {
            symbol = change > 0 ? "+" : "-";
        }
        String unit = "";
        String changeValue = "";
        if (rootView == metabolismView) {
            changeValue = df.format(Math.abs(change));
        } else if (rootView == axungeView || rootView == muscleView || rootView == waterView) {
            changeValue = df.format(Math.abs(change));
            unit = "%";
        } else {
            unit = StandardUtil.getWeightExchangeUnit(context);
            changeValue = StandardUtil.getWeightExchangeValue(context, Math.abs(change), "", (byte) 4);
        }
        changeUnitTv.setText(unit);
        changeValueTv.setText(new StringBuilder().append(symbol).append(changeValue).toString());
    }

    /**
     * Used when the visible range is invalid. It clears the unit and shows the dashed placeholder.
     */
    public void refreshChangeValueEmpty(View rootView) {
        TextView changeValueTv = rootView.findViewById(R.id.change_value);
        TextView changeUnitTv = rootView.findViewById(R.id.change_unit_tv);
        changeUnitTv.setText("");
        changeValueTv.setText("- -");
    }

    /**
     * Any open dialog is closed first, so at most one is shown. The unit's extX is the day key for
     * the database lookup of that role's records. If the lookup finds nothing, the method returns
     * and no dialog is shown.
     */
    public void showDeatlisDialog(Unit unit, String type) {
        if (detalisDialog != null && detalisDialog.isShowing()) {
            detalisDialog.dismiss();
        }
        Account account = Account.getInstance(getActivity());
        ArrayList<WeightEntity> allDataAllByRoleIdAndTime = WeightDataDB.getInstance(getActivity()).findDayRoleDataAllByRoleIdAndTime(account.getRoleInfo(), unit.getExtX());
        if (allDataAllByRoleIdAndTime == null || allDataAllByRoleIdAndTime.isEmpty()) {
            return;
        }
        detalisDialog = new TrendDetalisDialog(getActivity(), allDataAllByRoleIdAndTime, unit.getValue(), type);
        detalisDialog.show();
    }

    @Override
    public void scrrolYOffset(float offset) {
        // The chart reports vertical drag, and the page is scrolled by the negated amount,
        // converted to pixels by truncation.
        scrollView.scrollBy(0, -(int) offset);
    }

    /**
     * Looked up fresh on each call. checkIndex compares its result by identity to find which card
     * raised the tap.
     */
    public SuitLines getTypeTrendView(View typeView) {
        return typeView.findViewById(R.id.trendView);
    }

    /**
     * Ignored until the layout is inflated or when the selection is empty. Only the first and last
     * selected dates are kept, and the null date flag switches the cards to that custom range.
     */
    public void updateDateSelection(ArrayList<Date> haveDates, ArrayList<Date> selectDates) {

        if (rootView != null && selectDates != null && selectDates.size() > 0) {
            mCustomStartDate = selectDates.get(0);
            mCustomEndDate = selectDates.get(selectDates.size() - 1);
            switchDateTime(null);
        }
    }

    @Override
    public void requestLeftEdge(SuitLines trendView, int[] edgeIndex) {
    }

    @Override
    public void checkIndex(SuitLines trendView, int index) {
        if (mDateFlag == DateFlag.TODAY) {
            return;
        }
        // Each branch also checks the index against the list size, so a tap beyond the loaded data
        // opens nothing.
        if (trendView == getTypeTrendView(weightView) && weightUnit != null && index < weightUnit.size()) {
            showDeatlisDialog(weightUnit.get(index).getUnit(), "weight");
            return;
        }
        if (trendView == getTypeTrendView(axungeView) && axungeUnit != null && index < axungeUnit.size()) {
            showDeatlisDialog(axungeUnit.get(index).getUnit(), "axunge");
            return;
        }

        if (trendView == getTypeTrendView(muscleView) && muscleUnit != null && index < muscleUnit.size()) {
            showDeatlisDialog(muscleUnit.get(index).getUnit(), "muscle");
            return;
        }
        if (trendView == getTypeTrendView(metabolismView) && metabolismUnit != null && index < metabolismUnit.size()) {
            showDeatlisDialog(metabolismUnit.get(index).getUnit(), "metabolism");
            return;
        }
        if (trendView == getTypeTrendView(waterView) && waterUnit != null && index < waterUnit.size()) {
            showDeatlisDialog(waterUnit.get(index).getUnit(), "water");
            return;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerBroadCast, which runs inside the inflation callback.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        localBroadcastManager.unregisterReceiver(mLocalReceiver);
    }

    /**
     * Reacts to any weight record change by reloading all charts and resetting the current plan's
     * weight_final to 0.
     */
    private BroadcastReceiver mLocalReceiver = new BroadcastReceiver() {
        // Shared across deliveries; it holds the plan being updated until the upload callback
        // replaces it.
        PlanBean planBean;

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // The intent filter only delivers these three actions, so this check matches on every
            // delivery.
            if (action.equals("ACTION_DELETE_WEIGHT") ||
                    action.equals("ACTION_HAND_ADD_WEIGHT") ||
                    action.equals("ACTION_BLUETOOTH_ADD_WEIGHT")) {
                loadWeightData();
                planBean = Account.getInstance(getContext()).getCurPlan();
                if (planBean != null) {
                    planBean.setWeight_final(0f);
                    // The upload result, when successful, replaces the stored plan with the object
                    // returned by the server side.
                    new DataPropertis(getContext()).updateData(getActivity(), false, planBean, new PlanSetViewModle.OnUploadDataSuccessListner() {
                        @Override
                        public void onSuccess(Object object) {
                            planBean = (PlanBean) object;
                            Account.getInstance(getContext()).setCurPlan(planBean, false);
                        }

                        @Override
                        public void onFaile(String msg) {

                        }
                    }, false);
                    // Stores the locally reset plan right after starting the upload, so the reset
                    // takes effect even if the upload fails or is still running.
                    Account.getInstance(getContext()).setCurPlan(planBean, false);
                }
            }

        }
    };

    /**
     * A null value of the field that uses this enum stands for a custom range, which is outside
     * these four constants.
     */
    private enum DateFlag {
        TODAY,//今天
        RECENT_7_DAY,//最近7天
        RECENT_30_DAY,//最近30天
        ALL//全部
    }
}
