/*
 * Orders MuWeightHelp entries by their yyyy-MM-dd date, newest first.
 */
package com.solbevio.mutual.utils;

import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.mutual.model.MuWeightHelp;

import java.util.Comparator;

public class MuWeightHelpComparable implements Comparator<MuWeightHelp> {
    @Override
    public int compare(MuWeightHelp lhs, MuWeightHelp rhs) {
        long diff = TimeUtil.getTimestamp(lhs.getDate(), "yyyy-MM-dd");
        long diff2 = TimeUtil.getTimestamp(rhs.getDate(), "yyyy-MM-dd");
        // Testing the sign of the long difference avoids int overflow. An earlier lhs gives 1, so
        // it sorts after rhs.
        diff = diff - diff2;
        int flag = 0;
        if (diff < 0) {
            flag = 1;
        } else if (diff > 0) {
            flag = -1;
        }
        return flag;
    }
}
