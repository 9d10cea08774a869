/*
 * Shows sport statistics whose state lives in SportTrendViewModel. The sport type from the launch
 * intent goes to the view model. LiveData observers then push the current date and analysis data
 * into the bound views. User actions go back to the view model: date arrows, scale tabs, the type
 * dialog and bar taps. On devices reporting "HUAWEI" it also starts a HealthKit sync and listens
 * on two LiveDataBus channels. Sharing renders the same analysis data into a detached share
 * layout, saves it as a PNG and opens a share dialog.
 */
package com.solbevio.motion.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.huawei.healthkit.HealthKitActivity;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.SystemUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.DateSelectTabView;
import com.solbevio.code.view.HeaderDateSelectViewManager;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.chart.BarChartView;
import com.solbevio.code.view.dialog.MorePopDilog;
import com.solbevio.motion.R;
import com.solbevio.motion.databinding.ActivityStatisticLayoutBinding;
import com.solbevio.motion.databinding.ShareStatisticLayoutBinding;
import com.solbevio.motion.widget.StatisticTypeDialog;
import com.solbevio.mutual.utils.ShareUtils;

import java.util.Date;
import java.util.TimeZone;

public class SportTrendActivity extends SimpleActivity {
    private static final String TAG = "SportTrendActivity";
    /**
     * Intent extra key holding the sport type as an int; onCreate reads it with RUN_TYPE as the
     * fallback when the extra is absent.
     */
    public final static String SPORT_TYPE_KEY = "SPORT_TYPE_KEY";

    /**
     * Bound to the main looper; toShare posts the bitmap capture through it so the capture runs
     * after the share layout has been measured and laid out.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private ActivityStatisticLayoutBinding mBinding;
    private SportTrendViewModel sportTrendViewModel;
    private DateSelectTabView mDateSelectTabView;
    private HeaderDateSelectViewManager headerDateSelectViewManager;


    /**
     * The int stored under SPORT_TYPE_KEY is compared against the SportTrendViewModel type
     * constants, as in updateTitleView.
     */
    public static void startActivity(Activity activity, int motionType) {
        Intent intent = new Intent(activity, SportTrendActivity.class);
        intent.putExtra(SPORT_TYPE_KEY, motionType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        // Inflated with no parent and attachToRoot false, so the root is attached only when it
        // becomes the content view.
        mBinding = ActivityStatisticLayoutBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());

        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);

