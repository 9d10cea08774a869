/*
 * Pairs a message string with its raw voice bytes.
 */
package com.solbevio.healthai.speech.bean

data class VoiceDataBean(
    val itemMsg: String,
    val itemVoiceData: ByteArray,
)
