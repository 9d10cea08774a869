/*
 * Shows the AI's typing indicator: three dots that fill in one by one in a loop while the view is
 * attached to a window. The layout is inflated off the main thread, and the AI role's icon and
 * name are bound to it. A single listener instance lets the item register on a view at most once
 * and unregister on recycle.
 */
package com.solbevio.btcontrol.ai.model;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.AiConversationItemAiLoadingLayoutBinding;
import com.solbevio.code.ai.model.AiRole;

public class ConversationViewItemAiLoading extends ConversationViewItem {

    private static final String TAG = "ConversationViewItemAiLoading";

    private ValueAnimator mAnimator;
    private AiConversationItemAiLoadingLayoutBinding mBinding;
    private AiRole mAiRole;

    /**
     * Kept as one instance so that the same object can be removed and re-added, unlike a new
     * anonymous listener on each bind.
     */
    private final View.OnAttachStateChangeListener mAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            startAnim();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            stopAnim();
        }
    };

    public ConversationViewItemAiLoading(AiRole aiRole) {
        super(null);
        mAiRole = aiRole;
    }

    @Override
    public void onGenItemView(LayoutInflater inflater, ViewGroup viewGroup, ConversationItemViewInflateCallback callback) {
        AsyncLayoutInflater asyncLayoutInflater = new AsyncLayoutInflater(viewGroup.getContext());
        asyncLayoutInflater.inflate(R.layout.ai_conversation_item_ai_loading_layout, viewGroup, new AsyncLayoutInflater.OnInflateFinishedListener() {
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

            mBinding = AiConversationItemAiLoadingLayoutBinding.bind(view);

            // Removing first keeps one registration when the same view is bound more than once.
            view.removeOnAttachStateChangeListener(mAttachListener);
            view.addOnAttachStateChangeListener(mAttachListener);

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

        // Counts 0 to 4 every 2 seconds and restarts forever, about half a second per value, until
        // detach or recycle cancels it.
        mAnimator = ValueAnimator.ofInt(0, 4).setDuration(2000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setRepeatMode(ValueAnimator.RESTART);
        mAnimator.addUpdateListener(animation -> {
            int val = (Integer) animation.getAnimatedValue();
            updateAnimFrame(val);
        });
        mAnimator.start();
    }

    private void updateAnimFrame(int val) {
        if (mBinding != null) {
            // Value 0 hides all dots, 1 shows one, 2 shows two, and 3 or 4 shows all three.
            mBinding.dot1.setVisibility(val > 0 ? View.VISIBLE : View.INVISIBLE);
            mBinding.dot2.setVisibility(val > 1 ? View.VISIBLE : View.INVISIBLE);
            mBinding.dot3.setVisibility(val > 2 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void stopAnim() {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    public void onItemViewRecycled(View view) {
        if (view != null) {
            // Unregistered so that a reused view attached for another item does not start this
            // item's animation.
            view.removeOnAttachStateChangeListener(mAttachListener);
        }
        stopAnim();
        mBinding = null;
    }

    @Override
    public void bindView(View view) {
        if (view == null) {
            return;
        }
        setupViews(view);
    }

}
