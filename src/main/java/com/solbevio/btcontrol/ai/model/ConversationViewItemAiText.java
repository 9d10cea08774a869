/*
 * Shows a finished AI reply as static, selectable Markdown, together with the role's icon and name
 * and the feedback controls. Unlike the printing variant it keeps no binding. Each inflate or
 * rebind runs setupViews, which sets the full mMsg at once and recreates the feedback helper from
 * mFeedbackState.
 */
package com.solbevio.btcontrol.ai.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.AiConversationItemAiTextLayoutBinding;
import com.solbevio.code.ai.model.AiRole;
import com.gallaren.afm.styles.MarkdownStyles;

public class ConversationViewItemAiText extends ConversationViewItem {

    private static final String TAG = "ConversationViewItemAiText";

    private String mMsg;

    private int mFeedbackState;
    private ConversationFeedback mConversationFeedback;
    private AiRole mAiRole;

    public ConversationViewItemAiText(AiRole aiRole, Object o, String msg, int feedbackState) {
        super(o);
        mMsg = msg;
        mFeedbackState = feedbackState;
        mAiRole = aiRole;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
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

        asyncLayoutInflater.inflate(R.layout.ai_conversation_item_ai_text_layout, parent,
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
     * Nothing to stop or release, because no binding or print state is held between binds.
     */
    @Override
    public void onItemViewRecycled(View view) {

    }

    private void setupViews(View view) {
        if (null == view) {
            return;
        }
        AiConversationItemAiTextLayoutBinding binding = AiConversationItemAiTextLayoutBinding.bind(view);

        binding.msgTv.init(MarkdownStyles.getDefaultStyles(), null);
        binding.msgTv.setPrintParams(25, 1);
        // A null or empty mMsg is shown as an empty string, so a reused view does not keep the
        // previous item's text.
        binding.msgTv.setMarkdownText(!TextUtils.isEmpty(mMsg) ? mMsg : "");
        // Selection lets the user copy the reply; the printing variant does not enable it.
        binding.msgTv.setTextIsSelectable(true);
        // The icon is set only for a positive resource id.
        if (mAiRole != null && mAiRole.getIcon() > 0) {
            binding.aiRoleIcon.setImageResource(mAiRole.getIcon());
        }

        if (mAiRole != null) {
            binding.aiRoleNameTv.setText(mAiRole.getName());
        }

        // A new ConversationFeedback is built on every bind, tied to the views just bound and to
        // the item id from getId().
        mConversationFeedback = new ConversationFeedback(getId(), binding.feedbackView, binding.zanBt, binding.caiBt,
                binding.msgView, binding.getRoot(), mFeedbackState);
    }

    @Override
    public void bindView(View view) {
        if (null == view) {
            return;
        }
        setupViews(view);
    }
}
