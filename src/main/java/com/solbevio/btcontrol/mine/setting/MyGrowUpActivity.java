/*
 * Shows the user's growth-points screen: a top list fed by two server calls, a pull-to-refresh
 * indicator, and a pager holding two task fragments. onCreate binds the views, builds the pager
 * and top adapter, and may show a sign-in reward dialog from the SCORE extra. Each onResume
 * reloads the points after a one-second delay. loadMyJifen fetches the points entity and chains to
 * getSign only while the sign-in help entity is still unloaded, so helpEntity is reused on later
 * refreshes. Both entities reach the adapter together.
 */
package com.solbevio.btcontrol.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.account.DailyFragment;
import com.solbevio.btcontrol.account.RookieFragment;
import com.solbevio.btcontrol.adapter.GrawupTopRecyclerviewAdapter;
import com.solbevio.btcontrol.adapter.SignPagePagerAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.btcontrol.dialog.SignDialog;
import com.solbevio.btcontrol.homePage.ad.PostJifenUtil;
import com.solbevio.btcontrol.utils.CheckInUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.MyGrowupEntity;
import com.solbevio.code.model.SignHelpEntity;
import com.solbevio.code.model.ads.AdsBean;
import com.solbevio.code.view.activity.CommonAppCompatActivity;
import com.solbevio.community.view.ScrollNavLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的成长
 */
public class MyGrowUpActivity extends CommonAppCompatActivity {
    /**
     * Extra key for the reward score; a value of 0, which is also the default, means no reward
     * dialog.
     */
    public static final String SCORE = "SCORE";

    /**
     * Created once in initWeiget during onCreate, before onResume triggers any network callback
     * that uses it.
     */
    GrawupTopRecyclerviewAdapter adapter;

    @BindView(R2.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R2.id.topView)
    RecyclerView topView;
    @BindView(R2.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.navLayout)
    ScrollNavLayout navLayout;//滚动变色布局
    @BindView(R2.id.loadView)
    View loadView;

    @BindView(R2.id.backImager)
    ImageView backImager;
    @BindView(R2.id.titleText)
    TextView titleText;
    @BindView(R2.id.rightText)
    TextView rightText;
    @BindView(R2.id.alphaBgLayout)
    LinearLayout alphaBgLayout;//渐变view

    private RookieFragment rookieFragment;
    private DailyFragment qaFragment;

    private SignDialog signDialog;

