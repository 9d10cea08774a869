/*
 * Callbacks that report the possibly null event type returned for lock, unit and peek sends.
 */
package com.solbevio.btcontrol.utils

import com.solbevio.btlib.nutrition.wsk_nutrition.CmdFrame

interface OnSendDataListener {
    fun onLockSendResult(eventType: CmdFrame.EventType?)
    fun onUnitSendResult(eventType: CmdFrame.EventType?)
    fun onPeekSendResult(eventType: CmdFrame.EventType?)
}
