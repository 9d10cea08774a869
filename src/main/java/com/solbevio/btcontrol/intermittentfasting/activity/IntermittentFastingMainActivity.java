/*
 * Drives the main fasting screen: it reads the current plan and its state from
 * IntermittentFastingMainViewModel and renders them into four cards (state, completion, body stage
 * and tips), redrawing them whenever the model's plan, countdown, progress or next-stage LiveData
 * changes. State 2 shows the running fast with its body stage, state 3 swaps the state card for
 * the completion card, and any other state shows the preparation view. The first time the
 * completion card appears, a progress fill and a card flip may play, and each animation refuses to
 * start while either animator is running. Buttons lead to plan editing, an early start or stop
 * (with a confirmation for short fasts), sharing a rendered image of the result, and other pages.
 */
package com.solbevio.btcontrol.intermittentfasting.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.FastingShareBinding;
import com.solbevio.btcontrol.app.databinding.IntermittentFastingBodyStageCardBinding;
import com.solbevio.btcontrol.app.databinding.IntermittentFastingCompleteCardBinding;
import com.solbevio.btcontrol.app.databinding.IntermittentFastingMainActivityBinding;
import com.solbevio.btcontrol.app.databinding.IntermittentFastingStateCardBinding;
import com.solbevio.btcontrol.app.databinding.IntermittentFastingStateTipsCardBinding;
import com.solbevio.btcontrol.intermittentfasting.adapter.ImtermittentFastingBodyStageIconAdapter;
import com.solbevio.btcontrol.intermittentfasting.dialog.IntermittentFastingCompeleteDialog;
import com.solbevio.btcontrol.intermittentfasting.dialog.IntermittentFastingPlanModifyDialog;
import com.solbevio.btcontrol.wifi.utils.QRCodeUtil;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE;
import com.solbevio.code.code.feedbackDialog.FeedBackUtils;
import com.solbevio.code.code.feedbackDialog.FeedbackDialogManager;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingManager;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingPlanInfo;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingPlanType;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingState;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.BitmapUtils;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.CommonFlowerEffect;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.LoadDialog;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.community.matter.clock.PunchActivity;
import com.solbevio.mutual.utils.ReportShareDialog;

import java.io.File;
import java.io.IOException;
import java.util.Date;

/**
 * Screen data lives in the view model; the activity itself keeps only the binding, the theme
 * color, two animators and the feedback manager.
 */
public class IntermittentFastingMainActivity extends SimpleActivity {
    private static final String TAG = "IntermittentFastingMainActivity";
    /**
     * Binding for the whole screen; the roots of stateCard and compeleteCard are the two views the
     * animations swap, and updatePlanCompeleteCard compares against compeleteCard to tell the
     * on-screen card from the copy in the share layout.
     */
    private IntermittentFastingMainActivityBinding mBinding;
    /**
     * A null activity is ignored and nothing is launched.
     */
    public static void toActivity(Activity activity){
        if(activity != null){
            activity.startActivity(new Intent(activity,IntermittentFastingMainActivity.class));
        }
    }
    private  IntermittentFastingMainViewModel mViewModel;
    /**
     * Read once in initViews and used to tint icons, buttons, the progress bar and backgrounds;
     * several places keep only its RGB part and apply a fixed alpha of 0x26.
     */
    private int mThemeColor;
    /**
     * Redraws the state card's progress bar from 0 to 100 before the flip; both animation methods
     * check this together with mCompeleteAnimator, so a second animation cannot start while either
     * one runs.
     */
    private ValueAnimator mProgressBarAnimator;
    /**
     * Flips from the state card to the completion card over one second.
     */
    private ValueAnimator mCompeleteAnimator;
    /**
     * Registered in onCreate and unregistered in onDestroy; started from the plan-update bus
     * event.
     */
    private FeedbackDialogManager feedbackDialogManager;

