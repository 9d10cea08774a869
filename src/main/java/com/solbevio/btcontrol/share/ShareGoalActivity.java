/*
 * Builds a shareable card that compares the current weight with the goal weight and with the
 * previous record, themed by the hour of day. It then captures the card as an image for sharing or
 * for a punch-in post. onCreate reads the display unit first, then runs initView for backgrounds
 * and the time-of-day theme, then initValue to fill the texts from the two WeightEntity extras
 * sent by ShareActivity. The share and punch buttons briefly swap the button row for the QR layout
 * and capture mWholeLayout to a file after a short delay. A successful punch result closes this
 * screen.
 */
package com.solbevio.btcontrol.share;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.matter.clock.PunchActivity;
import com.solbevio.mutual.utils.ShareUtils;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 目标分享界面
 */
public class ShareGoalActivity extends FragmentActivity implements ShareUtils.OKOKZoneCallback{
    /**
     * Extra keys that ShareActivity fills. The current record must be present, because initValue
     * reads its weight without a null check; the previous record may be null.
     */
    public static final String INTENT_KEY_CURRENT_WEIGHT = "current_weight";
    public static final String INTENT_KEY_LAST_WEIGHT = "last_weight";

    /**
     * Used both for the share helper and for PunchActivity. onActivityResult treats RESULT_OK on
     * this code as a completed share.
     */
    private static final int REQUEST_DAKA_CODE = 2;

    @BindView(R2.id.whole_layout)
    LinearLayout mWholeLayout;

    @BindView(R2.id.back_view)
    ImageView mBackView;

    @BindView(R2.id.top)
    LinearLayout mTop;

    @BindView(R2.id.icon)
    ImageView mIcon;

    @BindView(R2.id.icon_fat)
    ImageView mIconFat;

    @BindView(R2.id.fat_unit)
    TextView mFatUnit;

    @BindView(R2.id.weight_unit)
    TextView mWeightUnit;

    @BindView(R2.id.weight_layout)
    LinearLayout mWeightLayout;

    @BindView(R2.id.weight_weight)
    CustomTextView mWeightWeight;

    @BindView(R2.id.fat_layout)
    LinearLayout mFatLayout;

    @BindView(R2.id.fat_percent)
    CustomTextView mAxungeText;

    @BindView(R2.id.time)
    TextView mTimeText;

    @BindView(R2.id.roleImage)
    ImageView mRoleImage;

    @BindView(R2.id.nickName)
    TextView nickName;

    @BindView(R2.id.dateText)
    TextView dateText;

    @BindView(R2.id.not_touch_goal_layout)
    LinearLayout mNotTouchGoalLayout;

    @BindView(R2.id.touch_goal_layout)
    LinearLayout mTouchGoalLayout;

    @BindView(R2.id.compare2Goaltext)
    CustomTextView mCompareGoalWeight;

    @BindView(R2.id.compare2GoalUnit)
    TextView unit1;

    @BindView(R2.id.weightUnit)
    TextView mWeightGoalText;

    @BindView(R2.id.compare_goal_text)
    TextView mCompareGoalText;

    @BindView(R2.id.touch_goal_hint1)
    TextView mTouchGoalHint1;

    @BindView(R2.id.touch_goal_hint2)
    TextView mTouchGoalHint2;

    @BindView(R2.id.share_daka_view)
    LinearLayout mDakaView;

    @BindView(R2.id.share_view)
    LinearLayout mShareView;

    @BindView(R2.id.jiayou)
    TextView mJiayou;

    @BindView(R2.id.line_left)
    View lineLeft;

    @BindView(R2.id.line_right)
    View lineRight;

    @BindView(R2.id.erweima_layout)
    View mErWeiMaLayout;

    @BindView(R2.id.share_layout)
    View mShareLayout;

    /**
     * Unit label appended to the displayed values. It is set in onCreate before initValue, which
     * uses it.
     */
    private String mCurrentWeightUnit;
    private WeightEntity mCurrentWeightEntity;
    private WeightEntity mLastWeightEntity;

