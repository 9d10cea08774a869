/*
 * Parses a "width,height" string into a width-to-height ratio, falling back to 1 for any input it
 * cannot use.
 */
package com.solbevio.community.Utils;

import android.text.TextUtils;

public class PicSizeUtils {
    /**
     * 获取图片宽高比
     */
    public static float getAspectRatio(String attachment) {
        // For example, "640,480" gives 1.3333. Only the whole string is trimmed, so "640, 480"
        // makes parseInt throw, the exception is caught, and 1 is returned, as it is for zero or
        // negative sizes.
        float aspectRatio = 1f;
        try {
            if (!TextUtils.isEmpty(attachment)) {
                String trimmed = attachment.trim();
                if (!TextUtils.isEmpty(trimmed)) {
                    String[] split = trimmed.split(",");
                    if (split != null && split.length >= 2) {

                        int w = Integer.parseInt(split[0]);
                        int h = Integer.parseInt(split[1]);
                        if (h > 0 && w > 0) {
                            aspectRatio = ((float) w) / h;
                        }
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return aspectRatio;
    }
}
