package com.solbevio.code.view.timessquare;

/**
 * The different states a day can be in during range selection mode.
 */
public enum RangeState {
    /**
     * No special state.
     */
  NONE,

    /**
     * The first date is chosen.
     */
  FIRST,

    /**
     * Between first and last date.
     */
  MIDDLE,

    /**
     * The last date is chosen.
     */
  LAST
}
