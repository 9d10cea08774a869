package com.solbevio.healthai.speech.bean

/**
 * One streamed piece of an AI answer, shaped like AiQuestionBean. role comes only with the first
 * piece and content may be missing from the last, so both may be null after Gson parsing.
 */
data class Delta(
    val role: String?,
    val content: String?,
)
