/*
 * Gson reads the statusText field from the JSON key status_text.
 */
package com.solbevio.healthai.speech.bean

import com.google.gson.annotations.SerializedName

data class Header(
    val status: Int,
    @SerializedName("status_text")
    val statusText: String,
)
