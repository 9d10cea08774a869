/*
 * Exercise levels, stored by the engine as 1 to 3, with 0 meaning none.
 */
package com.solbevio.code.code.bodystatuslabel;

public enum ExerciseIntensity {
    Easy,
    Soft,
    Fierce;
}
