/*
 * Recolors bitmaps pixel by pixel on a mutable ARGB_8888 copy, leaving the source bitmap untouched
 * and returning null for null input.
 */
package com.solbevio.code.code.util;

import android.graphics.Bitmap;

public class BitmapUtils {


    /**
     * 替换图片颜色
     * @param changeBitmap 需要替换颜色的bitmap
     * @param replaceColor 要替换的颜色
     * @return 替换后的图片
     */
    public static Bitmap replaceBitmapColor(Bitmap changeBitmap, int replaceColor) {

        if (changeBitmap == null) {
            return changeBitmap;
        }

        // Each pixel keeps its own alpha and takes replaceColor's RGB; for example, pixel
        // 0x80FF0000 with replaceColor 0xFF00FF00 becomes 0x8000FF00.
        Bitmap bitmap = changeBitmap.copy(Bitmap.Config.ARGB_8888, true);
        for (int i = 0; i < bitmap.getWidth(); i++) {
            for (int j = 0; j < bitmap.getHeight(); j++) {
                //得到替换后的颜色并使其跟源图片的颜色保持一致（透明度一致）
                bitmap.setPixel(i, j, bitmap.getPixel(i, j) & 0xff000000 | replaceColor & 0xffffff);
            }
        }
        return bitmap;
    }


        /**
         * 非透明像素替换为不透明的目标颜色，透明像素保持不变
         * @param changeBitmap 需要替换颜色的bitmap
         * @param replaceColor 要替换的颜色
         * @return 替换后的图片
         */
        public static Bitmap replaceBitmapColorIgnoreAlpha(Bitmap changeBitmap, int replaceColor) {

            if (changeBitmap == null) {
                return changeBitmap;
            }

            Bitmap bitmap = changeBitmap.copy(Bitmap.Config.ARGB_8888, true);
            for (int i = 0; i < bitmap.getWidth(); i++) {
                for (int j = 0; j < bitmap.getHeight(); j++) {
                    // Any pixel with nonzero alpha becomes fully opaque replaceColor, so
                    // 0x40123456 with 0x0000FF00 becomes 0xFF00FF00; fully transparent pixels stay
                    // as they are.
                    if ((bitmap.getPixel(i, j) & 0xff000000) != 0) {
                        bitmap.setPixel(i, j, replaceColor & 0xffffff | 0xff000000);
                    }
                }
            }
            return bitmap;
        }
}
