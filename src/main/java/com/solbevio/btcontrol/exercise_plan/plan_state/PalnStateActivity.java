/*
 * Shows the state of one exercise plan passed in the intent extra, and lets the user share,
 * delete, edit or end it. `initFragment` reads the plan, and `updateUI` picks the fragment to show
 * inside `connect_ll`: no plan, ongoing, finished or ended. Delete, end-plan and new-plan actions
 * send the plan through `PlanSetViewModle` or `DataPropertis` with this activity as the listener,
 * and results come back in `onSuccess` or `onFaile`. Menu choices from `MorePopDilog` come back in
 * `onBack`. When the activity is destroyed it posts a `TARGET_SET_ACTION` event that carries a
 * sport coefficient.
 */
package com.solbevio.btcontrol.exercise_plan.plan_state;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.DataManager;
import com.solbevio.btcontrol.exercise_plan.PlanChangeDilog;
import com.solbevio.btcontrol.exercise_plan.PlanProgramActivity;
import com.solbevio.btcontrol.exercise_plan.plan_history.PlanHistoryActivity;
import com.solbevio.btcontrol.exercise_plan.plan_set.PlanSetingActivity;
import com.solbevio.btcontrol.exercise_plan.viewmodle.DataPropertis;
import com.solbevio.btcontrol.exercise_plan.viewmodle.PlanSetViewModle;
import com.solbevio.btcontrol.homePage.manager.target.TargetEngin;
import com.solbevio.btcontrol.recipes.event.RecipesEventBean;
import com.solbevio.btcontrol.sportandfoot.update.utils.ToastUtil3;
import com.solbevio.btlib.tlog.IConfig;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.plan.BasePlanUtil;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.CommonDilog;
import com.solbevio.code.view.dialog.MorePopDilog;
import com.solbevio.motion.widget.DataDeleteDilog;
import com.solbevio.mutual.share.plan.PlanShareDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the listener for three things: plan change dialog callbacks, upload and delete results,
 * and the choice made in the more-actions popup (`onBack`).
 */
public class PalnStateActivity extends CommonWhiteActivity implements PlanChangeDilog.OnPlanChangeListner, PlanSetViewModle.OnUploadDataSuccessListner, MorePopDilog.OnResultCallBack {

