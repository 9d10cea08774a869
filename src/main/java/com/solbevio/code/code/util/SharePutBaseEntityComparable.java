package com.solbevio.code.code.util;

import com.solbevio.code.model.PutBase;

import java.util.Comparator;

/** Orders records newest first by their weight time ("yyyy-MM-dd HH:mm:ss"); records without one go last. */
public class SharePutBaseEntityComparable implements Comparator<PutBase> {

    @Override
    public int compare(PutBase lhs, PutBase rhs) {
        String l = lhs.getWeight_time();
        String r = rhs.getWeight_time();
        if (l == null) {
            return r == null ? 0 : 1;
        }
        if (r == null) {
            return -1;
        }
        return r.compareTo(l);
    }
}
