/*
 * Drives a two-button feedback bar for one conversation message, keyed by an id. State 0 shows
 * both buttons unselected, 1 selects the zan view, 2 selects the cai view, and any other value
 * hides the bar. A click sends the new state on a background thread. Only after the server reports
 * success is the result posted back to the UI thread, where it updates the icons and shows a
 * toast. A layout listener on the item view keeps the bar pinned to the end when it fits inside
 * the host view, and to the start when it is wider.
 */
package com.solbevio.btcontrol.ai.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.ai.AiChatManager;

public class ConversationFeedback {

    private static final String TAG = "ConversationFeedback";

    private View mFeedBackView;
    private ImageView mZanView;
    private ImageView mCaiView;
    /**
     * 0, 1 or 2 as handled by updateState. Any other value hides the bar.
     */
    private int mState;
    /**
     * Can change through update() when the holder is rebound to another message, which
     * sendFeekBack checks before applying a result.
     */
    private long mId;

    public ConversationFeedback(long id, View feedBackView, ImageView zanView, ImageView caiView, final View archview, final View conversationItemView, int state) {

        mFeedBackView = feedBackView;
        mZanView = zanView;
        mCaiView = caiView;
        mState = state;
        mId = id;

        conversationItemView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                // Posted so that both widths are read after the layout pass has finished
                // measuring.
                conversationItemView.post(() -> {
                    int hostWidth = archview.getMeasuredWidth();

                    int feedBackWidth = mFeedBackView.getMeasuredWidth();
                    // A zero width means a view has not been measured yet, so the alignment is
                    // left alone.
                    if (hostWidth > 0 && feedBackWidth > 0) {

                        ViewGroup.LayoutParams lp = mFeedBackView.getLayoutParams();
                        if (lp instanceof ConstraintLayout.LayoutParams) {
                            ConstraintLayout.LayoutParams constraintLayout_lp = (ConstraintLayout.LayoutParams) lp;
                            // For example, a host 300 wide and a bar 360 wide set the bias to 0,
                            // while a bar 200 wide sets it to 1. setLayoutParams requests a new
                            // layout, which fires this listener again. Changing the bias only when
                            // it differs stops that from looping.
                            if (feedBackWidth > hostWidth && constraintLayout_lp.horizontalBias > 0.0f) {
                                constraintLayout_lp.horizontalBias = 0.0f;
                                mFeedBackView.setLayoutParams(constraintLayout_lp);
                            } else if (feedBackWidth <= hostWidth && constraintLayout_lp.horizontalBias < 1.0f) {
                                constraintLayout_lp.horizontalBias = 1.0f;
                                mFeedBackView.setLayoutParams(constraintLayout_lp);
                            }
                        }
                    }
                });
            }
        });

        // Acts as a toggle: clicking a selected zan view sends 0 to clear it, otherwise it sends
        // 1. The cai view works the same way with 2.
        mZanView.setOnClickListener(view -> {
            sendFeekBack(mState == 1 ? 0 : 1);
        });

        mCaiView.setOnClickListener(view -> {
            sendFeekBack(mState == 2 ? 0 : 2);
        });

        updateState();
    }

    /**
     * If the request fails, nothing is updated and no toast is shown, so the icons keep their old
     * state.
     */
    private void sendFeekBack(int feedback) {
        if (mFeedBackView == null) {
            return;
        }

        View item = mFeedBackView;
        Context context = item.getContext();
        if (context == null) {
            return;
        }

        // The id is captured before the thread starts so the result can be matched against the
        // message shown when it returns.
        final long id = mId;
        ThreadUtil.executeThread(() -> {
            if (AiChatManager.getInstance(context.getApplicationContext()).sendAiChatFeekBackSync(id, feedback)) {

                item.post(() -> {
                    // The holder may have been rebound to another message during the request. The
                    // state is applied only if it still shows the same id, but the toast is shown
                    // either way.
                    if (mId == id) {
                        mState = feedback;
                        updateState();
                    }

                    if (feedback == 1) {
                        //点击赞操作
                        Toast.makeText(context, R.string.ai_chat_feedback_zan_done_tips, Toast.LENGTH_SHORT).show();
                    } else if (feedback == 2) {
                        //点击踩操作
                        Toast.makeText(context, R.string.ai_chat_feedback_cai_done_tips, Toast.LENGTH_SHORT).show();
                    }

                });

            }
        });
    }

    /**
     * Does nothing until all three views are present.
     */
    private void updateState() {

        if (mZanView == null || mCaiView == null) {
            return;
        }
        if (mFeedBackView == null) {
            return;
        }

        switch (mState) {
            case 0:
                mFeedBackView.setVisibility(View.VISIBLE);

                //未反馈，恢复为未选中状态
                mZanView.setImageResource(R.mipmap.global_operation_common_zan);
                mCaiView.setImageResource(R.mipmap.global_operation_common_cai);
                break;
            case 1:
                //点击赞操作
                mFeedBackView.setVisibility(View.VISIBLE);

                //赞，选中状态，去除踩
                mZanView.setImageResource(R.mipmap.global_icon_zan_done);
                mCaiView.setImageResource(R.mipmap.global_operation_common_cai);
                break;
            case 2:
                mFeedBackView.setVisibility(View.VISIBLE);

                //踩，选中状态，去除赞
                mZanView.setImageResource(R.mipmap.global_operation_common_zan);
                mCaiView.setImageResource(R.mipmap.global_icon_cai_done);
                break;
            default:
                //不可以赞、踩
                mFeedBackView.setVisibility(View.GONE);
                break;
        }
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
        updateState();
    }

    /**
     * Rebinds the bar to another message, replacing both its state and its id before redrawing.
     */
    public void update(int state, long id){
        mState = state;
        mId = id;
        updateState();
    }

}
