/*
 * Renders one AI reply as Markdown revealed by a printing animation, and accepts streamed text
 * whether or not a row view is bound. onGenItemView inflates the layout off the main thread and
 * then calls setupViews, which binds the view, replays mMsg and builds the feedback controls;
 * bindView does the same for a reused view. While a view is bound, startAppend and appendMsg
 * update mMsg and post the print call to the next animation frame. After onItemViewRecycled they
 * only buffer text into mMsg.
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
import com.solbevio.btcontrol.app.databinding.AiConversationItemAiMarkdownLayoutBinding;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.ai.model.AiRole;
import com.gallaren.afm.markdown.widget.PrinterMarkDownTextView;
import com.gallaren.afm.styles.MarkdownStyles;

public class ConversationViewItemAiMarkdown extends ConversationViewItem {

    private static final String TAG = "ConversationViewItemAiMarkdown";

    /**
     * Non-null only between setupViews and onItemViewRecycled; startAppend and appendMsg test it
     * to choose between driving the view and only storing text.
     */
    private AiConversationItemAiMarkdownLayoutBinding mBinding;

    private String mMsg;
    /**
     * Set when a start arrives with no view bound, so the next setupViews animates mMsg from its
     * beginning; setupViews clears it so later rebinds don't replay the animation.
     */
    private boolean mStartPrint;

    private int mFeedbackState;
    private ConversationFeedback mConversationFeedback;
    private AiRole mAiRole;

    public ConversationViewItemAiMarkdown(AiRole aiRole, Object o, String msg, boolean startPrint, int feedbackState) {
        super(o);
        mMsg = msg;
        mAiRole = aiRole;
        mStartPrint = startPrint;
        mFeedbackState = feedbackState;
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

        asyncLayoutInflater.inflate(R.layout.ai_conversation_item_ai_markdown_layout, parent,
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

    private void setupViews(View view) {
        if (null == view) {
            return;
        }
        mBinding = AiConversationItemAiMarkdownLayoutBinding.bind(view);

        mBinding.msgTv.init(MarkdownStyles.getDefaultStyles(), null);
        mBinding.msgTv.setPrintParams(25, 1);

        LogUtil.i(TAG, "setupViews mStartPrint : " + mStartPrint + " mMsg : " + mMsg);

        if (mStartPrint) {
            mStartPrint = false;
            mBinding.msgTv.startPrinting(mMsg != null ? mMsg : "");
        }
        else {
            // Otherwise the start position is the text length, e.g. 12 for a 12-character mMsg, so
            // text already received appears at once; a null mMsg gives an empty string at position
            // 0.
            int position = (mMsg != null ? mMsg.length() : 0);
            mBinding.msgTv.startPrinting(mMsg != null ? mMsg : "", position);
        }

        if (mAiRole != null && mAiRole.getIcon() > 0) {
            mBinding.aiRoleIcon.setImageResource(mAiRole.getIcon());
        }

        if (mAiRole != null) {
            mBinding.aiRoleNameTv.setText(mAiRole.getName());
        }

        mConversationFeedback = new ConversationFeedback(getId(), mBinding.feedbackView, mBinding.zanBt, mBinding.caiBt,
                mBinding.msgView, mBinding.getRoot(), mFeedbackState);
    }

    public void startAppend(String msg) {
        LogUtil.i(TAG, "startAppend srcMsg : " + msg);
        if (null == mBinding) {
            mMsg = msg;
            mStartPrint = true;
            // 视图尚未创建，延迟到 setupViews 中开始打印
            LogUtil.i(TAG, "startAppend defferred");
            return;
        }

        // Runs on the next animation frame. mBinding is checked again because the row may be
        // recycled in between; in that case mStartPrint makes the next setupViews start the print.
        mBinding.getRoot().postOnAnimation(() -> {
            mMsg = msg;
            if (null == mBinding) {
                mStartPrint = true;
                return;
            }
            mBinding.msgTv.startPrinting(msg != null ? msg : "");

            LogUtil. i(TAG, "startAppend startPrinting");
        });


    }

    /**
     * Adds one streamed chunk to mMsg and to the printing view; null or empty chunks are ignored
     * and leave the size listener as it is.
     */
    public void appendMsg(String msg, boolean scrollToBottom) {
        LogUtil.i(TAG, "appendMsg : " + msg);
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        if (null == mBinding) {
            // With no view bound, chunks only concatenate, e.g. "Hel" then "lo" gives "Hello". The
            // next setupViews shows that text in full, or animates it if a start was deferred.
            mMsg = (mMsg != null ? mMsg : "") + msg;
            LogUtil.i(TAG, "appendMsg deferred");
            return;
        }

        mBinding.getRoot().postOnAnimation(() -> {
            mMsg = (mMsg != null ? mMsg : "") + msg;
            if (null == mBinding) {
                return;
            }
            mBinding.msgTv.appendPrinting(msg, true);

            LogUtil.i(TAG, "appendMsg appendPrinting");

            // The listener is replaced on every chunk, so the latest call decides whether size
            // changes of the text view scroll the item to its bottom.
            if (scrollToBottom) {
                mBinding.msgTv.setSizeChangedListener(new PrinterMarkDownTextView.SizeChangedListener() {
                    @Override
                    public void onSizeChanged(int width, int height) {
                        LogUtil.i(TAG, "onSizeChanged : " + width + " " + height);
                        scrollToItemBottom();
                    }
                });
            }
            else {
                mBinding.msgTv.setSizeChangedListener(null);
            }
        });
    }

    /**
     * Stops printing and removes the size listener before dropping the binding, so pending posted
     * updates and later calls see null and only buffer text.
     */
    @Override
    public void onItemViewRecycled(View view) {
        if (null != mBinding) {
            mBinding.msgTv.stopPrinting("");
            mBinding.msgTv.setSizeChangedListener(null);

            LogUtil.i(TAG, "stopPrinting");
        }

        mBinding = null;
    }

    @Override
    public void bindView(View view) {
        if (null == view) {
            return;
        }
        setupViews(view);
    }

    /**
     * Pushes mFeedbackState to the feedback controls; does nothing before setupViews has built
     * them or while no view is bound.
     */
    public void updateFeedbackView() {
        if (null != mConversationFeedback && null != mBinding) {
            mConversationFeedback.update(mFeedbackState, getId());
        }
    }
}