    /**
     * Created while the activity is constructed on the main thread, so the delayed capture
     * runnables run on the UI thread and can change view visibility.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_goal);
        ButterKnife.bind(this);
        ActivityUtil.getInstance().addActivity(this);

        // 获取单位
        mCurrentWeightUnit = StandardUtil.getWeightExchangeUnit(this);
        initView();
        initValue();
    }

    private void initView() {
        // 设置状态栏高度
        mWholeLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);

        // 分享按钮
        GradientDrawable drawableBlack = new GradientDrawable();
        // ARGB with alpha 0xb2, about 70 percent opaque black. A 90 dp radius converted to pixels
        // rounds the button ends into a pill shape.
        drawableBlack.setColor(0xb2000000);
        drawableBlack.setCornerRadius(90 * getResources().getDisplayMetrics().density);
        mShareView.setBackground(drawableBlack);
        mDakaView.setBackground(drawableBlack);

        // 标签
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Same pill shape as the buttons, but lighter, with alpha 0x66, about 40 percent.
        gradientDrawable.setColor(0x66000000);
        gradientDrawable.setCornerRadius(90 * getResources().getDisplayMetrics().density);
        mWeightLayout.setBackground(gradientDrawable);
        mFatLayout.setBackground(gradientDrawable);

        setTimeLayout();
    }

    private void initValue() {
        mCurrentWeightEntity = getIntent().getParcelableExtra(INTENT_KEY_CURRENT_WEIGHT);
        mLastWeightEntity = getIntent().getParcelableExtra(INTENT_KEY_LAST_WEIGHT);

        // Stays -1 when there is no previous record, which the check further down relies on.
        int weightIcon = -1;

        Account account = Account.getInstance(this);
        RoleInfo roleInfo = account.getRoleInfo();

        // Compared directly with the record's raw weight. Both values are converted to the display
        // unit only when shown.
        float weightGoal = roleInfo.getWeight_goal();
        // 头像
        ImageLoad.setIcon(this, mRoleImage, roleInfo.getIcon_image_path(), R.mipmap.default_head_image);
        nickName.setText(roleInfo.getNickname());
        // The card is stamped with the time it is shown, not the time of the record.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String time = simpleDateFormat.format(new Date());
        dateText.setText(time);
        float currentWeight = mCurrentWeightEntity.getWeight();
        float compare2Goal = currentWeight - weightGoal;
        // Within 0.5 of the goal counts as reached. For example, goal 60.0 and current 60.3 give
        // 0.3, so the reached layout shows. Current 61.0 gives +1.0, which shows the reduce text
        // with 1.0. Current 58.0 gives -2.0, which is negated to show the increase text with 2.0.
        if (Math.abs(compare2Goal) <= 0.5) {
            mTouchGoalLayout.setVisibility(View.VISIBLE);
            mNotTouchGoalLayout.setVisibility(View.GONE);
        } else {
            mTouchGoalLayout.setVisibility(View.GONE);
            mNotTouchGoalLayout.setVisibility(View.VISIBLE);

            if (compare2Goal > 0) {
                mCompareGoalText.setText(R.string.weight_goal_reduce);
                mCompareGoalWeight.setText(StandardUtil.getWeightExchangeValue(this,
                        compare2Goal, "", (byte) 1));
            } else {
                mCompareGoalText.setText(R.string.weight_goal_increment);
                mCompareGoalWeight.setText(StandardUtil.getWeightExchangeValue(this, -compare2Goal,
                        "", (byte) 1));
            }
            unit1.setText(mCurrentWeightUnit);
            mWeightGoalText.setText(getString(R.string.share_weight_goal, " " +
                    StandardUtil.getWeightExchangeValue(this, weightGoal, "", (byte) 1) +
                    mCurrentWeightUnit));
        }
        // 较上次计算
        if (mLastWeightEntity != null) {
            // The change since the previous record is shown as a positive magnitude with an up or
            // down icon. Equal weights show "0" with the down icon. Without a previous record, the
            // icon is hidden and the current weight itself is shown.
            mIcon.setVisibility(View.VISIBLE);
            float lastWeight = mLastWeightEntity.getWeight();
            if (currentWeight > lastWeight) {
                weightIcon = R.mipmap.icon_up;
                mWeightWeight.setText(StandardUtil.getWeightExchangeValue(this, currentWeight - lastWeight, "", (byte) 1));
            } else if (currentWeight < lastWeight) {
                weightIcon = R.mipmap.icon_down;
                mWeightWeight.setText(StandardUtil.getWeightExchangeValue(this, lastWeight - currentWeight, "", (byte) 1));
            } else {
                weightIcon = R.mipmap.icon_down;
                mWeightWeight.setText("0");
            }
        } else {
            mIcon.setVisibility(View.GONE);
            mWeightWeight.setText(mCurrentWeightEntity.getDisplayWeight(this, mCurrentWeightUnit));
        }

        mWeightUnit.setText(getString(R.string.share_weight_unit, mCurrentWeightUnit));

        // Fat values are shown with at most one decimal in the default locale. For example, 24.37
        // becomes "24.4", and 25.0 minus 22.5 gives "2.5".
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(0x1);

        float currentFat = mCurrentWeightEntity.getAxunge();
        // A fat value of zero or below on either record is not compared. The icon is then hidden
        // and "--" is shown.
        if (mLastWeightEntity != null && mLastWeightEntity.getAxunge() > 0 && currentFat > 0) {
            float lastFat = mLastWeightEntity.getAxunge();
            if (currentFat > lastFat) {
                mIconFat.setImageResource(R.mipmap.icon_up);
                mAxungeText.setText(format.format(currentFat - lastFat));
            } else if (currentFat < lastFat) {
                mIconFat.setImageResource(R.mipmap.icon_down);
                mAxungeText.setText(format.format(lastFat - currentFat));
            } else {
                mIconFat.setImageResource(R.mipmap.icon_down);
                mAxungeText.setText("0");
            }
        } else {
            mIconFat.setVisibility(View.GONE);
            mAxungeText.setText("--");
        }
        // weightIcon stays -1 only without a previous record, so the weight icon keeps its layout
        // default.
        if (weightIcon != -1) {
            mIcon.setImageResource(weightIcon);
        }

        // Without a previous record, the fat text is overwritten with the current fat itself, so a
        // zero current fat shows "0". "--" remains only when a previous record exists but lacks a
        // fat value. The time label shows the current record's time when it stands alone, and the
        // previous record's time otherwise.
        try {
            // Record times must parse as "yyyy-MM-dd HH:mm:ss". On a parse failure, the time label
            // keeps its layout text, while any fat text set before the parse still applies.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat simpleShowDF = new SimpleDateFormat("MM-dd HH:mm");
            if (mLastWeightEntity == null) {
                mIconFat.setVisibility(View.GONE);
                mAxungeText.setText(format.format(currentFat));
                Date date = dateFormat.parse(mCurrentWeightEntity.getWeight_time());
                String timeShow = simpleShowDF.format(date);
                mTimeText.setText(getString(R.string.current_weight_time, timeShow));
            } else {
                Date date = dateFormat.parse(mLastWeightEntity.getWeight_time());
                String timeShow = simpleShowDF.format(date);
                mTimeText.setText(getString(R.string.last_weight_time, timeShow));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


    /**
     * 根据时间来区分夜间主题和白天主题
     */
    private void setTimeLayout() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int back;
        int wholeBg;
        int top;
        int textColor;
        int gongsiHint;
        // Hours 12 to 18 use the dusk theme, and 5 to 11 the day theme. Every other hour, 19 to 23
        // and 0 to 4, falls to night. So 18:59 is dusk, 19:00 is night and 04:30 is night.
        if (hour >= 0xc && hour < 0x13) {
            //黄昏模式
            textColor = 0xff643e3e;
            gongsiHint = 0xffffffff;
            back = R.mipmap.share_icon_back_gray;
            wholeBg = R.mipmap.share_bg_nightfall;
            top = R.mipmap.share_goal_top_nightfall;
            mWeightGoalText.setBackgroundColor(0xff643e3e);
        } else if (hour < 0x13 && hour >= 0x5) {
            //白天模式
            textColor = 0xff41824b;
            gongsiHint = 0xffffffff;
            back = R.mipmap.share_icon_back_gray;
            wholeBg = R.mipmap.share_bg_day;
            top = R.mipmap.share_goal_top_day;
            mWeightGoalText.setBackgroundColor(0xff41824b);
        } else {
            //黑夜模式
            textColor = 0xffffffff;
            gongsiHint = 0xff0f232d;
            back = R.mipmap.back_white_icon;
            wholeBg = R.mipmap.share_bg_night;
            top = R.mipmap.share_goal_top_night;
            mWeightGoalText.setBackgroundColor(0xff0f232d);
        }
        nickName.setTextColor(textColor);
        dateText.setTextColor(textColor);
        mBackView.setImageResource(back);
        mWholeLayout.setBackgroundResource(wholeBg);
        mTop.setBackgroundResource(top);
        mCompareGoalText.setTextColor(gongsiHint);
        mCompareGoalWeight.setTextColor(gongsiHint);
        unit1.setTextColor(gongsiHint);
        mJiayou.setTextColor(textColor);

