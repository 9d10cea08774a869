/*
 * Draws a circular fasting progress ring whose percentages run from 0 to 100, clockwise from the
 * top. onDraw rotates the canvas by -90 degrees so that angle 0 sits at twelve o'clock. It then
 * paints a grey track, an optional inner tick ruler, a solid arc up to the fat-burn start and a
 * gradient arc beyond it, and places a start icon at the top and a burn marker at the burn-start
 * angle. Callers pass values through setPercent and restyle the ring through the setters, each of
 * which invalidates. The one shared mPant is restyled step by step during each draw.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.solbevio.code.R;
import com.solbevio.code.code.util.BitmapUtils;
import com.solbevio.code.code.util.ViewUtil;

public class IntermittentFastingProgressView extends View {

    /**
     * Track colour and progress arc colour as ARGB ints; the progress colour also tints the
     * outline of the selected start icon.
     */
    private int mBackagroundColor = 0xFFECECF2, mProgressColorColor = 0xFF7886FF;
    /**
     * Ring stroke width in pixels, 12dp at construction; it also scales the ruler ticks and the
     * default icon size.
     */
    private float mWidth;
    private Paint mPant, mBitmapPaint;
    private Bitmap mStartNorImg, mStartSelInnerImg, mStartSelOutLineImg;
    private Bitmap mBurnImgNor, mBurnSelImg;
    private int mBurnStartColor = 0xFFFFAA13;
    private int mBurnEndColor = 0xFFFF0014;

    /**
     * Both are percentages of the full circle, so 25 maps to 90 degrees.
     */
    private float mProgress = 0, mBurnStartProgress = 0;
    private float mIconSize;

    private boolean mShowInnerRuler;

    public IntermittentFastingProgressView(Context context) {
        this(context, null);
    }

    public IntermittentFastingProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntermittentFastingProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Returns early when the colour is unchanged, since every change passes the outline bitmap
     * through BitmapUtils.replaceBitmapColor and keeps the result.
     */
    public void setProgressColor(int progressColorColor) {
        if (progressColorColor == mProgressColorColor) return;
        mProgressColorColor = progressColorColor;
        mStartSelOutLineImg = BitmapUtils.replaceBitmapColor(mStartSelOutLineImg, progressColorColor);
        invalidate();
    }

    private void init(AttributeSet attrs) {
        mPant = new Paint();
        mPant.setAntiAlias(true);
        mBitmapPaint = new Paint();
        mBitmapPaint.setAntiAlias(true);
        mWidth = ViewUtil.dip2px(getContext(), 12f);
        // Icon size keeps a 34:12 ratio to the bar width, so a 12dp bar gives a 34dp icon;
        // setBarSize does not recompute it later.
        mIconSize = mWidth * 34f / 12f;

        Resources resources = getResources();
        mStartNorImg = BitmapFactory.decodeResource(resources, R.mipmap.intermittent_fasting_start_time_nor_icon);
        mStartSelOutLineImg = BitmapFactory.decodeResource(resources, R.mipmap.intermittent_fasting_start_time_icon);
        mStartSelInnerImg = BitmapFactory.decodeResource(resources, R.mipmap.intermittent_fasting_start_time_inner_icon);

        mBurnImgNor = BitmapFactory.decodeResource(resources, R.mipmap.fat_burn_large_icon_nor);
        mBurnSelImg = BitmapFactory.decodeResource(resources, R.mipmap.fat_burn_large_icon_sel);
    }

    /**
     * progress is the filled percentage and burnStartProgress is the percentage where the fat-burn
     * segment begins; neither is clamped here.
     */
    public void setPercent(float progress, float burnStartProgress) {
        mProgress = progress;
        mBurnStartProgress = burnStartProgress;
        invalidate();
    }

    public void setBarSize(float width) {
        mWidth = width;
        invalidate();
    }

    public void setIconSize(float iconSize) {
        mIconSize = iconSize;
        invalidate();
    }

    public void setShowInnerRuler(boolean isShowInnerRuler) {
        mShowInnerRuler = isShowInnerRuler;
        invalidate();
    }

    public float getBurnPercent() {

        return mBurnStartProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x1 = getPaddingStart();
        float x2 = getWidth() - getPaddingEnd();
        float y1 = getPaddingTop();
        float y2 = getHeight() - getPaddingBottom();
        float content_width = x2 - x1;
        float content_height = y2 - y1;
        float center_x = (x1 + x2) / 2f;
        float center_y = (y1 + y2) / 2f;
        float iconSize = mIconSize;
        // The radius shrinks by half of the larger of bar width and icon size, so icons centred on
        // the ring stay inside the padding; for example, 300px square content with a 24px bar and
        // a 68px icon gives r = 150 - 34 = 116.
        float r = Math.min(content_width, content_height) / 2f;
        r -= Math.max(mWidth / 2f, iconSize / 2f);
        RectF rectF = new RectF(center_x - r, center_y - r, center_x + r, center_y + r);
        // The shader and style are reset because the previous draw left a gradient shader or FILL
        // style on this shared paint.
        mPant.setShader(null);
        mPant.setStyle(Paint.Style.STROKE);
        mPant.setStrokeWidth(mWidth);

        mPant.setStrokeCap(Paint.Cap.ROUND);
        mPant.setColor(mBackagroundColor);
        canvas.save();
        // Rotating by -90 moves the arc's 0 degrees from three o'clock to twelve o'clock; the
        // restore at the end of onDraw undoes it.
        canvas.rotate(-90, center_x, center_y);
        canvas.drawArc(rectF, 0, 360, false, mPant);

        if (mShowInnerRuler) {
            // The ruler circle sits one bar width inside the ring, and the ticks run further
            // inward from there.
            float innerRadius = r - mWidth;
            mPant.setStrokeWidth(mWidth / 4f);
            mPant.setColor(mBackagroundColor);
            RectF ruleRectF = new RectF(center_x - innerRadius, center_y - innerRadius, center_x + innerRadius, center_y + innerRadius);
            canvas.drawArc(ruleRectF, 0, 360, false, mPant);
            // BUTT caps keep tick lengths exact; the progress branch sets ROUND back.
            mPant.setStrokeCap(Paint.Cap.BUTT);
            // Each tick spans the radius from stopY - mWidth/3 to stopY, and both ends are clamped
            // at 0 so small views do not get negative radii.
            float stopY = Math.max(0, (innerRadius - mWidth * 0.8f));
            float startY = Math.max(0, stopY - mWidth / 3f);
            // 20 ticks at 18 degree steps cover the full 360 degrees.
            for (int i = 0; i < 20; i++) {
                int index = i * 18;
                float x = (float) (index / 360f * 2 * Math.PI);
                double sinValue = Math.sin(x) * startY;
                float startY1 = (float) (center_y + sinValue);
                float startX = (float) (center_x + Math.cos(x) * startY);

                sinValue = Math.sin(x) * stopY;
                float stopY1 = (float) (center_y + sinValue);
                float stopX = (float) (center_x + Math.cos(x) * stopY);
                canvas.drawLine(startX, startY1, stopX, stopY1, mPant);
            }
        }

        if (mProgress > 0) {
            mPant.setStrokeWidth(mWidth);
            mPant.setStrokeCap(Paint.Cap.ROUND);
            mPant.setColor(mProgressColorColor);

            // The solid segment ends at whichever comes first, progress or burn start; for
            // example, progress 75 with burn start 50 gives a 180 degree solid arc.
            float burnProgress = Math.min(mProgress, mBurnStartProgress);

            float startDegree = 360f * burnProgress / 100f;
            canvas.drawArc(rectF, 0, startDegree, false, mPant);
            // Beyond burn start, the remainder is drawn with a sweep gradient; in the example
            // above it starts at 180 degrees and sweeps 90.
            if (mProgress > mBurnStartProgress) {
                int[] colors = new int[]{mBurnStartColor, mBurnEndColor};
                // The gradient stop at the burn-start fraction (0.5 in the example) holds the
                // start colour up to that point and ramps to the end colour at the full turn; min
                // keeps the stop within 1.
                float[] position = new float[]{Math.min(1, mBurnStartProgress / 100f), 1};
                SweepGradient sweepGradient = new SweepGradient(center_x, center_y, colors, position);
                mPant.setShader(sweepGradient);
                float stopSweepAngle = (mProgress - mBurnStartProgress) / 100f * 360;
                canvas.drawArc(rectF, startDegree, stopSweepAngle, false, mPant);
            }
        }

        // The start point is angle 0 in the rotated canvas, which is the top of the ring.
        float startX = (float) (center_x + Math.cos(0) * r);
        float startY = (float) (center_y + Math.sin(0) * r);

        // With no progress, only the plain start icon is shown; otherwise a white disc, the inner
        // icon and the tinted outline are stacked in that order.
        if (mProgress <= 0) {
            //绘制开始时间角标
            Matrix matrix = new Matrix();
            matrix.setScale(iconSize / mStartNorImg.getWidth(), iconSize / mStartNorImg.getHeight());
            matrix.postTranslate(startX - iconSize / 2f, startY - iconSize / 2f);
            // Each icon is rotated 90 degrees about its own centre to cancel the canvas rotation,
            // so it appears upright.
            matrix.postRotate(90, startX, startY);
            canvas.drawBitmap(mStartNorImg, matrix, mBitmapPaint);
        } else {
            mPant.setShader(null);
            mPant.setStyle(Paint.Style.FILL);
            mPant.setStrokeWidth(0);
            mPant.setColor(0xFFFFFFFF);
            // The disc radius is 2px less than half the icon, filling the area behind the outline
            // image drawn afterwards.
            canvas.drawCircle(startX, startY, iconSize / 2f - 2, mPant);

            Matrix matrix = new Matrix();
            // The inner icon is 70 percent of the icon size and is centred on the same point.
            float size = iconSize * 0.7f;
            matrix.setScale(size / mStartSelInnerImg.getWidth(), size / mStartSelInnerImg.getHeight());
            matrix.postTranslate(startX - size / 2f, startY - size / 2f);
            matrix.postRotate(90, startX, startY);
            canvas.drawBitmap(mStartSelInnerImg, matrix, mBitmapPaint);

            matrix = new Matrix();
            matrix.setScale(iconSize / mStartSelOutLineImg.getWidth(), iconSize / mStartSelOutLineImg.getHeight());
            matrix.postTranslate(startX - iconSize / 2f, startY - iconSize / 2f);
            matrix.postRotate(90, startX, startY);
            canvas.drawBitmap(mStartSelOutLineImg, matrix, mBitmapPaint);

        }

        //绘制燃脂标记
        float burningX = (float) (center_x + r * Math.cos(2 * Math.PI * (mBurnStartProgress / 100f)));//x=r*cos(2π*percent)
        float burningY = (float) (center_y + r * Math.sin(2 * Math.PI * (mBurnStartProgress / 100f)));//y=r*sin(2π*percent)
        // The burn marker is skipped when burn start exceeds 100 percent, which would place it
        // past a full turn.
        if (mBurnStartProgress <= 100) {
            Matrix matrix;
            // The marker switches to its selected image once progress reaches burn start.
            if (mProgress < mBurnStartProgress) {
                matrix = new Matrix();
                matrix.setScale(iconSize / mBurnImgNor.getWidth(), iconSize / mBurnImgNor.getHeight());
                matrix.postTranslate(burningX - iconSize / 2f, burningY - iconSize / 2f);
                matrix.postRotate(90, burningX, burningY);
                canvas.drawBitmap(mBurnImgNor, matrix, mBitmapPaint);
            } else {
                matrix = new Matrix();
                matrix.setScale(iconSize / mBurnSelImg.getWidth(), iconSize / mBurnSelImg.getHeight());
                matrix.postTranslate(burningX - iconSize / 2f, burningY - iconSize / 2f);
                matrix.postRotate(90, burningX, burningY);
                canvas.drawBitmap(mBurnSelImg, matrix, mBitmapPaint);
            }
        }
        canvas.restore();
    }
}
