/*
 * Moods, stored by the engine as 1 to 5 in declaration order.
 */
package com.solbevio.code.code.bodystatuslabel;

public enum Feeling {
    Happy,
    Excited,
    Relax,
    Tired,
    Angry
}
