/*
 * Declares seven bare enum constants; reordering them changes their ordinal values.
 */
package com.solbevio.btcontrol.watermanger.bean;

public enum WaterTargetSuggestionParamType {
    SEX,
    SP,
    DAY_AC, WEA,
    WEIGHT_DATA, DEF, UNIT
}
