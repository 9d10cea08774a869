/*
 * Runs the live workout screen. onCreate binds a layout holding a number view and a map view,
 * passes the launch intent's motion type to the RunningViewModel, wires the buttons, subscribes to
 * the view model's streams and to three bus channels, and starts location through a LocationManger
 * whose map callback builds the RunMap. The pause, start, map, close and lock buttons only write
 * state into the view model, and the observers redraw from it. Stopping goes from a long press on
 * stop through stopMotion's distance and error checks to the view model's stop. A later Stoped
 * state opens trajectory details and finishes.
 */
package com.solbevio.motion.view.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.AMap;
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE;
import com.solbevio.code.code.feedbackDialog.FeedBackUtils;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.permistion.PermissionRequest;
import com.solbevio.code.model.motion.MotionTargeBean;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.LoadDialog;
import com.solbevio.motion.R;
import com.solbevio.motion.bean.TrajectoryBean;
import com.solbevio.motion.databinding.ActivityRunV2Binding;
import com.solbevio.motion.databinding.GpsStatusLayoutBinding;
import com.solbevio.motion.location.ILocationManger;
import com.solbevio.motion.location.IRunViewPresenter;
import com.solbevio.motion.location.LocationManger;
import com.solbevio.motion.location.LocationPresenter;
import com.solbevio.motion.utils.Util;
import com.solbevio.motion.widget.MotionCompleteDilog;
import com.solbevio.motion.widget.MotionErrorDilog;
import com.solbevio.motion.widget.MotionPauseMoreThan90MInsHintDilog;
import com.solbevio.motion.widget.MotionPauseTooLongHintDilog;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Screen state lives in the view model. The fields here hold views, dialogs and animators. Each
 * animator is kept in a field so that a new run of the same transition can cancel the one in
 * flight first.
 */
public class RunActivity extends SimpleActivity {
    private static final String TAG = "RunActivity";
    /**
     * Generated binding for activity_run_v2. runModeNumView and runModeMapView are the two
     * full-screen modes that the map animations swap between.
     */
    private ActivityRunV2Binding mBinding;
    /**
     * Blocking dialog shown after a stop is requested. It is kept so that a second request finds
     * it showing and skips, and so that onDestroy can dismiss it.
     */
    private LoadDialog mLoadingDialog;
    /**
     * Created on first use and then reused. Its button listeners are attached again on every show.
     */
    private MotionCompleteDilog motionCompleteDilog;
    /**
     * Created on first use and then reused. Its confirm listener is attached again each time
     * stopMotion shows it.
     */
    private MotionErrorDilog motionErrorDilog;
    private RunningViewModel mViewModel;
    /**
     * Built in onCreate after the binding exists, because it needs the binding's map view.
     * onSaveInstanceState forwards to it.
     */
    private ILocationManger mLocationManager;

    /**
     * Transition back to the pause button: start and stop slide to rest and fade out while pause
     * grows. Its counterpart below spreads start and stop out.
     */
    private ValueAnimator mStartStopBtHideAnim;
    private ValueAnimator mStartStopBtShowAnim;

    /**
     * Shared by the show and hide map transitions, so starting either one cancels whichever is
     * still running.
     */
    private ValueAnimator mMapViewAnimator;

    /**
     * Loading animation played on longClickIv while stop is held. Its end listener decides whether
     * the hold lasted long enough to stop.
     */
    private AnimationSet animationLoding;
    /**
     * Time of the latest ACTION_DOWN on stop. It is compared against 2000 ms both when the
     * animation ends and on ACTION_UP.
     */
    private long animStartTime;

    /**
     * Stays null until the AMap callback passed in onCreate fires. Every use checks for null, so
     * path updates and lifecycle calls made before the map is ready are dropped.
     */
    private RunMap runMap;
    /**
     * Hint bubble shown when stop is released before the 2000 ms hold completes.
     */
    private PopupWindow mLongPressGuideBubble;

    /**
     * onActivityResult saves the photo only when this code comes back with RESULT_OK.
     */
    private static final int REQUEST_CODE = 1;    //相机回调


    public static final String MOTION_LALON="MOTION_LALON";
    public static final String MOTION_TIME="MOTION_TIME";

