package com.solbevio.code.code.business;

import android.graphics.Color;

/**
 * Colours of the slices and bars of the food and sport charts: a fixed palette picked by index,
 * and a run of fading shades of one blue for lists of any length (the sports of a day).
 */
public class ColorHelper {

    /** Opacity in percent of the next shade that {@link #getAlpa()} hands out; set to 100 to restart. */
    public static int tmp = 100;

    /** Each shade is this many percent more transparent than the one before. */
    private static final int ALPHA_STEP = 12;
    /** Shades never get fainter than this, so a long list stays visible. */
    private static final int ALPHA_MIN = 16;
    /** The blue of the fading shades. */
    private static final int SHADE_BASE = 0x5B8FF9;

    private static final int[] PALETTE = {
            0xFFFF8A65, // orange
            0xFF4FC3F7, // light blue
            0xFF81C784, // green
            0xFFFFD54F, // yellow
            0xFFBA68C8, // purple
            0xFFE57373, // red
            0xFF4DB6AC, // teal
            0xFFA1887F, // brown
            0xFF7986CB, // indigo
            0xFFF06292, // pink
            0xFFAED581, // lime
            0xFF90A4AE, // blue grey
            0xFFFFB74D, // amber
            0xFF64B5F6, // blue
    };

    private ColorHelper() {
    }

    /** The palette colour at index; the palette repeats for larger indexes. */
    public static int getColor(int index) {
        return PALETTE[Math.abs(index) % PALETTE.length];
    }

    /** The next shade of the run that {@link #tmp} started, each fainter than the last. */
    public static synchronized int getAlpa() {
        int percent = Math.max(ALPHA_MIN, Math.min(100, tmp));
        tmp = Math.max(ALPHA_MIN, percent - ALPHA_STEP);
        int alpha = Math.round(percent * 255f / 100f);
        return Color.argb(alpha, Color.red(SHADE_BASE), Color.green(SHADE_BASE), Color.blue(SHADE_BASE));
    }
}
