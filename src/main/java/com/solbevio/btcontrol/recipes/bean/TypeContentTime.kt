package com.solbevio.btcontrol.recipes.bean

/** The eating window of a time-restricted plan ("HH:mm" to "HH:mm"), stored as JSON in typeContent. */
data class TypeContentTime(
    var start: String? = null,
    var end: String? = null
)
