/*
 * Lets the user pick two weight records, a before and an after, from a calendar of days that have
 * weighings, and returns them to the caller. Picking a day loads that day's records, sorts them
 * and lays them out as one horizontally scrolling row in the grid. Tapping a record assigns it to
 * the active side, which the user chooses by tapping the before or after panel. isSelectNow, the
 * two selected entities and the adapter are shared state: each change is followed by
 * setPartWeight, and a selection also by refreshWeight, so the grid marks and panel texts stay in
 * step. The confirm button checks the choice and finishes with the entities in the result intent.
 */
package com.solbevio.btcontrol.share;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.adapter.ShareCalerdarGridAdapter;
import com.solbevio.btcontrol.adapter.TrendCustomDayViewAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.AnimUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.SharePutBaseEntityComparable;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.timessquare.CalendarPickerView;
import com.solbevio.community.Utils.WeightTrendDataLogic;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ShareSelectWeightActivity extends SimpleActivity implements CalendarPickerView.OnDateSelectedListener,AdapterView.OnItemClickListener{
    private static final String TAG = "ShareSelectWeightActivity";

    @BindView(R.id.closeImg)
    ImageView closeImg;
    @BindView(R.id.sureImg)
    ImageView sureImg;
    @BindView(R.id.beforeData)
    TextView beforeData ;
    @BindView(R.id.beforeWeightValue)
    TextView beforeWeightValue;
    @BindView(R.id.beforeTag)
     View beforeTag ;
    @BindView(R.id.beforeLayout)
    LinearLayout beforeLayout;
    @BindView(R.id.afterData)
    TextView afterData;
    @BindView(R.id.afterWeight1Value)
    TextView afterWeight1Value;
    @BindView(R.id.afterTag)
    View afterTag;
    @BindView(R.id.afterLayout)
    LinearLayout afterLayout;

    @BindView(R.id.weightText)
    TextView weightText;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.scrollview)
    HorizontalScrollView scrollview;

    @BindView(R.id.calendarView)
    CalendarPickerView calendarView;
    @BindView(R.id.bottomImg)
    ImageView bottomImg;

    /**
     * Rebuilt for each selected day. It stays null until the first day is loaded, which
     * setPartWeight checks for.
     */
    private ShareCalerdarGridAdapter adapter;
    private WeightTrendDataLogic logic;
    /**
     * Records of the shown day in sorted order. onItemClick indexes this list by grid position, so
     * it must be the same list the adapter shows.
     */
    private List<WeightEntity> entities;
    /**
     * False while the before panel is active, true while the after panel is active. It decides
     * which selected entity a grid tap replaces.
     */
    private boolean isSelectNow = false;
    private WeightEntity selectBeforEntity ;
    private WeightEntity selectNowEntity;

    /**
     * Intent extra keys, used both for the entities passed in to preselect and for the result.
     */
    public static final String BEFORE_TAG = "beforeWeight";
    public static final String AFTER_TAG = "afterWeight";
    public static final String SELECT_SINGE = "selectSingle";

    /**
     * When true, confirming with only one side chosen is allowed. It is read from the SELECT_SINGE
     * extra and defaults to false.
     */
    private boolean canSelectSingle = false;

    @OnClick({R.id.closeImg, R.id.sureImg,
            R.id.beforeLayout,R.id.afterLayout})
    public void onClick(View view) {
        if (view == closeImg) {
            onFinish(view);
        } else if (view == sureImg) {
            // Two-record mode: both sides must be chosen, and the before record may not be timed
            // later than the after record. Equal times pass.
            if(!canSelectSingle){
                if(selectBeforEntity == null || selectNowEntity == null){
                    showToast(R.string.share_data_not_full);
                }else {
                    // Both times are parsed with the full date-and-time pattern, so two records
                    // from the same day are ordered by their hour, minute and second.
                    if (TimeUtil.getTimestamp(selectBeforEntity.getWeight_time(), "yyyy-MM-dd HH:mm:ss") > TimeUtil.getTimestamp(selectNowEntity.getWeight_time(), "yyyy-MM-dd HH:mm:ss")) {
                        showToast(R.string.share_after_data_small);
                    } else {
                        Intent data = new Intent();
                        data.putExtra(BEFORE_TAG, selectBeforEntity);
                        data.putExtra(AFTER_TAG, selectNowEntity);
                        setResult(RESULT_OK,data);
                        finish();
                    }
                }
            }else {
                // Single mode: one side is enough. The order check runs only when both sides are
                // set, and a missing side is put into the result as a null extra.
                if (selectBeforEntity == null && selectNowEntity == null) {
                    showToast(R.string.share_data_not_full);
                } else {
                    if (selectBeforEntity != null && selectNowEntity != null && TimeUtil.getTimestamp(selectBeforEntity.getWeight_time(), "yyyy-MM-dd HH:mm:ss") > TimeUtil.getTimestamp(selectNowEntity.getWeight_time(), "yyyy-MM-dd HH:mm:ss")) {
                        showToast(R.string.share_after_data_small);
                    } else {
                        Intent data = new Intent();
                        data.putExtra(BEFORE_TAG, selectBeforEntity);
                        data.putExtra(AFTER_TAG, selectNowEntity);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }
            }
        } else if (view == beforeLayout) {
            // Switching the active side only changes which entity the next grid tap sets and how
            // the grid marks the pair. The shown day stays the same.
            isSelectNow = false;
            setCheckChangeState();
            setPartWeight();
        } else if (view == afterLayout) {
            isSelectNow = true;
            setCheckChangeState();
            setPartWeight();
        }
    }

    /**
     * Exactly one side is enabled at a time. updateTime also reads beforeData's enabled state to
     * decide which date label a calendar click writes into.
     */
    public void setCheckChangeState() {
        if (isSelectNow) {
            afterData.setEnabled(true);
            afterWeight1Value.setEnabled(true);
            afterTag.setVisibility(View.VISIBLE);

            beforeData.setEnabled(false);
            beforeWeightValue.setEnabled(false);
            beforeTag.setVisibility(View.INVISIBLE);
        } else {
            afterData.setEnabled(false);
            afterWeight1Value.setEnabled(false);
            afterTag.setVisibility(View.INVISIBLE);

            beforeData.setEnabled(true);
            beforeWeightValue.setEnabled(true);
            beforeTag.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_select_weight);
        ButterKnife.bind(this);
        logic = new WeightTrendDataLogic(this);
        // Entities passed in by the caller preselect the two sides.
        selectBeforEntity = getIntent().getParcelableExtra(BEFORE_TAG);
        selectNowEntity = getIntent().getParcelableExtra(AFTER_TAG);
        canSelectSingle = getIntent().getBooleanExtra(SELECT_SINGE,false);
        Date selectDate = null;
        if(selectBeforEntity != null){
            String time = selectBeforEntity.getWeight_time();
            // Keeps only the date part of the before record's time, so the calendar opens on that
            // day at its start.
            selectDate = new Date(TimeUtil.getTimestamp(time.split(" ")[0],"yyyy-MM-dd"));
        }
        // The calendar is set up first, and only then does onDateClick load the preselected day's
        // records into the grid.
        initCalendarView(selectDate);
        if(selectDate !=null) {
            onDateClick(selectDate);
        }
        // Then the active side is highlighted, and the panels are filled from whichever
        // preselected records exist. This replaces any date label onDateClick wrote.
        setCheckChangeState();
        refreshWeight();
        AnimUtils.arrawUpAnim(bottomImg);

    }

    /**
     * 初始化日历
     */
    private void initCalendarView(Date selectDate){

        weightText.setText(getString(R.string.reportWeight, StandardUtil.getWeightExchangeUnit(this)));
        // The first weight date becomes the earliest selectable day, and now is the latest. With
        // an empty list, the earliest day is now as well.
        List<Date> allDate = logic.getAllWeightDate();
        Calendar nextYear = Calendar.getInstance();
        if (!allDate.isEmpty()) {
            nextYear.setTime(allDate.get(0));
        }
        Calendar lastYear = Calendar.getInstance();
        calendarView.setCustomDayView(new TrendCustomDayViewAdapter());
        calendarView.init(nextYear.getTime(),lastYear.getTime(),allDate,selectDate,false)
                .inMode(CalendarPickerView.SelectionMode.SINGLE);
        // Opens the view on the preselected day, or on today when nothing was passed in.
        calendarView.scrollToDate(selectDate == null?lastYear.getTime():selectDate);
        // From here on, calendar clicks come back through onDateClick.
        calendarView.setOnDateSelectedListener(this);

    }

    @Override
    public void onDateClick(Date date) {

        // The day is formatted as yyyy-MM-dd, the form passed as the key to findDayWeightEntity.
        String time = TimeUtil.getDateToString(date, "yyyy-MM-dd");
        LogUtil.i(TAG, "++time++" + time);
        updateTime(time);
        entities = logic.findDayWeightEntity(time);
        // Sorting happens before the grid is built, so grid positions, adapter items and this list
        // agree.
        Collections.sort(entities,new SharePutBaseEntityComparable());
        setGridView(entities);

    }

    /**
     * Writes the day into the active side's date label, judged by which label setCheckChangeState
     * enabled.
     */
    private void updateTime(String time){
        if(beforeData.isEnabled()){
            beforeData.setText(time);
        }else{
            afterData.setText(time);
        }
    }

    private void setGridView(List<WeightEntity> entities){
        int size = entities.size();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        // One row with one column per record: each column is 60 dp wide with 5 dp between columns.
        // For 3 records at density 2.0 this is 3*120 + 2*10 = 380 px, so the row can be wider than
        // the screen and scroll inside the HorizontalScrollView.
        int allWidth = (int) (size * 60 * density + (size - 1)
                * 5 * density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(allWidth,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        gridView.setLayoutParams(params);
        // A fixed column width with no stretching keeps each cell at 60 dp, whatever the
        // container's width.
        gridView.setColumnWidth((int) (60 * density));
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setNumColumns(size);
        gridView.setHorizontalSpacing((int) (density * 5.0F));
        adapter = new ShareCalerdarGridAdapter(ShareSelectWeightActivity.this,entities);
        gridView.setAdapter(adapter);
        // The new adapter knows nothing of the current selection, so the pair is pushed to it
        // right after it is set.
        setPartWeight();
        scrollToEnd();
        gridView.setOnItemClickListener(this);

    }

    /**
     * Scrolls the row to its right end, so the last records in sorted order are in view.
     */
    private void scrollToEnd(){
        Handler mHandler = new Handler();
        // Posting delays the work until after the current layout pass, when the grid's measured
        // width is known. The 10 ms sleep runs on the thread that owns the handler, and its
        // InterruptedException is caught below.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10);
                    // The scroll distance is how far the grid overflows the visible width. For
                    // example, a 380 px grid in a 300 px view scrolls by 80 px. A grid narrower
                    // than the view gives a negative value, which is clamped to 0.
                    int width = gridView.getMeasuredWidth() - scrollview.getWidth();
                    if (width < 0) {
                        width = 0;
                    }
                    scrollview.scrollTo(width, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        WeightEntity weightEntity = entities.get(position);
        if(isSelectNow){
            // The same record, matched by id, cannot be both sides, so tapping the record the
            // other side already holds is ignored.
            if(selectBeforEntity != null && weightEntity.getId() == selectBeforEntity.getId()){
                return;
            }
            selectNowEntity = weightEntity;
        }else{
            if(selectNowEntity != null && weightEntity.getId() == selectNowEntity.getId()){
                return;
            }
            selectBeforEntity = weightEntity;
        }

        setPartWeight();
        refreshWeight();

    }

    /**
     * Passes the active side's entity first and the other side's second. Before any day is loaded
     * there is no adapter, so nothing is updated.
     */
    public void setPartWeight(){
        if(adapter != null){
            adapter.setPartWeight(isSelectNow?selectNowEntity:selectBeforEntity,isSelectNow?selectBeforEntity:selectNowEntity
            );
        }
    }

    /**
     * A panel is filled only for a chosen side, so an unchosen side keeps its current text. The
     * stored time is cut to its date part, and the weight is shown with the unit from
     * StandardUtil.
     */
    public void refreshWeight(){
        if(selectNowEntity != null){
            afterData.setText(TimeUtil.dateFormatChange(selectNowEntity.getWeight_time(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"));
            afterWeight1Value.setText(selectNowEntity.getWeightText(ShareSelectWeightActivity.this)+ StandardUtil.getWeightExchangeUnit(ShareSelectWeightActivity.this));
        }
        if(selectBeforEntity != null){
            beforeData.setText(TimeUtil.dateFormatChange(selectBeforEntity.getWeight_time(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"));
            beforeWeightValue.setText(selectBeforEntity.getWeightText(ShareSelectWeightActivity.this)+StandardUtil.getWeightExchangeUnit(ShareSelectWeightActivity.this));
        }
    }

}
