/*
 * Shows one day's calorie burn. It adds the logged exercise calories from FoodAndSportLogic to a
 * computed basal metabolism, sums walk, run, ride and jump-rope records from local databases, and
 * lists the day's logged sports. Every reload ends in loadEntity, which fetches the entity for
 * currDate and passes it to parseEntity to refill each panel. Date picks, posts on
 * UPDATE_SPORT_LIST and sport edits all lead back there. On devices reporting type "HUAWEI" it
 * also requests health-app authorization and listens on bus channels for step data, sync requests
 * and a close code. The title bar fades from transparent to white as the page scrolls.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivitySportExerciseBinding;
import com.solbevio.btcontrol.jumprope_manager.JumpDataUtil;
import com.solbevio.btcontrol.jumprope_manager.activity.JumpropeMangerMainActivity;
import com.solbevio.btcontrol.sportandfoot.adapter.SportExerciseAdapter;
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.btcontrol.sportandfoot.view.dilog.SlimCalendarDilog;
import com.solbevio.btcontrol.watermanger.activity.WaterDeviceBindActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.RopeDB;
import com.solbevio.code.code.db.SportLocalDB;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.huawei.healthkit.HealthKitActivity;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.SystemUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.RopeEntity;
import com.solbevio.code.model.sport.SportEntity;
import com.solbevio.code.model.sport.StepEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.code.model.sport.UpdateMotionBean;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.MorePopDilog;
import com.solbevio.code.view.scroll.ObservableScrollView;
import com.solbevio.community.Utils.Content;
import com.solbevio.motion.view.activity.MainActivity;
import com.solbevio.motion.view.activity.RankingListActivity;
import com.solbevio.motion.view.activity.StepTrendActivity;
import com.solbevio.motion.view.activity.TrajectoryDetailsActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Serves as its own scroll listener, calendar date listener, list-item callback and more-menu
 * callback; views given this as click listener are told apart in onOtherClick.
 */
