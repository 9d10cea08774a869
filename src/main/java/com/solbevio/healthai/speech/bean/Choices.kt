/*
 * Wraps one delta value for an answer choice.
 */
package com.solbevio.healthai.speech.bean

data class Choices(
    val delta: Delta
)
