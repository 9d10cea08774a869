/*
 * Callbacks for speech recognition output: progress text, final result, completion and a status
 * flag.
 */
package com.solbevio.healthai.speech.recognition

interface RecognitionResultCallBack {

    fun progress(msg : String)

    fun result(msg : String)

    fun finishWork()

    fun status(state : Boolean)

}
