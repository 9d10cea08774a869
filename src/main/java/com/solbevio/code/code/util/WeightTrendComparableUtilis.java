package com.solbevio.code.code.util;

import com.solbevio.code.model.WeightEntity;

import java.util.Comparator;

/** Orders weight records oldest first by their weight time, read with the given pattern. */
public class WeightTrendComparableUtilis implements Comparator<WeightEntity> {

    private final String pattern;

    /** Weight times as "yyyy-MM-dd HH:mm:ss". */
    public WeightTrendComparableUtilis() {
        this("yyyy-MM-dd HH:mm:ss");
    }

    public WeightTrendComparableUtilis(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public int compare(WeightEntity lhs, WeightEntity rhs) {
        long l = TimeUtil.getTimestamp(lhs.getWeight_time(), pattern);
        long r = TimeUtil.getTimestamp(rhs.getWeight_time(), pattern);
        return Long.compare(l, r);
    }
}
