/*
 * Clips an ImageView's drawing to a rectangle whose four corners can each be rounded with its own
 * radius. setCornerRadius converts the radii with ViewUtil.dip2px and requests a redraw. onDraw
 * rebuilds the outline from the current width and height on every draw and clips the canvas before
 * the image is painted.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.solbevio.code.code.util.ViewUtil;

public class RoundCornerImageView extends ImageView {
    private float mLeftTopRadius; // 左上角
    private float mRightTopRadius; // 右上角
    private float mLeftBottomRadius; // 左下角
    private float mRightBottomRadius; // 右下角

    public RoundCornerImageView(Context context) {
        super(context);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Arguments go top-left, top-right, bottom-left, bottom-right; a corner whose converted radius
     * is not above 0 stays square, as all four are before this is first called.
     */
    public void setCornerRadius(float leftTopRadius, float rightTopRadius, float leftBottomRadius, float rightBottomRadius) {
        Context context = getContext();
        mLeftTopRadius = ViewUtil.dip2px(context, leftTopRadius);
        mRightTopRadius = ViewUtil.dip2px(context, rightTopRadius);
        mLeftBottomRadius = ViewUtil.dip2px(context, leftBottomRadius);
        mRightBottomRadius = ViewUtil.dip2px(context, rightBottomRadius);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();

        Path path = new Path();
        // The outline runs counter-clockwise from the top midpoint. Each arcTo first lines to its
        // arc's start, then sweeps -90 degrees. For example, the top-left arc goes from its top
        // point at -90 to its left point at -180, ending at (0, radius).
        path.moveTo(width / 2, 0);

        // 左上角
        if (mLeftTopRadius > 0) {
            path.lineTo(mLeftTopRadius, 0);
            path.arcTo(new RectF(0, 0, mLeftTopRadius * 2, mLeftTopRadius * 2), -90, -90);
        } else {
            path.lineTo(0, 0);
        }

        // 左下角
        if (mLeftBottomRadius > 0) {
            path.lineTo(0, height - mLeftBottomRadius);
            path.arcTo(new RectF(0, height - mLeftBottomRadius * 2, mLeftBottomRadius * 2, height), -180, -90);
        } else {
            path.lineTo(0, height);
        }

        // 右下角
        if (mRightBottomRadius > 0) {
            path.lineTo(width - mRightBottomRadius, height);
            path.arcTo(new RectF(width - mRightBottomRadius * 2, height - mRightBottomRadius * 2, width, height), -270, -90);
        } else {
            path.lineTo(width, height);
        }

        // 右上角
        if (mRightTopRadius > 0) {
            path.lineTo(width, mRightTopRadius);
            path.arcTo(new RectF(width - mRightTopRadius * 2, 0, width, mRightTopRadius * 2), 0, -90);
        } else {
            path.lineTo(width, 0);
        }

        path.close();
        // Clipping precedes super.onDraw so whatever the ImageView paints stays inside the
        // outline.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