    public  static final String MOTION_PUSE="MOTION_PUSE";
    public  static final String MOTION_PALYTIME="MOTION_PALYTIME";
    public static final String BACK_APP="BACK_APP";
    public static final String FRONT_APP="FRONT_APP";
    public static final String RECEIVER_PUSE_ACTION="puse_in_background";
    public static final String RECEIVER_SPEED_ACTION="speed_in_background";
    public static final String RECEIVER_STOP_ACTION="stop_in_background";
    public static final String SPEEND="SPEEND";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        // The view model has to exist before getIntentParams, initViews and observeModels, because
        // all three read or write it.
        mViewModel = new ViewModelProvider(this).get(RunningViewModel.class);
        // setContentView returns the binding. initViews and the location manager both need its
        // views, so this must come before them.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_run_v2);
        getIntentParams(getIntent());
        initViews();
        observeModels();
        // The manager gets the saved state and the binding's map view. onAmap can arrive after
        // onCreate returns, which is why runMap is null-checked everywhere.
        mLocationManager = new LocationManger(this, savedInstanceState, mBinding.runModeMapView.mapView, new IRunViewPresenter() {
            @Override
            public void onAmap(AMap aMap) {
                runMap = new RunMap(RunActivity.this, aMap);
            }
        });
        // Registering LocationPresenter as a lifecycle observer hands it this activity's lifecycle
        // events together with the manager.
        getLifecycle().addObserver(new LocationPresenter(mLocationManager));
        // Called after the manager has been built.
        mViewModel.startLocation();
        // Reads the view model's setting, so the view model must already exist.
        keepScreenAlwaysOn();
    }


    /**
     * Called at start and again on each MOTION_SPORT_KEEP_SCREEN_ON_CHANGED event. It therefore
     * both sets and clears FLAG_KEEP_SCREEN_ON, so a disabled setting takes effect mid-session.
     */
    private void keepScreenAlwaysOn() {
        LogUtil.i(TAG, "keepScreenAlwaysOn");
        Window window = getWindow();
        if (window == null) {
            return;
        }
        if (mViewModel.isEnableScreenAlwaysOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Builds the popup once. It is outside-touchable and focusable, so a tap elsewhere dismisses
     * it. The content is inflated with no parent and has no measured size until showLongPressGuide
     * measures it.
     */
    private void initLongPressGuideBubble() {
        if (mLongPressGuideBubble == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.motion_sport_stop_guide_bubble, null, false);
            mLongPressGuideBubble = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLongPressGuideBubble.setOutsideTouchable(true);
            mLongPressGuideBubble.setFocusable(true);
        }
    }

    /**
     * Centers the bubble above the anchor. showAsDropDown places it below the anchor, so the y
     * offset subtracts the anchor height plus the popup height. Example: an anchor of 200x120 and
     * a popup of 300x80 give an x offset of (200-300)/2 = -50 and a y offset of -200. Returns
     * early if the bubble was never built or is already showing.
     */
    private void showLongPressGuide(View anchor) {
        if (mLongPressGuideBubble == null || mLongPressGuideBubble.isShowing()) {
            return;
        }
        // 获取视图的宽度和高度
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();

        // 弹出窗口的尺寸
        View contentView = mLongPressGuideBubble.getContentView();
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();

        // A zero size means the content has not been laid out yet, as on the first show, so the
        // offsets below would be wrong without measuring.
        if (popupWidth <= 0 || popupHeight <= 0) {
            // 提前测量一下我们想要显示的气泡
            contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            popupWidth = contentView.getMeasuredWidth();
            popupHeight = contentView.getMeasuredHeight();
        }

        // 计算气泡显示的位置
        float xOffset = (anchorWidth - popupWidth) / 2f;
        float yOffset = -anchorHeight - popupHeight; // 显示在锚点视图上方
        // The int casts truncate any half pixel, for example -50.5 becomes -50.
        mLongPressGuideBubble.showAsDropDown(anchor, (int) xOffset, (int) yOffset);
        // Auto-hides after 3000 ms. hideLongPressGuide checks isShowing, so if the bubble was
        // already dismissed the delayed call does nothing.
        mBinding.getRoot().postDelayed(()->{
            hideLongPressGuide();
        }, 3000);
    }

    /**
     * Used by the 3000 ms timer and by onDestroy. It is a no-op when the bubble is absent or
     * hidden.
     */
    private void hideLongPressGuide() {
        if (mLongPressGuideBubble != null && mLongPressGuideBubble.isShowing()) {
            mLongPressGuideBubble.dismiss();
        }
    }

    /**
     * Hands the MOTION_TYPE extra to the view model. getSportStateTitle later compares it with
     * "Run" and "Riding", and any other value, including a missing extra, gets the walking titles.
     */
    private void getIntentParams(Intent intent) {
        if(intent!=null){
            mViewModel.setMotionType(getIntent().getStringExtra("MOTION_TYPE"));
        }
    }

    /**
     * Each view-model stream feeds one update method, so the UI is always redrawn from the latest
     * value. The three bus channels carry payloads that are ignored; they only prompt a setting to
     * be read again. All observers use this activity as lifecycle owner.
     */
    private void observeModels() {
        mViewModel.observeViewMode(this, viewMode -> {
            updateViewMode(viewMode);
        });
        mViewModel.observeSportState(this, sportState -> {
            updateSportState(sportState);
        });
        mViewModel.observeScreenLockState(this, screenLockState -> {
            updateScreenLockState(screenLockState);
        });
        mViewModel.observeSportData(this, sportData -> {
            updateSportData(sportData);
        });
        mViewModel.observeTrajectoryBeans(this, beans -> {
            updateMapView(beans);
        });

        LiveDataBus.get().with("MOTION_SPORT_KEEP_SCREEN_ON_CHANGED").observe(this, o -> {
            keepScreenAlwaysOn();
        });

        LiveDataBus.get().with("MOTION_SPORT_VOICE_FREQUENCY_CHANGED").observe(this, o -> {
            mViewModel.updateVoiceFrequencySetting();
        });

        LiveDataBus.get().with("VOICE").observe(this, o -> {
            mViewModel.updateVoiceEnableState();
        });
    }

    /**
     * Trajectory updates that arrive before the map exists are dropped. The next emission carries
     * the full list again.
     */
    private void updateMapView(List<TrajectoryBean> beans) {
        if (runMap != null) {
            runMap.updateMapPath(beans);
        }
    }

    /**
     * Fills both modes from one snapshot. In the number view the large field depends on the
     * target. Type 2 shows time large at size 120, then distance and calories. Type 3 shows
     * calories large, then time and distance. Any other type, or no target, shows distance large.
     * The map view always shows distance, time and calories in the same fields.
     */
    private void updateSportData(RunningViewModel.MotionSportData sportData) {
        if (sportData == null) {
            return;
        }
        MotionTargeBean targe = mViewModel.getTarget();
        // Both strings are built once and then placed differently by each branch below.
        String distanceStr = "" + Util.getAccurateValue(sportData.allDistance, 2);
        String caloriesStr = "" + sportData.allCalorie;
        if (targe != null && targe.getType() == 2) {
            mBinding.runModeNumView.distanceTv.setText(sportData.time);
            // Every branch sets a text size explicitly, so a size from an earlier branch never
            // carries over to this view.
            mBinding.runModeNumView.distanceTv.setTextSize(120);
            mBinding.runModeNumView.valueUnitTv.setText(R.string.motion_targe_time_tip);
            mBinding.runModeNumView.timeTv.setText(distanceStr);
            mBinding.runModeNumView.timeUnitTipsTv.setText(R.string.kilometre);
            mBinding.runModeNumView.calorieTv.setText(caloriesStr);
            mBinding.runModeNumView.calorieUnitTipsTv.setText(R.string.run_consume);
        } else if (targe != null && targe.getType() == 3) {
            mBinding.runModeNumView.distanceTv.setText(caloriesStr);
            mBinding.runModeNumView.distanceTv.setTextSize(200);
            mBinding.runModeNumView.valueUnitTv.setText(R.string.run_consume);
            mBinding.runModeNumView.timeTv.setText(sportData.time);
            mBinding.runModeNumView.timeUnitTipsTv.setText(R.string.motion_targe_time_tip);
            mBinding.runModeNumView.calorieTv.setText(distanceStr);
            mBinding.runModeNumView.calorieUnitTipsTv.setText(R.string.kilometre);
        } else {
            mBinding.runModeNumView.distanceTv.setText(distanceStr);
            mBinding.runModeNumView.distanceTv.setTextSize(200);
            mBinding.runModeNumView.valueUnitTv.setText(R.string.kilometre);
            mBinding.runModeNumView.timeTv.setText(sportData.time);
            mBinding.runModeNumView.timeUnitTipsTv.setText(R.string.motion_targe_time_tip);
            mBinding.runModeNumView.calorieTv.setText(caloriesStr);
            mBinding.runModeNumView.calorieUnitTipsTv.setText(R.string.run_consume);
        }

        // With a target, the unit label is swapped for the target summary followed by
        // targetProgress, formatted by DecimalFormatUtils.getZero, in parentheses with a percent
        // sign.
        if (targe != null) {
            mBinding.runModeNumView.valueUnitTv.setVisibility(View.GONE);
            mBinding.runModeNumView.targetTv.setVisibility(View.VISIBLE);
            mBinding.runModeNumView.targetTv.setText(genTargetInfoText(targe) + " (" + DecimalFormatUtils.getZero(sportData.targetProgress) + "%)");
        } else {
            mBinding.runModeNumView.valueUnitTv.setVisibility(View.VISIBLE);
            mBinding.runModeNumView.targetTv.setVisibility(View.GONE);
        }

        mBinding.runModeMapView.distanceTv.setText(distanceStr);
        mBinding.runModeMapView.timeTv.setText(sportData.time);
        mBinding.runModeMapView.calorieTv.setText(caloriesStr);
        // The progress bar is fed targetProgress whether or not a target is set.
        mBinding.runModeNumView.progressBar.setProgress(sportData.targetProgress);
        // Multiplied by 3.6, the factor from meters per second to kilometers per hour, then
        // formatted with DecimalFormatUtils.getTwo. The same string goes to both modes.
        String speedStr = DecimalFormatUtils.getTwo(sportData.speeds * 3.6);
        mBinding.runModeNumView.speedTv.setText(speedStr);
        mBinding.runModeMapView.speedTv.setText(speedStr);

        updateGpsSignalState(mBinding.runModeNumView.gpsStatusView, sportData.gpsSignalLevel);
        updateGpsSignalState(mBinding.runModeMapView.gpsStatusView, sportData.gpsSignalLevel);

        // The low-signal tip shows on the map view at level 1 or below, which includes 0 and
        // negative values.
        mBinding.runModeMapView.gpsSignalTips.setVisibility(sportData.gpsSignalLevel <= 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Lights the first N of three bars. Level 2 lights level1 and level2, level 0 or below lights
     * none, and anything above 3 lights all three.
     */
    private void updateGpsSignalState(GpsStatusLayoutBinding gpsStatusView, int gpsSignalLevel) {
        if (gpsStatusView == null) {
            return;
        }
        gpsStatusView.level1.setBackgroundResource(gpsSignalLevel >= 1 ? R.drawable.gps_signal_sel : R.drawable.gps_signal_nor);
        gpsStatusView.level2.setBackgroundResource(gpsSignalLevel >= 2 ? R.drawable.gps_signal_sel : R.drawable.gps_signal_nor);
        gpsStatusView.level3.setBackgroundResource(gpsSignalLevel >= 3 ? R.drawable.gps_signal_sel : R.drawable.gps_signal_nor);
    }

    /**
     * Builds the target line. Type 2 divides getTargeTime by 60 before getOne formats it as hours,
     * so 90 becomes 1.5. Unknown types and a null target return an empty string.
     */
    private String genTargetInfoText(MotionTargeBean targe) {
        if (targe == null) {
            return "";
        }
        switch (targe.getType()) {
            // 1：距离 2：时间 3：消耗
            case 1:
                return getString(R.string.motion_main_tips1) + ": " + DecimalFormatUtils.getTwo(targe.getTargeDis()) + " km";
            case 2:
                return getString(R.string.motion_main_tips2) + ": " + DecimalFormatUtils.getOne(targe.getTargeTime() / 60f) + " h";
            case 3:
                return getString(R.string.motion_main_tips3) + ": " + targe.getTargeCarl() + " kcal";
        }
        return "";
    }

    /**
     * Lock hides the bottom controls with INVISIBLE, which keeps their layout space, and disables
     * the photo and settings buttons. Unlock restores visibility and enables both buttons.
     */
    private void updateScreenLockState(RunningViewModel.ScreenLockState screenLockState) {
        if (screenLockState == RunningViewModel.ScreenLockState.Lock) {
            mBinding.runModeNumView.screenLockView.setVisibility(View.VISIBLE);
            mBinding.runModeNumView.bottomControlOptions.setVisibility(View.INVISIBLE);

            mBinding.runModeNumView.photoBt.setEnabled(false);
            mBinding.runModeNumView.settingBt.setEnabled(false);
        } else {
            mBinding.runModeNumView.screenLockView.setVisibility(View.INVISIBLE);
            mBinding.runModeNumView.bottomControlOptions.setVisibility(View.VISIBLE);

            mBinding.runModeNumView.photoBt.setEnabled(true);
            mBinding.runModeNumView.settingBt.setEnabled(true);
        }
    }


    /**
     * First sets instant visibility for the four controls, then runs the matching transition.
     * photoBt is visible and enabled only while Paused. Stoped skips the transitions and goes to
     * the stop handling. Other values only update the title and the buttons.
     */
    private void updateSportState(RunningViewModel.SportState sportState) {
        mBinding.runModeNumView.titleTv.setText(getSportStateTitle(sportState, mViewModel.getMotionType()));
        mBinding.runModeNumView.photoBt.setAlpha(sportState == RunningViewModel.SportState.Paused ? 1f : 0f);
        mBinding.runModeNumView.photoBt.setEnabled(sportState == RunningViewModel.SportState.Paused);
        mBinding.runModeNumView.startBt.setVisibility(sportState == RunningViewModel.SportState.Paused ? View.VISIBLE : View.INVISIBLE);
        mBinding.runModeNumView.stopBt.setVisibility(sportState == RunningViewModel.SportState.Paused ? View.VISIBLE : View.INVISIBLE);
        mBinding.runModeNumView.pauseBt.setVisibility(sportState == RunningViewModel.SportState.Running ? View.VISIBLE : View.INVISIBLE);

        if (sportState == RunningViewModel.SportState.Paused) {
            animShowStartStopButton();
        } else if (sportState == RunningViewModel.SportState.Running) {
            animShowPauseButton();
        } else if (sportState == RunningViewModel.SportState.Stoped) {
            showSportStopDialog();
        }
    }

    /**
     * The value runs from 1 to 0, so start and stop slide from their current translations back to
     * 0 and fade out while pause scales from 0 to 1. The translations are read before the
     * animation starts, so it begins wherever the buttons sit, such as the spread position left by
     * animShowStartStopButton.
     */
    private void animShowPauseButton() {
        // Cancelling fires the cancel listener, which snaps the buttons to the final pause-visible
        // layout before the new run starts.
        if (mStartStopBtHideAnim != null && mStartStopBtHideAnim.isRunning()) {
            mStartStopBtHideAnim.cancel();
        }
        mStartStopBtHideAnim = ValueAnimator.ofFloat(1f, 0f);
        mStartStopBtHideAnim.setDuration(235).setRepeatCount(0);
        final float startBtTransX = mBinding.runModeNumView.startBt.getTranslationX();
        final float stopBtTransX = mBinding.runModeNumView.stopBt.getTranslationX();
        mStartStopBtHideAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float anim = (float) animation.getAnimatedValue();
                mBinding.runModeNumView.stopBt.setTranslationX(anim * stopBtTransX);
                mBinding.runModeNumView.stopBt.setAlpha(anim);

                mBinding.runModeNumView.startBt.setTranslationX(anim * startBtTransX);
                mBinding.runModeNumView.startBt.setAlpha(anim);

                mBinding.runModeNumView.pauseBt.setScaleX(1f - anim);
                mBinding.runModeNumView.pauseBt.setScaleY(1f - anim);
            }
        });

        mStartStopBtHideAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mBinding.runModeNumView.stopBt.setVisibility(View.VISIBLE);
                mBinding.runModeNumView.stopBt.setAlpha(1f);
                mBinding.runModeNumView.startBt.setAlpha(1f);
                mBinding.runModeNumView.startBt.setVisibility(View.VISIBLE);
                mBinding.runModeNumView.pauseBt.setVisibility(View.VISIBLE);
                mBinding.runModeNumView.pauseBt.setScaleX(0f);
                mBinding.runModeNumView.pauseBt.setScaleY(0f);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mBinding.runModeNumView.stopBt.setVisibility(View.INVISIBLE);
                mBinding.runModeNumView.stopBt.setTranslationX(0f);
                mBinding.runModeNumView.stopBt.setAlpha(1f);
                mBinding.runModeNumView.startBt.setTranslationX(0f);
                mBinding.runModeNumView.startBt.setAlpha(1f);
                mBinding.runModeNumView.startBt.setVisibility(View.INVISIBLE);
                mBinding.runModeNumView.pauseBt.setVisibility(View.VISIBLE);
                mBinding.runModeNumView.pauseBt.setScaleX(1f);
                mBinding.runModeNumView.pauseBt.setScaleY(1f);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mBinding.runModeNumView.stopBt.setVisibility(View.INVISIBLE);
                mBinding.runModeNumView.stopBt.setTranslationX(0f);
                mBinding.runModeNumView.stopBt.setAlpha(1f);
                mBinding.runModeNumView.startBt.setTranslationX(0f);
                mBinding.runModeNumView.startBt.setAlpha(1f);
                mBinding.runModeNumView.startBt.setVisibility(View.INVISIBLE);
                mBinding.runModeNumView.pauseBt.setVisibility(View.VISIBLE);
                mBinding.runModeNumView.pauseBt.setScaleX(1f);
                mBinding.runModeNumView.pauseBt.setScaleY(1f);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        mStartStopBtHideAnim.start();
    }

    /**
     * Spreads start and stop outward from the pause position. stop moves left by its own x,
     * reaching the container's left edge. start moves right by the gap between its right edge and
     * the container's width. Example: a container of 1000 px with start at x 450 and 100 wide
     * gives 1000 - 550 = 450, and stop at x 450 gives -450. getX includes the current translation
     * and needs a measured layout.
     */
    private void animShowStartStopButton() {
        if (mStartStopBtShowAnim != null && mStartStopBtShowAnim.isRunning()) {
            mStartStopBtShowAnim.cancel();
        }
        final float startBtTransX = mBinding.runModeNumView.sportControlView.getWidth() -
                (mBinding.runModeNumView.startBt.getX() + mBinding.runModeNumView.startBt.getWidth());
        final float stopBtTransX = -mBinding.runModeNumView.stopBt.getX();
        mStartStopBtShowAnim = ValueAnimator.ofFloat(0f, 1f);
        mStartStopBtShowAnim.setDuration(235).setRepeatCount(0);
        mStartStopBtShowAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float anim = (float) animation.getAnimatedValue();
                mBinding.runModeNumView.stopBt.setTranslationX(anim * stopBtTransX);
                mBinding.runModeNumView.stopBt.setAlpha(anim);

                mBinding.runModeNumView.startBt.setTranslationX(anim * startBtTransX);
                mBinding.runModeNumView.startBt.setAlpha(anim);

                mBinding.runModeNumView.pauseBt.setScaleX(1f - anim);
                mBinding.runModeNumView.pauseBt.setScaleY(1f - anim);
            }
        });

        mStartStopBtShowAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mBinding.runModeNumView.stopBt.setVisibility(View.VISIBLE);
                mBinding.runModeNumView.stopBt.setTranslationX(0);
                mBinding.runModeNumView.stopBt.setAlpha(0f);
                mBinding.runModeNumView.startBt.setTranslationX(0);
                mBinding.runModeNumView.startBt.setAlpha(0f);
                mBinding.runModeNumView.startBt.setVisibility(View.VISIBLE);
                mBinding.runModeNumView.pauseBt.setVisibility(View.VISIBLE);
                mBinding.runModeNumView.pauseBt.setScaleX(1f);
                mBinding.runModeNumView.pauseBt.setScaleY(1f);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mBinding.runModeNumView.stopBt.setTranslationX(stopBtTransX);
                mBinding.runModeNumView.stopBt.setAlpha(1f);
                mBinding.runModeNumView.stopBt.setVisibility(View.VISIBLE);
                mBinding.runModeNumView.startBt.setTranslationX(startBtTransX);
                mBinding.runModeNumView.startBt.setAlpha(1f);
                mBinding.runModeNumView.startBt.setVisibility(View.VISIBLE);
                mBinding.runModeNumView.pauseBt.setVisibility(View.INVISIBLE);
                mBinding.runModeNumView.pauseBt.setScaleX(1f);
                mBinding.runModeNumView.pauseBt.setScaleY(1f);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mBinding.runModeNumView.stopBt.setTranslationX(stopBtTransX);
                mBinding.runModeNumView.stopBt.setAlpha(1f);
                mBinding.runModeNumView.stopBt.setVisibility(View.VISIBLE);
                mBinding.runModeNumView.startBt.setTranslationX(startBtTransX);
                mBinding.runModeNumView.startBt.setAlpha(1f);
                mBinding.runModeNumView.startBt.setVisibility(View.VISIBLE);
                mBinding.runModeNumView.pauseBt.setVisibility(View.INVISIBLE);
                mBinding.runModeNumView.pauseBt.setScaleX(1f);
                mBinding.runModeNumView.pauseBt.setScaleY(1f);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        mStartStopBtShowAnim.start();
    }


    /**
     * The title depends on both state and motion type. Null, Stoped and any other state return an
     * empty string.
     */
    private String getSportStateTitle(RunningViewModel.SportState sportState, String motionType) {
        if (sportState == null) {
            return "";
        }
        switch (sportState) {

            case Running:
                if (TextUtils.equals(motionType, "Run")) {
                    return getString(R.string.running);
                } else if (TextUtils.equals(motionType, "Riding")) {
                    return getString(R.string.riding);
                } else {
                    return getString(R.string.walking);
                }

            case Paused:
                if (TextUtils.equals(motionType, "Run")) {
                    return getString(R.string.running_puse);
                } else if (TextUtils.equals(motionType, "Riding")) {
                    return getString(R.string.riding_puse);
                } else {
                    return getString(R.string.walking_puse);
                }

        }
        return "";
    }

    /**
     * Any value other than Map, including null, returns to the number view.
     */
    private void updateViewMode(RunningViewModel.ViewMode viewMode) {
        if (viewMode == RunningViewModel.ViewMode.Map) {
            animToShowMapView();
        } else {
            animToHideMapView();
        }
    }

    /**
     * Shrinks the map view from its current scale to 0 around the center of mapBt, so an
     * interrupted show reverses without a jump. The pivot is mapBt's window center minus the map
     * root's window origin. Example: mapBt at (900, 1600), 80x80, with the root at (0, 0) gives a
     * pivot of (940, 1640).
     */
    private void animToHideMapView() {
        if (mMapViewAnimator != null && mMapViewAnimator.isRunning()) {
            mMapViewAnimator.cancel();
        }

        mMapViewAnimator = ValueAnimator.ofFloat(mBinding.runModeMapView.getRoot().getScaleX(), 0f);
        mMapViewAnimator.setRepeatCount(0);
        mMapViewAnimator.setDuration(250);

        // Shared by end and cancel. The map is set to GONE and its scale is restored to 1, so it
        // is not left collapsed.
        Runnable onAnimEndAction = () -> {
            mBinding.runModeNumView.getRoot().setVisibility(View.VISIBLE);
            mBinding.runModeMapView.getRoot().setVisibility(View.GONE);
            ScreenUtils.setNavigatoinBarColor(this, 0xFF28233C);
            mBinding.runModeMapView.getRoot().setScaleX(1f);
            mBinding.runModeMapView.getRoot().setScaleY(1f);
        };

        int[] loc = new int[2];
        mBinding.runModeNumView.mapBt.getLocationInWindow(loc);
        int[] loc2 = new int[2];
        mBinding.runModeMapView.getRoot().getLocationInWindow(loc2);

        final float px = loc[0] + mBinding.runModeNumView.mapBt.getWidth() / 2f - loc2[0];
        final float py = loc[1] + mBinding.runModeNumView.mapBt.getHeight() / 2f - loc2[1];

        mMapViewAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scale = (float) animation.getAnimatedValue();

                mBinding.runModeMapView.getRoot().setPivotX(px);
                mBinding.runModeMapView.getRoot().setPivotY(py);
                mBinding.runModeMapView.getRoot().setScaleX(scale);
                mBinding.runModeMapView.getRoot().setScaleY(scale);
            }
        });


        mMapViewAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Both modes stay visible during the shrink, so the number view shows behind the
                // map.
                mBinding.runModeNumView.getRoot().setVisibility(View.VISIBLE);
                mBinding.runModeMapView.getRoot().setVisibility(View.VISIBLE);
                ScreenUtils.setNavigatoinBarColor(RunActivity.this, 0xFF28233C);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                onAnimEndAction.run();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                onAnimEndAction.run();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        mMapViewAnimator.start();
    }

    /**
     * Grows the map from scale 0 to 1 around the same mapBt pivot as the hide transition. Unlike
     * the hide, it always starts from 0 rather than from the current scale.
     */
    private void animToShowMapView() {
        if (mMapViewAnimator != null && mMapViewAnimator.isRunning()) {
            mMapViewAnimator.cancel();
        }
        mMapViewAnimator = ValueAnimator.ofFloat(0f, 1f);
        mMapViewAnimator.setRepeatCount(0);
        mMapViewAnimator.setDuration(250);
        // Shared by end and cancel. The number view goes GONE and the navigation bar switches to
        // white while the map is in front.
        Runnable onAnimEndAction = () -> {
            mBinding.runModeNumView.getRoot().setVisibility(View.GONE);
            mBinding.runModeMapView.getRoot().setVisibility(View.VISIBLE);
            mBinding.runModeMapView.getRoot().setScaleX(1f);
            mBinding.runModeMapView.getRoot().setScaleY(1f);
            ScreenUtils.setNavigatoinBarColor(this, Color.WHITE);
        };

        int[] loc = new int[2];
        mBinding.runModeNumView.mapBt.getLocationInWindow(loc);
        int[] loc2 = new int[2];
        mBinding.runModeMapView.getRoot().getLocationInWindow(loc2);

        final float px = loc[0] + mBinding.runModeNumView.mapBt.getWidth() / 2f - loc2[0];
        final float py = loc[1] + mBinding.runModeNumView.mapBt.getHeight() / 2f - loc2[1];

        mMapViewAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scale = (float) animation.getAnimatedValue();
                mBinding.runModeMapView.getRoot().setPivotX(px);
                mBinding.runModeMapView.getRoot().setPivotY(py);
                mBinding.runModeMapView.getRoot().setScaleX(scale);
                mBinding.runModeMapView.getRoot().setScaleY(scale);
            }
        });

        mMapViewAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mBinding.runModeNumView.getRoot().setVisibility(View.VISIBLE);
                mBinding.runModeMapView.getRoot().setVisibility(View.VISIBLE);
                // Scale is set to 0 before the first frame, so the map does not flash at full size
                // when it becomes visible.
                mBinding.runModeMapView.getRoot().setScaleX(0);
                mBinding.runModeMapView.getRoot().setScaleY(0);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                onAnimEndAction.run();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                onAnimEndAction.run();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mMapViewAnimator.start();
    }

    /**
     * The loading animation and the hint bubble must be created here, before
     * setupStopButtonLongPressAction, because its touch listener uses both.
     */
    private void initViews() {
        animationLoding = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.loding_anim);
        setupTopStatusBarPadding();
        mBinding.runModeNumView.photoBt.setOnClickListener(v -> {
            toTakePhoto();
        });

        mBinding.runModeNumView.settingBt.setOnClickListener(v -> {
            toSettings();
        });

        mBinding.runModeNumView.mapBt.setOnClickListener(v -> {
            mViewModel.setViewMode(RunningViewModel.ViewMode.Map);
        });

        mBinding.runModeMapView.closeBt.setOnClickListener(v -> {
            mViewModel.setViewMode(RunningViewModel.ViewMode.Num);
        });

        mBinding.runModeNumView.pauseBt.setOnClickListener(v -> {
            pause();
        });

        mBinding.runModeNumView.startBt.setOnClickListener(v -> {
            resume();
        });

        mBinding.runModeNumView.screenLockBt.setOnClickListener(v -> {
            lockScreen();
        });
        initLongPressGuideBubble();
        setupStopButtonLongPressAction();
        setupUnlockScreenAction();
    }

    private void toSettings() {
        MotionSportSettingsActivity.toActivity(this);
    }

    private void toTakePhoto() {
        requestCameraPermission();
    }

    /**
     * Slide-to-unlock. The icon follows horizontal drags. When its right edge plus translation
     * would pass the lock view's width, the translation is clamped to the edge and Unlock is set.
     * Release springs it back to 0 over 200 ms. Example: width 1000, icon right 200, translation
     * 700 and a drag of 150 gives 1050, so it clamps to 800 and unlocks.
     */
    private void setupUnlockScreenAction() {
        mBinding.runModeNumView.lockIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int screenLockViewWidth = mBinding.runModeNumView.screenLockView.getWidth();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used because the icon itself moves.
                        // Coordinates relative to the view would shift with each translation.
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - lastX;
                        float targetTransX = v.getTranslationX() + dx;
                        if (v.getRight() + targetTransX > screenLockViewWidth) {
                            // 滑到最右侧时解锁
                            targetTransX = screenLockViewWidth - v.getRight();
                            // Called on every move that passes the edge, so the same Unlock value
                            // may be set several times in one drag.
                            mViewModel.setScreenLockState(RunningViewModel.ScreenLockState.Unlock);
                        }
                        v.setTranslationX(targetTransX);
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        v.animate().translationX(0).setDuration(200).start();
                        break;
                }
                // Consuming every event keeps the move and up events coming to this listener after
                // the down.
                return true;
            }
        });
    }

    private void lockScreen() {
        mViewModel.setScreenLockState(RunningViewModel.ScreenLockState.Lock);
    }

    /**
     * Holding stop plays the loading animation. stopMotion runs only from that animation's end
     * callback, and only when at least 2000 ms have passed since the down. Releasing earlier
     * clears the animation, so any end callback that follows sees a shorter interval and does
     * nothing, and the hint bubble is shown instead.
     */
    private void setupStopButtonLongPressAction() {
        mBinding.runModeNumView.stopBt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    animStartTime = System.currentTimeMillis();
                    // The shared animation gets a fresh listener on each down, so only the latest
                    // press is judged.
                    animationLoding.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mBinding.runModeNumView.longClickIv.setVisibility(View.GONE);
                            long animEndTime = System.currentTimeMillis();
                            if ((animEndTime - animStartTime) >= 2000) {
                                try {
                                    // An exception from stopMotion is printed and dropped inside
                                    // this animation callback.
                                    stopMotion();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                    mBinding.runModeNumView.longClickIv.setVisibility(View.VISIBLE);
                    mBinding.runModeNumView.longClickIv.startAnimation(animationLoding);

                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    mBinding.runModeNumView.longClickIv.clearAnimation();
                    mBinding.runModeNumView.longClickIv.setVisibility(View.GONE);
                    // A release within 2000 ms of the down is treated as too short a press.
                    if (System.currentTimeMillis() - animStartTime < 2000) {
                        showLongPressGuide(mBinding.runModeNumView.stopBt);
                    }
                }
                return true;
            }
        });
    }

    /**
     * Last raw touch position of the unlock drag. It is a field so the anonymous touch listener
     * can keep it between events.
     */
    float lastX;
    float lastY;
    /**
     * Only the state is set here. The sport-state observer redraws the title and buttons and runs
     * the transition.
     */
    private void resume() {
        mViewModel.setSportState(RunningViewModel.SportState.Running);
    }

    private void pause() {
        mViewModel.setSportState(RunningViewModel.SportState.Paused);
    }

    /**
     * Sets the stub views in both modes to the status bar height so their content starts below it.
     * A reported height of 0 or less leaves the layout's own height unchanged.
     */
    private void setupTopStatusBarPadding() {

        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);

        if (statusBarHeight > 0) {
            ViewGroup.LayoutParams lp1 = mBinding.runModeNumView.statusBarStub.statusBarStub.getLayoutParams();
            lp1.height = statusBarHeight;
            mBinding.runModeNumView.statusBarStub.statusBarStub.setLayoutParams(lp1);

            ViewGroup.LayoutParams lp2 = mBinding.runModeMapView.statusBarStub.statusBarStub.getLayoutParams();
            lp2.height = statusBarHeight;
            mBinding.runModeMapView.statusBarStub.statusBarStub.setLayoutParams(lp2);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (runMap != null) {
            runMap.resume();
        }
        // Checked on every return to the foreground, which covers a pause that ran on while the
        // app was in the background.
        checkIfPauseTooLong();
    }

    /**
     * Acts only while Paused and with a pause time above 0. After 90 minutes or more (90*60*1000 =
     * 5,400,000 ms), the dialog's OK goes straight to stopMotion. A shorter pause shows the other
     * hint on every resume, however short the pause, and its OK resumes the session.
     */
    private void checkIfPauseTooLong() {
        if (mViewModel.getSportState() != RunningViewModel.SportState.Paused) {
            return;
        }
        long lastPauseTimeStamp = mViewModel.getLastPauseTimeStamp();
        long now = System.currentTimeMillis();
        if (lastPauseTimeStamp > 0) {
            if (now - lastPauseTimeStamp >= 90 * 60 * 1000) {
                MotionPauseMoreThan90MInsHintDilog pauseMoreThan90MInsHintDilog = new MotionPauseMoreThan90MInsHintDilog(this, new MotionPauseMoreThan90MInsHintDilog.Callback() {
                    @Override
                    public void onOk() {
                        RunActivity.this.stopMotion();
                    }
                });
                pauseMoreThan90MInsHintDilog.show();
                return;
            }
            MotionPauseTooLongHintDilog pauseTooLongHintDilog = new MotionPauseTooLongHintDilog(this, new MotionPauseTooLongHintDilog.Callback() {
                @Override
                public void onOk() {
                    RunActivity.this.resume();
                }

                @Override
                public void onCancel() {

                }
            });
            pauseTooLongHintDilog.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (runMap != null) {
            // Mirrors onResume. Nothing is forwarded before the map callback has created runMap.
            runMap.pause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mLocationManager != null) {
            // Lets the location manager, which also received the saved state in onCreate, write
            // its own state into the bundle.
            mLocationManager.onSaveInstanceState(outState);
        }

    }

    /**
     * Reached when the state becomes Stoped. With no tracking entity it finishes without details.
     * Otherwise it shows a toast for either local save or upload success, chosen by
     * isIsToLocalSave, and then opens the details screen. onDestroy dismisses the loading dialog
     * shown during the stop.
     */
    private void showSportStopDialog() {
        TrackingEntity trackingEntity = mViewModel.getTrackingEntity();
        if (trackingEntity == null) {
            endActivity(false, trackingEntity);
        } else if (mViewModel.isIsToLocalSave()) {
            Toast.makeText(getApplicationContext(), R.string.data_localsave_success, Toast.LENGTH_SHORT).show();
            endActivity(true, trackingEntity);
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.data_upload_success), Toast.LENGTH_SHORT).show();
            endActivity(true, trackingEntity);
        }
    }

    /**
     * For act types 0, 1 and 2 it calls FeedBackUtils with WALKING, RIDING or CYCLING. Any other
     * type skips that call. finish does not return early, so the target reset at the end runs in
     * both branches.
     */
    private void endActivity(boolean hasData, TrackingEntity trackingEntity) {
        if (hasData) {
            if (trackingEntity != null) {
                FEEDBACK_TYPE feedback_type = null;
                switch (trackingEntity.getAct_type()) {
                    case 0:
                        feedback_type = FEEDBACK_TYPE.WALKING;
                        break;

                    case 1:
                        feedback_type = FEEDBACK_TYPE.RIDING;
                        break;

                    case 2:
                        feedback_type = FEEDBACK_TYPE.CYCLING;
                        break;
                }
                if (feedback_type != null) {
                    FeedBackUtils.autoSetFeedbackPageParamsTimes(feedback_type);
                }
            }
            TrajectoryDetailsActivity.toTrajectoryDetailsActivity(RunActivity.this, trackingEntity, true);
            finish();
        } else {
            finish();
        }
        // Writing the target back with setIsUseTarge(0) clears its in-use mark once the session
        // ends.
        MotionTargeBean targeBean = mViewModel.getTarget();
        if (targeBean != null) {
            targeBean.setIsUseTarge(0);
            mViewModel.setTarget(targeBean);
        }
    }


    /**
     * Used by the long press and by the 90-minute dialog. allDistance is multiplied by 1000 before
     * the check against 100, so 0.08 gives 80 and shows the complete dialog. That dialog sets
     * Stoped or Running directly and does not call the view model's stop. If the view model
     * reports an error, the error dialog's confirm continues the normal stop.
     */
    private void stopMotion() {
        // 没有数据或运行距离小于100米的提示框
        RunningViewModel.MotionSportData data = mViewModel.getSportData();
        if (data == null || data.allDistance * 1000 < 100) {
            showCompleteDilog();
            return;
        }
        if (mViewModel.hasError()) {
            if (motionErrorDilog == null) {
                motionErrorDilog = new MotionErrorDilog(this);
            }
            motionErrorDilog.setCanceledOnTouchOutside(false);
            // The listener is attached again on each show because the dialog object is reused.
            motionErrorDilog.iNokeLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    motionErrorDilog.dismiss();
                    toStopAndWaitForUploadData();
                }
            });
            motionErrorDilog.show();
            return;
        }
        // 正常流程
        toStopAndWaitForUploadData();
    }

    /**
     * The view model's stop is started first, then the blocking dialog covers the wait until
     * Stoped reaches the observer.
     */
    private void toStopAndWaitForUploadData() {
        mViewModel.stopMotion();
        showUplodDilog();
    }

    /**
     * Skipped while the activity is finishing or while a dialog is already showing. It cannot be
     * cancelled, either by back or by an outside tap.
     */
    private void showUplodDilog() {
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        LoadDialog.Builder builder = new LoadDialog.Builder(this);
        builder.setCancelable(false);
        builder.setCancelOutside(false);
        mLoadingDialog = builder.create();
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
    }

    /**
     * Ending sets Stoped, which the observer turns into the stop handling. Continuing sets
     * Running. Both listeners are attached again because the dialog is reused.
     */
    private void showCompleteDilog() {
        if (isFinishing()) {
            return;
        }
        if (motionCompleteDilog == null) {
            motionCompleteDilog = new MotionCompleteDilog(this);
        }
        motionCompleteDilog.endLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                motionCompleteDilog.dismiss();
                mViewModel.setSportState(RunningViewModel.SportState.Stoped);
            }
        });
        motionCompleteDilog.goOnRunningLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.setSportState(RunningViewModel.SportState.Running);
                motionCompleteDilog.dismiss();
            }
        });
        motionCompleteDilog.show();
    }

    private static final int MY_PERMISSIONS_REQUEST_CODE = 2;

    /**
     * Requests only the CAMERA permission, passing the two explanation strings. Success launches
     * the camera; failure does nothing.
     */
    private void requestCameraPermission() {
        new PermissionRequest().toRequestPermission(this, getString(R.string.enable_storage_permissions3),
                getString(R.string.usage_permission_instructions5), new String[]{
                        Manifest.permission.CAMERA
                }, new PermissionRequest.OnRequestCallBack() {
                    @Override
                    public void onSuccess() {
                        launchCamera();
                    }

                    @Override
                    public void onFaille() {

                    }
                });
    }

    /**
     * Creates an empty file named with a timestamp in the app's external Pictures directory and
     * wraps it in a FileProvider URI. The URI is stored in the view model so that savePhoto can
     * find it later. EXTRA_OUTPUT tells the camera app to write the image there. If createNewFile
     * reports false the camera is not launched, while an IOException is printed and the launch
     * continues.
     */
    private void launchCamera() {
        // 1.创建隐式意图对象
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 2.创建图片存放路径
        String filename = System.currentTimeMillis() + "-motion-photo";
        File outImage = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), filename);
        if (!outImage.exists()) {
            try {
                boolean ret = outImage.createNewFile();
                LogUtil.i(TAG, "launchCamera createNewFile ret : " + ret);
                if (!ret) {
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The authority must match a provider declared for the app, otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri outImageUri = FileProvider.getUriForFile(this, "com.solbevio.btcontrol.fileprovider", outImage);
        mViewModel.setPhotoUri(outImageUri);
        // 将路径转成uri对象，使用工具转，创建Uri
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outImageUri);
        // 3.开启意图 处理返回结果
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK saves the photo. The savePhoto callbacks ignore
        // both success and failure.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            mViewModel.savePhoto(new AsyncCallback() {
                @Override
                public void onSuccess(Object o) {

                }

                @Override
                public void onFail(int i, String s) {

                }
            });

        }
    }


    /**
     * Dismisses the loading dialog only if it exists and is showing.
     */
    private void dismissUploadDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dialogs and the popup still showing here would outlive the activity's window, so each is
        // dismissed. The two reused dialogs are also set to null.
        super.onDestroy();
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (motionCompleteDilog != null) {
            motionCompleteDilog.dismiss();
            motionCompleteDilog = null;
        }
        if (motionErrorDilog != null) {
            motionErrorDilog.dismiss();
            motionErrorDilog = null;
        }
        hideLongPressGuide();
    }


    //监听返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key event goes through disableKeycode.
        return disableKeycode(keyCode, event);
    }

    /**
     * The back key is consumed and does nothing. Every other key falls through to the default
     * handling. The session can therefore end only through the stop flow.
     */
    private boolean disableKeycode(int keyCode, KeyEvent event) {
        int keyVal = event.getKeyCode();
        //禁用返回键
        if (keyVal == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
