/*
 * Shows a baby's check-in photos grouped by age in months. Entries come from babyPunchList in
 * pages of 5, going back in time from the timestamp of the last entry loaded. Pages keep loading
 * on their own until the buffered entries hold at least 30 pictures or the server returns a short
 * page. Then tidyData merges the buffer into jiEntityes by month label and hands the list to the
 * adapter. Scrolling to the end asks for the next page through onLoadMore.
 */
package com.solbevio.btcontrol.baby.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.baby.adapter.JiRecyclerviewAdapter;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BabyJIHelpEntity;
import com.solbevio.code.model.BabyPunchEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

/**
 * 按月龄归类展示宝宝打卡照片
 *
 */

public class BabyJiActivity extends CommonWhiteActivity implements LRecyclerView.OnLReclerLoad {
    @BindView(R.id.barLayout)
    LinearLayout barLayout;
    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;

    /**
     * Taken from Account's saved baby role, not from the intent.
     */
    private RoleInfo roleInfo;


    /**
     * Entries fetched since the last grouping; it is cleared after every tidyData so the
     * 30-picture count starts fresh.
     */
    private List<BabyPunchEntity> helpEntites;
    /**
     * Every entry loaded so far; its last element supplies the cursor for the next page.
     */
    private List<BabyPunchEntity> allEntities;
    JiRecyclerviewAdapter adapter;
    /**
     * Month groups shown by the adapter. They persist across batches, so a month split over two
     * batches merges into one group.
     */
    private List<BabyJIHelpEntity> jiEntityes;

    /**
     * isFinsh marks that a short page arrived; isLoading blocks onLoadMore while a request is in
     * flight.
     */
    boolean isFinsh = false;
    boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_bb_ji, "");
        ButterKnife.bind(this);
        setTitleLayoutVisibility(View.GONE);
        roleInfo = Account.getInstance(this).getBabyRoleInfo();
        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        allEntities = new ArrayList<>();
        helpEntites = new ArrayList<>();
        jiEntityes = new ArrayList<>();


        initRecyclerView();
        recyclerView.addOnLReclerLoad(this);

        loadPunchDate(System.currentTimeMillis());
    }

    public void loadPunchDate(long ts) {
        isLoading = true;
        // Asks for 5 entries at the cursor ts; the two empty strings are passed through unchanged.
        HttpsHelper.getInstance(this).babyPunchList(roleInfo.getId(), ts, 5, "", "", new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object value) {
                // Both outcomes reset the footer to no-more and clear isLoading.
                recyclerView.setLoadState(LRecyclerView.STATE_NO_MORE);
                isLoading = false;
                List<BabyPunchEntity> list = JsonMapper.fromJson(value, new TypeReference<List<BabyPunchEntity>>() {
                });
                // A page shorter than 5 means nothing older is left. The load-more listener is
                // then removed so scrolling stops asking.
                if (list.size() < 5) {
                    isFinsh = true;
                }
                if (isFinsh) {
                    recyclerView.addOnLReclerLoad(null);
                }
                helpEntites.addAll(list);
                allEntities.addAll(list);
                //如果帮助类里面的有30个图片则显示到列表里
                if (getPicsSize(helpEntites) >= 30) {
                    tidyData();
                } else {
                    if (isFinsh) {
                        //显示小于30张
                        tidyData();
                    } else {
                        //没完成没达到30张，继续加载
                        loadPunchDate(TimeUtil.getTimestamp(allEntities.get(allEntities.size() - 1).getTs()) / 1000l);
                    }
                }

            }

            @Override
            public void onFailure(String msg, int code) {
                recyclerView.setLoadState(LRecyclerView.STATE_NO_MORE);
                isLoading = false;
            }
        });
    }

    //整理归类数据
    private void tidyData() {
        for (int i = 0; i < helpEntites.size(); i++) {
            BabyPunchEntity entity = helpEntites.get(i);
            // The first 10 characters of the entry's ts serve as the date passed to getBabyAge.
            String replacementAge = TimeUtil.getBabyAge(roleInfo.getBirthday(), entity.getTs().substring(0, 10));
            // The label is the age up to the end of its month word ("1 year 10 months"): the days
            // after it are left out, so the entries of one month of age fall into one group.
            int index = replacementAge.indexOf(" ", replacementAge.indexOf(getString(R.string.baby_age_month_word)));
            // If no space follows the month word, index is -1 and Math.max makes the label empty
            // instead of throwing.
            String replacementNew = replacementAge.substring(0, Math.max(0, index));
            BabyJIHelpEntity jihelpEntity = new BabyJIHelpEntity(replacementNew, entity.getFullPicsList());
            // Matching uses BabyJIHelpEntity's equals, so groups of the same label merge. The new
            // pictures are appended to the existing group.
            if (jiEntityes.contains(jihelpEntity)) {
                jiEntityes.get(jiEntityes.indexOf(jihelpEntity)).getPics().addAll(jihelpEntity.getPics());
            } else {
                jiEntityes.add(jihelpEntity);
            }
        }

        //刷新显示列表
        adapter.setHelpEntities(jiEntityes);
        helpEntites.clear();
    }


    public int getPicsSize(List<BabyPunchEntity> punchEntities) {
        int size = 0;
        for (int i = 0; i < punchEntities.size(); i++) {
            BabyPunchEntity entity = punchEntities.get(i);
            // The threshold counts getPicsList, while the groups are built from getFullPicsList.
            size += entity.getPicsList().size();
        }
        return size;
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JiRecyclerviewAdapter(this, roleInfo.getBirthday());
        recyclerView.setAdapter(adapter);
    }


    public static void startBabyJiActivity(Context context) {
        Intent intent = new Intent(context, BabyJiActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onLoadMore() {
        // Ignored until a first page has arrived and while a request is running. Otherwise the
        // cursor would be missing or a page duplicated.
        if (allEntities.size() > 0 && !isLoading) {
            recyclerView.setLoadState(LRecyclerView.STATE_LOADING);
            loadPunchDate(TimeUtil.getTimestamp(allEntities.get(allEntities.size() - 1).getTs()) / 1000l);
        }
    }
}
