/*
 * Builds the voice-code notice entirely in code: a white, rounded vertical column holding a title,
 * a message and the confirm text, set as the dialog content at 280 dp wide. Every size is
 * multiplied by the screen density so it scales like dp.
 */
package com.solbevio.btcontrol.rigsterlogin.dilog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;

/**
 * Tells that the verification code comes by a phone call (voice code) and to pick up; the screen
 * sets what its confirm text (voiceCodeDilogTipsTv) does.
 */
public class VoiceCodeTipsDilog extends Dialog {

    /**
     * Public and final so the opening screen can attach its own click listener; the dialog itself
     * sets none.
     */
    public final TextView voiceCodeDilogTipsTv;

    public VoiceCodeTipsDilog(Activity activity) {
        super(activity, R.style.mydialog);
        // Pixels per dp, e.g. 3.0 on a 480 dpi screen, so the 24 dp padding becomes 72 px.
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (24 * density);
        root.setPadding(pad, pad, pad, (int) (12 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(12 * density);
        root.setBackground(bg);

        TextView title = new TextView(activity);
        title.setText(R.string.voice_code_tips);
        title.setTextColor(0xFF222222);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView message = new TextView(activity);
        message.setText(R.string.voice_code_tips2);
        message.setTextColor(0xFF666666);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setGravity(Gravity.CENTER);
        // Top and bottom padding separate the message from the title and the confirm text; text
        // sizes are in sp so they follow the user's font scale.
        message.setPadding(0, (int) (12 * density), 0, (int) (16 * density));
        root.addView(message);

        voiceCodeDilogTipsTv = new TextView(activity);
        voiceCodeDilogTipsTv.setText(R.string.i_know_2);
        voiceCodeDilogTipsTv.setTextColor(0xFF4B8CDC);
        voiceCodeDilogTipsTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        voiceCodeDilogTipsTv.setGravity(Gravity.CENTER);
        voiceCodeDilogTipsTv.setMinHeight((int) (44 * density));
        root.addView(voiceCodeDilogTipsTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The width is fixed at 280 dp (840 px at density 3) and the height wraps the column.
        setContentView(root, new ViewGroup.LayoutParams((int) (280 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
