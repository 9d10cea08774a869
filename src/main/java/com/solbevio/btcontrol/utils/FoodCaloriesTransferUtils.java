/*
 * Turns a calorie amount into the equivalent exercise time as text. Walking is delegated to
 * FoodSportManager; the other sports divide the calories by a per‑minute rate taken from the
 * shared calory table.
 */
package com.solbevio.btcontrol.utils;

import android.content.Context;

import com.solbevio.btcontrol.adapter.SlimTransformDelegateAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.manager.FoodSportManager;

public class FoodCaloriesTransferUtils {

    public static String getHotWalkTransferStr(Context context, float calories){
        return FoodSportManager.getBuNumStrV2(context,calories);
    }

    public static String getHotRunningTransferStr(Context context, float calories){
        return getTransferStr(context,3,calories);
    }

    public static String getHotCycleTransferStr(Context context, float calories){
        return getTransferStr(context,4,calories);
    }

    public static String getHotSwimingTransferStr(Context context, float calories){
        return getTransferStr(context,7,calories);
    }

    /**
     * arr[type] is treated as calories per 30 minutes: an entry of 300 gives 10 per minute, and
     * 255 calories yields "25" plus the minutes suffix, because the cast truncates. An
     * out‑of‑range type, -1, a null context or a non‑positive rate returns an empty string.
     */
    private static String getTransferStr(Context context,int type, float calories){
        int[] arr = SlimTransformDelegateAdapter.calory;
        if(type>=arr.length){
            return "";
        }
        if(type==-1||context==null){
            return "";
        }
        float calorOneMin = arr[type]/30f;
        if(calorOneMin>0){
            return ((int)(calories/(calorOneMin))) +context.getResources().getString(R.string.sportMinutes);
        }
        return "";
    }
}
