/*
 * Callback with one method, onSelect, receiving a nullable string result.
 */
package com.solbevio.community.matter.clock

interface PunchStatusListener {
    fun onSelect(result: String?)
}
