/*
 * Four constants, ALL_DAY through NIGHT, with no fields or methods.
 */
package com.solbevio.code.view;

public enum WeightTimeFilter {
    ALL_DAY,
    MORNING,
    AFTERNOON,
    NIGHT,
}
