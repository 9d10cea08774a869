/*
 * Shows a bottom dialog for entering body-circumference measurements for one day, with a
 * year/month/day wheel picker on a second panel of the same layout. Local mode loads every stored
 * daily-average entry and picks the day's record itself, while edit mode gets a record from the
 * caller and reports date changes through OpCallback. The isEditDate flag and changeView switch
 * between the input list and the wheels, and onClick routes taps on close, OK and the date row. In
 * form mode OK turns the adapter's strings into an entity, saves it through
 * BodyCircumferenceDataEngine, notifies the callback and may start a feedback dialog.
 */
package com.solbevio.btcontrol.bodyCircumference.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bodyCircumference.adapter.BodyCircumferenceInputAdapter;
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceDataEngine;
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceParamType;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE;
import com.solbevio.code.code.feedbackDialog.FeedBackUtils;
import com.solbevio.code.code.feedbackDialog.FeedbackDialogManager;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.sport.BodyRoundEntity;
import com.solbevio.code.view.dialog.BaseDialog;
import com.solbevio.code.view.picture_library.lib.decoration.GridSpacingItemDecoration;
import com.solbevio.code.view.wheel.TosAdapterView;
import com.solbevio.code.view.wheel.WheelView;
import com.solbevio.code.view.wheel.adapter.WheelViewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * Listens to its own wheels and buttons: initView registers this object as the click listener and
 * initViewHolder as each wheel's item-selected listener.
 */
public class InputBodyCircumferenceDialog extends BaseDialog implements TosAdapterView.OnItemSelectedListener, View.OnClickListener {

    private static final String TAG = "InputBodyCircumferenceDialog";
    /**
     * Created once in initRecycleView; onClick, setData and loadDateData do nothing with the form
     * while it is still null.
     */
    BodyCircumferenceInputAdapter bodyCircumferenceInputAdapter;
    private WeelViewHolder weelViewHolder;
    private RecyclerView recyclerView;
    private TextView dateTv;
    /**
     * May be null; every call on it is guarded.
     */
    private OpCallback callback;
    private Context context;
    private ImageView closeIv;
    private TextView okBtn;
    private NestedScrollView scrollView;
    private LinearLayout dateLl;
    /**
     * Record shown in the form: given by the caller in edit mode, or the last matching entry for
     * the chosen day in local mode. It is null when there is none, in which case saving builds a
     * new entity with id 0.
     */
    BodyRoundEntity bodyRoundEntity;
    private LinearLayout weelLl;
    /**
     * True while the wheel panel is visible; onClick reads it to choose between closing and
     * leaving date mode, and between confirming a date and saving.
     */
    private Boolean isEditDate = false;
    private int width;
    private int height;
    //自己内部加载数据
    private boolean needLocalLoadData = false;

    /**
     * Fixed when the dialog is built, so isNowMonth and the year wheel's upper bound use this
     * moment, not the live clock.
     */
    private Date nowDate = new Date();

    /**
     * 加载体围的数据
     */
    private List<BodyRoundEntity> entities = new LinkedList<>();


    /**
     * Local-mode constructor: no record is passed in, so loadAllData fetches the history and ends
     * by calling initView.
     */
    public InputBodyCircumferenceDialog(Context context, OpCallback callback, int width, int height) {
        super(context);
        this.context = context;
        this.callback = callback;
        this.width = width;
        this.height = height;
        // Must be set before loadAllData, because later date confirmations read it to reload from
        // the local list instead of calling onDateChange.
        needLocalLoadData = true;
        loadAllData();
    }

    /**
     * Edit-mode constructor: the record and its date fill the form and wheels directly, and date
     * changes go to the caller.
     */
    public InputBodyCircumferenceDialog(Context context, BodyRoundEntity bodyRoundEntity, OpCallback callback, int width, int height) {
        super(context);
        this.context = context;
        this.callback = callback;
        this.width = width;
        this.height = height;
        this.bodyRoundEntity = bodyRoundEntity;
        // initView reads bodyRoundEntity, so the field has to be assigned before this call.
        needLocalLoadData = false;
        initView();
    }


    /********************
     * 事件
     *********************/
    @Override
    public void onNothingSelected(TosAdapterView<?> parent) {

    }

