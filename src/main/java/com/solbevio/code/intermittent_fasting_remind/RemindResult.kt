/*
 * Holds a status, time and progress, defaulting to not started and zero.
 */
package com.solbevio.code.intermittent_fasting_remind

data class RemindResult(var statusType : StatusType = StatusType.NO_START,var time: Long = 0L,var progress: Int = 0) {
}
