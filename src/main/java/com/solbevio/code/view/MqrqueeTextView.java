package com.solbevio.code.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line TextView whose too long text scrolls (marquee) all the time, not only while it has
 * the focus.
 */
public class MqrqueeTextView extends AppCompatTextView {

    public MqrqueeTextView(Context context) {
        super(context);
        init();
    }

    public MqrqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        // The marquee runs only for a focused view; this one always reports focus.
        return true;
    }
}
