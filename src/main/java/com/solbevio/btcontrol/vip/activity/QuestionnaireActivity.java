/*
 * Runs a multi-page questionnaire inside one activity. It covers meal habits, meal counts,
 * exercise days, body data and a confidence choice, and it works by showing one sub-layout of a
 * single view binding at a time while the integer step moves from 0 to 10. Each init*View method
 * sets step, hides every page through hideAllView, restyles the header through
 * initTopAndBackground and wires that page's listeners. Option taps go through updateTextView,
 * which toggles styling, writes answers into the shared QuestionnaireEntity through the two
 * updateEntity overloads and decides whether the shared next button is enabled. The back arrow
 * lowers step and rebuilds the earlier page from the stored answers and selection lists. The last
 * page types out a fixed text on the main handler, then opens SolutionActivity with the entity and
 * role and closes this screen.
 */
package com.solbevio.btcontrol.vip.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityQuestionMainBinding;
import com.solbevio.btcontrol.vip.bean.QuestionnaireEntity;
import com.solbevio.btcontrol.vip.dialog.QuestionAgeDialog;
import com.solbevio.btcontrol.vip.dialog.QuestionAgeTipsDialog;
import com.solbevio.btcontrol.vip.dialog.QuestionHeightDialog;
import com.solbevio.btcontrol.vip.dialog.QuestionTargetWeightDialog;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.activity.SimpleActivity;
import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.ResourceStreamLoader;

import java.util.LinkedList;
import java.util.List;

public class QuestionnaireActivity extends SimpleActivity {
    private static final String TAG = "QuestionnaireActivity";
    /**
     * Held statically, so the drawable is not tied to one activity instance. startBuildAnimation
     * stops any previous drawable before replacing it, and stopBuildAnimation stops it and sets it
     * to null.
     */
    private static APNGDrawable apngDrawable;
    private Context context;

    private ActivityQuestionMainBinding binding;

    /**
     * Background thread that is started in onCreate and quit in onDestroy; mAsyncHandler posts to
     * its looper, while mMainHandler runs the build-page typing on the UI thread.
     */
    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Every page method assigns this before it calls initTopAndBackground, enableNext, disableNext
     * or initTextView, since all of them branch on its value.
     */
    private int step = 0;//0:初始引导页，1:饮食习惯，2:饮食类型,3:不爱吃的食物，4:不健康的饮食方式，5:饮食数量，6:运动频率，7:运动日，8:个人信息，9:信心，10:计划构建

    private int unSelColor = 0xA61D1D1F;//问卷未选中选项文字颜色
    private int selColor = 0xFF1D1D1F;//问卷选中选项文字颜色
    /**
     * Text colour for the selected confidence card; updateConfidenceView first returns every card
     * to selColor and unSelColor.
     */
    private int whiteColor = 0xFFFFFFFF;

    /**
     * Multi-select answers keyed by each option's displayed text. updateTextView adds the text on
     * the first tap and removes it on the second, and the exclusive options clear these lists.
     */
    private List<String> dislikeList = new LinkedList<>();//不喜欢的食物
    private List<String> badList = new LinkedList<>();//经常发生的不健康饮食
    private List<String> daysList = new LinkedList<>();//运动日

    /**
     * Collects every answer across the pages and is handed whole to SolutionActivity when the
     * build page ends.
     */
    private QuestionnaireEntity questionnaireEntity;//问卷数据

    /**
     * Main role of the account; it seeds the page-8 prefill, and the height and age pickers write
     * new values back into it.
     */
    private RoleInfo roleInfo;
    private Account account;


    private QuestionAgeDialog questionAgeDialog;
    private QuestionHeightDialog questionHeightDialog;

    private String fullBuildText;//构建中逐字显示的文字

    private AnimatorSet startAnimator;//首页动画

    /**
     * Number of characters of fullBuildText now shown, from 0 up to its full length;
     * stopBuildAnimation resets it to 0 only when an APNG drawable is active.
     */
    private int buildIndex = 0; // 追踪当前文字索引
    /**
     * Built on the first startBuildAnimation call and reused after that; removing it from
     * mMainHandler is how the typing is stopped.
     */
    private Runnable buildRunnable; // 定时任务引用

    /**
     * Working copies for the personal-info page. They seed the pickers and weight dialogs and feed
     * the currentWeight > targetWeight check, while the entity receives their string forms through
     * updateEntity(cons, type).
     */
    private String birthday;//生日

    private int height;//身高

    private float currentWeight = 0;//当前体重

    private float targetWeight = 0;//目标体重

