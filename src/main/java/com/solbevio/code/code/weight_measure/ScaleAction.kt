/*
 * Enumerates four scale actions: binding, two update kinds and selection.
 */
package com.solbevio.code.code.weight_measure

enum class ScaleAction{
    BIND_WEIGHT_SCALE,
    UP_WEIGHT_SCALE,
    UP_WIFI_SCALE_SCALE,
    SELECT_SCALE,
}
