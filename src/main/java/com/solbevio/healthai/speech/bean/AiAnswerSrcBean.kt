/*
 * Holds the choices list of a parsed answer.
 */
package com.solbevio.healthai.speech.bean

data class AiAnswerSrcBean (
    val choices: List<Choices>,
)
