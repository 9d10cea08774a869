/*
 * Decodes scale frames into a fresh CsFatScale on every process call and reports through
 * enumProcessResult what the caller should do next. Frames starting with 0xcf carry a measurement:
 * a frame longer than 11 bytes is a stored history record with its own date, and a shorter one is
 * a live reading whose byte 9 tells locked, in progress, heart rate being measured or heart rate
 * done. toJiexiWeight writes weight, impedance and unit into the fatScale that process has just
 * created, so it only works inside a process call. Two fields survive between calls: the last
 * in-progress frame, reused when heart-rate measurement ends, and a flag that limits the history
 * toast to one showing until initIsLockWeightByte clears both.
 */
package com.solbevio.btlib.lefu

import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.solbevio.btlib.BleAplication
import com.solbevio.btlib.model.device.CsFatScale
import com.solbevio.btlib.protocal.ImpedanceType
import com.solbevio.btlib.protocal.enumProcessResult
import com.solbevio.btlib.protocal.iStraightFrame
import com.solbevio.btlib.util.BytesUtil
import com.solbevio.btlib.util.LogUtil
import com.solbevio.btlib.util.TimeUtils

import java.util.Date
import java.util.Locale

class LeFuHengQiCloudV3StraightFrame : iStraightFrame {
    private val TAG = "LeFuHengQiCloudV3StraightFrame"

    //乐福相关
    private var fatScale: CsFatScale? = null

    //之前的锁定数据
    private var isLockWeightByte: ByteArray = ByteArray(0)

    //保存后，显示Toast
    private var isShowSyncHistoryDataToast: Boolean = false

    /**
     * Clears the saved in-progress frame and re-arms the one-time history toast; after this, a
     * 0x03 heart-rate-done frame finds an empty array and no weight is set from it.
     */
    fun initIsLockWeightByte() {
        isLockWeightByte = ByteArray(0)
        isShowSyncHistoryDataToast = false
    }

