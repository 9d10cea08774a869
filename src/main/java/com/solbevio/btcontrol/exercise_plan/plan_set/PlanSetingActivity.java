/*
 * Hosts a five-step wizard for creating or editing a weight plan: starting weight, goal weight,
 * weekly loss, daily activity level and finish method, shown one at a time in conect_ll. Each step
 * fragment reports its values through the OnResultListner callbacks, which fill this activity's
 * fields, and some steps read those fields back through the getters. toNext and toBack move index
 * and swap fragments. A last next press calls setData, which builds a PlanBean and opens the plan
 * program screen. A sure label instead saves the plan at once, and onSuccess then opens the plan
 * state screen.
 */
package com.solbevio.btcontrol.exercise_plan.plan_set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.DataManager;
import com.solbevio.btcontrol.exercise_plan.PlanCreatDilog;
import com.solbevio.btcontrol.exercise_plan.PlanProgramActivity;
import com.solbevio.btcontrol.exercise_plan.plan_state.PalnStateActivity;
import com.solbevio.btcontrol.exercise_plan.viewmodle.DataPropertis;
import com.solbevio.btcontrol.exercise_plan.viewmodle.PlanSetViewModle;
import com.solbevio.btcontrol.sportandfoot.update.utils.ToastUtil3;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.plan.BasePlanUtil;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.CommonWhiteActivity;

import java.util.ArrayList;
import java.util.List;

