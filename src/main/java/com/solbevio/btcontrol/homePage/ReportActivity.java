/*
 * Shows a report for one weight measurement, passed in the launching intent, for the account's
 * current role. onCreate reads the role and measurement first. A new measurement is saved and
 * uploaded. Header, fragments and ad are set up in short main-thread delays. Two fragments, data
 * and body, are swapped by switchFragment and read shared state through the public getters. Worker
 * threads compute the score, status label and cycle-day status and post them back to the UI
 * thread. LiveDataBus events for the same measurement trigger reloads. Reaching the bottom of the
 * scroll view fetches a popup once. The share button renders a report image and opens a share
 * dialog.
 */
package com.solbevio.btcontrol.homePage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityReportBinding;
import com.solbevio.btcontrol.report.ReportShareBitmapGenerator;
import com.solbevio.btcontrol.utils.BodyReportStandardUtils;
import com.solbevio.btcontrol.vip.VipActivity;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.IntentServiceManager.PlaySoundManager;
import com.solbevio.code.code.badge.BadgeCheckType;
import com.solbevio.code.code.badge.BadgeManager;
import com.solbevio.code.code.bmimsg.BMIAboutUtil;
import com.solbevio.code.code.bodystatuslabel.BodyStatusLabel;
import com.solbevio.code.code.bodystatuslabel.BodyStatusLabelEngine;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE;
import com.solbevio.code.code.feedbackDialog.FeedbackDialogManager;
import com.solbevio.code.code.menstruation.MenstruationManager;
import com.solbevio.code.code.menstruation.model.MenstruationCalendarBean;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.okcoin.OkCoinFloatViewManager;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.code.rating.RatingDialogManager;
import com.solbevio.code.code.util.ClickTimeUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.weightreportai.WeightReportAIManager;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.main.MaindynamicBean;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.LoadDialog;
import com.solbevio.code.view.dialog.PopDialogUtils;
import com.solbevio.community.ad.BannerAdManager;
import com.solbevio.community.matter.clock.PunchActivity;
import com.solbevio.mutual.utils.ReportShareDialog;
import com.solbevio.mutual.utils.ShareUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the share dialog's zone callback, so onOkokClick can open the punch page with the
 * image path made in toShare.
 */
public class ReportActivity extends CommonWhiteActivity implements ShareUtils.OKOKZoneCallback {

    private static final String TAG = "ReportActivity";
    /**
     * Intent extra holding the WeightEntity parcelable read in initData; without it the activity
     * finishes in onCreate.
     */
    public final static String INTENT_KEY_WEIGHT = "weight";
    public static final String INTENT_KEY_ILLEGAL = "INTENT_KEY_ILLEGAL";

    @BindView(10579)
    ImageView backImg;

    @BindView(17432)
    View titleLayout;
    @BindView(16633)
    ImageView shareImg;
    @BindView(11624)
    FrameLayout containerLayout;
    @BindView(17070)
    TextView subTitle;

    @BindView(17601)
    LinearLayout topLayout;

    @BindView(16193)
    ImageView mScoreIcon;
    @BindView(16196)
    TextView mScoreLabel;
    @BindView(16197)
    TextView mScorevalue;
    @BindView(15977)
    TextView mSuggestionTv;
    @BindView(15939)
    TextView reportTitle;
    @BindView(15937)
    TextView reportDate;


    @BindView(15487)
    ScrollView parentScrollview;

    /**
     * Set only after a share image is generated with a non-empty path, and handed to PunchActivity
     * in onOkokClick; null before that.
     */
    String sharePath;
    /**
     * Read from the IS_AUTO_SHOW_SHARE_VIEW extra and consumed once in onResume.
     */
    private boolean mAutoShowShare;

    private ActivityReportBinding mBinding;

    /**
     * Index 0 is the data fragment and index 1 the body fragment; stays null when initFragemnt
     * returns early.
     */
    private List<Fragment> mFragments;

    /**
     * Fragment currently shown; null until the first setFragment, so that call hides nothing.
     */
    private Fragment curFragment;

