/*
 * Lists the current role's temperature records from the server, page by page. It supports
 * pull-to-refresh, opening a record's report and deleting a record with a long press. initData
 * fetches count records after lastId. Refresh resets lastId to 0, and load-more sets it to the id
 * of the last loaded record. tempBeanList is the list handed to the adapter. A TempFileBean event
 * posted on EventBus writes Config.tempUrl into the record at Config.tempIndex, which is set when
 * a record is opened.
 */
package com.solbevio.btcontrol.homePage.temperature;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.temperature.adapter.TempDataAdapter;
import com.solbevio.btcontrol.homePage.waterhelp.view.WaterDeleteDilog;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.qiniu.QiniuUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.temp.TempBean;
import com.solbevio.code.model.temp.TempFileBean;
import com.solbevio.code.view.activity.CommonAppCompatActivity;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.Utils.QnUtils;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TempHistoryActivity extends CommonAppCompatActivity implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, LRecyclerView.OnLReclerLoad, TempDataAdapter.ItemLisner {
    private LRecyclerView lRecyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView backIv;
    private TextView userNameTv;

    private LinearLayoutManager linearLayoutManager;
    private TempDataAdapter tempDataAdapter;
    private List<TempBean> tempBeanList;
    /**
     * Paging cursor sent to getTempData; 0 after a refresh, otherwise the id of the last loaded
     * record.
     */
    private long lastId;
    /**
     * Page size requested on each fetch.
     */
    private int count = 20;

    private final static String TAG="TempHistoryActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_history);
        // Registered here and unregistered in onDestroy, so events are received while this
        // activity exists.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void remarkHistoryEvent(TempFileBean bean) {
        // Only handler types 1 and 4 update the list; every other type is ignored.
        if (bean.getHandlerType() != 4 && bean.getHandlerType() != 1) {
            return;
        }
        LogUtil.i(TAG, "remarkEvent" + bean.toString());
        // Relies on Config.tempIndex still pointing at the record opened in onClickItem, so the
        // list must not be reordered in between.
        TempBean tempBean = tempBeanList.get(Config.tempIndex);
        tempBean.setLogurl(Config.tempUrl);
        tempBeanList.set(Config.tempIndex, tempBean);
        tempDataAdapter.update(Config.tempIndex, tempBean);
    }


    private void initData() {
        HttpsHelper.getInstance(this).getTempData(Account.getInstance(this).getRoleInfo().getId(), lastId, count, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                LogUtil.i(TAG, "++onSuccess++++" + data.toString());
                List<TempBean> tempBeans = JsonMapper.fromJson(data, new TypeReference<List<TempBean>>() {
                });
                LogUtil.i(TAG, "++tempBeans++++" + tempBeans);
                // A null or empty page leaves the list unchanged, but the loading indicators below
                // are still stopped.
                if (tempBeans != null && tempBeans.size() > 0) {
                    if (tempBeanList.size() > 0) {
                        // Guards against appending the same page twice. If the list ends with id
                        // 57 and the new page also ends with 57, the page is dropped; if it ends
                        // with 37, it is appended.
                        if (tempBeanList.get(tempBeanList.size() - 1).getId() != tempBeans.get(tempBeans.size() - 1).getId()) {
                            tempBeanList.addAll(tempBeans);
                            tempDataAdapter.setData(tempBeanList);
                        }
                    } else {
                        tempBeanList.addAll(tempBeans);
                        tempDataAdapter.setData(tempBeanList);
                    }
                }
                // Success and failure both end the load-more and refresh states, so neither
                // spinner is left running.
                lRecyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String error, int statusCode) {
                LogUtil.i(TAG, "++onFailure++++" + error);
                lRecyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public static void startTempHistoryActivity(Activity activity) {
        Intent intent = new Intent(activity, TempHistoryActivity.class);
        activity.startActivity(intent);
    }

    private void initView() {
        backIv = findViewById(R.id.back_iv);
        userNameTv = findViewById(R.id.user_name);
        swipeRefreshLayout = findViewById(R.id.layout_swipe_refresh);
        lRecyclerView = findViewById(R.id.recyclerView);
        userNameTv.setText(String.format(getString(R.string.temp_text8_1),Account.getInstance(this).getRoleInfo().getNickname()));
        backIv.setOnClickListener(this);
        lRecyclerView.addOnLReclerLoad(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        tempBeanList = new ArrayList<>();
        tempDataAdapter = new TempDataAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        lRecyclerView.setLayoutManager(linearLayoutManager);
        lRecyclerView.setAdapter(tempDataAdapter);
        tempDataAdapter.setItemLisner(this);
    }

    @Override
    public void onClick(View v) {
        if (v == backIv) {
            finish();
        }
    }


    @Override
    public void onRefresh() {
        // Clearing the list and resetting lastId to 0 makes the next fetch start from the first
        // page.
        tempBeanList.clear();
        lastId = 0L;
        initData();
    }

    @Override
    public void onLoadMore() {
        // Load-more does nothing while the list is empty, because there is no last id to page
        // from.
        if (tempBeanList != null && tempBeanList.size() > 0) {
            lastId = tempBeanList.get(tempBeanList.size() - 1).getId();
            initData();
        }
    }

    @Override
    public void onClickItem(TempBean bean, int index) {
        // Stored so that remarkHistoryEvent can later find the record this report belongs to.
        Config.tempIndex = index;
        TempReportActivity.startTempReportActivity(TempHistoryActivity.this, bean);
    }

    @Override
    public void onLongClickItem(TempBean tempBean, int position) {
        final WaterDeleteDilog waterDeleteDilog = new WaterDeleteDilog(this);
        waterDeleteDilog.sureLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is removed from the adapter at once, before the server answers; a failed
                // delete is only logged.
                tempDataAdapter.removeData(position);
                deleteServiceFile(tempBean);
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

    private void deleteServiceFile(final TempBean tempBean) {
        HttpsHelper.getInstance(this).deleteTempData(tempBean.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                LogUtil.i(TAG, "onSuccess");
                // After the server deletes the record, the file at its logurl is also removed from
                // the temperature bucket.
                QiniuUtil.deleteQn(QnUtils.bucket_temp, tempBean.getLogurl());
            }

            @Override
            public void onFailure(String error, int statusCode) {
                LogUtil.i(TAG, "onFailure" + error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
