/*
 * Wraps the payload of a parsed voice response.
 */
package com.solbevio.healthai.speech.bean

data class VoiceSrcStrBean(
    val payload: Payload,
)
