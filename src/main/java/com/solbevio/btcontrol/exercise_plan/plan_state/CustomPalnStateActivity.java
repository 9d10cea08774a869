/*
 * Shows the state of one weight plan by putting a single fragment into connect_ll. The fragment is
 * one of four: no plan, plan running, plan finished, or plan ended. The plan comes from the
 * PLAN_DATA extra. Update and finish events from LiveDataBus later replace it with the account's
 * current plan. In history mode the history icon becomes a delete action. Delete runs through
 * PlanSetViewModle, and its onSuccess callback removes the plan and closes the screen. A manual
 * finish stamps finish_time, uploads the plan and posts the finish event, which reloads the
 * screen. On destroy the plan's sport coefficient is sent over EventBus.
 */
package com.solbevio.btcontrol.exercise_plan.plan_state;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.account.role.WeightTargetSetActivityV2;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.DataManager;
import com.solbevio.btcontrol.exercise_plan.PlanProgramActivity;
import com.solbevio.btcontrol.exercise_plan.plan_history.PlanHistoryActivity;
import com.solbevio.btcontrol.exercise_plan.viewmodle.DataPropertis;
import com.solbevio.btcontrol.exercise_plan.viewmodle.PlanSetViewModle;
import com.solbevio.btcontrol.homePage.manager.target.TargetEngin;
import com.solbevio.btcontrol.recipes.event.RecipesEventBean;
import com.solbevio.btlib.tlog.IConfig;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.plan.BasePlanUtil;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.MorePopDilog;
import com.solbevio.motion.widget.DataDeleteDilog;
import com.solbevio.mutual.share.plan.CustomPlanShareDialog;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：运动计划状态界面
 */