    /**
     * Trimmed text of the free-form dislike input, kept across page visits; initDislikeView puts
     * it back into the field and initBuildView puts it in place of the "other" option.
     */
    private String otherFood = "";
    /**
     * Starts this screen from any activity with no extras, so every answer field begins empty for
     * each new instance.
     */
    public static void toActivity(Activity activity) {
        activity.startActivity(new Intent(activity,QuestionnaireActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;

        // Inflated without a parent and set as the whole content view; every questionnaire page is
        // a child layout reached through this binding.
        binding = ActivityQuestionMainBinding.inflate(getLayoutInflater(),null,false);
        setContentView(binding.getRoot());


        // The HandlerThread has to be started before getLooper() can return its looper, which is
        // why start() comes before mAsyncHandler is created.
        mAsyncThread = new HandlerThread(TAG + "-Async");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());

        ScreenUtils.setupStatusBarStub(this,R.id.status_bar_stub);
        questionnaireEntity = new QuestionnaireEntity();
        // Only the main role may take the questionnaire. finish() only asks for the screen to
        // close, so execution carries on below and the start page is still built.
        roleInfo = Account.getInstance(context).getMainRoleInfo();
        if(roleInfo == null){

            showToast("该功能只针对主账号开放");
            finish();
        }
        account = Account.getInstance(context);
        // Five string resources joined with newline separators; the build page reveals this text
        // one character at a time.
        fullBuildText = context.getString(R.string.question_building1) +"\n" +
                context.getString(R.string.question_building2)+"\n" +
                context.getString(R.string.question_building3)+"\n" +
                context.getString(R.string.question_building4)+"\n" +
                context.getString(R.string.question_building5);
        // Page 0 comes first, and its setup also registers the back, cancel and next listeners
        // that all later pages use.
        initStartView();
    }

    @Override
    protected void onDestroy() {
        // Cancels the start pulse and the build typing, which removes the pending runnable from
        // the main looper, before the worker thread is quit, so no queued typing step runs after
        // destruction.
        stopInitAnimation();
        stopBuildAnimation();
        mAsyncThread.quit();

        super.onDestroy();
    }

    @Override
    public void onFinish(View v) {
        super.onFinish(v);
    }
    /**
     * Switches between three header looks by step: the start page at step 0 or below, pages 1 to 7
     * with a tall themed header that content overlaps through a negative margin, and pages 8 and
     * up with a white background and a compact header.
     */
    private void initTopAndBackground(){
        if(binding != null){
            ScreenUtils.getScreenHeight(context);

            // A 305dp header with a -123dp bottom margin makes the content below begin 182dp from
            // the header's top, over its lower part.
            if(step <= 0){
                binding.backImg.setImageResource(R.mipmap.global_operation_common_back_icon);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.themeLl.getLayoutParams();
                layoutParams.setMargins(0,0,0,-ViewUtil.dip2px(123f));
                layoutParams.height = ViewUtil.dip2px(context,305f);
                binding.themeLl.setLayoutParams(layoutParams);
                binding.containerLayout.setBackgroundResource(R.drawable.ques_init_bg);
                binding.themeLl.setBackgroundResource(android.R.color.transparent);
            }

            // A 348dp header with a -143dp margin makes the content begin 205dp down, over the
            // themed background image.
            if(step >= 1 && step <= 7){
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.themeLl.getLayoutParams();
                layoutParams.height = ViewUtil.dip2px(context,348f);
                layoutParams.setMargins(0,0,0,-ViewUtil.dip2px(143f));
                binding.themeLl.setLayoutParams(layoutParams);
                binding.backImg.setImageResource(R.mipmap.questionnaire_back_icon);
                binding.containerLayout.setBackgroundColor(0xFFFEDF93);
                binding.themeLl.setBackgroundResource(R.mipmap.questionnaire_top_bg);
            }

            // The header shrinks to the status bar plus 44dp with no overlap; initBuildView
            // subtracts the same two heights when it sizes the build page.
            if(step >= 8){
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.themeLl.getLayoutParams();
                layoutParams.setMargins(0,0,0,0);
                layoutParams.height = ScreenUtils.getStatusBarHeight(context) + ViewUtil.dip2px(44f);
                binding.themeLl.setLayoutParams(layoutParams);
                binding.backImg.setImageResource(R.mipmap.global_operation_common_back_icon);
                binding.containerLayout.setBackgroundColor(0xFFFFFFFF);
                binding.themeLl.setBackgroundResource(android.R.color.transparent);
            }


        }
    }
    /**
     * Shows the shared button fully opaque and clickable. The label is wifi_binding_wifi_next for
     * steps below 7 and the sure string from step 7 on, so the exercise-day page already shows the
     * confirm wording.
     */
    private void enableNext(){
        binding.nextTv.setVisibility(View.VISIBLE);
        binding.nextTv.setAlpha(1f);
        binding.nextTv.setEnabled(true);
        if(step < 7){
            binding.nextTv.setText(context.getString(R.string.wifi_binding_wifi_next));
        }else{
            binding.nextTv.setText(context.getString(R.string.sure));
        }
    }
    /**
     * Labels the button the same way as enableNext, but at 20% alpha and disabled, so the button
     * keeps its place while the page has no valid answer; a disabled view gets no click callbacks.
     */
    private void disableNext(){
        binding.nextTv.setVisibility(View.VISIBLE);
        binding.nextTv.setAlpha(0.2f);
        binding.nextTv.setEnabled(false);
        if(step < 7){
            binding.nextTv.setText(context.getString(R.string.wifi_binding_wifi_next));
        }else{
            binding.nextTv.setText(context.getString(R.string.sure));
        }

    }
    /**
     * Pages 0, 8, 9 and 10 hide the shared button; pages 8 and 9 use their own sure buttons
     * instead.
     */
    private void hideNext(){
        binding.nextTv.setVisibility(View.GONE);
    }

    /**
     * Stores the tapped option's text according to the current step. Steps 1, 2 and 6 store the
     * text itself, steps 3, 4 and 7 store the whole selection list instead of the tapped item, and
     * step 9 parses the text as an integer, which throws NumberFormatException on non-numeric
     * text. Steps 5 and 8 change nothing here, because their values come through the two-argument
     * overload.
     */
    private void updateEntity(String cons){
        if(step == 1){
            //饮食习惯
            questionnaireEntity.setDaily(cons);
        }else if(step ==  2){
            //饮食类型
            questionnaireEntity.setType(cons);
        }else if(step ==  3){
            //不爱吃的
            questionnaireEntity.setDislike(dislikeList);
        }else if(step ==  4){
            //不健康的饮食
            questionnaireEntity.setBad(badList);
        }else if(step ==  6){
            //运动频率
            questionnaireEntity.setFrequency(cons);
        }else if(step ==  7){
            //运动日
            questionnaireEntity.setDays(daysList);
        }else if(step ==  9){
            //信心
            questionnaireEntity.setConfidence(Integer.parseInt(cons));
        }
    }
    /**
     * Handles pages that have several fields. On step 5, type 1 goes to setBreakNum, 2 to
     * setLunchNum and any other value to setDinnerNum. On step 8, 1 is the height (int), 2 the
     * birthday (string), 3 the current weight and any other value the target weight (floats).
     * Other steps change nothing. Callers build cons from numbers: for example 62.5f + "" gives
     * "62.5", which parses back to 62.5f.
     */
    private void updateEntity(String cons,int type){
        if(step ==  5){
            //饮食次数

                if(type == 1){
                    questionnaireEntity.setBreakNum(Integer.parseInt(cons));
                }else if(type == 2){
                    questionnaireEntity.setLunchNum(Integer.parseInt(cons));
                }else{
                    questionnaireEntity.setDinnerNum(Integer.parseInt(cons));
                }
        }

        if(step ==  8){

            if(type == 1){
                //身高
                questionnaireEntity.setHeight(Integer.parseInt(cons));
            }else if(type == 2){
                questionnaireEntity.setBirthday(cons);
                //生日
            }else if(type == 3){
                questionnaireEntity.setCurWeight(Float.parseFloat(cons));
                //当前体重
            }else{
                questionnaireEntity.setTargetWeight(Float.parseFloat(cons));
                //目标体重
            }
        }
    }

    /**
     * Resets to page 0 and hides the shared button. initTopAndBackground runs before step is set
     * to 0, and both callers (onCreate, and back from step 1) already have step at 0.
     * setOnClickListener replaces earlier listeners, so coming back here does not stack handlers.
     */
    private void initStartView(){
        initTopAndBackground();
        hideAllView();
        step = 0;
        hideNext();
        binding.startLay.getRoot().setVisibility(View.VISIBLE);
        binding.startLay.itemPoint1.setColor(0x4DFFFFFF);
        binding.startLay.itemPoint.setColor(0xFFFFFFFF);
        binding.startLay.startBtn.setOnClickListener(v->{
            stopInitAnimation();
            initDailyView();
        });
        // Back navigation lowers step and rebuilds that page from the saved answers; at step 0 the
        // screen closes.
        binding.backImg.setOnClickListener(v->{
            if(step > 0){
                step --;
                if(step == 0){
                    initStartView();
                }else if(step == 1){
                    initDailyView();
                }else if(step == 2){
                    initTypeView();
                }else if(step == 3){
                    initDislikeView();
                }else if(step == 4){
                    initBadView();
                }else if(step == 5){
                    initFoodNumView();
                }else if(step == 6){
                    initFrequencyView();
                }else if(step == 7){
                    initExerciseDayView();
                }else if(step == 8){
                    initUsrInfoView();
                }else if(step == 9){
                    // Leaving the build page (step 10 to 9) removes the pending typing runnable
                    // and resets buildIndex, so SolutionActivity is not opened after the user has
                    // gone back.
                    stopBuildAnimation();
                    initConfidenceView();
                }else{
                    finish();

                }
            }else{
                finish();
            }
        });
        binding.startLay.cancelBtn.setOnClickListener(v->{
            finish();
        });

        // The shared button only moves pages 1 to 7 forward; pages 8 and 9 move on through their
        // own sure buttons.
        binding.nextTv.setOnClickListener(v->{
            if(step ==  1){
                initTypeView();
            }else if(step ==  2){
                initDislikeView();
            }else if(step ==  3){
                initBadView();
            }else if(step ==  4){
                initFoodNumView();
            }else if(step ==  5){
                initFrequencyView();
            }else if(step ==  6){
                initExerciseDayView();
            }else if(step ==  7){
                initUsrInfoView();
            }
        });

        // Started last, so the pulse runs once page 0 is visible; startInitAnimation creates
        // nothing if an animation already exists.
        startInitAnimation();
    }
    /**
     * Pulses itemPoint1 by scaling both axes from 0.54 to full size over 3000 ms, restarting
     * without end on an accelerating curve; the duration set on the AnimatorSet overrides the
     * children's. startAnimator also serves as a running flag, so a second call while it is
     * non-null does nothing.
     */
    private void startInitAnimation(){
        if(binding != null && !isFinishing() && !isDestroyed()){
            if(startAnimator == null){
                float startRatio = 0.54f;
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(binding.startLay.itemPoint1, "scaleX",startRatio, 1f);
                animator1.setRepeatCount(ObjectAnimator.INFINITE);
                animator1.setRepeatMode(ObjectAnimator.RESTART);
                animator1.setInterpolator(new AccelerateInterpolator());
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(binding.startLay.itemPoint1, "scaleY", startRatio,1f);
                animator2.setRepeatCount(ObjectAnimator.INFINITE);
                animator2.setRepeatMode(ObjectAnimator.RESTART);
                animator2.setInterpolator(new AccelerateInterpolator());

                startAnimator = new AnimatorSet();
                startAnimator.playTogether(animator1,animator2);
                startAnimator.setDuration(3000);
                startAnimator.start();
            }

        }
    }
    /**
     * Cancelling the set ends the endless repeat, and setting startAnimator to null lets
     * startInitAnimation build a new one when page 0 is shown again.
     */
    private void stopInitAnimation(){
        if(binding != null && startAnimator != null){
            startAnimator.cancel();
            startAnimator = null;
        }
    }

    /**
     * Single-choice page. With no stored answer every option is reset and next is locked. With an
     * answer, next is enabled and the options keep their earlier styling, because hideAllView only
     * changes visibility.
     */
    private void initDailyView(){
        step = 1;
        hideAllView();
        initTopAndBackground();
        binding.dailyLay.getRoot().setVisibility(View.VISIBLE);
        if(questionnaireEntity.getDaily() == null || questionnaireEntity.getDaily().isEmpty()){
            initTextView();
            disableNext();
        }else{
            enableNext();
        }

        // All three options are reset before the tapped one is styled, so only one looks selected;
        // updateTextView then stores its text as the daily answer.
        binding.dailyLay.daily1Tv.setOnClickListener(v->{
            initTextView();
            updateTextView((TextView) v);
        });
        binding.dailyLay.daily2Tv.setOnClickListener(v->{
            initTextView();
            updateTextView((TextView) v);
        });
        binding.dailyLay.daily3Tv.setOnClickListener(v->{
            initTextView();
            updateTextView((TextView) v);


        });
    }
    /**
     * Follows the same single-choice flow as the daily page; each listener writes the type
     * directly, and updateTextView writes the same text again through updateEntity.
     */
    private void initTypeView(){
        step = 2;
        hideAllView();
        initTopAndBackground();
        binding.typeLay.getRoot().setVisibility(View.VISIBLE);
        if(questionnaireEntity.getType() == null || questionnaireEntity.getType().isEmpty()){
            initTextView();
            disableNext();
        }else{
            enableNext();
        }

        binding.typeLay.type1Tv.setOnClickListener(v->{
            questionnaireEntity.setType(binding.typeLay.type1Tv.getText().toString());
            initTextView();
            updateTextView((TextView) v);
        });
        binding.typeLay.type2Tv.setOnClickListener(v->{
            questionnaireEntity.setType(binding.typeLay.type2Tv.getText().toString());
            initTextView();
            updateTextView((TextView) v);
        });
        binding.typeLay.type3Tv.setOnClickListener(v->{
            questionnaireEntity.setType(binding.typeLay.type3Tv.getText().toString());
            initTextView();
            updateTextView((TextView) v);
        });
    }
    /**
     * Multi-select page. The entity's dislike answer is set from dislikeList before the emptiness
     * check, so next is enabled whenever choices from an earlier visit remain.
     */
    private void initDislikeView(){
        step = 3;
        hideAllView();
        initTopAndBackground();
        binding.dislikeLay.getRoot().setVisibility(View.VISIBLE);
        questionnaireEntity.setDislike(dislikeList);
        if(questionnaireEntity.getDislike() == null || questionnaireEntity.getDislike().isEmpty()){
            initTextView();
            disableNext();
        }else{
            enableNext();
        }
        // Restores the typed other-food text; whether the field is visible depends on initTextView
        // and updateTextView.
        binding.dislikeLay.otherTv.setText(otherFood);
        // Plain options toggle in and out of dislikeList through updateTextView, which also drops
        // the exclusive dislike13Tv option if it was selected.
        binding.dislikeLay.dislike1Tv.setOnClickListener(v->{
            updateTextView((TextView) v);
        });
        binding.dislikeLay.dislike2Tv.setOnClickListener(v->{
            updateTextView((TextView) v);
        });
        binding.dislikeLay.dislike3Tv.setOnClickListener(v->{
            updateTextView((TextView) v);
        });
        binding.dislikeLay.dislike4Tv.setOnClickListener(v->{
            updateTextView((TextView) v);
        });
        binding.dislikeLay.dislike5Tv.setOnClickListener(v->{
            updateTextView((TextView) v);
        });
        binding.dislikeLay.dislike6Tv.setOnClickListener(v->{
            updateTextView((TextView) v);
        });
        binding.dislikeLay.dislike7Tv.setOnClickListener(v->{
            updateTextView((TextView) v);
        });
        binding.dislikeLay.dislike8Tv.setOnClickListener(v->{
            updateTextView((TextView) v);
        });
        binding.dislikeLay.dislike9Tv.setOnClickListener(v->{
            updateTextView((TextView) v);
        });
        binding.dislikeLay.dislike10Tv.setOnClickListener(v->{
            updateTextView((TextView) v);
        });
        binding.dislikeLay.dislike11Tv.setOnClickListener(v->{
            updateTextView((TextView) v);
        });
        binding.dislikeLay.dislike12Tv.setOnClickListener(v->{
            updateTextView((TextView) v);
        });
        // If it holds any choice, the list is cleared; because this option alone still makes it
        // non-empty, tapping it again clears and re-adds it, so it stays selected instead of
        // toggling off.
        binding.dislikeLay.dislike13Tv.setOnClickListener(v->{
            //完全不受影响，点选的时候，其他所有选项被清空；当选中后，再选其他项后，该项会被清空

            if(!dislikeList.isEmpty()){
                initTextView();
                dislikeList.clear();
            }
            updateTextView((TextView) v);
        });
        // Toggling this option also shows or hides otherTv inside updateTextView; hiding the field
        // does not clear otherFood.
        binding.dislikeLay.dislike14Tv.setOnClickListener(v->{
            //其他不爱吃的（选中展示一个输入框），内容选填。
            updateTextView((TextView) v);
        });

        // Mirrors the trimmed input into otherFood on every edit; the list only holds the option
        // label, and initBuildView puts this text in its place at the end.
        binding.dislikeLay.otherTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String otherStr = s.toString().trim();
                otherFood = otherStr;
            }
        });
    }
    /**
     * Multi-select page with bad5Tv as the exclusive choice; unlike the dislike page, the entity
     * is not set from badList here, so next depends on what an earlier tap stored.
     */
    private void initBadView(){
        step = 4;
        hideAllView();
        initTopAndBackground();
        binding.badLay.getRoot().setVisibility(View.VISIBLE);
        if(questionnaireEntity.getBad() == null || questionnaireEntity.getBad().isEmpty()){
            initTextView();
            disableNext();
        }else{
            enableNext();
        }

        binding.badLay.bad1Tv.setOnClickListener(v->{
            updateTextView((TextView) v);
        });
        binding.badLay.bad2Tv.setOnClickListener(v->{
            updateTextView((TextView) v);
        });
        binding.badLay.bad3Tv.setOnClickListener(v->{
            updateTextView((TextView) v);
        });
        binding.badLay.bad4Tv.setOnClickListener(v->{
            updateTextView((TextView) v);
        });
        // Same clear-then-add rule as dislike13Tv, so a second tap keeps this option selected.
        // updateTextView recognises the option only by its text matching the all_not_contain
        // string.
        binding.badLay.bad5Tv.setOnClickListener(v->{
            //完全不受影响，点选的时候，其他所有选项被清空；当选中后，再选其他项后，该项会被清空
            if(!badList.isEmpty()){
                initTextView();
                badList.clear();
            }
            updateTextView((TextView) v);
        });
    }
    private void initFoodNumView(){
        // Three separate single-choice rows with counts 1 to 4, stored through updateEntity(cons,
        // type) with types 1, 2 and 3.
        step = 5;

        hideAllView();
        initTopAndBackground();
        binding.numLay.getRoot().setVisibility(View.VISIBLE);
        // The page counts as answered only when all three counts are set, with 0 meaning unset.
        // With no breakfast count all three rows are reset; next stays locked until all are set.
        if(questionnaireEntity.getBreakNum() == 0){
            initBreakfastNumView();
            initLunchNumView();
            initDinnerNumView();
            disableNext();
        }else if(questionnaireEntity.getLunchNum() <= 0 || questionnaireEntity.getDinnerNum() <= 0){
            disableNext();
        }else{
            enableNext();
        }

        // Each tap resets only its own row and stores the count before updateTextView runs, so the
        // step-5 check there sees the new value; for example, after bnum2 and lnum1 with no dinner
        // count, next stays disabled.
        binding.numLay.bnum1Tv.setOnClickListener(v->{
            initBreakfastNumView();
            updateEntity("1",1);
            updateTextView((TextView) v);
        });
        binding.numLay.bnum2Tv.setOnClickListener(v->{
            initBreakfastNumView();
            updateEntity("2",1);
            updateTextView((TextView) v);
        });
        binding.numLay.bnum3Tv.setOnClickListener(v->{
            initBreakfastNumView();
            updateEntity("3",1);
            updateTextView((TextView) v);
        });
        binding.numLay.bnum4Tv.setOnClickListener(v->{
            initBreakfastNumView();
            updateEntity("4",1);
            updateTextView((TextView) v);
        });
        binding.numLay.lnum1Tv.setOnClickListener(v->{
            initLunchNumView();
            updateEntity("1",2);
            updateTextView((TextView) v);
        });
        binding.numLay.lnum2Tv.setOnClickListener(v->{
            initLunchNumView();
            updateEntity("2",2);
            updateTextView((TextView) v);
        });
        binding.numLay.lnum3Tv.setOnClickListener(v->{
            initLunchNumView();
            updateEntity("3",2);
            updateTextView((TextView) v);
        });
        binding.numLay.lnum4Tv.setOnClickListener(v->{
            initLunchNumView();
            updateEntity("4",2);
            updateTextView((TextView) v);
        });
        binding.numLay.dnum1Tv.setOnClickListener(v->{
            initDinnerNumView();
            updateEntity("1",3);
            updateTextView((TextView) v);


        });
        binding.numLay.dnum2Tv.setOnClickListener(v->{
            initDinnerNumView();
            updateEntity("2",3);
            updateTextView((TextView) v);


        });
        binding.numLay.dnum3Tv.setOnClickListener(v->{
            initDinnerNumView();
            updateEntity("3",3);
            updateTextView((TextView) v);


        });
        binding.numLay.dnum4Tv.setOnClickListener(v->{
            initDinnerNumView();
            updateEntity("4",3);
            updateTextView((TextView) v);


        });
    }
    /**
     * Single-choice page following the daily-page pattern; the selected text becomes the frequency
     * answer.
     */
    private void initFrequencyView(){
        step = 6;
        hideAllView();
        initTopAndBackground();
        binding.freqLay.getRoot().setVisibility(View.VISIBLE);
        if(questionnaireEntity.getFrequency() == null || questionnaireEntity.getFrequency().isEmpty()){
            initTextView();
            disableNext();
        }else{
            enableNext();
        }


        binding.freqLay.frequency1Tv.setOnClickListener(v->{
            initTextView();
            updateTextView((TextView) v);
        });
        binding.freqLay.frequency2Tv.setOnClickListener(v->{
            initTextView();
            updateTextView((TextView) v);
        });
        binding.freqLay.frequency3Tv.setOnClickListener(v->{
            initTextView();
            updateTextView((TextView) v);
        });
        binding.freqLay.frequency4Tv.setOnClickListener(v->{
            initTextView();
            updateTextView((TextView) v);

        });
    }
    /**
     * Multi-select day page with no exclusive option. initTextView has no branch for step 7, so
     * earlier selections keep their styling, and the shared button reads as the sure label because
     * step is 7.
     */
    private void initExerciseDayView(){
        step = 7;
        hideAllView();
        initTopAndBackground();
        binding.dayLay.getRoot().setVisibility(View.VISIBLE);
        if(questionnaireEntity.getDays() == null || questionnaireEntity.getDays().size() <= 0){
            disableNext();
        }else{
            enableNext();
        }
        // Each day option toggles its text in daysList; updateTextView then stores the list and
        // checks next again.
        binding.dayLay.day1Tv.setOnClickListener(v->{
            updateTextView((TextView) v);
        });
        binding.dayLay.day2Tv.setOnClickListener(v->{
            updateTextView((TextView) v);

        });
        binding.dayLay.day3Tv.setOnClickListener(v->{
            updateTextView((TextView) v);

        });
        binding.dayLay.day4Tv.setOnClickListener(v->{
            updateTextView((TextView) v);

        });
        binding.dayLay.day5Tv.setOnClickListener(v->{
            updateTextView((TextView) v);

        });
        binding.dayLay.day6Tv.setOnClickListener(v->{
            updateTextView((TextView) v);

        });
        binding.dayLay.day7Tv.setOnClickListener(v->{
            updateTextView((TextView) v);


        });
    }

    /**
     * Personal-info page. The prefill from roleInfo and the weight database runs only while the
     * entity's current weight is 0, so coming back from the confidence page keeps the values
     * chosen here. The target check below and the dialog listeners run on every visit.
     */
    private void initUsrInfoView(){
        step = 8;
        hideAllView();
        initTopAndBackground();
        hideNext();
        binding.usrLay.getRoot().setVisibility(View.VISIBLE);
        if(questionnaireEntity.getCurWeight() == 0){
            height = roleInfo.getHeight();
            this.birthday = roleInfo.getBirthday();
            targetWeight = roleInfo.getWeight_goal();
            // Latest saved weight record for this role, or null when there is none; it decides
            // whether a current weight is shown or the placeholder appears.
            WeightEntity weightEntity = WeightDataDB.getInstance(context).findLastRoleDataByRoleId(roleInfo);

            binding.usrLay.heightUnitTv.setText(account.getHeightUnitStr());
            binding.usrLay.currentUnitTv.setText(StandardUtil.getWeightExchangeUnit(context));
            binding.usrLay.targetUnitTv.setText(StandardUtil.getWeightExchangeUnit(context));
            // The age is only shown in the label; the entity stores the birthday string itself.
            if(birthday != null && !birthday.isEmpty()){
                //显示年龄
                int age = TimeUtil.getAgeThroughBirthday(roleInfo.getBirthday());
                updateEntity(""+birthday,2);
                binding.usrLay.ageTv.setText(""+age);
            }
            if(height > 0){
                //显示身高
                updateHeightView();
                updateEntity(""+height,1);
            }

            // The entity stores the raw weight, while the label shows the value from
            // StandardUtil.getWeightExchangeValue next to the unit from getWeightExchangeUnit.
            if(weightEntity != null){
                //显示当前体重
                currentWeight = weightEntity.getWeight();

                binding.usrLay.currentTv.setText(""+ StandardUtil.getWeightExchangeValue(context,weightEntity.getWeight(),"", (byte) 1));
                updateEntity(""+ weightEntity.getWeight(),3);

            }else{
                //没有体重
                binding.usrLay.currentTv.setVisibility(View.GONE);
                binding.usrLay.notAllowCurrentTv.setVisibility(View.VISIBLE);
            }
        }

        // A target counts only if it is positive and below the current weight. For example, with
        // current 70 and target 60, 60 is shown and stored; with target 75 the placeholder is
        // shown and nothing is stored here.
        if(targetWeight > 0 && currentWeight > targetWeight){
            //显示目标体重
            binding.usrLay.targetTv.setText(""+ StandardUtil.getSlimWeightExchangeValue(context,targetWeight,"", (byte) 1));
            updateEntity(""+targetWeight,4);

        }else{
            //没有目标体重

            binding.usrLay.targetTv.setVisibility(View.GONE);
            binding.usrLay.notAllowTargetTv.setVisibility(View.VISIBLE);
        }

        // Evaluated after the prefill, so the sure button matches the values just loaded.
        toggleUsrBtnState();

        binding.usrLay.sureBtn.setOnClickListener(v->{
            initConfidenceView();
        });
        binding.usrLay.heightLl.setOnClickListener(v->{
            onHeightSelect();
        });

        binding.usrLay.ageLl.setOnClickListener(v->{
            onAgeSelect();
        });
        binding.usrLay.ageIv.setOnClickListener(v->{
            // Anchors the tips popup at the icon's position from ViewUtil.getLocation, 5dp above
            // that y coordinate.
            int[] vLocation = ViewUtil.getLocation(binding.usrLay.ageIv,this);
            float xLocation = vLocation[0];
            float yLocation = vLocation[1] - ViewUtil.dip2px(5f);
            QuestionAgeTipsDialog.startMorePopDilog((Activity) context,xLocation,yLocation);
        });
        binding.usrLay.currentLl.setOnClickListener(v->{
            // Mode 0 dialog seeded with the current weight. Its result replaces currentWeight,
            // goes into the entity and is always shown, and sure is checked again because the
            // target comparison may change.
            QuestionTargetWeightDialog questionTargetWeightDialog = new QuestionTargetWeightDialog(this, 0, currentWeight, roleInfo, new QuestionTargetWeightDialog.TargetSelectResult() {
                @Override
                public void onWeight(float value) {
                    currentWeight = value;
                    updateEntity(value+"",3 );
                    //显示当前体重
                    binding.usrLay.currentTv.setVisibility(View.VISIBLE);
                    binding.usrLay.notAllowCurrentTv.setVisibility(View.GONE);
                    binding.usrLay.currentTv.setText(""+ StandardUtil.getWeightExchangeValue(context,value,"", (byte) 1));

                    toggleUsrBtnState();
                }
            });
            questionTargetWeightDialog.show();
        });

        binding.usrLay.targetLl.setOnClickListener(v->{
            // Mode 1 dialog for the target. The value is stored in the entity even when it is not
            // below the current weight; in that case the placeholder and a toast appear, and the
            // comparison in toggleUsrBtnState keeps sure disabled.
            QuestionTargetWeightDialog questionTargetWeightDialog = new QuestionTargetWeightDialog(this, 1, targetWeight, roleInfo, new QuestionTargetWeightDialog.TargetSelectResult() {
                @Override
                public void onWeight(float value) {
                    targetWeight = value;
                    updateEntity(value+"",4);
                    if(currentWeight > targetWeight){
                    //显示目标体重
                        binding.usrLay.targetTv.setVisibility(View.VISIBLE);
                        binding.usrLay.notAllowTargetTv.setVisibility(View.GONE);
                        binding.usrLay.targetTv.setText(""+ StandardUtil.getWeightExchangeValue(context,value,"", (byte) 1));

                    }else{
                    //没有目标体重
                        binding.usrLay.targetTv.setVisibility(View.GONE);
                        binding.usrLay.notAllowTargetTv.setVisibility(View.VISIBLE);
                        showToast("暂不支持增重计划");
                    }
                    toggleUsrBtnState();
                }
            });
            questionTargetWeightDialog.show();
        });

    }
    /**
     * Picks the dialog's length type from the configured unit: 1400 gives 1 and anything else 0.
     * On confirm, mode 1 reads getModeMitr and other modes read getModeInch, and the result is
     * written to roleInfo, the entity, the height label and the sure-button state.
     */
    private void  onHeightSelect()
    {



        int type = Config.getInstance(this).getLengthUnit();
        questionHeightDialog = null;

        int legnthType = 0;
        if (type == 1400) {
            legnthType = 1;
        } else {
            legnthType = 0;
        }

        questionHeightDialog = new QuestionHeightDialog(context, height, legnthType);
        questionHeightDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (questionHeightDialog.getMode() == 1) {
                    height = questionHeightDialog.getModeMitr();
                } else {
                    height = questionHeightDialog.getModeInch();
                }
                roleInfo.setHeight(height);
                updateEntity(""+height,1);
                updateHeightView();
                toggleUsrBtnState();
            }
        });
    }
    /**
     * Creates the age picker seeded with the current birthday string. On confirm, the new date
     * becomes the working copy, the roleInfo birthday and the entity birthday, and the label shows
     * the age computed from it.
     */
    private void onAgeSelect()
    {
        questionAgeDialog = null;
        questionAgeDialog = new QuestionAgeDialog(context, birthday);

        questionAgeDialog.setOnClickListener(v->{
            birthday = questionAgeDialog.getDate();
            int age = TimeUtil.getAgeThroughBirthday(birthday);
            binding.usrLay.ageTv.setText(""+age);
            roleInfo.setBirthday(birthday);
            updateEntity(birthday,2);

            toggleUsrBtnState();
        });
    }
    /**
     * Formats the height by the integer length unit. Unit 1401 converts through
     * StandardUtil.ExchangeUnitCmToFeetAndInch and prints feet and inches, so {5, 9} becomes 5'9";
     * other units print the raw number. This reads getIntLengthUnit, while onHeightSelect reads
     * getLengthUnit.
     */
    private void updateHeightView()
    {
        if (binding != null && !isDestroyed() && !isFinishing()) {
            int type = Config.getInstance(this).getIntLengthUnit();

            if (type == 1401)
            {
                int data[] = StandardUtil.ExchangeUnitCmToFeetAndInch(height);
                binding.usrLay.heightTv.setText(data[0]+"'"+data[1]+"\"");
            } else {
                binding.usrLay.heightTv.setText(""+height);
            }
        }
    }

    /**
     * The page-8 sure button needs a non-empty birthday, a positive height, and positive current
     * and target weights in the entity. It also needs the working currentWeight to be strictly
     * above targetWeight, so equal weights keep it disabled.
     */
    private void toggleUsrBtnState(){
        if(!questionnaireEntity.getBirthday().isEmpty() &&
                questionnaireEntity.getHeight() > 0 &&
                questionnaireEntity.getCurWeight() > 0f &&
                questionnaireEntity.getTargetWeight() > 0f && currentWeight > targetWeight){
            binding.usrLay.sureBtn.setAlpha(1f);
            binding.usrLay.sureBtn.setEnabled(true);
        }else{

            binding.usrLay.sureBtn.setAlpha(0.2f);
            binding.usrLay.sureBtn.setEnabled(false);
        }
    }

    /**
     * Confidence page. Sure is enabled on entry only if a confidence value was stored earlier.
     * Each card stores a fixed value (300, 400, 500 or 600) on the entity and highlights itself.
     */
    private void initConfidenceView(){
        step = 9;
        hideAllView();
        hideNext();
        initTopAndBackground();
        binding.confiLay.getRoot().setVisibility(View.VISIBLE);
        if(questionnaireEntity.getConfidence() > 0){
            binding.confiLay.sureBtn.setAlpha(1f);
            binding.confiLay.sureBtn.setEnabled(true);
        }else{

            binding.confiLay.sureBtn.setAlpha(0.2f);
            binding.confiLay.sureBtn.setEnabled(false);

        }
        // Moves on to the build page, which opens SolutionActivity once the typing finishes.
        binding.confiLay.sureBtn.setOnClickListener(v->{
            initBuildView();
        });
        binding.confiLay.conf1Ll.setOnClickListener(v->{
            questionnaireEntity.setConfidence(300);
            updateConfidenceView(1);
        });
        binding.confiLay.conf2Ll.setOnClickListener(v->{
            questionnaireEntity.setConfidence(400);
            updateConfidenceView(2);
        });
        binding.confiLay.conf3Ll.setOnClickListener(v->{
            questionnaireEntity.setConfidence(500);
            updateConfidenceView(3);
        });
        binding.confiLay.conf4Ll.setOnClickListener(v->{
            questionnaireEntity.setConfidence(600);
            updateConfidenceView(4);
        });
    }

    /**
     * Build page. If the "other" option (question_dislike_content14) was chosen, the dislike
     * answer becomes a copy of dislikeList without that label, plus otherFood when it is
     * non-empty. dislikeList itself is left unchanged, so going back shows the original
     * selections. For example, [A, other] with otherFood "B" gives [A, B], and with empty input it
     * gives [A].
     */
    private void initBuildView(){
        step = 10;
        hideAllView();
        hideNext();
        initTopAndBackground();
        //"其他"选项替换为输入的不爱吃的食物
        if(dislikeList.contains(context.getString(R.string.question_dislike_content14))){
            List<String> dislikes = new LinkedList<>(dislikeList);
            dislikes.remove(context.getString(R.string.question_dislike_content14));



            if(!otherFood.isEmpty()){
                dislikes.add(otherFood);

            }
            questionnaireEntity.setDislike(dislikes);

        }
        binding.buildLay.getRoot().setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.buildLay.getRoot().getLayoutParams();
        layoutParams1.setMargins(0,0,0,0);
        // Fills the space under the step-8+ header: screen height minus status bar minus 44dp, for
        // example 2400 − 80 − 132 (44dp at density 3) = 2188 px.
        layoutParams1.height = ScreenUtils.getScreenHeight(context) - ScreenUtils.getStatusBarHeight(context) - ViewUtil.dip2px(44f);
        binding.buildLay.getRoot().setLayoutParams(layoutParams1);

        startBuildAnimation();

    }
    /**
     * Starts the APNG, limited to 20 loops, and the typing runnable; a previous static drawable is
     * stopped first, and any exception from that is only printed.
     */
    private void startBuildAnimation(){
        if(binding != null && !isFinishing() && !isDestroyed()){

            ResourceStreamLoader loader = new ResourceStreamLoader(context, R.raw.question_build);
            if(apngDrawable != null){
                try {
                    apngDrawable.stop();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            apngDrawable = new APNGDrawable(loader);

            binding.buildLay.buildIv.setImageDrawable(apngDrawable);
            apngDrawable.setLoopLimit(20);

            // The runnable is built once and reused. Its progress lives in buildIndex, so that
            // index has to be reset by stopBuildAnimation for a restart to begin from empty text.
            if (buildRunnable == null) {
                buildRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Shows the first buildIndex characters, from 0 up to the full length
                        // inclusive, one step every 100 ms; substring(0, length) is the whole
                        // text. For a 50-character text the full text appears at 5.1 s, and the
                        // next tick, at 5.2 s, leaves this screen.
                        if (buildIndex <= fullBuildText.length()) {
                            // 每次截取从 0 到当前索引的字符串
                            String displayText = fullBuildText.substring(0, buildIndex);
                            binding.buildLay.buildTv.setText(displayText);

                            buildIndex++; // 指向下一个字符
                            // 延迟 100ms 执行下一次操作 (即每个字显示 100ms)
                            mMainHandler.postDelayed(this, 100);
                        }else{
                            // Stopping first means no further tick is queued; then the entity and
                            // role go to SolutionActivity and this screen closes.
                            stopBuildAnimation();
                            SolutionActivity.toActivity((Activity) context,questionnaireEntity,roleInfo);
                            finish();

                        }
                    }
                };
            }

            // 启动动画
            mMainHandler.postDelayed(buildRunnable, 100);
        }
    }
    /**
     * Each part has its own null check, so onDestroy and the back handler can call this whether or
     * not the build page ever started. buildIndex is reset only inside the drawable branch, and
     * the runnable object is kept for reuse; only its pending post is removed.
     */
    private void stopBuildAnimation(){
        if(apngDrawable != null){
            try {
                apngDrawable.stop();
            }catch (Exception e){
                e.printStackTrace();
            }
            apngDrawable = null;
            buildIndex = 0;
        }
        if(buildRunnable != null){
            mMainHandler.removeCallbacks(buildRunnable);
        }
    }
    /**
     * Resets every option of the current page to the unselected background, colour and normal
     * weight. Steps 1, 2, 3, 4 and 6 have branches; steps 5 and 7 do nothing here, since page 5
     * uses its per-row reset methods. On step 3 it also hides the other-food input.
     */
    private void initTextView(){
        //初始化文本，未选中
        if(step ==1){
            binding.dailyLay.daily1Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.dailyLay.daily1Tv.setTextColor(unSelColor);
            binding.dailyLay.daily1Tv.setTypeface(null, Typeface.NORMAL);
            binding.dailyLay.daily2Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.dailyLay.daily2Tv.setTextColor(unSelColor);
            binding.dailyLay.daily2Tv.setTypeface(null, Typeface.NORMAL);
            binding.dailyLay.daily3Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.dailyLay.daily3Tv.setTextColor(unSelColor);
            binding.dailyLay.daily3Tv.setTypeface(null, Typeface.NORMAL);

        }
        if(step == 2){
            binding.typeLay.type1Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.typeLay.type1Tv.setTextColor(unSelColor);
            binding.typeLay.type1Tv.setTypeface(null, Typeface.NORMAL);
            binding.typeLay.type2Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.typeLay.type2Tv.setTextColor(unSelColor);
            binding.typeLay.type2Tv.setTypeface(null, Typeface.NORMAL);
            binding.typeLay.type3Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.typeLay.type3Tv.setTextColor(unSelColor);
            binding.typeLay.type3Tv.setTypeface(null, Typeface.NORMAL);
        }
        if(step == 3){
            binding.dislikeLay.dislike1Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.dislikeLay.dislike1Tv.setTextColor(unSelColor);
            binding.dislikeLay.dislike1Tv.setTypeface(null, Typeface.NORMAL);
            binding.dislikeLay.dislike2Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.dislikeLay.dislike2Tv.setTextColor(unSelColor);
            binding.dislikeLay.dislike2Tv.setTypeface(null, Typeface.NORMAL);
            binding.dislikeLay.dislike3Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.dislikeLay.dislike3Tv.setTextColor(unSelColor);
            binding.dislikeLay.dislike3Tv.setTypeface(null, Typeface.NORMAL);
            binding.dislikeLay.dislike4Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.dislikeLay.dislike4Tv.setTextColor(unSelColor);
            binding.dislikeLay.dislike4Tv.setTypeface(null, Typeface.NORMAL);
            binding.dislikeLay.dislike5Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.dislikeLay.dislike5Tv.setTextColor(unSelColor);
            binding.dislikeLay.dislike5Tv.setTypeface(null, Typeface.NORMAL);
            binding.dislikeLay.dislike6Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.dislikeLay.dislike6Tv.setTextColor(unSelColor);
            binding.dislikeLay.dislike6Tv.setTypeface(null, Typeface.NORMAL);
            binding.dislikeLay.dislike7Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.dislikeLay.dislike7Tv.setTextColor(unSelColor);
            binding.dislikeLay.dislike7Tv.setTypeface(null, Typeface.NORMAL);
            binding.dislikeLay.dislike8Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.dislikeLay.dislike8Tv.setTextColor(unSelColor);
            binding.dislikeLay.dislike8Tv.setTypeface(null, Typeface.NORMAL);
            binding.dislikeLay.dislike9Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.dislikeLay.dislike9Tv.setTextColor(unSelColor);
            binding.dislikeLay.dislike9Tv.setTypeface(null, Typeface.NORMAL);
            binding.dislikeLay.dislike10Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.dislikeLay.dislike10Tv.setTextColor(unSelColor);
            binding.dislikeLay.dislike10Tv.setTypeface(null, Typeface.NORMAL);
            binding.dislikeLay.dislike11Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.dislikeLay.dislike11Tv.setTextColor(unSelColor);
            binding.dislikeLay.dislike11Tv.setTypeface(null, Typeface.NORMAL);
            binding.dislikeLay.dislike12Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.dislikeLay.dislike12Tv.setTextColor(unSelColor);
            binding.dislikeLay.dislike12Tv.setTypeface(null, Typeface.NORMAL);
            binding.dislikeLay.dislike13Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.dislikeLay.dislike13Tv.setTextColor(unSelColor);
            binding.dislikeLay.dislike13Tv.setTypeface(null, Typeface.NORMAL);
            binding.dislikeLay.dislike14Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.dislikeLay.dislike14Tv.setTextColor(unSelColor);
            binding.dislikeLay.dislike14Tv.setTypeface(null, Typeface.NORMAL);
            binding.dislikeLay.otherTv.setVisibility(View.GONE);
        }
        if(step == 4){
            binding.badLay.bad1Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.badLay.bad1Tv.setTextColor(unSelColor);
            binding.badLay.bad1Tv.setTypeface(null, Typeface.NORMAL);
            binding.badLay.bad2Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.badLay.bad2Tv.setTextColor(unSelColor);
            binding.badLay.bad2Tv.setTypeface(null, Typeface.NORMAL);
            binding.badLay.bad3Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.badLay.bad3Tv.setTextColor(unSelColor);
            binding.badLay.bad3Tv.setTypeface(null, Typeface.NORMAL);
            binding.badLay.bad4Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.badLay.bad4Tv.setTextColor(unSelColor);
            binding.badLay.bad4Tv.setTypeface(null, Typeface.NORMAL);
            binding.badLay.bad5Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.badLay.bad5Tv.setTextColor(unSelColor);
            binding.badLay.bad5Tv.setTypeface(null, Typeface.NORMAL);
        }

        if(step == 6){
            binding.freqLay.frequency1Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.freqLay.frequency1Tv.setTextColor(unSelColor);
            binding.freqLay.frequency1Tv.setTypeface(null, Typeface.NORMAL);
            binding.freqLay.frequency2Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.freqLay.frequency2Tv.setTextColor(unSelColor);
            binding.freqLay.frequency2Tv.setTypeface(null, Typeface.NORMAL);
            binding.freqLay.frequency3Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.freqLay.frequency3Tv.setTextColor(unSelColor);
            binding.freqLay.frequency3Tv.setTypeface(null, Typeface.NORMAL);
            binding.freqLay.frequency4Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
            binding.freqLay.frequency4Tv.setTextColor(unSelColor);
            binding.freqLay.frequency4Tv.setTypeface(null, Typeface.NORMAL);
        }
    }
    /**
     * Resets the four bnum options; each page-5 row has its own reset, so choosing one count
     * leaves the other rows as they are.
     */
    private void initBreakfastNumView(){
        binding.numLay.bnum1Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
        binding.numLay.bnum1Tv.setTextColor(unSelColor);
        binding.numLay.bnum1Tv.setTypeface(null, Typeface.NORMAL);
        binding.numLay.bnum2Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
        binding.numLay.bnum2Tv.setTextColor(unSelColor);
        binding.numLay.bnum2Tv.setTypeface(null, Typeface.NORMAL);
        binding.numLay.bnum3Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
        binding.numLay.bnum3Tv.setTextColor(unSelColor);
        binding.numLay.bnum3Tv.setTypeface(null, Typeface.NORMAL);
        binding.numLay.bnum4Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
        binding.numLay.bnum4Tv.setTextColor(unSelColor);
        binding.numLay.bnum4Tv.setTypeface(null, Typeface.NORMAL);
    }

    /**
     * Lunch-row counterpart of initBreakfastNumView, used before a new lunch count is styled.
     */
    private void initLunchNumView(){
        binding.numLay.lnum1Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
        binding.numLay.lnum1Tv.setTextColor(unSelColor);
        binding.numLay.lnum1Tv.setTypeface(null, Typeface.NORMAL);
        binding.numLay.lnum2Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
        binding.numLay.lnum2Tv.setTextColor(unSelColor);
        binding.numLay.lnum2Tv.setTypeface(null, Typeface.NORMAL);
        binding.numLay.lnum3Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
        binding.numLay.lnum3Tv.setTextColor(unSelColor);
        binding.numLay.lnum3Tv.setTypeface(null, Typeface.NORMAL);
        binding.numLay.lnum4Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
        binding.numLay.lnum4Tv.setTextColor(unSelColor);
        binding.numLay.lnum4Tv.setTypeface(null, Typeface.NORMAL);
    }
    /**
     * Dinner-row counterpart of initBreakfastNumView, used before a new dinner count is styled.
     */
    private void initDinnerNumView(){
        binding.numLay.dnum1Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
        binding.numLay.dnum1Tv.setTextColor(unSelColor);
        binding.numLay.dnum1Tv.setTypeface(null, Typeface.NORMAL);
        binding.numLay.dnum2Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
        binding.numLay.dnum2Tv.setTextColor(unSelColor);
        binding.numLay.dnum2Tv.setTypeface(null, Typeface.NORMAL);
        binding.numLay.dnum3Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
        binding.numLay.dnum3Tv.setTextColor(unSelColor);
        binding.numLay.dnum3Tv.setTypeface(null, Typeface.NORMAL);
        binding.numLay.dnum4Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
        binding.numLay.dnum4Tv.setTextColor(unSelColor);
        binding.numLay.dnum4Tv.setTypeface(null, Typeface.NORMAL);
    }

    /**
     * Central handler for option taps. Steps 3, 4 and 7 toggle the tapped text in their list;
     * other steps only style the tapped view as selected. It then stores the answer through
     * updateEntity and checks whether next may be enabled for the current step. A null view does
     * nothing.
     */
    private void updateTextView(TextView textView){
        if(textView != null){
            if(step == 3 || step == 4 || step == 7){
                //存在多选
                if(step == 3){

                    // Tapping any other dislike option first removes the exclusive option and
                    // unstyles dislike13Tv. For example, with the list holding only the exclusive
                    // option, tapping option 2 removes that entry and then adds option 2.
                    if(dislikeList.contains(context.getString(R.string.question_dislike_content13)) && !textView.getText().toString().equals(context.getString(R.string.question_dislike_content13))){
                        //点选其他项，自动清空该项
                        dislikeList.remove(context.getString(R.string.question_dislike_content13));
                        binding.dislikeLay.dislike13Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
                        binding.dislikeLay.dislike13Tv.setTextColor(unSelColor);
                        binding.dislikeLay.dislike13Tv.setTypeface(null, Typeface.NORMAL);
                    }

                    // Toggles by text: if the text is present it is deselected and removed, and if
                    // absent it is selected and added. The other-food input follows the "other"
                    // option's state.
                    if(dislikeList.contains(textView.getText().toString())){
                        textView.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
                        textView.setTextColor(unSelColor);
                        textView.setTypeface(null, Typeface.NORMAL);
                        dislikeList.remove(textView.getText().toString());
                        if(context.getString(R.string.question_dislike_content14).equals(textView.getText().toString())){
                            binding.dislikeLay.otherTv.setVisibility(View.GONE);
                        }
                    }else{
                        textView.setBackgroundResource(R.drawable.ques_text_selectd_bg);
                        textView.setTextColor(selColor);
                        textView.setTypeface(null,Typeface.BOLD);
                        dislikeList.add(textView.getText().toString());
                        if(context.getString(R.string.question_dislike_content14).equals(textView.getText().toString())){
                            binding.dislikeLay.otherTv.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (step == 4) {
                    // Same exclusion as on the dislike page, matched on the all_not_contain text,
                    // and it unstyles bad5Tv.
                    if(badList.contains(context.getString(R.string.all_not_contain)) && !textView.getText().toString().equals(context.getString(R.string.all_not_contain))){
                        //点选其他项，自动清空该项
                        badList.remove(context.getString(R.string.all_not_contain));
                        binding.badLay.bad5Tv.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
                        binding.badLay.bad5Tv.setTextColor(unSelColor);
                        binding.badLay.bad5Tv.setTypeface(null, Typeface.NORMAL);
                    }

                    if(badList.contains(textView.getText().toString())){
                        textView.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
                        textView.setTextColor(unSelColor);
                        textView.setTypeface(null, Typeface.NORMAL);
                        badList.remove(textView.getText().toString());
                    }else{
                        textView.setBackgroundResource(R.drawable.ques_text_selectd_bg);
                        textView.setTextColor(selColor);
                        textView.setTypeface(null,Typeface.BOLD);
                        badList.add(textView.getText().toString());
                    }
                } else{
                    // Day options have no exclusive choice; each tap only toggles its text in
                    // daysList.
                    if(daysList.contains(textView.getText().toString())){
                        textView.setBackgroundResource(R.drawable.ques_text_unselectd_bg);
                        textView.setTextColor(unSelColor);
                        textView.setTypeface(null, Typeface.NORMAL);
                        daysList.remove(textView.getText().toString());
                    }else{
                        textView.setBackgroundResource(R.drawable.ques_text_selectd_bg);
                        textView.setTextColor(selColor);
                        textView.setTypeface(null,Typeface.BOLD);
                        daysList.add(textView.getText().toString());
                    }
                }
            }else{
                //不存在多选

                textView.setBackgroundResource(R.drawable.ques_text_selectd_bg);
                textView.setTextColor(selColor);
                textView.setTypeface(null,Typeface.BOLD);
            }
            // Passes the tapped text; list steps store their list instead, and steps 5 and 8
            // ignore this call.
            updateEntity(textView.getText().toString());

            // Re-evaluates next from the entity for the current page. For example, on step 5 with
            // counts 2, 1 and 0, the dinner count of 0 keeps next disabled.
            if(step == 1){
                if(questionnaireEntity.getDaily().isEmpty()){
                    disableNext();
                }else{
                    enableNext();
                }
            }else if(step == 2){
                if(questionnaireEntity.getType().isEmpty()){
                    disableNext();
                }else{
                    enableNext();
                }
            }else if(step == 3){
                if(questionnaireEntity.getDislike().isEmpty()){
                    disableNext();
                }else{
                    enableNext();
                }
            }else if(step == 4){
                if(questionnaireEntity.getBad().isEmpty()){
                    disableNext();
                }else{
                    enableNext();
                }
            }else if(step == 5){
                if(questionnaireEntity.getBreakNum() <= 0 || questionnaireEntity.getLunchNum() <= 0 || questionnaireEntity.getDinnerNum() <= 0){
                    disableNext();
                }else{
                    enableNext();
                }
            }else if(step == 6){
               if(questionnaireEntity.getFrequency().isEmpty()){
                    disableNext();
                }else{
                    enableNext();
                }
            }else if(step == 7){
                if(questionnaireEntity.getDays().isEmpty()){
                    disableNext();
                }else{
                    enableNext();
                }
            }


        }
    }
    /**
     * Puts all four cards in their off style, then switches the chosen one on with white text and
     * its check icon; any index other than 1 to 3 selects card 4. The sure button is always
     * enabled afterwards, since every caller has stored a confidence first.
     */
    private void updateConfidenceView(int index){
        binding.confiLay.conf1Ll.setBackgroundResource(R.drawable.ques_conf_off_bg1);
        binding.confiLay.conf1MainTv.setTextColor(selColor);
        binding.confiLay.conf1DescTv.setTextColor(unSelColor);
        binding.confiLay.conf1Iv.setVisibility(View.GONE);
        binding.confiLay.conf2Ll.setBackgroundResource(R.drawable.ques_conf_off_bg2);
        binding.confiLay.conf2MainTv.setTextColor(selColor);
        binding.confiLay.conf2DescTv.setTextColor(unSelColor);
        binding.confiLay.conf2Iv.setVisibility(View.GONE);
        binding.confiLay.conf3Ll.setBackgroundResource(R.drawable.ques_conf_off_bg3);
        binding.confiLay.conf3MainTv.setTextColor(selColor);
        binding.confiLay.conf3DescTv.setTextColor(unSelColor);
        binding.confiLay.conf3Iv.setVisibility(View.GONE);
        binding.confiLay.conf4Ll.setBackgroundResource(R.drawable.ques_conf_off_bg4);
        binding.confiLay.conf4MainTv.setTextColor(selColor);
        binding.confiLay.conf4DescTv.setTextColor(unSelColor);
        binding.confiLay.conf4Iv.setVisibility(View.GONE);
        if(index == 1){
            binding.confiLay.conf1Ll.setBackgroundResource(R.drawable.ques_conf_on_bg1);
            binding.confiLay.conf1MainTv.setTextColor(whiteColor);
            binding.confiLay.conf1DescTv.setTextColor(whiteColor);
            binding.confiLay.conf1Iv.setVisibility(View.VISIBLE);
        }else if(index == 2){
            binding.confiLay.conf2Ll.setBackgroundResource(R.drawable.ques_conf_on_bg2);
            binding.confiLay.conf2MainTv.setTextColor(whiteColor);
            binding.confiLay.conf2DescTv.setTextColor(whiteColor);
            binding.confiLay.conf2Iv.setVisibility(View.VISIBLE);
        }else if(index == 3){
            binding.confiLay.conf3Ll.setBackgroundResource(R.drawable.ques_conf_on_bg3);
            binding.confiLay.conf3MainTv.setTextColor(whiteColor);
            binding.confiLay.conf3DescTv.setTextColor(whiteColor);
            binding.confiLay.conf3Iv.setVisibility(View.VISIBLE);
        }else{
            binding.confiLay.conf4Ll.setBackgroundResource(R.drawable.ques_conf_on_bg4);
            binding.confiLay.conf4MainTv.setTextColor(whiteColor);
            binding.confiLay.conf4DescTv.setTextColor(whiteColor);
            binding.confiLay.conf4Iv.setVisibility(View.VISIBLE);
        }
        binding.confiLay.sureBtn.setAlpha(1f);
        binding.confiLay.sureBtn.setEnabled(true);

    }

    /**
     * Hides all eleven page layouts; each page method calls this before it shows its own page, so
     * only one page is visible at a time.
     */
    private void hideAllView(){
        binding.startLay.getRoot().setVisibility(View.GONE);
        binding.dailyLay.getRoot().setVisibility(View.GONE);
        binding.typeLay.getRoot().setVisibility(View.GONE);
        binding.dislikeLay.getRoot().setVisibility(View.GONE);
        binding.badLay.getRoot().setVisibility(View.GONE);
        binding.numLay.getRoot().setVisibility(View.GONE);
        binding.freqLay.getRoot().setVisibility(View.GONE);
        binding.dayLay.getRoot().setVisibility(View.GONE);
        binding.usrLay.getRoot().setVisibility(View.GONE);
        binding.confiLay.getRoot().setVisibility(View.GONE);
        binding.buildLay.getRoot().setVisibility(View.GONE);
    }
}