    /**
     *  @param bBuffer 扫秤解析
     */
    override fun process(bBuffer: ByteArray?, uuid: String?): enumProcessResult? {
        //初始返回值
        var mResulte = enumProcessResult.Wait_Scale_Data
        //初始化
        fatScale = CsFatScale()
        // A null buffer skips all parsing and returns Wait_Scale_Data, though fatScale has already
        // been replaced by an empty object.
        bBuffer?.let {
            LogUtil.i(TAG, "结果数据:${BytesUtil.bytesToHexString(bBuffer)}")
            when (it[0]) {
                0xcf.toByte() -> {
                    fatScale?.setDeviceType(0)
                    // Length alone separates the two 0xcf layouts: history frames append a date
                    // starting at byte 11, so any frame of 12 bytes or more is treated as history.
                    if (bBuffer.size > 11) {
                        //历史数据
                        fatScale?.setHistoryData(true)
                        // Year comes from bytes 11-12 through bytesToInt and every other field
                        // from one byte each, with no zero padding, so month 3 appears as "-3-" in
                        // the text handed to the parser.
                        var weightingDateString =
                            "${BytesUtil.bytesToInt(BytesUtil.subBytes(bBuffer, 11, 2))}-" +
                                    "${BytesUtil.bytesToInt(BytesUtil.subBytes(bBuffer, 13, 1))}-" +
                                    "${BytesUtil.bytesToInt(BytesUtil.subBytes(bBuffer, 14, 1))} " +
                                    "${BytesUtil.bytesToInt(BytesUtil.subBytes(bBuffer, 15, 1))}:" +
                                    "${BytesUtil.bytesToInt(BytesUtil.subBytes(bBuffer, 16, 1))}:" +
                                    "${BytesUtil.bytesToInt(BytesUtil.subBytes(bBuffer, 17, 1))}"
                        val timestamp =
                            TimeUtils.getTimestamp(weightingDateString, "yyyy-MM-dd HH:mm:ss")
                        LogUtil.i(TAG, "当前历史数据日期:$timestamp")
                        fatScale?.setWeighingDate(Date(timestamp))
                        LogUtil.i(TAG, "保存历史数据")
                        // History records go to weight parsing without a state check here;
                        // toJiexiWeight reads byte 9 itself to pick up heart rate.
                        toJiexiWeight(bBuffer)
                        // The toast appears once per sync session, since the flag stays set until
                        // initIsLockWeightByte resets it.
                        if (!isShowSyncHistoryDataToast) {
                            isShowSyncHistoryDataToast = true
                            // A Toast must be shown on the main thread, so it is posted to the
                            // main looper rather than created on the calling thread.
                            val handler = Handler(Looper.getMainLooper())
                            handler.post(Runnable {
                                Toast.makeText(
                                    BleAplication.getContext(),
                                    "历史数据已保存，请在首页数据认领处查看。",
                                    Toast.LENGTH_SHORT
                                ).show()
                            })
                        }
                    } else {
                        //当前数据
                        fatScale?.setWeighingDate(Date(System.currentTimeMillis()))
                        fatScale?.setHistoryData(false)
                        // Byte 9 is the measuring state; values other than 0x00-0x03 leave only
                        // the date and history flag set, yet the frame still counts as received.
                        when (BytesUtil.subBytes(bBuffer, 9, 1)[0].toInt()) {
                            0x00 -> {
                                LogUtil.i(TAG, "锁定数据")
                                //0x00锁定数据
                                fatScale?.setLockFlag(1)
                                toJiexiWeight(bBuffer)
                            }
                            0x01 -> {
                                //0x01过程数据
                                LogUtil.i(TAG, "过程数据")
                                fatScale?.setLockFlag(0)
                                // Kept so its weight can be reported when heart-rate measurement
                                // ends, because the 0x03 frame reuses bytes 3-4 for the heart
                                // rate.
                                isLockWeightByte = bBuffer
                                toJiexiWeight(bBuffer)
                            }
                            0x02 -> {
                                //0x02正在测量心率
                                LogUtil.i(TAG, "正在测心率")
                                fatScale?.setLockFlag(0)
                                fatScale?.setHeartRateMeasuringType(1)
                                isLockWeightByte = bBuffer
                            }
                            0x03 -> {
                                //0x03心率测试结束
                                LogUtil.i(TAG, "心率测试结束")
                                fatScale?.setLockFlag(1)
                                fatScale?.setHeartRateMeasuringType(2)
                                // Weight comes from the last saved 0x01 or 0x02 frame, not from
                                // this one; if none was saved since initIsLockWeightByte, the
                                // empty array makes toJiexiWeight do nothing.
                                toJiexiWeight(isLockWeightByte)
                                // Bytes 3 and 4 are swapped before bytesToInt, the same order used
                                // for weight, and the value is stored in remark as the HEART_RATE
                                // type, a colon and the number.
                                var heartRate = BytesUtil.bytesToInt(
                                    byteArrayOf(
                                        BytesUtil.subBytes(
                                            bBuffer,
                                            3,
                                            2
                                        )[1], BytesUtil.subBytes(bBuffer, 3, 2)[0]
                                    )
                                )
                                LogUtil.i(TAG, "当前心率值:$heartRate")
                                fatScale?.setRemark("${ImpedanceType.HEART_RATE.type}:$heartRate")
                            }
                        }
                    }
                    // Every 0xcf frame, history or live, reports Received_Scale_Data whatever its
                    // state byte.
                    mResulte = enumProcessResult.Received_Scale_Data
                }
                0xf1.toByte() -> {
                    LogUtil.i(TAG, "时间同步成功")
                }
                0xf2.toByte() -> {
                    when (it[1]) {
                        //0x00没有历史数据或者同步结束
                        0x00.toByte() -> {
                            LogUtil.i(TAG, "没有历史数据或者同步结束")
                            // Only this reply changes the result; a 0x01 reply or any other second
                            // byte leaves Wait_Scale_Data.
                            mResulte = enumProcessResult.Delete_LeFuHengQi_Could_V3_History
                        }
                        //0x01删除历史数据成功
                        0x01.toByte() -> {
                            LogUtil.i(TAG, "删除历史数据成功")
                        }
                    }
                }
            }
        }
        return mResulte
    }

