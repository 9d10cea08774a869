/*
 * Shows weighing history as a month-grouped list that pages in older records, and lets the user
 * collapse months, delete records and pick two records to compare. All querying and list building
 * runs on one private HandlerThread: executeLoadMore fetches matching records, tidyMap files them
 * into monthMap by year-month, iteratorMap flattens the months into row objects with headers and
 * per-row deltas, and sortAndSetupItemsState reapplies the delete and compare selections. Each
 * result then goes as a message to the main-thread handler, which swaps the rebuilt list into the
 * adapter and refreshes it. The loadingMore flag is raised before every load and cleared only by
 * that handler, so paging and filter changes wait for the previous load to finish. The layout is
 * inflated asynchronously, so view-dependent calls such as toCompare and updateDeviceType only act
 * once inflation has finished.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.adapter.HistoryRecyclerviewAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityHistoryBinding;
import com.solbevio.btcontrol.dialog.WeightTimeTipDialog;
import com.solbevio.btcontrol.utils.WeightTimeFilterUtils;
import com.solbevio.code.code.bodystatuslabel.BodyStatusLabelEngine;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.PoundUtil;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.WeightHistoryHelp;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.HeaderTimeScaleSelectViewManager;
import com.solbevio.code.view.WeightTimeFilter;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.code.view.recyclerview.WrapContentLinearLayoutManager;
import com.solbevio.community.Utils.WeightTrendDataLogic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 称重记录界面
 */
public class WeightListFragment extends LazyFragment implements HistoryRecyclerviewAdapter.ItemListener, View.OnClickListener {
    private static final String TAG = "HistoryActivity";

    /**
     * Extra keys under which onClick sends the two compared records to the share screen; the
     * left-hand pick goes under the current key and the right-hand pick under the last key.
     */
    public static final String INTENT_KEY_CURRENT_WEIGHT = "current_weight";
    public static final String INTENT_KEY_LAST_WEIGHT = "last_weight";
    /**
     * Drives the list and supplies the visible positions that dealWithLoadMore uses to detect that
     * the last row is on screen.
     */
    private LinearLayoutManager wrapContentLinearLayoutManager;
    /**
     * Pick mode, read from RecordActivity each time compare mode is toggled; when true, confirming
     * a comparison returns both records as the activity result instead of opening the share
     * screen.
     */
    private boolean isBack;
    /**
     * Raised on the main thread before each load and cleared only by the result handler; while it
     * is set, scrolling starts no new page and switchTimeFilter ignores filter changes.
     */
    private volatile boolean loadingMore = false;
    /**
     * Set once a page returns fewer than 15 matching records; it stops scroll-triggered paging
     * until reloadData clears it.
     */
    private boolean noMoreData = false;
    HistoryRecyclerviewAdapter adapter;
    /**
     * Message codes for the result handler; only LOAD_DATA gets the end-of-data check and a ranged
     * refresh, while the other two codes cause a full refresh.
     */
    private static final int HID_AND_SHOW_DATA = 0;
    private static final int LOAD_DATA = 1;
    private static final int COMPARE_AND_DELETE_DATA = 2;
    //已收起的月份
    public volatile List<String> closeMonth = new ArrayList<>();
    //查询，并构造数据成员的工具类
    WeightTrendDataLogic dataLogic;
    //以月为维度，将数据分门别类存入的本地缓存Map
    volatile HashMap<String, MonthDataSet> monthMap;
    //数据列表及数据对应标签的缓存
    private volatile Map<Long, Boolean> weightStatusMap = new HashMap<>();
    //当前时间段筛选对象
    private volatile WeightTimeFilter mWeightTimeFilter = WeightTimeFilter.ALL_DAY;
    //设备数据类型
    private RecordActivity.DeviceType mDeviceType = RecordActivity.DeviceType.HomeDevice;


    //当前展示数据集合的对象, 上面对它多线程操作, 加个volatile修饰, 以免出现更新问题
    volatile List<WeightHistoryHelp> historyHelps;


