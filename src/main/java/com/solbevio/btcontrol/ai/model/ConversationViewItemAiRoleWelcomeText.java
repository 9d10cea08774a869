/*
 * Shows a fixed welcome card for an AI role: its icon, its name, a gradient title built from the
 * role name, and the role description as the body. Each inflate or rebind runs setupViews, which
 * binds the view and builds fresh feedback controls from mFeedbackState.
 */
package com.solbevio.btcontrol.ai.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.AiConversationItemAiRoleWelcomeTextLayoutBinding;
import com.solbevio.code.ai.model.AiRole;

public class ConversationViewItemAiRoleWelcomeText extends ConversationViewItem {

    private static final String TAG = "ConversationViewItemAiRoleWelcomeText";

    /**
     * Starts at -1 and is handed to ConversationFeedback in setupViews, so setFeedbackState only
     * takes effect at the next setup.
     */
    private int mFeedbackState = -1;
    private ConversationFeedback mConversationFeedback;
    private AiRole mAiRole;

    public ConversationViewItemAiRoleWelcomeText(AiRole aiRole) {
        super(null);
        mAiRole = aiRole;
    }

    public int getFeedbackState() {
        return mFeedbackState;
    }

    public void setFeedbackState(int feedbackState) {
        mFeedbackState = feedbackState;
    }

    @Override
    public void onGenItemView(LayoutInflater inflater, ViewGroup parent, ConversationItemViewInflateCallback callback) {
        Context context = parent.getContext();

        AsyncLayoutInflater asyncLayoutInflater = new AsyncLayoutInflater(context);

        asyncLayoutInflater.inflate(R.layout.ai_conversation_item_ai_role_welcome_text_layout, parent,
                new AsyncLayoutInflater.OnInflateFinishedListener() {
                    @Override
                    public void onInflateFinished(@NonNull View view,
                                                  int resid,
                                                  @Nullable ViewGroup parent) {
                        setupViews(view);
                        if (callback != null) {
                            callback.onViewCreated(view);
                        }
                    }
                });
    }

    /**
     * Nothing to release, since the binding is local to setupViews and this item does not keep it.
     */
    @Override
    public void onItemViewRecycled(View view) {

    }

    private void setupViews(View view) {
        if (null == view) {
            return;
        }

        Context context = view.getContext();

        AiConversationItemAiRoleWelcomeTextLayoutBinding binding = AiConversationItemAiRoleWelcomeTextLayoutBinding.bind(view);

        // The icon is set only for a positive resource id; otherwise the layout's own image stays.
        if (mAiRole != null && mAiRole.getIcon() > 0) {
            binding.aiRoleIcon.setImageResource(mAiRole.getIcon());
        }

        if (mAiRole != null) {
            binding.aiRoleNameTv.setText(mAiRole.getName());
        }

        mConversationFeedback = new ConversationFeedback(getId(), binding.feedbackView, binding.zanBt, binding.caiBt,
                binding.msgView, binding.getRoot(), mFeedbackState);

        // Without a role, the title and body keep whatever the layout or a previous bind of the
        // reused view left in them.
        if (mAiRole != null) {
            binding.roleWelcomeTitleTv.setGradientColors(mAiRole.getGradientColorStart(), mAiRole.getGradientColorEnd());

            // The title string resource is formatted with the role name as its argument.
            binding.roleWelcomeTitleTv.setText(context.getString(R.string.ai_welcome_title, mAiRole.getName()));

            binding.msgTv.setText(mAiRole.getDesc());
        }
    }

    @Override
    public void bindView(View view) {
        if (null == view) {
            return;
        }
        setupViews(view);
    }
}
