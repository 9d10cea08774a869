package com.solbevio.code.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image control with its word under its picture, for controls that the code hides or shows by
 * id: the word is part of the view, so it goes with the control. The word is the view's
 * android:contentDescription, drawn centred in the bottom padding in android:textColor at
 * android:textSize (11sp black when not given); the picture keeps the rest.
 */
public class WordImageView extends AppCompatImageView {

    private final Paint wordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WordImageView(Context context) {
        this(context, null);
    }

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // android.R.attr.textSize comes before textColor, as obtainStyledAttributes wants them sorted
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        wordPaint.setTextSize(a.getDimension(0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics())));
        wordPaint.setColor(a.getColor(1, Color.BLACK));
        a.recycle();
        wordPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence word = getContentDescription();
        if (!TextUtils.isEmpty(word)) {
            Paint.FontMetrics metrics = wordPaint.getFontMetrics();
            float baseline = getHeight() - getPaddingBottom() / 2f - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(word, 0, word.length(), getWidth() / 2f, baseline, wordPaint);
        }
    }
}
