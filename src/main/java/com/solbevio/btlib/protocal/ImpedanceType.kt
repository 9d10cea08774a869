/*
 * Lists impedance modes with integer codes 0 to 8. isImpedanceType compares each code's decimal
 * text with string segments.
 */
package com.solbevio.btlib.protocal

enum class ImpedanceType(val type: Int) {
    NORMAL(0),
    SINGLE_FREQUENCY_EIGHT_ELECTRODES(1),
    HEART_RATE(2),
    ATHLETE(3),
    DUAL_FREQUENCY_FOUR_ELECTRODES(4),
    THREE_FREQUENCY_FOUR_ELECTRODES(5),
    XIANGSHAN_EIGHT_ELECTRODES(6),
    DUAL_FREQUENCY_EIGHT_ELECTRODES(7),
    THREE_FREQUENCY_EIGHT_ELECTRODES(8)
}
