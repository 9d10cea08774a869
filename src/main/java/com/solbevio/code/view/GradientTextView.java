/*
 * Draws a TextView's text with a linear gradient by installing a LinearGradient shader on the text
 * paint. Colours and direction come from XML attributes in init or from the public setters.
 * applyGradientShader builds the shader once the view has a non-zero size, either from
 * onSizeChanged or at once from a setter when the view is already laid out. Color.TRANSPARENT
 * serves as the "not set" marker for every colour field.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.solbevio.code.R;

public class GradientTextView extends AppCompatTextView {

    /**
     * Colours are stored as ARGB ints. TRANSPARENT means not set: for start or end it keeps
     * onSizeChanged from installing a shader, and for the middle colour it selects the two-colour
     * form.
     */
    private int startColor = Color.TRANSPARENT;
    private int endColor = Color.TRANSPARENT;
    private int midColor = Color.TRANSPARENT; // 可选中间颜色
    /**
     * Values 0 to 3 match the Direction ordinals, so setGradientDirection can store ordinal()
     * directly.
     */
    private int direction = 0; // 0: 左到右, 1: 右到左, 2: 上到下, 3: 下到上

    // 渐变方向枚举类
    public enum Direction {
        LEFT_TO_RIGHT,
        RIGHT_TO_LEFT,
        TOP_TO_BOTTOM,
        BOTTOM_TO_TOP
    }

    public GradientTextView(Context context) {
        super(context);
        init(null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // Only the four gradient_* attributes are read. recycle below returns the TypedArray
            // and must come after the last read.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GradientTextView);
            startColor = typedArray.getColor(R.styleable.GradientTextView_gradient_startColor, Color.TRANSPARENT);
            endColor = typedArray.getColor(R.styleable.GradientTextView_gradient_endColor, Color.TRANSPARENT);
            midColor = typedArray.getColor(R.styleable.GradientTextView_gradient_midColor, Color.TRANSPARENT);
            direction = typedArray.getInt(R.styleable.GradientTextView_gradient_direction, 0);
            typedArray.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shader is skipped until both end colours are set, so a view declared without them
        // keeps its ordinary paint.
        if (w > 0 && h > 0 && startColor != Color.TRANSPARENT && endColor != Color.TRANSPARENT) {
            applyGradientShader(w, h);
        }
    }

    private void applyGradientShader(int width, int height) {
        // These are gradient line endpoints in view pixels. For example, direction 1 with width
        // 200 gives (200,0) to (0,0), so startColor sits at the right edge. A direction outside
        // 0..3 leaves all four at zero.
        float x0 = 0, y0 = 0, x1 = 0, y1 = 0;
        switch (direction) {
            case 0: // 左到右
                x0 = 0; y0 = 0; x1 = width; y1 = 0;
                break;
            case 1: // 右到左
                x0 = width; y0 = 0; x1 = 0; y1 = 0;
                break;
            case 2: // 上到下
                x0 = 0; y0 = 0; x1 = 0; y1 = height;
                break;
            case 3: // 下到上
                x0 = 0; y0 = height; x1 = 0; y1 = 0;
                break;
        }
        Shader shader;
        if (midColor != Color.TRANSPARENT) {
            // 三颜色渐变
            int[] colors = new int[]{startColor, midColor, endColor};
            // The middle colour is pinned halfway along the line, with the end colours at 0 and 1.
            float[] positions = new float[]{0.0f, 0.5f, 1.0f};
            // CLAMP repeats the end colours for pixels beyond the two endpoints.
            shader = new LinearGradient(x0, y0, x1, y1, colors, positions, Shader.TileMode.CLAMP);
        } else {
            // 两颜色渐变
            shader = new LinearGradient(x0, y0, x1, y1, startColor, endColor, Shader.TileMode.CLAMP);
        }
        // The shader stays on the view's own paint until it is replaced, and invalidate forces a
        // redraw with it.
        getPaint().setShader(shader);
        invalidate();
    }

    // 动态设置颜色
    public void setGradientColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        // Resetting the middle colour stops an earlier three-colour call from still applying.
        this.midColor = Color.TRANSPARENT;
        // Before layout the width is zero. The new colours are then picked up by onSizeChanged,
        // which, unlike this setter, also requires both end colours to be non-transparent.
        if (getWidth() > 0 && getHeight() > 0) {
            applyGradientShader(getWidth(), getHeight());
        }
    }

    public void setGradientColors(int startColor, int midColor, int endColor) {
        this.startColor = startColor;
        this.midColor = midColor;
        this.endColor = endColor;
        if (getWidth() > 0 && getHeight() > 0) {
            applyGradientShader(getWidth(), getHeight());
        }
    }

    // 动态设置方向
    public void setGradientDirection(Direction direction) {
        this.direction = direction.ordinal();
        if (getWidth() > 0 && getHeight() > 0) {
            applyGradientShader(getWidth(), getHeight());
        }
    }
}