    /**
     * Close and OK behave differently in each of the two panels; the date row only opens the wheel
     * panel.
     */
    @Override
    public void onClick(View v) {
        // In date mode close only returns to the form, keeping the old date; in form mode it
        // dismisses.
        if (v == closeIv) {
            if (isEditDate) {
                isEditDate = false;
                changeView();
            } else {
                dismiss();
            }
        } else if (v == okBtn) {

            // Confirming a date leaves the dialog open: it updates the label, refreshes or
            // reports, and returns before the dismiss at the end of this branch.
            if (isEditDate) {
                isEditDate = false;
                // Pads month and day to two digits, e.g. month 3 and day 7 give "-03-07", the
                // yyyy-MM-dd form the parser, loadDateData and onDateChange expect.
                String cdate = weelViewHolder.year + "-" + (weelViewHolder.month < 10 ? ("0" + weelViewHolder.month) : weelViewHolder.month) + "-" + (weelViewHolder.day < 10 ? ("0" + weelViewHolder.day) : weelViewHolder.day);


                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date1 = format1.parse(cdate);
                    dateTv.setText(TimeUtil.formatDateTime(date1, "yyyy/MM/dd"));
                } catch (ParseException e) {
                    throw new RuntimeException(e);

                }
                // Local mode refreshes the form itself, and loadDateData calls changeView; in edit
                // mode the caller gets the string and the view is switched here.
                if (needLocalLoadData) {
                    loadDateData(cdate, false);
                } else {
                    if (callback != null) {
                        callback.onDateChange(cdate);
                    }
                    changeView();
                }
                return;
            } else {
                // The adapter returns one string per row; each is parsed with Float.parseFloat,
                // which throws on text that is not a number.
                if (bodyCircumferenceInputAdapter != null) {
                    List<String> allValues = bodyCircumferenceInputAdapter.getAllInputValues();
                    List<Float> createValues = new ArrayList<>();
                    LogUtil.i(TAG, "allValues:" + allValues.toString());
                    // Under length unit 1401 each value is multiplied by 2.54 before rounding,
                    // e.g. "10" gives 25.4; under any other unit it is only passed through getTwo.
                    if (Config.getInstance(context).getIntLengthUnit() == 1401) {
                        for (int i = 0; i < allValues.size(); i++) {
                            createValues.add(Float.parseFloat(DecimalFormatUtils.getTwo((float) (Float.parseFloat(allValues.get(i)) * 2.54))));
                        }
                    } else {
                        for (int i = 0; i < allValues.size(); i++) {
                            createValues.add(Float.parseFloat(DecimalFormatUtils.getTwo(Float.parseFloat(allValues.get(i)))));
                        }
                    }
                    LogUtil.i(TAG, "createValues:" + createValues.toString());
                    BodyRoundEntity entity = new BodyRoundEntity();
                    // An existing record is cloned so its identity and unchanged fields carry
                    // over; a new one gets id 0.
                    if (bodyRoundEntity != null) {
                        entity.setMid(bodyRoundEntity.getMid());
                        entity.setUpdate(bodyRoundEntity.getUpdate());
                        entity = (BodyRoundEntity) bodyRoundEntity.clone();
                    }else {
                        entity.setId(0L);
                    }
                    // Values are paired with parameter types by position: the value at index i
                    // goes to the setter of sortList[i]. Extra entries on either list are ignored,
                    // and a type with no branch here is skipped.
                    List<BodyCircumferenceParamType> sortList = BodyCircumferenceDataEngine.getInstance(context).getBodyCircumferenceParamsSortList();
                    for (int i = 0; i < sortList.size() && i < createValues.size(); i++) {
                        if (sortList.get(i) == BodyCircumferenceParamType.Neck) {
                            entity.setNeckGirth(createValues.get(i));
                        } else if (sortList.get(i) == BodyCircumferenceParamType.Shoulder) {
                            entity.setShoulder(createValues.get(i));
                        } else if (sortList.get(i) == BodyCircumferenceParamType.Chest) {
                            entity.setChest(createValues.get(i));
                        } else if (sortList.get(i) == BodyCircumferenceParamType.Waist) {
                            entity.setWaistline(createValues.get(i));
                        } else if (sortList.get(i) == BodyCircumferenceParamType.LeftThigh) {
                            entity.setThigh(createValues.get(i));
                        } else if (sortList.get(i) == BodyCircumferenceParamType.RightThigh) {
                            entity.setRightThigh(createValues.get(i));
                        } else if (sortList.get(i) == BodyCircumferenceParamType.LeftCalf) {
                            entity.setShank(createValues.get(i));
                        } else if (sortList.get(i) == BodyCircumferenceParamType.RightCalf) {
                            entity.setRightCalf(createValues.get(i));
                        } else if (sortList.get(i) == BodyCircumferenceParamType.Buttocks) {
                            entity.setHipline(createValues.get(i));
                        } else if (sortList.get(i) == BodyCircumferenceParamType.LeftUpArm) {
                            entity.setArm(createValues.get(i));
                        } else if (sortList.get(i) == BodyCircumferenceParamType.LeftDownArm) {
                            entity.setLeftDownArm(createValues.get(i));
                        } else if (sortList.get(i) == BodyCircumferenceParamType.RightUpArm) {
                            entity.setRightArm(createValues.get(i));
                        } else if (sortList.get(i) == BodyCircumferenceParamType.RightDownArm) {
                            entity.setRightDownArm(createValues.get(i));
                        } else if (sortList.get(i) == BodyCircumferenceParamType.UpAbdomen) {
                            entity.setUpAbdomen(createValues.get(i));
                        } else if (sortList.get(i) == BodyCircumferenceParamType.DownAbdomen) {
                            entity.setDownAbdomen(createValues.get(i));
                        }
                    }
                    // Owner fields always come from the current role, overwriting whatever the
                    // cloned record held.
                    entity.setAccountId(Account.getInstance(context).getRoleInfo().getAccount_id());
                    entity.setRoleId(Account.getInstance(context).getRoleInfo().getId());
                    // The saved date is the wheel selection, which is the record's date, today, or
                    // a date confirmed in the picker.
                    entity.setDate(weelViewHolder.year + "-" + (weelViewHolder.month < 10 ? ("0" + weelViewHolder.month) : weelViewHolder.month) + "-" + (weelViewHolder.day < 10 ? ("0" + weelViewHolder.day) : weelViewHolder.day));
                    entity.setUpload_time(TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss"));
                    //保存到数据库
                    BodyCircumferenceDataEngine.getInstance(context).createBodyCircumEntity(entity);
                    // Bumps the save count first, so the check below sees this save.
                    FeedBackUtils.autoSetFeedbackPageParamsTimes(FEEDBACK_TYPE.BODY_ROUND);
                    if(callback!=null){
                        callback.onAddSuccess();
                    }

                    // Starts the feedback dialog once the count reaches the configured maximum for
                    // this page type.
                    if(FeedBackUtils.getFeedbackPageParamsTimes(FEEDBACK_TYPE.BODY_ROUND)>=FeedBackUtils.getFeedbackPageParamsMaxTimes(FEEDBACK_TYPE.BODY_ROUND)){
                        FeedbackDialogManager feedbackDialogManager =new FeedbackDialogManager();
                        feedbackDialogManager.register(null);
                        feedbackDialogManager.start(FEEDBACK_TYPE.BODY_ROUND);

                    }

                }

            }
            // Reached after a save, or when the adapter is still null; both paths close the
            // dialog.
            dismiss();
        } else if (v == dateLl) {
            // Tapping the date row only switches panels; the wheels keep their last selection.
            isEditDate = true;
            changeView();
        }
    }

