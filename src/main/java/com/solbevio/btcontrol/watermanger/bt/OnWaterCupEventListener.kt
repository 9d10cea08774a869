/*
 * Callback contract for cup events: Bluetooth state as an int code, a single StraightBean or a
 * nullable list of them, and broadcast CsDevice frames.
 */
package com.solbevio.btcontrol.watermanger.bt

import com.solbevio.btlib.model.StraightBean
import com.solbevio.btlib.model.device.CsDevice

interface OnWaterCupEventListener {
    fun bluetoothStateChange(state: Int)

    fun waterCupDatas(straightBean: StraightBean?)

    fun waterCupHistoryDatas(straightBeans: MutableList<StraightBean>?)

    fun broadcastWaterCupData(frame: CsDevice?)
}
