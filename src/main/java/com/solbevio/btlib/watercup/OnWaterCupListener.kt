/*
 * Callbacks for water cup events: a broadcast CsDevice, or parsed StraightBean data.
 */
package com.solbevio.btlib.watercup

import com.solbevio.btlib.model.StraightBean
import com.solbevio.btlib.model.device.CsDevice

interface OnWaterCupListener {
    fun broadcastWaterCupData(device: CsDevice)

    fun waterCupData(straight: StraightBean)

}
