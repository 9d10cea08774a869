/*
 * Builds a personalised weight-plan summary from a filled-in questionnaire and the user's role,
 * and offers the VIP purchase needed to open the generated recipes. onCreate inflates the binding,
 * starts a background HandlerThread and gets the VipViewModel, then runs initData before initView.
 * initView reads weightEntity, targetEntity and vipMealPlanEntity, which initData builds from the
 * intent extras. initView fills the result, basic-info and target, food and progress sections,
 * then subscribes to VIP state so that initVipView rebuilds the purchase panel on each update. The
 * next button hands the meal-plan data to the recipes screen only while the VIP is valid.
 */
package com.solbevio.btcontrol.vip.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityQuestionPlanMainBinding;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.recipes.RecipesMainActivity;
import com.solbevio.btcontrol.recipes.bean.VipRecipesGenerateBean;
import com.solbevio.btcontrol.recipes.bean.VipRecipesGenerateMealCountBean;
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.btcontrol.utils.BodyReportStandardUtils;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.btcontrol.vip.VipProductAdapter;
import com.solbevio.btcontrol.vip.VipViewModel;
import com.solbevio.btcontrol.vip.bean.QuestionnaireEntity;
import com.solbevio.btcontrol.vip.bean.VipMealPlanEntity;
import com.solbevio.code.code.bmimsg.BMIAboutUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.BitmapUtils;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.code.vip.VipProductInfo;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.Unit;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.community.newCommunity.activity.WebBrowerActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One screen that both shows the plan and sells the VIP; the VIP panel and the next button are
 * shown as alternatives depending on VIP validity.
 */
public class SolutionActivity extends SimpleActivity {

    private static final String TAG = "SolutionActivity";
    /**
     * Intent extra keys written by toActivity and read back in initData; both values travel as
     * Parcelables.
     */
    public static final String KEY_ENTITY = "entity";
    public static final String KEY_ROLE = "role";
    private Context context;
    private ActivityQuestionPlanMainBinding binding;
    /**
     * Questionnaire answers; nearly every section reads weights, height, birthday, type, days and
     * confidence from it.
     */
    private QuestionnaireEntity entity;
    private RoleInfo roleInfo;
    private WeightEntity weightEntity;
    /**
     * Holds the same age, height and sex as weightEntity but the target weight, and is used only
     * to work out the target BMI level.
     */
    private WeightEntity targetEntity;
    /**
     * Built once in initData and read again when the next button is tapped, so the recipes screen
     * gets the values computed at creation.
     */
    private VipMealPlanEntity vipMealPlanEntity;
    /**
     * Started in onCreate and quit in onDestroy; mAsyncHandler posts onto this thread's looper.
     */
    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private VipViewModel mVipViewModel;

    /**
     * Both arguments must be non-null, because initData calls methods on both extras straight
     * away.
     */
    public static void toActivity(Activity activity, QuestionnaireEntity entity, RoleInfo roleInfo) {
        Intent intent = new Intent(activity, SolutionActivity.class);
        intent.putExtra(KEY_ENTITY, entity);
        intent.putExtra(KEY_ROLE, roleInfo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as the activity itself, which is why the restart listener can cast it to Activity.
        context = this;
        binding = ActivityQuestionPlanMainBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());

        // The thread must be started before getLooper, which waits until the looper exists.
        mAsyncThread = new HandlerThread("SolutionActivity-Async");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());

        ScreenUtils.setupStatusBarStub(SolutionActivity.this, R.id.status_bar_stub);

        mVipViewModel = new ViewModelProvider(this).get(VipViewModel.class);

