/*
 * Orders BGlucoseEntity by getBsl(), highest first: with lhs 5.0 and rhs 7.0, c is -2, so it
 * returns 1 and rhs sorts first.
 */
package com.solbevio.code.code.util;

import com.solbevio.code.model.BGlucoseEntity;

import java.util.Comparator;

public class BGloodEntityComparable implements Comparator<BGlucoseEntity> {

    @Override
    public int compare(BGlucoseEntity lhs, BGlucoseEntity rhs) {
        float c=lhs.getBsl()-rhs.getBsl();
        if(c<0)return 1;
        else if(c>0)return -1;
        return 0;
    }
}
