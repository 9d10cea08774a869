/*
 * Wraps the Header of a voice identification error response.
 */
package com.solbevio.healthai.speech.bean

data class VoiceIdentificationErrorBean(
    val header: Header,
)
