/*
 * Declares sixteen bare enum constants, with no fields or methods, whose ordinals follow their
 * declaration order.
 */
package com.solbevio.btcontrol.watermanger.bean;

public enum TargetActionType {
    NONE,
    PREGNANCY, LACTATION,
    MEN, WOMEN,
    NO_SPORT,
    WEAK_SPORT,
    MIDLE_SPORT,
    LARGE_SPORT,
    VERY_HORT, HORT, HEALTH,
    CLOD, ML, US_OZ, UK_OZ
}
