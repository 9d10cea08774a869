/*
 * Shows a body-circumference history screen for one role. A horizontal tab strip sits above a
 * vertical history list or an empty view; the first tab stands for all measurement types and the
 * rest follow the data engine's sorted type list. The selected tab sets the volatile type field.
 * loadData then reads records on a private HandlerThread, either fresh from the data engine or
 * from the cached allEntities list, sorts them newest first and checks which match the type. It
 * posts the result back to the main thread to refresh the history adapter and toggle the empty
 * view. The add dialog, history-row deletion and EventBus events all force a fresh reload.
 */
package com.solbevio.btcontrol.bodyCircumference.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bodyCircumference.adapter.BodyCircumferenceHistoryAdapter;
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceDataEngine;
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceParamType;
import com.solbevio.btcontrol.bodyCircumference.dialog.AddBodyCircumferenceDialog;
import com.solbevio.btcontrol.view.SizeSuitLines;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.EventBusBean;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.Unit;
import com.solbevio.code.model.sport.BodyRoundEntity;
import com.solbevio.code.view.activity.LazyFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BodyCircumferenceRecordFragment extends LazyFragment implements SizeSuitLines.GetEdgeImp, SizeSuitLines.CheckPointImp {
    public static final String ADD_DATA = "ADD_DATA";
    public static final String DELETE_DATA = "DELETE_DATA";
    public static final String UNIT_CHANGE = "UNIT_CHANGE";
    private static final String ROLE_CHANGE = "ROLE_CHANGE";
    private static final String TAG = "BodyCircumferenceRecordFragment";
    /**
     * Runs loadData's record query and sort off the main thread. It is created in onCreate and its
     * thread is quit in onDestroy.
     */
    private Handler mAsyncHandler;
    /**
     * Receives the finished results of each background load, so views and allEntities are only
     * written on the UI thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread mAsyncThread;
    /**
     * Volatile because the background load reads it while tab clicks change it on the main thread.
     * Null means the all-types tab is selected.
     */
    private volatile BodyCircumferenceParamType type;
    private BodyCircumferenceDataEngine dataEngine;

    private RoleInfo mRoleInfo;
    private GestureDetectorCompat mDetector;
    private View titleLl;
    private View mBackImg;
    private View addRv;      //增加测量值
    private TextView addTextTv;

    private RecyclerView contentRecyclerView;
    private BodyCircumferenceHistoryAdapter contentAdapter;
    private LinearLayoutManager contentLinearLayoutManager;
    private MyRecyclerViewAdapter mAdapter;

    private LinearLayoutManager linearLayoutManager;
    private MyOnScrollListener mOnScrollListener = new MyOnScrollListener();
    private RecyclerView nameRecyclerView;
    /**
     * Adapter position of the selected tab, not an index into nameIdList. 0 is the all tab and i +
     * 1 is nameIdList.get(i), so the valid range is 0 to nameIdList.size().
     */
    private int mCurPosition;
    private List<BodyCircumferenceParamType> nameIdList;
    /**
     * Read only in onCreate, so setParamTypeIndex has to be called before the fragment is created.
     * An out-of-range index leaves type null.
     */
    private int mTypeIndex = 0;
    private LinearLayout emptyView;
    /**
     * Cached result of the last load. It is written on the main thread and read by the next
     * background load and by loadDateData. Null or empty forces the next load to query the data
     * engine.
     */
    private volatile List<BodyRoundEntity> allEntities;

    private Date mTodayDate = new Date();
    /**
     * Only index 0 is read in the shown code, as the tint for the selected tab's text and
     * indicator.
     */
    private int[] weightLineColor;

    public void setRole(RoleInfo roleInfo) {
        this.mRoleInfo = roleInfo;
    }

    public void setParamTypeIndex(int typeIndex) {
        this.mTypeIndex = typeIndex;
    }

    /**
     * Type choice order: the index from setParamTypeIndex first, then any saved ordinal overrides
     * it. The handler thread is started here before any loadData call can post to it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAsyncThread = new HandlerThread(TAG + "-Async");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());

        dataEngine = BodyCircumferenceDataEngine.getInstance(getActivity());
        if(mTypeIndex >= 0 && mTypeIndex < BodyCircumferenceParamType.values().length){
            type = BodyCircumferenceParamType.values()[mTypeIndex];
        }
        if (savedInstanceState != null) {
            int typeIndex = savedInstanceState.getInt("type", -1);
            if (typeIndex >= 0 && typeIndex < BodyCircumferenceParamType.values().length) {
                type = BodyCircumferenceParamType.values()[typeIndex];
            }
        }
        // Passes -1 when there is no saved state, so loadRoleInfo then keeps a role set through
        // setRole or falls back to the account's current role.
        loadRoleInfo(savedInstanceState != null ? savedInstanceState.getInt("role_id", -1) : -1);
    }

    /**
     * Moves the selection one tab left or right and clamps it to 0..nameIdList.size(). For
     * example, with 5 types and the last tab selected, moving right gives 6, which clamps back to
     * 5, and type becomes nameIdList.get(4). Both the old and new positions are rebound so only
     * their checked state changes. clickChange then refilters the cached data.
     */
    private void onTabScroll(boolean toRight) {
        if(nameIdList == null || nameIdList.isEmpty()){
            return;
        }

        int prePosition = mCurPosition;
        int newPosition = mCurPosition;
        if (toRight) {
            newPosition += 1;
        } else {
            newPosition -= 1;
        }

        mCurPosition = newPosition;
        if(mCurPosition < 0){
            mCurPosition = 0;
        }
        if(mCurPosition >= nameIdList.size()){
            mCurPosition = nameIdList.size();
        }

        if(mCurPosition == 0){
            type = null;
        }else{
            type = nameIdList.get(mCurPosition - 1);
        }

        mAdapter.notifyItemChanged(prePosition);
        mAdapter.notifyItemChanged(mCurPosition);
        nameRecyclerView.smoothScrollToPosition(mCurPosition);
        clickChange();
    }

    /**
     * The saved role id and type ordinal are read back in onCreate. A null type (the all tab) is
     * not stored, so on restore the type comes from mTypeIndex instead.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mRoleInfo != null) {
            outState.putInt("role_id", mRoleInfo.getId());
        }

        if (type != null) {
            outState.putInt("type", type.ordinal());
        }
    }

    /**
     * Uses a three-step fallback: keep a role already set through setRole, else look up the saved
     * id under the current account, else use the account's current role. A roleId below 0 skips
     * the lookup.
     */
    private void loadRoleInfo(int roleId) {
        if (mRoleInfo == null && roleId >= 0) {
            mRoleInfo = Account.getInstance(getContext()).findRole(
                    Account.getInstance(getContext()).getAccountInfo().getId(), roleId);
        }
        LogUtil.i(TAG, "loadRoleInfo roleId : " + roleId + " mRoleInfo : " + mRoleInfo);
        if (mRoleInfo == null) {
            mRoleInfo = Account.getInstance(getContext()).getRoleInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // quitSafely lets tasks already queued run, but later posts from loadData are no longer
        // processed.
        mAsyncThread.quitSafely();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity();
        mParentView = inflater.inflate(R.layout.fragments_body_circumference_record, container, false);
        // Registered here and unregistered in onDestroyView, so events only arrive while the view
        // exists. Any EventBusBean reloads from the store on the main thread.
        EventBus.getDefault().register(this);
        // initView must run first because initAdapter uses nameRecyclerView, and tab binding
        // touches addRv and addTextTv.
        initView();
        initAdapter();
        return mParentView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUi(EventBusBean bean) {
        loadData(true);
    }

    /**
     * Builds the tab list and selection first, so the scroll calls below use the right
     * mCurPosition. The posted scroll waits until the strip has laid out its children.
     */
    private void initAdapter() {
        initTabs();
        nameRecyclerView.setItemAnimator(new DefaultItemAnimator());
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        nameRecyclerView.setLayoutManager(linearLayoutManager);
        nameRecyclerView.addItemDecoration(new ItemDivider());
        nameRecyclerView.addOnScrollListener(mOnScrollListener);
        mAdapter = new MyRecyclerViewAdapter();
        nameRecyclerView.setAdapter(mAdapter);
        // Jumps near the selected tab at once; the smooth scroll and the posted centering then
        // fine-tune it.
        linearLayoutManager.scrollToPositionWithOffset(mCurPosition + 1, 0);
        nameRecyclerView.smoothScrollToPosition(mCurPosition);
        nameRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                scrollRecyclerViewToProperPosition();
            }
        });

        // Uses cached data when present. On first display onResume also calls loadData; both run
        // in order on the same handler thread.
        loadData(false);
    }

    /**
     * Creates the history adapter only once, seeded with the current allEntities and type; later
     * loads push new data through setData. The layout manager is rebuilt on every call, so this
     * also reattaches the adapter to a list that lost it.
     */
    private void initContentAdapter() {
        if (contentRecyclerView == null) {
            return;
        }
        contentLinearLayoutManager = new LinearLayoutManager(getContext());
        if (contentAdapter == null) {
            contentAdapter = new BodyCircumferenceHistoryAdapter(getContext(), new BodyCircumferenceHistoryAdapter.OpCallback() {
                @Override
                public void onDelete() {
                    // A deleted row changes stored data, so the cache is bypassed.
                    loadData(true);
                }
            }, allEntities, type);
        }
        contentLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentRecyclerView.setLayoutManager(contentLinearLayoutManager);
        contentRecyclerView.setAdapter(contentAdapter);
        contentRecyclerView.setItemAnimator(null);
        contentRecyclerView.setVerticalScrollBarEnabled(false);
    }

    /**
     * Rebuilt on every resume, so a changed type order in the data engine shows up. It also resets
     * mCurPosition through setCurrentTab.
     */
    private void initTabs() {
        nameIdList = new ArrayList<>();

        List<BodyCircumferenceParamType> sortedList = dataEngine.getBodyCircumferenceParamsSortList();

        this.nameIdList.addAll(sortedList);

        setCurrentTab();
    }

    /**
     * Maps the current type to an adapter position by searching nameIdList. If the type is absent
     * or null, it falls back to the all tab and clears type, so mCurPosition and type always agree
     * afterwards.
     */
    private void setCurrentTab() {
        mCurPosition = -1;
        if (nameIdList != null) {
            for (int i = 0; i < nameIdList.size(); ++i) {
                BodyCircumferenceParamType nameId = nameIdList.get(i);
                if (nameId == type) {
                    mCurPosition = i + 1;   //转换为 adapter 的postion
                    break;
                }
            }
        }
        if (mCurPosition < 0) {
            mCurPosition = 0;  //初始化就选全部
            type = null;
        }
    }

    private void initView() {
        titleLl = mParentView.findViewById(R.id.top_ll);
        // Pushes the title row below the status bar, adding 10 extra pixels on top and 6 below.
        titleLl.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + 10, 0, 6);

        addRv = mParentView.findViewById(R.id.start_add_bt);
        addRv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditDialog();
            }
        });
        addTextTv = mParentView.findViewById(R.id.add_record_tv);
        mBackImg = mParentView.findViewById(R.id.backImg);
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        nameRecyclerView = mParentView.findViewById(R.id.card_view_rv);
        contentRecyclerView = mParentView.findViewById(R.id.content_view_rv);
        emptyView = mParentView.findViewById(R.id.empty_view);
        weightLineColor = new int[]{0xFF649CFD, 0x0C649CFD};
        updateTitleView();
    }

    AddBodyCircumferenceDialog addBodyCircumferenceDialog;

    /**
     * The dialog receives the current type. The add button is hidden while the all tab is
     * selected, so the dialog normally opens for one concrete type.
     */
    private void showEditDialog() {
        addBodyCircumferenceDialog = new AddBodyCircumferenceDialog(getContext(), null, new AddBodyCircumferenceDialog.OpCallback() {
            @Override
            public void onAddSuccess() {
                loadData(true);
            }

            @Override
            public void onDateChange(String callBackDate) {
                // When the user picks another day in the dialog, it is prefilled with that day's
                // record from the cache, if one exists.
                loadDateData(callBackDate);
            }
        }, type, true);
        addBodyCircumferenceDialog.initCallbackDate();
        addBodyCircumferenceDialog.show();
    }

    /**
     * Expects callBackDate in yyyy-MM-dd form and builds a window from the start to the end of
     * that day. Records are compared by their own yyyy-MM-dd date and kept when start <= stamp <
     * end. The last match in the cached list is handed to the dialog, or null when the day has
     * none. A parse failure is only printed and leaves the dialog unchanged.
     */
    private void loadDateData(String callBackDate) {
        String startTime = callBackDate + " 00:00:00";
        String endTime = callBackDate + " 23:59:59";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date startDate = simpleDateFormat.parse(startTime);
            Date endDate = simpleDateFormat.parse(endTime);
            long start = TimeUtil.getZeroTimeOfDay(startDate.getTime());
            long end = TimeUtil.getEndTimeOfDay(endDate.getTime());
            List<BodyRoundEntity> dayEntities = new LinkedList<>();
            if (allEntities != null) {
                for (int i = 0; i < allEntities.size(); i++) {
                    BodyRoundEntity entity = allEntities.get(i);
                    long startTimeStamp = TimeUtil.getTimestamp(entity.getDate(), "yyyy-MM-dd");
                    if (startTimeStamp >= start && startTimeStamp < end) {
                        dayEntities.add(entity);
                    }
                }
            }
            // The dialog field is checked only after filtering, so a callback that arrives without
            // a dialog does nothing.
            if (addBodyCircumferenceDialog == null) {
                return;
            }
            if (!dayEntities.isEmpty()) {
                addBodyCircumferenceDialog.setData(dayEntities.get(dayEntities.size() - 1));
            } else {
                addBodyCircumferenceDialog.setData(null);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void updateTitleView() {
        mBackImg.setVisibility(View.VISIBLE);
    }

    private void setTimeBtBk(boolean isSelect, TextView tv) {
        tv.setBackground(isSelect ? getResources().getDrawable(R.drawable.date_sel_bk) : null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the colors and rebuilds the tabs on every return to the screen.
        // notifyDataSetChanged then rebinds all tabs against the new list and selection.
        weightLineColor = new int[]{0xFF649CFD, 0x0C649CFD};
        initTabs();
        mAdapter.notifyDataSetChanged();
        loadData(false);
    }

    /**
     * With reload false, cached records are reused when present, so changing tabs only refilters.
     * With reload true, or when the cache is empty, records are read from the epoch up to the end
     * of today. matchedEntityList only decides between list and empty view; the adapter always
     * gets the full list plus the type.
     */
    private void loadData(final boolean reload) {
        LogUtil.i(TAG, "loadData type : " + type);
        mAsyncHandler.post(new Runnable() {
            @Override
            public void run() {
                final Context ctx = getContext();

                final List<BodyRoundEntity> matchedEntityList = new LinkedList<>();

                List<Date> localBodyRoundEntityList = new LinkedList<>();
                List<BodyRoundEntity> lines;

                if (allEntities == null || allEntities.isEmpty() || reload) {
                    lines = dataEngine.getDayAvgEntitiesByTime(mRoleInfo, TimeUtil.formatDateTime(new Date(0), "yyyy-MM-dd HH:mm:ss"), TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(new Date()), "yyyy-MM-dd HH:mm:ss"));
                } else {
                    lines = allEntities;
                }

                if (lines != null) {
                    // Sorts newest day first, in place, and puts null entries ahead of the rest.
                    // For example, a record from an earlier day compares as 1 against one from a
                    // later day, so the later one comes first.
                    Collections.sort(lines, new Comparator<BodyRoundEntity>() {
                        @Override
                        public int compare(BodyRoundEntity e1, BodyRoundEntity e2) {
                            if (e1 == null) {
                                return -1;
                            }
                            if (e2 == null) {
                                return 1;
                            }
                            return (TimeUtil.getTimestamp(e1.getDate(), "yyyy-MM-dd") < TimeUtil.getTimestamp(e2.getDate(), "yyyy-MM-dd")) ? 1 : -1;
                        }
                    });

                    for (BodyRoundEntity entity : lines) {
                        localBodyRoundEntityList.add(new Date(TimeUtil.getTimestamp(entity.getDate(), "yyyy-MM-dd")));
                        // For the all tab, any record that is not entirely empty counts. For one
                        // type, the record counts only if that type's value is present and above
                        // zero.
                        if (type == null) {
                            // 查看全部数据
                            if (!BodyCircumferenceDataEngine.isEmptyData(ctx, entity)) {
                                matchedEntityList.add(entity);
                            }
                        } else {
                            Unit value = BodyCircumferenceDataEngine.genTypeValuePoint(ctx, entity, type);
                            if (value != null && value.getValue() > 0.0f) {
                                matchedEntityList.add(entity);
                            }
                        }
                    }
                }
                final List<BodyRoundEntity> entityList = lines;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The cache is updated before the context check, so a load that finishes
                        // after detachment still refreshes allEntities for the next run.
                        allEntities = entityList;
                        if (getContext() == null) {
                            return;
                        }

                        if (matchedEntityList.isEmpty()) {
                            contentRecyclerView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            contentRecyclerView.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                        }
                        // The adapter is created once from the first result. Later loads push the
                        // data and type into it, and attach it to a recreated list.
                        if (contentAdapter != null) {
                            contentAdapter.setData(allEntities, type);
                        }
                        // Builds and attaches the adapter on the first successful load, or
                        // whenever the list shows a different adapter.
                        if (contentRecyclerView.getAdapter() != contentAdapter || contentAdapter == null) {
                            initContentAdapter();
                        }
                    }
                });

            }
        });
    }

    /**
     * Shows dates within today's year as MM/dd and other dates with the longer month-day pattern.
     * The year comparison uses the today argument.
     */
    private String formatDateTime(Date date, Date today) {
        boolean sameYear = TimeUtil.isSameYear(date, today);

        String formatStr = "MM月dd日";
        if (sameYear) {
            formatStr = "MM/dd";
        }

        return TimeUtil.formatDateTime(date, formatStr);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i(TAG, "onActivityResult");
    }

    @Override
    public void checkIndex(SizeSuitLines sizeSuitLines, int index) {
        LogUtil.i(TAG, "+++mCurPosition+++" + mCurPosition + "++++index++" + index);
    }

    @Override
    public void requestLeftEdge(SizeSuitLines sizeSuitLines, int[] left) {

    }

    /**
     * Refilters with cached data, since a tab change does not alter stored records.
     */
    private void clickChange() {
        LogUtil.i(TAG, "clickChange type " + type);
        loadData(false);
    }

    // 把选中的标签滚到可见区域的中间
    private void scrollRecyclerViewToProperPosition() {
        try {
            int childCount = nameRecyclerView.getLayoutManager().getChildCount();
            if (mCurPosition - mOnScrollListener.firstVisibleItemPosition - childCount / 2 > 0) {
                int selectedLeft = nameRecyclerView.getChildAt(mCurPosition - mOnScrollListener.firstVisibleItemPosition).getLeft();
                int middleLeft = nameRecyclerView.getChildAt(childCount / 2).getLeft();
                nameRecyclerView.scrollBy(selectedLeft - middleLeft, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tracks the first visible tab for the centering math. It stays 0 until the strip is first
     * scrolled.
     */
    private class MyOnScrollListener extends RecyclerView.OnScrollListener {

        private int firstVisibleItemPosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            }
        }
    }

    private class ItemDivider extends RecyclerView.ItemDecoration {

        private int dp8 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        private int dp10 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());

        ItemDivider() {
        }

        /**
         * Tab positions run from 0 to nameIdList.size(). The first tab gets the wider dp10 left
         * gap, the last gets dp8 left plus dp10 right, and the rest get dp8 on the left.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int childPosition = parent.getChildAdapterPosition(view);
            if (childPosition == 0) {
                outRect.set(dp10, 0, 0, 0);
            } else if (childPosition == nameIdList.size()) {
                outRect.set(dp8, 0, dp10, 0);
            } else {
                outRect.set(dp8, 0, 0, 0);
            }

        }
    }

    /**
     * Adapter position 0 is the all tab, and any other position p shows nameIdList.get(p - 1).
     */
    private class MyRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new NameViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.radiobutton_unit1, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            FragmentActivity context = getActivity();
            NameViewHolder holder = (NameViewHolder) viewHolder;

            if (position == 0) {
                holder.radioButton.setText("全部");
            } else {
                BodyCircumferenceParamType e = nameIdList.get(position - 1);
                String desc = BodyCircumferenceParamType.getName(context, e);
                holder.radioButton.setText(desc);
            }


            // Binding the selected tab also updates the screen's add button. For the all tab, the
            // label switches to the recent-all-day text and the button is hidden. For a type tab,
            // the button shows that type's add label.
            if (mCurPosition == position) {
                holder.radioButton.setChecked(true);
                holder.threadIndexIv.setVisibility(View.VISIBLE);
                Drawable drawable = holder.threadIndexIv.getBackground();
                if (drawable instanceof GradientDrawable) {
                    ((GradientDrawable) drawable).setColor(weightLineColor[0]);
                }
                holder.radioButton.setTextColor(weightLineColor[0]);

                if (position == 0) {
                    holder.radioButton.setText(R.string.recent_all_day);
                    addRv.setVisibility(View.GONE);
                } else {
                    BodyCircumferenceParamType e = nameIdList.get(position - 1);
                    addRv.setVisibility(View.VISIBLE);
                    addTextTv.setText(BodyCircumferenceParamType.getAddName(getContext(), e));
                }

            } else {
                holder.radioButton.setChecked(false);
                holder.threadIndexIv.setVisibility(View.INVISIBLE);
                holder.radioButton.setTextColor(Color.parseColor("#A51D1D1F"));
            }
        }

        @Override
        public int getItemCount() {
            if (nameIdList == null) {
                return 0;
            }
            // One extra item for the leading all tab.
            return nameIdList.size() + 1;
        }
    }

    private class NameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RadioButton radioButton;
        View threadIndexIv;

        NameViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.rb);
            threadIndexIv = itemView.findViewById(R.id.trend_index_iv);
            itemView.setOnClickListener(this);
        }

        /**
         * A click on the checked tab is ignored. Otherwise it takes the clicked adapter position
         * and updates type only when that position is within 0..nameIdList.size(). The old and new
         * tabs are rebound, and the history is refiltered.
         */
        @Override
        public void onClick(View v) {
            LogUtil.i(TAG, "++onClick+++");
            if (radioButton.isChecked()) {
                return;
            }
            int prePosition = mCurPosition;
            int index = getAdapterPosition();
            mCurPosition = index;


            if (nameIdList != null && (nameIdList.size() + 1) > mCurPosition) {
                if (mCurPosition != 0) {
                    type = nameIdList.get(mCurPosition - 1);
                } else {
                    type = null;
                }
            }

            mAdapter.notifyItemChanged(prePosition);
            mAdapter.notifyItemChanged(mCurPosition);

            clickChange();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so no event reaches a fragment without
        // views.
        EventBus.getDefault().unregister(this);
    }

}
