/*
 * Pairs an event name with an optional value of any type.
 */
package com.solbevio.code.code.weight_measure

data class EventMsg(val name: String,
                    val value: Any?)