        GradientDrawable gradientDrawable = new GradientDrawable();
        // A stroke about 1 dp wide with no fill, which outlines the time label in the theme's text
        // color.
        gradientDrawable.setStroke((int) getResources().getDisplayMetrics().density, textColor);
        mTimeText.setBackground(gradientDrawable);

        mTimeText.setTextColor(textColor);
        lineLeft.setBackgroundColor(textColor);
        lineRight.setBackgroundColor(textColor);
        mTouchGoalHint1.setTextColor(textColor);
        mTouchGoalHint2.setTextColor(textColor);

    }

    @OnClick({R2.id.back_view, R2.id.share_view, R2.id.share_daka_view})
    public void onClick(View v) {
        if (v == mBackView) {
            finish();
        } else if (v == mShareView) {
            // The share buttons are swapped for the QR layout so the captured image of
            // mWholeLayout shows the code instead of the buttons. The 20 ms delay gives that
            // change a chance to be drawn before capture. The buttons come back either way.
            mShareLayout.setVisibility(View.GONE);
            mErWeiMaLayout.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Captures the whole card, including the QR layout, to a file. The resulting
                    // path is then given to the share dialog.
                    FileUtil.getNewFile(ShareGoalActivity.this, mWholeLayout, new ScreenUtils.OnPathListner() {
                        @Override
                        public void onSuccess(String path) {
                            ShareUtils shareUtils = new ShareUtils(ShareGoalActivity.this, path);
                            shareUtils.setNotifyTag(true, REQUEST_DAKA_CODE);
                            // Registers this activity so that the share dialog's own-zone option
                            // can call onOkokClick, which starts the punch flow.
                            shareUtils.setOkokZoneCallback(ShareGoalActivity.this);
                            shareUtils.shareDialog();
                            // Buttons are restored right after the dialog is requested, whether or
                            // not the user goes on to share.
                            mShareLayout.setVisibility(View.VISIBLE);
                            mErWeiMaLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFaile() {
                            mShareLayout.setVisibility(View.VISIBLE);
                            mErWeiMaLayout.setVisibility(View.GONE);
                            Toast.makeText(ShareGoalActivity.this, R.string.share_failed, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }, 20);
        }else if (v == mDakaView) {
            startPunch();
        }
    }

    /**
     * Same hide, wait and capture sequence as the share button. The image path goes to
     * PunchActivity with REQUEST_DAKA_CODE, so its result comes back to onActivityResult here.
     * Also reached from the share dialog through onOkokClick.
     */
    public void startPunch() {
        mShareLayout.setVisibility(View.GONE);
        mErWeiMaLayout.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                FileUtil.getNewFile(ShareGoalActivity.this, mWholeLayout, new ScreenUtils.OnPathListner() {
                    @Override
                    public void onSuccess(String path) {
                        PunchActivity.startPunchActivity(ShareGoalActivity.this, null, path, REQUEST_DAKA_CODE);
                        mShareLayout.setVisibility(View.VISIBLE);
                        mErWeiMaLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFaile() {
                        mShareLayout.setVisibility(View.VISIBLE);
                        mErWeiMaLayout.setVisibility(View.GONE);
                        Toast.makeText(ShareGoalActivity.this, R.string.share_failed, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, 20);
    }

    @Override
    public void onOkokClick() {
        startPunch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful punch counts as a completed share. The event is logged, this screen
        // closes and ActivityUtil is asked to return to the main activity. Any other result leaves
        // the card open.
        if (requestCode == REQUEST_DAKA_CODE && resultCode == RESULT_OK) {
            MobClicKUtils.calEvent(this, "SHARE_STYLE2_SUCCESS_EVENT");
            finish();
            ActivityUtil.getInstance().finishAllActivityToMainActivity();
        }
    }
}
