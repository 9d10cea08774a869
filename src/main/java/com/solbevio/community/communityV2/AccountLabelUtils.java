/*
 * Supplies translucent label colors, either by index into a fixed palette or by parsing a color
 * string.
 */
package com.solbevio.community.communityV2;

import android.graphics.Color;

public class AccountLabelUtils {
    public static int[] LABEL_COLORS={0x1AB571B8,0x1AEA9D76,0x1A6AD6CC,0x1A70BCDC,0x1ADE779C,0x1A779FDE,0x1A7077EF};
    public static int genLabelColor(int position){
        // Negative or too-large positions fall back to the first palette color.
        if(position<0||position>=LABEL_COLORS.length)return LABEL_COLORS[0];
        return LABEL_COLORS[position];
    }

    public static int genLabelColor(String color){
        int colorInt;
        try{ colorInt=Color.parseColor(color);}catch (Exception e){e.printStackTrace();return  LABEL_COLORS[0];}
        // keep the RGB part and apply a fixed low alpha
        colorInt=(colorInt&0xFFFFFF)|0x1A000000;

        // For example "#80FF0000" gives 0x1AFF0000, since the given alpha is dropped.
        return colorInt;
    }
}