    /**
     * Intent extra keys used by both static launchers below; `PLAN_DATA` holds a `PlanBean`
     * parcelable and `IS_HISTORY` a boolean.
     */
    public static final String PLAN_DATA = "PLAN_DATA";
    public static final String IS_HISTORY = "IS_HISTORY";
    /**
     * These fields are filled by `ButterKnife.bind` in `onCreate`, through the generated
     * `PalnStateActivity_ViewBinding`.
     */
    @BindView(R.id.change_iv)
    ImageView changeIv;
    @BindView(R.id.connect_ll)
    LinearLayout connectLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.start_new_tv)
    TextView startNewTv;
    @BindView(R.id.history_iv)
    ImageView historyIv;
    @BindView(R.id.title_rl)
    LinearLayout titleRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.plan_tips_iv)
    ImageView planTipsIv;

    /**
     * The fragment currently shown in `connect_ll`; the share dialogs take its view lifecycle
     * owner, so it must be set and have a view before sharing.
     */
    private Fragment curFragment;

    private PlanSetViewModle planSetViewModle;

    /**
     * Plan read from `PLAN_DATA`; null means the user has no plan, and only the empty-state
     * fragment is shown.
     */
    private PlanBean mPlanBean;
    private ImageView shareIv;
    private TextView shareTv;

    private PlanChangeDilog planChangeDilog;
    /**
     * Set only in `updateUI` for plans that have a finish time, so it stays false for ongoing
     * plans and for the no-plan case.
     */
    private boolean isHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        setContentView(R.layout.activity_plan_state);
        // The share views are not ButterKnife fields, so they are looked up by hand; the activity
        // itself is the click listener for the share icon.
        shareIv = findViewById(R.id.share_iv);
        shareTv = findViewById(R.id.share_tv);
        shareIv.setOnClickListener(this);
        ButterKnife.bind(this);
        // Pushes the title bar down by the status bar height so its content is not drawn under the
        // status bar.
        titleRl.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        initFragment();
    }


    /**
     * With no plan, restyles the title bar in white with dark text, hides the change, share,
     * history and tips icons, and shows `PlanStateNoFragment`.
     */
    private void initFragment() {
        // The view model is kept for `syncDeletePlan` in the delete dialog and for `deletePlan` in
        // `onSuccess`.
        planSetViewModle = ViewModelProviders.of(this).get(PlanSetViewModle.class);
        mPlanBean = getIntent().getParcelableExtra(PLAN_DATA);
        if (mPlanBean != null) {
            shareIv.setVisibility(View.VISIBLE);
            updateUI(mPlanBean);
        } else {
            titleRl.setBackgroundColor(getResources().getColor(R.color.white));
            titleTv.setTextColor(getResources().getColor(R.color.sport_color17));
            backIv.setColorFilter(getResources().getColor(R.color.sport_color17));
            changeIv.setVisibility(View.INVISIBLE);
            shareIv.setVisibility(View.INVISIBLE);
            historyIv.setVisibility(View.INVISIBLE);
            planTipsIv.setVisibility(View.GONE);
            startNewTv.setText(getString(R.string.plan_state_tips21));
            setFragment(new PlanStateNoFragment());
        }
    }


    /**
     * An empty finish time means the plan is still running. A finished plan gets
     * `PlanStateFinishFragment` only if `planIsFinish` is true and its type is not `KEEP_WEIGHT`;
     * for example a finished `KEEP_WEIGHT` plan always gets `PlanStateOverFragment`.
     */
    private void updateUI(PlanBean mPlanBean) {
        if (TextUtils.isEmpty(mPlanBean.getFinish_time())) {
            startNewTv.setVisibility(View.GONE);
            shareTv.setVisibility(View.GONE);
            // The tips icon stays visible only for ongoing weight-loss plans.
            if (DataManager.checkPlanType(mPlanBean) != BasePlanUtil.PlanType.LOSS_WEIGHT) {
                planTipsIv.setVisibility(View.GONE);
            }
            setFragment(PlanStatingFragment.newInstance(mPlanBean));
        } else {
            changeIv.setVisibility(View.INVISIBLE);
            startNewTv.setVisibility(View.VISIBLE);
            shareTv.setVisibility(View.VISIBLE);
            planTipsIv.setVisibility(View.GONE);
            // In history mode the history icon turns into a delete button (see `toHistory`) and
            // the start-new text is hidden.
            isHistory = getIntent().getBooleanExtra(IS_HISTORY, false);
            if (isHistory) {
                historyIv.setImageResource(R.mipmap.delete);
                historyIv.setContentDescription(getString(R.string.delete));
                startNewTv.setVisibility(View.GONE);
            }
            if (DataManager.planIsFinish(mPlanBean) && DataManager.checkPlanType(mPlanBean) != BasePlanUtil.PlanType.KEEP_WEIGHT) {
                setFragment(PlanStateFinishFragment.newInstance(mPlanBean));
            } else {
                setFragment(PlanStateOverFragment.newInstance(mPlanBean, isHistory));
            }
        }
    }

    /**
     * Opens the same share dialog as `toStartShare`, with four empty strings and the current plan.
     */
    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        planShareDialog = new PlanShareDialog(this, this.getApplication(), curFragment.getViewLifecycleOwner(), this.getViewModelStore(), "", "", "", "", mPlanBean);
        planShareDialog.show();
    }

    /**
     * Earlier fragments are hidden, not removed, so they stay in the fragment manager. A fragment
     * that is already added is only shown again.
     */
    private void setFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (this.curFragment != null) {
            ft.hide(curFragment);
        }
        this.curFragment = fragment;
        if (curFragment.isAdded()) {
            ft.show(curFragment);
        } else {
            ft.add(R.id.connect_ll, curFragment);
            ft.show(curFragment);
        }
        // Allows the commit even after the activity state has been saved, instead of throwing; the
        // transaction may then be lost if the state is restored.
        ft.commitAllowingStateLoss();
    }


    /**
     * Starts the new-plan flow for the main role through `TargetEngin`; the null second argument
     * is passed as is.
     */
    public void toStartNewPlan(View view) {
        TargetEngin.toSetMainRoleNewPlan(this, null);
    }

    /**
     * Both launchers put the same extras; the custom variant only starts `CustomPalnStateActivity`
     * instead of this class.
     */
    public static void toPalnStateActivity(Context context, PlanBean mPlanBean, boolean isHistory) {
        Intent intent = new Intent(context, PalnStateActivity.class);
        intent.putExtra(PLAN_DATA, mPlanBean);
        intent.putExtra(IS_HISTORY, isHistory);
        context.startActivity(intent);
    }

    public static void toCustomPalnStateActivity(Context context, PlanBean mPlanBean, boolean isHistory) {
        Intent intent = new Intent(context, CustomPalnStateActivity.class);
        intent.putExtra(PLAN_DATA, mPlanBean);
        intent.putExtra(IS_HISTORY, isHistory);
        context.startActivity(intent);
    }

    /**
     * In history mode this button deletes the shown plan; otherwise it opens the plan history
     * list.
     */
    public void toHistory(View view) {
        if (isHistory) {
            toShowDeleteDilog(mPlanBean);
        } else {
            PlanHistoryActivity.toPlanHistoryActivity(this);
        }
    }

    /**
     * Created once and reused. The button listeners are set again on every show, so they capture
     * the plan passed to that call.
     */
    private DataDeleteDilog dataDeleteDilog;

    private void toShowDeleteDilog(final PlanBean planBean) {
        if (dataDeleteDilog == null) {
            dataDeleteDilog = new DataDeleteDilog(this);
        }
        dataDeleteDilog.determineLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete result comes back through `onSuccess`, which removes the plan locally
                // and closes the screen when in history mode.
                planSetViewModle.syncDeletePlan(planBean, PalnStateActivity.this);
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


    /**
     * Needs a non-null `mPlanBean`; opens plan settings with the plan's start time.
     */
    @Override
    public void onChangeCurPlan() {
        PlanSetingActivity.toPlanSetingActivity(this, mPlanBean.getStart_time(), mPlanBean);
    }

    /**
     * Needs a network connection. It stamps the plan with the current time as its finish time,
     * uploads it, opens the new-plan flow and finishes right away without waiting for the upload
     * callback. Offline, it only shows a toast.
     */
    @Override
    public void onChangeNewPlan() {
        if (NetWorkUtil.isNetworkConnected(this)) {
            if (mPlanBean != null) {
                mPlanBean.setFinish_time(TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss"));
                DataPropertis dataPropertis = new DataPropertis(this);
                dataPropertis.updateData(this, false, mPlanBean, this, true);
            }
            TargetEngin.toSetMainRoleNewPlan(this, null);
            finish();
        } else {
            ToastUtil3.showToast(this, getString(R.string.net_error_tips));
        }
    }

    /**
     * Posts the plan's sport coefficient when it is positive, otherwise 0.2. For example, a
     * coefficient of 0.35 posts 0.35, while no plan or a coefficient of 0 posts 0.2.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (planChangeDilog != null) {
            planChangeDilog = null;
        }
        float xishu = 0.2f;
        if (mPlanBean != null && mPlanBean.getSport_coefficient() > 0) {
            LogUtil.i(IConfig.TAG, "mPlanBean != null");
            xishu = mPlanBean.getSport_coefficient();
        } else {
            LogUtil.i(IConfig.TAG, "mPlanBean == null");
        }
        EventBus.getDefault().post(new RecipesEventBean("TARGET_SET_ACTION", xishu));
    }


    /**
     * Opens the more-actions popup; the item the user picks comes back as a string resource id in
     * `onBack`.
     */
    public void toChangePlan(View view) {
        MorePopDilog.startMorePopDilog(this, 15, ViewUtil.dip2px(83f), this);
    }

    /**
     * `DataManager.getDayInput` builds the day values, and elements 2 and 3 feed `getPlanMode`. If
     * `dayItem` is null or `getPlanMode` throws, `planMode` stays null, but `PlanProgramActivity`
     * is still opened.
     */
    public void toLookReport(View view) {
        float[] dayItem = DataManager.getDayInput(this, Account.getInstance(view.getContext()).getRoleInfo(), mPlanBean);
        String[] planMode = null;
        try {
            if (dayItem != null) {
                planMode = DataManager.getPlanMode(this, mPlanBean, dayItem[2], dayItem[3]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        PlanProgramActivity.toPlanProgramActivity(view.getContext(), planMode, dayItem, mPlanBean, true, false);
    }

    /**
     * Delegates to the base class `onFinish`.
     */
    public void toBack(View view) {
        onFinish(view);
    }

    /**
     * Only acts in history mode, after a `PlanBean` comes back from a delete: it removes the plan
     * locally and closes the screen. Success callbacks outside history mode are ignored.
     */
    @Override
    public void onSuccess(Object object) {
        if (isHistory) {
            if (object != null & object instanceof PlanBean) {
                planSetViewModle.deletePlan((PlanBean) object);
                finish();
            }
        }
    }

    /**
     * Holds the most recent share dialog; each share action replaces it.
     */
    PlanShareDialog planShareDialog;

    public void toStartShare(View view) {
        planShareDialog = new PlanShareDialog(this, this.getApplication(), curFragment.getViewLifecycleOwner(), this.getViewModelStore(), "", "", "", "", mPlanBean);
        planShareDialog.show();
    }

    /**
     * Every action needs a network connection. `plan_top_action` edits the current plan, and
     * `plan_top_action2` asks for confirmation before ending it. Any other key does nothing.
     */
    @Override
    public void onBack(int key) {
        if (NetWorkUtil.isNetworkConnected(this)) {
            if (key == R.string.plan_top_action) {
                PlanSetingActivity.toPlanSetingActivity(this, mPlanBean.getStart_time(), mPlanBean);
            } else if (key == R.string.plan_top_action2) {

                new CommonDilog(this, getString(R.string.plan_top_action3), getString(R.string.relief_txt75)
                        , getString(R.string.relief_txt76), getString(R.string.plan_top_action4)
                        , 0, new CommonDilog.OnClickListner() {
                    @Override
                    public void onSure() {
                        // Ends the plan now. The final weight is the role's last recorded weight,
                        // or 50 if there are no records. For example, with no weight entries,
                        // `weight_final` becomes 50 before the upload.
                        if (mPlanBean != null) {
                            mPlanBean.setFinish_time(TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss"));
                            // This `RoleInfo` is only a lookup key: the current account's id
                            // combined with the plan's role id.
                            RoleInfo roleInfo = new RoleInfo();
                            roleInfo.setAccount_id(Account.getInstance(PalnStateActivity.this).getRoleInfo().getAccount_id());
                            roleInfo.setId((int) mPlanBean.getRole_id());
                            float weight_final;
                            WeightEntity weightEntity = WeightDataDB.getInstance(PalnStateActivity.this).findLastRoleDataByRoleId(roleInfo);
                            if (weightEntity != null) {
                                weight_final = weightEntity.getWeight();
                            } else {
                                weight_final = 50f;
                            }
                            mPlanBean.setWeight_final(weight_final);
                            DataPropertis dataPropertis = new DataPropertis(PalnStateActivity.this);
                            dataPropertis.updateData(PalnStateActivity.this, false, mPlanBean, PalnStateActivity.this, true);
                            // Tells observers of `PLAN_FINISH_EVENT_ACTION` that a plan ended; the
                            // payload is null.
                            LiveDataBus.get().with("PLAN_FINISH_EVENT_ACTION").postValue(null);
                        }
                        // Runs even when `mPlanBean` is null, so confirming always closes the
                        // screen.
                        finish();
                    }

                    @Override
                    public void onCanle() {

                    }
                }).showDialog();
            }

        } else {
            ToastUtil3.showToast(this, getString(R.string.net_error_tips));
        }

    }

    /**
     * Failures are ignored; the screen stays as it is.
     */
    @Override
    public void onFaile(String msg) {

    }
}
