/*
 * Shows the main role's weight goal screen: profile facts, a score and body type from the latest
 * weighing, the slim plan dates, and progress from the initial weight toward the goal weight.
 * onResume loads the slim plan, the role info and the latest weight record into fields. initData
 * then fills the fixed views and posts currWeightView followed by initWeightText onto the seek
 * bar, so they run later on the UI thread, where setSeekBar reads the bar's width. initWeightText
 * chooses between a layout for a missing initial weight and a progress layout, and setSeekBar
 * turns a pair of weight differences into a percentage that moves both the bar and the
 * current-weight marker.
 */
package com.solbevio.btcontrol.account.role;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.report.nnew.ReportDetalis;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.homePage.home.weight.ReachedTheGoalDilog;
import com.solbevio.btcontrol.homePage.slim.SlimPlanActivity;
import com.solbevio.code.code.algorithm.CsAlgoBuilder;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.SlimPlanEntity;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.MyGoalProgressView;
import com.solbevio.code.view.activity.CommonWhiteActivity;

/**
 * Description:<br>
 * 我的目标
 */
public class MyWeightGoalActivity extends CommonWhiteActivity {

    @BindView(R.id.barLayout)
    LinearLayout barLayout;
    @BindView(R.id.progressView)
    MyGoalProgressView progressView;
    @BindView(R.id.changeText)
    TextView changeText;
    @BindView(R.id.changeValue)
    TextView changeValue;
    @BindView(R.id.unitText)
    TextView unitText;
    @BindView(R.id.setInitBto)
    TextView setInitBto;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.tipText)
    TextView tipText;
    @BindView(R.id.ageText)
    TextView ageText;
    @BindView(R.id.scoreText)
    TextView scoreText;
    @BindView(R.id.bodyType)
    TextView bodyType;
    @BindView(R.id.heightText)
    TextView heightText;
    @BindView(R.id.headImage)
    CircleImageView headImage;
    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.currValue)
    TextView currValue;
    @BindView(R.id.currLayout)
    LinearLayout currLayout;
    @BindView(R.id.initIcon)
    ImageView initIcon;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.goalIcon)
    ImageView goalIcon;
    @BindView(R.id.orangeIcon)
    ImageView orangeIcon;
    @BindView(R.id.greenIcon)
    ImageView greenIcon;
    @BindView(R.id.seekBarLayout)
    LinearLayout seekBarLayout;
    @BindView(R.id.xiaoouText)
    TextView xiaoouText;
    @BindView(R.id.xiaoouLayout)
    LinearLayout xiaoouLayout;
    @BindView(R.id.helpLayout)
    LinearLayout helpLayout;
    @BindView(R.id.initValue)
    TextView initValue;
    @BindView(R.id.initLayout)
    LinearLayout initLayout;
    @BindView(R.id.goalValue)
    TextView goalValue;
    @BindView(R.id.goalLayout)
    LinearLayout goalLayout;
    @BindView(R.id.setBto)
    TextView setBto;
    @BindView(R.id.standardTipText)
    TextView standardTipText;
    @BindView(R.id.slimDayCount)
    TextView slimDayCount;
    @BindView(R.id.slimStartTime)
    TextView slimStartTime;
    @BindView(R.id.slimEndTime)
    TextView slimEndTime;
    /**
     * Slim plan of the account, or null when there is none, in which case refrshSlimView hides the
     * three plan date views.
     */
    private SlimPlanEntity currEntity;

    //当前体重
    private float currWeight;
    //初始体重
    private float initWeight;
    //目标体重
    private float goalWeight;
    private RoleInfo roleInfo;
    /**
     * Latest weight record of the main role, or null when the role has none; several views fall
     * back to "- -" in that case.
     */
    private WeightEntity lastEntity;
    /**
     * Unit label appended after converted weight values in the tip strings built by
     * initWeightText.
     */
    private String weightUnit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_my_goal, "");
        setTitleLayoutVisibility(View.GONE);
        ButterKnife.bind(this);
        // Pads the top by the status bar height, because the title layout is hidden and the bar
        // layout sits directly under the status bar.
        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 6);
    }

    @Override
    protected void onResume() {
        super.onResume();
        currEntity = Account.getInstance(MyWeightGoalActivity.this).getSlimPlan();
        roleInfo = Account.getInstance(this).getMainRoleInfo();
        LogUtil.i("OKOK","roleInfo:"+roleInfo.toString());
        initWeight = roleInfo.getWeight_init();
        goalWeight = roleInfo.getWeight_goal();
        lastEntity = WeightDataDB.getInstance(this).findLastRoleDataByRoleId(roleInfo);


        LogUtil.i("OKOK","lastEntity:"+lastEntity);


        // 0 stands for "no weighing yet"; currWeightView and initWeightText test for exactly 0 to
        // switch to their help layouts.
        currWeight = lastEntity!=null ? lastEntity.getWeight() : 0;
        weightUnit = StandardUtil.getWeightExchangeUnit(this);
        initData();
        // The thumb is set again on every resume because initWeightText removes it with
        // setThumb(null) once a loss goal is reached.
        seekBar.setThumb(getResources().getDrawable(R.mipmap.goal_cursor_icon));
    }

    private void initData() {
        //年龄
        ageText.setText(TimeUtil.getAgeThroughBirthday(roleInfo.getBirthday()) + getString(R.string.age));

        //头像
        ImageLoad.setIcon(this, headImage, roleInfo.getIcon_image_path(), R.mipmap.default_head_image);
        //昵称
        nameText.setText(roleInfo.getNickname());
        //性别
        nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, roleInfo.getSex().equals(getString(R.string.man)) ? R.mipmap.my_goal_sex_man : R.mipmap.my_goal_sex_woman, 0);
        //身高
        setHeightValue(roleInfo.getHeight());

        // Score and body type need a weighing, so both show "- -" without a record.
        if (lastEntity != null) {
            ReportDetalis reportDetalis = WeighDataParser.create(this).getReportDetalis(roleInfo, lastEntity);
            //得分
            scoreText.setText(getString(R.string.new_goal_score_tip, reportDetalis.getScore()));
            // The BMI level is used as a 1-based index into the BMI standards list, so level 1
            // picks the first entry and level 0 would be out of range.
            String str = getString(WeighDataParser.StandardSet.BMI.getStandards()[(WeighDataParser.getBmiLevel(lastEntity) - 1)]);
            //身型
            bodyType.setText((reportDetalis.getTargetItems().get(0).isBodily() ? getString(reportDetalis.getTargetItems().get(0).getStateStr()) : str));
        } else {
            scoreText.setText("- -");
            bodyType.setText("- -");
        }

        //目标体重
        goalValue.setText(StandardUtil.getWeightExchangeValue(this, this.goalWeight, "", (byte) 1));
        //单位
        unitText.setText(StandardUtil.getWeightExchangeUnit(this));

        // Both calls are posted rather than run now so that setSeekBar, reached through
        // initWeightText, reads the seek bar's width from the later UI-thread pass; currWeightView
        // runs first because initWeightText may override the visibilities it sets.
        seekBar.post(new Runnable() {
            @Override
            public void run() {
                currWeightView();
                initWeightText();
            }
        });

        refrshSlimView();

        // A standard weight is shown only when the role has a stored standard; it comes from
        // CsAlgoBuilder.getBW with a sex code and the height in cm.
        if (StandardUtil.isHaveDbStandard(this, roleInfo)) {
            standardTipText.setVisibility(View.VISIBLE);
            int height = roleInfo.getHeight();
            boolean sex = roleInfo.getSex().equals(getString(R.string.women));
            // Only the women string gives code 0; any other sex value, including the man string,
            // gives 1.
            byte sexCode = (byte) (sex ? 0 : 1);
            float bw = CsAlgoBuilder.getBW(sexCode, height);
            String s = StandardUtil.getWeightExchangeValue(this, bw, "", (byte) 5);
            standardTipText.setText(getString(R.string.aboutGoaltitle2) + s + StandardUtil.getWeightExchangeUnit(this));
        }
    }

    /**
     * Shows today's date with the plan's start day count, and the plan's start and end times cut
     * to their first 10 characters, so both times must be at least 10 characters long or substring
     * throws.
     */
    private void refrshSlimView() {
        if (currEntity != null) {
            slimDayCount.setVisibility(View.VISIBLE);
            slimStartTime.setVisibility(View.VISIBLE);
            slimEndTime.setVisibility(View.VISIBLE);
            int startDay = currEntity.getStartDay();
            slimDayCount.setText(TimeUtil.dateFormatChange(TimeUtil.getCurDate(), "yyyy-MM-dd", "yyyy年MM月dd日")+getString(R.string.slim_day_count_tip,startDay));
            slimStartTime.setText(currEntity.getStart_time().substring(0,10)+getString(R.string.slim_start_tip));
            slimEndTime.setText(currEntity.getEnd_time().substring(0,10));
        } else {
            slimDayCount.setVisibility(View.GONE);
            slimStartTime.setVisibility(View.GONE);
            slimEndTime.setVisibility(View.GONE);
        }
    }

    /**
     * 当前体重显示
     */
    public void currWeightView() {
        // Without a current weight the marker, seek bar and both colour icons are hidden and the
        // help layout with a tip is shown instead.
        if (currWeight == 0) {
            currLayout.setVisibility(View.GONE);
            helpLayout.setVisibility(View.VISIBLE);
            seekBarLayout.setVisibility(View.GONE);
            orangeIcon.setVisibility(View.GONE);
            greenIcon.setVisibility(View.GONE);
            tipText.setText(R.string.weightTip9);
            changeValue.setText("- -");
        } else {
            currLayout.setVisibility(View.VISIBLE);
            helpLayout.setVisibility(View.GONE);
            seekBarLayout.setVisibility(View.VISIBLE);
            orangeIcon.setVisibility(View.VISIBLE);
            greenIcon.setVisibility(View.VISIBLE);
            String mainTip = StandardUtil.getWeightExchangeValue(this, currWeight, "", (byte) 1);
            currValue.setText(mainTip);
        }

    }

    /**
     * 初始体重显示
     */
    public void initWeightText() {
        // Without an initial weight there is no start point, so the progress view is set to (100,
        // 0) and the seek bar is driven from the goal difference alone.
        if (initWeight == 0) {
            unitText.setVisibility(View.GONE);
            setInitBto.setVisibility(View.VISIBLE);
            initLayout.setVisibility(View.GONE);
            initIcon.setVisibility(View.GONE);

            tipText.setText(R.string.new_goal_not_init_tip);
            changeText.setText(R.string.main_lastWeekCompareTip1);
            changeValue.setText("- -");

            progressView.setProgress(100, 0);

            float goalDiff = currWeight - goalWeight;
            String diffTip = StandardUtil.getWeightExchangeValue(this, Math.abs(goalDiff), "", (byte) 1);
            getString(goalDiff > 0 ? R.string.main_goalCompareTip3 : R.string.main_goalCompareTip2);
            // all is twice main, so progress lands at 50, e.g. 4 * 100 / 8 = 50. When goalDiff is
            // 0, all is 0 and setSeekBar uses a result of 0.
            setSeekBar(goalDiff * 2, goalDiff);

        } else {
            unitText.setVisibility(View.VISIBLE);
            setInitBto.setVisibility(View.GONE);
            initLayout.setVisibility(View.VISIBLE);
            initIcon.setVisibility(View.VISIBLE);
            goalIcon.setImageResource(R.mipmap.goal_nodao_icon);


            String initTip = StandardUtil.getWeightExchangeValue(this, this.initWeight, "", (byte) 1);
            initValue.setText(initTip);

            // With an initial weight but no current weight only the initial value is filled in;
            // the progress, tip and bar keep what currWeightView and the layout left there.
            if (currWeight == 0) {
                return;
            }
            // Example: init 80, goal 70, current 76 give allDiff -10, mainDiff -4 and goalDiff 6,
            // so the loss branch below sets progress (10, 4), setSeekBar(-10, -4) lands at 40, and
            // the tip reports 6 still to go.
            float allDiff = goalWeight - initWeight;
            float mainDiff = currWeight - initWeight;
            float goalDiff = currWeight - goalWeight;

            String mainTip = StandardUtil.getWeightExchangeValue(this, Math.abs(mainDiff), "", (byte) 1);
            String diffTip = StandardUtil.getWeightExchangeValue(this, Math.abs(goalDiff), "", (byte) 1) + weightUnit;


            // The change label depends on the sign of mainDiff, while the value is always its
            // absolute amount.
            changeText.setText(mainDiff > 0 ? R.string.main_lastWeekCompareTip2 : R.string.main_lastWeekCompareTip1);
            changeValue.setText(mainTip);

            // A negative allDiff means the goal is below the initial weight; the else branch
            // covers a goal at or above it.
            if (allDiff < 0) {
                // Weight went up while the goal is lower, so progress stays at 0 and the help
                // layout shows how much was gained instead of the seek bar.
                if (mainDiff > 0) {
                    progressView.setProgress(Math.abs(allDiff), 0);
                    setHelpLayout(true);
                    xiaoouText.setText(getString(R.string.new_goal_xiaoou_tip, getString(R.string.share_compare_weight_up) + mainTip + weightUnit));
                } else {
                    setHelpLayout(false);
                    progressView.setProgress(Math.abs(allDiff), Math.abs(mainDiff));
                    setSeekBar(allDiff, mainDiff);
                }
                // At or below the goal the icon switches and the thumb is removed; onResume puts
                // the thumb back.
                if (goalDiff <= 0) {
                    goalIcon.setImageResource(R.mipmap.goal_dadao_icon);
                    seekBar.setThumb(null);
                }
                tipText.setText(goalDiff <= 0 ? getString(R.string.new_goal_success_tip) : getString(R.string.new_weight_goal_tip, getString(R.string.main_goalCompareTip3) + diffTip));

            } else {
                // Weight went down while the goal is higher, the mirror of the loss case above.
                if (mainDiff < 0) {
                    progressView.setProgress(Math.abs(allDiff), 0);
                    setHelpLayout(true);
                    xiaoouText.setText(getString(R.string.new_goal_xiaoou_tip, getString(R.string.share_compare_weight_down) + mainTip + weightUnit));
                } else {
                    progressView.setProgress(Math.abs(allDiff), Math.abs(mainDiff));
                    setHelpLayout(false);
                    setSeekBar(allDiff, mainDiff);
                }
                if (goalDiff >= 0) {
                    goalIcon.setImageResource(R.mipmap.goal_dadao_icon);
                }
                tipText.setText(goalDiff >= 0 ? getString(R.string.new_goal_success_tip) : getString(R.string.new_weight_goal_tip, getString(R.string.main_goalCompareTip2) + diffTip));
            }
        }
    }


    /**
     * Both arguments carry the same sign in every caller, so the ratio is positive; the float
     * percentage is truncated to int, and all == 0 gives 0 instead of a division by zero. Example:
     * init 80, goal 70, current 65 give (-10, -15), so progress is 150.
     */
    public void setSeekBar(float all, float main) {
        float result = all != 0 ? (main * 100.0f) / all : 0;
        int progress = (int) result;
        //达成目标时弹出激励框
        if (progress >= 100 && Account.getInstance(this).getShowGoalDialog() == true) {
            showGoalDialog();
            Account.getInstance(this).setShowGoalDialog(false);
        }

        seekBar.setProgress(progress);
        // Multiplying before dividing keeps integer precision; progress 40 on a 500 px bar gives a
        // 200 px margin.
        int v = (progress * seekBar.getWidth());
        v /= 100;
        // A progress above 100 would push the marker past the bar, so the margin is capped at the
        // bar width.
        int vv = v <= seekBar.getWidth() ? v : seekBar.getWidth();
        LinearLayout.LayoutParams viewLayoutParam = (LinearLayout.LayoutParams) currLayout.getLayoutParams();
        viewLayoutParam.leftMargin = vv;
        currLayout.setLayoutParams(viewLayoutParam);
    }

    /**
     * 达成目标时 弹出激励框
     */
    public void showGoalDialog() {
        // Tapping the dialog's action opens the slim plan screen.
        ReachedTheGoalDilog dilog = new ReachedTheGoalDilog(this);
        dilog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyWeightGoalActivity.this, SlimPlanActivity.class));
            }
        });
        dilog.show();
    }


    /**
     * true swaps the seek bar and marker for the help layout and its message; false shows the seek
     * bar and marker again.
     */
    public void setHelpLayout(boolean b) {
        if (b) {
            xiaoouLayout.setVisibility(View.VISIBLE);
            currLayout.setVisibility(View.GONE);
            helpLayout.setVisibility(View.VISIBLE);
            seekBarLayout.setVisibility(View.GONE);
        } else {
            xiaoouLayout.setVisibility(View.GONE);
            currLayout.setVisibility(View.VISIBLE);
            helpLayout.setVisibility(View.GONE);
            seekBarLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setHeightValue(int valueCm) {
        // The length unit code 1401 selects a feet-and-inch display from StandardUtil's
        // conversion; every other unit code shows plain centimetres.
        if (Config.getInstance(this).getIntLengthUnit() == 1401) {
            int[] fi = StandardUtil.ExchangeUnitCmToFeetAndInch(valueCm);
            heightText.setText(fi[0] + "'" + fi[1] + "\"");
        } else {
            heightText.setText(valueCm + "cm");
        }
    }

    /**
     * super.onClick runs first; both buttons are matched by identity against the bound fields and
     * lead to the same slim plan screen.
     */
    @OnClick({R.id.setInitBto, R.id.setBto})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == setInitBto) {
            startActivity(new Intent(this, SlimPlanActivity.class));
        } else if (view == setBto) {
            startActivity(new Intent(this, SlimPlanActivity.class));
        }
    }
}