public class CustomPalnStateActivity extends CommonWhiteActivity implements PlanSetViewModle.OnUploadDataSuccessListner {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.change_iv)
    ImageView changeIv;
    @BindView(R.id.history_iv)
    ImageView historyIv;
    @BindView(R.id.connect_ll)
    LinearLayout connectLl;
    @BindView(R.id.start_new_tv)
    TextView startNewTv;
    @BindView(R.id.title_rl)
    LinearLayout titleRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Intent extra keys that toPalnStateActivity writes and onCreate/updateUI read back.
     */
    public static final String PLAN_DATA = "PLAN_DATA";
    public static final String IS_HISTORY = "IS_HISTORY";
    private RoleInfo mRoleInfo;
    private WeightEntity mLatestWeightEntity;
    private PlanBean mPlanBean;
    /**
     * The fragment now shown. setFragment hides it when another replaces it, and the share dialog
     * takes its view lifecycle owner.
     */
    private Fragment curFragment;
    /**
     * Read from the intent only when a finished plan is displayed, so it stays false while a
     * running plan or no plan is shown.
     */
    private boolean isHistory;
    private PlanSetViewModle planSetViewModle;
    /**
     * Created on first use and reused; its button listeners are reassigned on every show.
     */
    private DataDeleteDilog dataDeleteDilog;
    CustomPlanShareDialog planShareDialog;

    private ImageView shareIv;
    private TextView shareTv;
    /**
     * Title bar look captured in onCreate, so initFragment can restore it after the no-plan screen
     * has turned it white.
     */
    private Drawable titleDefaultBg;
    private ColorStateList titleDefaultTextColors;
    private ColorFilter backDefaultColorFilter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen in the shared activity list kept by ActivityUtil.
        ActivityUtil.getInstance().addActivity(this);
        setContentView(R.layout.activity_custom_plan_state);
        shareIv = findViewById(R.id.share_iv);
        shareTv = findViewById(R.id.share_tv);
        // Share clicks go to this activity's own click handling instead of a ButterKnife binding.
        shareIv.setOnClickListener(this);
        // Must run before the next lines, because titleRl, titleTv and backIv are null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        // Top padding equal to the status bar height keeps the title row below the status bar.
        titleRl.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        titleDefaultBg = titleRl.getBackground();
        titleDefaultTextColors = titleTv.getTextColors();
        backDefaultColorFilter = backIv.getColorFilter();
        mRoleInfo = Account.getInstance(this).getRoleInfo();
        // Latest weight record of the current role, kept for getLatestWeightEntity.
        mLatestWeightEntity = WeightDataDB.getInstance(this).findLastRoleDataByRoleId(mRoleInfo);
        planSetViewModle = ViewModelProviders.of(this).get(PlanSetViewModle.class);
        // May be null when the caller passes no plan; initFragment then shows the no-plan screen.
        mPlanBean = getIntent().getParcelableExtra(PLAN_DATA);
        initFragment();

        // Both events reload the plan from Account instead of the intent extra. After an update or
        // a finish, the screen shows the account's current plan, except in history mode. Observing
        // with this activity as owner ties delivery to its lifecycle.
        LiveDataBus.get().with("CUSTOM_PLAN_UPDATE_EVENT_ACTION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                refreshPlanBean();
            }
        });

        LiveDataBus.get().with("PLAN_FINISH_EVENT_ACTION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                refreshPlanBean();
            }
        });

    }

    /**
     * Replaces the plan passed in the intent with the account's current plan. A null result
     * switches to the no-plan screen. In history mode the viewed plan is kept.
     */
    private void refreshPlanBean() {
        if (isHistory) {
            return;
        }
        mPlanBean = Account.getInstance(this).getCurPlan();
        initFragment();
    }

    public WeightEntity getLatestWeightEntity() {
        return mLatestWeightEntity;
    }

    /**
     * A null plan gives a white title bar and hides the change, share and history icons. Otherwise
     * the title bar and icons are restored and updateUI picks the fragment.
     */
    private void initFragment() {
        if (mPlanBean != null) {
            titleRl.setBackground(titleDefaultBg);
            titleTv.setTextColor(titleDefaultTextColors);
            backIv.setColorFilter(backDefaultColorFilter);
            changeIv.setVisibility(View.VISIBLE);
            historyIv.setVisibility(View.VISIBLE);
            shareIv.setVisibility(View.VISIBLE);
            updateUI(mPlanBean);
        } else {//没有计划，开始计划
            titleRl.setBackgroundColor(getResources().getColor(R.color.white));
            titleTv.setTextColor(getResources().getColor(R.color.sport_color17));
            backIv.setColorFilter(getResources().getColor(R.color.sport_color17));
            changeIv.setVisibility(View.INVISIBLE);
            shareIv.setVisibility(View.INVISIBLE);
            historyIv.setVisibility(View.INVISIBLE);
            startNewTv.setText(getString(R.string.plan_state_tips21));
            setFragment(new PlanStateNoFragment());
        }
    }

    private void updateUI(PlanBean planBean) {
        // A null or empty finish_time means the plan is still running, so the running fragment is
        // shown without the start-new and share texts.
        if (TextUtils.isEmpty(planBean.getFinish_time())) {
            startNewTv.setVisibility(View.GONE);
            shareTv.setVisibility(View.GONE);
            BasePlanUtil.PlanType planType = DataManager.checkPlanType(planBean);
            BasePlanUtil.PlanType lossWeight = BasePlanUtil.PlanType.LOSS_WEIGHT;
            setFragment(CustomPlanStatingFragment.newInstance(planBean));
        } else {
            changeIv.setVisibility(View.INVISIBLE);
            startNewTv.setVisibility(View.VISIBLE);
            shareTv.setVisibility(View.VISIBLE);
            // Set here, so refreshPlanBean can ignore account updates only once a finished plan
            // from history is on screen.
            isHistory = getIntent().getBooleanExtra(IS_HISTORY, false);
            if (isHistory) {
                // In history mode the history icon becomes a delete icon, and toHistory opens the
                // delete dialog instead of the history list.
                historyIv.setImageResource(R.mipmap.delete);
                historyIv.setContentDescription(getString(R.string.delete));
                startNewTv.setVisibility(View.GONE);
            }
            // The finished fragment needs planIsFinish to be true and a type other than
            // KEEP_WEIGHT. A keep-weight plan, or one ended early, gets the ended fragment, which
            // also receives isHistory.
            if (DataManager.planIsFinish(planBean) && DataManager.checkPlanType(planBean) != BasePlanUtil.PlanType.KEEP_WEIGHT) {
                setFragment(PlanStateFinishFragment.newInstance(planBean));
            } else {
                setFragment(PlanStateOverFragment.newInstance(planBean, isHistory));
            }
        }
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        // Needs curFragment to have a created view, because a fragment's getViewLifecycleOwner
        // throws before its view exists.
        planShareDialog = new CustomPlanShareDialog(this, getApplication(), curFragment.getViewLifecycleOwner(),
                getViewModelStore(),"","","","",mPlanBean);

        planShareDialog.show();

    }


    /**
     * Hides the previous fragment instead of removing it, then adds the new one to connect_ll if
     * it is not yet attached. Every caller here passes a new instance, so the add branch is the
     * one taken.
     */
    private void setFragment(Fragment fragment) {
        FragmentTransaction f = getSupportFragmentManager().beginTransaction();
        if (curFragment != null) {
            f.hide(curFragment);
        }
        curFragment = fragment;
        if (curFragment.isAdded()) {
            f.show(curFragment);
        } else {
            f.add(R.id.connect_ll, curFragment);
            f.show(curFragment);
        }
        // Commits without throwing after state has been saved; such a change may be missing when
        // the activity is restored.
        f.commitAllowingStateLoss();
    }

    public void toStartNewPlan(View view) {
        TargetEngin.toSetMainRoleNewPlan(this, null);
    }

    /**
     * Static entry point. A null planBean opens the no-plan screen, and isHistory matters only
     * when the plan has a finish time.
     */
    public static void toPalnStateActivity(Context context, PlanBean planBean, boolean isHistory) {
        Intent intent = new Intent(context, CustomPalnStateActivity.class);
        intent.putExtra(PLAN_DATA, planBean);
        intent.putExtra(IS_HISTORY, isHistory);
        context.startActivity(intent);
    }

    public void toHistory(View view) {
        if (isHistory) {
            toShowDeleteDilog(mPlanBean);
        } else {
            PlanHistoryActivity.toPlanHistoryActivity(this);
        }
    }

    private void toShowDeleteDilog(PlanBean planBean) {
        if (dataDeleteDilog == null) {
            dataDeleteDilog = new DataDeleteDilog(this);
        }
        // The listener is set again on each show so it captures the planBean of this call.
        // Deletion reports back through onSuccess or onFaile of this activity.
        dataDeleteDilog.determineLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                planSetViewModle.syncDeletePlan(planBean, CustomPalnStateActivity.this);
                dataDeleteDilog.dismiss();
            }
        });
        dataDeleteDilog.cancelLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataDeleteDilog.dismiss();
            }
        });
        dataDeleteDilog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the plan's sport coefficient when it is above zero, otherwise 0.2. For example, a
        // null plan or a coefficient of 0 sends 0.2, and 0.35 sends 0.35.
        float coefficient = 0;
        if (mPlanBean != null && mPlanBean.getSport_coefficient() > 0) {
            coefficient = mPlanBean.getSport_coefficient();
            LogUtil.i(IConfig.TAG, "mPlanBean != null");
        } else {
            coefficient = 0.2f;
            LogUtil.i(IConfig.TAG, "mPlanBean == null");
        }
        // Posted after super.onDestroy on every exit from this screen, with or without a plan.
        EventBus.getDefault().post(new RecipesEventBean("TARGET_SET_ACTION", coefficient));
    }

    public void toChangePlan(View view) {
        MorePopDilog.startMorePopDilog(this, 15, ViewUtil.dip2px(83), new MorePopDilog.OnResultCallBack() {
            @Override
            public void onBack(int type) {
                // The callback returns the string resource id of the chosen menu item. One item
                // opens the weight target page for the main role; the other finishes the current
                // plan by hand.
                if (type == R.string.plan_top_action) {
                    WeightTargetSetActivityV2.toActivity(CustomPalnStateActivity.this, Account.getInstance(CustomPalnStateActivity.this).getMainRoleInfo(), true);
                } else if (type == R.string.plan_top_action2) {
                    toFinishPlan(mPlanBean);
                }
            }
        });
    }

    public void toLookReport(View view) {
        // If getDayInput returns null, programs stays null. If getPlanMode throws, the error is
        // only printed. The report screen opens in both cases.
        float[] intents = DataManager.getDayInput(this, Account.getInstance(view.getContext()).getRoleInfo(), mPlanBean);
        String[] programs = null;
        if (intents != null) {
            try {
                programs = DataManager.getPlanMode(this, mPlanBean, intents[2], intents[3]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        PlanProgramActivity.toPlanProgramActivity(view.getContext(), programs, intents, mPlanBean, true, false);
    }

    public void toBack(View view) {
        onFinish(view);
    }

    @Override
    public void onSuccess(Object date) {
        // Acts only in history mode and only for a PlanBean payload. The plan is then deleted
        // locally and the screen closes; any other success is ignored.
        if (isHistory & date != null & date instanceof PlanBean) {
            planSetViewModle.deletePlan((PlanBean) date);
            finish();
        }
    }

    /**
     * Failures are ignored and the screen stays as it is.
     */
    @Override
    public void onFaile(String msg) {

    }


    public void toStartShare(View view) {
        // Builds a new share dialog on each tap with the same arguments as onOtherClick.
        planShareDialog = new CustomPlanShareDialog(this, getApplication(), curFragment.getViewLifecycleOwner(),
                getViewModelStore(),"","","","",mPlanBean);
        planShareDialog.show();
    }


    /**
     * 手动结束计划
     */
    public void toFinishPlan(PlanBean planBean) {
        // Does nothing for a null plan or when the account has no role matching the plan's account
        // and role ids.
        if (planBean == null) {
            return;
        }
        RoleInfo role = Account.getInstance(this).findRole(planBean.getAccount_id(), planBean.getRole_id());
        if (role == null) {
            return;
        }
        // Writes the current time in the same pattern that the finish screen later parses. This
        // changes the passed object itself, which is mPlanBean when called from toChangePlan.
        planBean.setFinish_time(TimeUtil.formatTime(new Date(), "yyyy-MM-dd HH:mm:ss"));
        DataPropertis dataPropertis = new DataPropertis(this);
        dataPropertis.updateData(this, true, planBean, new PlanSetViewModle.OnUploadDataSuccessListner() {
            @Override
            public void onSuccess(Object date) {
                // Observed in onCreate; refreshPlanBean then reloads the account's plan, so the
                // screen switches to its finished or ended view.
                LiveDataBus.get().with("PLAN_FINISH_EVENT_ACTION").postValue(null);
            }

            @Override
            public void onFaile(String msg) {

            }
        }, true);
    }
}
