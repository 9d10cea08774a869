/*
 * Special cases, stored by the engine as the bit flags 1, 2 and 4.
 */
package com.solbevio.code.code.bodystatuslabel;

public enum SpecialCase {
    WomanPeriod,
    Medicine,
    Sleep
}