    /**
     * True selects the data fragment (index 0); toShare also uses it to pick the share type.
     */
    boolean isDataType = true;
    /**
     * Volatile because it is written on the main thread and read from worker threads in
     * updateScoreView.
     */
    private volatile RoleInfo currRoleInfo;

    @BindView(16194)
    View mScoreLevelView;
    @BindView(15973)
    View mNoScoreVeiw;

    private MaindynamicBean maindynamicBean;
    private PopDialogUtils popDialogUtils;
    private FeedbackDialogManager feedbackDialogManager;


    /**
     * Replaced on the UI thread by onWeightEntityUpdate; worker code copies it into a local first
     * so one task sees one value throughout.
     */
    private volatile WeightEntity currWeightEntity;
    /**
     * Latest stored record for the role, loaded in getPopData only to derive the BMI level for the
     * popup request.
     */
    private WeightEntity weightEntity;

    private BannerAdManager mBannerAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView, and ButterKnife.bind runs after it,
        // because the bound views are looked up in the content view.
        mBinding = ActivityReportBinding.inflate(getLayoutInflater(), null, false);
        feedbackDialogManager = new FeedbackDialogManager();
        // Registered and started here, and unregistered in onDestroy.
        feedbackDialogManager.register(this);
        feedbackDialogManager.start(FEEDBACK_TYPE.WEIGHT_REPORT_RESULT);
        setContentView(mBinding.getRoot());
        ButterKnife.bind(this);

        shareImg.setOnClickListener(this);