    /**
     * 切换视图
     */
    private void changeView() {

        // The wheels and the list share the dialog, so exactly one group is visible; requestLayout
        // makes the list re-measure after its visibility changes.
        if (isEditDate) {
            weelLl.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            recyclerView.requestLayout();
        } else {
            weelLl.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.requestLayout();
        }


    }

    /**
     * Each wheel updates its own field and highlight. Year and month changes also recompute the
     * ranges of the wheels after them, so the day wheel always fits the chosen month.
     */
    @Override
    public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
        // A null view carries no text to read, so the selection is ignored.
        if (view == null) {
            return;
        } else {
            if (parent == weelViewHolder.yearView) {
                weelViewHolder.yearAdapter.setTextColor(position, Color.BLACK, context.getResources().getColor(R.color.darkGrey));

                weelViewHolder.yearAdapter.setGravity(Gravity.RIGHT);
                TextView textView = (TextView) view;
                // Wheel cells show plain numbers, so the cell text is the selected year.
                weelViewHolder.year = Integer.parseInt(textView.getText().toString());

                // Changing the year resets the month range to end at the current month for this
                // year and at 12 otherwise. The day range is then recomputed, ending at today in
                // the current month and covering the whole selected month otherwise.
                if (weelViewHolder.year == weelViewHolder.currentYear) {
                    weelViewHolder.monthAdapter.setDateRanger(weelViewHolder.currentMonth);
                } else {
                    weelViewHolder.monthAdapter.setDateRanger(12);
                }

                // Reads the month still held in the holder, so the day count is for the new year
                // and the old month.
                weelViewHolder.dayAdapter.setDateRanger(isNowMonth(weelViewHolder.year, weelViewHolder.month) ? weelViewHolder.currentDay : TimeUtil.getDaysWithDate(weelViewHolder.year + "-" + (weelViewHolder.month < 10 ? ("0" + weelViewHolder.month) : weelViewHolder.month) + "-01"));

            } else if (parent == weelViewHolder.monthView) {
                weelViewHolder.monthAdapter.setTextColor(position, Color.BLACK, context.getResources().getColor(R.color.darkGrey));

                weelViewHolder.monthAdapter.setGravity(Gravity.CENTER_HORIZONTAL);
                TextView textView = (TextView) view;
                weelViewHolder.month = Integer.parseInt(textView.getText().toString());
                boolean nowMonth = isNowMonth(weelViewHolder.year, weelViewHolder.month);
                // Day count comes from the first day of the chosen month, e.g. month 2 builds
                // "-02-01" before asking TimeUtil.getDaysWithDate.
                weelViewHolder.dayAdapter.setDateRanger(nowMonth ? weelViewHolder.currentDay : TimeUtil.getDaysWithDate(weelViewHolder.year + "-" + (weelViewHolder.month < 10 ? ("0" + weelViewHolder.month) : weelViewHolder.month) + "-01"));

            } else if (parent == weelViewHolder.dayView) {
                weelViewHolder.dayAdapter.setTextColor(position, Color.BLACK, context.getResources().getColor(R.color.darkGrey));

                weelViewHolder.dayAdapter.setGravity(Gravity.LEFT);
                TextView textView = (TextView) view;
                weelViewHolder.day = Integer.parseInt(textView.getText().toString());

            }
        }
    }

    /**
     * 设置修改的数据
     *
     * @param entity
     */
    public void setData(BodyRoundEntity entity) {
        // Before initView has built the adapter the call is ignored and the entity is not stored.
        if (bodyCircumferenceInputAdapter != null) {
            this.bodyRoundEntity = entity;
            bodyCircumferenceInputAdapter.setDataList(entity);
            if (recyclerView != null) {
                recyclerView.invalidate();
            }
        }

    }

    /**
     * Fetches daily averages for the current role from time zero to the end of today, then selects
     * today's record.
     */
    private void loadAllData() {

        List<BodyRoundEntity> entityList = BodyCircumferenceDataEngine.getInstance(context).getDayAvgEntitiesByTime(Account.getInstance(context).getRoleInfo(), TimeUtil.formatDateTime(TimeUtil.getZeroTimeOfDay(new Date(0)), "yyyy-MM-dd HH:mm:ss"), TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(new Date()), "yyyy-MM-dd HH:mm:ss"));
        // Emptied before refilling so repeated loads do not duplicate entries.
        if (entities != null && !entities.isEmpty()) {
            entities.clear();
        }
        LogUtil.i(TAG, "loadData success");
        if (entityList != null) {
            LogUtil.i(TAG, "entityList length:" + entityList.size());
            entities.addAll(entityList);
        }
        //今天的日期
        String date = TimeUtil.getCurDate("yyyy-MM-dd");
        //日期数据
        loadDateData(date, true);
    }


    /**
     * 加载日期定数据
     *
     * @param cdate
     */
    private void loadDateData(String cdate, boolean isInit) {
        // Builds day bounds as text and turns them into times; on a ParseException nothing after
        // the parse runs, including initView.
        String startDateStr = cdate + " " + "00:00:00";
        String endDateStr = cdate + " " + "23:59:59";
        long startTime = 0;
        long endTime = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date startDate = format.parse(startDateStr);
            Date endDate = format.parse(endDateStr);
            startTime = TimeUtil.getZeroTimeOfDay(startDate.getTime());
            endTime = TimeUtil.getEndTimeOfDay(endDate.getTime());
            //加载数据库
            List<BodyRoundEntity> roundEntities = new LinkedList<>();
            // Keeps entries whose date lies in [startTime, endTime); the end bound is exclusive.
            if (entities != null) {
                for (int i = 0; i < entities.size(); i++) {
                    BodyRoundEntity entity = entities.get(i);
                    long  entityTime =TimeUtil.getTimestamp(entity.getDate(), "yyyy-MM-dd");
                    if(entityTime >= startTime && entityTime < endTime){
                        roundEntities.add(entity);
                    }
                }

            }
            if (!roundEntities.isEmpty()) {
                // Uses the last matching entry, and only if its date string equals cdate exactly;
                // otherwise the form is cleared with null.
                BodyRoundEntity showEnntity =roundEntities.get(roundEntities.size() - 1);
                //判断是否是当天的日期
                if(Objects.equals(showEnntity.getDate(), cdate)){
                    bodyRoundEntity = roundEntities.get(roundEntities.size() - 1);
                }else {
                    bodyRoundEntity = null;
                }
            } else {
                bodyRoundEntity = null;
            }
            // The first load builds the whole view; later loads only refill the adapter and switch
            // back to the form.
            if (isInit) {
                initView();
            } else {
                if (bodyCircumferenceInputAdapter != null) {
                    bodyCircumferenceInputAdapter.setDataList(bodyRoundEntity);
                    if (recyclerView != null) {
                        recyclerView.invalidate();
                    }
                }
                changeView();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * 初始化界面
     */

    private void initView() {
        // Today's day, month and year go into current* first, then the selection is overwritten by
        // the record's date when one exists, so current* always stays today.
        weelViewHolder = new WeelViewHolder();
        // Index 1 is treated as a zero-based month, hence the +1 on both reads.
        int[] nowDateArray = TimeUtil.getDate(TimeUtil.getCurDate("yyyy-MM-dd"));
        weelViewHolder.currentDay = nowDateArray[0];
        weelViewHolder.currentMonth = nowDateArray[1] + 1;
        weelViewHolder.currentYear = nowDateArray[2];
        if (bodyRoundEntity != null && bodyRoundEntity.getDate() != null) {
            nowDateArray = TimeUtil.getDate(bodyRoundEntity.getDate());
        }
        weelViewHolder.day = nowDateArray[0];
        weelViewHolder.month = nowDateArray[1] + 1;
        weelViewHolder.year = nowDateArray[2];


        // initViewHolder runs before the click views are looked up because the wheels need year,
        // month and day already set.
        View bluetoothMeasurementLayout = LayoutInflater.from(context).inflate(R.layout.fragment_body_circumference_input, null, false);
        recyclerView = bluetoothMeasurementLayout.findViewById(R.id.content_view_rv);
        initViewHolder(bluetoothMeasurementLayout);
        initRecycleView();

        scrollView = bluetoothMeasurementLayout.findViewById(R.id.scroll_view);
        //时间的数据
        dateLl = bluetoothMeasurementLayout.findViewById(R.id.date_select_view);

        dateTv = bluetoothMeasurementLayout.findViewById(R.id.time_tv);

        // The label shows the record's date when there is one, otherwise today, both as
        // yyyy/MM/dd.
        if (bodyRoundEntity != null && bodyRoundEntity.getDate() != null) {
            dateTv.setText(TimeUtil.formatDateTime(new Date(TimeUtil.getTimestamp(bodyRoundEntity.getDate(), "yyyy-MM-dd")), "yyyy/MM/dd"));
        } else {
            dateTv.setText(TimeUtil.getCurDate("yyyy/MM/dd"));
        }

        closeIv = bluetoothMeasurementLayout.findViewById(R.id.close_icon);

        okBtn = bluetoothMeasurementLayout.findViewById(R.id.ok_bt);

        weelLl = bluetoothMeasurementLayout.findViewById(R.id.weel_view);

        dateLl.setOnClickListener(this);

        closeIv.setOnClickListener(this);

        okBtn.setOnClickListener(this);
        // The inflated view is added to the dialog at the size passed to the constructor and
        // pinned to the bottom of the window.
        dialog.addContentView(bluetoothMeasurementLayout, new LinearLayout.LayoutParams(width, height));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * 初始化年月日
     */
    private void initViewHolder(View view) {
        weelViewHolder.yearView = view.findViewById(R.id.date_select_wheel_view_year);
        int currentYear = TimeUtil.getYear(nowDate);
        // Years run from 1900 to the current year, so a year's position is year minus 1900.
        weelViewHolder.yearAdapter = new WheelViewAdapter(context, 1900, currentYear);
        weelViewHolder.yearAdapter.setGravity(Gravity.RIGHT);
        // Positions are zero-based, e.g. month 3 is selected at position 2 and day 7 at position
        // 6.
        initWheelView(weelViewHolder.yearView, weelViewHolder.yearAdapter, weelViewHolder.year - 1900);
        weelViewHolder.yearView.setOnItemSelectedListener(this);
        weelViewHolder.monthView = view.findViewById(R.id.date_select_wheel_view_month);
        weelViewHolder.monthAdapter = new WheelViewAdapter(context, 1, 12);
        weelViewHolder.monthAdapter.setGravity(Gravity.CENTER_HORIZONTAL);
        initWheelView(weelViewHolder.monthView, weelViewHolder.monthAdapter, weelViewHolder.month - 1);
        weelViewHolder.monthView.setOnItemSelectedListener(this);
        weelViewHolder.dayView = view.findViewById(R.id.date_select_wheel_view_day);
        // Day count for the initial selection comes from its month's first day, built the same way
        // as in onItemSelected.
        weelViewHolder.dayAdapter = new WheelViewAdapter(context, 1, TimeUtil.getDaysWithDate(weelViewHolder.year + "-" + (weelViewHolder.month < 10 ? ("0" + weelViewHolder.month) : weelViewHolder.month) + "-01"));
        weelViewHolder.dayAdapter.setGravity(Gravity.LEFT);
        initWheelView(weelViewHolder.dayView, weelViewHolder.dayAdapter, weelViewHolder.day - 1);
        weelViewHolder.dayView.setOnItemSelectedListener(this);

        // Limits the month wheel when the selection is in the current year, and the day wheel when
        // it is in the current month, matching what onItemSelected does on later changes.
        if (weelViewHolder.currentYear == weelViewHolder.year) {
            weelViewHolder.monthAdapter.setDateRanger(weelViewHolder.currentMonth);
        }

        if (isNowMonth(weelViewHolder.year, weelViewHolder.month)) {
            weelViewHolder.dayAdapter.setDateRanger(weelViewHolder.currentDay);
        }


    }

    /**
     * Compares with nowDate, adding 1 to Calendar's zero-based month so it matches the 1-based
     * months used elsewhere.
     */
    private boolean isNowMonth(int year, int month) {
        try {
            Calendar tempCalendar = Calendar.getInstance();
            tempCalendar.setTime(nowDate);
            if (year == tempCalendar.get(Calendar.YEAR) && month == (tempCalendar.get(Calendar.MONTH) + 1)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 初始化recyleview
     */
    private void initRecycleView() {
        // One column with 10dp spacing, so each measurement gets its own row.
        GridLayoutManager manager = new GridLayoutManager(context, 1);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ViewUtil.dip2px(context, 10), true));
        // The adapter is built only once, from the record known at that moment; later changes go
        // through setDataList.
        if (bodyCircumferenceInputAdapter == null) {
            bodyCircumferenceInputAdapter = new BodyCircumferenceInputAdapter(bodyRoundEntity, context, recyclerView);
        }
        recyclerView.setAdapter(bodyCircumferenceInputAdapter);
        bodyCircumferenceInputAdapter.notifyDataSetChanged();
        recyclerView.setItemAnimator(null);
        recyclerView.setVerticalScrollBarEnabled(false);
    }

    /**
     * The adapter must be set before setSelection so the position exists; the selected cell then
     * gets the highlight colour.
     */
    private void initWheelView(WheelView wheelView, WheelViewAdapter wheelViewAdapter, int selection) {
        wheelView.setBackgroundColor(Color.TRANSPARENT);
        wheelView.setAdapter(wheelViewAdapter);
        wheelView.setSelection(selection);
        wheelViewAdapter.setTextColor(selection, Color.BLACK, context.getResources().getColor(R.color.darkGrey));
    }


    /**
     * Groups the three wheels with their adapters, the selected date and today's date, all with
     * 1-based months.
     */
    class WeelViewHolder {

        WheelView yearView;
        private WheelViewAdapter yearAdapter;
        /**
         * Selected values, updated by onItemSelected and read when a date is confirmed or a record
         * is saved.
         */
        private int year;
        WheelView monthView;
        private WheelViewAdapter monthAdapter;
        private int month;
        WheelView dayView;
        private WheelViewAdapter dayAdapter;
        private int day;
        /**
         * Today's date, fixed in initView and used to limit the month and day ranges.
         */
        private int currentYear;
        private int currentMonth;
        private int currentDay;
    }

    /**
     * onDateChange is called only in edit mode, when a date is confirmed; onAddSuccess is called
     * after each save, before the dialog closes.
     */
    public interface OpCallback {
        /**
         * 当选择了日期，
         *
         * @param cdate
         */
        void onDateChange(String cdate);

        /**
         * 数据保存成功
         */
        void onAddSuccess();
    }

}