public class PlanSetingActivity extends CommonWhiteActivity implements OnResultListner,
    PlanSetViewModle.OnUploadDataSuccessListner {

  private static final String TAG = "PlanSetingActivity";
  @BindView(R.id.progress)
  ProgressBar progress;

  @BindView(R.id.conect_ll)
  LinearLayout conectLl;

  @BindView(R.id.back_tv)
  TextView backTv;

  @BindView(R.id.next_tv)
  TextView nextTv;

  /**
   * These keys are shared by the intent extras and the fragment arguments. A non-empty START_TIME
   * extra switches the screen to edit mode.
   */
  public static final String START_TIME = "START_TIME";
  public static final String DATA_BEAN = "DATA_BEAN";

  private float initWeight;//起始体重
  private float globalWeight;//全局目标体重
  private float weekWeight;//每周减重
  /**
   * 完成时间 yyyy-MM-dd HH:mm:ss
   */
  private String finishTime;
  private float coefficient;//日常活动等级
  private int slimMethod;//减重方式
  private String startTime;//起始时间  yyyy-MM-dd HH:mm:ss
  /**
   * Current step, from 0 to 4, used as an index into mFragments.
   */
  private int index;
  private PlanBean planBean;
  private RoleInfo roleInfo;
  private List<Fragment> mFragments;
  private Fragment curFragment;
  private PlanCreatDilog planCreatDilog;
  private PlanSetViewModle planSetViewModle;
  /**
   * True when a start time was passed in. In that case the saved plan is the account's current
   * plan, updated rather than inserted.
   */
  private boolean isUpdate;
  /**
   * Day input numbers from DataManager.getDayInput; the third and fourth entries feed getPlanMode.
   */
  private float[] values;
  private String[] modles;

  public String getStartTime() {
    return startTime;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public float getInitWeight() {
    return initWeight;
  }

  public float getGlobalWeight() {
    return globalWeight;
  }

  public float getWeekWeight() {
    return weekWeight;
  }

  public String getFinishTime() {
    return finishTime;
  }

  public float getCoefficient() {
    return coefficient;
  }

  public int getSlimMethod() {
    return slimMethod;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentSubView(R.layout.activity_plan_seting, "");
    backImg.setVisibility(View.GONE);
    ButterKnife.bind(this);

    // After recreation, the fragments restored by the system would stay in the container next to
    // the new set built in initFragment, and they would lack their listener. So they are removed
    // first.
    if (savedInstanceState != null) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      for (Fragment fragment : getSupportFragmentManager().getFragments()) {
        if (fragment != null && fragment.getId() == R.id.conect_ll) {
          transaction.remove(fragment);
        }
      }
      transaction.commitAllowingStateLoss();
    }

    initFragment();

  }

  private void initFragment() {
    PlanBean bean = getIntent().getParcelableExtra(DATA_BEAN);
    roleInfo = Account.getInstance(this).getRoleInfo();
    startTime = getIntent().getStringExtra(START_TIME);
    // No start time means a new plan that starts now.
    if (TextUtils.isEmpty(startTime)) {
      startTime = TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss");
    } else {
      isUpdate = true;
    }

    // The order of this list is the order of the steps. index and the checks in toNext and
    // setFragment depend on it.
    mFragments = new ArrayList<>();
    PlanInitWeightFragment planInitWeightFragment = PlanInitWeightFragment
        .newInstance(startTime, bean, this);
    PlanGoalWeightFragment planGoalWeightFragment = PlanGoalWeightFragment
        .newInstance(bean, this);
    PlanWeekWeightFragment planWeekWeightFragment = PlanWeekWeightFragment
        .newInstance(bean, this);
    PlanDailyActiveLevelFragment planDailyActiveLevelFragment = PlanDailyActiveLevelFragment
        .newInstance(bean, this);
    PlanFinishMeathedFragment planFinishMeathedFragment = PlanFinishMeathedFragment.newInstance(bean,
        this);
    mFragments.add(planInitWeightFragment);
    mFragments.add(planGoalWeightFragment);
    mFragments.add(planWeekWeightFragment);
    mFragments.add(planDailyActiveLevelFragment);
    mFragments.add(planFinishMeathedFragment);
    setFragment(mFragments.get(index));
  }

  /**
   * Hides the visible step and shows the given one, adding it to the container the first time.
   * Each step fragment therefore keeps its state when the user goes back and forth.
   */
  private void setFragment(Fragment fragment) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    if (curFragment != null) {
      transaction.hide(curFragment);
    }
    curFragment = fragment;
    if (curFragment.isAdded()) {
      transaction.show(curFragment);
    } else {
      transaction.add(R.id.conect_ll, curFragment);
      transaction.show(curFragment);
    }
    transaction.commitAllowingStateLoss();
    LogUtil.i(TAG, "index:" + index);
    LogUtil.i(TAG, "mFragments.size():" + mFragments.size());
    // Progress is the step number out of five as a percentage. For example, index 2 gives 3 / 5 *
    // 100 = 60.
    float fin = index + 1.0f;
    float finall = 5.0f;
    float progressValue = fin / finall * 100;
    LogUtil.i(TAG, "progressValue:" + progressValue);
    progress.setProgress((int) (progressValue));
    // Entering the goal-weight step refreshes the next label for the current weights.
    if (curFragment instanceof PlanGoalWeightFragment) {
      updateNextUi();
    }
  }

  /**
   * Classifies the plan from the starting weight and the one-decimal goal weight. A weight-loss
   * plan keeps the down label, so the wizard goes on. Any other type gets the sure label, which
   * makes the next press save the plan directly.
   */
  private void updateNextUi() {
    PlanBean planBean = new PlanBean();
    planBean.setWeight_init(initWeight);
    planBean.setWeight_goal(DecimalFormatUtils.getOneFloat(globalWeight));
    if (DataManager.checkPlanType(planBean) == BasePlanUtil.PlanType.LOSS_WEIGHT) {
      nextTv.setText(getString(R.string.down));
    } else {
      nextTv.setText(getString(R.string.sure));
    }
  }

  /**
   * Steps back one page, and closes the screen when already on the first one. A sure or last-step
   * label is reset to down, because the earlier pages continue the wizard.
   */
  public void toBack(View view) {
    index--;
    if (index < 0) {
      finish();
    } else {
      setFragment(mFragments.get(index));
      if (nextTv.getText().toString().equals(getString(R.string.sure)) ||
          nextTv.getText().toString().equals(getString(R.string.plan_set_tips18))) {
        nextTv.setText(getString(R.string.down));
      }
    }
  }

  /**
   * Advances the wizard. Past the last step (index 5), it builds the plan through setData. If the
   * label reads sure, the plan is saved right away: updated in edit mode, inserted otherwise. This
   * activity then gets the result in onSuccess.
   */
  public void toNext(View view) {
    index++;
    if (index > 4) {
      setData();
      return;
    }
    if (nextTv.getText().toString().equals(getString(R.string.sure))) {
      planSetViewModle = ViewModelProviders.of(this).get(PlanSetViewModle.class);
      createData();
      if (isUpdate) {
        new DataPropertis(this).updateData(this, true, planBean, this, true);
      } else {
        planSetViewModle.insert(this, this, planBean);
      }

      return;
    }
    // Steps back for a moment to check the page being left. Leaving the weekly-loss page with a
    // value of 0 or less shows a toast and keeps index on that page. Otherwise index is restored
    // and the next page is shown.
    Fragment fragment = mFragments.get(--index);
    if (fragment instanceof PlanWeekWeightFragment && weekWeight <= 0) {
      showToast("每周减重必须大于0kg");
      return;
    }
    index++;

    setFragment(mFragments.get(index));
    // The fifth page gets the final-step label.
    if (index == 4) {
      nextTv.setText(getString(R.string.plan_set_tips18));
    }
  }

  /**
   * 生成计划数据并跳转到计划方案界面
   */
  private void setData() {
    values = null;

    createData();
    // getDayInput may return null, and an exception from getPlanMode is caught. A null values or
    // modles ends in the failure toast below.
    values = DataManager.getDayInput(this, roleInfo, planBean);
    if (values != null) {
      try {
        modles = DataManager
            .getPlanMode(this, planBean, values[2], values[3]);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    if (modles == null || values == null) {
      showToast("计划生成失败");
    } else {
      // Opens the plan program screen with the computed modes and values, then closes this wizard.
      PlanProgramActivity.toPlanProgramActivity(this, modles, values, planBean, false, isUpdate);
      finish();
    }
  }

  /**
   * Fills planBean from the collected fields. It starts from the account's current plan in edit
   * mode, or from an empty bean otherwise. The weekly loss is stored per day; for example, 0.7 kg
   * a week becomes 0.1.
   */
  private void createData() {
    if (isUpdate) {
      planBean = Account.getInstance(this).getCurPlan();
    } else {
      planBean = new PlanBean(Parcel.obtain());
    }
    planBean.setAccount_id(roleInfo.getAccount_id());
    planBean.setRole_id(roleInfo.getId());
    planBean.setEnd_time(finishTime);
    planBean.setStart_time(startTime);
    planBean.setSlim_method(slimMethod);
    planBean.setSlim_weight(weekWeight / 7.0f);
    planBean.setSport_coefficient(coefficient);
    planBean.setWeight_init(initWeight);
    planBean.setWeight_goal(DecimalFormatUtils.getOneFloat(globalWeight));

    // The negated comparison sends zero, negative and NaN daily values alike to the 0.2 fallback.
    if (!(planBean.getSlim_weight() > 0)) {
      planBean.setSlim_weight(0.2f);
    }

  }

  /**
   * Starts the wizard only when a network is connected; otherwise it shows the network error toast
   * and returns. Passing a non-empty start date opens the wizard in edit mode.
   */
  public static void toPlanSetingActivity(Context context, String startDate, PlanBean planBean) {
    if (!NetWorkUtil.isNetworkConnected(context)) {
      ToastUtil3.showToast(context, context.getString(R.string.net_error_tips));
      return;
    }
    Intent intent = new Intent(context, PlanSetingActivity.class);
    intent.putExtra(START_TIME, startDate);
    intent.putExtra(DATA_BEAN, planBean);
    context.startActivity(intent);
  }

  @Override
  public void onInitWeight(float value) {
    initWeight = value;
    LogUtil.i(TAG, "onInitWeight:" + initWeight);
  }

  /**
   * Refreshes the next label on each goal change, so the label follows the plan type as the goal
   * moves.
   */
  @Override
  public void onGlobalWeight(float value) {
    globalWeight = value;
    LogUtil.i(TAG, "onGlobalWeight:" + globalWeight);
    updateNextUi();
  }

  @Override
  public void onWeekWeight(float value) {
    weekWeight = value;
  }

  @Override
  public void onFinishTime(String time) {
    finishTime = time;
  }

  @Override
  public void onCoefficient(float f) {
    coefficient = f;
  }

  @Override
  public void onSlimMethod(int method) {
    slimMethod = method;
  }

  /**
   * Called after a successful save with the stored plan; any other object is ignored. A plan state
   * screen that ActivityUtil flags is finished before a fresh one opens with the plan, and the
   * wizard then closes.
   */
  @Override
  public void onSuccess(Object object) {
    if (object == null || !(object instanceof PlanBean)) {
      return;
    }
    if (ActivityUtil.getInstance().curActivityIsDestroyed(PalnStateActivity.class)) {
      ActivityUtil.getInstance().finishActivity(PalnStateActivity.class);
    }
    PalnStateActivity.toPalnStateActivity(this, (PlanBean) object, false);
    finish();
  }

  @Override
  public void onFaile(String msg) {

  }
}
