/*
 * Shows one body-circumference measure of the current role as a line chart with a summary card.
 * The user picks the measure from a horizontal tab strip and the period as a week, a month or a
 * custom date range. Every data refresh goes through loadData, which reads records from
 * BodyCircumferenceDataEngine on a private HandlerThread and filters them by mTimeFilter and
 * either mTodayDate or the custom bounds. It then posts back to the main thread to refill
 * entities, rebuild trendData for the chart and redraw the title and the statistics. The full
 * record list is cached in allEntities, and mCacheGeneration stops a load started before a role
 * change or an EventBus update from storing stale data. Tab taps, flings on the info card, range
 * buttons, date arrows, the calendar picker result, onResume and role broadcasts all end in a
 * reload.
 */
package com.solbevio.btcontrol.bodyCircumference.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bodyCircumference.activity.CommonCalendarPickerActivity;
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceDataEngine;
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceParamType;
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceShareBitmapGenerator;
import com.solbevio.btcontrol.dialog.SmallTipsDialog;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.btcontrol.view.SizeSuitLines;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.EventBusBean;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.Unit;
import com.solbevio.code.model.sport.BodyRoundEntity;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.DateSelectTabView;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.trend.SuitLines;
import com.solbevio.mutual.utils.ReportShareDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 体围趋势页
 */
public class BodyCircumferenceTrendFragment extends LazyFragment implements SizeSuitLines.GetEdgeImp, SizeSuitLines.CheckPointImp {
    private final static String TAG = "BodyCircumferenceTrendFragment";
    /**
     * Local broadcast action that UpdataReceiver answers with roleChange(); it is the only action
     * added to the receiver's filter in onCreate.
     */
    private static final String ROLE_CHANGE = "ROLE_CHANGE";
    public static final String UNIT_CHANGE = "UNIT_CHANGE";
    public static final String ADD_DATA = "ADD_DATA";
    public static final String DELETE_DATA = "DELETE_DATA";
    /**
     * Ordinal into BodyCircumferenceParamType.values(), read only in onCreate, so
     * setParamTypeIndex takes effect only when called before the fragment is created; an
     * out-of-range value is ignored and type keeps its Neck default.
     */
    private   int mTypeIndex = 0;
    /**
     * Must be called before onCreate for the given role to be kept, since loadRoleInfo fills a
     * still-null mRoleInfo from the account's current role. The role set here is what the data
     * queries and the picker intent use.
     */
    public void setRole(RoleInfo mRoleInfo) {
        this.mRoleInfo = mRoleInfo;
    }
    public void setParamTypeIndex(int index) {
        this.mTypeIndex = index;
    }

    private RoleInfo mRoleInfo;

