/*
 * Holds a response's numeric code, untyped payload and message text.
 */
package com.solbevio.code.code.voice.alibaba.recognition.bean

data class ResponseBean(
    val code: Int,
    val data: Any,
    val msg: String
)
