/*
 * Pairs a role string with its content string.
 */
package com.solbevio.healthai.speech.bean

data class AiQuestionBean(
    val role: String,
    val content: String,
)
