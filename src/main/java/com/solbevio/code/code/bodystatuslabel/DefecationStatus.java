/*
 * Defecation choices; the engine stores Shit_0 to Shit_4 as integers 0 to 4.
 */
package com.solbevio.code.code.bodystatuslabel;

public enum  DefecationStatus {
    Shit_0,
    Shit_1,
    Shit_2,
    Shit_3,
    Shit_4
}
