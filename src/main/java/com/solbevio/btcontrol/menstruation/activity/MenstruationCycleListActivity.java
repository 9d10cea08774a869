/*
 * Lists past menstruation cycles page by page, above a header with the average cycle length and
 * average period length. onCreate builds the views, then observes the view model's stats LiveData.
 * initViews attaches the adapter and two scroll listeners, then clears the list and loads the
 * first page. Reaching the bottom appends the next page. A bottom "all loaded" label is shown only
 * when the last item is fully visible and the model reports that no more data remains; it is
 * hidden whenever the user starts dragging.
 */
package com.solbevio.btcontrol.menstruation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MenstrationCycleListActivityLayoutBinding;
import com.solbevio.btcontrol.menstruation.adapter.MenstruationCycleListAdapter;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.common.OneOptionMsgDialog;
import com.solbevio.community.Utils.RecyclerViewScrollToBottomListener;

public class MenstruationCycleListActivity extends SimpleActivity {
    private static final String TAG = "MenstruationCycleListActivity";

    private MenstrationCycleListActivityLayoutBinding mBinding;
    private MenstruationCycleListViewModel mViewModel;
    private MenstruationCycleListAdapter mAdapter;

    public static void toActivity(Activity context) {
        if (context != null) {
            Intent intent = new Intent(context, MenstruationCycleListActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MenstrationCycleListActivityLayoutBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);

        mViewModel = new ViewModelProvider(this).get(MenstruationCycleListViewModel.class);

        initViews();
        observeModels();
    }

    private void observeModels() {
        // The observer is bound to this activity's lifecycle, so stats posted from the model's
        // background thread reach the views only while the activity is active.
        mViewModel.observeMenstruationStats(this, menstruationCycleStatsInfo -> {
            updateMenstruationStats(menstruationCycleStatsInfo);
        });
    }

    /**
     * A null stats object leaves both text views unchanged. Each average is formatted into the
     * same days_desc string resource.
     */
    private void updateMenstruationStats(MenstruationCycleListViewModel.MenstruationCycleStatsInfo info) {
        if (info != null) {
            mBinding.avgCycleTv.setText(getString(R.string.days_desc, String.valueOf(info.avgCycleDays)));
            mBinding.avgMenstruationPeriodTv.setText(getString(R.string.days_desc, String.valueOf(info.avgDurationDays)));
        }
    }

    private void initViews() {

        mBinding.backImg.setOnClickListener(view -> {
            finish();
        });

        mBinding.cycleList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new MenstruationCycleListAdapter();
        mBinding.cycleList.setAdapter(mAdapter);

        mBinding.tips1.setOnClickListener(view -> {
            showMenstruationCycleStatsTips();
        });

        // Each time the list scrolls to its end, the next page is requested. loadData does nothing
        // once the model has marked all data loaded, so extra scrolls at the bottom cost nothing.
        mBinding.cycleList.addOnScrollListener(new RecyclerViewScrollToBottomListener(new RecyclerViewScrollToBottomListener.ScrollToEndListener() {
            @Override
            public void onScrollingToEnd() {

            }

            @Override
            public void onScrollToEnd() {
                mViewModel.loadData(list -> {
                    // New pages are appended, never replaced. The bottom label is re-checked
                    // because the list may now end on a fully visible last item.
                    mAdapter.addItems(list);
                    checkAndUpdateBottomTips();
                });
            }
        }));
        // This second listener only handles the bottom label: it re-evaluates it when scrolling
        // stops and hides it as soon as a drag begins.
        mBinding.cycleList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkAndUpdateBottomTips();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideBottomTips();
                }
            }
        });
        resetAndLoad();
    }

    /**
     * Example: with 10 items, a last fully visible position of 7 is below 9, so the label is
     * hidden. A position of 9 falls through to updateListBottomTipsState. With an empty list, the
     * position is -1 and itemCount - 1 is also -1, so the check fails and the label can still
     * appear.
     */
    private void checkAndUpdateBottomTips() {
        RecyclerView.LayoutManager manager = mBinding.cycleList.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
            int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
            int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            int itemCount = mAdapter.getItemCount();
            LogUtil.i(TAG, "lastCompletelyVisibleItemPosition : " + lastCompletelyVisibleItemPosition
                    + " firstCompletelyVisibleItemPosition : " + firstCompletelyVisibleItemPosition
                    + " itemCount : " + itemCount);
            if (lastCompletelyVisibleItemPosition < itemCount - 1) {
                hideBottomTips();
            } else {
                updateListBottomTipsState();
            }
        }
    }

    private void hideBottomTips() {
        mBinding.listStateTv.setVisibility(View.GONE);
    }

    private void showMenstruationCycleStatsTips() {
        new OneOptionMsgDialog.Builder(this)
                .setThemeColor(ColorUtils.getColor(this, R.color.global_theme_menstruation))
                .setMsg(R.string.about_menstruation_cycle_stats_tips)
                .setTitle(R.string.about_menstruation_cycle_stats)
                .setButtonStyle(ButtonStyle.Weak)
                .setButtonText(R.string.i_know_2)
                .setGravityBottom(true)
                .create().show();
    }

    /**
     * The adapter is cleared inside the callback, not before the call, so the old rows stay on
     * screen until the first fresh page arrives.
     */
    private void resetAndLoad() {
        mViewModel.resetAndLoad(list -> {
            mAdapter.clear();
            mAdapter.addItems(list);
            checkAndUpdateBottomTips();
        });
    }

    private void updateListBottomTipsState() {
        // Reads the model's volatile flag on the main thread, after the background loader has set
        // it.
        boolean allDataLoaded = mViewModel.isAllDataLoaded();
        mBinding.listStateTv.setVisibility(allDataLoaded ? View.VISIBLE : View.GONE);
    }

}