        mBinding.aiIv.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v->{toAIReport();}));
        popDialogUtils = new PopDialogUtils();

        // initData must run first: initViews, refreshView, initFragemnt and the checks below all
        // read currRoleInfo and currWeightEntity.
        initData();
        initViews();
        // Posted with a delay so the header fill runs after onCreate returns rather than inline.
        mMainHandler.postDelayed(() -> {
            refreshView();
        }, 20);
        initFragemnt();

        mBannerAdManager = new BannerAdManager(this, containerLayout, "AD_APP_ID_PLACEHOLDER", "AD_SLOT_ID_PLACEHOLDER", "AD_MINI_APP_IDS_PLACEHOLDER", "AD_MINI_APP_SLOT_ID_PLACEHOLDER");
        // Posted 10 ms after the header refresh, so banner loading starts after the first UI work
        // is queued.
        mMainHandler.postDelayed(() -> {
            loadAd();
        }, 30);

        // finish() does not return from onCreate, so the steps below still run when either value
        // is missing.
        if (currRoleInfo == null || currWeightEntity == null) {
            finish();
        }
        // observe(this) binds the observer to this activity's lifecycle. Events are filtered
        // against the shown measurement in onWeightStatusLabelChange.
        LiveDataBus.get().with("WEIGHT_STATUS_LABEL_UPDATE_ACTION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof WeightEntity) {
                    onWeightStatusLabelChange((WeightEntity) o);
                }
            }
        });
        // Fired for saved or updated records; only a match on time, account and role leads to a
        // reload from the database.
        LiveDataBus.get().with("WEIGHT_ENTITIES_UPDATE").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof WeightEntity) {
                    onWeightEntityUpdate((WeightEntity) o);
                }
            }
        });

        // First load of the status label and cycle-day status; repeated on each matching bus
        // event.
        loadMoreDetailData();
        // A non-empty key from the intent marks a coin task: the weight task is completed here and
        // the key is also passed to the share dialog.
        mTaskKey = OkCoinFloatViewManager.setupOkCoinFloatView(this, mBinding.okCoinTaskFloatView.getRoot(), getIntent());
        if (!TextUtils.isEmpty(mTaskKey)) {
            OkCoinTaskManager.getInstance(this).checkAndCompeleteWeightTask(mTaskKey);
        }
        mBinding.parentScrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // canScrollVertically(1) being false means the view cannot scroll further down.
                // The flag is set before the request so the popup is fetched at most once per
                // activity instance.
                if (!mBinding.parentScrollview.canScrollVertically(1) && !isGetPopData) {
                    isGetPopData = true;
                    getPopData();
                }
            }
        });
        checkAndShowBadge();
        // Paired with markProperExit in onDestroy.
        RatingDialogManager.monitor(this, currWeightEntity);
    }

    /**
     * Runs only when the intent asked for a badge check, it has not run yet, and the measurement
     * has a database id. Example: a new record arrives with id 0 and is skipped; after
     * WEIGHT_ENTITIES_UPDATE reloads it with, say, id 57, the check runs once.
     */
    private void checkAndShowBadge() {
        Intent intent = getIntent();
        if (null != intent) {
            boolean checkBadge = intent.getBooleanExtra("check_badge", false);
            LogUtil.i(TAG, "checkBadge : " + checkBadge +" mCheckBadgeDone : "+mCheckBadgeDone);
            if (checkBadge && !mCheckBadgeDone && null != currWeightEntity && currWeightEntity.getId()>0) {
                BadgeManager.getInstance(this).checkAndShowBadge(this, BadgeCheckType.Weight);
                mCheckBadgeDone = true;
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The 200 ms delay lets the screen settle before opening the share flow. The flag is
        // cleared before the click, so later resumes do not reopen it.
        mMainHandler.postDelayed(()->{
            if (!isFinishing() && !isDestroyed()&& mAutoShowShare) {
                mAutoShowShare = false;
                onOtherClick(shareImg);
            }
        }, 200);
    }

    private void initViews() {
        // Pads both bars by the status-bar height so their content sits below it; the title also
        // gets 6 px at the bottom.
        titleLayout.setPadding(0, ScreenUtils.getStatusBarHeight(ReportActivity.this), 0, 6);
        topLayout.setPadding(0, ScreenUtils.getStatusBarHeight(ReportActivity.this), 0, 0);
    }

    private void loadAd() {
        if (mBannerAdManager != null) {
            mBannerAdManager.loadAd();
        }
    }

    /**
     * Fragments already held by the fragment manager, for example after recreation, are reused
     * instead of added again, and isDataType follows the one of them that was shown. List order
     * matters: index 0 is the data fragment and index 1 the body fragment, matching isDataType
     * and the switchFragment positions.
     */
    private void initFragemnt() {
        // Returning here leaves mFragments null and schedules no setFragment call.
        if (currWeightEntity == null || currRoleInfo == null) {
            return;
        }
        mFragments = new ArrayList<>();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        LogUtil.i(TAG, "fragments : " + fragments);
        ReportDataFragment reportDataFragment = null;
        ReportBodyFragment reportBodyFragment = null;
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof ReportDataFragment) {
                    reportDataFragment = (ReportDataFragment) fragment;
                } else if (fragment instanceof ReportBodyFragment) {
                    reportBodyFragment = (ReportBodyFragment) fragment;
                    // A restored body page that was shown stays shown, and the data page stays
                    // hidden.
                    isDataType = reportBodyFragment.isHidden();
                }
            }
        }
        if (reportDataFragment == null) {
            reportDataFragment = new ReportDataFragment();
        }
        if (reportBodyFragment == null) {
            reportBodyFragment = new ReportBodyFragment();
        }
        mFragments.add(reportDataFragment);
        mFragments.add(reportBodyFragment);


        // Deferred 20 ms; setFragment itself rechecks that the activity and fragment manager are
        // still alive.
        mMainHandler.postDelayed(() -> {
            setFragment();
        }, 20);
    }

    /**
     * Hides the previous fragment and shows the selected one, adding it into contentLayout the
     * first time. Example: isDataType false picks index 1, the body fragment.
     */
    private void setFragment() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        if (fm.isDestroyed()) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        if (curFragment != null) {
            transaction.hide(curFragment);
        }
        int index = 0;
        if (!isDataType) {
            index = 1;
        }
        curFragment = mFragments.get(index);
        if (curFragment.isAdded()) {
            transaction.show(curFragment);
        } else {
            transaction.add(R.id.contentLayout, curFragment);
            transaction.show(curFragment);
        }
        // Allowing state loss keeps the commit from throwing when it runs after state is saved.
        // Executing pending transactions at once makes isAdded accurate for the next call.
        transaction.commitAllowingStateLoss();
        fm.executePendingTransactions();
    }


    /**
     * Acts only when the position differs from the current page, logging an event before
     * switching. Positions other than 0 and 1 do nothing.
     */
    public void switchFragment(int position) {
        switch (position) {
            case 0:
                if (!isDataType) {
                    MobClicKUtils.calEvent(this, "DATA_INDICATOR_EVENT");
                    isDataType = true;
                    setFragment();
                }
                break;
            case 1:
                if (isDataType) {
                    MobClicKUtils.calEvent(this, "BODY_EVALUATION_EVENT");
                    isDataType = false;
                    setFragment();
                }
                break;
        }

    }



    private void initData() {

        currRoleInfo = Account.getInstance(this).getRoleInfo();
        // The role comes from the current account, not the intent, while the measurement comes
        // from the intent.
        currWeightEntity = getIntent().getParcelableExtra(INTENT_KEY_WEIGHT);
        mAutoShowShare = getIntent().getBooleanExtra("IS_AUTO_SHOW_SHARE_VIEW", false);
        if (currRoleInfo == null || currWeightEntity == null) {
            return;
        }

        long userId = currRoleInfo != null ? currRoleInfo.getAccount_id() : 0;
        // Voice preference is stored per account id and replaces the default true.
        mVoiceEnable = Config.getInstance(getApplication()).getVoiceState(userId);
        if (currRoleInfo != null) {
            // Loads the avatar into a new ImageView that is never added to the layout.
            ImageLoad.setIcon(this, new ImageView(this), currRoleInfo.getIcon_image_path(), R.mipmap.default_head_image);
        }
        boolean isHandAdd = getIntent().getBooleanExtra(IS_HANDADD, false);
        // Id 0 marks a record not yet in the database, so reopening a stored record never plays
        // the spoken result.
        if (currWeightEntity.getId() == 0 && !isHandAdd && mVoiceEnable) {//测量与手动添加都会有这个页面，手动添加不需要语音提示
            new PlaySoundManager().toStart(currWeightEntity, PlaySoundManager.PLAY_TYPE.SCALE);
        }

        if (currWeightEntity.getId() == 0) {//新生成体重数据保存数据库
            LogUtil.i("OKOK", "上传刚添加的数据:" + currWeightEntity.toString());
            // Saved locally before the upload is started, both only for id 0.
            WeightDataDB.getInstance(this).create(currWeightEntity);
            DataProcessor.AddedWeightData.upLoadData(this, currWeightEntity);
        }
    }

    /**
     * Matches on weight time, account and role but not on id, since a freshly saved record's id
     * can differ from the one held here. The database lookup uses role id and measure_time from
     * the held record on a worker thread. The result is applied only if the activity is still
     * alive, then the label and badge checks rerun.
     */
    private void onWeightEntityUpdate(final WeightEntity weightEntity) {
        if (currWeightEntity == null || weightEntity == null) {
            return;
        }
        if (!TextUtils.equals(weightEntity.getWeight_time(), currWeightEntity.getWeight_time())
                || currWeightEntity.getAccount_id() != weightEntity.getAccount_id()
                || currWeightEntity.getRole_id() != weightEntity.getRole_id()) {
            return;
        }

        final WeightEntity current = currWeightEntity;
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                final WeightEntity refreshedData = WeightDataDB.getInstance(ReportActivity.this)
                        .findRoleDataByRoleIdAndTime(current.getRole_id(), current.getMeasure_time());
                if (refreshedData != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isDestroyed() && !isFinishing()) {
                                currWeightEntity = refreshedData;
                                loadMoreDetailData();
                                checkAndShowBadge();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Stricter than onWeightEntityUpdate: the id must match too. On a match only the label data
     * reloads; the held entity is not replaced.
     */
    private void onWeightStatusLabelChange(WeightEntity entity) {
        if (entity == null) {
            return;
        }
        if (currWeightEntity == null) {
            return;
        }
        if (!TextUtils.equals(entity.getWeight_time(), currWeightEntity.getWeight_time())
                || entity.getAccount_id() != currWeightEntity.getAccount_id()
                || entity.getRole_id() != currWeightEntity.getRole_id()
                || entity.getId() != currWeightEntity.getId()) {
            return;
        }
        loadMoreDetailData();
    }


    /**
     * Both are assigned together on the UI thread and read by fragments through the getters; null
     * until the first load finishes.
     */
    private volatile BodyStatusLabel mBodyStatusLabel;
    private volatile MenstruationCalendarBean mMenstruationCalendarBean;

    /**
     * The label is computed on a worker thread from a snapshot of the entity. Cycle-day status is
     * looked up only when sex is 0 and the weight time string is non-empty. That string is parsed
     * with the pattern yyyy-MM-dd HH:mm:ss. A result that is already out of date still overwrites
     * both fields when it arrives.
     */
    private void loadMoreDetailData() {
        if (currWeightEntity == null) {
            return;
        }
        final WeightEntity weightEntity = currWeightEntity;
        ThreadUtil.executeThread(() -> {
            final BodyStatusLabel bodyStatusLabel = BodyStatusLabelEngine.getInstance(this).getWeightStatusByWeightId(weightEntity);
            MenstruationCalendarBean menstruationCalendarBean = null;
            if (weightEntity != null
                    && !TextUtils.isEmpty(weightEntity.getWeight_time())
                    && weightEntity.getSex() == 0) {
                Date m = new Date(TimeUtil.getTimestamp(weightEntity.getWeight_time(), "yyyy-MM-dd HH:mm:ss"));
                menstruationCalendarBean = MenstruationManager.getInstance(this).getMenstruationCalendarDayStatus(m);
            }
            LogUtil.i(TAG, "menstruationCalendarDayStatus : " + menstruationCalendarBean);
            final MenstruationCalendarBean bean = menstruationCalendarBean;
            runOnUiThread(() -> {
                mMenstruationCalendarBean = bean;
                mBodyStatusLabel = bodyStatusLabel;
                updateWeightStateView();
            });
        });
    }


    /**
     * Fragments pull report state through these getters; each may return null before initData or
     * the background loads complete.
     */
    public WeightEntity getWeightEntity() {
        return currWeightEntity;
    }

    public BodyStatusLabel getmBodyStatusLabel() {
        return mBodyStatusLabel;
    }

    public MenstruationCalendarBean getMenstruationCalendarBean() {
        return mMenstruationCalendarBean;
    }

    public RoleInfo getRoleInfo() {
        return currRoleInfo;
    }


    private void refreshView() {
        if (currRoleInfo == null || currWeightEntity == null) {
            return;
        }

        // The title embeds the role's nickname; the date shows the raw weight_time string.
        reportTitle.setText(getString(R.string.report_user_tip2, currRoleInfo.getNickname()));
        reportDate.setText(currWeightEntity.getWeight_time());

        updateScoreView();
    }

    private void updateScoreView() {
        if (currWeightEntity == null || currRoleInfo == null) {
            return;
        }
        // The checks and score run off the main thread; every view change is posted back to the UI
        // thread.
        ThreadUtil.executeThread(() -> {
            boolean noData = !BodyReportStandardUtils.hasBodyData(currWeightEntity);
            boolean isChild = BodyReportStandardUtils.isChild(currWeightEntity);
            int score = BodyReportStandardUtils.getScore(this, currWeightEntity, currRoleInfo);
            runOnUiThread(() -> {
                // The child branch wins over everything: it shows the no-score icon and "-%"
                // whatever the score is.
                if (isChild) {
                    mSuggestionTv.setText(R.string.body_report_score_suggestion_child);
                    subTitle.setText(getString(R.string.report_subtitle, "-%"));
                    mScoreIcon.setImageResource(R.mipmap.img_score_no);
                    mScoreLevelView.setVisibility(View.GONE);
                    mNoScoreVeiw.setVisibility(View.VISIBLE);
                    return;
                }
                // A score of 0 or below counts as no data even when body data exists. Example:
                // getScore returns 0, so the level view hides and the subtitle shows "-%".
                if (noData || score <= 0) {
                    mSuggestionTv.setText(R.string.body_report_score_suggestion_no_data);
                    subTitle.setText(getString(R.string.report_subtitle, "-%"));
                    mScoreLevelView.setVisibility(View.GONE);
                    mNoScoreVeiw.setVisibility(View.VISIBLE);
                } else {
                    mScoreLevelView.setVisibility(View.VISIBLE);
                    mNoScoreVeiw.setVisibility(View.GONE);
                    // Icon and text colour come from the same score level, so label and value
                    // always share one colour.
                    mScoreIcon.setImageResource(BodyReportStandardUtils.getScoreLevelIcon(score));
                    int color = BodyReportStandardUtils.getScoreLevelColor(score);
                    mScoreLabel.setTextColor(color);
                    mScorevalue.setTextColor(color);

                    String scoreString = String.valueOf(score);
                    mScorevalue.setText(scoreString);

                    mSuggestionTv.setText(BodyReportStandardUtils.getBodyScoreSuggestion(currWeightEntity));
                    subTitle.setText(
                            getString(R.string.report_subtitle, BodyReportStandardUtils.getBodyRankPercent(score)));
                }
            });
        });
    }


    /**
     * Only the data fragment is notified; while the body fragment is shown, new label data is just
     * stored in the fields.
     */
    private void updateWeightStateView() {
        if (curFragment instanceof ReportDataFragment) {
            ((ReportDataFragment) curFragment).refreshWeightStateView();
        }
    }

    @Override
    protected void onOtherClick(View view) {
        super.onOtherClick(view);
        // The share button and the auto-share in onResume both arrive here; only shareImg starts
        // sharing.
        if (view == shareImg) {
            toShare();
        }
    }

    /**
     * Previous measurement taken from the data fragment for the share image. When the body
     * fragment is current, the value from an earlier share is reused.
     */
    WeightEntity lastWeightEntity = null;

    private void toShare() {
        MobClicKUtils.calEvent(this, "WEIGHT_REPORT_SHARE");
        LogUtil.i("===Event", "健康报告_分享");
        // The data page shares as BODY_DATA and the body page as BODY_ANALYSIS.
        final ReportShareBitmapGenerator.ShareType shareType =
                isDataType ? ReportShareBitmapGenerator.ShareType.BODY_DATA : ReportShareBitmapGenerator.ShareType.BODY_ANALYSIS;
        if (curFragment instanceof ReportDataFragment) {
            lastWeightEntity = ((ReportDataFragment) curFragment).getLastWeightEntity();
        }
        if (shareType == ReportShareBitmapGenerator.ShareType.BODY_DATA) {
            MobClicKUtils.calEvent(this, "DEVICE_BODYSCALE_BODYINDEX_SHARE");
        } else {
            MobClicKUtils.calEvent(this, "DEVICE_BODYSCALE_ANALYZE_SHARE");
        }
        ReportShareBitmapGenerator reportShareBitmapGenerator = new ReportShareBitmapGenerator(
                ReportActivity.this, shareType, currRoleInfo, currWeightEntity, lastWeightEntity);
        LoadDialog loadDialog = new LoadDialog.Builder(ReportActivity.this).create();
        // Shown before generation starts; the callback returns without dismissing it once the
        // activity is finishing or destroyed.
        loadDialog.show();
        reportShareBitmapGenerator.genBitmap((success, share) -> {
            if (isDestroyed() || isFinishing()) {
                return;
            }
            loadDialog.dismiss();
            // An empty path only dismisses the loading dialog. Otherwise the path is kept for
            // onOkokClick, and the dialog gets the coin task key.
            if (!TextUtils.isEmpty(share)) {
                sharePath = share;
                ReportShareDialog.show(ReportActivity.this, true,
                        null, share, null, null, this, false, false, -1, mTaskKey).show();
            }
        });
    }

    /**
     * Opens the AI report for the stored record id with the nickname, account id, a "home" source
     * tag and 0.
     */
    private void toAIReport() {
        if (currWeightEntity == null || currRoleInfo == null) {
            return;
        }
        WeightReportAIManager.toReportPage(this, currWeightEntity.getId(), currRoleInfo.getNickname(),
                currRoleInfo.getAccount_id(), "home", 0);
    }


    private void toVip() {
        Intent intent = new Intent(this, VipActivity.class);
        startActivity(intent);
    }

    @Override
    public void onOkokClick() {
        // Opens the punch page with the most recent share image path, which is null if no share
        // has succeeded.
        PunchActivity.startPunchActivity(this, null, sharePath, 0);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner, marks the rating monitor's proper exit and unregisters the feedback
        // manager started in onCreate.
        super.onDestroy();
        if (mBannerAdManager != null) {
            mBannerAdManager.releaseAd();
        }
        RatingDialogManager.markProperExit(this);
        if (feedbackDialogManager != null) {
            feedbackDialogManager.unRegister();
        }
    }

    /**
     * Stays true after a failed request, so the popup is not retried.
     */
    private boolean isGetPopData = false;

    /**
     * Uses the role's latest stored record, not necessarily the one shown. The level sent is
     * getBmiLevel minus 1, or -1 with no record; for example level 3 becomes 2.
     */
    private void getPopData() {
        RoleInfo role = Account.getInstance(this).getRoleInfo();
        weightEntity = WeightDataDB.getInstance(this).findLastRoleDataByRoleId(role);
        int bmiLevel = weightEntity != null ? BMIAboutUtil.getBmiLevel(weightEntity) - 1 : -1;
        HttpsHelper.getInstance(this).getMainDynamic(role, bmiLevel, "weightReport", new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object resultObj) {
                if (resultObj != null) {
                    // The whole response is mapped first; the float object is then built by hand
                    // and attached to it.
                    maindynamicBean = JsonMapper.fromJson(resultObj, MaindynamicBean.class);
                    JSONObject jsonObject = JsonMapper.getJsonObject(resultObj, "float");
                    if (jsonObject != null) {
                        MaindynamicBean.FloatBean floatBean = new MaindynamicBean.FloatBean();
                        try {
                            // getLong, getString and getInt throw JSONException for a missing key,
                            // which skips the remaining setters. The partly filled bean is still
                            // attached below. item_id alone is optional, defaulting to 0.
                            floatBean.setId(jsonObject.getLong("id"));
                            floatBean.setUrl(jsonObject.getString("url"));
                            floatBean.setItem_type(jsonObject.getString("item_type"));
                            floatBean.setLogo(jsonObject.getString("logo"));
                            floatBean.setTips(jsonObject.getString("tips"));
                            floatBean.setPic_size(jsonObject.getString("pic_size"));
                            floatBean.setShow_position(jsonObject.getString("show_position"));
                            floatBean.setPop_up_day(jsonObject.getInt("pop_up_day"));
                            floatBean.setPop_up_num(jsonObject.getInt("pop_up_num"));
                            floatBean.setPop_up_position(jsonObject.getInt("pop_up_position"));
                            floatBean.setUser_conditions(jsonObject.getInt("user_conditions"));
                            floatBean.setItem_id(jsonObject.optInt("item_id", 0));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        maindynamicBean.setFloatBean(floatBean);
                    }
                    updatePopView();
                }
            }

            @Override
            public void onFailure(String failureMsg, int code) {
            }
        });
    }

    private void updatePopView() {
        if (popDialogUtils != null && maindynamicBean != null) {
            // The popup is attached to the binding's root view.
            popDialogUtils.init(this, maindynamicBean, mBinding.getRoot());
        }
    }

    /**
     * All delayed steps from onCreate, initFragemnt and onResume run through this main-looper
     * handler.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private boolean mVoiceEnable = true;
    private String mTaskKey;
    /**
     * Set once the badge check runs, so later entity updates do not show the badge again.
     */
    private boolean mCheckBadgeDone = false;
    /**
     * Intent extra; true marks a manually entered record, which suppresses the spoken result.
     */
    public static final String IS_HANDADD = "IS_HANDADD";
}
