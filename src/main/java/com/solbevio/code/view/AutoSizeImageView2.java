/*
 * Shows a network image at a fixed height of width divided by 0.75, clipped to a rectangle with
 * all four corners rounded. loadAndSetImg sets a placeholder, logs the URL and starts a Glide
 * bitmap load, but only when the URL changes and is not empty. onMeasure fixes the proportions and
 * onDraw applies the clip before the image is drawn.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ViewUtil;

public class AutoSizeImageView2 extends ImageView {


    private static final String TAG = "AutoSizeImageView";

    private float minRatio = 0.75f;
    private volatile String url;

    public AutoSizeImageView2(Context context) {
        super(context);
    }

    public AutoSizeImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSizeImageView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Width 600 gives a height of 800, whatever the loaded image's own proportions.
        setMeasuredDimension(width, (int) (width/minRatio));

    }


    public void loadAndSetImg(String url, int resourceId) {
        // Repeating the last URL, or passing null twice, skips the placeholder reset and the
        // reload.
        if (!TextUtils.equals(url, this.url)) {
            this.url = url;
            Context context = getContext();
            if (!TextUtils.isEmpty(url)) {
                setImageResource(resourceId);
                LogUtil.i(TAG,url);
                Glide.with(context).asBitmap().load(url).into(this);
            }
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight();
        int width = getWidth();

        Path path = new Path();
        path.reset();
        float offset = ViewUtil.dip2px(6f);

        // The path starts just above the bottom-left corner. The final arc ends at 90 + 90 = 180
        // degrees on that same point, where close() joins them.
        path.moveTo(0, height-offset);
        path.lineTo(0, offset);
        RectF leftTopRectF = new RectF();
        leftTopRectF.set(0, 0, offset * 2, offset * 2);
        path.arcTo(leftTopRectF, 180, 90, false);
        path.lineTo(width - offset, 0);
        RectF rightTopRecF = new RectF();
        rightTopRecF.set(width - offset * 2, 0, width, offset * 2);
        path.arcTo(rightTopRecF, 270, 90, false);

        path.lineTo(width, height-offset);
        RectF rightBottomf = new RectF();
        rightBottomf.set(width - offset * 2, height - offset * 2, width, height);
        // Each corner arc uses a square twice the radius wide. This one sweeps 0 to 90 degrees and
        // ends at (width - radius, height), where the bottom edge begins.
        path.arcTo(rightBottomf, 0, 90, false);

        path.lineTo(offset, height);
        RectF leftBottomRectF = new RectF();
        leftBottomRectF.set(0, height - offset * 2, offset * 2, height);
        path.arcTo(leftBottomRectF, 90, 90, false);
        path.close();
        canvas.clipPath(path);

        super.onDraw(canvas);
    }

}