    /**
     * Order matters: the view model must exist before initViews, which reads role info through it,
     * and initViews sets mThemeColor before observeModels attaches the observers whose updates
     * tint views with that color.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = IntermittentFastingMainActivityBinding.inflate(LayoutInflater.from(this),null,false);
        setContentView(mBinding.getRoot());
        // Runs after setContentView so that the view with R.id.status_bar_stub is already in the
        // layout.
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        feedbackDialogManager = new FeedbackDialogManager();
        feedbackDialogManager.register(this);
        mViewModel = new ViewModelProvider(this).get(IntermittentFastingMainViewModel.class);
        initViews();
        observeModels();
    }

    /**
     * Cancelling the animators here fires their cancel listeners, which leave the completion card
     * visible and the state card gone, with alpha and rotation reset on both.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopCompeleteAnim();
        stopProgressBarAnim();
        if (feedbackDialogManager != null) {
            feedbackDialogManager.unRegister();
        }
    }

    /**
     * Wires five sources to the views: a global bus event, the plan, the countdown timer, the
     * progress percent and the time to the next body stage. Every observer is tied to this
     * activity's lifecycle.
     */
    private void observeModels() {
        // Any plan change posted on the bus makes the model reload the plan; once the feedback
        // configuration reports a count of at least 3, the feedback dialog for this feature is
        // also started.
        LiveDataBus.get().with("INTERMITTENT_FASTTING_PLAN_UPDATE_ACTION").observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                mViewModel.reloadPlan();
                int config_play_times = FeedBackUtils.getFeedbackPageParamsTimes(FEEDBACK_TYPE.INTERMITTENTFASTING);
                if(config_play_times >= 3){
                    if (feedbackDialogManager != null) {
                        feedbackDialogManager.start(FEEDBACK_TYPE.INTERMITTENTFASTING);
                    }
                }
            }
        });

        mViewModel.observePlan(this, new Observer<IntermittentFastingPlanInfo>() {
            @Override
            public void onChanged(IntermittentFastingPlanInfo intermittentFastingPlanInfo) {
                // Each card reads the model's current plan and state instead of this argument, so
                // the four updates stay consistent with one another.
                updateStateCard(mBinding.stateCard);
                updatePlanCompeleteCard(mBinding.compeleteCard);
                updateBodyStage(mBinding.stageCard);
                updateStateTipsCard(mBinding.stateTipsCard);
                // With a null plan the cards are first redrawn in their empty form, and then the
                // screen closes.
                if(intermittentFastingPlanInfo == null){
                    runOnUiThread(() -> finish());
                }
            }
        });
        mViewModel.observePlanTimer(this, new Observer<Long>() {
            @Override
            public void onChanged(Long time) {
                updateTimer(time);
                // The instanceof test is false for null, so a null value never reaches the
                // unboxing comparison; when the countdown reaches zero the plan is reloaded so
                // that the state can move on.
                if(time instanceof Long && time  == 0L){
                    mViewModel.reloadPlan();
                }
            }
        });
        mViewModel.observePlanProgress(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                updatePlanProgress(integer);
            }
        });
        mViewModel.observeToNextStageTimer(this, new Observer<Long>(){
            @Override
            public void onChanged(Long time) {
                // Skips null values, which would fail when unboxed into the long parameter.
                if(time instanceof Long){
                    updateToNextStageTimer(time);
                }
            }
        });
    }

    /**
     * Updates only the body-stage hint text on each tick. It uses the same guard as
     * updateBodyStage, so nothing changes unless the plan has a type and the state is 2 with a
     * body stage. Time arrives in milliseconds and is divided by 1000 for formatting, e.g.
     * 5,400,000 ms becomes 5400 seconds; zero or less selects the final-stage text.
     */
    private void updateToNextStageTimer(long time) {
        IntermittentFastingPlanInfo intermittentFastingPlanInfo = mViewModel.getPlan();
        IntermittentFastingState state = mViewModel.getPlanState();
        if(intermittentFastingPlanInfo == null || intermittentFastingPlanInfo.getType() == null || state == null || state.getState() != 2 ||  state.getmBodyStage() == null){
            return;
        }
        mBinding.stageCard.tipsMsgTv.setText(time > 0 ? getString(R.string.intermittent_fasting_next_stage_tips_and,TimeUtil.formatTimeDuration2(IntermittentFastingMainActivity.this,time/1000)) : getString(R.string.intermittent_fasting_final_stage_tips));
    }

    /**
     * Writes the model's integer percent only in state 2; in other states the text set by
     * updateStateCard stays, such as the start prompt in state 1.
     */
    private void updatePlanProgress(Integer integer) {
        if(integer != null){
            IntermittentFastingState state = mViewModel.getPlanState();
            if(state != null && state.getState() == 2){
                mBinding.stateCard.percentTv.setText((integer)+"%");
            }
        }
    }

    /**
     * Converts the millisecond countdown to seconds before formatting; a null value leaves the
     * previous text.
     */
    private void updateTimer(Long time) {
        if(time != null){
            mBinding.stateCard.timerTv.setText(TimeUtil.formatTimeDuration2(this,time/1000));
        }
    }

    /**
     * Picks title, message and image by state: states 2 and 3 each have their own set, and every
     * other case, including a null plan or state, falls back to the preparation set.
     */
    private void updateStateTipsCard(IntermittentFastingStateTipsCardBinding binding) {
        if(binding == null){
            return;
        }
        // The title background gets the theme's RGB at alpha 0x26; for a theme of 0xFF3366CC the
        // tint is 0x263366CC. A background that is not a VectorDrawable keeps its color.
        Drawable drawable = binding.tipsTitleTv.getBackground();
        if(drawable instanceof  VectorDrawable){
            ((VectorDrawable) drawable).setTint(0x26000000 | (mThemeColor & 0x00ffffff));
        }
        IntermittentFastingPlanInfo intermittentFastingPlanInfo = mViewModel.getPlan();
        IntermittentFastingState state = mViewModel.getPlanState();
        if(intermittentFastingPlanInfo != null && state != null && state.getState() == 2){
            binding.tipsTitleTv.setText(R.string.intermittent_fasting_period);
            binding.tipsMsgTv.setText(R.string.intermittent_fasting_period_tips);
            binding.tipsImg.setImageResource(R.mipmap.intermittent_fasting_state_tips_img_2);
        }else if(intermittentFastingPlanInfo != null && state != null  && state.getState() == 3){
            binding.tipsTitleTv.setText(R.string.intermittent_fasting_has_done);
            binding.tipsMsgTv.setText(R.string.intermittent_fasting_has_done_tips);
            binding.tipsImg.setImageResource(R.mipmap.intermittent_fasting_state_tips_img_1);
        }else {
            binding.tipsTitleTv.setText(R.string.intermittent_fasting_prepare);
            binding.tipsMsgTv.setText(R.string.intermittent_fasting_prepare_content);
            binding.tipsImg.setImageResource(R.mipmap.intermittent_fasting_state_tips_img_1);
        }
    }

    /**
     * Shown only in state 2 with a plan type and a body stage; otherwise the card is hidden and
     * nothing else is touched.
     */
    private void updateBodyStage(IntermittentFastingBodyStageCardBinding binding) {
        if(binding == null){
            return;
        }
        IntermittentFastingPlanInfo intermittentFastingPlanInfo = mViewModel.getPlan();
        IntermittentFastingState state = mViewModel.getPlanState();
        if(intermittentFastingPlanInfo == null || intermittentFastingPlanInfo.getType() == null || state == null || state.getState() != 2 ||  state.getmBodyStage() == null){
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.stageTitleTv.setText(state.getmBodyStage().getNameWithTimeStampResId());
        // Same next-stage text as updateToNextStageTimer, but computed from the remaining time
        // stored in the state, so the card is filled before the first timer tick.
        binding.tipsMsgTv.setText(state.getmTimeBeforeToNextStage() > 0 ? getString(R.string.intermittent_fasting_next_stage_tips_and,TimeUtil.formatTimeDuration2(this,state.getmTimeBeforeToNextStage()/1000)) : getString(R.string.intermittent_fasting_final_stage_tips));

        // The layout manager and adapter are created once and reused on later updates; the
        // instanceof check also replaces an adapter of any other type.
        if(binding.bodyStages.getLayoutManager() == null){
            binding.bodyStages.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        }
        RecyclerView.Adapter adapter = binding.bodyStages.getAdapter();
        if(!(adapter instanceof ImtermittentFastingBodyStageIconAdapter)){
            adapter = new ImtermittentFastingBodyStageIconAdapter(this,mThemeColor);
            binding.bodyStages.setAdapter(adapter);
        }
        ((ImtermittentFastingBodyStageIconAdapter)adapter).setCurrentState(state.getmBodyStage());
        // Posted so the scroll runs after the list has laid out its items; the target position is
        // the body stage's enum ordinal.
        binding.bodyStages.post(() -> binding.bodyStages.smoothScrollToPosition(state.getmBodyStage().ordinal()));
    }

    /**
     * Fills a completion card from the model's plan and state. It serves both the on-screen card
     * and the copy inside the share layout built by toShare; only the on-screen card can trigger
     * the entrance animations.
     */
    private void updatePlanCompeleteCard(IntermittentFastingCompleteCardBinding binding) {
        //更新图标色值
        if(binding == null){
            return;
        }
        IntermittentFastingPlanInfo intermittentFastingPlanInfo = mViewModel.getPlan();
        IntermittentFastingState state = mViewModel.getPlanState();

        // Icons and the start button are recolored on every call, before the visibility check, so
        // even a hidden card already carries the theme color.
        ViewUtil.setBkDBColor(binding.startNewBt,mThemeColor);
        binding.endIcon.setForeground(new BitmapDrawable(BitmapUtils.replaceBitmapColor(BitmapFactory.decodeResource(getResources(),R.mipmap.intermittent_fasting_stop_time_icon),mThemeColor)));
        binding.startIcon.setForeground(new BitmapDrawable(BitmapUtils.replaceBitmapColor(BitmapFactory.decodeResource(getResources(),R.mipmap.intermittent_fasting_start_time_icon),mThemeColor)));
        binding.shareBt.setImageBitmap(BitmapUtils.replaceBitmapColor(BitmapFactory.decodeResource(getResources(),R.mipmap.share_icon_2),mThemeColor));
        //计划不存在或者状态不是已完成时隐藏
        if(intermittentFastingPlanInfo == null || intermittentFastingPlanInfo.getType() == null || state == null || state.getState() != 3){
            binding.getRoot().setVisibility(View.GONE);
            return;
        }

        IntermittentFastingPlanType type = intermittentFastingPlanInfo.getType();
        binding.titleIcon.setImageResource(type.getIconResId());
        // The plan name is wrapped in 【】 brackets ahead of the period label.
        binding.planTypeTv.setText("【"+mViewModel.getPlanName(this)+"】 "+getString(R.string.intermittent_fasting_period_times));
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Duration is cut from milliseconds to whole minutes and then split: 5,430,000 ms gives 90
        // minutes, so hour 1 and minutes 30.
        long time = state.getDurationTime()/1000/60;
        int hour = (int) time/60;
        int minutes = (int) time%60;
        String hourStr = String.valueOf(hour);
        String minutesStr = String.valueOf(minutes);
        String hourUnit = (getString(R.string.hour));
        String minUnit = (getString(R.string.minute));
        StringBuilder  timeStrVal = new StringBuilder();
        // Hours appear only when positive, minutes when positive or when there are no hours: 120
        // minutes shows only hours, 45 only minutes, and 0 shows a zero-minute value, so the text
        // is never empty.
        if(hour > 0){
            timeStrVal.append(hourStr).append(hourUnit);
        }
        if(minutes > 0 || hour <= 0){
            timeStrVal.append(minutesStr).append(minUnit);
        }
        String timeStr = timeStrVal.toString();
        builder.append(timeStr);
        // Each unit is shrunk to 30% size so the numbers stand out; indexOf finds the first
        // occurrence of the unit, and an empty or absent unit leaves the text unstyled.
        if(!TextUtils.isEmpty(timeStr)){
            if(!TextUtils.isEmpty(hourUnit)){
                int startIndex = timeStr.indexOf(hourUnit);
                if(startIndex >= 0){
                    builder.setSpan(new RelativeSizeSpan(0.3f),startIndex,startIndex + hourUnit.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            if(!TextUtils.isEmpty(minUnit)){
                int startIndex = timeStr.indexOf(minUnit);
                if(startIndex >= 0){
                    builder.setSpan(new RelativeSizeSpan(0.3f),startIndex,startIndex + minUnit.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
        binding.timeTv.setText(builder);
        boolean isReached = false;
        // Custom plans show a single badge and never count as reached; other types show their
        // difficulty as stars and compare the duration with the type's time in hours, e.g. 16
        // hours is 57,600,000 ms.
        if(type == IntermittentFastingPlanType.TYPE_CUSTOM){
            setCustomPlanStars(binding.stars);
        }else {
            updatePlanStars(binding.stars,type.getHardScore());
            //是否达到计划时长
            isReached =  state.getDurationTime() >= intermittentFastingPlanInfo.getType().getTime()*60*60L*1000L;
        }
        Date start = intermittentFastingPlanInfo.getStartTime();
        Date end = intermittentFastingPlanInfo.getEndTime();
        // Day label and clock time are joined, such as the label for today followed by 20:00; a
        // null date contributes an empty string to both parts.
        binding.startTimeTv.setText(getDayLabel(start) + (start != null ? TimeUtil.formatDateTime(start, "HH:mm") :""));
        binding.endTimeTv.setText(getDayLabel(end) + (end != null ?  TimeUtil.formatDateTime(end, "HH:mm") :""));
        // Animates only when the activity's own card is about to become visible after being
        // hidden; the share copy and repeated refreshes of a card already shown skip this block.
        // Type 0 plays nothing, type 1 plays the progress fill, then the flip, and clears the
        // model's auto-complete flag, and any other value plays the flip alone.
        if(binding == mBinding.compeleteCard  && binding.getRoot().getVisibility() != View.VISIBLE){
            // The particle effect after the flip appears only when progress reached at least 100.
            boolean isCompelete = state != null && state.getProgress() >= 100f;
            int complexAnimType = mViewModel.getCompeleteAnimType();
            switch (complexAnimType){
                case 0:
                    //不用处理动画了
                    break;
                case 1:
                    showProgressBarCompeleteAnim(isCompelete);
                    mViewModel.clearAutoCompeleteFlag();
                    break;
                default:
                    showCompeleteAnim(isCompelete);
            }
        }

        // Visibility is set only after the animation check, because that check depends on the card
        // still being hidden.
        binding.getRoot().setVisibility(View.VISIBLE);
        // The title depends on isReached, which custom plans leave false.
        binding.compeleteTitleTv.setText((isReached ? R.string.intermittent_fasting_compelete_ttitle_2 : R.string.intermittent_fasting_score));
    }
    /**
     * Returns at once if either animator is running. Below 100 percent it skips the fill and goes
     * straight to the flip; otherwise it redraws the bar from 0 to 100 over one second, keeping
     * the burn-start marker read before the animation, and chains into the flip when the fill
     * ends.
     */
    private void showProgressBarCompeleteAnim(boolean isCompelete) {
        if((mProgressBarAnimator != null && mProgressBarAnimator.isRunning()) || (mCompeleteAnimator != null && mCompeleteAnimator.isRunning())){
            return;
        }
        if(!isCompelete){
            showCompeleteAnim(isCompelete);
            return;
        }
        mProgressBarAnimator = ValueAnimator.ofFloat(0,100f);
        mProgressBarAnimator.setDuration(1000);
        mProgressBarAnimator.setRepeatCount(0);
        float burnStartPercent = mBinding.stateCard.progressBar.getBurnPercent();
        mProgressBarAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float anim =   (float) animation.getAnimatedValue();
                mBinding.stateCard.progressBar.setPercent(  anim, burnStartPercent);
                // Each frame forces the state card visible and the completion card gone, which
                // overrides the visibility that updatePlanCompeleteCard sets right after starting
                // this animator.
                mBinding.stateCard.getRoot().setVisibility(View.VISIBLE);

                mBinding.compeleteCard.getRoot().setVisibility(View.GONE);
            }
        });
        mProgressBarAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Puts both cards back to opaque and unrotated and empties the bar before the
                // first frame.
                mBinding.stateCard.getRoot().setVisibility(View.VISIBLE);
                mBinding.stateCard.getRoot().setAlpha(1f);
                mBinding.stateCard.getRoot().setRotationY(0);

                mBinding.compeleteCard.getRoot().setVisibility(View.GONE);
                mBinding.compeleteCard.getRoot().setAlpha(1f);
                mBinding.compeleteCard.getRoot().setRotationY(0);
                //初始化
                mBinding.stateCard.progressBar.setPercent(  0, burnStartPercent);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The finished layout is applied first, so if showCompeleteAnim returns early on
                // its running-animator guard the completion card is still left showing; when the
                // flip does start, its own start listener brings the state card back in front.
                mBinding.compeleteCard.getRoot().setVisibility(View.VISIBLE);
                mBinding.compeleteCard.getRoot().setAlpha(1f);
                mBinding.compeleteCard.getRoot().setRotationY(0);

                mBinding.stateCard.getRoot().setVisibility(View.GONE);
                mBinding.stateCard.getRoot().setAlpha(1f);
                mBinding.stateCard.getRoot().setRotationY(0);

                showCompeleteAnim(isCompelete);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled fill, such as one cancelled from onDestroy, jumps to the finished
                // layout without playing the flip.
                mBinding.compeleteCard.getRoot().setVisibility(View.VISIBLE);
                mBinding.compeleteCard.getRoot().setAlpha(1f);
                mBinding.compeleteCard.getRoot().setRotationY(0);

                mBinding.stateCard.getRoot().setVisibility(View.GONE);
                mBinding.stateCard.getRoot().setAlpha(1f);
                mBinding.stateCard.getRoot().setRotationY(0);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mProgressBarAnimator.start();
    }
    /**
     * Cancels only while running, which triggers the cancel listener and its final layout.
     */
    private void stopProgressBarAnim(){
        if(mProgressBarAnimator != null && mProgressBarAnimator.isRunning())
        mProgressBarAnimator.cancel();
    }
    /**
     * Flips the cards over one second: the animated angle runs from 0 to 180, and f = angle / 180
     * drives both alphas. At 90 degrees both cards are half transparent and edge-on, the state
     * card at 90 and the completion card at 270. Like the fill, it does nothing while either
     * animator runs.
     */
    private void showCompeleteAnim(boolean isCompelete) {
        if((mProgressBarAnimator != null && mProgressBarAnimator.isRunning()) || (mCompeleteAnimator != null && mCompeleteAnimator.isRunning())){
            return;
        }
        mCompeleteAnimator = ValueAnimator.ofFloat(0,180f);
        mCompeleteAnimator.setDuration(1000);
        mCompeleteAnimator.setRepeatCount(0);
        mCompeleteAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                float percent = (float) animation.getAnimatedValue();
                float f = (percent/180f);
                mBinding.stateCard.getRoot().setAlpha(Math.max(1f - f,0f));
                mBinding.stateCard.getRoot().setRotationY(percent);

                mBinding.compeleteCard.getRoot().setAlpha(f);
                // Starting the completion card at 180 and ending at 360 keeps it back-to-back with
                // the state card; 360 looks the same as the 0 set in the end listener.
                mBinding.compeleteCard.getRoot().setRotationY(percent + 180);
            }
        });
        mCompeleteAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Both cards are made visible so that they overlap during the flip, with the
                // completion card fully transparent and turned away.
                mBinding.stateCard.getRoot().setVisibility(View.VISIBLE);
                mBinding.stateCard.getRoot().setAlpha(1f);
                mBinding.stateCard.getRoot().setRotationY(0);

                mBinding.compeleteCard.getRoot().setVisibility(View.VISIBLE);
                mBinding.compeleteCard.getRoot().setAlpha(0);
                mBinding.compeleteCard.getRoot().setRotationY(180);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The particle effect is anchored on the completion card's title icon.
                if(isCompelete){
                    CommonFlowerEffect.showParticleEffect(mBinding.compeleteCard.titleIcon);
                }
                mBinding.compeleteCard.getRoot().setVisibility(View.VISIBLE);
                mBinding.compeleteCard.getRoot().setAlpha(1f);
                mBinding.compeleteCard.getRoot().setRotationY(0);

                mBinding.stateCard.getRoot().setVisibility(View.GONE);
                mBinding.stateCard.getRoot().setAlpha(1f);
                mBinding.stateCard.getRoot().setRotationY(0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancelling jumps to the finished layout with no particle effect.
                mBinding.compeleteCard.getRoot().setVisibility(View.VISIBLE);
                mBinding.compeleteCard.getRoot().setAlpha(1f);
                mBinding.compeleteCard.getRoot().setRotationY(0);

                mBinding.stateCard.getRoot().setVisibility(View.GONE);
                mBinding.stateCard.getRoot().setAlpha(1f);
                mBinding.stateCard.getRoot().setRotationY(0);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mCompeleteAnimator.start();
    }

    private void stopCompeleteAnim() {
        if(mCompeleteAnimator != null && mCompeleteAnimator.isRunning())
        mCompeleteAnimator.cancel();
    }

    /**
     * Used for custom plans: keeps exactly one child holding the badge image, creating it if the
     * row is empty and removing any star views left by updatePlanStars.
     */
    private void setCustomPlanStars(LinearLayout stars) {
        if(stars != null){
            Context context = stars.getContext();
            if(stars.getChildCount() <= 0){
                ImageView iv = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMarginEnd(ViewUtil.dip2px(context,4f));
                iv.setLayoutParams(params);
                stars.addView(iv);
            }
            // The first child is reused whether it was just created or left from earlier; a first
            // child that is not an ImageView keeps its content.
            View firstView = stars.getChildAt(0);
            if(firstView instanceof ImageView){
                ((ImageView)firstView).setImageResource(R.mipmap.three_heart_tag);
            }
            int count = stars.getChildCount();
            if(count > 1){
                stars.removeViews(1,count-1);
            }
        }
    }

    /**
     * Tops the row up to five image views, then marks the first hardScore of them as selected;
     * with hardScore 3, children 0 to 2 are selected and 3 to 4 are not. A row that already has
     * five or more children gets no new views, and every child is styled, not only the first five.
     */
    private void updatePlanStars(LinearLayout stars, int hardScore) {
        if(stars != null){
            int count = stars.getChildCount();
            Context context = stars.getContext();
            // After a custom plan has left one badge child, this adds four more, and the loop
            // below overwrites the badge with a star.
            for (int i = 0; i < 5 - count; i++) {
                ImageView iv = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMarginEnd(ViewUtil.dip2px(context,4f));
                iv.setLayoutParams(params);
                stars.addView(iv);
            }
            for (int i = 0; i < stars.getChildCount(); i++) {
                View child = stars.getChildAt(i);
                if(child instanceof ImageView){
                   ((ImageView)child).setImageResource(i < hardScore ? R.mipmap.star_sel_tag : R.mipmap.star_nor_tag);
                }
            }
        }
    }

    /**
     * Redraws the state card from the plan times and the state. States 2 and 3 show elapsed time,
     * percent and body stage and offer the finish action; state 1 shows the time left before the
     * start and offers the start action; any other state clears the texts. A null state leaves the
     * texts and the progress bar as they were, while the card stays visible.
     */
    private void updateStateCard(IntermittentFastingStateCardBinding binding){
        if(binding == null){
            return;
        }
        // The button background uses the theme RGB at alpha 0x26, the same tint as the tips title.
        ViewUtil.setBkDBColor(binding.forceStartBt, 0x26000000 | (mThemeColor & 0x00ffffff));
        binding.forceStartBt.setTextColor(mThemeColor);
        binding.bodyStageInfoTv.setTextColor(mThemeColor);
        binding.updateImg.setImageBitmap(BitmapUtils.replaceBitmapColor(BitmapFactory.decodeResource(getResources(),R.mipmap.update_icon_2),mThemeColor));
        binding.updateBtText.setText(mViewModel.getPlanName(this));

        IntermittentFastingPlanInfo planInfo = mViewModel.getPlan();
        Date start = planInfo != null ? planInfo.getStartTime() : null;
        Date end = planInfo != null ? planInfo.getEndTime() : null;
        binding.startDayTv.setText(getDayLabel(start));
        binding.endDayTv.setText(getDayLabel(end));
        // A missing start or end time shows --:-- instead of a clock time.
        binding.startTimeTv.setText(start  != null ? TimeUtil.formatDateTime(start,"HH:mm") : "--:--");
        binding.endTimeTv.setText(end  != null ? TimeUtil.formatDateTime(end,"HH:mm") : "--:--");

        IntermittentFastingState planSate = mViewModel.getPlanState();
        binding.progressBar.setProgressColor(mThemeColor);
        binding.progressBar.setShowInnerRuler(true);
        if(planSate != null){
            // Progress and burn-start progress are passed together so the bar can draw both.
            binding.progressBar.setPercent(planSate.getProgress(),planSate.getBurnStartProgress());
            switch (planSate.getState()){
                case 2:
                case 3:
                    binding.forceStartBt.setText(R.string.intermittent_fasting_finish);
                    binding.stateTv.setText(R.string.intermittent_fasting_doing2);
                    // Elapsed seconds come from the millisecond duration divided by 1000, the same
                    // conversion updateTimer uses on later ticks.
                    binding.timerTv.setText(TimeUtil.formatTimeDuration2(this,planSate.getDurationTime()/1000));
                    binding.subStateTitleTv.setText(R.string.intermittent_fasting_done);
                    binding.percentTv.setTextColor(mThemeColor);
                    binding.percentTv.setTextSize(22f);
                    // Here the percent comes from the state's progress through
                    // DecimalFormatUtils.getZero; later ticks in state 2 replace it with the
                    // integer from updatePlanProgress.
                    binding.percentTv.setText(DecimalFormatUtils.getZero(planSate.getProgress())+"%");
                    binding.bodyStageInfoTv.setText(planSate.getmBodyStage() != null ? getString(planSate.getmBodyStage().getNameResId()) : "");
                    binding.foodShowImg.setVisibility(View.GONE);
                    binding.handsView.setVisibility(View.GONE);
                    binding.finishPlanBt.setVisibility(View.GONE);
                    break;
                case 1:
                    binding.stateTv.setText(R.string.intermittent_fasting_not_started);
                    binding.timerTv.setText(TimeUtil.formatTimeDuration2(this,planSate.getTimeBeforeStart()/1000));
                    binding.subStateTitleTv.setText("");
                    // State 1 shows a smaller dark start prompt where the percent figure would be.
                    binding.percentTv.setTextColor(0xff1d1d1f);
                    binding.percentTv.setTextSize(14f);
                    binding.percentTv.setText(R.string.began_to_fast);
                    binding.bodyStageInfoTv.setText("");
                    binding.forceStartBt.setText(R.string.intermittent_fasting_start);
                    binding.foodShowImg.setVisibility(View.VISIBLE);
                    binding.handsView.setVisibility(View.VISIBLE);
                    binding.finishPlanBt.setVisibility(View.VISIBLE);
                    break;
                default:
                    binding.forceStartBt.setText(R.string.intermittent_fasting_start);
                    binding.stateTv.setText("");
                    binding.timerTv.setText("");
                    binding.subStateTitleTv.setText("");
                    binding.percentTv.setText("");
                    binding.bodyStageInfoTv.setText("");
                    binding.foodShowImg.setVisibility(View.VISIBLE);
                    binding.handsView.setVisibility(View.VISIBLE);
                    binding.finishPlanBt.setVisibility(View.VISIBLE);
            }
        }

        // State 3 hides this card because the completion card takes its place.
        binding.getRoot().setVisibility(planSate != null && planSate.getState() == 3 ? View.GONE : View.VISIBLE);
    }

    /**
     * Labels a date relative to now as today, tomorrow or yesterday by calendar day, and otherwise
     * as yyyy/MM/dd; null gives an empty string so callers can append a time directly.
     */
    private String getDayLabel(Date date) {
        if(date == null){
            return "";
        }
        Date now = new Date();
        if(TimeUtil.isSameDay(now,date)){
            return getString(R.string.today_2);
        }else if(TimeUtil.isSameDay(TimeUtil.getBeforeOrAfterDate(now,1),date)){
            return getString(R.string.tomorrow);
        }else if(TimeUtil.isSameDay(TimeUtil.getBeforeOrAfterDate(now,-1),date)){
            return getString(R.string.yesterday);
        }else{
            return TimeUtil.formatDateTime(date,"yyyy/MM/dd");
        }
    }

    /**
     * Reads the theme color first, then attaches the click handlers and fills the header.
     */
    private void initViews(){
        mThemeColor = IntermittentFastingManager.getCurThemeColor();
        mBinding.backImg.setOnClickListener(v -> finish());
        mBinding.stateCard.planUpdateBt.setOnClickListener(v -> toChangePlan());
        mBinding.stateCard.finishPlanBt.setOnClickListener(v -> toFinishPlan());
        mBinding.stateCard.forceStartBt.setOnClickListener(v -> toForceStart());
        mBinding.compeleteCard.startNewBt.setOnClickListener(v -> toStartNewPlan());
        mBinding.stageCard.getRoot().setOnClickListener(v -> toStageDetail());
        // The stage text is empty outside states 2 and 3, so a click on it then does nothing.
        mBinding.stateCard.bodyStageInfoTv.setOnClickListener(v -> {
            if(!TextUtils.isEmpty(mBinding.stateCard.bodyStageInfoTv.getText())){
                toStageDetail();
            }
        });
        mBinding.stateCard.planTimeView.setOnClickListener(v -> toEditTime());
        mBinding.compeleteCard.shareBt.setOnClickListener(v2 -> {
            toShare();
        });
        mBinding.hisIcon.setOnClickListener(v -> toHisPage());
        mBinding.settingIcon.setOnClickListener(v -> toSettingPage());

        updateViews();
    }

    private void toSettingPage() {
        IntermittentFastingRemindSetActivity.toActivity(this);
    }

    private void toHisPage() {
        IntermittentFastingHisActivity.toActivity(this);
    }

    /**
     * Builds the share image on a worker thread: it inflates the share layout, fills its
     * completion card through updatePlanCompeleteCard with the option buttons hidden, and adds the
     * fasting count, nickname, avatar and a QR code. It then lays the view out at screen size and
     * captures the scroll view as a bitmap. Back on the UI thread it dismisses the loading dialog
     * and opens the share dialog with the saved file.
     */
    private void toShare() {
        LoadDialog loadDialog = LoadDialog.getShowDialog(this);
        loadDialog.show();
        IntermittentFastingMainActivity activity = this;
        ThreadUtil.executeThread(()->{
            View fastingShareView = LayoutInflater.from(activity).inflate(R.layout.fasting_share, null, false);
            FastingShareBinding fastingShareBinding = FastingShareBinding.bind(fastingShareView);
            // This card's root is not mBinding.compeleteCard, so updatePlanCompeleteCard fills it
            // without starting any animation.
            fastingShareBinding.compeleteCard.getRoot().setVisibility(View.VISIBLE);
            fastingShareBinding.compeleteCard.optionsView.setVisibility(View.GONE);
            updatePlanCompeleteCard(fastingShareBinding.compeleteCard);
            fastingShareBinding.timesTv.setText(getString(R.string.intermittent_fasting_record_times_and,String.valueOf(mViewModel.getTotalFastingCount())));
            //获取角色信息并且加载头像
            RoleInfo info = mViewModel.getRoleInfo();
            fastingShareBinding.bgContainer.setBackgroundColor(mThemeColor);
            fastingShareBinding.userNameTv.setText(info != null ? info.getNickname() : "");
            try {
                if(info != null && !TextUtils.isEmpty(info.getIcon_image_path())){
                    // The avatar is loaded synchronously with the default head image as fallback;
                    // any exception is printed and leaves the view as inflated.
                    fastingShareBinding.userIcon.setImageDrawable(ImageLoad.getIconSync(activity, info.getIcon_image_path(), R.mipmap.default_head_image));
                }else {
                    fastingShareBinding.userIcon.setImageResource(R.mipmap.default_head_image);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            //二维码
            try {
                // The QR image is written as a 1200x1200 PNG with the logo into the cache
                // directory and decoded back from that file; an IOException skips it.
                String tempPath = new File(getCacheDir(),"app_qrcode.png").getCanonicalPath();
                QRCodeUtil.createQRImage("http://www.download.example/app/app_down.html",1200,1200,BitmapFactory.decodeResource(getResources(),R.mipmap.okok_logo),tempPath);
                fastingShareBinding.appQrcodeImg.setImageBitmap(BitmapFactory.decodeFile(tempPath));
            } catch (IOException e) {
                e.printStackTrace();
            }
            int w = ScreenUtils.getScreenWidth(activity);
            int h = ScreenUtils.getScreenHeight(activity);
            // Measured with EXACTLY specs at the screen's width and height and then laid out at
            // that size, because the inflated view has no parent to measure and lay it out.
            fastingShareView.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            int W = fastingShareView.getMeasuredWidth();
            int H = fastingShareView.getMeasuredHeight();
            fastingShareView.layout(0, 0, W, H);
            // If the capture yields no bitmap, the path stays null and the UI step below only
            // dismisses the loading dialog.
            Bitmap bitmap = ScreenUtils.getScrollViewBitmap(fastingShareBinding.scrollView);
            String sharePicPath = null;
            if (bitmap != null) {
                // The file name is the current time to the second plus .png; the path passed on
                // joins FileUtil.PATH_PHOTO_SHARE with that same name.
                String shareFileName = TimeUtil.getCurrentTime("yyyyMMddHHmmss") + ".png";
                ScreenUtils.storeShotToPngFile(bitmap, shareFileName);
                sharePicPath = FileUtil.PATH_PHOTO_SHARE + shareFileName;
            }
            String finalSharePicPath = sharePicPath;
            runOnUiThread(()->{
                // Returns without touching any dialog once the activity is finishing or destroyed.
                if (isDestroyed() || isFinishing())
                    return;
                loadDialog.dismiss();
                if(activity == null|| TextUtils.isEmpty(finalSharePicPath)){
                    return;
                }
                // The share dialog's extra action opens the punch screen with the same image path.
                ReportShareDialog reportShareDialog = ReportShareDialog.show(activity, true, null, finalSharePicPath, null, null, () -> {
                    //打卡
                    PunchActivity.startPunchActivity(activity, null,   finalSharePicPath, 0);
                }, false, false, -1,null);
                reportShareDialog.show();
            });
        });
    }

    /**
     * Opens the modify dialog with the plan's type and times and the model's earliest allowed
     * start; confirming passes the edited values to updatePlan. Nothing opens without a plan.
     */
    private void toEditTime() {
        IntermittentFastingPlanInfo planInfo = mViewModel.getPlan();
        if(planInfo != null){
            IntermittentFastingPlanModifyDialog dialog = new IntermittentFastingPlanModifyDialog(this, planInfo.getType(), planInfo.getStartTime(), planInfo.getEndTime(), mViewModel.getMinStartTime(), new IntermittentFastingPlanModifyDialog.Callback(){

                @Override
                public void onOk(IntermittentFastingPlanType type, Date startTime, Date endTime) {
                    mViewModel.updatePlan(type, startTime, endTime);
                }
        });
            dialog.show();
        }

    }

    /**
     * Opens the detail page for the current body stage, which may be null; without a state there
     * is no navigation.
     */
    private void toStageDetail() {
        IntermittentFastingState state = mViewModel.getPlanState();
        if(state != null){
            IntermittentFastingBodyStageDetailActivity.toActivity(this,state.getmBodyStage());
        }
    }

    /**
     * Passes the ordinal of the current plan type to the plan setup page, or 0 when there is no
     * plan or no type.
     */
    private void toStartNewPlan() {
        IntermittentFastingPlanInfo planInfo = mViewModel.getPlan();
        IntermittentFastingPlanSetActivity.toActivity(this,  planInfo != null && planInfo.getType() != null ?  planInfo.getType().ordinal() :0);
    }

    /**
     * 立刻启动，原计划状态为未开启，立刻开启
     *            原计划状态为开始，立刻中止并记录
     */
    private void toForceStart() {
        // State 1 starts the fast now with an animation, state 2 ends it, and other states do
        // nothing.
        IntermittentFastingState state = mViewModel.getPlanState();
        if(state != null){
            switch (state.getState()){
                case 1:
                    toForceStartWithAnim();
                    break;
                case 2:
                    // Two hours is 7,200,000 ms; a fast of that length or shorter goes to the tips
                    // dialog with the current time instead of the completion dialog.
                    if(state.getDurationTime() <= 2*60*60*1000){
                        showTimeLessThan2HoursTipsDialog(new Date());
                        return;
                    }
                    toStopIntermittentFasting();
                    break;
                default:

            }
        }
    }

    /**
     * Turns the food image 45 degrees and fades it over 200 ms, then hides it and restores
     * rotation and alpha so it looks normal when state 1 shows it again; only after that is the
     * model asked to start.
     */
    private void toForceStartWithAnim() {
        mBinding.stateCard.foodShowImg.animate().rotation(45).alpha(0f).setDuration(200l).withEndAction(() -> {
           mBinding.stateCard.foodShowImg.setVisibility(View.GONE);
           mBinding.stateCard.foodShowImg.setRotation(0);
           mBinding.stateCard.foodShowImg.setAlpha(1f);
           //开启计划
            mViewModel.forceStartNow();
        });
    }

    /**
     * Lets the user confirm or adjust the times before stopping; confirming stops the fast at the
     * chosen end time. Nothing opens without a plan.
     */
    private void toStopIntermittentFasting() {
        IntermittentFastingPlanInfo plan = mViewModel.getPlan();
        if(plan != null){
            IntermittentFastingCompeleteDialog dialog = new IntermittentFastingCompeleteDialog(this,plan.getType(), plan.getStartTime(),
                    plan.getEndTime(), new IntermittentFastingCompeleteDialog.Callback() {
                @Override
                public void onOk(IntermittentFastingPlanType type, Date startTime, Date endTime) {
                    // Spans under 7,200,000 ms go to the tips dialog with the chosen end time;
                    // when either time is null the check is skipped.
                    if(endTime != null && startTime != null && (endTime.getTime() - startTime.getTime()) < 2*60*60*1000){
                        showTimeLessThan2HoursTipsDialog(endTime);
                        return;
                    }
                    mViewModel.stopIntermittentFasting(endTime);
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show();
        }
    }

    /**
     * Confirms ending a short fast: on OK the model stops it without a record at endTime, and its
     * callback opens plan setup and closes this screen.
     */
    private void showTimeLessThan2HoursTipsDialog(Date endTime) {
        TwoOptionMsgDialog msgDialog = new TwoOptionMsgDialog.Builder(this)
                .setThemeColor(mThemeColor)
                .setTitle(R.string.intermittent_fasting_finish_confirm_title)
                .setMsg(R.string.intermittent_fasting_record_invalid_tips)
                .setCancelText(R.string.cancel)
                .setCancelStyle(ButtonStyle.Weak)
                .setOkText(R.string.intermittent_fasting_finish)
                .setOkStyle(ButtonStyle.Strong)
                .setGravityBottom(true)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        mViewModel.stopIntermittentFastingWithNoRecord(endTime, it -> {
                            toStartNewPlan();
                            finish();
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                }).create();
        msgDialog.show();
    }

    /**
     * Confirms abandoning the plan: on OK the model stops without a record at the current time,
     * then the plan list opens and this screen closes.
     */
    private void toFinishPlan() {
        TwoOptionMsgDialog msgDialog = new TwoOptionMsgDialog.Builder(this)
                .setThemeColor(mThemeColor)
                .setTitle(R.string.intermittent_fasting_stop_confirm_title)
                .setCancelText(R.string.cancel)
                .setCancelStyle(ButtonStyle.Weak)
                .setOkText(R.string.sure)
                .setOkStyle(ButtonStyle.Strong)
                .setGravityBottom(true)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        mViewModel.stopIntermittentFastingWithNoRecord(new Date(), it -> {
                            IntermittentFastingPlanListActivity.toActivity(IntermittentFastingMainActivity.this);finish();
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                }).create();
        msgDialog.show();
    }

    /**
     * Only the header needs data beyond what the plan observers deliver.
     */
    private void updateViews(){
        updateRoleInfo();
    }

    /**
     * The header shows the nickname, empty without role info, and the current month as yyyy/MM; it
     * is filled only from initViews.
     */
    private void updateRoleInfo() {
        RoleInfo info = mViewModel.getRoleInfo();
        String nickName = info != null ? info.getNickname() : "";
        Date now = new Date();
        mBinding.titleTv.setText(nickName);
        mBinding.dateTv.setText(TimeUtil.formatDateTime(now,"yyyy/MM"));
    }

    /**
     * Opens the plan list without closing this screen.
     */
    private void toChangePlan(){
        IntermittentFastingPlanListActivity.toActivity(this);
    }

}
