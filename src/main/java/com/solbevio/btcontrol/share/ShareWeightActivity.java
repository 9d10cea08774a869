/*
 * Shows a shareable summary of one weight measurement and lets the user share it as an image or
 * post it as a punch-in. onCreate binds views, themes the screen by hour of day, then reads the
 * latest and previous WeightEntity from the intent. It builds a CsAlgoBuilder for the score, body
 * shape and index rows that MyAdapter lists, or shows a goal-based tip when there is no score.
 * Sharing and punch-in both swap the button bar for mErWeiMaLayout, capture mWholeLayout to a file
 * after a short delay, restore the layouts, and then open the share dialog or PunchActivity. A
 * successful punch result closes the screen and returns to the main activity.
 */
package com.solbevio.btcontrol.share;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.code.code.algorithm.CsAlgoBuilder;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.community.matter.clock.PunchActivity;
import com.solbevio.mutual.utils.ShareUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 体重分享
 */
public class ShareWeightActivity extends FragmentActivity implements ShareUtils.OKOKZoneCallback {

    /**
     * Intent extra keys under which the caller puts Parcelable WeightEntity values; the last
     * weight may be absent, and then initValue gets null for it.
     */
    public static final String INTENT_KEY_WEIGHT = "weight";
    public static final String INTENT_KEY_LAST_WEIGHT = "last_weight";
    /**
     * Request code for PunchActivity; onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    private static final int REQUEST_DAKA_CODE = 2;
    @BindView(R.id.mBackView)
    ImageView mBackView;
    @BindView(R.id.mShareView)
    LinearLayout mShareView;
    @BindView(R.id.mDakaView)
    LinearLayout mDakaView;
    @BindView(R.id.mScoreTextView)
    TextView mScoreTextView;
    @BindView(R.id.mDivider)
    View mDivider;
    @BindView(R.id.mBodilyTextView)
    TextView mBodilyTextView;
    @BindView(R.id.mIndexListView)
    ListView mIndexListView;
    @BindView(R.id.mWholeLayout)
    LinearLayout mWholeLayout;
    @BindView(R.id.mNoScoreText)
    TextView mNoScoreText;
    @BindView(R.id.mTop)
    View mTop;
    @BindView(R.id.mShareLayout)
    View mShareLayout;
    @BindView(R.id.mErWeiMaLayout)
    View mErWeiMaLayout;
    @BindView(R.id.mRoleImage)
    ImageView mRoleImage;
    @BindView(R.id.nickName)
    TextView nickName;
    @BindView(R.id.dateText)
    TextView dateText;

    /**
     * Row text and dot colour, chosen by hour in setTimeLayout; initView runs before initValue
     * sets the adapter, so it is set before any row is inflated.
     */
    private int mTextColorIndex;

    private WeightEntity mWeightEntity;//最新体重
    private WeightEntity mLastWeightEntity;//上次体重

    /**
     * Created by buildSuanfa from the role and the latest measurement; initValue reads score,
     * shape, height, sex and age from it afterwards.
     */
    private CsAlgoBuilder csAlgoBuilder;

    private String mCurrentWeightUnit;

    /**
     * Cached in each row's tag so recycled rows skip the findViewById lookups.
     */
    private static class ViewHolder {
        View dot;
        TextView name;
        TextView valueText;
        TextView mUnitText;
        TextView levelText;
    }

    /**
     * Rows shown by MyAdapter, filled once in initValue.
     */
    private List<IndexDataItem> mIndexList = new ArrayList<>();
    /**
     * Sort ranking for the rows: an item's rank is the position of its name resource here, and
     * names not listed sort last.
     */
    private ArrayList<Integer> mSortedNames = new ArrayList<>();

