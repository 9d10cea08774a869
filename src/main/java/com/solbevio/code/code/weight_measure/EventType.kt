/*
 * String names for role, scale-binding and weight events, each equal to its own constant name.
 */
package com.solbevio.code.code.weight_measure

object EventType {
    const val ADD_ROLE_EVENT = "ADD_ROLE_EVENT"

    const val UPDATE_ROLE_EVENT = "UPDATE_ROLE_EVENT"

    const val DELETE_ROLE_EVENT = "DELETE_ROLE_EVENT"

    const val SCALE_BIND_UPDATE_EVENT = "SCALE_BIND_UPDATE_EVENT"

    const val WEIGHT_UPDATE_EVENT = "WEIGHT_UPDATE_EVENT"
}
