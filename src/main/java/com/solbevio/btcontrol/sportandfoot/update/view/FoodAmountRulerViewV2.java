package com.solbevio.btcontrol.sportandfoot.update.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * The amount scale of the food and sport dialogs: a RulerView with closer ticks whose ends fade
 * out towards the sides, and an orange pointer.
 */
public class FoodAmountRulerViewV2 extends RulerView {

    public FoodAmountRulerViewV2(Context context) {
        this(context, null);
    }

    public FoodAmountRulerViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoodAmountRulerViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tickGap = dp(7);
        tickPaint.setColor(Color.parseColor("#D8D8D8"));
        textPaint.setColor(Color.parseColor("#666666"));
        pointerPaint.setColor(Color.parseColor("#FF9232"));
    }

    /** Ticks fade from full at the middle third to transparent at the edges. */
    @Override
    protected int edgeAlpha(float x) {
        float width = getWidth();
        if (width <= 0) {
            return 255;
        }
        float distance = Math.abs(x - width / 2f) / (width / 2f);
        if (distance <= 1f / 3f) {
            return 255;
        }
        return (int) Math.max(0, 255 * (1f - (distance - 1f / 3f) * 1.5f));
    }
}
