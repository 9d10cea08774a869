/*
 * Shows a loading card while food and sport recognition runs. It inflates the layout off the main
 * thread, binds the AI role's icon and name, and animates a progress bar with staged tip text
 * while the view is attached to a window. The progress value is kept across detaching, so a
 * reattached view resumes from where it stopped instead of from 0. Detaching or recycling cancels
 * the animator.
 */
package com.solbevio.btcontrol.ai.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.AiConversationItemAiRecognizeFoodAndSportLoadingLayoutBinding;
import com.solbevio.code.ai.model.AiRole;

public class ConversationViewItemAiFoodAndSportRecognizeLoading extends ConversationViewItem {

    private static final String TAG = "ConversationViewItemAiFoodAndSportRecognizeLoading";

    private ValueAnimator mAnimator;
    private AiConversationItemAiRecognizeFoodAndSportLoadingLayoutBinding mBinding;
    /**
     * Last frame drawn, so startAnim restarts from here.
     */
    private int mProgress = 0;
    private AiRole mAiRole;

    public ConversationViewItemAiFoodAndSportRecognizeLoading(AiRole aiRole) {
        super(null);
        mAiRole = aiRole;
    }

    @Override
    public void onGenItemView(LayoutInflater inflater, ViewGroup viewGroup, ConversationItemViewInflateCallback callback) {
        // The finished callback runs on the main thread. setupViews runs before the view is handed
        // to the callback, so the binding is ready when the caller receives the view.
        AsyncLayoutInflater asyncLayoutInflater = new AsyncLayoutInflater(viewGroup.getContext());
        asyncLayoutInflater.inflate(R.layout.ai_conversation_item_ai_recognize_food_and_sport_loading_layout, viewGroup, new AsyncLayoutInflater.OnInflateFinishedListener() {
            @Override
            public void onInflateFinished(View view, int resid, ViewGroup viewGroup) {
                setupViews(view);

                if (callback != null) {
                    callback.onViewCreated(view);
                }
            }
        });
    }

    private void setupViews(View view) {
        if (view != null) {

            mBinding = AiConversationItemAiRecognizeFoodAndSportLoadingLayoutBinding.bind(view);

            // The animation follows the window: it starts when the view is attached and stops when
            // it is detached.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    startAnim();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    stopAnim();
                }
            });

            // The icon is only replaced for a positive resource id; otherwise the layout's default
            // image stays.
            if (mAiRole != null && mAiRole.getIcon() > 0) {
                mBinding.aiRoleIcon.setImageResource(mAiRole.getIcon());
            }
            if (mAiRole != null) {
                mBinding.aiRoleNameTv.setText(mAiRole.getName());
            }
        }
    }

    private void startAnim() {

        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
        }

        // Draws the saved progress at once, so the bar and text are correct before the animator's
        // first update.
        updateAnimFrame(mProgress);

        // Always runs for 10 seconds, whatever distance remains. Resuming from 50 covers the last
        // 45 steps in 10 seconds. The bar stops at 95 and never reaches 100 on its own.
        mAnimator = ValueAnimator.ofInt(mProgress, 95).setDuration(10000);
        mAnimator.setRepeatCount(0);
        mAnimator.addUpdateListener(animation -> {
            int val = (Integer) animation.getAnimatedValue();
            updateAnimFrame(val);
        });
        mAnimator.start();
    }

    private void updateAnimFrame(int val) {
        if (mBinding != null) {
            Context context = mBinding.getRoot().getContext();
            mBinding.loadingProgress.setProgress(val);

            StringBuilder stringBuilder = new StringBuilder();
            // Tips build up by stage: below 30 one line, below 60 two lines, otherwise three. For
            // example, 45 shows the first two lines.
            if (val < 30) {
                stringBuilder.append(context.getString(R.string.ai_chat_recognize_food_and_sport_loading_tips_stage_1));
            } else if (val < 60) {
                stringBuilder.append(context.getString(R.string.ai_chat_recognize_food_and_sport_loading_tips_stage_1));
                stringBuilder.append("\n" + context.getString(R.string.ai_chat_recognize_food_and_sport_loading_tips_stage_2));
            } else {
                stringBuilder.append(context.getString(R.string.ai_chat_recognize_food_and_sport_loading_tips_stage_1));
                stringBuilder.append("\n" + context.getString(R.string.ai_chat_recognize_food_and_sport_loading_tips_stage_2));
                stringBuilder.append("\n" + context.getString(R.string.ai_chat_recognize_food_and_sport_loading_tips_stage_3));
            }

            mBinding.msgTv.setText(stringBuilder.toString());
            // Saved after drawing so a later restart continues from this value.
            mProgress = val;
        }
    }

    /**
     * The reference is cleared only for a running animator. An ended one is replaced on the next
     * start.
     */
    private void stopAnim() {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    public void onItemViewRecycled(View view) {
        stopAnim();
        // Cleared so later frames skip drawing, since updateAnimFrame checks for null.
        mBinding = null;
    }

    @Override
    public void bindView(View view) {
        if (view == null) {
            return;
        }
        // Rebinds a reused view to this item, including the role and the attach listener.
        setupViews(view);
    }

}