public class SportExerciseActivity extends CommonWhiteActivity implements SportExerciseAdapter.SportExerciseCallback,
        ObservableScrollView.OnScollChangedListener, SlimCalendarDilog.OnSelectDateListner, MorePopDilog.OnResultCallBack {
    public final static int CODE = 0;
    public final static int CALENDER_CODE = 22;
    public final static int TRANSFORM_CODE = 23;
    /**
     * Bus channel name; any post on it makes this screen reload the current date's data.
     */
    public final static String UPDATE_SPORT_LIST = "UPDATE_SPORT_LIST";
    /**
     * Intent extra key for the date to show; parseEntity reads that date as yyyy-MM-dd.
     */
    public static final String DATE_TYPE = "currDate";
    private static final String TAG = "SportExerciseActivity";
    private ActivitySportExerciseBinding binding;
    private RoleInfo roleInfo;
    private int currMetabolism;
    private String currDate;
    private LocationManager locationManager;
    private List<PutBase> sportData;
    private FoodAndSportLogic foodAndSportLogic;
    /**
     * Last entity loaded for currDate; checkItem removes deleted entries from its sports list.
     */
    private ExerciseDietEntity currEntity;
    private float maxScrll;
    private ArgbEvaluator evaluator;
    private int[] colors;
    /**
     * Entry last tapped for editing; toUpdateSport does nothing while this is null.
     */
    private SubmitSportEntity submitSportEntity;
    private String type = null;
    private static final String INDEX = "motion";

    {
        colors = new int[2];
        // Instance initializer, so it runs before onCreate. maxScrll is 80 dp in pixels: at
        // density 3 it is 240 px, the scroll offset at which the title bar becomes fully white.
        maxScrll = Resources.getSystem().getDisplayMetrics().density * 80;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySportExerciseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();

        // Top padding equal to the status bar height keeps the title row below the status bar,
        // with 15 dp on the left and right.
        binding.titleLayout.setPadding(ViewUtil.dip2px(this, 15), ScreenUtils.getStatusBarHeight(this),
                ViewUtil.dip2px(this, 15), 0);
        currDate = getIntent().getStringExtra(DATE_TYPE);
        foodAndSportLogic = new FoodAndSportLogic(this);
        binding.scrollView.setOnScollChangedListener(this);
        roleInfo = Account.getInstance(this).getRoleInfo();
        evaluator = new ArgbEvaluator();
        // The evaluator blends from fully transparent (colors[0]) to the white resource
        // (colors[1]).
        colors[0] = 0x00000000;
        colors[1] = getResources().getColor(R.color.white);

        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        toLoadData();
        String mobile = SystemUtil.getMobileType();
        // Exact match on "HUAWEI"; other devices skip health-app authorization and the three
        // step-related channels.
        if (!TextUtils.isEmpty(mobile)
                && mobile.equals("HUAWEI")) {
            HealthKitActivity.getHealthAppAuthorization(this);
            LiveDataBus.get().with("CUR_DATA").observe(this, new Observer<Object>() {
                @Override
                public void onChanged(Object o) {
                    StepEntity entity = (StepEntity) o;
                    // Step data arriving shows the data row and hides the prompt to authorize.
                    binding.stepDatasLl.setVisibility(View.VISIBLE);
                    binding.toScopesTv.setVisibility(View.GONE);
                    LogUtil.i(TAG, "刷新界面:" + entity.toString());
                    binding.stepDistencesTv.setText("" + entity.getStep());
                    binding.stepCarloresTv.setText(DecimalFormatUtils.getZero(entity.getCalorie()));
                }
            });

            LiveDataBus.get().with("CANLE_SCOP").observe(this, new Observer<Object>() {
                @Override
                public void onChanged(Object o) {
                    toSysncStepData();
                }
            });
            LiveDataBus.get().with("CLOSE_fINISH").observe(this, new Observer<Object>() {
                @Override
                public void onChanged(Object o) {
                    if (o != null && o instanceof Integer) {
                        int code = ((Integer) o).intValue();
                        // Only the integer 5005 acts here. It hides the step row, shows the prompt
                        // again and clears the stored flag, so onResume and toSysncStepData keep
                        // showing the prompt afterward.
                        if (code == 5005) {
                            binding.stepDatasLl.setVisibility(View.GONE);
                            binding.toScopesTv.setVisibility(View.VISIBLE);
                            Account.getInstance(SportExerciseActivity.this).setIsHealthKitCope(false);
                        }
                    }
                }
            });
            // First sync runs after the observers are registered, so a CUR_DATA reply has a
            // listener.
            toSysncStepData();
        }


        // Registered on every device, unlike the step channels above.
        LiveDataBus.get().with(UPDATE_SPORT_LIST).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                toLoadData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored flag is re-read on each resume, so authorization granted in another screen
        // shows on return.
        if (Account.getInstance(this).getIsHealthKitCope()) {
            binding.stepDatasLl.setVisibility(View.VISIBLE);
            binding.toScopesTv.setVisibility(View.GONE);
            int goal = Account.getInstance(this).getRoleInfo().getStep_goal();
            // A goal of zero or less shows the generic step text instead of the goal tip.
            if (goal > 0) {
                binding.stepTagerTv.setText(getString(R.string.sport_step_tips7, "" + goal));
            } else {
                binding.stepTagerTv.setText(getString(R.string.step_view));
            }
        } else {
            binding.stepDatasLl.setVisibility(View.GONE);
            binding.toScopesTv.setVisibility(View.VISIBLE);
        }
        // parseEntity fills the jump totals only while this row is visible.
        binding.jumpLl.setVisibility(View.VISIBLE);
    }

    private void toSysncStepData() {
        // Starts a health-app sync only when the stored flag is set; otherwise it just shows the
        // prompt.
        if (Account.getInstance(this).getIsHealthKitCope()) {
            binding.stepDatasLl.setVisibility(View.VISIBLE);
            binding.toScopesTv.setVisibility(View.GONE);
            HealthKitActivity.toSyncData(this, true, true);
        } else {
            binding.stepDatasLl.setVisibility(View.GONE);
            binding.toScopesTv.setVisibility(View.VISIBLE);
        }
    }

    private void initViews() {
        LiveDataBus.get().with("DIE_EVENT_ACTION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                LogUtil.i("OKOK", "运动更新返回");
                if (o instanceof SportEntity) {
                    SportEntity entity = (SportEntity) o;
                    // Acts only while Content.UPDATE_SPORT is "update", which checkItem sets
                    // before it opens the edit dialog.
                    if (Content.UPDATE_SPORT.equals("update")) {
                        toUpdateSport(entity);
                    }
                }
            }
        });
        binding.backIcon.setOnClickListener(this);
        binding.titleLl.setOnClickListener(this);
        binding.moreIcon.setOnClickListener(this);

        binding.noStepWalkRl.setOnClickListener(this);
        binding.noStepRunRl.setOnClickListener(this);
        binding.noStepRindRl.setOnClickListener(this);

        binding.walkLl.setOnClickListener(this);
        binding.runLl.setOnClickListener(this);
        binding.rideLl.setOnClickListener(this);

        binding.stepLl.setOnClickListener(this);
        binding.rankingIcon.setOnClickListener(this);

        //绳
        binding.jumpLl.setOnClickListener(this);

    }

    //更新运动
    private void toUpdateSport(SportEntity entity) {
        // Needs the entry chosen in checkItem. The ids come from that entry, while name, duration
        // and calories come from the edited entity. Metabolism is recomputed for currDate.
        if (submitSportEntity != null) {
            int metabolism = CaloryHelper.calculMetabolism(this, roleInfo, currDate);
            UpdateMotionBean updateMotionBean = new UpdateMotionBean();
            updateMotionBean.setMtype("exercise");
            updateMotionBean.setRole_id(roleInfo.getId());
            updateMotionBean.setName(entity.getName());
            updateMotionBean.setDuration(entity.getMin());
            updateMotionBean.setDate(currDate);
            updateMotionBean.setEx_id(submitSportEntity.getEx_id());
            updateMotionBean.setCalory(entity.getKilo());
            updateMotionBean.setMetabolism(metabolism);
            updateMotionBean.setMid(submitSportEntity.getId());
            updateMotionBean.setAccount_id(roleInfo.getAccount_id());
            updateMotionBean.set_id(submitSportEntity.get_id());
            foodAndSportLogic.updateSportData(updateMotionBean);
            // Reloads so the edited calories show in the totals and the list.
            toLoadData();
        }
    }

    private void toLoadData() {
        // Each call posts its own delayed run, so several calls close together each cause a
        // separate reload.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadEntity();
            }
        }, 300);
    }

    private void loadEntity() {
        currEntity = foodAndSportLogic.getExerciseDietEntityByDate(currDate, true);
        parseEntity(currEntity);
    }

    private void parseEntity(ExerciseDietEntity entity) {
        // currDate must be yyyy-MM-dd. It is shown as month and day, a comma, then the weekday
        // name.
        String dateTime = TimeUtil.dateFormatChange(currDate, "yyyy-MM-dd", "MM月dd日");
        binding.dateText.setText(dateTime + "," + TimeUtil.getWeekName1(currDate));
        currMetabolism = CaloryHelper.getMetabolism(this, roleInfo, currDate, currEntity);
        // Total burn is exercise plus metabolism: 300 exercise and 1400 metabolism show 1700 out.
        int totalCarlory = entity.getExCalory() + currMetabolism;
        binding.sportMainTopLl.sportTv.setText(entity.getExCalory() + "");
        binding.sportMainTopLl.bmrTv.setText(currMetabolism + "");
        binding.sportMainTopLl.outTv.setText(totalCarlory + "");
        binding.sportMainTopLl.topFmtv.setBmr(currMetabolism);
        binding.sportMainTopLl.topFmtv.setSport(entity.getExCalory());
        binding.sportMainTopLl.topFmtv.setSport(true);
        binding.sportMainTopLl.topFmtv.invalidate();
        // Tracks are queried by type 0, 1 and 2 and summed into the walk, run and ride totals
        // below.
        List<TrackingEntity> listWalk = TrackingDB.getInstance(this).findAllDistanceByTypeAndTime(roleInfo, 0, currDate);
        float walkDisence = 0;
        float walkCarlory = 0;
        if (listWalk.size() > 0) {
            for (TrackingEntity tracking : listWalk) {
                walkDisence = walkDisence + (float) tracking.getDistance();
                walkCarlory = walkCarlory + tracking.getCalorie();
            }
        }

        List<TrackingEntity> listRun = TrackingDB.getInstance(this).findAllDistanceByTypeAndTime(roleInfo, 1, currDate);
        float runDisence = 0;
        float runCarlory = 0;
        if (listRun.size() > 0) {
            for (TrackingEntity tracking : listRun) {
                runDisence = runDisence + (float) tracking.getDistance();
                runCarlory = runCarlory + tracking.getCalorie();
            }
        }

        List<TrackingEntity> listRide = TrackingDB.getInstance(this).findAllDistanceByTypeAndTime(roleInfo, 2, currDate);
        float rideDisence = 0;
        float rideCarlory = 0;
        if (listRide.size() > 0) {
            for (TrackingEntity tracking : listRide) {
                rideDisence = rideDisence + (float) tracking.getDistance();
                rideCarlory = rideCarlory + tracking.getCalorie();
            }
        }
        String mobile = SystemUtil.getMobileType();
        // Huawei devices fill the panel with step data, other devices the panel without it. Both
        // show the same totals.
        if (!TextUtils.isEmpty(mobile)
                && mobile.equals("HUAWEI")) {
            binding.noStepLl.setVisibility(View.GONE);
            binding.haveStepLl.setVisibility(View.VISIBLE);
            // Distance is divided by 1000 before getTwo formats it, so 2345 becomes 2.345. A zero
            // total shows the literal "0".
            binding.walkTv.setText(walkDisence == 0 ? "0" : DecimalFormatUtils.getTwo(walkDisence / 1000));
            binding.walkCalTv.setText(DecimalFormatUtils.getZero(walkCarlory));
            binding.runTv.setText(runDisence == 0 ? "0" : DecimalFormatUtils.getTwo(runDisence / 1000));
            binding.runCalTv.setText(DecimalFormatUtils.getZero(runCarlory));
            binding.rindTv.setText(rideDisence == 0 ? "0" : DecimalFormatUtils.getTwo(rideDisence / 1000));
            binding.rindCalTv.setText(DecimalFormatUtils.getZero(rideCarlory));

        } else {
            binding.noStepLl.setVisibility(View.VISIBLE);
            binding.haveStepLl.setVisibility(View.GONE);
            binding.noStepWakTv.setText(walkDisence == 0 ? "0" : DecimalFormatUtils.getTwo(walkDisence / 1000));
            binding.noStepWakCalTv.setText(DecimalFormatUtils.getZero(walkCarlory));
            binding.noStepRuTv.setText(runDisence == 0 ? "0" : DecimalFormatUtils.getTwo(runDisence / 1000));
            binding.noStepRunCalTv.setText(DecimalFormatUtils.getZero(runCarlory));
            binding.noStepRidTv.setText(rideDisence == 0 ? "0" : DecimalFormatUtils.getTwo(rideDisence / 1000));
            binding.noStepRidCalTv.setText(DecimalFormatUtils.getZero(rideCarlory));
        }


        // While the jump row is hidden these views keep their previous text.
        if (binding.jumpLl.getVisibility() == View.VISIBLE) {
            //绳数据
            int jumpCount = 0;
            int jumpTime = 0;
            int jumpCal = 0;
            // Count, duration and calories are summed over all rope records for the role and date;
            // getChangeTime formats the summed duration.
            List<RopeEntity> jumpListRide = RopeDB.getInstance(this).findAllDistanceByTypeAndTime(roleInfo, currDate);
            if (jumpListRide.size() > 0) {
                for (RopeEntity tracking : jumpListRide) {
                    jumpCount = jumpCount + tracking.getNum();
                    jumpTime = jumpTime + tracking.getDuration();
                    jumpCal = jumpCal + tracking.getCalorie();
                }
            }

            binding.jumpNumTv.setText("" + jumpCount);
            binding.jumpTimeTv.setText(TimeUtil.getChangeTime(jumpTime));
            binding.jumpCarTv.setText("" + jumpCal);
        }


        // A fresh list on each load, so entries from a previous date never carry over.
        sportData = new ArrayList<>();
        if (entity.getSports().size() > 0) {
            // Finds only the first entry named with the take_leg string; a second such entry would
            // stay in the list.
            int silendex = -1;
            for (int i = 0; i < entity.getSports().size(); i++) {
                if (entity.getSports().get(i).getName().equals(getString(R.string.take_leg))) {
                    silendex = i;
                    break;
                }
            }

            if (silendex != -1) {
                // Removes from the entity's own list, so currEntity also loses that entry.
                entity.getSports().remove(silendex);
            }
            sportData.addAll(entity.getSports());
        }
        notifyAdapter();
    }

    private void notifyAdapter() {
        // A new adapter is built on every load rather than updating the old one.
        SportExerciseAdapter adapter = new SportExerciseAdapter(this, sportData, currDate, this);
        binding.sportList.setAdapter(adapter);
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        if (v == binding.backIcon) {
            MobClicKUtils.calEvent(this, "DIET_BACK");
            LogUtil.i("===Event", "饮食首页_返回");
            onFinish(v);
        } else if (v == binding.titleLl) {
            MobClicKUtils.calEvent(this, "DIET_DATE_SELECT");
            LogUtil.i("===Event", "饮食首页_日期选择");
            Calendar now = Calendar.getInstance();
            // The calendar opens on the date currently shown.
            now.setTime(TimeUtil.timeChangeDate(currDate));
            SlimCalendarDilog.startSlimCalendarDilog(this, now, "SPORT", this);
        } else if (v == binding.moreIcon) {
            // The chosen option comes back through onBack.
            MorePopDilog.startMorePopDilog(this, 13, 0, this);
        } else if (v == binding.noStepWalkRl || v == binding.walkLl) {
            MobClicKUtils.calEvent(this, "HOME_WALKING");
            MainActivity.startTackActivity(this, 1);
        } else if (v == binding.noStepRunRl || v == binding.runLl) {
            MobClicKUtils.calEvent(this, "HOME_RUNNING");
            MainActivity.startTackActivity(this, 2);
        } else if (v == binding.noStepRindRl || v == binding.rideLl) {
            MobClicKUtils.calEvent(this, "HOME_CYCLING");
            MainActivity.startTackActivity(this, 3);
        } else if (v == binding.stepLl) {
            // With step data showing, open the trend screen; otherwise open the authorization
            // screen.
            if (binding.stepDatasLl.getVisibility() == View.VISIBLE) {
                StepTrendActivity.toStepTrendActivity(this);
            } else {
                HealthKitActivity.toHealthKitActivity(this, false);
            }

        } else if (v == binding.rankingIcon) {
            Intent intent = new Intent(this, RankingListActivity.class);
            startActivity(intent);
        } else if (v == binding.jumpLl) {
            MobClicKUtils.calEvent(this, "SPORT_MAIN_PAGE_PROPE_MODLE");

            JumpropeMangerMainActivity.Companion.toJumpMangerMainActivity(this);
        }
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        setTopLayoutScoll(y);
    }

    /**
     * Below maxScrll the bar blends by rate = y / maxScrll: y = 120 with maxScrll 240 gives 0.5,
     * half-transparent white. Math.abs keeps the rate positive for negative offsets. Past maxScrll
     * the bar is solid white and the screen style is reapplied on each scroll event.
     */
    public void setTopLayoutScoll(int totalDy) {
        Log.i(TAG, "totalDy: = " + totalDy);
        if (totalDy < maxScrll) {
            float rate = Math.abs(totalDy / maxScrll);
            int color = (Integer) evaluator.evaluate(rate, colors[0], colors[1]);
            titleLayout.setBackgroundColor(color);
        } else {
            titleLayout.setBackgroundColor(colors[1]);
            ScreenUtils.setScreenFullStyle(this, Color.WHITE);
        }
    }

    @Override
    public void checkItem(boolean longFlag, PutBase base) {
        // A long press deletes the entry from storage and from currEntity, then reloads at once
        // without the 300 ms delay.
        if (longFlag) {
            foodAndSportLogic.removeFoodOrSport(base);
            currEntity.getSports().remove(base);
            loadEntity();
        } else {
            MobClicKUtils.calEvent(this, "SPORT_MAIN_PAGE_SPORTDETIL");
            // Opening details needs a logged-in account and a network connection; otherwise a
            // toast is shown.
            if (Account.getInstance(this).isAccountLogined() && NetWorkUtil.isNetworkConnected(this)) {
                if (base instanceof SubmitSportEntity) {
                    SubmitSportEntity itemEntity = (SubmitSportEntity) base;
                    // The metabolism entry cannot be edited. For other entries the entry is
                    // remembered and the update flag is set, so the dialog's reply on
                    // DIE_EVENT_ACTION reaches toUpdateSport.
                    if (!itemEntity.getName().equals(getString(R.string.metabolism))) {
                        submitSportEntity = itemEntity;
                        Content.UPDATE_SPORT = "update";
                        SportEntity sportEntity = SportLocalDB.getInstance(SportExerciseActivity.this).getSprotById(submitSportEntity.getEx_id());
                        // The dialog opens only if the sport's id is found in the local sport
                        // table.
                        if (sportEntity != null) {
                            SportMealDilog.startSportMealDlog(SportExerciseActivity.this, binding.foodExerciseRl, sportEntity, currDate, submitSportEntity.getDuration(), false, true);
                        }
                    }
                } else {
                    // Any item that is not a SubmitSportEntity is treated as a track record and
                    // opens its trajectory details.
                    TrackingEntity trackingEntity = (TrackingEntity) base;
                    TrajectoryDetailsActivity.toTrajectoryDetailsActivity(this, trackingEntity);
                }

            } else {
                Toast.makeText(SportExerciseActivity.this, getResources().getString(R.string.food_add_no_net), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDate(String date) {
        // A picked date replaces currDate, and the reload repaints every panel for it.
        currDate = date;
        toLoadData();
    }

    @Override
    public void onBack(int btn_name) {

        // The jump_str59 option opens device binding; any other option opens the trajectory
        // history.
        if (btn_name == R.string.jump_str59) {
            MobClicKUtils.calEvent(this, "SPORT_MAIN_PAGE_ADD_DEVICE");
            WaterDeviceBindActivity.Companion.toWaterDeviceBindActivity(this, JumpDataUtil.INSTANCE.getBindBean());
        } else {
            MobClicKUtils.calEvent(this, "SPORT_MAIN_PAGE_RECORD");
            HistoryTrajectoryActivity.toHistoryTrajectoryActivity(this, 0);
        }
    }
}
