/*
 * Shows one day's calorie balance on two tabs: food intake by meal with nutrient progress and an
 * active recipe card, and exercise with activity cards and a list. onCreate binds the layout, gets
 * DietBalanceViewModel, reads tab and date from the launching intent and wires the click
 * listeners. About 100 ms later it subscribes to the view model's LiveData and to LiveDataBus
 * channels, and mModelObserved then lets the bus handlers act. The view model publishes
 * FoodDetails and SportDetails, and each publication rebuilds the matching views. User actions
 * such as delete, edit, add or picking a date call back into the view model or open other screens
 * and dialogs, and every onResume after the first reloads the data.
 */
package com.solbevio.btcontrol.homePage.waterhelp;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.adapter.DietFoodAdapter;
import com.solbevio.btcontrol.ai.activity.AiMainActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.DietBalanceActivityV2Binding;
import com.solbevio.btcontrol.app.databinding.RideCardLayoutBinding;
import com.solbevio.btcontrol.app.databinding.RuningCardLayoutBinding;
import com.solbevio.btcontrol.app.databinding.StepCardLayoutBinding;
import com.solbevio.btcontrol.app.databinding.WalkCardLayoutBinding;
import com.solbevio.btcontrol.homePage.HortBudgetActivity;
import com.solbevio.btcontrol.homePage.NewHeatTrendActivity;
import com.solbevio.btcontrol.homePage.SlimTransformDilog;
import com.solbevio.btcontrol.recipes.RecipesMainActivity;
import com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean;
import com.solbevio.btcontrol.sportandfoot.AddSportActivity;
import com.solbevio.btcontrol.sportandfoot.BiteMealDilog;
import com.solbevio.btcontrol.sportandfoot.FoodSearchActivity;
import com.solbevio.btcontrol.sportandfoot.HistoryTrajectoryActivity;
import com.solbevio.btcontrol.sportandfoot.SportMealDilog;
import com.solbevio.btcontrol.sportandfoot.SportSearchActivity;
import com.solbevio.btcontrol.sportandfoot.adapter.SportExerciseAdapter;
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.btcontrol.sportandfoot.help.NutritionLogic;
import com.solbevio.btcontrol.sportandfoot.manager.FoodSportManager;
import com.solbevio.btcontrol.sportandfoot.update.NewPresentationActivity;
import com.solbevio.btcontrol.sportandfoot.update.view.AddMealSelectDilog;
import com.solbevio.btcontrol.sportandfoot.view.FoodShareDialog;
import com.solbevio.btcontrol.sportandfoot.view.dilog.FloatTipsDilog;
import com.solbevio.btcontrol.sportandfoot.view.dilog.SlimCalendarDilog;
import com.solbevio.btcontrol.view.BannerViewManager;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.db.CufSubmitDB;
import com.solbevio.code.code.db.FoodLocalDB;
import com.solbevio.code.code.db.SportLocalDB;
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE;
import com.solbevio.code.code.feedbackDialog.FeedbackDialogManager;
import com.solbevio.code.code.huawei.healthkit.HealthKitActivity;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.okcoin.OkCoinFloatViewManager;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.code.util.ActivityStartUtils;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.FoodAndSportUtilis;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.CufSubmitEntity;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.food.FoodCanTypeImageBean;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.solbevio.code.model.sport.SportEntity;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.Utils.Content;
import com.solbevio.motion.view.activity.MainActivity;
import com.solbevio.motion.view.activity.SportTrendActivity;
import com.solbevio.motion.view.activity.SportTrendViewModel;
import com.solbevio.motion.view.activity.TrajectoryDetailsActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DieltBananceActivityV2 extends CommonWhiteActivity {

    private static final String TAG = "DieltBananceActivityV2";

    private DietBalanceActivityV2Binding mBinding;

    private DietBalanceViewModel mViewModel;

    /**
     * Stays false until the first onResume, so that call only sets it and every later resume
     * reloads data and reapplies date and tab.
     */
    private boolean mInited;

    /**
     * Set to true right after observeModels runs in the delayed runnable; most bus handlers check
     * it and drop events while it is false.
     */
    private boolean mModelObserved;

    /**
     * Key returned by OkCoinFloatViewManager in setupIntentParams; it is handed on to the share
     * dialog, the add-sport intent and the add-bite activity.
     */
    private String mTaskKey;

    /**
     * Built once in initPopupBubble and reused by showBubble, which only swaps its text and arrow
     * position.
     */
    private PopupWindow mTipsBubble;

    /**
     * LiveDataBus channel; an event on it switches to the Sport tab and reloads data.
     */
    public static final String UPDATE_SPORT_LIST = "UPDATE_SPORT_LIST";

    /**
     * Intent extra holding a date string; it is applied only when present and non-empty, otherwise
     * the view model keeps its own date.
     */
    public static final String KEY_DATE = "currDate";

    /**
     * Intent extra for the starting tab: 0 or absent selects Food, any other value selects Sport.
     */
    public static final String KEY_TAB = "tab";

    private FeedbackDialogManager feedbackDialogManager;

    /**
     * Created hidden in initViews; updateDietViews later allows it only while the recipe card is
     * not shown.
     */
    private BannerViewManager mBannerViewManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with the shared ActivityUtil list.
        ActivityUtil.getInstance().addActivity(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.diet_balance_activity_v2);
        // Top padding equals the status bar height plus 8dp, so the title row sits below the
        // status bar.
        mBinding.titleLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this) + ViewUtil.dip2px(8), 0, 0);
        // Scoped to this activity, so the view model and its loaded data outlive configuration
        // changes.
        mViewModel = new ViewModelProvider(this).get(DietBalanceViewModel.class);
        mViewModel.setLifeCyclerOwner(this);
        feedbackDialogManager = new FeedbackDialogManager();
        feedbackDialogManager.register(this);
        // Runs after the binding and the view model exist, because setupIntentParams writes to
        // both.
        setupIntentParams(getIntent());
        initViews();
        // Subscriptions are posted to run 100 ms later; until the runnable runs, mModelObserved
        // stays false.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                observeModels();
                mModelObserved = true;
            }
        }, 100);
        // Show the nutrition scale entry only when such a device is bound
        String bleAddess2 = (String) DeviceManageTool.getInstance(this).getCommonDevice(DeviceManageTool.TYPE_BLE_NUT_SCALE);
        if (TextUtils.isEmpty(bleAddess2)) {
            mBinding.nutrScaleModeFoodMainIv.setVisibility(View.GONE);
        } else {
            mBinding.nutrScaleModeFoodMainIv.setVisibility(View.VISIBLE);
        }
        mBinding.nutrScaleModeFoodMainIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the nutrition-scale flow, passing the root layout foodExerciseRl along
                // with this activity.
                NurScaleUse.INSTANCE.toNurScaleUse(DieltBananceActivityV2.this, mBinding.foodExerciseRl);
            }
        });
    }

    /**
     * A null intent leaves the view model's tab and date untouched. For example, tab=1 selects
     * Sport, while a missing tab reads as 0 and selects Food.
     */
    private void setupIntentParams(Intent intent) {
        if (intent != null) {
            // Sets up the float view inside the bound layout from the intent extras and keeps the
            // returned key for later launches.
            mTaskKey = OkCoinFloatViewManager.setupOkCoinFloatView(this, mBinding.okCoinTaskFloatView.getRoot(), intent);
            int tabIndex = intent.getIntExtra(KEY_TAB, 0);
            String currDate = intent.getStringExtra(KEY_DATE);
            mViewModel.setTab(tabIndex == 0 ? DietBalanceViewModel.Tab.Food : DietBalanceViewModel.Tab.Sport);
            if (currDate != null && !currDate.isEmpty()) {
                mViewModel.setDate(currDate);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the flag that toSearch sets; the DIE_EVENT_ACTION handler submits a sport entity
        // only while this flag is true.
        mViewModel.setIsDirectSearchAddSport(false);
        // On the first resume onCreate has just run, so only the flag is set; later resumes reload
        // data and reapply the view state.
        if (!mInited) {
            mInited = true;
        } else {
            mViewModel.loadData();
            updateViews();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (feedbackDialogManager != null) {
            // Pairs with the register call in onCreate.
            feedbackDialogManager.unRegister();
        }
    }


    /**
     * Reapplies date and tab straight from the view model instead of waiting for the LiveData
     * observers.
     */
    private void updateViews() {
        updateCurrentDate(mViewModel.getDate());
        updateTabState(mViewModel.getTab());
    }

    /**
     * Registers every subscription in one pass. The step-related channels are added only when
     * mViewModel.isHuaweiPhone() is true, and that branch asks for health-kit authorization first
     * and ends with a step sync. The remaining channels and the view-model observers are
     * registered in every case.
     */
    private void observeModels() {
        //注册华为健康服务使用权限
        if (mViewModel.isHuaweiPhone()) {
            HealthKitActivity.getHealthAppAuthorization(this);
            LiveDataBus.get().with("CUR_DATA").observe(this, new Observer<Object>() {
                @Override
                public void onChanged(Object o) {
                    if (!mModelObserved) {
                        return;
                    }
                    mViewModel.loadData();
                }
            });
            // Unlike the other handlers, this one does not check mModelObserved and always
            // triggers a step sync.
            LiveDataBus.get().with("CANLE_SCOP").observe(this, new Observer<Object>() {
                @Override
                public void onChanged(Object o) {
                    mViewModel.syncStepData();
                }
            });
            //关闭步数收到通知
            LiveDataBus.get().with("CLOSE_fINISH").observe(this, new Observer<Object>() {
                @Override
                public void onChanged(Object o) {
                    // Only an Integer payload equal to 5005 disables step info; any other payload
                    // is ignored.
                    if (o != null && o instanceof Integer) {
                        if ((Integer) o == 5005) {
                            mViewModel.disableStepInfo();
                        }
                    }
                }
            });
            //同步步数
            mViewModel.syncStepData();
        }

        // A food update switches to the Food tab, reloads, and then starts the feedback prompt for
        // the food main page.
        LiveDataBus.get().with("FOOD_MAIN_UPDATE_EVENT_ACTION").observe(this, o -> {
            if (!mModelObserved) {
                return;
            }
            mViewModel.setTab(DietBalanceViewModel.Tab.Food);
            mViewModel.loadData();
            if (feedbackDialogManager != null) {
                feedbackDialogManager.start(FEEDBACK_TYPE.FOOD_MAIN_PAGE);
            }
        });
        // For a SportEntity payload, the global Content.UPDATE_SPORT decides the route: "update"
        // (set in onSportItemClick) sends it to toUpdateSport. Otherwise it is submitted only when
        // the entry came from toSearch, and the search flag is cleared in either case. A String
        // payload is stored as the transfer text that updateDietViews shows in the hint. Data is
        // reloaded for every payload type.
        LiveDataBus.get().with("DIE_EVENT_ACTION").observe(this, o -> {
            if (!mModelObserved) {
                return;
            }
            if (o instanceof SportEntity) {
                SportEntity s = (SportEntity) o;
                if (Content.UPDATE_SPORT.equals("update")) {
                    mViewModel.toUpdateSport(s);
                } else if (mViewModel.isDirectSearchAddSport()) {
                    mViewModel.submitSport(s);
                }
                mViewModel.setIsDirectSearchAddSport(false);
            } else if (o instanceof String) {
                String str = (String) o;
                mViewModel.setTransferStr(str);
            }
            mViewModel.loadData();

        });

        LiveDataBus.get().with(UPDATE_SPORT_LIST).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (!mModelObserved) {
                    return;
                }
                mViewModel.setTab(DietBalanceViewModel.Tab.Sport);
                mViewModel.loadData();
            }
        });
        // Tab and date views follow the view model, so setTab and setDate calls made anywhere
        // update the screen.
        mViewModel.observeTab(this, tab -> {
            updateTabState(tab);
        });
        mViewModel.observeDate(this, date -> {
            updateCurrentDate(date);
        });
        mViewModel.observeDietEntity(this, entity -> {
            // The data has been updated and already will update by food&sport details.
        });

        // The food views need both the current entity (to decide whether there are foods) and the
        // new details.
        mViewModel.observeFoodDetail(this, details -> {
            updateDietViews(mViewModel.getEntity(), details);
        });
        mViewModel.observeSportDetail(this, sportDetails -> {
            updateSportViews(sportDetails);
        });
        // Date changes from other screens arrive as strings; payloads of other types are ignored.
        LiveDataBus.get().with("DIE_DATE_CHANGE_EVENT_ACTION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (!mModelObserved) {
                    return;
                }
                if (o instanceof String) {
                    String date = (String) o;
                    mViewModel.setDate(date);
                }
            }
        });
    }

    /**
     * Rebuilds the top activity cards from scratch on each call. removeAllViews first keeps cards
     * from piling up across reloads. With step support the container turns vertical, with step and
     * walk cards in one row and run and ride cards in the next. Without it, walk, run and ride sit
     * in one horizontal row. A null payload clears the cards, zeroes the totals and leaves the
     * sport list adapter as it was.
     */
    private void updateSportViews(DietBalanceViewModel.SportDetails sportDetails) {
        LogUtil.i(TAG, "updateSportViews start");
        mBinding.caloriesOutView.topCardContainer.removeAllViews();
        if (sportDetails != null) {
            WalkCardLayoutBinding walkViewBinding;
            RuningCardLayoutBinding runViewBinding;
            RideCardLayoutBinding rindViewBinding;
            if (sportDetails.stepSuport) {
                mBinding.caloriesOutView.topCardContainer.setOrientation(LinearLayout.VERTICAL);

                LinearLayout topRowLayout = new LinearLayout(this);
                topRowLayout.setOrientation(LinearLayout.HORIZONTAL);
                ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                topRowLayout.setLayoutParams(p);


                LinearLayout bottomRowLayout = new LinearLayout(this);
                bottomRowLayout.setOrientation(LinearLayout.HORIZONTAL);
                bottomRowLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                mBinding.caloriesOutView.topCardContainer.addView(topRowLayout);
                mBinding.caloriesOutView.topCardContainer.addView(bottomRowLayout);

                // Inflated against the row so layout params come from it, but not attached;
                // addView below does the attaching.
                StepCardLayoutBinding stepBinding = StepCardLayoutBinding.inflate(LayoutInflater.from(this), topRowLayout, false);
                walkViewBinding = WalkCardLayoutBinding.inflate(LayoutInflater.from(this), topRowLayout, false);

                topRowLayout.addView(stepBinding.getRoot());
                topRowLayout.addView(walkViewBinding.getRoot());

                runViewBinding = RuningCardLayoutBinding.inflate(LayoutInflater.from(this), bottomRowLayout, false);
                rindViewBinding = RideCardLayoutBinding.inflate(LayoutInflater.from(this), bottomRowLayout, false);

                bottomRowLayout.addView(runViewBinding.getRoot());
                bottomRowLayout.addView(rindViewBinding.getRoot());
                stepBinding.stepDistencesTv.setText(sportDetails.stepCount + "");
                stepBinding.stepCarloresTv.setText(DecimalFormatUtils.getZero(sportDetails.stepCal));
                stepBinding.stepTagerTv.setText(getString(R.string.sport_step_tips7, String.valueOf(sportDetails.stepTarget)));
                // Inside this branch stepSuport is true, so the step card is always shown here.
                stepBinding.stepLl.setVisibility(sportDetails.stepSuport ? View.VISIBLE : View.GONE);
                //显示步数数据区域,还是关联授权区域
                stepBinding.stepDatasLl.setVisibility(sportDetails.stepEnable ? View.VISIBLE : View.GONE);
                // A disabled step source shows the link-authorization text in place of the
                // numbers.
                stepBinding.toScopesTv.setVisibility(sportDetails.stepEnable ? View.GONE : View.VISIBLE);
                // Reads stepEnable at click time from this details object: enabled opens the step
                // trend page, otherwise it opens the health-kit authorization screen.
                stepBinding.stepLl.setOnClickListener(v -> {
                    if (sportDetails.stepEnable) {
                        SportTrendActivity.startActivity(DieltBananceActivityV2.this, SportTrendViewModel.STEP_TYPE);
                    } else {
                        HealthKitActivity.toHealthKitActivity(DieltBananceActivityV2.this, false);
                    }
                });
            } else {
                mBinding.caloriesOutView.topCardContainer.setOrientation(LinearLayout.HORIZONTAL);

                walkViewBinding = WalkCardLayoutBinding.inflate(LayoutInflater.from(this), mBinding.caloriesOutView.topCardContainer, false);
                runViewBinding = RuningCardLayoutBinding.inflate(LayoutInflater.from(this), mBinding.caloriesOutView.topCardContainer, false);
                rindViewBinding = RideCardLayoutBinding.inflate(LayoutInflater.from(this), mBinding.caloriesOutView.topCardContainer, false);

                ViewGroup.LayoutParams layoutParams = walkViewBinding.getRoot().getLayoutParams();
                // The 12dp end margin is applied only when the inflated card carries LinearLayout
                // params.
                if (layoutParams instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
                    linearLayoutParams.setMarginEnd(ViewUtil.dip2px(12));
                    walkViewBinding.getRoot().setLayoutParams(linearLayoutParams);
                }

                mBinding.caloriesOutView.topCardContainer.addView(walkViewBinding.getRoot());
                mBinding.caloriesOutView.topCardContainer.addView(runViewBinding.getRoot());
                mBinding.caloriesOutView.topCardContainer.addView(rindViewBinding.getRoot());
            }
            //统一处理点击事件
            walkViewBinding.walkLl.setOnClickListener(v -> MainActivity.startTackActivity(DieltBananceActivityV2.this, 1));
            runViewBinding.runLl.setOnClickListener(v -> MainActivity.startTackActivity(DieltBananceActivityV2.this, 2));
            rindViewBinding.rideLl.setOnClickListener(v -> MainActivity.startTackActivity(DieltBananceActivityV2.this, 3));

            //统一处理卡路里数值
            walkViewBinding.walkTv.setText(sportDetails.allWalkDistance == 0 ? "-" : DecimalFormatUtils.getTwo(sportDetails.allWalkDistance / 1000.0f));
            walkViewBinding.walkCalTv.setText(DecimalFormatUtils.getZero(sportDetails.allWalkCal));
            runViewBinding.runTv.setText(sportDetails.allRunDistance == 0 ? "-" : DecimalFormatUtils.getTwo(sportDetails.allRunDistance / 1000.0f));
            runViewBinding.runCalTv.setText(DecimalFormatUtils.getZero(sportDetails.allRunCal));
            rindViewBinding.rindTv.setText(sportDetails.allCycingDistance == 0 ? "-" : DecimalFormatUtils.getTwo(sportDetails.allCycingDistance / 1000.0f));
            rindViewBinding.rindCalTv.setText(DecimalFormatUtils.getZero(sportDetails.allCycingCal));

            mBinding.caloriesOutView.jumpNumTv.setText(sportDetails.allRopeCount + "");
            // The rope duration is truncated to int before it is formatted as time.
            mBinding.caloriesOutView.jumpTimeTv.setText(TimeUtil.getChangeTime((int) sportDetails.allRopeTs));
            mBinding.caloriesOutView.jumpCarTv.setText(sportDetails.allRopeCarl + "");

            // A new adapter is built on every update, and its item callback routes delete and edit
            // taps to onSportItemClick.
            SportExerciseAdapter adapter = new SportExerciseAdapter(this, sportDetails.sportData, mViewModel.getFormatedDate(),
                    new SportExerciseAdapter.SportExerciseCallback() {
                        @Override
                        public void checkItem(boolean isDel, PutBase putBase) {
                            onSportItemClick(isDel, putBase);
                        }
                    });

            mBinding.caloriesOutView.sportList.setAdapter(adapter);
            // Both tab views show the same consumed total, so the tab-switch labels agree.
            mBinding.caloriesOutView.caloriesOutTotalTv.setText(getString(R.string.run_consume) + " " + sportDetails.allExHot);
            mBinding.caloriesInView.caloriesOutTotalTv.setText(getString(R.string.run_consume) + " " + sportDetails.allExHot);
            mBinding.caloriesOutView.sportTotalCaloriesTv.setText(String.valueOf(sportDetails.sport));
            mBinding.caloriesOutView.metaCaloriesTv.setText(String.valueOf(sportDetails.currMetabolism));
            mBinding.caloriesOutView.jumpLl.setVisibility(sportDetails.ropeEnable ? View.VISIBLE : View.GONE);
        } else {
            mBinding.caloriesOutView.caloriesOutTotalTv.setText(getString(R.string.run_consume) + " " + 0);
            mBinding.caloriesInView.caloriesOutTotalTv.setText(getString(R.string.run_consume) + " " + 0);
            mBinding.caloriesOutView.sportTotalCaloriesTv.setText("0");
            mBinding.caloriesOutView.metaCaloriesTv.setText("0");
        }

        LogUtil.i(TAG, "updateSportViews end");
    }


    /**
     * A delete removes the item in the view model and then drops the row from the adapter at once,
     * without waiting for a reload. A tap for edit needs a logged-in account and a network
     * connection, or it shows a no-network toast.
     */
    private void onSportItemClick(boolean isDel, PutBase putBase) {
        if (isDel) {
            mViewModel.removeSport(putBase);
            delSportItemOnAdapter(putBase);
        } else {
            MobClicKUtils.calEvent(this, "SPORT_MAIN_PAGE_SPORTDETIL");
            if (Account.getInstance(this).isAccountLogined() && NetWorkUtil.isNetworkConnected(this)) {
                if (putBase instanceof SubmitSportEntity) {
                    SubmitSportEntity sport = (SubmitSportEntity) putBase;
                    // The metabolism entry is listed with the sports but cannot be edited, so a
                    // tap on it returns.
                    if (sport.getName().equals(getString(R.string.metabolism))) {
                        return;
                    }
                    // Makes the next DIE_EVENT_ACTION sport payload go to toUpdateSport instead of
                    // being submitted as new.
                    Content.UPDATE_SPORT = "update";
                    SportEntity sportEntity = SportLocalDB.getInstance(this).getSprotById(sport.getEx_id());

                    mViewModel.setCurModifySportEntity(sport);
                    // The edit dialog opens only when the local sport table knows this ex_id; the
                    // entity being modified is stored either way.
                    if (sportEntity != null) {
                        SportMealDilog.startSportMealDlog(this, mBinding.foodExerciseRl, sportEntity, mViewModel.getFormatedDate(), sport.getDuration(), false, true);
                    }
                } else {
                    // Items that are not SubmitSportEntity are handled as recorded tracks and open
                    // the track detail page.
                    TrackingEntity track = (TrackingEntity) putBase;
                    TrajectoryDetailsActivity.toTrajectoryDetailsActivity(this, track);
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.food_add_no_net), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Fills the intake side of the page. The report button is enabled only when the entity has
     * foods. With a zero or positive moreEat, the hint uses the transfer text if one is set,
     * otherwise a walking-steps string. A negative moreEat shows another tip and hides the
     * transform text. With null details, the sections are hidden and the header shows 0 and empty
     * text.
     */
    private void updateDietViews(ExerciseDietEntity entity, DietBalanceViewModel.FoodDetails details) {
        LogUtil.i(TAG, "updateDietViews start");
        boolean hasData = entity != null && entity.getFoods() != null && entity.getFoods().size() > 0;
        mBinding.foodReportBto.setEnabled(hasData);
        if (hasData) {
            mBinding.foodReportBto.setAlpha(1.0f);
            mBinding.caloriesInView.emptyFoodsLl.setVisibility(View.GONE);
        } else {
            mBinding.foodReportBto.setAlpha(0.2f);
            mBinding.caloriesInView.emptyFoodsLl.setVisibility(View.VISIBLE);
        }
        int calorieIntact = 0;
        String hint = "";
        int mealIntake = 0;
        int suggestionValue =0;
        String tips = "";
        if (details != null) {
            mBinding.caloriesInView.foodAnalysisType1View.setVisibility(View.VISIBLE);
            calorieIntact = details.allIntake;
            if (details.moreEat >= 0) {

                if (TextUtils.isEmpty(details.transferStr)) {
                    String bu = getString(R.string.walk) + FoodSportManager.getBuNumStrV2(this, details.moreEat);
                    hint = getString(R.string.intakeTip33, bu);
                } else {
                    hint = getString(R.string.intakeTip33, details.transferStr);
                }
                mBinding.transformText.setVisibility(View.VISIBLE);
            } else {
                hint = getString(R.string.food_and_sport_main_tips3);
                mBinding.transformText.setVisibility(View.GONE);
            }
            // The header shows the size of the difference; for example, moreEat -120 shows 120 and
            // the hint text carries the sign.
            mealIntake = (int) Math.abs(details.moreEat);
            suggestionValue = details.allExHot;
            tips = FoodSportManager.getHortStr(this);

            // Chart entries 0, 1 and 2 feed the carbohydrate, fat and protein bars, and any
            // missing entry counts as 0.
            float typeIt1 = 0f;
            if (details.foodChartValues != null && details.foodChartValues.size() > 0) {
                typeIt1 = details.foodChartValues.get(0).getIntake();
            }
            float typeIt2 = 0f;
            if (details.foodChartValues != null && details.foodChartValues.size() > 1) {
                typeIt2 = details.foodChartValues.get(1).getIntake();
            }
            float typeIt3 = 0f;
            if (details.foodChartValues != null && details.foodChartValues.size() > 2) {
                typeIt3 = details.foodChartValues.get(2).getIntake();
            }
            FoodSportManager.initNurJh();
            // Targets come from the daily budget allExHot and the account's stored ratio; indices
            // 0 to 2 match the three bars below.
            List<Float> stds = CaloryHelper.getThreeNrStandard(details.allExHot, Account.getInstance(this).getThreeNrStandard());
            setTypeProgress(typeIt1, stds.get(0), mBinding.caloriesInView.carbonProgress, mBinding.caloriesInView.carbonText, 0);
            setTypeProgress(typeIt2, stds.get(1), mBinding.caloriesInView.fatProgress, mBinding.caloriesInView.fatText, 1);
            setTypeProgress(typeIt3, stds.get(2), mBinding.caloriesInView.proteinProgress, mBinding.caloriesInView.proteinText, 2);
            //检查是否有使用的菜谱
            if (details.recipesUseSaveBean != null) {
                // A non-empty custom recipe payload shows the VIP recipe title in place of the
                // recipe's own name.
                String name = TextUtils.isEmpty(details.recipesUseSaveBean.getCustomRecipeData()) ? details.recipesUseSaveBean.getRecipesName() : getString(R.string.vip_recipe_title);
                mBinding.caloriesInView.recipesTypeNameTv.setText(name);
                long time = TimeUtil.getTimestamp(details.recipesUseSaveBean.getBeginTime(), "yyyy-MM-dd");
                Date curDate = mViewModel.getDate();
                if (curDate == null) {
                    // Falls back to the current time when the view model has no date.
                    curDate = new Date();
                }
                // The recipe card shows only when the viewed date is on or after the recipe's
                // begin date, and the banner is allowed exactly when the card is hidden.
                boolean thisFoodDateShow = curDate.getTime() >= time;
                //显示当前使用是第几天
                mBinding.caloriesInView.recipesTypeProgressTv.setText(getString(R.string.recipes_progress_days, new Object[]{(int) TimeUtil.getGapDaysInclude(new Date(time), curDate)}));
                mBinding.caloriesInView.recipesTypeCard.setVisibility(thisFoodDateShow ? View.VISIBLE : View.GONE);
                mBannerViewManager.setBannerCanShow(!thisFoodDateShow);
            } else {
                mBinding.caloriesInView.recipesTypeCard.setVisibility(View.GONE);
                mBannerViewManager.setBannerCanShow(true);
            }
        } else {
            mBinding.transformText.setVisibility(View.GONE);
            mBinding.caloriesInView.foodAnalysisType1View.setVisibility(View.GONE);
            mBinding.caloriesInView.recipesTypeCard.setVisibility(View.GONE);
        }

        mBinding.caloriesInAmountTv.setText(String.valueOf(mealIntake));
        mBinding.moreEat.setText(hint);
        mBinding.caloriesInSuggestionAmountTv.setText(String.valueOf(suggestionValue));
        mBinding.caloriesInSuggestionTips.setText(tips);

        // Both tab views show the intake label, matching the consumed label set in
        // updateSportViews.
        mBinding.caloriesInView.caloriesInTotalTv.setText(getString(R.string.food_intake) + " " + calorieIntact);
        mBinding.caloriesOutView.caloriesInTotalTv.setText(getString(R.string.food_intake) + " " + calorieIntact);

        notifyFoodAdapters(details);

        LogUtil.i(TAG, "updateDietViews end");
    }

    /**
     * Refreshes the six meal lists, with slot index i mapped through getTypeList, getTypeData and
     * getCanTypeImgs. A slot is visible when details exist and it has entries or images, and
     * hidden otherwise. An existing DietFoodAdapter is updated in place and a missing one is
     * created. An adapter of any other type is left alone.
     */
    private void notifyFoodAdapters(DietBalanceViewModel.FoodDetails details) {
        RoleInfo roleInfo = mViewModel.getRoleInfo();

        for (int i = 0; i < 6; i++) {
            RecyclerView recyclerView = getTypeList(i);
            // A new LinearLayoutManager is set on every refresh, even when the adapter is reused.
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            List<PutBase> rawData = getTypeData(details, i);
            List<FoodCanTypeImageBean> canTypeImgs = getCanTypeImgs(details, i);
            List<PutBase> listData = new ArrayList<>();
            // Copies into a new list; an exception during the copy is printed, and listData keeps
            // what was added.
            try {
                if (rawData != null) {
                    listData.addAll(rawData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (details != null && (listData.size() != 0 || (canTypeImgs != null && !canTypeImgs.isEmpty()))) {
                recyclerView.setVisibility(View.VISIBLE);

                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                List mFoodList = NutritionLogic.toChangeSubmitEntity(listData);
                if (adapter instanceof DietFoodAdapter) {
                    DietFoodAdapter mfAdapter = (DietFoodAdapter) adapter;
                    mfAdapter.updateCanTypeImags(canTypeImgs);
                    mfAdapter.updateDate(mViewModel.getFormatedDate());
                    // The budget passed to the adapter combines allExHot with the exercise
                    // calories through CaloryHelper.getAllHot.
                    mfAdapter.updateList(roleInfo.isMan(this), CaloryHelper.getAllHot(details.allExHot, details.sport), mFoodList, i, mBinding.foodExerciseRl);
                } else if (adapter == null) {
                    DietFoodAdapter mfAdapter = new DietFoodAdapter(this, roleInfo.isMan(this), CaloryHelper.getAllHot(details.allExHot, details.sport), mFoodList, i, mBinding.foodExerciseRl,
                            this::onFoodItemClick);
                    mfAdapter.updateCanTypeImags(canTypeImgs);
                    mfAdapter.updateDate(mViewModel.getFormatedDate());

                    recyclerView.setAdapter(mfAdapter);
                }
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A delete removes the food in the view model and from the slot's adapter at once. An edit
     * needs login and network. Only a SubmitFoodEntity with a non-zero food_id opens the edit
     * dialog, and other objects are ignored without a message.
     */
    private void onFoodItemClick(boolean isDel, int type, PutBase object) {
        if (isDel) {
            mViewModel.removeFood(object);
            delFoodItemOnAdapter(type, object);
        } else {
            if (Account.getInstance(this).isAccountLogined() && NetWorkUtil.isNetworkConnected(this)) {
                if (object instanceof SubmitFoodEntity && ((SubmitFoodEntity) object).getFood_id() != 0) {
                    SubmitFoodEntity sentity = (SubmitFoodEntity) object;
                    CufSubmitEntity cfentity = CufSubmitDB.getInstance(this).findCufFood(sentity.getFood_id());
                    // A source-1 food needs its stored custom record; without it no dialog opens.
                    if (sentity.getSource() == 1 && cfentity == null) {
                        return;
                    }
                    BiteEnty biteEnty = null;
                    BiteUnit mUnit = null;
                    if (sentity.getSource() == 1) { // 自定义，从CufSubmitDB拿取
                        biteEnty = cfentity.getBiteEnty();
                    } else { // 从FoodLocalDB拿取
                        biteEnty = FoodLocalDB.getInstance(this).findBiteEnty(sentity.getFood_id());
                    }
                    // Source-1 foods use the first unit of the stored entry; other foods rebuild
                    // the unit from unit name, quantity and calories.
                    if (sentity.getSource() == 1) {
                        mUnit = biteEnty.getUnitList().get(0);
                    } else {
                        mUnit = FoodAndSportUtilis.getSubUnit(sentity.getUnit(), sentity.getQuantity(), sentity.getCalory());
                    }
                    RecipeSelectFootHelp selectFootHelp = new RecipeSelectFootHelp(biteEnty, sentity.getQuantity(), mUnit);
                    selectFootHelp.setType(sentity.getFtype());
                    BiteMealDilog.startBiteMealDlog(this, BiteMealDilog.TYPE_FOOD_UPDATE, mViewModel.getFormatedDate(), selectFootHelp, sentity,
                            sentity.getSource(), cfentity, 0, mBinding.foodExerciseRl);
                }

            } else {
                Toast.makeText(this, getResources().getString(R.string.food_add_no_net), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The type selects the same RecyclerView that notifyFoodAdapters filled for that slot.
     */
    private void delFoodItemOnAdapter(int type, PutBase object) {
        RecyclerView recyclerView = getTypeList(type);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof DietFoodAdapter) {
            ((DietFoodAdapter) adapter).delItem(object);
        }
    }

    /**
     * Removes the row from the list adapter right away; the reloaded data will rebuild it anyway.
     */
    private void delSportItemOnAdapter(PutBase putBase) {

        ListAdapter adapter = mBinding.caloriesOutView.sportList.getAdapter();
        if (adapter instanceof SportExerciseAdapter) {
            ((SportExerciseAdapter) adapter).delItem(putBase);
        }
    }


    //返回不同类型的列表
    private RecyclerView getTypeList(int type) {
        // Slots 0 to 4 map to zaoList, zaoAddList, wuList, wuAddList and wanList. Any other value,
        // including 5, falls through to wanAddList.
        if (type == 0) {
            return mBinding.caloriesInView.zaoList.getRoot();
        } else if (type == 1) {
            return mBinding.caloriesInView.zaoAddList.getRoot();
        } else if (type == 2) {
            return mBinding.caloriesInView.wuList.getRoot();
        } else if (type == 3) {
            return mBinding.caloriesInView.wuAddList.getRoot();
        } else if (type == 4) {
            return mBinding.caloriesInView.wanList.getRoot();
        } else {
            return mBinding.caloriesInView.wanAddList.getRoot();
        }
    }

    /**
     * Uses the same slot mapping as getTypeList, so index i always pairs a list with its data;
     * null details yield null.
     */
    private List<PutBase> getTypeData(DietBalanceViewModel.FoodDetails details, int type) {
        if (details == null) {
            return null;
        }
        if (type == 0) {
            return details.zaoData;
        } else if (type == 1) {
            return details.zaoAddData;
        } else if (type == 2) {
            return details.wuData;
        } else if (type == 3) {
            return details.wuAddData;
        } else if (type == 4) {
            return details.wanData;
        } else {
            return details.wanAddData;
        }
    }

    //返回不同类型的图片列表
    private List<FoodCanTypeImageBean> getCanTypeImgs(DietBalanceViewModel.FoodDetails details, int type) {
        if (details == null) {
            return null;
        }
        if (type == 0) {
            return details.zaoImgs;
        } else if (type == 1) {
            return details.zaoAddImgs;
        } else if (type == 2) {
            return details.wuImgs;
        } else if (type == 3) {
            return details.wuAddImgs;
        } else if (type == 4) {
            return details.wanImgs;
        } else {
            return details.wanAddImgs;
        }
    }

    /**
     * Shows "value/target" with the value part colored. Within target, the normal drawable is used
     * and progress is value/target*100, so 30 of 120 gives 25. Over target, the red drawable is
     * used and progress shows the overshoot fraction capped at 100: 150 of 100 gives 50, and 250
     * of 100 gives 100. A zero target gives 0 in both branches.
     */
    private void setTypeProgress(float value1, float value2, ProgressBar mBar, TextView textView, int type) {
        int percent = 0;
        String maxStr = DecimalFormatUtils.getZero(value2);
        String valueStr = DecimalFormatUtils.getZero(value1) + "/" + maxStr;
        SpannableStringBuilder s = new SpannableStringBuilder();
        s.append(valueStr);
        // valueStr always contains "/", so sas[0] is the formatted value, and the color span
        // covers just that part.
        if (!TextUtils.isEmpty(valueStr)) {
            String[] sas = valueStr.split("/");
            if (sas.length > 0) {
                s.setSpan(new ForegroundColorSpan(0xD81D1D1F), 0, sas[0].length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        textView.setText(s);
        if (value1 <= value2) {
            Drawable drawable = getResources().getDrawable(R.drawable.food_progress_drawable);
            mBar.setProgressDrawable(drawable);
            percent = value2 != 0 ? ((int) ((value1 / value2) * 100)) : 0;
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.food_red_progress_drawable);
            mBar.setProgressDrawable(drawable);

            float sub = value2 != 0 ? ((value1 - value2) / value2) : 0;
            if (sub >= 1) {
                sub = 1.0f;
            }
            percent = (int) (sub * 100);
        }
        mBar.setProgress(percent);
    }

    /**
     * The argument is only a null check; the text is built from the view model's current date as
     * month and day plus the weekday name.
     */
    private void updateCurrentDate(Date date) {
        if (date == null) {
            return;
        }
        String dateText = TimeUtil.formatTime(mViewModel.getDate(), "MM月dd日");
        mBinding.dateText.setText(dateText + "," + TimeUtil.getWeekName1(mViewModel.getFormatedDate()));
    }

    private void updateTabState(DietBalanceViewModel.Tab tab) {
        if (tab == null) {
            return;
        }
        // Food shows the intake view and the bottom add-button bar; Sport shows the exercise view
        // and hides that bar. Each tab also sets its own top background.
        switch (tab) {
            case Food:
                mBinding.caloriesInView.getRoot().setVisibility(View.VISIBLE);
                mBinding.caloriesOutView.getRoot().setVisibility(View.GONE);
                mBinding.footBottomButtonView.setVisibility(View.VISIBLE);
                mBinding.topBgImg.setImageResource(R.drawable.diet_balance_main_v2_food_bg);
                break;
            case Sport:
                mBinding.caloriesInView.getRoot().setVisibility(View.GONE);
                mBinding.caloriesOutView.getRoot().setVisibility(View.VISIBLE);
                mBinding.footBottomButtonView.setVisibility(View.GONE);
                mBinding.topBgImg.setImageResource(R.drawable.diet_balance_main_v2_sport_bg);
                break;
            default:
                break;
        }
    }

    /**
     * Wires every click handler and styles the banner. The banner starts hidden until
     * updateDietViews decides, and its height is forced to 48dp with a 12dp top margin.
     */
    private void initViews() {
        mBannerViewManager = new BannerViewManager(this, "dietHome", mBinding.caloriesInView.bannerCard);
        mBannerViewManager.setBannerCanShow(false);

        ViewGroup.LayoutParams layoutParams = mBinding.caloriesInView.bannerCard.getRoot().getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = ViewUtil.dip2px(48);
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(0, ViewUtil.dip2px(12), 0, 0);
            }
            mBinding.caloriesInView.bannerCard.getRoot().setLayoutParams(layoutParams);
        }

        mBinding.backIcon.setOnClickListener(v -> finish());

        mBinding.titleLl.setOnClickListener(v -> toSelectDate());
        // Sharing needs loaded food details with positive intake; otherwise a no-data toast is
        // shown.
        mBinding.shareBt.setOnClickListener(v -> {
            if (mViewModel.getFoodDetails() != null && mViewModel.getFoodDetails().allIntake > 0) {
                FoodShareDialog dialog = new FoodShareDialog(this, mViewModel.getDate(), mViewModel.getFoodDetails(), mViewModel.getSportDetails());
                dialog.setTaskKey(mTaskKey);
                dialog.show();
            } else {
                showToast(com.solbevio.code.R.string.food_share_no_data_tips);
            }
        });
        mBinding.tendIcon.setOnClickListener(v -> toTrend());
        mBinding.toRecipesPageIv.setOnClickListener(v -> toRecipesPage());
        mBinding.foodReportBto.setOnClickListener(v -> toFoodReport());
        // Each view's opposite-total label switches the tab through the view model, and the tab
        // observer then swaps the visible views.
        mBinding.caloriesInView.caloriesOutTotalTv.setOnClickListener(v -> mViewModel.setTab(DietBalanceViewModel.Tab.Sport));
        mBinding.caloriesOutView.caloriesInTotalTv.setOnClickListener(v -> mViewModel.setTab(DietBalanceViewModel.Tab.Food));
        mBinding.addZaoFoodTv.setOnClickListener(v -> toAddZaoFood());
        mBinding.addWuFoodTv.setOnClickListener(v -> toAddWuFood());
        mBinding.addWanFoodTv.setOnClickListener(v -> toAddWanFood());
        mBinding.addJiaFoodTv.setOnClickListener(v -> toAddJiaFood());
        mBinding.addSportTv.setOnClickListener(v -> toAddSport());
        mBinding.transformText.setOnClickListener(v -> toTransfer());
        mBinding.caloriesTakeinControlView.setOnClickListener(v -> toShowCaloriesControlTips());
        mBinding.caloriesTargetView.setOnClickListener(v -> toSetTarget());
        mBinding.caloriesInView.recipesTypeCard.setOnClickListener(v -> toRecipesMsg());
        // The rope card opens tracking with type 0.
        mBinding.caloriesOutView.jumpLl.setOnClickListener(v -> MainActivity.startTackActivity(DieltBananceActivityV2.this, 0));
        mBinding.caloriesInView.nurPanView.setOnClickListener(v -> toSetTarget());
        mBinding.caloriesOutView.metaHotLabel.setOnClickListener(v -> showMetaHotTips(v));
        mBinding.aiFoodAdd.setOnClickListener(view -> toAiFoodAdd());
        initPopupBubble();
    }

    private void toAiFoodAdd() {
        AiMainActivity.startActivityWithCMD(this, AiMainActivity.CMD_TAKE_PHOTO);
    }

    /**
     * The popup is as wide as the screen, with wrap-content height. Being outside-touchable and
     * focusable lets a tap outside close it.
     */
    private void initPopupBubble() {
        View popupRoot = LayoutInflater.from(this).inflate(R.layout.food_sport_tips_bubble, null, false);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int viewWidth = screenWidth;
        mTipsBubble = new PopupWindow(popupRoot, viewWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTipsBubble.setOutsideTouchable(true);
        mTipsBubble.setFocusable(true);
        mTipsBubble.setTouchModal(true);
    }

    /**
     * Does nothing for a null target or while the bubble is already showing. The arrow is moved to
     * the target's horizontal center in window coordinates; for example, x=200 and width 80 give
     * 240. The bubble then drops below the target.
     */
    private void showBubble(View target, String text) {
        if (target == null || mTipsBubble == null || mTipsBubble.isShowing()) {
            return;
        }
        View content = mTipsBubble.getContentView();
        if (content != null) {
            TextView tipsView = content.findViewById(R.id.tips_tv);
            if (tipsView != null) {
                tipsView.setText(text);
            }
            View arrow = content.findViewById(R.id.arrow_icon);
            if (arrow != null) {
                int[] location = new int[2];
                target.getLocationInWindow(location);
                float arrowTranslation = location[0] + target.getWidth() / 2f;
                arrow.setTranslationX(arrowTranslation);
            }
        }
        mTipsBubble.showAsDropDown(target);
    }

    private void showMetaHotTips(View v) {
        if (v != null) {
            showBubble(v, getString(R.string.ReportIndexExplanation_metabolism));
        }
    }

    /**
     * A non-empty custom recipe payload opens the VIP recipes page. Otherwise the standard recipes
     * page opens only when the view model holds the recipe item bean.
     */
    private void toRecipesMsg() {
        DietBalanceViewModel.FoodDetails foodDetails = mViewModel.getFoodDetails();
        if (foodDetails != null) {
            if (!TextUtils.isEmpty(foodDetails.recipesUseSaveBean.getCustomRecipeData())) {
                RecipesMainActivity.Companion.toVipRecipesMainActivity(DieltBananceActivityV2.this, false, false, true, mViewModel.getEntity(), null);
            } else {
                RecipesAllItemBean recipesAllItemBean = mViewModel.getRecipesAllItemBean();
                if (recipesAllItemBean != null) {
                    RecipesMainActivity.Companion.toRecipesMainActivity(DieltBananceActivityV2.this, foodDetails.recipesUseSaveBean, recipesAllItemBean, false, mViewModel.getEntity(), false);
                }
            }
        }
    }

    /**
     * Opens the budget page with the current metabolism; without loaded details the tap does
     * nothing.
     */
    private void toSetTarget() {
        DietBalanceViewModel.FoodDetails foodDetails = mViewModel.getFoodDetails();
        if (foodDetails != null) {
            HortBudgetActivity.toHortBudgetActivity(this, foodDetails.currMetabolism);
        }
    }

    private void toShowCaloriesControlTips() {
        // The popup is anchored 15dp right of and below the tip icon's top-left corner.
        int[] location = ViewUtil.getLocation(mBinding.tipIcon, this);
        float offsetX = (float) (location[0] + ViewUtil.dip2px(15));
        float offsetY = (float) (location[1] + ViewUtil.dip2px(15));
        ExerciseDietEntity entity = mViewModel.getEntity();
        DietBalanceViewModel.FoodDetails foodDetails = mViewModel.getFoodDetails();
        if (entity != null && foodDetails != null) {
            FloatTipsDilog.startMorePopDilog(this, offsetX, offsetY, foodDetails.currMetabolism, entity.getExCalory() , entity.getTotalIntake(), true);
        }
    }

    /**
     * Opens only for a strictly positive surplus, so at moreEat 0 the transform text is visible
     * but a tap does nothing.
     */
    private void toTransfer() {
        DietBalanceViewModel.FoodDetails foodDetails = mViewModel.getFoodDetails();
        if (foodDetails != null && foodDetails.moreEat > 0) {
            SlimTransformDilog.showSlimTransformDilog(this, (int) foodDetails.moreEat, null, false, mBinding.scrollView);
        }
    }

    private void toAddSport() {
        Intent intent = new Intent(this, AddSportActivity.class);
        intent.putExtra("useDate", mViewModel.getFormatedDate());
        intent.putExtra("detalisStart", false);
        intent.putExtra(OkCoinTaskManager.KEY_TASK_TYPE, mTaskKey);
        // Resets the global route so a sport event coming back from this flow is not sent to
        // toUpdateSport.
        Content.UPDATE_SPORT = "noupdate";
        startActivity(intent);
    }

    private void toAddJiaFood() {
        // The slot chosen in the dialog is passed straight on as the meal type.
        new AddMealSelectDilog(this, true, new AddMealSelectDilog.MealDialogCallback() {
            @Override
            public void checkPosition(int position) {
                startAddBiteActivity(position);
            }
        }).show();
    }

    /**
     * Meal types 0, 1 and 2 match the three main add buttons; the extra-meal button picks its type
     * through the dialog.
     */
    private void toAddWanFood() {
        startAddBiteActivity(2);
    }

    private void toAddWuFood() {
        startAddBiteActivity(1);
    }

    private void toAddZaoFood() {
        startAddBiteActivity(0);
    }

    /**
     * Logs the analytics event, then starts the add flow with the selected date, the current
     * entity, the meal type and the task key.
     */
    public void startAddBiteActivity(int type) {
        MobClicKUtils.calEvent(this, "DIET_MAIN_PAGE_RECORD_DIET");
        ActivityStartUtils.startAddBiteActivityWithTaskKey(this, 3, mViewModel.getFormatedDate(), mViewModel.getEntity(), type, mTaskKey);
    }

    /**
     * Needs loaded details; the report gets that day's intake, exercise, budget and metabolism.
     */
    private void toFoodReport() {
        DietBalanceViewModel.FoodDetails details = mViewModel.getFoodDetails();
        if (details != null) {
            NewPresentationActivity.toNewPresentationActivity(this, mViewModel.getFormatedDate(), details.allIntake, details.sport, details.allExHot, details.currMetabolism);
        }
    }

    private void toRecipesPage() {
        RecipesMainActivity.Companion.toRecipesMainActivity(DieltBananceActivityV2.this, null, null, false, mViewModel.getEntity(), false);
    }

    /**
     * The trend icon depends on the tab: Sport opens the track history and Food opens the calorie
     * trend.
     */
    private void toTrend() {
        if (mViewModel.getTab() == DietBalanceViewModel.Tab.Sport) {
            HistoryTrajectoryActivity.toHistoryTrajectoryActivity(this, 0);
        } else {
            NewHeatTrendActivity.toNewHeatTrendActivity(this);
        }
    }

    /**
     * A sport search sets the direct-add flag, and a "noupdate" route, so the returned SportEntity
     * is submitted as a new entry.
     */
    private void toSearch() {
        if (mViewModel.getTab() == DietBalanceViewModel.Tab.Sport) {
            Intent intent = new Intent(this, SportSearchActivity.class);
            intent.putExtra("useDate", mViewModel.getFormatedDate());
            Content.UPDATE_SPORT = "noupdate";
            mViewModel.setIsDirectSearchAddSport(true);
            startActivity(intent);
        } else {
            FoodSearchActivity.toFoodSearchActivity(this, -1, mViewModel.getFormatedDate(),
                    true, 3, mViewModel.getEntity(), false);
        }
    }

    /**
     * The calendar starts at the view model's date, and the tab picks the calendar type. The
     * picked string goes to setDate, and the date observer then refreshes the title.
     */
    private void toSelectDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mViewModel.getDate());
        String type = mViewModel.getTab() == DietBalanceViewModel.Tab.Food ? "FOOD" : "SPORT";
        SlimCalendarDilog.startSlimCalendarDilog(this, calendar, type, str -> mViewModel.setDate(str));
    }

}
