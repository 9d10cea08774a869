package com.solbevio.healthai.speech.recognition

/**
 * Recognizer lifecycle contract; implementations decide what stopAudioRecord's flag closes.
 */
interface Recognition {

    fun start()
    /**
     * Close audio record.
     *
     * @param isCloseAudioRecord the is close audio record
     */
    fun stopAudioRecord(isCloseAudioRecord: Boolean)

    fun stop()

}
