/*
 * Orders BGlucoseEntity by getTrendEntity().getValue(), highest first. Entries with equal values
 * return 0 and compare as equal.
 */
package com.solbevio.code.code.util;

import com.solbevio.code.model.BGlucoseEntity;

import java.util.Comparator;

public class BGloodEntityComparable2 implements Comparator<BGlucoseEntity> {
    @Override
    public int compare(BGlucoseEntity lhs, BGlucoseEntity rhs) {
        float c=lhs.getTrendEntity().getValue()-rhs.getTrendEntity().getValue();
        if(c<0)return 1;
        else if(c>0)return -1;
        return 0;
    }
}
