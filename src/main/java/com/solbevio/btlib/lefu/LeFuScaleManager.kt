/*
 * Recognises the scale by its advertised name and decodes its advertisement payload into a
 * broadcast frame. analysisBroadcastFrame takes 11 bytes from offset 6, accepts only payloads
 * starting with 0xcf or 0xce, and returns null otherwise. The name check and the decoder are
 * independent and share only the log tag inside this object.
 */
package com.solbevio.btlib.lefu

import com.solbevio.btlib.protocal.solbevioBroadcastFrame
import com.solbevio.btlib.util.BytesUtil
import com.solbevio.btlib.util.LogUtil

import java.text.DecimalFormat

object LeFuScaleManager {

    /**
     * Product id stamped on every frame the decoder returns.
     */
    const val LEFU_PRODUCET_ID = 0x7857
    const val TAG = "LeFuScaleManager"

    private val fixName = "KAYOFIT Scale L1"
    private val fixName1 = "KY S10"
    private val fixName2 = "KY-S10"


    /**
     * Matches by substring, so any name containing one of the four fixed strings qualifies, such
     * as "KY-S10 abc"; an empty name is rejected up front.
     */
    fun isBelongToLeFuScale1(deviceName: String): Boolean {
        if (deviceName.isEmpty()) return false
        if (deviceName.contains(fixName)) return true
        if (deviceName.contains("FDScale")) return true
        if (deviceName.contains(fixName1)) return true
        if (deviceName.contains(fixName2)) return true
        return false
    }


    fun analysisBroadcastFrame(data: ByteArray): solbevioBroadcastFrame? {
        LogUtil.i(TAG, "原始数据帧:${BytesUtil.bytesToHexString(data)}")
        val mFrame = LeFuBroadcastFrame()
        // The indices below are relative to this 11-byte slice, not to the raw data.
        val broadcastData = BytesUtil.subBytes(data, 6, 11)
        LogUtil.i(TAG, "当前数据帧:${BytesUtil.bytesToHexString(broadcastData)}")
        if (broadcastData != null && broadcastData.isNotEmpty()) {
            when (broadcastData[0]) {
                //乐福以及衡器 cf
                0xcf.toByte(), 0xce.toByte() -> {
                    mFrame.deviceType = 6
                    // 对应解析阻抗
                    var impedance =
                        (BytesUtil.bytesToInt(
                            byteArrayOf(
                                broadcastData[2], broadcastData[1]
                            )
                        ) * 0.1)
                    LogUtil.i(TAG, "当前firstR:$impedance")
                    mFrame.firstR = impedance.toFloat()
                    val weightByte = byteArrayOf(
                        broadcastData[4], broadcastData[3]
                    )
                    LogUtil.i(TAG, "原始weight:${BytesUtil.bytesToHexString(weightByte)}")
                    val weightInt = BytesUtil.bytesToInt(weightByte)
                    var weight = weightInt * 0.01
                    // Integer arithmetic rounds weightInt to 0.1 kg, multiplies by 22046/10000 and
                    // truncates, giving tenths of a pound: 6543 becomes 654, then 1441, shown as
                    // "144.1".
                    val lb = ((((weightInt + 5) / 10) * 22046) / (10000)).toFloat()
                    LogUtil.i(TAG, "当前weightLb:$lb")
                    mFrame.scaleWeight = DecimalFormat("#0.0").format(lb * 0.1)
                    LogUtil.i(TAG, "当前scaleWeight:${mFrame.scaleWeight}")
                    LogUtil.i(TAG, "当前weight:$weight")
                    // Weight is capped at 250 kg, but the pound text above was computed from the
                    // uncapped value.
                    if (weight > 250) weight = 250.0
                    mFrame.weight = weight
                    mFrame.productId = LEFU_PRODUCET_ID
                    LogUtil.i(
                        TAG, "当前unit:${
                            BytesUtil.bytesToHexString(
                                BytesUtil.subBytes(broadcastData, 8, 1)
                            )
                        }"
                    )
                    // Property 20 is set whatever the unit byte says; byte 8 is only logged.
                    mFrame.scaleProperty = 20
                    val isLock =
                        BytesUtil.bytesToHexString(BytesUtil.subBytes(broadcastData, 9, 1))
                    LogUtil.i(TAG, "当前是否锁定:$isLock")
                    // Byte 9 as hex equal to "a0" marks a locked reading; any other value leaves
                    // cmdId untouched.
                    if (isLock == "a0") {
                        mFrame.cmdId = 1
                        LogUtil.i(TAG, "锁定数据")
                    }
                }
                else -> return null
            }
        } else {
            return null
        }
        // r1 always ends equal to firstR.
        mFrame.r1 = mFrame.firstR
        return mFrame
    }
}
