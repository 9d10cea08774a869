/*
 * Drives the coin home screen: it binds a view-binding layout, reads every value from
 * OkokCoinViewModel, and repaints sections when the model's observed data changes. onCreate builds
 * the binding and model, then initViews wires click handlers, ad slots and the commodity carousel,
 * updateViews paints the model's current state, and observeModels subscribes for later changes.
 * User actions such as signing in, claiming task coins, buying items or converting coins go
 * through model calls with an AsyncCallback, then show dialogs or reload data on success. Lists of
 * tasks, sign-in days and commodities are rebuilt from scratch on every update. onDestroy releases
 * the ad managers, the banner scrolling and the entry animation.
 */
package com.solbevio.btcontrol.mine.setting;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.OkCoinCommodityItemLayoutBinding;
import com.solbevio.btcontrol.app.databinding.OkCoinSignStateItemBinding;
import com.solbevio.btcontrol.app.databinding.OkCoinTaskItemLayoutBinding;
import com.solbevio.btcontrol.app.databinding.OkokCoinActivityBinding;
import com.solbevio.btcontrol.dialog.OkCoinBuyVipDialog;
import com.solbevio.btcontrol.dialog.OkCoinGotShowDialog;
import com.solbevio.btcontrol.dialog.OkCoinSignCompeleteRewardVipDialog;
import com.solbevio.btcontrol.dialog.OkCoinToShopScoreDialog;
import com.solbevio.btcontrol.dialog.OkCoinUpgradeHintDialog;
import com.solbevio.btcontrol.homePage.ad.LoadVideoAdManager;
import com.solbevio.btcontrol.view.BannerViewManager3;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.okcoin.OkCoinTaskEntity;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.code.okcoin.bean.OkCoinDetailItemBean;
import com.solbevio.code.code.okcoin.bean.OkCoinShopCommodityBean;
import com.solbevio.code.code.okcoin.bean.OkCoinSummaryBean;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.LoadDialog;
import com.solbevio.code.youzan.YouZanManager;
import com.solbevio.code.youzan.YouZanShopConfig;
import com.solbevio.community.Utils.OkokShopLinkUtils;
import com.solbevio.community.ad.BannerAdManager;

import java.util.Date;
import java.util.List;

/***
 * 咖啡币首页
 */
public class OkokCoinActivity extends SimpleActivity {

    private static final String TAG = "OkokCoinActivity";

    /**
     * Binding for the whole screen. It is set in onCreate and read by almost every method, so no
     * view may be touched before onCreate inflates it.
     */
    private OkokCoinActivityBinding mBinding;
    /**
     * Source of all displayed data. It comes from ViewModelProvider, so it survives configuration
     * changes, and it must exist before initViews reads it.
     */
    private OkokCoinViewModel mViewModel;
    /**
     * Adapter for the horizontal list of limited commodities. It is created once in initViews, and
     * updateBanner1 later feeds it new lists.
     */
    private OkCoinLimitedCommodityBannerAdapter mBanner1Adapter;
    /**
     * Shared by every short-video task click and closed in onDestroy.
     */
    private LoadVideoAdManager mLoadVideoAdManager;
    /**
     * Held so that a second start is skipped while it runs and so that onDestroy can cancel it.
     */
    private ValueAnimator mOkCoinToScoreEntryAnim;
    /**
     * Kept to detect an upgrade hint dialog that is already showing, because every summary
     * emission calls checkAndShowUpgradeHint.
     */
    private OkCoinUpgradeHintDialog mOkCoinUpgradeHintDialog;

    /**
     * 横幅广告管理器
     */
    private BannerAdManager mBannerAdManager;
    /**
     * Manages the banner card created in initViews; onDestroy stops its auto scrolling.
     */
    private BannerViewManager3 mBannerViewManager;

    /**
     * Static entry point. A null caller is ignored, and no extras are attached, so the screen
     * always loads its data from the model.
     */
    public static void toActivity(Activity activity){
        if(activity == null)return;

        Intent intent = new Intent(activity, OkokCoinActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Order matters here. The binding must be set as content before the status bar stub is looked
     * up, and the model and video ad manager must exist before initViews and observeModels use
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = OkokCoinActivityBinding.inflate(getLayoutInflater(), null, false);
        setContentView(mBinding.getRoot());

        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);

        mViewModel = new ViewModelProvider(this).get(OkokCoinViewModel.class);
        mLoadVideoAdManager = new LoadVideoAdManager();

        initViews();
        observeModels();
    }