    /**
     * Bound to the looper of the thread that constructs the fragment, it receives every finished
     * worker job and publishes the rebuilt list to the adapter, so adapter and view updates never
     * run on the worker.
     */
    private Handler handler = new Handler(msg -> {
        //代表localhelpItems集合修改前的size值
        int itemCount = adapter.getItemCount();
        // The volatile field is read once, so the list handed to the adapter and the empty check
        // below refer to the same instance.
        List<WeightHistoryHelp> data = historyHelps;
        //将修改后的数据集合设置给适配器，到时候会触发去更新适配器new data的大小
        adapter.setData(data, false);
        //通知原数据集合发生变化
        final int sizeDelta = adapter.getItemCount() - (itemCount - 1);
        // arg1 is the number of matching records the page gathered; a page falls short of 15 only
        // when the query ran out. For example, 9 records followed by an empty batch gives arg1 9
        // and marks the end.
        if (msg.arg1 < 15 && msg.what == LOAD_DATA) {
            noMoreData = true;
            adapter.setNoMoreData(true);
        }
        // Pages normally grow the list, so only the tail is refreshed: with 31 rows before and 46
        // after, start is 31 - 16 = 15 and 31 rows from position 15 are redrawn. A shrink of two
        // or more rows, or any other message code, falls back to a full refresh.
        if (msg.what == LOAD_DATA && (adapter.getItemCount() - (itemCount - 1) >= 0)) {
            int start = (itemCount - 16 >= 0 ? itemCount - 16 : 0);
            int sizeDelta1 = adapter.getItemCount() - start;
            LogUtil.i(TAG, "+++itemCount+++" + adapter.getItemCount() + " sizeDelta : " + sizeDelta1);
            adapter.notifyItemRangeChanged(start, sizeDelta1);
        } else {
            adapter.notifyDataSetChanged();
        }
        // With no rows, the list is swapped for the empty-data placeholder; this also covers a
        // filter that matches nothing.
        if (data == null || data.size() == 0) {
            WeightListFragment.this.recyclerView.setVisibility(View.GONE);
            WeightListFragment.this.emptyLayout.setVisibility(View.VISIBLE);
            WeightListFragment.this.emptyTipText.setText(R.string.share_no_weight_data_tip);
            WeightListFragment.this.emptyTipText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.data_empty, 0, 0);
        } else {
            WeightListFragment.this.recyclerView.setVisibility(View.VISIBLE);
            WeightListFragment.this.emptyLayout.setVisibility(View.GONE);
        }

        // Cleared last, so a new load cannot start before this result has been applied.
        loadingMore = false;
        return false;
    });


    /**
     * Runs on the worker after each rebuild. The rows are fresh objects, so the delete and compare
     * flags are restored by matching each row's weight time against the two selection lists. Every
     * row sharing a selected weight time is flagged, and so is a collapsed month header, because
     * it carries its month's last record time.
     */
    private void sortAndSetupItemsState() {
        Map<String, WeightHistoryHelp> weightHistoryHelpListMap = new HashMap<>();
        Map<String, WeightHistoryHelp> weightHistoryHelpComListMap = new HashMap<>();
        if (weightHistoryHelpList != null) {
            for (WeightHistoryHelp weightHistoryHelp : weightHistoryHelpList) {
                weightHistoryHelpListMap.put(weightHistoryHelp.getWeightTime(), weightHistoryHelp);
            }
        }
        if (weightHistoryHelpComList != null) {
            for (WeightHistoryHelp helpComListItem : weightHistoryHelpComList) {
                weightHistoryHelpComListMap.put(helpComListItem.getWeightTime(), helpComListItem);
            }
        }

        // A local copy of the volatile field, so the loop works on one list even if reloadData
        // swaps the field meanwhile.
        List<WeightHistoryHelp> historyHelps = this.historyHelps;
        if (historyHelps != null) {
            for (int i = 0; i < historyHelps.size(); i++) {
                WeightHistoryHelp help = historyHelps.get(i);
                if (help != null) {
                    WeightHistoryHelp deleteHelp = weightHistoryHelpListMap.get(help.getWeightTime());
                    WeightHistoryHelp selectHelp = weightHistoryHelpComListMap.get(help.getWeightTime());
                    help.setDelete(deleteHelp != null);
                    help.setSelect(selectHelp != null);
                }
            }
        }
    }


    private ActivityHistoryBinding mBinding;

    private ImageView timeTipsIcon;
    private WeightTimeTipDialog mWeightTimeTipDialog;
    RecyclerView recyclerView;
    private LinearLayout rootFl;
    private LinearLayout emptyLayout;
    private TextView emptyTipText;
    public TextView mCancelCompareTv;
    public TextView mSureTv;

    public TextView mLeftWeightTv;
    public TextView mLeftTimeTv;
    public TextView mRightWeightTv;
    public TextView mRightDateTv;
    private TextView mDurationTv;
    private TextView weightType;
    public LinearLayout mLeftValueLl;
    public LinearLayout mRightValueLl;
    public TextView mLeftNoSelectTv;
    public TextView mRightNoSelectTv;

    /**
     * First and second picked rows in selection order; onClick needs both before it confirms a
     * comparison.
     */
    private WeightHistoryHelp weightHistoryHelpLeft;
    private WeightHistoryHelp weightHistoryHelpRight;

    private FrameLayout deleteLl;
    private TextView deleteSum;
    private TextView deleteTv;
    /**
     * Launch command set through setCmd; the value compare opens compare mode once inflation
     * finishes, and only for home devices.
     */
    private String mCmd;

    private View rootView;

    /**
     * Rows currently ticked for deletion, as last reported by the adapter through deleteWeight.
     */
    private volatile List<WeightHistoryHelp> weightHistoryHelpList;
    /**
     * Rows currently picked for comparison, as reported through selecte; the first two fill the
     * comparison panel.
     */
    private volatile List<WeightHistoryHelp> weightHistoryHelpComList;

    private HeaderTimeScaleSelectViewManager mHeaderTimeScaleSelectViewManager;
    private VenueRecordListManager mVenueRecordListManager;
    private Handler mAsyncHandler;
    /**
     * The single worker thread. Every data job is posted to it, so loads, month toggles and
     * deletions run one at a time in posting order and share monthMap and closeMonth without
     * locks.
     */
    private HandlerThread mAsyncThread = new HandlerThread(TAG + "-Async");

    @Override
    public void onDestroy() {
        super.onDestroy();
        // quitSafely lets the messages already due run and then stops the looper, so jobs posted
        // after this point are dropped.
        mAsyncThread.quitSafely();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The worker is started before any view exists, because the inflation callback in
        // onCreateView posts the first load to it.
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        // The observer is tied to the fragment's lifecycle. A label change for any record reloads
        // the list from the first page, since label flags are only computed while a page loads.
        LiveDataBus.get().with("WEIGHT_STATUS_LABEL_UPDATE_ACTION").observe(this, value -> {
            if (value instanceof WeightEntity) {
                WeightEntity weightEntity = (WeightEntity) value;
                onWeightStatusLabelChange(weightEntity);
            }
        });
    }

    /**
     * Returns an empty full-size FrameLayout at once and inflates the real layout off the main
     * thread. All view lookups, collections, the adapter and the first load are set up in the
     * callback, so anything that needs them must wait for it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_HISTORY_PV");
        //占位视图，异步加载完成后放入真实视图
        FrameLayout stubLayoutParams = new FrameLayout(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        stubLayoutParams.setLayoutParams(params);
        AsyncLayoutInflater asyncLayoutInflater = new AsyncLayoutInflater(getContext());
        asyncLayoutInflater.inflate(R.layout.activity_history, null, new AsyncLayoutInflater.OnInflateFinishedListener() {
            @Override
            public void onInflateFinished(@NonNull View view, int resid, @Nullable ViewGroup parent) {
            // The fragment may have been detached while inflating; in that case nothing is set up
            // and the placeholder stays empty.
            if (getActivity() == null) {
                return;
            }
            Context context = WeightListFragment.this.getContext();
            WeightListFragment.this.rootView = view;
            WeightListFragment.this.mBinding = ActivityHistoryBinding.bind(rootView);
            weightType = rootView.findViewById(R.id.weightType);
            recyclerView = rootView.findViewById(R.id.recyclerView);
            emptyLayout = rootView.findViewById(R.id.emptyLayout);
            emptyTipText = rootView.findViewById(R.id.emptyTipText);
            rootFl = rootView.findViewById(R.id.rootLayout_list_comp);
            mLeftWeightTv = rootView.findViewById(R.id.left_weight_tv);
            mLeftTimeTv = rootView.findViewById(R.id.left_time_tv);
            mRightWeightTv = rootView.findViewById(R.id.right_weight_tv);
            mRightDateTv = rootView.findViewById(R.id.right_date_tv);
            mDurationTv = rootView.findViewById(R.id.duration_tv);
            mSureTv = rootView.findViewById(R.id.sure_tv);
            mCancelCompareTv = rootView.findViewById(R.id.canle_compare_tv);
            mLeftValueLl = rootView.findViewById(R.id.left_value_ll);
            mRightValueLl = rootView.findViewById(R.id.right_value_ll);
            mLeftNoSelectTv = rootView.findViewById(R.id.left_no_select_tv);
            mRightNoSelectTv = rootView.findViewById(R.id.right_no_select_tv);
            deleteLl = rootView.findViewById(R.id.delete_ll);
            deleteSum = rootView.findViewById(R.id.sum_tv);
            deleteTv = rootView.findViewById(R.id.delete_tv);

            //时间段选择
            mHeaderTimeScaleSelectViewManager = new HeaderTimeScaleSelectViewManager(mBinding.headerTimeFilterView,
                    mWeightTimeFilter,
                    new HeaderTimeScaleSelectViewManager.DateScaleChangeListener() {
                        @Override
                        public void onTimeScaleChanged(WeightTimeFilter scale) {
                            switchTimeFilter(scale);
                        }
                    });

            //数据对比
            mBinding.dataCompareBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof RecordActivity) {
                        ((RecordActivity) activity).onBack(R.string.history_data_compare_txt);
                    }
                }
            });
            //数据导出
            mBinding.dataExportBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof RecordActivity) {
                        ((RecordActivity) activity).onBack(R.string.data_export);
                    }
                }
            });

            timeTipsIcon = rootView.findViewById(R.id.time_tips_icon);
            timeTipsIcon.setOnClickListener((View v) -> {
                showtTimeFilterTipsDialog();
            });

            deleteTv.setOnClickListener(WeightListFragment.this);
            mSureTv.setOnClickListener(WeightListFragment.this);
            mCancelCompareTv.setOnClickListener(WeightListFragment.this);
            // The collections are created before the adapter and the first load, because both read
            // them.
            dataLogic = new WeightTrendDataLogic(getActivity());
            monthMap = new HashMap<>();
            historyHelps = new LinkedList<>();
            weightHistoryHelpList = new LinkedList<>();
            weightHistoryHelpComList = new LinkedList<>();
            if (context != null) {
                weightType.setText(context.getString(R.string.reportWeight, StandardUtil.getWeightExchangeUnit(getActivity())));
            }
            try {
                wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

                //noinspection ConstantConditions
                recyclerView.setLayoutManager(wrapContentLinearLayoutManager);
                //noinspection unchecked
                adapter = new HistoryRecyclerviewAdapter(getActivity(), historyHelps, recyclerView);
                recyclerView.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Item animations are turned off so that the range refreshes from the result handler
            // redraw in place without change animations.
            recyclerView.setItemAnimator(null);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    dealWithLoadMore(dy, wrapContentLinearLayoutManager);
                }
            });
            //加载第一页数据
            loadingMore = true;
            // The current time is the first end time, so the first page holds the newest records;
            // loadingMore is raised just before this so scrolling cannot start a second load.
            executeLoadMore(TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss"), LOAD_DATA);

            adapter.setItemListener(WeightListFragment.this);
            // Only records the analytics event for the initial filter.
            updateWeightTimeFilterView(mWeightTimeFilter);
            // Applies a device type that updateDeviceType may have stored before inflation, when
            // it could not yet touch the views.
            updateDeviceType(mDeviceType);
            if (TextUtils.equals(mCmd, "compare") && mDeviceType == RecordActivity.DeviceType.HomeDevice) {
                toCompare(true);
            }

            //场馆设备记录列表
            mVenueRecordListManager = new VenueRecordListManager(getActivity(), mBinding.venueDeviceView, mAsyncHandler);
            RoleInfo roleinfo = Account.getInstance(view.getContext()).getRoleInfo();
            mVenueRecordListManager.reset(roleinfo, mWeightTimeFilter);


            // The real view replaces the placeholder only after everything is wired, so it never
            // appears half set up.
            stubLayoutParams.removeAllViews();
            stubLayoutParams.addView(rootView);
        }
        });
        return stubLayoutParams;
    }


    /**
     * The tip dialog is created once and reused.
     */
    private void showtTimeFilterTipsDialog() {
        if (mWeightTimeTipDialog == null) {
            mWeightTimeTipDialog = new WeightTimeTipDialog(getActivity());
        }
        mWeightTimeTipDialog.showDialog();
    }

    /**
     * Ignored while a load runs, for null, or for the filter already shown, so no duplicate reload
     * starts. Otherwise the new filter is stored before reloadData, because the worker filters
     * each page with the field's current value.
     */
    private void switchTimeFilter(WeightTimeFilter scale) {
        if (loadingMore) {
            return;
        }
        if (scale == null) {
            return;
        }
        if (scale == mWeightTimeFilter) {
            return;
        }
        mWeightTimeFilter = scale;
        updateWeightTimeFilterView(mWeightTimeFilter);

        //重新加载数据
        reloadData();
        Context context = getContext();
        if (context != null) {
            if (mVenueRecordListManager != null) {
                RoleInfo roleinfo = Account.getInstance(context).getRoleInfo();
                mVenueRecordListManager.reset(roleinfo, mWeightTimeFilter);
            }
        }
    }

    private void onWeightStatusLabelChange(WeightEntity weightEntity) {
        if (weightEntity == null) {
            return;
        }
        reloadData();
    }

    /**
     * Starts over from the newest record under the current filter, dropping paging state and both
     * selections. It uses the adapter, so it must run only after inflation.
     */
    private void reloadData() {
        loadingMore = true;
        // Cleared so that the fresh list can page again.
        noMoreData = false;
        adapter.setNoMoreData(noMoreData);

        // Fresh instances replace the old collections. The month collections are replaced on the
        // worker thread, ahead of the first page. The adapter is given the empty list and
        // refreshed before the first page is requested.
        historyHelps = new LinkedList<>();
        mAsyncHandler.post(() -> {
            monthMap = new HashMap<>();
            closeMonth = new LinkedList<>();
            weightStatusMap = new HashMap<>();
        });

        weightHistoryHelpList = new LinkedList<>();
        weightHistoryHelpComList = new LinkedList<>();


        adapter.setData(historyHelps, true);
        adapter.notifyDataSetChanged();

        //加载第一页数据
        executeLoadMore(TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss"), LOAD_DATA);
    }

    /**
     * Only sends a page-view analytics event for the chosen filter; it changes no view.
     */
    private void updateWeightTimeFilterView(WeightTimeFilter scale) {
        if (scale != null) {
            switch (scale) {
                case ALL_DAY:
                    MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_HISTORY_ALLDAY_PV");
                    break;
                case MORNING:
                    MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_HISTORY_MORNING_PV");
                    break;
                case AFTERNOON:
                    MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_HISTORY_AFTERNOON_PV");
                    break;
                case NIGHT:
                    MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_HISTORY_NIGHT_PV");
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Switches compare mode on or off and does nothing before inflation. Each switch clears the
     * adapter's compare state, disables the confirm button and empties the comparison panel, then
     * shows either the compare bar or the normal data buttons.
     */
    public void toCompare(boolean toCom) {
        if (rootView != null) {
            updateWeightTimeTipsView(!toCom);
            FragmentActivity activity = getActivity();
            if (activity instanceof RecordActivity) {
                // Pick mode is captured here and used later by onClick.
                isBack = ((RecordActivity) activity).isPickMode();
            }
            if (adapter != null) {
                if (toCom) {
                    MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_COMPARE_PV");
                }
                adapter.toComp(toCom);
                adapter.toCompInit(false);
                mSureTv.setBackgroundResource(R.drawable.comm_bt_nor_bg);
                mSureTv.setEnabled(false);
                setCompDatasView(0f, 0f, null, null);
                if (toCom) {
                    rootFl.setVisibility(View.VISIBLE);
                    mBinding.dataOpView.setVisibility(View.GONE);
                } else {
                    rootFl.setVisibility(View.GONE);
                    mBinding.dataOpView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * True shows the time-filter tip icon; false hides it with INVISIBLE, which keeps its space in
     * the layout.
     */
    private void updateWeightTimeTipsView(boolean isDelate) {
        timeTipsIcon.setVisibility(isDelate ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Switches delete mode, resetting the adapter's delete state and setting the selected-count
     * text to 0; it returns early when detached or before the adapter exists.
     */
    public void toDelete(boolean toDelete) {
        if (getContext() == null || adapter == null) {
            return;
        }
        adapter.toDelete(toDelete);
        adapter.toDeleteInit(false);
        deleteSum.setText(getString(R.string.selected_sum_tips, "0"));
        if (toDelete) {
            deleteLl.setVisibility(View.VISIBLE);
            mBinding.dataOpView.setVisibility(View.GONE);
        } else {
            deleteLl.setVisibility(View.GONE);
            mBinding.dataOpView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 是否处于选择删除状态
     */
    public boolean isDeleteMode() {
        // Delete mode is read from the delete bar's visibility, so it reports false before
        // inflation.
        if (deleteLl == null) {
            return false;
        }
        if (deleteLl.getVisibility() == View.VISIBLE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called on every scroll. It loads the next page only when scrolling down, no load is running,
     * more data may exist and the last row is on screen. Example: first visible position 10 plus 6
     * visible children gives 16, which equals an item count of 16 and triggers a load.
     */
    private void dealWithLoadMore(int dy, LinearLayoutManager linearLayoutManager) {
        if (dy > 0) {
            int visibleItemCount = linearLayoutManager.getChildCount();
            int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

            List<WeightHistoryHelp> historyHelps = this.historyHelps;
            if (historyHelps == null) {
                return;
            }
            if (!loadingMore && !noMoreData) {
                if ((pastVisibleItems + visibleItemCount) >= linearLayoutManager.getItemCount()) {
                    loadingMore = true;
                    LogUtil.i(TAG, "+++上拉加载更多+++");
                    // The last row's weight time becomes the next end time; for a collapsed month
                    // that row is the header, which carries its month's last record time.
                    executeLoadMore(historyHelps.get(historyHelps.size() - 1).getWeightTime(), LOAD_DATA);
                }
            }

        }
    }

    /**
     * Posts a page load to the worker. Records are fetched backwards from beforeDate in batches
     * until at least 15 match the current filter or a batch comes back empty; then the month model
     * and rows are rebuilt and the result is sent to the handler with code op.
     */
    private void executeLoadMore(final String beforeDate, final int op) {
        mAsyncHandler.post(() -> {
            String endDate = beforeDate;
            //这次加载的各类构建集合，存起来然后为分月数据模型做铺垫
            List<WeightEntity> weightHistories = new LinkedList<>();
            // A batch can overshoot the target: for example, 12 matches plus a batch with 8
            // matches yields 20 records in one page.
            while (weightHistories.size() < 15) {
                List<WeightEntity> findHistoryWeightByEndTime = (List<WeightEntity>) dataLogic.findHistoryWeightByEndTime(endDate);
                if (findHistoryWeightByEndTime == null || findHistoryWeightByEndTime.size() == 0) {
                    break;
                }
                // The next query ends at the last record of this batch, which moves the window to
                // older records even when none of the batch matched the filter.
                endDate = findHistoryWeightByEndTime.get(findHistoryWeightByEndTime.size() - 1).getWeight_time();
                for (int i = 0; i < findHistoryWeightByEndTime.size(); i++) {
                    WeightEntity item = findHistoryWeightByEndTime.get(i);
                    if (WeightTimeFilterUtils.isMatchFilter(item, mWeightTimeFilter)) {
                        weightHistories.add(item);
                    }
                }
            }

            // Label flags are computed for this page only and merged into the shared cache that
            // iteratorMap reads by record id.
            Map<Long, Boolean> statusMap = new HashMap<>();
            for (WeightEntity weightEntity : weightHistories) {
                boolean isEnabled = BodyStatusLabelEngine.getInstance(getContext()).isWeightEntityHasStatusLabel(weightEntity);
                statusMap.put(weightEntity.getId(), isEnabled);
            }
            weightStatusMap.putAll(statusMap);

            // Order matters: tidyMap rebuilds historyHelps, and sortAndSetupItemsState then flags
            // the new rows before the handler publishes them.
            tidyMap(weightHistories); //整理map
            sortAndSetupItemsState();
            // arg1 carries the number of matching entries loaded, which is what decides whether
            // paging has reached the end.
            handler.obtainMessage(op, weightHistories.size(), 0).sendToTarget();
        });
    }


    /**
     * Files each record under the first seven characters of its weight time, the yyyy-MM part, so
     * all records of one month share an entry; a month's timestamp comes from the first record
     * filed into it. It does nothing once the fragment is detached, and otherwise finishes by
     * rebuilding the rows.
     */
    public void tidyMap(List<WeightEntity> weightHistories) {
        if (!isAdded()){
            return;
        }
        for (WeightEntity weightEntity : weightHistories) {
            String weightTime = weightEntity.getWeight_time();
            String key = weightTime.substring(0, 7);//年和月份

            if (monthMap.containsKey(key)) {
                monthMap.get(key).entities.add(weightEntity);
            } else {
                MonthDataSet monthDataSet = new MonthDataSet();
                monthDataSet.entities.add(weightEntity);
                monthDataSet.timeStamp = TimeUtil.getTimestamp(weightTime);
                monthMap.put(key, monthDataSet);
            }
        }
        iteratorMap();
    }

    /**
     * 遍历所有月份数据，根据分月Map的内容将历史称重记录框选成程序实际展示的子模块集合
     */
    public void iteratorMap() {
        // Skipped without a context, because the header texts need string resources.
        if (getContext() == null) {
            return;
        }
        try {
            List<WeightHistoryHelp> localHelpItems = new LinkedList<>();
            // The field is pointed at the new list only after it is filled, so readers on the
            // main thread see either the old list or the complete new one.
            List<Map.Entry<String, MonthDataSet>> entryList = new ArrayList<>();
            entryList.addAll(monthMap.entrySet());
            //按月份时间戳从大到小排序
            Collections.sort(entryList, (e1, e2) -> {
                // Orders months by descending timestamp, so the newest month comes first.
                return (int) ((float) e2.getValue().timeStamp - e1.getValue().timeStamp);
            });
            // Each month's first record also carries the month header; rows within a month keep
            // the order in which their records were filed.
            for (Map.Entry<String, MonthDataSet> entry : entryList) {
                MonthDataSet monthDataSet = entry.getValue();
                List<WeightEntity> weightItems = monthDataSet.entities;
                Date date = new Date(monthDataSet.timeStamp);
                int count = 0;//当前月份内的序号
                for (WeightEntity item : weightItems) {
                    WeightHistoryHelp localHelpItem = new WeightHistoryHelp();
                    if (weightStatusMap != null) {
                        Boolean hasStatusLabel = weightStatusMap.get(item.getId());
                        if (hasStatusLabel != null) {
                            localHelpItem.setHasWeightStatusLabel(hasStatusLabel);
                        }
                    }
                    if (count == 0) {//这个月份的数据的第一条
                        //上个月最后一条与本月第一条做对比
                        if (localHelpItems.size() > 0) {
                            WeightHistoryHelp lastLocalHelpItem = localHelpItems.get(localHelpItems.size() - 1);
                            if (lastLocalHelpItem != null) {
                                // The previous month's last row had no following record in its own
                                // month, so its delta is set here against this month's first
                                // record; this happens even when this month is collapsed.
                                toComp(lastLocalHelpItem, lastLocalHelpItem.getWeightEntity(), item);
                            }
                        }
                        String headViewString = TimeUtil.formatTime(date, "yyyy年MM月");
                        //月份头部用本月第一条与最后一条做对比
                        //只有一条数据时，头部显示- -
                        if (weightItems.size() == 1) {
                            String head = getString(R.string.history_head_compre)
                                    + getString(R.string.roleWeightLoss)
                                    + "- -" + StandardUtil.getWeightExchangeUnit(getActivity())
                                    + "  "
                                    + getString(R.string.share_compare_fat_down)
                                    + "- -";
                            localHelpItem.setHeadEntity(new WeightHistoryHelp.HeadEntity(headViewString, head));
                        } else {
                            //bodyWeight：当月最后一条记录
                            WeightEntity bodyWeight = weightItems.get(weightItems.size() - 1);
                            // The header change is the month's first record minus its last, and
                            // zero or below is shown as a loss. For example, 70.0 then 71.5 gives
                            // -1.5, shown as a loss of 1.5 in the display unit.
                            float deltaValue = item.getWeight() - bodyWeight.getWeight();
                            String kg = StandardUtil.getWeightExchangeValue(getActivity(), Math.abs(deltaValue), "", (byte) 1) + StandardUtil.getWeightExchangeUnit(getActivity());
                            //体重变化，按增减显示
                            String head = getString(R.string.history_head_compre) + (deltaValue <= 0 ? (getString(R.string.roleWeightLoss) + kg + "  ") : (getString(R.string.roleWeightGain) + kg + "  "));
                            //默认显示- -，两条都有脂肪数据时显示差值
                            String trenOfAxungeString = getString(R.string.share_compare_fat_down) + "- -";
                            //脂肪差值保留1位小数，使用Math.abs不显示负号
                            if (item.getAxunge() > 0 && bodyWeight.getAxunge() > 0) {
                                float deltaAxungeValue = item.getAxunge() - bodyWeight.getAxunge();
                                trenOfAxungeString = deltaAxungeValue <= 0 ? (getString(R.string.share_compare_fat_down) + DecimalFormatUtils.getOne(Math.abs(deltaAxungeValue)) + "%") : (getString(R.string.share_compare_fat_up) + DecimalFormatUtils.getOne(Math.abs(deltaAxungeValue)) + "%");
                            }
                            head += trenOfAxungeString;
                            localHelpItem.setHeadEntity(new WeightHistoryHelp.HeadEntity(headViewString, head));
                        }
                        // closeMonth holds formatted header labels, so hideMonth must receive the
                        // same label. A collapsed month becomes a single header row with a bottom
                        // view and its month's last record time, and the break skips all of its
                        // records.
                        if (closeMonth.contains(headViewString)) {
                            //通过检测隐藏月份的集合判断是否是要隐藏于现实的月份数据
                            //如果有，则构建没有item的headerView数据
                            localHelpItem.setHaveBottomView(true);
                            localHelpItem.setWeightTime(weightItems.get(weightItems.size() - 1).getWeight_time());
                            localHelpItems.add(localHelpItem);//添加一个head的localHelpItem
                            break;
                        }
                    }
                    if (count == weightItems.size() - 1) {
                        //每月最后一条显示底部视图
                        localHelpItem.setHaveBottomView(true);
                    }
                    // count now points at the next record of the same month, which this row is
                    // compared with; the month's last row gets - - unless a later month follows
                    // and sets its delta.
                    count++;
                    WeightEntity weightItem2 = null;
                    if (count < weightItems.size()) {
                        weightItem2 = weightItems.get(count);
                    }

                    localHelpItem.setWeightTime(item.getWeight_time());
                    localHelpItem.setWeightEntity(item);
                    localHelpItem.setWeight(item.getWeightText(getActivity()));
                    localHelpItem.setAxunge(item.getAxunge() <= 0 ? "- -" : (item.getAxunge() + ""));
                    if (weightItem2 != null) {
                        toComp(localHelpItem, item, weightItem2);
                    } else {
                        localHelpItem.setCompareWeight("- -");
                        localHelpItem.setCompareAxunge("- -");
                    }
                    localHelpItems.add(localHelpItem);
                }
            }
            historyHelps = localHelpItems; //切断内存地址，重置引用
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the weight and fat change from item2 to item1 into help. The precision argument is 1,
     * or 4 when either record's scale property masked with 6 equals 4; for example, 5 & 6 is 4 and
     * selects 4, while 6 & 6 is 6 and does not.
     */
    private void toComp(WeightHistoryHelp help, WeightEntity item1, WeightEntity item2) {
        if (help != null && item1 != null && item2 != null) {
            float deltaValue = item1.getWeight() - item2.getWeight();
            int cbDot = 1;
            if ((item2.getScaleproperty() & 6) == 4
                    || (item1.getScaleproperty() & 6) == 4) {
                cbDot = 4;//任一条为该设备类型时用4
            }
            String result = StandardUtil.getWeightExchangeValueforVer2(getActivity(), deltaValue, "", (byte) cbDot);
            // Positive deltas get a plus sign; any other delta, zero included, gets one minus sign
            // unless the formatted text already has one.
            if (deltaValue > 0) {
                result = "+" + result;
            } else {
                if (result.contains("-")) {
                } else {
                    result = "-" + result;
                }
            }
            result = PoundUtil.getChangeValue(result);
            String compare;
            // A fat change needs a positive fat value in both records; otherwise it shows - -.
            if (item1.getAxunge() > 0 && item2.getAxunge() > 0) {
                float axungeResult = item1.getAxunge() - item2.getAxunge();
                if (axungeResult > 0) {
                    compare = "+" + DecimalFormatUtils.getOne(axungeResult);
                } else {
                    compare = DecimalFormatUtils.getOne(axungeResult);
                    if (compare.contains("-")) {
                    } else {
                        compare = "-" + compare;
                    }
                }
            } else {
                compare = "- -";
            }

            help.setCompareWeight(result);
            help.setCompareAxunge(compare);
        }
    }


    @Override
    public void deleteWeight(List<WeightHistoryHelp> deleteItems, boolean toDelete) {
        if (getContext() == null) {
            return;
        }
        if (deleteItems == null) {
            return;
        }
        if (toDelete) {
            toDeleteData(deleteItems);
        } else {
            weightHistoryHelpList = deleteItems;
            deleteSum.setText(getString(R.string.selected_sum_tips, deleteItems.size() + ""));
        }
    }

    @Override
    public void hideMonth(String month, final WeightHistoryHelp.HeadEntity headEntity) {
        mAsyncHandler.post(new Runnable() {
            @Override
            public void run() {
                if (closeMonth.contains(month)) {
                    closeMonth.remove(month);
                } else {
                    closeMonth.add(month);
                }
                iteratorMap();
                sortAndSetupItemsState();
                handler.sendEmptyMessage(HID_AND_SHOW_DATA);
            }
        });
    }

    @Override
    public void clickMore() {
        LogUtil.i(TAG, "+++点击加载更多++");
        final List<WeightHistoryHelp> currentData = historyHelps;
        if (currentData != null && currentData.size() > 0) {
            loadingMore = true;
            executeLoadMore(currentData.get(currentData.size() - 1).getWeightTime(), LOAD_DATA);
        }
    }

    @Override
    public void selecte(List<WeightHistoryHelp> weightHistoryHelpComList) {
        weightHistoryHelpLeft = null;
        weightHistoryHelpRight = null;
        this.weightHistoryHelpComList = weightHistoryHelpComList;
        float weight1 = 0f;
        String date1 = null;
        float weight2 = 0f;
        String date2 = null;
        if (weightHistoryHelpComList != null) {
            if (weightHistoryHelpComList.size() > 0) {
                weightHistoryHelpLeft = weightHistoryHelpComList.get(0);
            }
            if (weightHistoryHelpComList.size() > 1) {
                weightHistoryHelpRight = weightHistoryHelpComList.get(1);
            }
            if (weightHistoryHelpLeft != null) {
                try {
                    // Weights are parsed from the row's display text; a parse failure leaves 0,
                    // which setCompDatasView treats as no value.
                    weight1 = Float.parseFloat(weightHistoryHelpLeft.getWeight());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                date1 = weightHistoryHelpLeft.getWeightTime();
            }
            if (weightHistoryHelpRight != null) {
                try {
                    weight2 = Float.parseFloat(weightHistoryHelpRight.getWeight());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                date2 = weightHistoryHelpRight.getWeightTime();

                long time1 = TimeUtil.getTimestamp(date1, "yyyy-MM-dd HH:mm:ss");
                long time2 = 0;
                if (!TextUtils.isEmpty(date2)) {
                    time2 = TimeUtil.getTimestamp(date2, "yyyy-MM-dd HH:mm:ss");
                }
                // Puts the earlier record on the left. When the first pick is later, only the
                // shown weights and dates are swapped, while weightHistoryHelpLeft and
                // weightHistoryHelpRight keep selection order for onClick.
                if (time1 > time2) {
                    float tmp = weight2;
                    weight2 = weight1;
                    weight1 = tmp;

                    String date3 = date2;
                    date2 = date1;
                    date1 = date3;
                }

                mSureTv.setBackgroundResource(R.drawable.comm_bt_bg);
                mSureTv.setEnabled(true);
            } else {
                mSureTv.setBackgroundResource(R.drawable.comm_bt_nor_bg);
                mSureTv.setEnabled(false);
                date2 = null;
                weight2 = 0;
            }
        } else {
            mSureTv.setBackgroundResource(R.drawable.comm_bt_nor_bg);
            mSureTv.setEnabled(false);
            date2 = null;
            weight2 = 0;
        }
        setCompDatasView(weight1, weight2, date1, date2);

    }

    /**
     * Each side shows its value only with a positive weight and a non-empty date, and otherwise
     * shows its not-selected hint. The duration is the gap in whole days between the two dates and
     * is only computed when the right side is shown.
     */
    private void setCompDatasView(float weight1, float weight2, String date1, String date2) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (weight1 > 0 && !TextUtils.isEmpty(date1)) {
            mLeftValueLl.setVisibility(View.VISIBLE);
            mLeftNoSelectTv.setVisibility(View.GONE);
            mLeftWeightTv.setText(weight1 + "");
            mLeftTimeTv.setText(TimeUtil.dateFormatChange(date1, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm"));
        } else {
            mLeftValueLl.setVisibility(View.GONE);
            mLeftNoSelectTv.setVisibility(View.VISIBLE);
        }

        if (weight2 > 0 && !TextUtils.isEmpty(date2)) {
            mRightValueLl.setVisibility(View.VISIBLE);
            mRightNoSelectTv.setVisibility(View.GONE);
            mRightWeightTv.setText(weight2 + "");
            mRightDateTv.setText(TimeUtil.dateFormatChange(date2, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm"));

            long days = TimeUtil.getGapDays("yyyy-MM-dd", TimeUtil.dateFormatChange(date1, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"), TimeUtil.dateFormatChange(date2, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            mDurationTv.setText(days + getString(R.string.day));
        } else {
            mRightValueLl.setVisibility(View.GONE);
            mRightNoSelectTv.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(final View v) {
        // Only three views are registered with this listener during inflation, so anything other
        // than cancel and delete is the confirm button.
        if (v == mCancelCompareTv) {
            toCompare(false);
            FragmentActivity activity = getActivity();
            if (activity instanceof RecordActivity) {
                ((RecordActivity) activity).notifyCancelCompare();
            }
        } else if (v == deleteTv) {
            // Deletes the rows last reported as ticked, after confirmation.
            if (weightHistoryHelpList != null) {
                toDeleteData(weightHistoryHelpList);
            }
        } else {
            MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_COMPARE_CONFIRM");
            if (weightHistoryHelpLeft != null && weightHistoryHelpRight != null) {
                // In pick mode, both records go back as the activity result under beforeWeight and
                // afterWeight and the activity closes; otherwise the share screen is opened by
                // class name with the two records.
                if (isBack) {
                    Intent intent = new Intent();
                    intent.putExtra("beforeWeight", weightHistoryHelpLeft.getWeightEntity());
                    intent.putExtra("afterWeight", weightHistoryHelpRight.getWeightEntity());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    Activity activity = getActivity();
                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                        Intent intent = new Intent();
                        intent.setClassName(activity, "com.solbevio.btcontrol.share.ShareIndexActivity");
                        intent.putExtra(INTENT_KEY_CURRENT_WEIGHT, weightHistoryHelpLeft.getWeightEntity());
                        intent.putExtra(INTENT_KEY_LAST_WEIGHT, weightHistoryHelpRight.getWeightEntity());
                        activity.startActivity(intent);
                        MobClicKUtils.calEvent(activity, "SHARE_STYLE4_EVENT");
                    }
                }
            }
        }
    }

    /**
     * Asks for confirmation. Only on OK does the worker remove each record from its month set and
     * from DataProcessor storage, rebuilding the rows after each removal, and then reapply the
     * selections and request a full refresh. A month whose records are all removed yields no rows,
     * because its header is built on its first record.
     */
    private void toDeleteData(List<WeightHistoryHelp> deleteItems) {
        TwoOptionMsgDialog dialog = new TwoOptionMsgDialog.Builder(getActivity())
                .setTitle(R.string.reportDeleteTip)
                .setOkText(R.string.delete)
                .setOkStyle(ButtonStyle.Alert)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        mAsyncHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < deleteItems.size(); i++) {
                                    WeightEntity item = deleteItems.get(i).getWeightEntity();
                                    MonthDataSet set = monthMap.get(item.getWeight_time().substring(0, 7));
                                    set.entities.remove(item);
                                    iteratorMap();
                                    DataProcessor.init(getActivity()).remove(item);
                                }
                                sortAndSetupItemsState();
                                handler.sendEmptyMessage(COMPARE_AND_DELETE_DATA);
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * Holds the records of one year-month and the timestamp of the first record filed into it,
     * which iteratorMap uses to order months.
     */
    private static class MonthDataSet {
        //当月的称重记录
        public List<WeightEntity> entities = new LinkedList<>();
        //存储的时间戳，后面就不需要来回转换了，拿时间参数就行
        public long timeStamp;
    }

    /**
     * Read only when inflation finishes, so it must be set before then to open compare mode.
     */
    public void setCmd(String cmd) {
        mCmd = cmd;
    }

    /**
     * The type is stored first so that it survives the early return before inflation. After
     * inflation, both device types leave compare and delete mode; venue devices also hide the data
     * buttons and show the venue list in place of the home list.
     */
    public void updateDeviceType(RecordActivity.DeviceType type) {
        mDeviceType = type;
        if (mBinding == null || rootFl == null) {
            return;
        }
        switch (mDeviceType) {
            case HomeDevice:
                //关闭对比
                toCompare(false);
                //关闭删除
                toDelete(false);

                mBinding.dataOpView.setVisibility(View.VISIBLE);

                mBinding.homeDeviceView.setVisibility(View.VISIBLE);
                mBinding.venueDeviceView.setVisibility(View.GONE);
                break;
            case VenueDevice:
                //关闭对比
                toCompare(false);
                //关闭删除
                toDelete(false);

                mBinding.dataOpView.setVisibility(View.GONE);

                mBinding.homeDeviceView.setVisibility(View.GONE);
                mBinding.venueDeviceView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