        // Order matters: initView and its helpers read the entities that initData creates.
        initData();
        initView();
    }

    @Override
    public void onFinish(View iv_right) {
        super.onFinish(iv_right);
    }

    /**
     * Copies the questionnaire into two WeightEntity objects and assembles the meal-plan request:
     * preferences, dislikes, a calorie cap, per-meal counts, exercise days and current weight.
     */
    private void initData() {
        entity = getIntent().getParcelableExtra(KEY_ENTITY);
        roleInfo = getIntent().getParcelableExtra(KEY_ROLE);

        weightEntity = new WeightEntity();
        targetEntity = new WeightEntity();

        weightEntity.setWeight(entity.getCurWeight());
        targetEntity.setWeight(entity.getTargetWeight());

        weightEntity.setAge(TimeUtil.getAgeThroughBirthday(entity.getBirthday()));
        targetEntity.setAge(TimeUtil.getAgeThroughBirthday(entity.getBirthday()));

        weightEntity.setHeight(entity.getHeight());
        targetEntity.setHeight(entity.getHeight());

        // Sex is 0 when the role's sex text equals the localized "women" string and 1 otherwise,
        // so the match depends on the current resource text.
        weightEntity.setSex(roleInfo.getSex().equals(context.getString(R.string.women)) ? 0 : 1);
        targetEntity.setSex(roleInfo.getSex().equals(context.getString(R.string.women)) ? 0 : 1);

        vipMealPlanEntity = new VipMealPlanEntity();

        ArrayList<String> preferences = new ArrayList<>();
        ArrayList<String> dislikes = new ArrayList<>();
        // The calorie cap is the calculated daily calories minus the questionnaire's confidence
        // value; for example 2000 minus 500 gives 1500.
        float maxCalories = CaloryHelper.calculateCalories(context, weightEntity, roleInfo) - entity.getConfidence();
        List<VipRecipesGenerateMealCountBean> mealCountPreferences = new ArrayList<>();
        float weight = entity.getCurWeight();
        ArrayList<Integer> exerciseDays = new ArrayList<>();

        // 偏好
        if (entity.getType().equals(context.getString(R.string.question_type_content3))) {
            // The combined type option is expanded into its two component options instead of being
            // stored as one preference.
            preferences.add(context.getString(R.string.question_type_content1));
            preferences.add(context.getString(R.string.question_type_content2));
        } else {
            preferences.add(entity.getType());
        }
        // 不吃的食物
        if (!entity.getDislike().contains(context.getString(R.string.question_dislike_content13))) {
            for (int i = 0; i < entity.getDislike().size(); i++) {
                dislikes.add(entity.getDislike().get(i));
            }
        }
        // 吃几餐
        for (int i = 0; i < 3; i++) {
            VipRecipesGenerateMealCountBean b;
            // Counts of 3 or less pass through unchanged; any larger count is sent as -1. For
            // example a lunch count of 4 becomes -1 while 2 stays 2.
            long mealCount = -1;
            // Meals are added in a fixed breakfast, lunch, dinner order, matching the loop index
            // 0, 1, 2.
            if (i == 0) {
                b = new VipRecipesGenerateMealCountBean("早餐", (mealCount = entity.getBreakNum() <= 3 ? entity.getBreakNum() : mealCount));
            } else if (i == 1) {
                b = new VipRecipesGenerateMealCountBean("午餐", (mealCount = entity.getLunchNum() <= 3 ? entity.getLunchNum() : mealCount));
            } else {
                b = new VipRecipesGenerateMealCountBean("晚餐", (mealCount = entity.getDinnerNum() <= 3 ? entity.getDinnerNum() : mealCount));
            }
            mealCountPreferences.add(b);
        }
        // 每周运动天数
        for (int i = 0; i < entity.getDays().size(); i++) {
            // Each chosen day label maps to 1 through 6 by matching content1 to content6; a label
            // that matches none of the six maps to 7.
            exerciseDays.add(entity.getDays().get(i).equals(context.getString(R.string.question_exerciseday_content1)) ? 1 : entity.getDays().get(i).equals(context.getString(R.string.question_exerciseday_content2)) ? 2 : entity.getDays().get(i).equals(context.getString(R.string.question_exerciseday_content3)) ? 3 : entity.getDays().get(i).equals(context.getString(R.string.question_exerciseday_content4)) ? 4 : entity.getDays().get(i).equals(context.getString(R.string.question_exerciseday_content5)) ? 5 : entity.getDays().get(i).equals(context.getString(R.string.question_exerciseday_content6)) ? 6 : 7);
        }
        // 升序排列
        Collections.sort(exerciseDays);

        // The plan entity only takes the values here; nothing is sent until the next button is
        // tapped.
        vipMealPlanEntity.setPreferences(preferences);
        vipMealPlanEntity.setDislikes(dislikes);
        vipMealPlanEntity.setMaxCalories(maxCalories);
        vipMealPlanEntity.setMealCountPreferences(mealCountPreferences);
        vipMealPlanEntity.setExerciseDays(exerciseDays);
        vipMealPlanEntity.setWeight(weight);
    }

    private void observeModels() {
        // initVipView runs again for each emitted VIP state, tied to this activity's lifecycle.
        mVipViewModel.observeVipState(this, this::initVipView);
    }

    private void initView() {
        binding.backImg.setOnClickListener(v -> finish());
        binding.restartBtn.setOnClickListener(v -> {
            // Restarting opens a fresh questionnaire and closes this screen, so the old answers
            // are dropped.
            QuestionnaireActivity.toActivity((Activity) context);
            finish();
        });
        // The VIP check is taken once here; the else branch of the next button reuses this
        // snapshot instead of checking again.
        boolean showVipLay = !VipManager.getInstance(context).isVipValid();
        binding.nextTv.setVisibility(!showVipLay ? View.VISIBLE : View.GONE);
        binding.vipLay.getRoot().setVisibility(showVipLay ? View.VISIBLE : View.GONE);
        binding.usrLay.usrTv.setText(context.getString(R.string.generate_plan, roleInfo.getNickname()));
        ImageLoad.setIcon(context, binding.usrLay.usrIv, roleInfo.getIcon_image_path(), R.mipmap.default_head_image);
        initResultView();
        initBasicInfoAndTargetView();
        initFoodView();
        initProgressView();
        // Subscribing comes after the static sections are filled, so the VIP panel is built last.
        observeModels();
        binding.nextTv.setOnClickListener(v -> {
            // The VIP is checked again at tap time before the plan is handed over, so an expired
            // VIP does not reach the recipes screen.
            if (VipManager.getInstance(context).isVipValid()) {
                // The generate bean is rebuilt from the six stored plan fields in the order the
                // bean's constructor takes them.
                RecipesMainActivity.Companion.toVipRecipesMainActivity(context, true, false, false, null, new VipRecipesGenerateBean(vipMealPlanEntity.getPreferences(), vipMealPlanEntity.getDislikes(), vipMealPlanEntity.getMaxCalories(), vipMealPlanEntity.getMealCountPreferences(), vipMealPlanEntity.getExerciseDays(), vipMealPlanEntity.getWeight()));
                finish();
            } else {
                binding.nextTv.setVisibility(!showVipLay ? View.VISIBLE : View.GONE);
                binding.vipLay.getRoot().setVisibility(showVipLay ? View.VISIBLE : View.GONE);
            }

        });
    }

    /**
     * The score picks one of three verdicts: 5 and above is healthy, 3 to 4 is common, and
     * anything below 3, including negative values, is unhealthy.
     */
    private void initResultView() {
        int score = entity.getScore(context);
        if (score >= 5) {
            binding.resultLay.result1Tv.setText(R.string.life_habits_health);
        } else if (score >= 3 && score <= 4) {
            binding.resultLay.result1Tv.setText(R.string.life_habits_common);
        } else {
            binding.resultLay.result1Tv.setText(R.string.life_habits_unhealth);
        }
        binding.resultLay.result2Tv.setText(entity.getFrequencyResult(context));
    }

    /**
     * Fills the basic-info card and the BMI report view, then the target card with colour-coded
     * BMI levels, change amount, percentage advice and body icons.
     */
    private void initBasicInfoAndTargetView() {
        binding.infoLay.weightUnitTv.setText(StandardUtil.getWeightExchangeUnit(context));
        binding.infoLay.heightUnitTv.setText(Account.getInstance(context).getHeightUnitStr());
        binding.infoLay.weightTv.setText(StandardUtil.getWeightExchangeValue(context, entity.getCurWeight(), "", (byte) 1) + "");
        // When the length-unit setting equals 1401, the centimetre height is converted to a feet
        // and inches pair shown as feet'inches"; any other setting shows the raw height.
        if (Config.getInstance(this).getIntLengthUnit() == 1401) {
            int[] fit = StandardUtil.ExchangeUnitCmToFeetAndInch(entity.getHeight());
            binding.infoLay.heightTv.setText(fit[0] + "'" + fit[1] + "\"");
        } else {
            binding.infoLay.heightTv.setText(entity.getHeight() + "");
        }
        binding.infoLay.ageTv.setText(TimeUtil.getAgeThroughBirthday(entity.getBirthday()) + "");

        // vals holds the outer ends of the range plus the inner thresholds. With vals {10, 18.5,
        // 24, 28, 40}, vars becomes {18.5, 24, 28} and dimens becomes {"10.0", "40.0"}.
        float[] vals = WeighDataParser.getBMIStandardRange(weightEntity);
        float[] vars = new float[vals.length - 2];
        for (int j = 0; j < vars.length; j++) {
            vars[j] = vals[j + 1];
        }
        ArrayList<Integer> cols = new ArrayList<>();
        for (int i = 0; i < WeighDataParser.StandardSet.BMI.getColor().length; i++) {
            cols.add(WeighDataParser.StandardSet.BMI.getColor()[i]);
        }
        String[] rets = new String[vars.length];
        for (int i = 0; i < vars.length; i++) {
            // The formatted thresholds are reused below: the over-30-percent advice text needs
            // rets[0] and rets[1].
            rets[i] = StandardUtil.getWeightExchangeValueforVer2(this, vars[i], "", (byte) 0);
        }
        int[] bmiLabels = WeighDataParser.StandardSet.BMI.getStandards();
        String[] dimens = new String[]{vals[0] + "", vals[vals.length - 1] + ""};

        float bmi1 = BMIAboutUtil.getBMI(weightEntity.getHeight(), weightEntity.getWeight());
        float bmi2 = BMIAboutUtil.getBMI(targetEntity.getHeight(), targetEntity.getWeight());
        // A level counts how many thresholds the BMI reaches. With vars {18.5, 24, 28} a BMI of 25
        // passes 18.5 and 24 and stops at 28, giving level 2; a BMI under 18.5 gives 0 and one
        // above 28 gives 3.
        int lv1 = 0;
        int lv2 = 0;
        for (int i = 0; i < vars.length; i++) {
            if (bmi1 < vars[i]) {
                break;
            }
            lv1 += 1;
        }

        for (int i = 0; i < vars.length; i++) {
            if (bmi2 < vars[i]) {
                break;
            }
            lv2 += 1;
        }

        int[] advices = WeighDataParser.StandardSet.BMI.getTips();
        // Each level is capped at the last index of the tips array, and the capped level then also
        // indexes bmiLabels and cols.
        lv1 = Math.min(advices.length - 1, lv1);
        lv2 = Math.min(advices.length - 1, lv2);

        binding.infoLay.reportView.setColors(cols);
        // The report view gets the colours first, then the labels, thresholds, current BMI and a
        // face icon for the current level.
        binding.infoLay.reportView.setContent("Weight", dimens, rets, bmiLabels, vars, bmi1, BodyReportStandardUtils.getLevelFaceIcon(WeighDataParser.StandardSet.BMI, lv1), -1);

        binding.infoLay.stateTv.setText(bmiLabels[lv1]);

        // 绘制目标view背景
        Drawable cur = binding.targetLay.bmi1Tv.getBackground();
        Drawable tar = binding.targetLay.bmi2Tv.getBackground();
        // Only GradientDrawable backgrounds are tinted; any other background type keeps its own
        // colour.
        if (cur instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) cur;
            gradientDrawable.setColor(ColorUtils.getColor(context, cols.get(lv1)));
        }
        if (tar instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) tar;
            gradientDrawable.setColor(ColorUtils.getColor(context, cols.get(lv2)));
        }
        binding.targetLay.bmi1Tv.setText(context.getString(R.string.now_weight_info, context.getString(bmiLabels[lv1])));
        binding.targetLay.bmi2Tv.setText(context.getString(R.string.target_weight_info, context.getString(bmiLabels[lv2])));
        // The same triangle bitmap is decoded for each badge and recoloured to that level's
        // colour.
        binding.targetLay.bmi1Iv.setImageBitmap(BitmapUtils.replaceBitmapColor(BitmapFactory.decodeResource(context.getResources(), R.mipmap.hint_trangle), context.getColor(cols.get(lv1))));
        binding.targetLay.bmi2Iv.setImageBitmap(BitmapUtils.replaceBitmapColor(BitmapFactory.decodeResource(context.getResources(), R.mipmap.hint_trangle), context.getColor(cols.get(lv2))));

        binding.targetLay.targetWeightTv.setText(StandardUtil.getWeightExchangeValue(context, entity.getTargetWeight(), "", (byte) 1) + "");
        // A positive difference means losing and a negative one means gaining. Going from 80 to 68
        // gives 12, and 12 / 80 * 100 gives 15 percent, which getZeroFloat then formats.
        float loseWeight = entity.getCurWeight() - entity.getTargetWeight();
        float lossPercent = DecimalFormatUtils.getZeroFloat(Math.abs(loseWeight) / entity.getCurWeight() * 100F);
        // A difference of exactly zero counts as loss here and in the progress text.
        binding.targetLay.lessTitleTv.setText(context.getString(loseWeight >= 0 ? R.string.roleWeightLoss : R.string.roleWeightGain));
        binding.targetLay.perWeightTitleTv.setText(loseWeight >= 0 ? context.getString(R.string.less_weight_percent) : context.getString(R.string.add_weight_percent));
        binding.targetLay.lessWeightTv.setText(StandardUtil.getWeightExchangeValue(context, Math.abs(loseWeight), "", (byte) 1) + "");
        binding.targetLay.perWeightTv.setText(lossPercent + "%");
        //建议文字
        if (lossPercent > 30) {
            binding.targetLay.summary1Tv.setText(context.getString(R.string.weight_recommend_over30_1));
            binding.targetLay.summary2Tv.setText(context.getString(R.string.weight_recommend_over30_2, rets[0], rets[1], rets[0]));
        } else if (lossPercent > 20) {
            binding.targetLay.summary1Tv.setText(context.getString(R.string.weight_recommend_over20_1, lossPercent + "%"));
            binding.targetLay.summary2Tv.setText(context.getString(R.string.weight_recommend_over20_2));
        } else if (lossPercent > 10) {
            binding.targetLay.summary1Tv.setText(context.getString(R.string.weight_recommend_over10_1, lossPercent + "%"));
            binding.targetLay.summary2Tv.setText(context.getString(R.string.weight_recommend_over10_2));
        } else if (lossPercent > 5) {
            binding.targetLay.summary1Tv.setText(context.getString(R.string.weight_recommend_over5_1, lossPercent + "%"));
            binding.targetLay.summary2Tv.setText(context.getString(R.string.weight_recommend_over5_2));
        } else {
            binding.targetLay.summary1Tv.setText(context.getString(R.string.weight_recommend_less5_1, lossPercent + "%"));
            binding.targetLay.summary2Tv.setText(context.getString(R.string.weight_recommend_less5_2));
        }

        // 设置图标
        if (roleInfo.getSex().equals(context.getString(R.string.women))) {
            if (lv1 == 0) {
                //体重低
                binding.targetLay.currentIv.setImageResource(R.mipmap.f_low);
            } else if (lv1 == 1) {
                //健康
                binding.targetLay.currentIv.setImageResource(R.mipmap.f_healthy);
            } else if (lv1 == 2) {
                //超重
                binding.targetLay.currentIv.setImageResource(R.mipmap.f_high);
            } else {
                //肥胖
                binding.targetLay.currentIv.setImageResource(R.mipmap.f_feipang);
            }

            if (lv2 == 0) {
                //体重低
                binding.targetLay.targetIv.setImageResource(R.mipmap.f_low);
            } else if (lv2 == 1) {
                //健康
                binding.targetLay.targetIv.setImageResource(R.mipmap.f_healthy);
            } else if (lv2 == 2) {
                //超重
                binding.targetLay.targetIv.setImageResource(R.mipmap.f_high);
            } else {
                //肥胖
                binding.targetLay.targetIv.setImageResource(R.mipmap.f_feipang);
            }
        } else {
            if (lv1 == 0) {
                //体重低
                binding.targetLay.currentIv.setImageResource(R.mipmap.m_low);
            } else if (lv1 == 1) {
                //健康
                binding.targetLay.currentIv.setImageResource(R.mipmap.m_healthy);
            } else if (lv1 == 2) {
                //超重
                binding.targetLay.currentIv.setImageResource(R.mipmap.m_high);
            } else if (lv1 == 3) {
                //肥胖
                binding.targetLay.currentIv.setImageResource(R.mipmap.m_feipang);
            } else {
                //中度肥胖
                binding.targetLay.currentIv.setImageResource(R.mipmap.m_zhongdu);
            }

            if (lv2 == 0) {
                //体重低
                binding.targetLay.targetIv.setImageResource(R.mipmap.m_low);
            } else if (lv2 == 1) {
                //健康
                binding.targetLay.targetIv.setImageResource(R.mipmap.m_healthy);
            } else if (lv2 == 2) {
                //超重
                binding.targetLay.targetIv.setImageResource(R.mipmap.m_high);
            } else if (lv2 == 3) {
                //肥胖
                binding.targetLay.targetIv.setImageResource(R.mipmap.m_feipang);
            } else {
                //中度肥胖
                binding.targetLay.targetIv.setImageResource(R.mipmap.m_zhongdu);
            }
        }
    }

    /**
     * Shows the food preference, the number of chosen exercise days and the same calorie cap as
     * initData, cut to a whole number.
     */
    private void initFoodView() {
        // The combined type option is shown as a fixed combined label; any other type is shown as
        // stored.
        String type = entity.getType().equals(context.getString(R.string.question_type_content3)) ? "中西餐" : entity.getType();
        binding.foodLay.preferenceTv.setText(type);
        binding.foodLay.exerciseNumTv.setText(context.getString(R.string.weekly_exercise_num, entity.getDays().size() + ""));
        binding.foodLay.foodNumTv.setText(context.getString(R.string.recommned_calories_num, (int) DecimalFormatUtils.getZeroFloat(CaloryHelper.calculateCalories(context, weightEntity, roleInfo) - entity.getConfidence()) + ""));
    }

    /**
     * Estimates the plan length, writes the end-date sentence and feeds the trend chart a
     * four-point projection.
     */
    private void initProgressView() {
        float loseWeight = entity.getCurWeight() - entity.getTargetWeight();
        // 计划天数
        int time = (int) (Math.abs(loseWeight) * 3580.0F * 2.0F / entity.getConfidence());
        // The same end date is formatted twice: a month-day form for the sentence and a full
        // year/month/day form for the end label.
        String endDate = TimeUtil.formatTime(TimeUtil.getData(TimeUtil.addDay(TimeUtil.getCurDate(), time)), "MM月dd日");
        String endDate2 = TimeUtil.formatTime(TimeUtil.getData(TimeUtil.addDay(TimeUtil.getCurDate(), time)), "yyyy/MM/dd");
        String action = loseWeight < 0 ? context.getString(R.string.roleWeightGain) : context.getString(R.string.roleWeightLoss);
        binding.progressLay.planTv.setText(context.getString(R.string.your_progress_will, endDate, action, StandardUtil.getWeightExchangeValue(context, Math.abs(loseWeight), "", (byte) 1) + "", StandardUtil.getWeightExchangeUnit(context)));

        // The points sit at 0, 25, 65 and 100 percent of both the days and the weight change. From
        // 80 to 68 over 71 days this gives 80 today, 77 at day 17, 72.2 at day 46 and 68 at day
        // 71.
        List<Unit> units = new ArrayList<>();
        units.add(new Unit(entity.getCurWeight(), TimeUtil.getCurDate(), entity.getCurWeight() + ""));
        units.add(new Unit((float) (entity.getCurWeight() - loseWeight * 0.25), TimeUtil.addDay(TimeUtil.getCurDate(), (int) (time * 0.25)), (entity.getCurWeight() - loseWeight * 0.25) + ""));
        units.add(new Unit((float) (entity.getCurWeight() - loseWeight * 0.65), TimeUtil.addDay(TimeUtil.getCurDate(), (int) (time * 0.65)), (entity.getCurWeight() - loseWeight * 0.65) + ""));
        units.add(new Unit(entity.getTargetWeight(), TimeUtil.addDay(TimeUtil.getCurDate(), time), entity.getTargetWeight() + ""));
        binding.progressLay.trendView.feedWithAnim(units, "weight");
        // The date section runs from the first to the last point, covering the whole projection.
        binding.progressLay.trendView.setDateSection(0, units.size() - 1);
        binding.progressLay.endDateTv.setText(endDate2);
    }

    /**
     * Visibility is read from VipManager rather than from stateInfo, which supplies only the
     * product list; each call sets the listeners again and attaches a new adapter.
     */
    private void initVipView(VipViewModel.VipStateInfo stateInfo) {
        final boolean isVip = VipManager.getInstance(context).isVipValid();
        binding.nextTv.setVisibility(isVip ? View.VISIBLE : View.GONE);
        binding.vipLay.getRoot().setVisibility(isVip ? View.GONE : View.VISIBLE);

        // 隐私政策
        boolean checked = mVipViewModel.isVipPrivacyRead();
        updatePrivacyCheckBox(binding.vipLay.vipPrivacyReadCheckBox, checked);

        binding.vipLay.privacyCheckView.setOnClickListener(v -> {
            // Tapping flips the flag and redraws from the stored value, so the image follows the
            // view model.
            mVipViewModel.setVipPrivacyRead(!mVipViewModel.isVipPrivacyRead());
            updatePrivacyCheckBox(binding.vipLay.vipPrivacyReadCheckBox, mVipViewModel.isVipPrivacyRead());
        });

        String privacyTitle = getString(R.string.vip_privacy);
        String tips = getString(R.string.vip_privacy_tips, privacyTitle);
        SpannableStringBuilder spBuilder = new SpannableStringBuilder();
        spBuilder.append(tips);

        // The link covers only the first place where the title appears inside the tips text; if
        // the title is not found, the tips are shown as plain text.
        if (!TextUtils.isEmpty(tips) && !TextUtils.isEmpty(privacyTitle)) {
            int start = tips.indexOf(privacyTitle);
            if (start >= 0) {
                ClickableSpan clickSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The link text gets a fixed colour and no underline, replacing the
                        // default link styling.
                        ds.setColor(0xFFF5525D);
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        toPrivacyPage();
                    }
                };
                spBuilder.setSpan(clickSpan, start, start + privacyTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.vipLay.vipPrivacyTips.setMovementMethod(LinkMovementMethod.getInstance());
        binding.vipLay.vipPrivacyTips.setText(spBuilder);

        // The button label shows the selected product's price and is refreshed whenever the
        // adapter reports a new selection.
        binding.vipLay.vipBuyBt.setText(getString(R.string.to_buy_vip, mVipViewModel.getSelectedPrice()));

        binding.vipLay.vipBuyBt.setOnClickListener(v -> {
            toBuyVip();
        });

        binding.vipLay.vipProductList.setLayoutManager(new LinearLayoutManager(SolutionActivity.this, LinearLayoutManager.HORIZONTAL, false));
        binding.vipLay.vipProductList.setAdapter(new VipProductAdapter(stateInfo.mVipProducts, new VipProductAdapter.OpCallback() {
            @Override
            public void onSelected(VipProductInfo productInfo) {
                mVipViewModel.setSelectedVipProduct(productInfo);
                binding.vipLay.vipBuyBt.setText(getString(R.string.to_buy_vip, mVipViewModel.getSelectedPrice()));
            }
        }));
    }

    /**
     * The purchase goes ahead only once the privacy flag is set and a product is selected, checked
     * in that order, and each failure shows its own toast.
     */
    private void toBuyVip() {
        if (!mVipViewModel.isVipPrivacyRead()) {
            Toast.makeText(SolutionActivity.this, R.string.vip_privacy_tips_2, Toast.LENGTH_SHORT).show();
            return;
        }
        VipProductInfo selectProduct = mVipViewModel.getSelectedVipProduct();
        if (selectProduct == null) {
            Toast.makeText(SolutionActivity.this, R.string.vip_product_select_tips, Toast.LENGTH_SHORT).show();
            return;
        }
        mVipViewModel.toBuyVip(SolutionActivity.this);
    }

    /**
     * Opens the VIP agreement page in the in-app browser, with a localized title.
     */
    private void toPrivacyPage() {
        String url = "https://www.vendor.example/license/member.html";
        WebBrowerActivity.startWebBrowerActivity(SolutionActivity.this, url, getString(R.string.vip_privacy_title), -1);
    }

    /**
     * Swaps between the selected and normal checkbox images; the ImageView acts as the checkbox.
     */
    private void updatePrivacyCheckBox(ImageView checkBox, boolean selected) {
        checkBox.setImageResource(selected ? R.mipmap.check_box_sel_2 : R.mipmap.check_box_nor_2);
    }

    @Override
    protected void onDestroy() {
        // quitSafely stops the looper once messages that are already due have run; this happens
        // before the superclass teardown.
        if (mAsyncThread != null) {
            mAsyncThread.quitSafely();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