    /**
     * Runs when an existing instance receives a new intent instead of being recreated. onCreate
     * does not run again in that case, so the data is refreshed here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.i(TAG, "onNewIntent");
        mViewModel.reloadDatas();//重新加载数据
    }

    /**
     * Runs on every return to the screen, so a push permission granted in system settings is
     * noticed when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();

        /**
         * 检测是否开启了推送，并完成对应的任务
         */
        OkCoinTaskManager.getInstance(this).checkAndCompeleteEnablePush();
    }

    /**
     * Shows the upgrade hint dialog at most once while it stays visible, and only when the summary
     * reports zero coins earned in total; a missing summary counts as zero. Confirming turns the
     * enable flag off through the model, so later summary emissions return early, and then calls
     * jifenToCoin.
     */
    private void  checkAndShowUpgradeHint(){
        if(mOkCoinUpgradeHintDialog != null && mOkCoinUpgradeHintDialog.isShowing()){
            return;
        }

        OkCoinSummaryBean okCoinSummaryBean = mViewModel.getOkCoinSummary();
        int totalCoin = 0;
        if(okCoinSummaryBean != null){
            totalCoin = okCoinSummaryBean.getTotalCoinsEarned();
        }

        // Example: an enabled flag with totalCoinsEarned 0 shows the dialog, while
        // totalCoinsEarned 5 or a disabled flag returns here.
        if(!mViewModel.isUpgradeHintShowEnable() || totalCoin > 0){
            return;//仅仅只展示一次，而且只能给首次没有获得过金币的展示
        }

        mOkCoinUpgradeHintDialog = new OkCoinUpgradeHintDialog(OkokCoinActivity.this, ()->{//完成
            mViewModel.setOkCoinUpgradeHintShowEnable(false);
            mViewModel.jifenToCoin();
        });
        mOkCoinUpgradeHintDialog.show();
    }

    /**
     * Subscribes with this activity as lifecycle owner, so the callbacks stop when it is
     * destroyed. A task list repaints only when the changed list belongs to the selected tab.
     * Every summary change repaints the sign, balance and expiry views and then re-runs the 21-day
     * reward check and the upgrade hint check.
     */
    private void observeModels() {
        // Any post on this bus key reloads the task lists, and the task observers below then
        // repaint the selected tab.
        LiveDataBus.get().with("OK_COIN_TASK_DONE_ACTION").observe(this, o -> {
            mViewModel.loadTasks();
        });

        /**
         * 观察任务切换事件
         */
        mViewModel.observeTaskTab(this, taskTab -> {
            // A tab switch updates both tab headers and replaces the list with the new tab's
            // tasks.
            updateTaskTab(taskTab);

            updateTaskList(mViewModel.getTaskList());//同时填充当前任务列表到UI
        });

        mViewModel.observeNewUserTasks(this, newUserTasks -> {
            if(mViewModel.getTab() == OkokCoinViewModel.TaskTab.NewUserTask){
                updateTaskList(mViewModel.getTaskList());//实时更新UI
            }
        });

        mViewModel.observeDailyTasks(this, dailyTasks -> {
            if(mViewModel.getTab() == OkokCoinViewModel.TaskTab.DailyTask){
                updateTaskList(mViewModel.getTaskList());//实时更新UI
            }
        });

        // Views are refreshed first, then the two checks that may open dialogs run.
        mViewModel.observeOkCoinSummary(this, okCoinSummaryBean -> {
            updateSignInfo();
            updateOkCoinInfo();
            updateOkCoinExpiredStatus();

            checkIfSignCompeleteReward();
            checkAndShowUpgradeHint();
        });

        mViewModel.observeDaySignStatus(this, daySignStatuses -> {
            updateSignStatus();
        });

        mViewModel.observeLimitedCommodity(this, limitedCommodities -> {
            updateBanner1();
        });

        mViewModel.observeOkCoinCommodity(this, okCoinCommodities -> {
            updateBanner2();
        });

        mViewModel.observeShopScores(this, score->{
            updateShopScores(score);
        });
    }

    /**
     * A null score keeps the previous text; a value such as 120 is shown as "120".
     */
    private void updateShopScores(Long score){
        if(score != null){
            mBinding.shopScoreTv.setText(String.valueOf(score));
        }
    }

    /**
     * 检测如果连续签到达到21天，弹窗领取咖啡会员
     */
    private void checkIfSignCompeleteReward(){
        // Asks the model to redeem the VIP reward once the summary reports at least 21 consecutive
        // days and membershipRedeemed is 0. For example, 21 days with 0 triggers it, while 20
        // days, or a value of 1, does not. This runs on every summary emission, so it repeats
        // while the summary still reports 0. Failures are ignored; on success a dialog offers a
        // jump to the shop history page.
        OkCoinSummaryBean okCoinSummaryBean = mViewModel.getOkCoinSummary();
        if(okCoinSummaryBean != null &&
                okCoinSummaryBean.getTotalConsecutiveDays() >= 21 &&
                okCoinSummaryBean.getMembershipRedeemed() == 0){

            //完成21天的签到
            mViewModel.getSignCompeleteRewardVip(new OkokCoinViewModel.AsyncCallback() {
                @Override
                public void onSuccess(Object result) {
                    //兑换咖啡会员成功
                    //弹窗展示
                    OkCoinSignCompeleteRewardVipDialog dialog = new OkCoinSignCompeleteRewardVipDialog(OkokCoinActivity.this, new OkCoinSignCompeleteRewardVipDialog.Callback() {
                        @Override
                        public void onGet() {
                            //点击立即领取，跳转到交易记录
                            OkCoinShopHisActivity.toActivity(OkokCoinActivity.this);
                        }
                    });
                    dialog.show();
                }

                @Override
                public void onFail(int code, String msg) {

                }
            });
        }
    }

    /**
     * A missing summary shows "0"; otherwise the balance is shown, not the total earned.
     */
    private void updateOkCoinInfo(){
        OkCoinSummaryBean okCoinSummaryBean = mViewModel.getOkCoinSummary();
        mBinding.toatlCoinAmountTv.setText(String.valueOf(okCoinSummaryBean == null ? "0" : okCoinSummaryBean.getBalance()));
    }

    /**
     * Derives the title and the sign button state from the summary. Today counts as signed when
     * lastCheckinDate, parsed as yyyy-MM-dd, falls on the current day. An empty date becomes epoch
     * 0, and a missing summary leaves the flag false. Example: 5 consecutive days uses the first
     * title string with 5 and 21, while 25 days switches to the second string with only 25.
     */
    private void updateSignInfo(){
        OkCoinSummaryBean okCoinSummaryBean = mViewModel.getOkCoinSummary();
        int todayConsecutiveSignedDays = okCoinSummaryBean == null ? 0 : okCoinSummaryBean.getTotalConsecutiveDays();//获取当天连续签到天数
        boolean todaySignedDone = false;//false表示今日没有签到过

        Date toDay = new Date();
        if(okCoinSummaryBean != null){
            Date lastSignInDay = new Date(TextUtils.isEmpty(okCoinSummaryBean.getLastCheckinDate()) ? 0: TimeUtil.getTimestamp(okCoinSummaryBean.getLastCheckinDate(), "yyyy-MM-dd"));//上一次签到的时间
            todaySignedDone = TimeUtil.isSameDay(toDay, lastSignInDay);
        }

        String titleTxt = todayConsecutiveSignedDays <= 21 ? getString(R.string.ok_coin_sign_keep_days, String.valueOf(todayConsecutiveSignedDays), String.valueOf(21)) : getString(R.string.ok_coin_sign_keep_days_2, String.valueOf(todayConsecutiveSignedDays));
        mBinding.signTitleTv.setText(titleTxt);

        // All four button properties flip on the same flag. Before signing, the button is enabled
        // with the active background and white text; after signing, it is disabled with the done
        // background and grey text.
        mBinding.signBt.setBackgroundResource(!todaySignedDone ? R.drawable.okok_coin_day_sign_bt_bg_enable : R.drawable.okok_coin_day_sign_bt_bg_done);//设置背景
        mBinding.signBt.setEnabled(!todaySignedDone);//没有签到可以点击
        mBinding.signBt.setText(!todaySignedDone ? R.string.okok_coin_sign_enable : R.string.okok_coin_sign_done);//设置按钮文字
        mBinding.signBt.setTextColor(!todaySignedDone ? Color.WHITE : 0xffA9A9A9);
    }

    /**
     * Both tabs are repainted on every call, so exactly one shows as selected for a NewUserTask or
     * DailyTask value; any other value deselects both.
     */
    private void updateTaskTab(OkokCoinViewModel.TaskTab taskTab) {
        setTabSelected(mBinding.coinTaskList.newUserTask
                ,mBinding.coinTaskList.newUserTaskSel
                ,mBinding.coinTaskList.newUserTaskTv
                ,taskTab == OkokCoinViewModel.TaskTab.NewUserTask);

        setTabSelected(mBinding.coinTaskList.dalyTask
                ,mBinding.coinTaskList.daylyTaskSel
                ,mBinding.coinTaskList.daylyTaskTv
                ,taskTab == OkokCoinViewModel.TaskTab.DailyTask);
    }

    /**
     * A selected tab shows the indicator view, text size 16 instead of 15, and a stronger text
     * color; the unselected color keeps the same RGB with partial alpha. The background image
     * depends on whether the layout is the new-user tab, compared by reference, and it is removed
     * when the tab is deselected.
     */
    private void setTabSelected(RelativeLayout tabLayout, View selView, TextView tabTv, boolean selected) {
        selView.setVisibility(selected ? View.VISIBLE : View.GONE);
        tabTv.setTextSize(selected ? 16 : 15);
        tabTv.setTextColor(selected ? 0xff1D1D1F : 0x731D1D1F);

        if(selected){
            if(tabLayout == mBinding.coinTaskList.newUserTask){
                tabLayout.setBackgroundResource(R.mipmap.diet_tab_left);
            }else{
                tabLayout.setBackgroundResource(R.mipmap.food_sport_main_tab_right);
            }
        }else{
            tabLayout.setBackground(null);
        }
    }

    /**
     * Wires every control once and paints the initial state. It is called from onCreate after the
     * model exists.
     */
    private void initViews() {
        /**
         * 加载banner位
         */
        mBannerViewManager = new BannerViewManager3(this
                , "okcoins",mBinding.bannerCard);
        mBannerViewManager.setBannerCanShow(true);
        mBannerViewManager.setCloseIconEnable(false);//不显示关闭按钮

        //调整横幅高度
        ViewGroup.LayoutParams bannerLayoutParams = mBinding.bannerCard.getRoot().getLayoutParams();
        // Height and bottom margin change only when the card's params are margin params; otherwise
        // the card keeps its layout sizes.
        if(bannerLayoutParams instanceof ViewGroup.MarginLayoutParams){
            bannerLayoutParams.height = ViewUtil.dip2px(120);
            ((ViewGroup.MarginLayoutParams)bannerLayoutParams).bottomMargin = ViewUtil.dip2px(16);
            mBinding.bannerCard.getRoot().setLayoutParams(bannerLayoutParams);
        }

        /**
         * 加载横幅广告
         */
        mBannerAdManager = new BannerAdManager(this, mBinding.adContainer, "AD_SLOT_ID_1", "AD_SLOT_ID_2", "AD_SLOT_ID_3", "AD_SLOT_ID_4");

        mBinding.suggestionBanner1.commodityList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts with the model's current limited list. Its callbacks send buy taps to
        // toBuy and item taps to toGoodDetail.
        mBanner1Adapter = new OkCoinLimitedCommodityBannerAdapter(mViewModel.getLimitedCommodity(), new OkCoinLimitedCommodityBannerAdapter.Callback() {
            @Override
            public void onBuy(OkCoinShopCommodityBean data) {
                toBuy(data);
            }

            @Override
            public void onClick(OkCoinShopCommodityBean data) {
                toGoodDetail(data);
            }
        });

        mBinding.buyWidthOkCoinMore.setOnClickListener(v->{
            //跳转到积分商城
            toScoreShop();
        });

        mBinding.suggestionBanner1.commodityList.setAdapter(mBanner1Adapter);

        mBinding.backImg.setOnClickListener(v -> finish());
        // This button opens the shop history page.
        mBinding.ruleBt.setOnClickListener(v->toOkCoinShopRecordPage());
        mBinding.signBt.setOnClickListener(v->toSignToday());
        mBinding.okCoinTotal.setOnClickListener(v->toOkCoinDetails());

        // Closing only hides the tip for now; the next summary emission recomputes its visibility
        // in updateOkCoinExpiredStatus.
        mBinding.okCoinExpiredClose.setOnClickListener(v -> mBinding.okCoinExpiredTips.setVisibility(View.GONE));

        // Tab clicks only change the model; the observeTaskTab observer does the repaint.
        mBinding.coinTaskList.newUserTask.setOnClickListener(v -> mViewModel.setTab(OkokCoinViewModel.TaskTab.NewUserTask));
        mBinding.coinTaskList.dalyTask.setOnClickListener(v -> mViewModel.setTab(OkokCoinViewModel.TaskTab.DailyTask));

        mBinding.coinToScoreEntry.setOnClickListener(v->{
            showOkCoinToScoreDialog();
        });

        //做入口跳躍動畫
        animateCoinToScoreEntry();

        // Paints whatever the model already holds, so the screen is filled before any observer
        // fires; banner ad loading follows.
        updateViews();
        mBannerAdManager.loadAd();
    }

    /**
     * 跳转到积分商城
     */
    private void toScoreShop(){
        // Opens the configured score shop page with an empty extra argument.
        YouZanManager.toYouZhanBrowerActivity(this, YouZanShopConfig.YOU_ZAN_SCORE_SHOP_PAGE, "");
    }

    /**
     * Pulses the conversion entry by scaling it between 0.5 and 1.2. With a 1000 ms duration, 12
     * repeats and REVERSE mode, it plays 13 passes, about 13 seconds, alternating grow and shrink.
     * When it ends or is cancelled, the scale is reset to 1.0 so the entry is not left at a
     * partial size. A call while it runs is ignored.
     */
    private void animateCoinToScoreEntry(){
        if(mOkCoinToScoreEntryAnim != null && mOkCoinToScoreEntryAnim.isRunning()){
            return;
        }

        mOkCoinToScoreEntryAnim = ValueAnimator.ofFloat(0.5f, 1.2f);
        mOkCoinToScoreEntryAnim.setInterpolator(new LinearInterpolator());
        mOkCoinToScoreEntryAnim.setDuration(1000);
        mOkCoinToScoreEntryAnim.setRepeatMode(ValueAnimator.REVERSE);
        mOkCoinToScoreEntryAnim.setRepeatCount(12);
        mOkCoinToScoreEntryAnim.addUpdateListener(animation -> {
            float value = (float)animation.getAnimatedValue();
            mBinding.coinToScoreEntry.setScaleX(value);
            mBinding.coinToScoreEntry.setScaleY(value);
        });
        mOkCoinToScoreEntryAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mBinding.coinToScoreEntry.setScaleX(1.0f);
                mBinding.coinToScoreEntry.setScaleY(1.0f);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mBinding.coinToScoreEntry.setScaleX(1.0f);
                mBinding.coinToScoreEntry.setScaleY(1.0f);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mOkCoinToScoreEntryAnim.start();
    }

    /**
     * Only a running animator is cancelled and cleared; one that has already finished keeps its
     * reference.
     */
    private void stopCoinToScoreEntryAnim(){
        if(mOkCoinToScoreEntryAnim != null && mOkCoinToScoreEntryAnim.isRunning()){
            mOkCoinToScoreEntryAnim.cancel();
            mOkCoinToScoreEntryAnim = null;
        }
    }

    /**
     * 展示咖啡币兌換积分的弹窗
     */
    private void showOkCoinToScoreDialog(){
        // The dialog receives the balance, or 0 without a summary, and hands back the chosen
        // amount, which convertOkCoinToScores sends to the model.
        OkCoinSummaryBean okCoinSummaryBean = mViewModel.getOkCoinSummary();

        long totalCoins = okCoinSummaryBean == null ? 0 : okCoinSummaryBean.getBalance();

        OkCoinToShopScoreDialog dialog = new OkCoinToShopScoreDialog(this, totalCoins, coin -> {
            //转换咖啡币为积分
            convertOkCoinToScores(coin);
        });
        dialog.show();
    }

    /**
     * Blocks input with a non-cancellable loading dialog while the model converts, and both
     * callbacks dismiss it. Success reloads all model data, so the balance and scores refresh
     * through the observers. Failure shows the callback's message as a short toast.
     */
    private void convertOkCoinToScores(long coin){
        LoadDialog.Builder loadBuilder = new LoadDialog.Builder(this);
        loadBuilder.setCancelable(false);
        loadBuilder.setCancelOutside(false);
        LoadDialog loadDialog = loadBuilder.create();
        if(loadDialog != null){
            loadDialog.show();
        }

        mViewModel.convertOkCoinToScores(coin, new OkokCoinViewModel.AsyncCallback() {
            @Override
            public void onSuccess(Object result) {
                if(loadDialog != null){
                    loadDialog.dismiss();
                }

                mViewModel.reloadDatas();
            }

            @Override
            public void onFail(int code, String msg) {
                if(loadDialog != null){
                    loadDialog.dismiss();
                }

                Toast.makeText(OkokCoinActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void toOkCoinShopRecordPage(){
        OkCoinShopHisActivity.toActivity(this);
    }

    /**
     * Item type 3 opens the VIP purchase dialog with the current summary; on completion it opens
     * shop history and reloads the sign status, which also carries the VIP state. Type 1 opens the
     * item link when one is set. Null data and any other type do nothing.
     */
    private void toBuy(OkCoinShopCommodityBean data){
        if(data == null) return;

        if(data.getItemType() == 3){
            OkCoinBuyVipDialog okCoinBuyVipDialog = new OkCoinBuyVipDialog(OkokCoinActivity.this, mViewModel.getOkCoinSummary(), data, new OkCoinBuyVipDialog.Callback() {
                @Override
                public void onDone(OkCoinShopCommodityBean shopCommodityBean) {
                    //申请成功跳转到商城记录
                    OkCoinShopHisActivity.toActivity(OkokCoinActivity.this);
                    mViewModel.loadSignStatus();//重新加载签到与VIP状态
                }
            });
            okCoinBuyVipDialog.show();
        }else if(data.getItemType() == 1){
            String goodsJumpUrl = data.getItemLinkUrl();
            if(!TextUtils.isEmpty(goodsJumpUrl)){
                OkokShopLinkUtils.toGoodPage(this, goodsJumpUrl, data.getItemName());
            }
        }
    }

    /**
     * Works like toBuy, except that VIP items (type 3) have no detail page, so only type 1 items
     * with a non-empty link open anything.
     */
    private void toGoodDetail(OkCoinShopCommodityBean data){
        if(data == null) return;

        if(data.getItemType() == 3){
            //VIP商品不打开详情页
        }else if(data.getItemType() == 1){
            String goodsJumpUrl = data.getItemLinkUrl();
            if(!TextUtils.isEmpty(goodsJumpUrl)){
                OkokShopLinkUtils.toGoodPage(this, goodsJumpUrl, data.getItemName());
            }
        }
    }

    private void toOkCoinShop(){
        OkCoinShopActivity.toActivity(this);
    }

    private void toSignToday(){
        //进行签到
        mViewModel.toSignToday(new OkokCoinViewModel.AsyncCallback() {
            @Override
            public void onSuccess(Object result) {
                // Only a result of type OkCoinDetailItemBean shows the reward dialog; other
                // results and failures give no feedback here.
                if(result instanceof OkCoinDetailItemBean){
                    toShowCoinAnim((OkCoinDetailItemBean) result);
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * Callbacks arrive asynchronously, so a finishing or destroyed activity must not show a
     * dialog. A null result shows amount 0 with an empty description.
     */
    private void toShowCoinAnim(OkCoinDetailItemBean result){
        if(isFinishing() || isDestroyed()){
            return;
        }

        int gotCoinAmount = 0;
        String gotCoinDesc = "";
        if(result != null){
            gotCoinAmount = result.getCoinsEarned();
            gotCoinDesc = result.getTaskName();
        }

        OkCoinGotShowDialog okCoinGotShowDialog = new OkCoinGotShowDialog(this, gotCoinAmount, gotCoinDesc);
        okCoinGotShowDialog.show();
    }

    private void toOkCoinDetails(){
        MyOkCoinDetailActivity.toActivity(this);
    }

    /**
     * Repaints every section from the model's current values; it is called once, during initViews.
     */
    private void updateViews(){
        updateOkCoinInfo();
        updateSignInfo();
        updateSignStatus();
        updateOkCoinExpiredStatus();
        updateBanner1();
        updateBanner2();
        updateTaskTab(mViewModel.getTab());
        updateTaskList(mViewModel.getTaskList());
    }

    /**
     * Clears the container and inflates one row per task on each call, so no row views are reused.
     * A null or empty list leaves the container empty.
     */
    private void updateTaskList(List<OkCoinTaskEntity> taskList) {
        mBinding.coinTaskList.taskList.removeAllViews();
        if(taskList != null && !taskList.isEmpty()){
            LayoutInflater layoutInflater = getLayoutInflater();
            for(OkCoinTaskEntity entity : taskList){
                // With attachToRoot false, the row gets the container's layout params, and addView
                // attaches it after binding.
                View itemView = layoutInflater.inflate(R.layout.ok_coin_task_item_layout, mBinding.coinTaskList.taskList, false);
                OkCoinTaskItemLayoutBinding bind = OkCoinTaskItemLayoutBinding.bind(itemView);
                bindTaskItem(entity, bind);

                mBinding.coinTaskList.taskList.addView(itemView);
            }
        }
    }

    /**
     * A non-positive icon id keeps the layout's default image. A positive progress maximum appends
     * a counter; for example, name "Read" with progress 2 of 5 gives "Read (2/5)". The description
     * is a string resource formatted with the reward value. The button follows the status: Done is
     * inert, ToGetCoin claims coins, and any other status starts the task.
     */
    public void bindTaskItem(OkCoinTaskEntity entity, OkCoinTaskItemLayoutBinding bind) {
        if(entity.getmIcon() > 0){
            bind.icon.setImageResource(entity.getmIcon());
        }

        String taskProgress = entity.getmProgressMax() > 0 ? " ("  + entity.getmProgress() + "/" + entity.getmProgressMax() + ")" : "";
        String taskName = entity.getmName() + taskProgress;
        bind.nameTv.setText(taskName);
        bind.descTv.setText(getString(entity.getmDesc(), String.valueOf(entity.getmReward())));

        if(entity.getmStatus() == OkCoinTaskEntity.Status.Done){//已完成
            bind.opBt.setBackgroundResource(R.drawable.okok_coin_task_done_bt_bg);
            bind.opBt.setTextColor(0xffA9A9A9);
            bind.opBt.setText(R.string.ok_coin_task_done);
            // Clearing the listener makes the done button ignore taps.
            bind.opBt.setOnClickListener(null);
        }else if(entity.getmStatus() == OkCoinTaskEntity.Status.ToGetCoin){//待领取咖啡币
            bind.opBt.setBackgroundResource(R.drawable.okok_coin_get_bt_bg);
            bind.opBt.setTextColor(0xffFF7850);
            bind.opBt.setText(R.string.ok_coin_get);
            bind.opBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toGetTaskCoin(entity);
                }
            });
        }else{//待完成
            bind.opBt.setBackgroundResource(R.drawable.okok_coin_buy_bt_bg);
            ViewUtil.setBkDBColor(bind.opBt, 0xffFF7850);
            bind.opBt.setTextColor(Color.WHITE);
            bind.opBt.setText(R.string.ok_coin_task_todo);
            bind.opBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toToTask(entity);
                }
            });
        }
    }

    /**
     * The "watch_short_video" key loads a video ad and hands the key to the ad manager; any other
     * task goes to OkCoinTaskManager. A null entity is ignored.
     */
    private void toToTask(OkCoinTaskEntity entity) {
        if(entity == null){
            return;
        }

        String taskKey = entity.getTaskKey();
        if(TextUtils.equals(taskKey, "watch_short_video")){//看短视频任务，加载视频广告
            mLoadVideoAdManager.setTaskKey(taskKey);
            mLoadVideoAdManager.toLoadAd(this);
        }else{
            OkCoinTaskManager.getInstance(this).toDoTask(this, entity);
        }
    }

    /**
     * Follows the same flow as sign-in: an OkCoinDetailItemBean result shows the reward dialog,
     * and failures are silent.
     */
    private void toGetTaskCoin(OkCoinTaskEntity entity) {
        mViewModel.toGetTaskCoin(entity, new OkokCoinViewModel.AsyncCallback() {
            @Override
            public void onSuccess(Object result) {
                if(result instanceof OkCoinDetailItemBean){
                    toShowCoinAnim((OkCoinDetailItemBean) result);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Lays commodities out in rows of two equal-width cells. Example with three items: index 0
     * opens a row, index 1 gets a 16 dp start margin and closes it, and index 2 opens a second
     * row. After the loop, that open row gets an invisible placeholder so the lone item keeps half
     * the width.
     */
    private void updateBanner2() {
        mBinding.banner2List.removeAllViews();
        List<OkCoinShopCommodityBean> okCoinCommodities = mViewModel.getOkCoinCommodities();
        if(okCoinCommodities == null || okCoinCommodities.isEmpty()){
            return;
        }

        LayoutInflater layoutInflater = getLayoutInflater();
        LinearLayout parent = null;
        for(int i = 0;i < okCoinCommodities.size(); i++){
            OkCoinShopCommodityBean entity = okCoinCommodities.get(i);

            if(parent == null) {
                parent = new LinearLayout(this);
                parent.setOrientation(LinearLayout.HORIZONTAL);
                // Each row spans the full width and leaves 16 dp below it.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, ViewUtil.dip2px(16));
                parent.setLayoutParams(layoutParams);
                mBinding.banner2List.addView(parent);
            }

            // Odd indices are the second cell in a row.
            boolean needAddPadding = i % 2 != 0;

            View itemView = layoutInflater.inflate(R.layout.ok_coin_commodity_item_layout, parent, false);

            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Width 0 with weight 1 splits the row equally, and only the second cell gets the gap.
            if(layoutParams instanceof LinearLayout.LayoutParams){
                ((LinearLayout.LayoutParams) layoutParams).weight = 1;
                layoutParams.width = 0;
                if(needAddPadding){
                    ((LinearLayout.LayoutParams) layoutParams).setMarginStart(ViewUtil.dip2px(16));
                }
                itemView.setLayoutParams(layoutParams);
            }
            parent.addView(itemView);

            OkCoinCommodityItemLayoutBinding bind = OkCoinCommodityItemLayoutBinding.bind(itemView);
            bindOkCoinCommodityItem(bind, entity);

            // The second cell completes a row, so the next item starts a new one.
            if(needAddPadding){
                parent = null;
            }
        }

        if(parent != null){//如果parent不为null 说明它里面的有一列,不够需要添加占位
            View placeHolder = new View(this);
            // The placeholder mirrors a real second cell, with weight 1 and the same start margin.
            // Its 2 pixel height does not stretch the row.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 2);
            lp.weight = 1;
            lp.setMarginStart(ViewUtil.dip2px(16));
            placeHolder.setVisibility(View.INVISIBLE);
            placeHolder.setLayoutParams(lp);
            parent.addView(placeHolder);
        }
    }

    /**
     * An item is sold out when actualSales is at or above inventory, so an inventory of 0 is
     * always sold out and its buy button has no listener. For type 3 the coin label comes before
     * the amount; for other types the score label comes after it. A cash part is added only when
     * cashRequired is above 0. Example: 200 with cash 9.9 gives 200, the label, "+", the formatted
     * 9.9 and the currency label.
     */
    private void bindOkCoinCommodityItem(OkCoinCommodityItemLayoutBinding bind, OkCoinShopCommodityBean entity) {
        if(bind == null || entity == null){
            return;
        }

        bind.commodityImg.setCornerRadius(8, 8, 0, 0);
        ImageLoad.setFullUrlImager(this, bind.commodityImg, entity.getImageUrl(), R.mipmap.ok_coin_commodity_default_img);
        if(entity.getActualSales() >= entity.getInventory()){//售罄
            bind.buyBt.setOnClickListener(null);
            ViewUtil.setBkDBColor(bind.buyBt, 0xffD4D4D4);
            bind.buyBt.setText(R.string.ok_coin_commodity_buy_disable);
        }else{//可以去购买
            bind.buyBt.setText(R.string.to_use_purchuse_code_2);
            ViewUtil.setBkDBColor(bind.buyBt, 0xffFF7850);
            bind.buyBt.setOnClickListener(v -> {
                toBuy(entity);
            });
        }

        bind.getRoot().setOnClickListener(v -> toGoodDetail(entity));
        bind.commodityName.setText(entity.getItemName());

        String priceTxt = "";
        if(entity.getItemType() == 3){
            priceTxt = getString(R.string.ok_coin) + entity.getOkCoinRequired();
        }else{
            priceTxt = entity.getOkCoinRequired()+ getString(R.string.community_user_cen_integral);
        }

        priceTxt += (entity.getCashRequired() > 0 ? "+" + DecimalFormatUtils.getOne(entity.getCashRequired()) + getString(R.string.yuan) : "");

        bind.priceTv.setText(priceTxt);
        bind.orgPriceTv.setText(DecimalFormatUtils.getOne(entity.getPrice()) + getString(R.string.yuan));
        // The OR keeps the existing paint flags while adding strike-through to the original price.
        bind.orgPriceTv.getPaint().setFlags(bind.orgPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * The adapter is updated even with an empty list, and the whole section is hidden when the
     * list is null or empty.
     */
    private void updateBanner1() {
        List<OkCoinShopCommodityBean> limitedCommodity = mViewModel.getLimitedCommodity();
        mBanner1Adapter.updateList(limitedCommodity);
        if(limitedCommodity == null || limitedCommodity.isEmpty()){
            mBinding.suggestionBanner1.getRoot().setVisibility(View.GONE);
        }else{
            mBinding.suggestionBanner1.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the expiry tip only when a non-empty expiry date exists and the expiring amount is
     * above 0. The date is parsed as yyyy-MM-dd and compared with today's midnight; 2592000000 ms
     * equals 30 days. Example: a date 20 days ahead gives 1728000000, which is within the limit,
     * so the tip shows; 40 days gives 3456000000, so it is hidden. A date already past gives a
     * negative offset, which also passes.
     */
    private void updateOkCoinExpiredStatus() {
        OkCoinSummaryBean okCoinSummaryBean = mViewModel.getOkCoinSummary();
        String totalCoinDate = okCoinSummaryBean == null ? null : okCoinSummaryBean.getExpireCoinsDate();

        Date totalCoinExpireDate = null;

        Date today = TimeUtil.getZeroTimeOfDay(new Date());

        boolean needShowExpiredStatus = false;//默认不显示

        // isEmpty is checked first, so the summary is non-null whenever getExpireCoins runs.
        if(!TextUtils.isEmpty(totalCoinDate) && okCoinSummaryBean.getExpireCoins() > 0){//仅仅當要過期的金幣有效的情況下
            totalCoinExpireDate = new Date(TimeUtil.getTimestamp(totalCoinDate, "yyyy-MM-dd"));
            long expirtTimeOffset = totalCoinExpireDate.getTime() - today.getTime();
            LogUtil.i(TAG, "expirtTimeOffset : " + expirtTimeOffset);
            needShowExpiredStatus = expirtTimeOffset <= 2592000000L;//30天内过期, 需要显示
        }

        if(needShowExpiredStatus){
            // The format arguments are the expiring amount and the date in a year-month-day
            // pattern.
            Object[] formatArgs = new Object[]{String.valueOf(okCoinSummaryBean.getExpireCoins())
                    , TimeUtil.formatTime(totalCoinExpireDate, "yyyy年MM月dd日")};

            mBinding.okCoinExpiredTips.setVisibility(View.VISIBLE);
            mBinding.okCoinExpiredTv.setText(getString(R.string.ok_coin_expired_warning, formatArgs));
        }else{
            mBinding.okCoinExpiredTips.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds one cell per day status. A day equal to today shows the "today" string, other days
     * show month.day, and a null date shows empty text. Signed days use the done icon and the
     * highlighted state color. When the VIP tag shows, the icon becomes INVISIBLE rather than
     * GONE, so it keeps its space.
     */
    private void updateSignStatus() {
        mBinding.daySignStateList.removeAllViews();
        List<OkokCoinViewModel.DaySignStatus> daySignStatuses = mViewModel.getDaySignStatus();
        LayoutInflater inflater = LayoutInflater.from(this);

        if(daySignStatuses == null || daySignStatuses.isEmpty()){
            return;
        }

        Date today = new Date();
        for(int i = 0;i < daySignStatuses.size();i++){
            View itemView = inflater.inflate(R.layout.ok_coin_sign_state_item, mBinding.daySignStateList, false);
            OkCoinSignStateItemBinding bind = OkCoinSignStateItemBinding.bind(itemView);

            OkokCoinViewModel.DaySignStatus signStatus = daySignStatuses.get(i);
            if(signStatus != null){
                if(signStatus.mDate != null){
                    bind.dateTv.setText(!TimeUtil.isSameDay(signStatus.mDate, today) ?
                            TimeUtil.formatTime(signStatus.mDate, "M.dd") : getString(R.string.today));
                }else{
                    bind.dateTv.setText("");
                }

                bind.coinAmountTv.setText("+" + signStatus.mRewardCoinAmount);

                bind.signDoneStateIcon.setImageResource(signStatus.mSignDone ? R.mipmap.ok_coin_sign_state_done : R.mipmap.ok_coin_sign_state_none);
                ViewUtil.setBkDBColor(bind.stateView, signStatus.mSignDone ? 0xffFFECB1 : 0xffF9F9FB);

                if(!signStatus.mVipTagShow){
                    bind.vipTag.setVisibility(View.GONE);
                    bind.signDoneStateIcon.setVisibility(View.VISIBLE);
                }else{
                    bind.vipTag.setVisibility(View.VISIBLE);
                    bind.signDoneStateIcon.setVisibility(View.INVISIBLE);
                }
            }

            mBinding.daySignStateList.addView(itemView);

            // Every cell except the last gets a 4 dp end margin, so spacing appears only between
            // cells.
            if(i < daySignStatuses.size() - 1){
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                if(layoutParams instanceof ViewGroup.MarginLayoutParams){
                    ((ViewGroup.MarginLayoutParams) layoutParams).setMarginEnd(ViewUtil.dip2px(4));
                    itemView.setLayoutParams(layoutParams);
                }
            }
        }
    }

    private void toOkCoinRulePage() {
        OkCoinRuleDescActivity.toActivity(this);
    }

    /**
     * Releases the video ad, the banner ad and the banner scrolling, and cancels the entry
     * animation if it is still running.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mLoadVideoAdManager != null){
            mLoadVideoAdManager.closeAd();
        }

        if(mBannerAdManager != null){
            mBannerAdManager.releaseAd();
        }

        if(mBannerViewManager != null){
            mBannerViewManager.stopAutoScroll();
        }

        stopCoinToScoreEntryAnim();
    }
}