        // Taken from this activity's ViewModelStore, so the same view model is returned after a
        // configuration change; the sport type below is set again on every onCreate.
        sportTrendViewModel = new ViewModelProvider(getViewModelStore(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(SportTrendViewModel.class);

        if (null != getIntent()) {
            // When the extra is missing, getIntExtra returns RUN_TYPE, so the screen opens on that
            // type.
            int icon = getIntent().getIntExtra(SPORT_TYPE_KEY, SportTrendViewModel.RUN_TYPE);
            sportTrendViewModel.setSportType(icon);
        }

        // Observers are registered before initViews, whose final updateViews call reads the
        // current values directly instead of waiting for an emission.
        observeModels();

        // The HealthKit sync and both bus listeners exist only when the reported mobile type
        // equals "HUAWEI" exactly; other devices skip them.
        if (isHuaweiPhone()) {
            // Any value posted on "CLOSE_fINISH" triggers a full refresh and the payload is
            // ignored; the observer is bound to this activity's lifecycle.
            LiveDataBus.get()
                    .with("CLOSE_fINISH")
                    .observe(this, new Observer<Object>() {
                        @Override
                        public void onChanged(@Nullable Object value) {
                            updateViews();
                        }
                    });

            // Passes the flags true and false to the sync call; the results reach this screen only
            // through the bus channels observed here.
            HealthKitActivity.toSyncData(this, true, false);
            LiveDataBus.get()
                    .with("CANLE_SCOP")
                    .observe(this, new Observer<Object>() {
                        @Override
                        public void onChanged(@Nullable Object value) {
                            // The payload on "CANLE_SCOP" is cast to boolean and selects which of
                            // the two toast texts is shown.
                            boolean b = (boolean) value;
                            if (b) {
                                CustomToast.showToast(SportTrendActivity.this, "取消授权成功", Toast.LENGTH_SHORT);
                            } else {
                                CustomToast.showToast(SportTrendActivity.this, "取消授权失败", Toast.LENGTH_SHORT);
                            }

                        }
                    });
        }

        initViews();
    }


    /**
     * A null or empty mobile type returns false before equals is reached; any other value must
     * match "HUAWEI" case-sensitively.
     */
    private boolean isHuaweiPhone() {
        String mobileType = SystemUtil.getMobileType();
        if (TextUtils.isEmpty(mobileType)) {
            return false;
        }
        return mobileType.equals("HUAWEI");
    }


    /**
     * Both observers use this activity as LifecycleOwner, so updates stop at destroy. Analysis
     * updates pass a null share binding so they target the on-screen layout.
     */
    private void observeModels() {
        sportTrendViewModel.observeCurrentDate(this, new Observer<Date>() {
            @Override
            public void onChanged(Date date) {
                updateDateTimeView(date);
            }
        });

        sportTrendViewModel.observeSportAnalysisData(this, new Observer<SportTrendViewModel.SportAnalysisData>() {
            @Override
            public void onChanged(SportTrendViewModel.SportAnalysisData data) {
                refreshAnalysisView(data, null);
            }
        });


    }


    /**
     * Wires the click handlers and both date controls, then calls updateViews once to fill the
     * screen from current view model state.
     */
    private void initViews() {
        mBinding.backImg.setOnClickListener(v -> finish());
        mBinding.shareBt.setOnClickListener(v -> toShare());
        // The item picked in the popup is routed through morePopItem, which maps its string
        // resource id to an action.
        mBinding.setIb.setOnClickListener(v -> MorePopDilog.startMorePopDilog(this, 8, new MorePopDilog.OnResultCallBack() {
            @Override
            public void onBack(int item) {
                morePopItem(item);
            }
        }));

        // The back and forward arrows step the view model's date. Clicking the date text itself
        // has no effect.
        mDateSelectTabView = new DateSelectTabView(mBinding.switch2Ll.dateSwitchTab, new DateSelectTabView.OpListener() {
            @Override
            public void onBack() {
                onDateBack();
            }

            @Override
            public void onForward() {
                onDateForward();
            }

            @Override
            public void onDateClicked() {

            }
        });

        // The header tabs start at the view model's current scale, and each change is written back
        // with setDateScale.
        headerDateSelectViewManager = new HeaderDateSelectViewManager(mBinding.switch1Ll.getRoot(), sportTrendViewModel.getDateScale(), new HeaderDateSelectViewManager.DateScaleChangeListener() {
            @Override
            public void onDateScaleChanged(HeaderDateSelectViewManager.DateScale dateScale) {
                sportTrendViewModel.setDateScale(dateScale);
            }
        });

        mBinding.topLl.setOnClickListener(v -> showChangeDialog());


        // A tapped bar's dataItem goes to the view model as the selection; when the listener
        // reports a null data point, null is passed instead.
        mBinding.trendView.setBarSelectionListener(new BarChartView.BarSelectionListener() {
            @Override
            public void onBarSelected(BarChartView.DataPoint dataPoint) {
                LogUtil.i(TAG, "onBarSelected : " + dataPoint);
                sportTrendViewModel.setSelectedBar(dataPoint != null ? dataPoint.dataItem : null);
            }
        });

        updateViews();

    }


    /**
     * Copies one SportAnalysisData into the on-screen binding when shareBinding is null, or
     * otherwise into the share binding. Both branches set the same fields; only the chart
     * animation flag differs. Null data returns without touching any view.
     */
    private void refreshAnalysisView(SportTrendViewModel.SportAnalysisData analysisData, ShareStatisticLayoutBinding shareBinding) {
        if (analysisData == null) {
            return;
        }

        if (shareBinding == null) {
            // The best card is shown with its icon, value, unit and label only when showBestCard
            // is set; otherwise the whole block is GONE.
            if (analysisData.showBestCard) {
                mBinding.bestLl.setVisibility(View.VISIBLE);
                mBinding.bestIv.setImageResource(analysisData.bestIv);
                mBinding.bestValueTv.setText(analysisData.bestValue);
                mBinding.bestUnitTv.setText(analysisData.bestUnit);
                mBinding.bestDescTv.setText(analysisData.bestLabel);
            } else {
                mBinding.bestLl.setVisibility(View.GONE);
            }


            mBinding.valueTv.setText(analysisData.barValue);
            mBinding.unitTv.setText(analysisData.barUnit);
            mBinding.timeTv.setText(analysisData.barTime);

            mBinding.title1Tv.setText(analysisData.summaryTitle);
            mBinding.value1Tv.setText(analysisData.value1);
            mBinding.value2Tv.setText(analysisData.value2);
            mBinding.value3Tv.setText(analysisData.value3);
            mBinding.value4Tv.setText(analysisData.value4);

            // The fifth and sixth value and label views are shown or hidden together, all driven
            // by whether lable5 is null or empty.
            mBinding.value5Tv.setVisibility(TextUtils.isEmpty(analysisData.lable5) ? View.GONE : View.VISIBLE);
            mBinding.value6Tv.setVisibility(TextUtils.isEmpty(analysisData.lable5) ? View.GONE : View.VISIBLE);

            mBinding.label5Tv.setVisibility(TextUtils.isEmpty(analysisData.lable5) ? View.GONE : View.VISIBLE);
            mBinding.label6Tv.setVisibility(TextUtils.isEmpty(analysisData.lable5) ? View.GONE : View.VISIBLE);

            mBinding.value5Tv.setText(analysisData.value5);
            mBinding.value6Tv.setText(analysisData.value6);

            mBinding.label1Tv.setText(analysisData.lable1);
            mBinding.label2Tv.setText(analysisData.lable2);
            mBinding.label3Tv.setText(analysisData.lable3);
            mBinding.label4Tv.setText(analysisData.lable4);
            mBinding.label5Tv.setText(analysisData.lable5);
            mBinding.label6Tv.setText(analysisData.lable6);


            // The on-screen chart uses the data's own anim flag.
            mBinding.trendView.setDatas(analysisData.dataPoints, analysisData.xMax, analysisData.xMin, analysisData.maxBarCount, analysisData.barWidth, analysisData.xTexts, analysisData.barColor, analysisData.anim);

        } else {
            if (analysisData.showBestCard) {
                shareBinding.bestLl.setVisibility(View.VISIBLE);
                shareBinding.bestIv.setImageResource(analysisData.bestIv);
                shareBinding.bestValueTv.setText(analysisData.bestValue);
                shareBinding.bestUnitTv.setText(analysisData.bestUnit);
                shareBinding.bestDescTv.setText(analysisData.bestLabel);
            } else {
                shareBinding.bestLl.setVisibility(View.GONE);
            }


            shareBinding.valueTv.setText(analysisData.barValue);
            shareBinding.unitTv.setText(analysisData.barUnit);
            shareBinding.timeTv.setText(analysisData.barTime);

            shareBinding.title1Tv.setText(analysisData.summaryTitle);
            shareBinding.value1Tv.setText(analysisData.value1);
            shareBinding.value2Tv.setText(analysisData.value2);
            shareBinding.value3Tv.setText(analysisData.value3);
            shareBinding.value4Tv.setText(analysisData.value4);

            shareBinding.value5Tv.setVisibility(TextUtils.isEmpty(analysisData.lable5) ? View.GONE : View.VISIBLE);
            shareBinding.value6Tv.setVisibility(TextUtils.isEmpty(analysisData.lable5) ? View.GONE : View.VISIBLE);

            shareBinding.label5Tv.setVisibility(TextUtils.isEmpty(analysisData.lable5) ? View.GONE : View.VISIBLE);
            shareBinding.label6Tv.setVisibility(TextUtils.isEmpty(analysisData.lable5) ? View.GONE : View.VISIBLE);

            shareBinding.value5Tv.setText(analysisData.value5);
            shareBinding.value6Tv.setText(analysisData.value6);

            shareBinding.label1Tv.setText(analysisData.lable1);
            shareBinding.label2Tv.setText(analysisData.lable2);
            shareBinding.label3Tv.setText(analysisData.lable3);
            shareBinding.label4Tv.setText(analysisData.lable4);
            shareBinding.label5Tv.setText(analysisData.lable5);
            shareBinding.label6Tv.setText(analysisData.lable6);


            // Animation is forced off for the detached share copy, so the chart is drawn without
            // animating before it is captured.
            shareBinding.trendView.setDatas(analysisData.dataPoints, analysisData.xMax, analysisData.xMin, analysisData.maxBarCount, analysisData.barWidth, analysisData.xTexts, analysisData.barColor, false);

        }
    }


    /**
     * Returns silently when the view model has no role info. Otherwise it builds the share layout
     * and fills the avatar and nickname. It copies the date text shown on screen and renders the
     * current analysis data into the layout. The layout is then measured and laid out at screen
     * size by hand, because it is never attached to a window.
     */
    private void toShare() {
        RoleInfo roleInfo = sportTrendViewModel.getRoleInfo();
        if (roleInfo == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        ShareStatisticLayoutBinding shareBinding = ShareStatisticLayoutBinding.bind(inflater.inflate(R.layout.share_statistic_layout, null, false));
        // The default head image resource is passed in case the role's icon path yields no image.
        ImageLoad.setIcon(this, shareBinding.userIcon, roleInfo.getIcon_image_path(), R.mipmap.default_head_image);
        shareBinding.userNameTv.setText(roleInfo.getNickname());
        shareBinding.reportTimeTv.setText(mBinding.switch2Ll.dateTv.getText().toString());
        refreshAnalysisView(sportTrendViewModel.getAnalysisData(), shareBinding);

        int surface_width = ScreenUtils.getScreenWidth(context);
        int surface_height = ScreenUtils.getScreenHeight(context);
        // EXACTLY specs force the root to the full screen width and height. Without the measure
        // and layout calls below, the detached view would keep zero size and the capture would
        // contain nothing.
        shareBinding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(surface_width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(surface_height, View.MeasureSpec.EXACTLY));
        int measuredHeight = shareBinding.getRoot().getMeasuredHeight();
        int measuredWidth = shareBinding.getRoot().getMeasuredWidth();
        shareBinding.getRoot().layout(0, 0, measuredWidth, measuredHeight);

        // The capture runs in a later main-thread message rather than inline in this method.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                Bitmap scrollViewBitmap = ScreenUtils.getScrollViewBitmap(shareBinding.scrollView);
                // The file name is a 14-digit local timestamp with seconds precision plus ".png".
                String photoName = TimeUtil.getCurrentTime("yyyyMMddHHmmss") + ".png";
                ScreenUtils.storeShotToFile(scrollViewBitmap, photoName);
                // The path handed to the share dialog joins FileUtil.PATH_PHOTO_SHARE with the
                // same name just passed to storeShotToFile.
                String photoPath = FileUtil.PATH_PHOTO_SHARE + photoName;

                ShareUtils shareUtils = new ShareUtils(SportTrendActivity.this, photoPath);
                shareUtils.setFromMainPage(ShareUtils.ShowType.NORMAL_WITH_IMG);
                shareUtils.shareDialog();
            }
        });

    }


    /**
     * Opens the type picker with the current type's title. On confirm, the new type goes to the
     * view model and the header title is refreshed immediately.
     */
    private void showChangeDialog() {
        if (sportTrendViewModel == null) {
            return;
        }

        StatisticTypeDialog typeDialog = new StatisticTypeDialog(context, new StatisticTypeDialog.Opcallback() {
            @Override
            public void confirm(int type) {
                sportTrendViewModel.setSportType(type);

                updateTitleView();
            }
        }, sportTrendViewModel.getTypeTitle(context));
        typeDialog.show();
    }


    private void onDateBack() {
        if (sportTrendViewModel != null) {
            sportTrendViewModel.setDateBack();
        }
    }

    private void onDateForward() {
        if (sportTrendViewModel != null) {
            sportTrendViewModel.setDateFoward();
        }
    }


    /**
     * Reads the current date and analysis data synchronously. This is used at the end of initViews
     * and whenever "CLOSE_fINISH" is posted.
     */
    private void updateViews() {
        updateDateTimeView(sportTrendViewModel.getCurrentDate());
        refreshAnalysisView(sportTrendViewModel.getAnalysisData(), null);

        updateTitleView();
    }

    /**
     * Maps each known sport type to its title string. Only STEP_TYPE shows the settings button
     * that opens the more popup. An unmatched type leaves both title and button as they were.
     */
    private void updateTitleView() {
        if (sportTrendViewModel == null) {
            return;
        }

        int motionType = sportTrendViewModel.getSportType();
        if (motionType == SportTrendViewModel.STEP_TYPE) {
            mBinding.topTv.setText(getString(R.string.soprt_title5));
            mBinding.setIb.setVisibility(View.VISIBLE);
        } else if (motionType == SportTrendViewModel.RIDING_TYPE) {
            mBinding.topTv.setText(getString(R.string.soprt_title1));
            mBinding.setIb.setVisibility(View.GONE);
        } else if (motionType == SportTrendViewModel.RUN_TYPE) {
            mBinding.topTv.setText(getString(R.string.soprt_title2));
            mBinding.setIb.setVisibility(View.GONE);
        } else if (motionType == SportTrendViewModel.CYCLING_TYPE) {
            mBinding.topTv.setText(getString(R.string.soprt_title3));
            mBinding.setIb.setVisibility(View.GONE);
        } else if (motionType == SportTrendViewModel.ROPE_TYPE) {
            mBinding.topTv.setText(getString(R.string.soprt_title4));
            mBinding.setIb.setVisibility(View.GONE);
        }
    }


    /**
     * A null date clears the label and hides both arrows. Otherwise the back arrow is always
     * visible.
     */
    private void updateDateTimeView(Date date) {
        if (date == null) {
            mBinding.switch2Ll.dateTv.setText("");
            mBinding.switch2Ll.dateBackIcon.setVisibility(View.GONE);
            mBinding.switch2Ll.dateFowardIcon.setVisibility(View.GONE);
            return;
        }

        mBinding.switch2Ll.dateBackIcon.setVisibility(View.VISIBLE);
        // Compares whole days since the epoch in local time ((millis + zone offset) / 86,400,000).
        // Forward is shown only when the displayed day is before today, so it hides on the current day.
        TimeZone tz = TimeZone.getDefault();
        long now = new Date().getTime();
        // Example: at an offset of 8 hours (28,800,000 ms), a time of 57,600,000 ms becomes
        // 86,400,000, which is local day 1, so it counts as the next day. A displayed day equal to
        // or after today hides the forward arrow.
        mBinding.switch2Ll.dateFowardIcon.setVisibility((((date.getTime() + tz.getOffset(date.getTime())) / (1000 * 60 * 60 * 24)) < (now + tz.getOffset(now)) / (1000 * 60 * 60 * 24)) ? View.VISIBLE : View.GONE);

        HeaderDateSelectViewManager.DateScale dateScale = sportTrendViewModel.getDateScale();
        // The label format follows the view model's scale. DAY shows the full date and MONTH shows
        // year and month. YEAR shows the year only. WEEK joins the week start (with year) and the
        // week end (month and day).
        switch (dateScale) {
            case DAY:
                mBinding.switch2Ll.dateTv.setText(TimeUtil.formatDateTime(date, "yyyy年MM月dd日"));
                break;
            case WEEK:
                mBinding.switch2Ll.dateTv.setText(TimeUtil.formatDateTime(TimeUtil.getWeekStart(date), "yyyy年MM月dd日") + "-" + TimeUtil.formatDateTime(TimeUtil.getWeekEnd(date), "MM月dd日"));
                break;
            case MONTH:
                mBinding.switch2Ll.dateTv.setText(TimeUtil.formatDateTime(date, "yyyy年MM月"));
                break;
            case YEAR:
                mBinding.switch2Ll.dateTv.setText(TimeUtil.formatDateTime(date, "yyyy年"));
                break;
        }
    }


    /**
     * Receives a string resource id from the popup. The step target tip opens StepTargetActivity,
     * and sport_step_tips6 asks HealthKit to close its scope. Any other id opens
     * HealthKitActivity.
     */
    private void morePopItem(int type) {
        if (type == R.string.motion_targe_set_tips) {
            StepTargetActivity.toStepTargetActivity(this);
        } else if (type == R.string.sport_step_tips6) {
            HealthKitActivity.toCloseScope(this);
        } else {
            HealthKitActivity.toHealthKitActivity(this, true);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