    /**
     * Reads weight, impedance and unit from fixed offsets into the current fatScale; the frame
     * needs at least ten bytes, and an empty array is ignored.
     */
    private fun toJiexiWeight(data: ByteArray) {
        var mData = data
        if (mData.size > 0) {
            // A 0xFF in either weight byte means no valid weight, and the whole frame is skipped,
            // impedance and unit included.
            if ((BytesUtil.subBytes(mData, 3, 2))[0] != 0xFF.toByte() && (BytesUtil.subBytes(
                    mData,
                    3,
                    2
                ))[1] != 0xFF.toByte()
            ) {
                // Bytes 3-4 are swapped before bytesToInt, scaled by 0.01 and rounded to two
                // decimals through a Locale.US string so the decimal point is always a dot; a raw
                // value of 6543 gives 65.43.
                var weight: Float =
                    String.format(
                        Locale.US,
                        "%.2f",
                        BytesUtil.bytesToInt(
                            byteArrayOf(
                                BytesUtil.subBytes(mData, 3, 2)[1],
                                BytesUtil.subBytes(mData, 3, 2)[0]
                            )
                        ) * 0.01
                    ).toFloat()
                LogUtil.i(TAG, "当前体重:$weight")
                // Stored at ten times the parsed value, so 65.43 becomes 654.3.
                fatScale?.setWeight(weight * 10)
                // Impedance spans bytes 5-7, reversed before bytesToLong and stored without any
                // conversion.
                var resistance: Long = BytesUtil.bytesToLong(
                    byteArrayOf(
                        BytesUtil.subBytes(mData, 5, 3)[2],
                        BytesUtil.subBytes(mData, 5, 3)[1],
                        BytesUtil.subBytes(mData, 5, 3)[0]
                    )
                )
                LogUtil.i(TAG, "密文阻抗:$resistance")
                fatScale?.setImpedance(resistance)
                // Byte 8 selects the display unit; values other than 0x00 and 0x01 leave
                // scaleWeight and scaleProperty unset.
                when (BytesUtil.subBytes(mData, 8, 1)[0].toInt()) {
                    //0x00,kg
                    0x00 -> {
                        LogUtil.i(TAG, "当前单位:kg")
                        fatScale?.setScaleWeight(weight.toString())
                        fatScale?.setScaleProperty(4)
                    }
                    //0x01,Lb
                    0x01 -> {
                        LogUtil.i(TAG, "当前单位:Lb")
                        //转磅
                        var lbvalue: Float = LeFuHengQiCloudV3Manager.kgToLb(weight)
                        LogUtil.i(TAG, "当前实际值:$lbvalue")
                        fatScale?.setScaleWeight(lbvalue.toString())
                        fatScale?.setScaleProperty(20)
                    }
                }

                var measure_status: Int = BytesUtil.subBytes(data, 9, 1)[0].toInt()

                // Only history records with state 0x04 carry heart rate, read from byte 8, the
                // same byte used for the unit above.
                if (fatScale?.isHistoryData() == true && measure_status == 0x04) {
                    val heartRate = BytesUtil.bytesToInt(BytesUtil.subBytes(data, 8, 1));
                    fatScale?.setRemark("${ImpedanceType.HEART_RATE.type}:$heartRate")
                }
            }
        }
    }

    /**
     * Returns the object built by the latest process call, or null before the first call.
     */
    override fun getFatScale(): CsFatScale? {
        return fatScale
    }
}
