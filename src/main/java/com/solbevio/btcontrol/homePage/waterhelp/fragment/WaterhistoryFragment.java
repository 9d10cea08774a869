/*
 * Shows a paged history of water records for the current account role, fetched 20 at a time from
 * the server and keyed by a timestamp cursor. Each resume and each pull-to-refresh empties the
 * list and starts again from the current time. Scrolling to the end sends the timestamp of the
 * oldest loaded item as the next cursor, and every page is appended to waterBeanList before the
 * whole list goes back to the adapter. A long press opens a confirmation dialog, and a confirmed
 * delete removes the record on the server, then from the adapter, and posts its position on
 * EventBus.
 */
package com.solbevio.btcontrol.homePage.waterhelp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.waterhelp.adapter.WaterDataAdapter;
import com.solbevio.code.code.db.room.water.WaterBean;
import com.solbevio.btcontrol.homePage.waterhelp.view.WaterDeleteDilog;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WaterhistoryFragment extends LazyFragment implements WaterDataAdapter.ItemLisner, SwipeRefreshLayout.OnRefreshListener, LRecyclerView.OnLReclerLoad {

    /**
     * Log tag for the load and delete callbacks.
     */
    private static final String TAG = "WaterhistoryFragment";
    private SwipeRefreshLayout mRefreshLayout;
    private LRecyclerView recyclerView;
    private WaterDataAdapter waterDataAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Timestamp cursor sent with the latest page request; it is set to "now" on a reset and to the
     * last item's time when loading more.
     */
    private String lastTs;
    /**
     * Accumulated rows from every page loaded since the last reset; the adapter is handed this
     * whole list on each non-empty page.
     */
    private List<WaterBean> waterBeanList;
    private RoleInfo roleInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_water_history, container, false);
        // The role is read once per view creation, and its id scopes both the history query and
        // the delete call.
        roleInfo= Account.getInstance(getActivity()).getRoleInfo();
        initView();
        return mParentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing before the request makes the first page replace the old rows instead of being
        // appended after them.
        waterBeanList.clear();
        // Formats the current time and parses it back into a timestamp, so the first page is
        // requested from the present moment.
        lastTs=""+ TimeUtil.getTimestamp(TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss"));
        lodeData(lastTs);
    }

    /**
     * Requests up to 20 records from the cursor ts; on success they are appended, and both
     * outcomes end the footer loading state and the swipe spinner.
     */
    private void lodeData(String ts) {
        HttpsHelper. getInstance(getActivity()).getHisWaterData(roleInfo.getId(), 20, ts, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                LogUtil.i(TAG, "++onSuccess++++" + data.toString());
                List<WaterBean> waterBeans = JsonMapper.fromJson(data, new TypeReference<List<WaterBean>>() {
                });

                // An empty or unparsable page leaves the list and the adapter unchanged, but still
                // ends the loading state below.
                if (waterBeans != null && waterBeans.size() > 0) {
                    waterBeanList.addAll(waterBeans);
                    waterDataAdapter.setData(waterBeanList);
                }
                recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
                mRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String message, int error_code) {
                mRefreshLayout.setRefreshing(false);
                recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
                CustomToast.showToast(getActivity(), message, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Builds the list with a vertical LinearLayoutManager and registers this fragment for item
     * presses, pull-to-refresh and load-more, so this must run before any load.
     */
    private void initView() {
        mRefreshLayout =mParentView. findViewById(R.id.layout_swipe_refresh);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        waterBeanList = new ArrayList<>();
        waterDataAdapter = new WaterDataAdapter(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(waterDataAdapter);
        recyclerView.addOnLReclerLoad(this);
        waterDataAdapter.setItemLisner(this);
        mRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Pages from the timestamp of the last row, e.g. if row 20 has ts "2020-01-01 08:00:00", that
     * parsed value becomes the next cursor.
     */
    private void loadMoreData() {
        if (waterBeanList.size() > 0) {
            lastTs=""+TimeUtil.getTimestamp(waterBeanList.get(waterBeanList.size() - 1).getTs());
            lodeData(lastTs);
        } else {
            // With nothing loaded there is no cursor, so the footer is reset and no request is
            // made.
            recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
        }
    }

    @Override
    public void onClickItem(WaterBean waterBean, int position) {

    }

    @Override
    public void onLongClickItem(final WaterBean waterBean, final int position) {
        // Confirm deletes the long-pressed record and cancel only closes the dialog; both dismiss
        // it.
        final WaterDeleteDilog waterDeleteDilog = new WaterDeleteDilog(getActivity());
        waterDeleteDilog.sureLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteData(waterBean, position);
                waterDeleteDilog.dismiss();
            }
        });
        waterDeleteDilog.canleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                waterDeleteDilog.dismiss();
            }
        });
        waterDeleteDilog.show();
    }

    /**
     * The position captured at long-press time is the one removed from the adapter and broadcast.
     */
    private void deleteData(WaterBean dataBean, final int position) {
        HttpsHelper. getInstance(getActivity()).deleteWaterData(roleInfo.getId(), dataBean.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                LogUtil.i(TAG, "++++++onSuccess+++++++");
                waterDataAdapter.removeData(position);
                // The Integer position is posted to the default EventBus so subscribers can react
                // to the removal.
                EventBus.getDefault().post(position);
            }

            @Override
            public void onFailure(String message, int error_code) {
                LogUtil.i(TAG, "++++++onFailure+++++++");
                CustomToast.showToast(getActivity(), message, Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Same reset as onResume: empty the rows and reload from the current time.
        waterBeanList.clear();
        lastTs=""+TimeUtil.getTimestamp(TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss"));
        lodeData(lastTs);
    }

    @Override
    public void onLoadMore() {
        // Shows the loading footer before the request; lodeData's callbacks set it back to
        // complete.
        recyclerView.setLoadState(LRecyclerView.STATE_LOADING);
        loadMoreData();
    }

}