    {
        mSortedNames.add(WeighDataParser.StandardSet.CORPULENT.getName());
        mSortedNames.add(WeighDataParser.StandardSet.WEIGHT.getName());
        mSortedNames.add(WeighDataParser.StandardSet.AXUNGE.getName());
        mSortedNames.add(WeighDataParser.StandardSet.AXUNGEWEIGHT.getName());
        mSortedNames.add(WeighDataParser.StandardSet.GUMUSCLE.getName());
        mSortedNames.add(WeighDataParser.StandardSet.GUMUSCLEWEIGHT.getName());
        mSortedNames.add(WeighDataParser.StandardSet.VISCERA.getName());
        mSortedNames.add(WeighDataParser.StandardSet.WATER.getName());
        mSortedNames.add(WeighDataParser.StandardSet.METABOLISM.getName());
        mSortedNames.add(WeighDataParser.StandardSet.BONE.getName());
        mSortedNames.add(WeighDataParser.StandardSet.PROTEIN.getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come before initView and initValue because both use the bound
        // fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_weight);
        ButterKnife.bind(this);
        ActivityUtil.getInstance().addActivity(this);
        mCurrentWeightUnit = StandardUtil.getWeightExchangeUnit(this);
        initView();
        initValue();
    }

    private void initView() {
        // Pads the top by the status bar height so content starts below it.
        mWholeLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        GradientDrawable shareBg = new GradientDrawable();
        // Black at alpha 0xb2; the 90dp radius is scaled by density, for example 270px at density
        // 3. The same drawable instance is shared by both buttons.
        shareBg.setColor(0xb2000000);
        shareBg.setCornerRadius(90 * getResources().getDisplayMetrics().density);
        mShareView.setBackground(shareBg);
        mDakaView.setBackground(shareBg);
        setTimeLayout();
    }

    private void initValue() {
        // mLastWeightEntity is null when the extra is missing; the tip branch below checks for
        // that.
        mWeightEntity = getIntent().getParcelableExtra(INTENT_KEY_WEIGHT);
        mLastWeightEntity = getIntent().getParcelableExtra(INTENT_KEY_LAST_WEIGHT);
        Account account = Account.getInstance(this);
        RoleInfo role = account.getRoleInfo();
        WeighDataParser parser = WeighDataParser.create(this);
        WeightEntity model = mWeightEntity;


        ImageLoad.setIcon(this, mRoleImage, role.getIcon_image_path(), R.mipmap.default_head_image);


        nickName.setText(role.getNickname());
        // Shows the minute-precision time at which this screen opens, not a time taken from the
        // measurement.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String date = format.format(new Date());
        dateText.setText(date);

        // Must run before the branches below, which all read csAlgoBuilder.
        buildSuanfa();
        // With no impedance (R1 zero) and no fat reading, only the corpulent and weight rows are
        // built, and the score and shape stay unset.
        if (model.getR1() == 0 && model.getAxunge() <= 0) {
            BuildItemsUtil util = new BuildItemsUtil(this, mWeightEntity, role, csAlgoBuilder);
            IndexDataItem weight = util.buildWeightItem();
            IndexDataItem corpulentItem = util.buildCorpulentItem();
            mIndexList.add(corpulentItem);
            mIndexList.add(weight);
        } else {
            // The score comes from the algorithm only with impedance and age above 5, and
            // otherwise from the parser when a fat reading exists; a score of 0 leaves the score
            // text unchanged.
            int age = WeighDataParser.getCalAge(role, model);
            int score = 0;
            if (model.getR1() > 0) {
                if (age > 5) {
                    score = (int) csAlgoBuilder.getScore();
                }
            } else if (model.getAxunge() > 0) {
                score = parser.calculateCode(model, role);
            }
            if (score > 0) {
                mScoreTextView.setText(getString(R.string.Share_Score, "" + score));
            }
            // The shape index is offset by one into the BODILY standards, so an index of -1 picks
            // element 0 and 0 picks element 1.
            int bodily = (int) (mWeightEntity.getR1() > 0 ? csAlgoBuilder.getShape() : CsAlgoBuilder.calShape(csAlgoBuilder.getH(), mWeightEntity.getWeight(), csAlgoBuilder.getSex(), csAlgoBuilder.getAge(), mWeightEntity.getAxunge()));
            mBodilyTextView.setText(WeighDataParser.StandardSet.BODILY.getStandards()[bodily + 1]);

            // The rows are added in any order here because sort() reorders them by mSortedNames
            // afterwards.
            BuildItemsUtil util = new BuildItemsUtil(this, mWeightEntity, role, csAlgoBuilder);
            IndexDataItem corpulentItem = util.buildCorpulentItem();
            IndexDataItem weight = util.buildWeightItem();
            IndexDataItem axungeItem = util.buildAxungeItem();
            IndexDataItem axungeWeightItem = util.buildFatWeightItem();
            IndexDataItem boneItem = util.buildBoneItem();
            IndexDataItem muscleItem = util.buildMuscleItem();
            IndexDataItem muscleWeightItem = util.buildMuscleWeightItem();
            IndexDataItem metabolismItem = util.buildMetabolismItem();

            mIndexList.add(corpulentItem);
            mIndexList.add(weight);
            mIndexList.add(axungeItem);
            mIndexList.add(axungeWeightItem);
            mIndexList.add(boneItem);
            mIndexList.add(muscleItem);
            mIndexList.add(muscleWeightItem);
            mIndexList.add(metabolismItem);
            // 等于18岁以上才有水分和蛋白质以及内脏脂肪
            if (model.getR1() > 0 && age < 18) {
            } else {
                IndexDataItem waterItem = util.buildWaterItem();
                IndexDataItem proteinItem = util.buildProteinItem();
                IndexDataItem visceraItem = util.buildVisceraItem();
                mIndexList.add(waterItem);
                mIndexList.add(proteinItem);
                if (visceraItem.value > 0)
                    mIndexList.add(visceraItem);
            }

            sort(mIndexList);
        }

        mIndexListView.setAdapter(new MyAdapter());
        // The no-score layout is used when there is neither impedance nor fat, or when the
        // builder's age is under 18, even if a score was set above.
        if ((model.getR1() == 0 && model.getAxunge() <= 0) || csAlgoBuilder.getAge() < 18) {
            mNoScoreText.setVisibility(View.VISIBLE);
            mScoreTextView.setVisibility(View.GONE);
            mDivider.setVisibility(View.GONE);
            mBodilyTextView.setVisibility(View.GONE);
            // The tip depends on the goal and on the weight change. For example, goal 60, current
            // 65 and last 66: the goal is not above the current weight, a last value exists, and
            // 65 < 66 gives tips8. With no last weight and goal equal to the current weight, the
            // result is tips6. Weights are compared with exact float equality.
            float goal = role.getWeight_goal();
            int showStringRes = 0;
            if (goal <= 0) {
                showStringRes = R.string.Share_no_score_tips1;
            } else if (goal > mWeightEntity.getWeight()) {
                if (mLastWeightEntity == null) {
                    showStringRes = R.string.Share_no_score_tips2;
                } else {
                    if (mWeightEntity.getWeight() < mLastWeightEntity.getWeight()) {
                        showStringRes = R.string.Share_no_score_tips3;
                    } else if (mWeightEntity.getWeight() == mLastWeightEntity.getWeight()) {
                        showStringRes = R.string.Share_no_score_tips4;
                    } else {
                        showStringRes = R.string.Share_no_score_tips5;
                    }
                }
            } else {
                if (mLastWeightEntity == null) {
                    if (goal == mWeightEntity.getWeight()) {
                        showStringRes = R.string.Share_no_score_tips6;
                    } else {
                        showStringRes = R.string.Share_no_score_tips7;
                    }
                } else {
                    if (mWeightEntity.getWeight() < mLastWeightEntity.getWeight()) {
                        showStringRes = R.string.Share_no_score_tips8;
                    } else if (mWeightEntity.getWeight() == mLastWeightEntity.getWeight()) {
                        showStringRes = R.string.Share_no_score_tips1;
                    } else {
                        showStringRes = R.string.Share_no_score_tips9;
                    }
                }
            }
            mNoScoreText.setText(showStringRes);
        } else {
            mNoScoreText.setVisibility(View.GONE);
            mScoreTextView.setVisibility(View.VISIBLE);
            mDivider.setVisibility(View.VISIBLE);
            mBodilyTextView.setVisibility(View.VISIBLE);
        }
    }

    private void setTimeLayout() {
        //根据时间段设置背景和文字颜色：上午，下午，深夜
        Calendar instance = Calendar.getInstance();
        // Hour buckets: 12–18 is afternoon, 19–23 and 0–4 are night, and 5–11 is morning. For
        // example, hour 4 gives night and hour 5 gives morning.
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int bg;
        int top;
        int btnImage;
        int fColor;
        // The white default is kept only by the night branch; both day branches override it.
        // fColor styles the header texts, while mTextColorIndex styles the list rows.
        int dColor = 0xffffffff;
        if (hour >= 12 && hour < 19) {// 下午
            btnImage = R.mipmap.share_icon_back_gray;
            bg = R.mipmap.share_bg_nightfall;
            top = R.mipmap.share_nightfall_top;
            mTextColorIndex = 0xff282828;
            dColor = 0xff643e3e;
        } else if ((hour >= 19 && hour <= 23) || (hour >= 0 && hour < 5)) {// 深夜
            btnImage = R.mipmap.back_white_icon;
            bg = R.mipmap.share_bg_night;
            top = R.mipmap.share_night_top;
            mTextColorIndex = 0xffffffff;
        } else {// 上午
            btnImage = R.mipmap.share_icon_back_gray;
            bg = R.mipmap.share_bg_day;
            top = R.mipmap.share_day_top;
            mTextColorIndex = 0xff282828;
            dColor = 0xff41824b;
        }
        fColor = dColor;

        nickName.setTextColor(fColor);
        dateText.setTextColor(fColor);
        mBackView.setImageResource(btnImage);
        mWholeLayout.setBackgroundResource(bg);
        mTop.setBackgroundResource(top);
        mScoreTextView.setTextColor(fColor);
        mDivider.setBackgroundColor(fColor);
        mBodilyTextView.setTextColor(fColor);
        mNoScoreText.setTextColor(fColor);

    }

    /**
     * Collections.sort is stable, so items of equal rank keep their insertion order.
     */
    private void sort(List<IndexDataItem> list) {
        Collections.sort(list, new Comparator<IndexDataItem>() {
            @Override
            public int compare(IndexDataItem lhs, IndexDataItem rhs) {
                // Ranks are non-negative, so ei - ei2 cannot overflow. For example, 0 -
                // Integer.MAX_VALUE is negative, and two unlisted items compare equal.
                int ei = mSortedNames.indexOf(lhs.nameRes), ei2 = mSortedNames.indexOf(rhs.nameRes);
                if (ei == -1) {
                    ei = Integer.MAX_VALUE;
                }
                if (ei2 == -1) {
                    ei2 = Integer.MAX_VALUE;
                }
                return ei - ei2;
            }
        });
    }

    /**
     * Lists mIndexList directly; getItem returns null, so callers must use the position.
     */
    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mIndexList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Colours are applied only when a row is inflated, which works because mTextColorIndex
            // is fixed before the list is shown. This requires the dot's background to be a
            // GradientDrawable, or the cast throws.
            if (convertView == null) {
                convertView = LayoutInflater.from(ShareWeightActivity.this).inflate(R.layout.list_item_share_weight, parent, false);
                holder = new ViewHolder();
                convertView.setTag(holder);
                holder.dot = convertView.findViewById(R.id.dot);
                holder.name = convertView.findViewById(R.id.name);
                holder.valueText = convertView.findViewById(R.id.valueText);
                holder.mUnitText = convertView.findViewById(R.id.mUnitText);
                holder.levelText = convertView.findViewById(R.id.levelText);

                ((GradientDrawable) holder.dot.getBackground()).setColor(mTextColorIndex);
                holder.name.setTextColor(mTextColorIndex);
                holder.valueText.setTextColor(mTextColorIndex);
                holder.mUnitText.setTextColor(mTextColorIndex);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            IndexDataItem item = mIndexList.get(position);
            holder.name.setText(item.nameRes);
            holder.valueText.setText(item.valueText);
            holder.mUnitText.setText(item.mUnitText);
            // The metabolism row shows no unit, whatever the item carries.
            if (item.mStandard == WeighDataParser.StandardSet.METABOLISM) {
                holder.mUnitText.setText(null);
            }
            // A level resource of -1 means no level; INVISIBLE hides the label but keeps its
            // layout space.
            if (-1 != item.mLevelTextRes) {
                holder.levelText.setVisibility(View.VISIBLE);
                holder.levelText.setText(item.mLevelTextRes);
                holder.levelText.setBackgroundColor(getResources().getColor(item.mLevelColorRes));
            } else {
                holder.levelText.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }
    }

    /**
     * 建立衡量器算法对象,用于算术各种指标
     */
    private void buildSuanfa() {
        Account account = Account.getInstance(this);
        RoleInfo role = account.getRoleInfo();
        WeightEntity model = mWeightEntity;
        // Age, height and sex come from WeighDataParser using both the role and the measurement;
        // sex becomes 0 when the string equals the localized "women" resource, and 1 otherwise.
        int age = WeighDataParser.getCalAge(role, model);
        int height = WeighDataParser.getCalHeight(role, model);
        String sexString = WeighDataParser.getCalSex(role, model);
        byte sex = (byte) (sexString.equals(getString(R.string.women)) ? 0 : 1);

        // A null model gives weight and R1 values of 0.
        csAlgoBuilder = new CsAlgoBuilder(height, model == null ? 0 : model.getWeight(),
                sex, age, model == null ? 0 : model.getR1());
    }

    @OnClick({R.id.mBackView, R.id.mShareView, R.id.mDakaView})
    public void onClick(View view) {
        if (view == mBackView) {
            finish();
        } else if (view == mShareView) {
            // The button bar is hidden and mErWeiMaLayout shown before capture, so the saved image
            // includes the latter and not the buttons.
            mShareLayout.setVisibility(View.GONE);
            mErWeiMaLayout.setVisibility(View.VISIBLE);
            // Posted 20 ms later so the visibility change can be laid out before mWholeLayout is
            // captured to a file.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 截屏
                    FileUtil.getNewFile(ShareWeightActivity.this, mWholeLayout, new ScreenUtils.OnPathListner() {
                        @Override
                        public void onSuccess(String path) {
                            // 生成图片路径
                            ShareUtils utils = new ShareUtils(ShareWeightActivity.this, path);
                            utils.setNotifyTag(true, 3);
                            // The share dialog's callback comes back through onOkokClick, which
                            // starts the punch flow.
                            utils.setOkokZoneCallback(ShareWeightActivity.this);
                            // 展示分享弹窗
                            utils.shareDialog();
                            // The layouts are restored after the capture finishes, whether it
                            // succeeds or fails.
                            mShareLayout.setVisibility(View.VISIBLE);
                            mErWeiMaLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFaile() {
                            mShareLayout.setVisibility(View.VISIBLE);
                            mErWeiMaLayout.setVisibility(View.GONE);
                            Toast.makeText(ShareWeightActivity.this, R.string.share_failed, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }, 20);
        } else if (view == mDakaView) {
            startPunch();
        }
    }

    /**
     * Created during activity construction on the main thread, so posted runnables run on the main
     * looper.
     */
    private Handler handler = new Handler();

    /**
     * Uses the same hide, capture and restore sequence as sharing, but hands the image path to
     * PunchActivity and expects a result under REQUEST_DAKA_CODE.
     */
    public void startPunch() {
        mShareLayout.setVisibility(View.GONE);
        mErWeiMaLayout.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                FileUtil.getNewFile(ShareWeightActivity.this, mWholeLayout, new ScreenUtils.OnPathListner() {
                    @Override
                    public void onSuccess(String path) {
                        PunchActivity.startPunchActivity(ShareWeightActivity.this, null, path, REQUEST_DAKA_CODE);
                        mShareLayout.setVisibility(View.VISIBLE);
                        mErWeiMaLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFaile() {
                        mShareLayout.setVisibility(View.VISIBLE);
                        mErWeiMaLayout.setVisibility(View.GONE);
                        Toast.makeText(ShareWeightActivity.this, R.string.share_failed, Toast.LENGTH_SHORT).show();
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
        // After a successful punch it logs the analytics event, closes this screen and unwinds to
        // the main activity through ActivityUtil.
        if (requestCode == REQUEST_DAKA_CODE && resultCode == RESULT_OK) {
            MobClicKUtils.calEvent(this, "SHARE_STYLE3_SUCCESS_EVENT");
            finish();
            ActivityUtil.getInstance().finishAllActivityToMainActivity();
        }
    }
}