    /**
     * Reloads the role from the account and refreshes the avatar, then drops the cached records
     * and bumps mCacheGeneration before reloading, so the new role's records are queried instead
     * of reusing the old list.
     */
    private void roleChange() {
        mRoleInfo = Account.getInstance(getContext()).getRoleInfo();
        updateRoleInfo();
        allEntities = null;
        ++mCacheGeneration;
        loadData(type);
    }
    private LocalBroadcastManager localBroadcastManager;
    private UpdataReceiver updataReceiver;
    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A single background looper runs every loadData query in posting order; it is quit in
        // onDestroy.
        mAsyncThread = new HandlerThread(TAG + "-Async");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());

        dataEngine = BodyCircumferenceDataEngine.getInstance(getActivity());
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ROLE_CHANGE);
        updataReceiver = new UpdataReceiver();
        localBroadcastManager.registerReceiver(updataReceiver, intentFilter);

        // Saved state is checked after the argument index, so on recreation the last shown type
        // wins over setParamTypeIndex.
        if (mTypeIndex >= 0 && mTypeIndex < BodyCircumferenceParamType.values().length) {
            type = BodyCircumferenceParamType.values()[mTypeIndex];
        }
        if (savedInstanceState != null) {
            int index = savedInstanceState.getInt("type", 0);
            if (index >= 0 && index < BodyCircumferenceParamType.values().length) {
                type = BodyCircumferenceParamType.values()[index];
            }
        }
        // Only onFling acts: a leftward fling (negative velocityX) moves to the next tab and a
        // rightward one to the previous tab; onScroll just logs and returns the default result.
        mDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                LogUtil.i(TAG, "onScroll distanceX : " + distanceX + " distanceY : " + distanceY);
                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                LogUtil.i(TAG, "onFling velocityX : " + velocityX + " velocityY : " + velocityY);
                onTabScroll(velocityX < 0);
                return true;
            }

        });
        // With -1 the findRole lookup is skipped, so this only fills mRoleInfo from the account's
        // current role when setRole was not called.
        loadRoleInfo(-1);
    }

    private GestureDetectorCompat mDetector;

    /**
     * true代表滚向右边，false为滚向左边
     */
    private void onTabScroll(boolean scrollRight){
        // Without tabs there is no type to switch to, so flings are ignored.
        if(null==nameIdList||nameIdList.isEmpty()){
            return;
        }
        int lastPosition = mCurPosition;
        if(scrollRight){
            ++mCurPosition;
        }else {
            --mCurPosition;
        }
        // Clamps at both ends without wrapping: with 5 tabs at position 4, a right fling gives 5,
        // which is clamped back to 4, and the same type is still reloaded.
        if(mCurPosition < 0){
            mCurPosition = 0;
        }
        if(mCurPosition >= nameIdList.size()){
            mCurPosition = nameIdList.size() - 1;
        }
        type = nameIdList.get(mCurPosition);
        // Both the old and the new row are rebound so the checked state and indicator move, then
        // the strip scrolls to keep the new tab in view.
        mAdapter.notifyItemChanged(lastPosition);
        mAdapter.notifyItemChanged(mCurPosition);
        nameRecyclerView.smoothScrollToPosition(mCurPosition);
        clickChange();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the ordinal that onCreate reads back under the same key.
        outState.putInt("type", type.ordinal());
    }
    private void loadRoleInfo(int role_id) {
        // A non-negative role id is looked up under the logged-in account's id only when no role
        // was set; if that finds nothing, or the id is negative, the account's current role is
        // used.
        if (mRoleInfo == null && role_id >= 0) {
            mRoleInfo = Account.getInstance(getContext()).findRole(Account.getInstance(getContext()).getAccountInfo().getId(), role_id);
        }
        LogUtil.i(TAG, "loadRoleInfo roleId : " + role_id + " mRoleInfo : " + mRoleInfo);
        if (mRoleInfo == null) {
            mRoleInfo = Account.getInstance(getContext()).getRoleInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // quitSafely lets queued loads that are already due finish, while later posts are not run;
        // a load that finishes after detach stops in its main-thread step once getContext() is
        // null.
        mAsyncThread.quitSafely();
        // The receiver and the guide animation are released here to pair with onCreate, while
        // EventBus is unregistered in onDestroyView to pair with onCreateView.
        localBroadcastManager.unregisterReceiver(updataReceiver);
        stopTrendGuideAnim();
    }

    BodyCircumferenceDataEngine dataEngine;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity();
        mParentView = inflater.inflate(R.layout.fragment_body_circumference_trend, container, false);
        // Registration is paired with the unregister in onDestroyView, so updateUi only runs while
        // a view exists.
        EventBus.getDefault().register(this);
        // initView must run before initAdapter, because it creates entities and the views that the
        // first loadData callback fills.
        initView();
        initAdapter();
        return mParentView;
    }


    /**
     * Any EventBusBean drops the cached allEntities and reloads the current type on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUi(EventBusBean eventBusBean) {
        allEntities = null;
        ++mCacheGeneration;
        loadData(type);
    }

    /**
     * Chart points for the selected type, rebuilt by notifyTrendView from entities and read by
     * updateInfoView for the average, maximum, minimum and change.
     */
    private  List<Unit> trendData  = new LinkedList<Unit>();
    /**
     * Shown measure type, starting as Neck and changed by onCreate, tab taps, flings and
     * setCurrentTab.
     */
    private    volatile BodyCircumferenceParamType type =  BodyCircumferenceParamType.Neck;
    /**
     * Records of the current time range, in the order loadData filtered them; created in initView
     * and cleared and refilled on the main thread after each load.
     */
    private List<BodyRoundEntity> entities;
    /**
     * Cache of all of the role's records from the epoch to the end of today. A null or empty value
     * makes loadData query again, and only a load whose generation still matches may store it.
     */
    private volatile  List<BodyRoundEntity> allEntities;
    /**
     * Counter bumped whenever the cache is dropped; each load remembers the value it started with
     * and stores its result only if the counter is unchanged.
     */
    private int mCacheGeneration;

    private RecyclerView nameRecyclerView;
    private MyRecyclerViewAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    private CircleImageView userIcon;
    /**
     * Two ARGB colours passed to the chart as its line colours; element 0 also tints the selected
     * tab's text and indicator.
     */
    private int[] weightLineColor;
    /**
     * Tab order of measure types, copied from the engine's list in initTabs; mCurPosition indexes
     * into it.
     */
    private List<BodyCircumferenceParamType> nameIdList;
    private TextView mRecent7DaysBt;
    private TextView mRecentOneMonthBt;
    private TextView mCustomBt;
    private View mShareBt;

    /**
     * 折线图  上面的浮动框
     */
    private TextView mInfoTimeTv;
    private TextView mAvgLabelTv;
    private TextView mInfoTitleTv;
    private TextView mAvgValueTv;
    private TextView mMaxValueTV;
    private TextView mMinValueTv;
    private TextView mChangeValueTv;
    private ImageView mChangeIcon;
    private TextView mMinTimeTv;
    private TextView mMaxTimeTv;

    /**
     * 折线图顶部 存放 title 和 forward & back 两个按钮
     */
    private DateSelectTabView mDateSelectTabView;

    private View   mBackImg;
    private View titleLl;
    private View mInfoCard;
    private View mTrendEmptyView;

    private View mTrendLineChartSwipeGuide;
    private View mTrendLineChartSwipeGuideArrowLeft;
    private View mTrendLineChartSwipeGuideArrowRight;
    private ValueAnimator mTrendLineChartSwipeGuideAnim;
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Dates of the cached records that have a positive value for the loaded type, handed to the
     * calendar picker before it opens.
     */
    private List<Date> datesWithValidData;




    /**
     * Tracks the first visible tab so that scrollRecyclerViewToProperPosition can turn an adapter
     * position into a child index.
     */
    private MyOnScrollListener mOnScrollListener = new MyOnScrollListener();

    private void initAdapter() {
        // initTabs runs first so that nameIdList and mCurPosition are set before the adapter reads
        // them.
        initTabs();
        nameRecyclerView.setItemAnimator(new DefaultItemAnimator());
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        nameRecyclerView.setLayoutManager(linearLayoutManager);
        nameRecyclerView.addItemDecoration(new ItemDivider());
        nameRecyclerView.addOnScrollListener(mOnScrollListener);
        mAdapter = new MyRecyclerViewAdapter();
        nameRecyclerView.setAdapter(mAdapter);
        // Jumps one item past the selected tab, then smooth-scrolls back to it; the posted step
        // runs after the pending layout, when child views exist to measure for centring.
        linearLayoutManager.scrollToPositionWithOffset(mCurPosition + 1, 0);
        nameRecyclerView.smoothScrollToPosition(mCurPosition);
        nameRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                scrollRecyclerViewToProperPosition();
            }
        });
        // First load for this view; onResume also reloads.
        loadData(type);
    }

    private void setCurrentToFirstTab() {
        if (nameIdList != null && !nameIdList.isEmpty()) {
            mCurPosition = 0;
            type = nameIdList.get(mCurPosition);
        }
    }

    private void initTabs() {
        // Rebuilt from the engine on every call, so the tabs follow any change in its type list.
        nameIdList = new ArrayList<>();
        nameIdList.addAll(dataEngine.getParamTypeList());
        setCurrentTab();
    }

    private void setCurrentTab() {
        // Finds the tab holding the current type; if none matches, position 0 is used with the
        // first tab's type, or with Neck when there are no tabs.
        mCurPosition = -1;
        if (nameIdList != null) {
            for (int i = 0; i < nameIdList.size(); ++i) {
                if (nameIdList.get(i) == type) {
                    mCurPosition = i;
                    break;
                }
            }
        }
        if (mCurPosition < 0) {
            mCurPosition = 0;
            if (nameIdList != null && !nameIdList.isEmpty()) {
                type = nameIdList.get(mCurPosition);
            } else {
                type = BodyCircumferenceParamType.Neck;
            }
        }
    }

    private void initView() {
        //top area
        mDateSelectTabView = new DateSelectTabView(mParentView.findViewById (R.id.date_switch_tab),new DateSelectTabView.OpListener() {
            @Override
            public void onBack() {
                BodyCircumferenceTrendFragment.this.onDateBack();
            }

            @Override
            public void onForward() {
                BodyCircumferenceTrendFragment.this.onDateForward();
            }

            @Override
            public void onDateClicked() {
                if(mTimeFilter == TimeFilter.CUSTOM){
                    toPickDate();
                }else if(mTimeFilter == TimeFilter.WEEK || mTimeFilter == TimeFilter.MONTH){
                    toPickWeekOrMonth();
                }
            }
        });
        mTrendLineChartSwipeGuide = mParentView.findViewById(R.id.horizontal_swipe_guide);
        mTrendLineChartSwipeGuideArrowLeft = mTrendLineChartSwipeGuide.findViewById(R.id.left_arrow);
        mTrendLineChartSwipeGuideArrowRight = mTrendLineChartSwipeGuide.findViewById(R.id.right_arrow);

        mBackImg = mParentView.findViewById(R.id.backImg);

        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the host activity only when it is not NewMainActivity.
                Activity act = getActivity();
                if (!(act instanceof NewMainActivity)) {
                    act.finish();
                }
            }
        });

        nameRecyclerView = mParentView.findViewById(R.id.nameRecyclerView);
        titleLl = mParentView.findViewById(R.id.top_ll);
        userIcon = mParentView.findViewById(R.id.user_icon);

        mInfoCard = mParentView.findViewById(R.id.info_card);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getActivity());
        // Top padding is the status bar height plus 10 px, and setPadding takes pixels.
        titleLl.setPadding(0, statusBarHeight + 10, 0, 6);

        // entities stays null until here, and the load callback skips refilling the chart while it
        // is null.
        entities = new LinkedList<BodyRoundEntity>();
        weightLineColor = new int[]{0xFF649CFD, 0x0C649CFD};

        mRecent7DaysBt = mParentView.findViewById(R.id.recent_7_days_bt);
        mRecentOneMonthBt = mParentView.findViewById(R.id.recent_one_month_bt);
        mCustomBt = mParentView.findViewById(R.id.custom_bt);
        mShareBt = mParentView.findViewById(R.id.share_bt);
        mTrendEmptyView = mParentView.findViewById(R.id.trend_empty_view);

        mInfoTitleTv = mParentView.findViewById(R.id.info_title_tv);
        mInfoTimeTv = mParentView.findViewById(R.id.info_time_tv);
        mAvgLabelTv = mParentView.findViewById(R.id.avg_label_tv);
        mAvgValueTv = mParentView.findViewById(R.id.avg_value_tv);
        mMaxValueTV = mParentView.findViewById(R.id.max_value_tv);
        mMinValueTv = mParentView.findViewById(R.id.min_value_tv);
        mMaxTimeTv = mParentView.findViewById(R.id.max_time_tv);
        mMinTimeTv = mParentView.findViewById(R.id.min_time_tv);
        mChangeValueTv = mParentView.findViewById(R.id.change_value_tv);
        mChangeIcon = mParentView.findViewById(R.id.change_icon);

        mRecent7DaysBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each range button resets the anchor date to now, so the week or month shown is
                // the one containing today.
                mTodayDate = new Date();
                switchTimeFilter(TimeFilter.WEEK);
            }
        });
        mRecentOneMonthBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mTodayDate = new Date();
                switchTimeFilter(TimeFilter.MONTH);
            }
        });
        mCustomBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mTodayDate = new Date();//管他三七二十一，重置！
                // Clearing both bounds makes the next CUSTOM load fall back to the last seven
                // records and set the bounds from them.
                mCustomStart = null;
                mCustomEnd = null;
                switchTimeFilter(TimeFilter.CUSTOM);
            }
        });
        mShareBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSharePreveiw();
            }
        });

        userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        mInfoCard.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches on the info card feed the gesture detector, so a fling across the card
                // switches tabs; the detector's result decides whether the card consumes the
                // event.
                return mDetector.onTouchEvent(event);
            }
        });

        updateTitleView();

        updateTimeFilterView();

        updateRoleInfo();
    }

    private void toPickWeekOrMonth(){
        getActivity();
    }
    /**
     * Moves the anchor date one period later: one day for TODAY, seven days for WEEK and one month
     * for MONTH. CUSTOM keeps its bounds but still reloads.
     */
    private void onDateForward() {

        switch (mTimeFilter) {
            case TODAY:
                mTodayDate = TimeUtil.getBeforeOrAfterDate(mTodayDate, 1);
                break;
            case WEEK:
                mTodayDate = TimeUtil.getBeforeOrAfterDate(mTodayDate, 7);
                break;
            case MONTH:
                mTodayDate = TimeUtil.getPreOrAfterMonth(mTodayDate, 1);
                break;
        }
        loadData(type);
    }


    /**
     * Mirror of onDateForward: steps back one day, seven days or one month.
     */
    private void onDateBack() {
        switch (mTimeFilter) {
            case TODAY:
                mTodayDate = TimeUtil.getBeforeOrAfterDate(mTodayDate, -1);
                break;
            case WEEK:
                mTodayDate = TimeUtil.getBeforeOrAfterDate(mTodayDate, -7);
                break;
            case MONTH:
                mTodayDate = TimeUtil.getPreOrAfterMonth(mTodayDate, -1);
                break;
        }
        loadData(type);
    }

    private void updateTitleView() {
        mBackImg.setVisibility(View.VISIBLE);
        userIcon.setVisibility(View.VISIBLE);
    }

    private void updateRoleInfo(){
        try {
            // Uses the account's current role icon rather than mRoleInfo, with the default head
            // image as placeholder; any exception, such as from a missing role, is only printed.
            ImageLoad.setIcon(getContext() , userIcon , Account.getInstance(getContext()).getRoleInfo().getIcon_image_path() , R.mipmap.default_head_image);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void toPickDate(){
        // The valid dates reach the picker through a static hand-off, which onActivityResult
        // clears once a result arrives. Unset custom bounds are passed as 0 milliseconds.
        CommonCalendarPickerActivity.sendDatasToPick(datesWithValidData);
        Intent intent = new Intent(getContext(), CommonCalendarPickerActivity.class);
        intent.putExtra("role_id", mRoleInfo.getId());
        intent.putExtra("selectType", 0);
        intent.putExtra("start", mCustomStart != null ? mCustomStart.getTime():0L);
        intent.putExtra("end", mCustomEnd != null ? mCustomEnd.getTime():0L);
        // Request code 100 is what onActivityResult checks for.
        startActivityForResult(intent , 100);

    }

    private void toSharePreveiw(){
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        final Context context = getContext();
        if (context == null) {
            return;
        }

        // The share image is built from the records currently in range, the role, the range text
        // on the info card and the filter.
        BodyCircumferenceShareBitmapGenerator bgg = new BodyCircumferenceShareBitmapGenerator(getContext(), entities, mRoleInfo, mInfoTimeTv.getText().toString(), mTimeFilter);
        bgg.genBitmap(new BodyCircumferenceShareBitmapGenerator.Callback() {
            @Override
            public void onFinish(boolean ok, Bitmap bitmap) {
                // Nothing is shown without a bitmap. Otherwise the image is stored under a name
                // made from the current time to the second, and the share dialog gets that name
                // under FileUtil.PATH_PHOTO_SHARE.
                if (bitmap != null) {
                    String picName = TimeUtil.getCurrentTime("yyyyMMddHHmmss") + ".png";
                    ScreenUtils.storeShotToFile(bitmap, picName);
                    String picPath = FileUtil.PATH_PHOTO_SHARE + picName;
                    ReportShareDialog.show((FragmentActivity) context, true, null, picPath, null, null, null, false, false, -1, null).show();
                }
            }
        });
    }

    /**
     * Custom range bounds; loadData also overwrites them for TODAY, WEEK, MONTH and the
     * seven-record fallback, so the title and the picker reflect the range last loaded.
     */
    private volatile Date mCustomStart;

    private volatile Date mCustomEnd;

    /**
     * Anchor date for TODAY, WEEK and MONTH: the loaded day, week or month is the one that
     * contains it.
     */
    private Date mTodayDate = new Date();

    private void switchTimeFilter(BodyCircumferenceTrendFragment.TimeFilter timeFilter) {
        // The filter is set before reloading because the async load reads mTimeFilter when it
        // runs.
        mTimeFilter = timeFilter;
        updateTimeFilterView();
        loadData(type);
    }

    private void updateTimeFilterView() {
        // Only the button of the active filter gets the highlight drawable; TODAY has no button,
        // so it leaves all three plain.
        boolean next7DaysEnabled = mTimeFilter == TimeFilter.WEEK;
        setTimeBtBk( next7DaysEnabled, mRecent7DaysBt);

        boolean todayEnabled = mTimeFilter == TimeFilter.MONTH;
        setTimeBtBk( todayEnabled, mRecentOneMonthBt);

        boolean customDayEnabled = mTimeFilter == TimeFilter.CUSTOM;
        setTimeBtBk( customDayEnabled, mCustomBt);
    }



    private void setTimeBtBk(boolean selected, TextView view) {
        // A null background removes the highlight from unselected buttons.
        view.setBackground(selected ? getResources().getDrawable(R.drawable.shape_rectangle_white_bg_radius6dp) : null);

    }

    public enum TimeFilter {
        TODAY, WEEK, MONTH, CUSTOM
    }
    /**
     * Starts as CUSTOM with no bounds, so the first load shows the last seven records.
     */
    private volatile TimeFilter mTimeFilter = TimeFilter.CUSTOM;

    @Override
    public void onResume() {
        super.onResume();
        weightLineColor = new int[]{0xFF649CFD, 0x0C649CFD};
        // Tabs are rebuilt and the adapter is refreshed on every resume, so a type no longer in
        // the engine's list falls back through setCurrentTab before the reload.
        initTabs();
        mAdapter.notifyDataSetChanged();
        updateRoleInfo();

        updateTimeFilterView();
        loadData(type);
    }

    private void loadData(BodyCircumferenceParamType type) {
        LogUtil.i(TAG, "loadData type : " + type);
        // The generation is captured now, on the main thread, so the callback can detect a cache
        // drop that happened between posting and finishing.
        final int generation = mCacheGeneration;
        mAsyncHandler.post(new Runnable() {
            @Override
            public void run() {
                // Inside these runnables, type is the method parameter, which shadows the field,
                // so a load draws the type it was started for even if the tab changes meanwhile.
                final Context context = getContext();

                final List<BodyRoundEntity> allEntities;
                final List<BodyRoundEntity> filteredList = new LinkedList<>();
                final List<Date> validDates = new LinkedList<>();
                // A non-empty cache is reused; otherwise every record from the epoch to the end of
                // today is queried, so an empty result is queried again on each load.
                if(null != BodyCircumferenceTrendFragment.this.allEntities && !BodyCircumferenceTrendFragment.this.allEntities.isEmpty()) {
                     allEntities = BodyCircumferenceTrendFragment.this.allEntities;
                }else {
                     allEntities = dataEngine.getDayAvgEntitiesByTime(
                                    mRoleInfo,
                                    TimeUtil.formatDateTime(new Date(0), "yyyy-MM-dd HH:mm:ss"),
                                    TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(new Date()), "yyyy-MM-dd HH:mm:ss"));

                }

                // TODAY bypasses the cache: it queries that day's records from midnight to the end
                // of the day and reverses their order, and it sets both custom bounds to the
                // anchor date.
                if (mTimeFilter == TimeFilter.TODAY) {

                    mCustomStart = mTodayDate;
                    mCustomEnd = mTodayDate;
                    Date zeroTimeOfDay = TimeUtil.getZeroTimeOfDay(mTodayDate);
                    Date endDate = TimeUtil.getEndTimeOfDay(mTodayDate);
                    filteredList.addAll(
                            dataEngine.getEntitiesByTime(mRoleInfo,
                                    TimeUtil.formatDateTime(zeroTimeOfDay, "yyyy-MM-dd HH:mm:ss"),
                                    TimeUtil.formatDateTime(endDate, "yyyy-MM-dd HH:mm:ss")));
                    Collections.reverse(filteredList);

                 } else if(null!=allEntities) {
                    switch (mTimeFilter){
                        case WEEK: {
                            filteredList.clear();
                            // Records are matched by their date parsed at midnight with yyyy-MM-dd
                            // against [start, end). A record dated on the week's last day parses
                            // to that day's midnight, which is below the end-of-day bound, so it
                            // is kept.
                            long logEndTime = TimeUtil.getEndTimeOfDay(TimeUtil.getWeekEnd(mTodayDate)).getTime();
                            long logStartTime = TimeUtil.getZeroTimeOfDay(TimeUtil.getWeekStart(mTodayDate)).getTime();
                            mCustomStart = new Date(logStartTime);
                            mCustomEnd = new Date(logEndTime);
                            for (int i = 0; i < allEntities.size(); ++i) {
                                BodyRoundEntity entity = allEntities.get(i);
                                long entityTime = TimeUtil.getTimestamp(entity.getDate(), "yyyy-MM-dd");
                                if (entityTime >= logStartTime && entityTime < logEndTime) {
                                    filteredList.add(entity);
                                }
                            }
                        }
                        break;
                        case MONTH: {
                            filteredList.clear();
                            long logEndTime = TimeUtil.getEndTimeOfDay(TimeUtil.getMonthEndDay(mTodayDate)).getTime();
                            long logStartTime = TimeUtil.getZeroTimeOfDay(TimeUtil.getMonthStartDay(mTodayDate)).getTime();
                            mCustomStart = new Date(logStartTime);
                            mCustomEnd = new Date(logEndTime);
                            for (int i = 0; i < allEntities.size(); ++i) {
                                BodyRoundEntity entity = allEntities.get(i);
                                long entityTime = TimeUtil.getTimestamp(entity.getDate(), "yyyy-MM-dd");
                                if (entityTime >= logStartTime && entityTime < logEndTime) {
                                    filteredList.add(entity);
                                }
                            }
                        }
                            break;
                        case CUSTOM:{
                            filteredList.clear();
                            // With both bounds set, the range runs from midnight of the start day
                            // to the end of the end day.
                            if(null!=mCustomStart && null!= mCustomEnd){
                                long logStartTime = 0, logEndTime = 0;
                                if (mCustomStart != null) {
                                    logStartTime = TimeUtil.getZeroTimeOfDay(mCustomStart.getTime());
                                }
                                if (mCustomEnd != null) {
                                    logEndTime = TimeUtil.getEndTimeOfDay(mCustomEnd.getTime());
                                } else {
                                    logEndTime = new Date().getTime();
                                }

                                for (int i = 0; i < allEntities.size(); ++i) {
                                    BodyRoundEntity entity = allEntities.get(i);
                                    long entityTime = TimeUtil.getTimestamp(entity.getDate(), "yyyy-MM-dd");
                                    if (entityTime >= logStartTime && entityTime < logEndTime) {
                                        filteredList.add(entity);
                                    }
                                }
                            }else{
                                // Without bounds, the last seven list entries are taken: with 10
                                // records that is indices 3 to 9, and with 4 records it is all of
                                // them. The bounds are then set from the first and last taken
                                // dates, so later loads use them.
                                int start = Math.max(allEntities.size() - 7, 0);
                                for (int i = start; i < allEntities.size(); ++i) {
                                    filteredList.add(allEntities.get(i));
                                }

                                if(!filteredList.isEmpty()) {
                                    BodyRoundEntity firstEntity = filteredList.get(0);
                                    BodyRoundEntity lastEntity = filteredList.get(filteredList.size() - 1);
                                    mCustomStart = new Date(TimeUtil.getTimestamp(firstEntity.getDate(), "yyyy-MM-dd"));
                                    mCustomEnd = new Date(TimeUtil.getTimestamp(lastEntity.getDate(), "yyyy-MM-dd"));
                                }
                            }

                        }
                        break;
                    }

                }
                // Valid dates come from the whole record list, not just the range, and keep only
                // records whose value for this type is present and above zero.
                if(null!=allEntities){
                        for(BodyRoundEntity entity: allEntities){
                            Unit unit = BodyCircumferenceDataEngine.genTypeValuePoint(context, entity, type);
                            if(null!= unit && unit.getValue() > 0) {
                                Date date = new Date(TimeUtil.getTimestamp(entity.getDate(), "yyyy-MM-dd"));
                                validDates.add(date);
                            }
                        }
                    }

                final List<BodyRoundEntity> finalAllEntities = allEntities;

                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The cache is stored before the getContext() check, so a query that
                        // finishes after detach is still kept for the next load. roleChange()
                        // and updateUi() null it and bump the generation, so a load started
                        // before that does not store its result.
                        if (generation == mCacheGeneration) {
                            BodyCircumferenceTrendFragment.this.allEntities = finalAllEntities;
                        }


                        if (getContext() == null) {
                            return;
                        }
                        datesWithValidData = validDates;
                        // notifyTrendView rebuilds the chart points from the refilled list; the
                        // title and info card are updated after it because updateInfoView reads
                        // trendData.
                        if (entities != null) {
                            entities.clear();
                            entities.addAll(filteredList);
                            notifyTrendView(type);
                        }
                        updateTimeTitleText();
                        updateInfoView();


                    }
                });

            }
        });


    }

    private void updateInfoView(){
        Context context = getContext();
        if (context == null) {
            return;
        }

        // The first colour is used for placeholder text and the second for real values.
        final int colorInvalid = Color.parseColor("#3F1D1D1F");
        final int colorActive = Color.parseColor("#D81D1D1F");

        // The header shows the day for TODAY and the period bounds with a day count for WEEK and
        // MONTH. For CUSTOM it shows the bounds, or else the first and last records' dates, or
        // else blank text.
        if (mTimeFilter == TimeFilter.TODAY) {
            mInfoTimeTv.setText(TimeUtil.formatDateTime(mTodayDate, "yyyy/MM/dd"));
            mInfoTitleTv.setText(R.string.today);
        } else {
            switch (mTimeFilter){
                case WEEK: {
                    String endDateStr = TimeUtil.formatDateTime(TimeUtil.getWeekEnd(mTodayDate), "yyyy/MM/dd");
                    String startDateStr = TimeUtil.formatDateTime(TimeUtil.getWeekStart(mTodayDate), "yyyy/MM/dd");
                    // The week title always uses a count of 7.
                    mInfoTitleTv.setText(context.getString(R.string.data_comparison_report_day_tag, String.valueOf(7)));
                    mInfoTimeTv.setText(startDateStr + " ~ " + endDateStr);
                } break;

                case MONTH: {
                String endDateStr = TimeUtil.formatDateTime(TimeUtil.getMonthEndDay(mTodayDate), "yyyy/MM/dd");
                String startDateStr = TimeUtil.formatDateTime(TimeUtil.getMonthStartDay(mTodayDate), "yyyy/MM/dd");
                // The day count shown is the number of days in the month.
                mInfoTitleTv.setText(context.getString(R.string.data_comparison_report_day_tag, String.valueOf(TimeUtil.getGapDaysInclude(TimeUtil.getMonthStartDay(mTodayDate), TimeUtil.getMonthEndDay(mTodayDate)))));
                mInfoTimeTv.setText(startDateStr + " ~ " + endDateStr);
                } break;

                case CUSTOM:{
                    if(null!=mCustomStart && null!= mCustomEnd){
                     String startTimeStr = TimeUtil.formatDateTime(mCustomStart, "yyyy/MM/dd");
                     String endTimeStr = TimeUtil.formatDateTime(mCustomEnd, "yyyy/MM/dd");
                    mInfoTitleTv.setText(context.getString(R.string.data_comparison_report_day_tag, String.valueOf(TimeUtil.getGapDaysInclude(mCustomStart, mCustomEnd))));
                    mInfoTimeTv.setText(startTimeStr + " ~ " + endTimeStr);
                }else if(null!=entities && !entities.isEmpty() ){
                    Date firstDate = new Date(TimeUtil.getTimestamp(entities.get(0).getDate(), "yyyy-MM-dd"));
                    Date lastDate = new Date(TimeUtil.getTimestamp(entities.get(entities.size() - 1).getDate(), "yyyy-MM-dd"));
                    String startTimeStr = TimeUtil.formatDateTime(firstDate, "yyyy/MM/dd");
                    String endTimeStr = TimeUtil.formatDateTime(lastDate, "yyyy/MM/dd");
                    mInfoTitleTv.setText(context.getString(R.string.data_comparison_report_day_tag, String.valueOf(TimeUtil.getGapDaysInclude(firstDate, lastDate))));
                    mInfoTimeTv.setText(startTimeStr + " ~ " + endTimeStr);
                }else {
                    mInfoTitleTv.setText("");
                    mInfoTimeTv.setText("");
                }}

            }
        }

        mAvgLabelTv.setText(getAvgLabel(type));

        // Statistics need at least one point. Maximum and minimum start from the first point, and
        // a later point replaces them only when strictly greater or smaller, so ties keep the
        // earliest time.
        if (trendData != null && !trendData.isEmpty()) {
            String maxTimeStr;
            String minTimeStr;
            float max = trendData.get(0).getValue();
            // TODAY points carry a full date-time and show HH:mm; the other filters carry a date
            // and show yyyy/MM/dd.
            if (mTimeFilter == TimeFilter.TODAY) {
                maxTimeStr = TimeUtil.dateFormatChange(trendData.get(0).getExtX(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
            } else {
                maxTimeStr = TimeUtil.dateFormatChange(trendData.get(0).getExtX(), "yyyy-MM-dd", "yyyy/MM/dd");
            }
            float min = max;
            minTimeStr = maxTimeStr;
            float sum = 0;
            float avg;
            float change;

            mMaxTimeTv.setVisibility(View.VISIBLE);
            mMinTimeTv.setVisibility(View.VISIBLE);
            // Change is the last point minus the first. For example, values 30, 32 and 31 give an
            // average of 31, a maximum of 32, a minimum of 30 and a change of +1, shown as 1 with
            // the up icon.
            change = -trendData.get(0).getValue() + trendData.get(trendData.size() - 1).getValue();
            for (Unit unit : trendData) {
                sum += unit.getValue();

                if (unit.getValue() > max) {
                    max = unit.getValue();
                    if (mTimeFilter == TimeFilter.TODAY) {
                        maxTimeStr = TimeUtil.dateFormatChange(unit.getExtX(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
                    } else {
                        maxTimeStr = TimeUtil.dateFormatChange(unit.getExtX(), "yyyy-MM-dd", "yyyy/MM/dd");
                    }
                }

                if (unit.getValue() < min) {
                    min = unit.getValue();
                    if (mTimeFilter == TimeFilter.TODAY) {
                        minTimeStr = TimeUtil.dateFormatChange(unit.getExtX(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
                    } else {
                        minTimeStr = TimeUtil.dateFormatChange(unit.getExtX(), "yyyy-MM-dd", "yyyy/MM/dd");
                    }
                }
            }
            avg = sum / trendData.size();
            mAvgValueTv.setText(Account.getInstance(context).getLengthStr(avg));
            mAvgValueTv.setTextColor(colorActive);

            mMaxValueTV.setText(Account.getInstance(context).getLengthStr(max));
            mMaxValueTV.setTextColor(colorActive);
            mMaxTimeTv.setText(maxTimeStr);

            mMinValueTv.setText(Account.getInstance(context).getLengthStr(min));
            mMinValueTv.setTextColor(colorActive);
            mMinTimeTv.setText(minTimeStr);

            String changeDesc = "";
            // A change of 0.01 or less leaves changeDesc empty, which hides the icon; the text
            // always shows the absolute value.
            if (Math.abs(change) > 0.01f) {
                changeDesc = "";
                if (change > 0) {
                    changeDesc = "+";
                    mChangeIcon.setImageResource(R.mipmap.change_up_icon2);
                } else {
                    changeDesc = "-";
                    mChangeIcon.setImageResource(R.mipmap.change_down_icon2);
                }
            }
            mChangeValueTv.setText(Account.getInstance(context).getLengthStr(Math.abs(change)));
            mChangeValueTv.setTextColor(colorActive);

            mChangeIcon.setVisibility(!TextUtils.isEmpty(changeDesc) ? View.VISIBLE : View.GONE);

        } else {
            // empty view
            mAvgValueTv.setText("--");
            mAvgValueTv.setTextColor(colorInvalid);

            mMaxValueTV.setText("--");
            mMaxValueTV.setTextColor(colorInvalid);
            mMaxTimeTv.setVisibility(View.GONE);

            mMinValueTv.setText("--");
            mMinValueTv.setTextColor(colorInvalid);
            mMinTimeTv.setVisibility(View.GONE);

            mChangeValueTv.setText("--");
            mChangeValueTv.setTextColor(colorInvalid);

            mChangeIcon.setVisibility(View.GONE);

        }

    }



    /**
     * 获取当前类型的平均值label
     */
    private String getAvgLabel(BodyCircumferenceParamType type) {
        String valueText = "";

        Context context = getContext();
        if (context == null) {
            return valueText;
        }

        // The label is the average text followed by the height unit in brackets, or only the text
        // when the account gives no unit; with no context the empty string is returned.
        valueText = context.getString(R.string.average);
        String unit = Account.getInstance(context).getHeightUnitStr();
        unit = !TextUtils.isEmpty(unit) ?("(" + unit + ")") : "";
        valueText += unit;
        return valueText;
    }

    private void updateTimeTitleText() {
        final Date nowDate = new Date();
        TimeUtil.isSameYear(nowDate, mTodayDate);
        final boolean today = TimeUtil.isSameDay(nowDate, mTodayDate);

        // Defaults are back arrow on and more icon off; CUSTOM overrides both below.
        mDateSelectTabView.setBackArrowEnable( true);
        mDateSelectTabView.setMoreIconEnable( false);
        if (mTimeFilter == TimeFilter.TODAY) {
            // On TODAY, forward is disabled once the anchor date is today.
            mDateSelectTabView.setForwardArrowEnable(!today);
            if (entities != null && !entities.isEmpty()) {
                // After the reverse in loadData, entry 0 is the first record of the reversed day
                // list, and its date-time becomes the title.
                BodyRoundEntity lastEntity = entities.get(0);
                Date lastDate = new Date(TimeUtil.getTimestamp(lastEntity.getDate(), "yyyy-MM-dd HH:mm:ss"));
                mDateSelectTabView.updateDateTitle(formatDateTime(lastDate, nowDate));
            } else {
                mDateSelectTabView.updateDateTitle( formatDateTime(mTodayDate, nowDate));
            }

        } else {
            switch (mTimeFilter){
                case WEEK: {

                    String endDateStr = formatDateTime(TimeUtil.getWeekEnd(mTodayDate), nowDate);
                    String startDateStr = formatDateTime(TimeUtil.getWeekStart(mTodayDate), nowDate);
                    mDateSelectTabView.updateDateTitle( startDateStr + " - " + endDateStr);
                    // Forward is disabled when the period's last day is today or later, as with
                    // the week that contains today, so the arrow cannot reach a later period.
                    mDateSelectTabView.setForwardArrowEnable(
                            TimeUtil.getZeroTimeOfDay(TimeUtil.getWeekEnd(mTodayDate)).getTime() >= TimeUtil.getZeroTimeOfDay(nowDate).getTime() ? false : true);
                }break;

                case MONTH:{
                    String endDateStr = formatDateTime(TimeUtil.getMonthEndDay(mTodayDate), nowDate);
                    String startDateStr = formatDateTime(TimeUtil.getMonthStartDay(mTodayDate), nowDate);
                    mDateSelectTabView.updateDateTitle(startDateStr + " - " + endDateStr);
                    mDateSelectTabView.setForwardArrowEnable(
                            TimeUtil.getZeroTimeOfDay(TimeUtil.getMonthEndDay(mTodayDate)).getTime() >= TimeUtil.getZeroTimeOfDay(nowDate).getTime() ? false : true);
                }break;

                case CUSTOM:{

                    // Custom ranges cannot be stepped, so both arrows are disabled and the more
                    // icon is enabled instead.
                    mDateSelectTabView.setForwardArrowEnable(false);
                    mDateSelectTabView.setBackArrowEnable(false);
                    mDateSelectTabView.setMoreIconEnable(true);
                    if(null!=mCustomStart && null!= mCustomEnd){
                    String startTimeStr = formatDateTime(mCustomStart, nowDate);
                    String endTimeStr = formatDateTime(mCustomEnd, nowDate);
                    mDateSelectTabView.updateDateTitle( startTimeStr + " - " + endTimeStr);
                } else if(null!=entities && !entities.isEmpty() ){
                    Date firstDate = new Date(TimeUtil.getTimestamp(entities.get(0).getDate(), "yyyy-MM-dd"));
                    Date lastDate = new Date(TimeUtil.getTimestamp(entities.get(entities.size() - 1).getDate(), "yyyy-MM-dd"));
                    String startTimeStr = formatDateTime(firstDate, nowDate);
                    String endTimeStr = formatDateTime(lastDate, nowDate);
                    mDateSelectTabView.updateDateTitle( startTimeStr + " - " + endTimeStr);
                }else{
                        mDateSelectTabView.updateDateTitle("--");
                    }
                }break;

            }
        }
    }

    /**
     * Drops the year when the date falls in the same year as now: MM/dd, otherwise MM/dd/yyyy.
     */
    private String formatDateTime(Date date, Date now) {

        final boolean sameYear = TimeUtil.isSameYear(date, now);

        return TimeUtil.formatDateTime(date, sameYear ? "MM/dd" : "MM/dd/yyyy");
    }

    public void notifyTrendView(BodyCircumferenceParamType type) {
        // Points with a missing or non-positive value for the type are skipped, so records without
        // this measure are left out of the chart.
        trendData.clear();
        if(null!=entities && !entities.isEmpty()) {
            for (BodyRoundEntity entity : entities) {
                Unit unit = BodyCircumferenceDataEngine.genTypeValuePoint(getContext(), entity, type);
                if(null!= unit && unit.getValue() > 0) {
                    trendData.add(unit);
                }
            }
        }
        // No goal unit is passed, so the chart gets null for it.
        BodyCircumferenceTrendFragment.this.initTypeView(weightLineColor,null,trendData, type);
    }

    public void initTypeView( int[] lineColor, final Unit unit, final List<Unit> data,
                              final BodyCircumferenceParamType type) {
        // The chart and the tips icon are looked up on every call rather than kept in fields.
        final SizeSuitLines trendView = mParentView.findViewById(R.id.trendView);
        View tipsView = mParentView.findViewById(R.id.trend_tips_icon);
        if (data != null && !data.isEmpty()) {
            trendView.setVisibility(View.VISIBLE);
            tipsView.setVisibility(View.VISIBLE);
            // The tips icon is shown only when there is data, and it opens a dialog that joins two
            // description strings with a blank line.
            tipsView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    new SmallTipsDialog(getActivity(), getString(R.string.trend_tips), getString(R.string.trend_tips_des1)+"\n\n"+getString(R.string.trend_tips_des2)).show();
                }
            });
            mTrendEmptyView.setVisibility(View.GONE);

            // This fragment receives the chart's edge and point callbacks, and checkIndex only
            // logs.
            trendView.setEdgeImp(BodyCircumferenceTrendFragment.this);
            trendView.setPointImp(BodyCircumferenceTrendFragment.this);
            trendView.setPointTextSize(12);
            trendView.setXySize2(12);
            trendView.setDataLineWidth(ViewUtil.dip2px(getContext(), 2));
            final int[] finalLineColor = lineColor;
            // Feeding the chart is posted to the main queue, so it runs after the current message
            // even though this code is already on the main thread.
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    trendView.setDefaultOneLineColor(finalLineColor);
                    trendView.setGoalUnit(unit);
                    trendView.setTimeFormatHour(mTimeFilter == TimeFilter.TODAY);
                    trendView.feedWithAnim(data, "size");
                    // The visible date section spans all points, from index 0 to size - 1.
                    trendView.setDateSection(0, data.size() - 1);

                    // The swipe guide runs only with more than 7 points while the account flag is
                    // on; the first scale change on the chart stops it and switches the flag off.
                    if(data.size() > 7 && Account.getInstance(trendView.getContext()).getTrendLineChartSwipeGuideEnabled()){
                        startTrendGuideAnim();

                        trendView.setScaleChangeListener(new SizeSuitLines.ScaleChangeListener() {
                            @Override
                            public void onScaleChange() {
                                stopTrendGuideAnim();
                                Account.getInstance(trendView.getContext()).setTrendLineChartSwipeGuideEnabled(false);

                            }
                        });
                    }else {
                        // Otherwise any running guide is stopped and hidden.
                        stopTrendGuideAnim();
                    }
                }
            });

        } else {
            trendView.setVisibility(View.GONE);
            tipsView.setVisibility(View.GONE);
            mTrendEmptyView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Index of the selected tab in nameIdList, changed by taps, flings and setCurrentTab.
     */
    private int mCurPosition;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i(TAG, "onActivityResult");
        // Only a successful result for request 100 from toPickDate is handled, and the static date
        // hand-off is cleared afterwards.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            ArrayList<Date> selectDate = (ArrayList<Date>) data.getSerializableExtra("selectDate");
            ArrayList<Date> allSelectDate = (ArrayList<Date>) data.getSerializableExtra("allSelectDate");
            updateDateSelection(selectDate , allSelectDate);
            CommonCalendarPickerActivity.clearDatasToPick();
        }
    }

    private void updateDateSelection(ArrayList<Date> selectDate, ArrayList<Date> allSelectDate) {
        // No date or a single picked date is ignored; otherwise the first and last entries of
        // allSelectDate become the custom bounds and CUSTOM is reloaded.
        if(allSelectDate.isEmpty() || allSelectDate.size() == 1){
            return;
        }
        mCustomStart = allSelectDate.get(0);
        mCustomEnd = allSelectDate.get(allSelectDate.size() - 1);
        switchTimeFilter(TimeFilter.CUSTOM);
    }

    @Override
    public void requestLeftEdge(SizeSuitLines graphView, int[] dates) {

    }

    @Override
    public void checkIndex(SizeSuitLines graphView, int index) {
        LogUtil.i(TAG , "+++mCurPosition+++"+mCurPosition+"++++index++"+index);
    }

    public SuitLines getTypeTrendView(View v) {
        return v.findViewById(R.id.trendView);
    }

    private class UpdataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is compared against ROLE_CHANGE, the only action registered for this
            // receiver.
            if (intent.getAction().equals(ROLE_CHANGE)) {
                roleChange();
            }
        }
    }

    /**
     * Tab row holding the name radio button and the index indicator; clicks anywhere on the row
     * are handled here.
     */
    private class NameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RadioButton radioButton;
        View threadIndexIv;

        NameViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.rb);
            threadIndexIv = itemView.findViewById(R.id.trend_index_iv);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            LogUtil.i(TAG , "++onClick+++");
            // A tap on the checked tab does nothing. Otherwise the selection moves, the type is
            // set when the position lies inside nameIdList, both rows are rebound and data
            // reloads.
            if (!radioButton.isChecked()) {
                int clickPosition = getAdapterPosition();
                int prePosition = mCurPosition;
                mCurPosition = clickPosition;
                if(nameIdList != null && nameIdList.size() > mCurPosition){
                    type = nameIdList.get(mCurPosition);
                }
                mAdapter.notifyItemChanged(prePosition);
                mAdapter.notifyItemChanged(mCurPosition);
                clickChange();
            }
        }
    }

    private class MyRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NameViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.radiobutton_unit1, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
           // Each bind derives the checked state from mCurPosition, so notifyItemChanged on the
           // old and new rows is enough to move the selection.
           BodyCircumferenceParamType  typeId = nameIdList.get(position);

            ((NameViewHolder) holder).radioButton.setText(BodyCircumferenceParamType.getName(getActivity(),typeId));
            if (mCurPosition == position) {
                ((NameViewHolder) holder).radioButton.setChecked(true);
                ((NameViewHolder) holder).threadIndexIv.setVisibility(View.VISIBLE);
                Drawable background = ((NameViewHolder) holder).threadIndexIv.getBackground();
                // The indicator is tinted only when its background is a GradientDrawable.
                if(background instanceof GradientDrawable){
                    ((GradientDrawable) background).setColor(weightLineColor[0]);
                }
                ((NameViewHolder) holder).radioButton.setTextColor(weightLineColor[0]);
            } else {
                ((NameViewHolder) holder).radioButton.setChecked(false);
                ((NameViewHolder) holder).threadIndexIv.setVisibility(View.INVISIBLE);
                ((NameViewHolder) holder).radioButton.setTextColor(Color.parseColor("#A51D1D1F"));
            }
        }

        @Override
        public int getItemCount() {
            // A null tab list shows no rows.
            return nameIdList == null ? 0 : nameIdList.size();
        }
    }

    private class MyOnScrollListener extends RecyclerView.OnScrollListener {

        private int firstVisibleItemPosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            LinearLayoutManager layoutManager = null;
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            }
            if (layoutManager == null) {
                return;
            }
            // Records the first visible position after each scroll, for use when centring the
            // selected tab.
            firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        }
    }

    private class ItemDivider extends RecyclerView.ItemDecoration {
        /**
         * Offsets come from 15 dip and 20 dip: the first tab gets dp10 on the left, the last gets
         * dp8 on the left and dp10 on the right, and the rest get dp8 on the left.
         */
        private int dp8 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                getResources().getDisplayMetrics());
        private int dp10 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                getResources().getDisplayMetrics());

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
                outRect.set(dp10, 0, 0, 0);
            } else if (position == nameIdList.size() - 1) {
                outRect.set(dp8, 0, dp10, 0);
            } else {
                outRect.set(dp8, 0, 0, 0);
            }
        }
    }
    /**
     * Every tab change, whether by tap or fling, reloads through here.
     */
    private void clickChange() {
        LogUtil.i(TAG,"clickChange type "+type);
        loadData(type);
    }

    private void scrollRecyclerViewToProperPosition() {
        try {
            int childCount = nameRecyclerView.getLayoutManager().getChildCount();//可见的child数量
            // Example: with 5 visible children, first visible 0 and selected 4, the offset is 4 -
            // 0 - 2 = 2. The strip then scrolls by the left of child 4 minus the left of child 2,
            // bringing the tab to the middle. Tabs at or left of centre do not scroll.
            int offsetCount = mCurPosition - mOnScrollListener.firstVisibleItemPosition - childCount / 2;
            if (offsetCount > 0) {
                int itemLeft = nameRecyclerView.getChildAt(mCurPosition - mOnScrollListener.firstVisibleItemPosition).getLeft();
                int centerLeft = nameRecyclerView.getChildAt(childCount / 2).getLeft();
                int dx = itemLeft - centerLeft;
                nameRecyclerView.scrollBy(dx, 0);
            }
        } catch (Exception e) {
            // Any failure, such as a missing layout manager or child, is printed and the strip
            // stays where it is.
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView.
        EventBus.getDefault().unregister(this);
        stopTrendGuideAnim();
    }

    private void startTrendGuideAnim(){
        // An existing animator is cancelled and restarted. A new one runs from -20 dip to 20 dip
        // over 1000 ms, repeating forever and reversing on each repeat.
        if(mTrendLineChartSwipeGuideAnim != null){
            mTrendLineChartSwipeGuideAnim.cancel();
        }else {
            mTrendLineChartSwipeGuideAnim = ValueAnimator.ofFloat(ViewUtil.dip2px(getContext(),-20), ViewUtil.dip2px(getContext(), 20));
            mTrendLineChartSwipeGuideAnim.setInterpolator(new AccelerateInterpolator());
            mTrendLineChartSwipeGuideAnim.setDuration(1000);
            mTrendLineChartSwipeGuideAnim.setRepeatCount(ValueAnimator.INFINITE);
            mTrendLineChartSwipeGuideAnim.setRepeatMode(ValueAnimator.REVERSE);
            final View trendView = mParentView.findViewById(R.id.trendView);
            mTrendLineChartSwipeGuideAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (Float) animation.getAnimatedValue();
                    int trendWidth = trendView.getWidth();
                    int trendHeight = trendView.getHeight();
                    // The guide is shown only once the chart has a size, and it is centred
                    // vertically: a 400 px chart and a 60 px guide give y = 200 - 30 = 170. The
                    // two arrows move in opposite directions.
                    if(trendWidth > 0 && trendHeight > 0) {
                        mTrendLineChartSwipeGuide.setVisibility(View.VISIBLE);
                        int guideHeight = mTrendLineChartSwipeGuide.getHeight();
                        mTrendLineChartSwipeGuide.setY(trendHeight / 2 - guideHeight / 2);
                        mTrendLineChartSwipeGuideArrowLeft.setTranslationX(value);
                        mTrendLineChartSwipeGuideArrowRight.setTranslationX(-value);
                    }else {
                        mTrendLineChartSwipeGuide.setVisibility(View.GONE);
                    }
                }
            });
        }
        mTrendLineChartSwipeGuideAnim.start();
    }


    private void stopTrendGuideAnim(){
        if(mTrendLineChartSwipeGuideAnim !=null ){
            mTrendLineChartSwipeGuideAnim.cancel();
            // Nulling the animator makes the next start build a new one; the guide is hidden even
            // when no animator existed.
            mTrendLineChartSwipeGuideAnim = null;
        }
        mTrendLineChartSwipeGuide.setVisibility(View.GONE);
    }
}
