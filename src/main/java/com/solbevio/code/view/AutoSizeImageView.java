/*
 * Shows a network image whose height follows a per-image aspect ratio, with its top two corners
 * clipped round. A caller passes a URL, a placeholder resource and a ratio to loadAndSetImg, which
 * raises the ratio to at least minRatio. onMeasure then sets height to width divided by that
 * ratio. onDraw clips each frame before the image is drawn.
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
import com.solbevio.code.code.util.ViewUtil;

public class AutoSizeImageView extends ImageView {


    private static final String TAG = "AutoSizeImageView";

    /**
     * Lowest ratio loadAndSetImg accepts, which caps height at width / 0.75.
     */
    private float minRatio = 0.75f;

    private float aspectRatio = 1f;
    private volatile String url;

    public AutoSizeImageView(Context context) {
        super(context);
    }

    public AutoSizeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSizeImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Height is width over the ratio. Width 600 with ratio 1.5 gives 400; a requested 0.5 is
        // raised to 0.75 and gives 800.
        setMeasuredDimension(width, (int) (width/aspectRatio));

    }


    public void loadAndSetImg(String url, int resourceId, float aspectRatio) {
        // Nothing runs when the URL equals the last one, not even the ratio update;
        // TextUtils.equals counts two nulls as equal.
        if (!TextUtils.equals(url, this.url)) {
            this.aspectRatio = aspectRatio;
            if (aspectRatio < minRatio) {
                this.aspectRatio = minRatio;
            }
            this.url = url;
            Context context = getContext();
            // An empty URL is still stored and updates the ratio, but the current image stays in
            // place.
            if (!TextUtils.isEmpty(url)) {
                setImageResource(resourceId);
                Glide.with(context).asBitmap().load(url).into(this);
            }
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {

        Path path = new Path();
        path.reset();
        int height = getHeight();
        int width = getWidth();
        float offset = ViewUtil.dip2px(6f);

        path.moveTo(0, height);
        path.lineTo(0, offset);
        RectF leftTopRectF = new RectF();
        leftTopRectF.set(0, 0, offset * 2, offset * 2);
        // A quarter arc from 180 to 270 degrees, in a square twice the radius wide, rounds the
        // top-left corner. The bottom corners stay square because the path starts and ends exactly
        // at them.
        path.arcTo(leftTopRectF, 180, 90, false);

        path.lineTo(width - offset, 0);
        RectF rightTopRecF = new RectF();
        rightTopRecF.set(width - offset * 2, 0, width, offset * 2);
        path.arcTo(rightTopRecF, 270, 90, false);
        path.lineTo(width, height);

        path.close();
        canvas.clipPath(path);

        super.onDraw(canvas);
    }

}
