package com.solbevio.healthai.speech.bean

/**
 * Body of a speech-recognition result message: result is the text recognised so far. Absent in
 * messages that carry no text, so it may be null after Gson parsing.
 */
data class Payload(
    val result: String?,
)
