/*
 * Callback receiving an AnalysisFrame report type, with optional raw bytes defaulting to null.
 */
package com.solbevio.btlib.nutrition.wsk_nutrition

interface OnMcuUpDataListener {

    /**
     * mcu主动上报类型
     */
    fun onMcuUpData(mcuUpCmdType: AnalysisFrame.McuUpCmdType, data: ByteArray? = null)

}
