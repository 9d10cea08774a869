/*
 * Sizes and fills a single image view inside a LinearLayout from a "width,height" size string.
 * getImagerParams picks a box by aspect ratio and scales it by the system display density, while
 * getImagerParamsv2 returns a full-width size with a capped height. Each setImagerLayout variant
 * clears the layout, adds one center-cropped ImageView sized by getImagerParams, and loads url
 * through a different ImageLoad method with the same default drawable.
 */
package com.solbevio.community.Utils;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.community.R;

public class StickerImagerUtils {
    private static final String TAG = "StickerImagerUtils";

    /**
     * Ratio is width over height. Portrait boxes are 320 tall and 320×ratio wide, never below 128;
     * landscape boxes are 200 wide and 200÷ratio tall, never below 80. E.g. "300,600": ratio 0.5
     * gives 160 by 320. Without a comma the box is a wh square, not scaled by density.
     */
    public static LinearLayout.LayoutParams getImagerParams(LinearLayout.LayoutParams params, int wh, String size) {
        if (!TextUtils.isEmpty(size) && size.contains(",")) {
            String[] strs = size.split(",");
            float rag = Float.parseFloat(strs[0]) / Float.parseFloat(strs[1]);
            if (rag < 0.4) {//1.长图，高宽比大于2.5倍
                params.height = 320;
                params.width = (int) (params.height * 0.4);
            } else if (rag < 1) {//2.高大于宽
                params.height = 320;
                params.width = (int) (params.height * rag);
            } else {
                if (rag < 2.5) {//3.宽高比小于2.5倍
                    params.width = 200;
                    params.height = (int) (params.width / rag);
                } else {//4.宽高比大于等于2.5倍
                    params.width = 200;
                    params.height = (int) (params.width / 2.5);
                }
            }
            // Values so far are in dp; density turns them into pixels, e.g. 160 by 320 at density
            // 2 becomes 320 by 640.
            params.width = (int) (params.width
                    * Resources.getSystem().getDisplayMetrics().density);
            params.height = (int) (params.height * Resources.getSystem().getDisplayMetrics().density);
        } else {
            params.height = wh;
            params.width = wh;
        }
        return params;
    }

    /**
     * Returns {width, height}: width wh, height keeping the image's aspect ratio but capped at 4/3
     * of wh, e.g. wh 900 with "400,800" gives 1800, capped to 1200. Without a comma both are wh.
     */
    public static int[] getImagerParamsv2(int wh, String size) {
        int[] pix = new int[2];
        if (!TextUtils.isEmpty(size) && size.contains(",")) {
            LogUtil.i(TAG, "size:" + size);
            String[] strs = size.split(",");
            float width = Float.parseFloat(strs[0]);
            float height = Float.parseFloat(strs[1]);
            float maxHeight = wh / 3f * 4;
            float scaleHeight = height / width * wh;
            if (scaleHeight > maxHeight) {
                scaleHeight = maxHeight;
            }
            pix[0] = wh;
            pix[1] = (int) scaleHeight;
            LogUtil.i(TAG, "pix[0]:" + pix[0] + "++pix[1]:" + pix[1]);
        } else {
            pix[0] = wh;
            pix[1] = wh;
        }

        return pix;
    }


    public static void setImagerLayout(LinearLayout mImagerLayout, String size, String url) {
        mImagerLayout.setVisibility(View.VISIBLE);
        mImagerLayout.removeAllViews();
        ImageView imageView = new ImageView(mImagerLayout.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImagerLayout.addView(imageView, getImagerParams(new LinearLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
                Resources.getSystem().getDisplayMetrics().widthPixels, size));
        ImageLoad.setIcon(mImagerLayout.getContext(), imageView, url, R.drawable.sticker_defualt_d);
    }

    public static void setImagerLayout2(LinearLayout mImagerLayout, String size, String url) {
        mImagerLayout.setVisibility(View.VISIBLE);
        mImagerLayout.removeAllViews();
        ImageView imageView = new ImageView(mImagerLayout.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImagerLayout.addView(imageView, getImagerParams(new LinearLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
                Resources.getSystem().getDisplayMetrics().widthPixels, size));
        ImageLoad.setQnImg(mImagerLayout.getContext(), imageView, url, R.drawable.sticker_defualt_d);
    }

    public static void set2BImagerLayout(LinearLayout mImagerLayout, String size, String url) {
        mImagerLayout.setVisibility(View.VISIBLE);
        // Read before views are removed; it is 0 if the layout hasn't been measured yet, and is
        // used only as the square fallback when size has no comma.
        int wh = mImagerLayout.getMeasuredWidth();
        mImagerLayout.removeAllViews();
        ImageView imageView = new ImageView(mImagerLayout.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImagerLayout.addView(imageView, getImagerParams(new LinearLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
                wh, size));
        ImageLoad.setQn2BImg(mImagerLayout.getContext(), imageView, url, R.drawable.sticker_defualt_d);
    }
}
