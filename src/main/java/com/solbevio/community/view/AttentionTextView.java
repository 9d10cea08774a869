/*
 * Renders a follow button whose look is set from one of three int states: not following, following
 * and mutual follow. Each of the three setters maps the state to a background drawable, a text
 * colour resolved through the application context, and a label. A value other than 0, 1 or 2
 * matches no branch and leaves the view as it was.
 */
package com.solbevio.community.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solbevio.code.MyApplication;
import com.solbevio.community.R;

public class AttentionTextView extends TextView {

    /**
     * Every setter compares against these codes by plain equality, and any other int falls through
     * all branches.
     */
    public static final int STATE_NO_ATTENTION = 0;
    public static final int STATE_SINGLE_ATTENTION = 1;
    public static final int STATE_ALONG_ATTENTION = 2;//互相关注

    public AttentionTextView(Context context) {
        super(context);
    }

    public AttentionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AttentionTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * This is the only setter that changes clickability. The not-following state becomes
     * clickable, and both followed states stop taking clicks.
     */
    public void setState(int state) {

        if (state == STATE_NO_ATTENTION) {
            setBackgroundResource(R.drawable.attention_no_bg);
            setTextColor(ContextCompat.getColor(MyApplication.getContexts(), R.color.white));
            setText(R.string.follower_add);
            setClickable(true);
        } else if (state == STATE_SINGLE_ATTENTION) {
            setBackgroundResource(R.drawable.attention_single_bg);
            setTextColor(ContextCompat.getColor(MyApplication.getContexts(), R.color.mainColor));
            setText(R.string.follower_on);
            setClickable(false);
        } else if (state == STATE_ALONG_ATTENTION) {
            setBackgroundResource(R.drawable.attention_along_bg);
            setTextColor(ContextCompat.getColor(MyApplication.getContexts(), R.color.mainColor));
            setText(R.string.follower_together);
            setClickable(false);
        }
    }

    /**
     * This setter uses the same mapping as setState but leaves clickability alone. A view that
     * setState had made unclickable in a followed state stays unclickable after switching here to
     * the not-following state.
     */
    public void setStatev2(int state) {

        if (state == STATE_NO_ATTENTION) {
            setBackgroundResource(R.drawable.attention_no_bg);
            setTextColor(ContextCompat.getColor(MyApplication.getContexts(), R.color.white));
            setText(R.string.follower_add);
        } else if (state == STATE_SINGLE_ATTENTION) {
            setBackgroundResource(R.drawable.attention_single_bg);
            setTextColor(ContextCompat.getColor(MyApplication.getContexts(), R.color.mainColor));
            setText(R.string.follower_on);
        } else if (state == STATE_ALONG_ATTENTION) {
            setBackgroundResource(R.drawable.attention_along_bg);
            setTextColor(ContextCompat.getColor(MyApplication.getContexts(), R.color.mainColor));
            setText(R.string.follower_together);
        }
    }

    /**
     * This setter uses the _v2 drawables and a dark text colour for the followed states. Following
     * and mutual share one background and differ only in label, and two of the labels are literal
     * strings rather than resources.
     */
    public void setStateV4(int state) {

        if (state == STATE_NO_ATTENTION) {
            setBackgroundResource(R.drawable.attention_no_bg_v2);
            setTextColor(ContextCompat.getColor(MyApplication.getContexts(), R.color.white));
            setText("+加关注");
        } else if (state == STATE_SINGLE_ATTENTION) {
            setBackgroundResource(R.drawable.attention_single_bg_v2);
            setTextColor(ContextCompat.getColor(MyApplication.getContexts(), R.color.text_color_black2));
            setText(R.string.follower_on);
        } else if (state == STATE_ALONG_ATTENTION) {
            setBackgroundResource(R.drawable.attention_single_bg_v2);
            setTextColor(ContextCompat.getColor(MyApplication.getContexts(), R.color.text_color_black2));
            setText("互关");
        }
    }
}
