package com.solbevio.code.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** TextView for one icon glyph: square (height follows width) with the glyph centred. */
public class SquareIconTextView extends AppCompatTextView {

    public SquareIconTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public SquareIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            size = getMeasuredWidth();
        }
        setMeasuredDimension(size, size);
    }
}