    /**
     * Replaced by every successful points load.
     */
    private MyGrowupEntity myEntity;
    /**
     * Kept after the first successful getSign, so later refreshes skip that request.
     */
    public SignHelpEntity helpEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_growup);
        ButterKnife.bind(this);
        MobClicKUtils.calEvent(this,"MEMBER_CLICK_COUNT");
        initWeiget();
        // Runs after initWeiget, once the views are bound and the pager is built.
        showSignDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the points are always
        // reloaded.
        refrshScore();
        // The flake view manager is static and shared, so its animation is paused and resumed
        // along with this activity.
        if (CheckInUtils.flakeViewManager != null) {
            CheckInUtils.flakeViewManager.getFlakeView().resume();
        }

        //已观看视频后奖励到账
        if (PostJifenUtil.hasJl) {
            // The static flag is cleared before the dialog is shown, so one reward is announced
            // only once. The reward amount comes from the ads config's video entry, and no dialog
            // appears if either is missing.
            PostJifenUtil.hasJl = false;
            //显示弹框
            AdsBean bean = Account.getInstance(this).getAdsConfig();
            if (bean != null) {
                AdsBean.VideoBean videoBean = bean.getVideo();
                if (videoBean != null) {
                    CheckInUtils.showDilog(this, videoBean.getReward(), getString(R.string.reward_arrives_tips1), false);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (CheckInUtils.flakeViewManager != null) {
            CheckInUtils.flakeViewManager.getFlakeView().pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a still-visible reward dialog when the activity goes away.
        if (signDialog != null && signDialog.isShowing()) {
            signDialog.dismiss();
        }
        // Closes the ad held by the top adapter, if one was created.
        if (adapter != null && adapter.getAdManager() != null) {
            adapter.getAdManager().closeAd();
        }
    }

    private void initWeiget() {
        //沉侵状态栏后安卓状态栏高度
        alphaBgLayout.setPadding(0,
                ScreenUtils.getStatusBarHeight(this), 0, 0);

        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        rookieFragment = RookieFragment.newInstance();
        qaFragment = new DailyFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(rookieFragment);
        fragments.add(qaFragment);
        SignPagePagerAdapter pagerAdapter = new SignPagePagerAdapter(getSupportFragmentManager(), this, fragments);

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        ViewUtil.reflex(tabLayout, 10);

        navLayout.setTopAlphaTag(false);
        navLayout.setTopView(alphaBgLayout);
        refreshTopRecycleview();
    }

    /**
     * Ends the refresh indicator in both outcomes. The adapter is updated only for a non-null
     * result, paired with the myEntity currently held.
     */
    public void getSign() {
        HttpsHelper api = HttpsHelper.getInstance(this);
        api.getSign(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                dissmisSwipe();
                if (result != null) {
                    helpEntity = JsonMapper.fromJson(result, SignHelpEntity.class);
                    adapter.setHelpEntity(myEntity, helpEntity);
                }
            }

            @Override
            public void onFailure(String message, int error) {
                dissmisSwipe();
            }
        });
    }

    private void refreshTopRecycleview() {
        adapter = new GrawupTopRecyclerviewAdapter(this);
        topView.setLayoutManager(new LinearLayoutManager(this));
        topView.setAdapter(adapter);
    }

    /**
     * Hides the loading view on any success, even when the result is null. On failure, the loading
     * view stays and the server message is toasted.
     */
    private void loadMyJifen() {
        HttpsHelper api = HttpsHelper.getInstance(this);
        api.getJifen(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                loadView.setVisibility(View.GONE);
                if (result != null) {
                    myEntity = JsonMapper.fromJson(result, MyGrowupEntity.class);
                    // The first load chains to getSign, which ends the refresh itself. Later loads
                    // reuse helpEntity and update the adapter directly.
                    if (helpEntity == null) {
                        getSign();
                    } else {
                        dissmisSwipe();
                        adapter.setHelpEntity(myEntity, helpEntity);
                    }
                } else {
                    dissmisSwipe();
                }
            }

            @Override
            public void onFailure(String message, int error) {
                showToast(message);
                dissmisSwipe();
            }
        });
    }

    @OnClick(R2.id.rightText)
    public void onViewClicked() {
        MyGrowUpDetailActivity.startMyGrowUpDetailActivity(this);
    }

    /**
     * Shows the spinner at once and starts the request 1000 ms later, on the looper of the calling
     * thread.
     */
    public void refrshScore() {
        showSwipe();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadMyJifen();
            }
        }, 1000);
    }

    /**
     * 启动页面
     */
    public static void startMyGrowUpActivity(Activity activity, int score, boolean showGrow) {
        // Posts 0 on the "CHECK_IN_ACTION" channel on every call, before either branch.
        LiveDataBus.get().with("CHECK_IN_ACTION").postValue(0);
        // With showGrow set, this opens the screen carrying the score. Otherwise, a score of 0
        // does nothing more and any other score shows the reward dialog over the caller.
        if (showGrow) {
            Intent intent = new Intent(activity, MyGrowUpActivity.class);
            intent.putExtra(SCORE, score);
            activity.startActivity(intent);
        } else {
            if (score == 0) {
                return;
            }
            CheckInUtils.showDilog(activity, score, activity.getString(R.string.glod), true);
        }

    }

    private void showSignDialog() {
        // Only a non-zero score from the starter produces a reward dialog here.
        int score = getIntent().getIntExtra(SCORE, 0);
        if (score == 0) {
            return;
        }

        signDialog = CheckInUtils.showDilog(this, score, getString(R.string.glod), true);
    }

    public void showSwipe() {
        swipe.setRefreshing(true);
    }

    /**
     * Also disables the pull gesture. Nothing in this class re-enables it, so later reloads come
     * from refrshScore on resume.
     */
    public void dissmisSwipe() {
        swipe.setRefreshing(false);
        swipe.setEnabled(false);
    }
}
