/*
 * Shows a baby role's punch records in a paged list, loaded five at a time through
 * HttpsHelper.babyPunchList, with each later page keyed by the timestamp of the last loaded
 * record. refreshRole restarts the list and runs on view creation, on pull-to-refresh and on
 * EventBus events. A month chosen in the calendar screen replaces the list with one date-range
 * request and stops paging. The shared entities list is appended to by the network callback and
 * handed to the adapter after each change, while the summed vertical scroll offset is passed to
 * the hosting BabyMainActivity.
 */
package com.solbevio.btcontrol.baby.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.baby.activity.BabyCalendarActivity;
import com.solbevio.btcontrol.baby.activity.BabyMainActivity;
import com.solbevio.btcontrol.baby.activity.BabyPunchActivity;
import com.solbevio.btcontrol.baby.adapter.FPRecyclerviewAdapter;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BabyPunchEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.Utils.EmptyRecyclerViewUtils;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 宝宝管理---打卡
 */
public class BabyFPFragment extends LazyFragment implements LRecyclerView.OnLReclerLoad, FPRecyclerviewAdapter.FPCabllback {

    Unbinder unbinder;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;
    @BindView(R.id.punchImage)
    ImageView punchImage;
    FPRecyclerviewAdapter adapter;
    private List<BabyPunchEntity> entities;
    private RoleInfo roleInfo;

    @BindView(R.id.emptyLayout)
    LinearLayout emptyLayout;
    /**
     * Month chosen in the calendar screen, or empty when no month filter applies; refreshRole
     * clears it.
     */
    private String checkMonth;
    /**
     * Running vertical scroll sum since the view was created, kept at zero or above and exposed
     * through getTotalDy.
     */
    private float totalDy = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.bb_fragment_fp, container, false);
        unbinder = ButterKnife.bind(this, mParentView);
        // This registration is undone in onDestroyView, so events reach the fragment only while
        // its view and bindings exist.
        EventBus.getDefault().register(this);

        // The host must be a BabyMainActivity; any other activity makes this cast throw.
        BabyMainActivity activity = (BabyMainActivity) getActivity();
        roleInfo = activity.getRoleInfo();
        adapter = new FPRecyclerviewAdapter(getActivity(), roleInfo, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setJudgeEmptyIndex(2);
        recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(emptyLayout,
                R.string.baby_guide_input_tip, R.mipmap.empty_daka_icon));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i("BabyFPFragment", "onScrolled: dy = " + dy);
                // Negative sums are clamped: totalDy 10 with dy -30 gives -20, which is stored as
                // 0.
                totalDy += dy;
                totalDy = totalDy > 0 ? totalDy : 0;
                ((BabyMainActivity)getActivity()).setTopLayoutScoll(totalDy);
            }
        });
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshRole(roleInfo);
            }
        });

        refreshRole(roleInfo);
        return mParentView;
    }

    public float getTotalDy() {
        return totalDy;
    }

    public void refreshRole(RoleInfo roleInfo) {
        // Reloading drops the month filter and the paging state. A fresh list goes to the adapter,
        // the first page is requested from the current time, and the load-more listener is
        // attached again in case a short page or the month filter removed it.
        checkMonth = "";
        this.roleInfo = roleInfo;
        entities = new ArrayList<>();
        adapter.setEntities(entities);
        loadPunchData(System.currentTimeMillis(), 5, "", "");
        recyclerView.addOnLReclerLoad(this);
        punchImage.setVisibility(roleInfo.fitBaby() ? View.VISIBLE : View.INVISIBLE);
    }

    public void loadPunchData(long ts, int pageCount, String startDate, String endDate) {
        HttpsHelper.getInstance(getActivity()).babyPunchList(roleInfo.getId(), ts, pageCount, startDate, endDate, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                // Responses that arrive after the fragment is detached are ignored, since the
                // bound views may already be cleared.
                if (!isAdded()) {
                    return;
                }
                recyclerView.setLoadState(LRecyclerView.STATE_NO_MORE);
                swipe.setRefreshing(false);
                if (data != null) {
                    List<BabyPunchEntity> list = JsonMapper.fromJson(data, new TypeReference<List<BabyPunchEntity>>() {
                    });
                    entities.addAll(list);
                    adapter.setEntities(entities);
                    // A page shorter than five means no older records remain, so load-more is
                    // detached; this check uses five even for the month-filter request.
                    if (list.size() < 5) {
                        recyclerView.addOnLReclerLoad(null);
                    }
                }

            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
                if (!isAdded()) {
                    return;
                }
                recyclerView.setLoadState(LRecyclerView.STATE_NO_MORE);
                swipe.setRefreshing(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetBabyPunchEntity(BabyPunchEntity entity) {
        // Handler type 2 reloads everything, type 3 removes that record from the list (List.remove
        // matches by equals), and any other type is ignored.
        if (entity.getHandlerType() == 2) {
            refreshRole(roleInfo);
            return;
        }
        if (entity.getHandlerType() == 3) {
            entities.remove(entity);
            adapter.setEntities(entities);
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetRoleInfo(RoleInfo roleInfo) {
        // Any posted RoleInfo switches the list to that role and reloads it.
        refreshRole(roleInfo);
    }

    @OnClick(R.id.punchImage)
    public void onViewClicked() {
        BabyPunchActivity.startBabyPunchActivity(getActivity());
    }

    @Override
    public void onLoadMore() {
        // Paging continues from the last loaded record's timestamp divided by 1000; with an empty
        // list, nothing is requested.
        if (entities.size() > 0) {
            recyclerView.setLoadState(LRecyclerView.STATE_LOADING);
            BabyPunchEntity entity = entities.get(entities.size() - 1);
            loadPunchData(TimeUtil.getTimestamp(entity.getTs()) / 1000, 5, "", "");
        }
    }

    @Override
    public void calendarClick() {
        BabyCalendarActivity.startMuFiltrateActivity(this, roleInfo, checkMonth, 11);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 11 matches the one calendarClick passes to the calendar screen.
        if (requestCode == 11) {
            if (Activity.RESULT_OK == resultCode) {
                checkMonth = data.getStringExtra("RESULT_MONTH");
                entities.clear();
                recyclerView.addOnLReclerLoad(null);
                // The filtered request covers the whole chosen month, from day 01 to the day count
                // TimeUtil.getDaysWithDate returns, with timestamp and page count 0, and paging
                // stays off until the next refreshRole. The adapter does not see the cleared list
                // until a response arrives.
                loadPunchData(0, 0, checkMonth + "-01", checkMonth + "-" + TimeUtil.getDaysWithDate(checkMonth + "-01"));
            }
        }
    }
}
