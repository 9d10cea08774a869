/*
 * Drives one Bluetooth LE nutrition scale. connect() builds the BleConnectUtil link to the saved
 * device, and this object, as its listener, receives state changes, write results and incoming
 * frames. A food's nutrient values go out in five-value packets, and each packet after the first
 * is written only after the previous write reports success; the outcome is posted on EventBus as
 * VSK_DATA_STATUS. Incoming frames are split by header byte into scale requests, weight readings
 * and command results. Weight readings are decoded into a display string and a number and posted
 * as VSK_DATA_WEIGHT, and command results go to the listener stored by sendUnit, sendLock or
 * sendPeeling. Packet progress is kept in the shared CmdFrame.CUE_PKG_INDEX counter, so calling
 * sendNurData again resets it to 1, even during an upload.
 */
package com.solbevio.btcontrol.utils

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.mirira.southpower.blelib.BleConnectState
import com.mirira.southpower.blelib.BleConnectUtil
import com.mirira.southpower.blelib.UUIDBean
import com.solbevio.btcontrol.app.R
import com.solbevio.btlib.nutrition.NutritionFrame
import com.solbevio.btlib.nutrition.VSKEventBean
import com.solbevio.btlib.nutrition.wsk_nutrition.AnalysisFrame
import com.solbevio.btlib.nutrition.wsk_nutrition.AnalysisFrame.McuUpCmdType
import com.solbevio.btlib.nutrition.wsk_nutrition.CmdFrame
import com.solbevio.btlib.util.BytesUtil
import com.solbevio.code.code.business.DeviceManageTool
import com.solbevio.code.code.util.DecimalFormatUtils
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.ToastUtil
import com.solbevio.code.model.sport.BiteEnty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import org.greenrobot.eventbus.EventBus

/**
 * Acts as the BLE listener for its own BleConnectUtil and delegates CoroutineScope to a MainScope,
 * which disConnect() cancels. content is used for the saved-device lookup and for the reconnect
 * toast text.
 */
class VSKNurManager(private val content: Context) : BleConnectUtil.OnBleConnectListener, CoroutineScope by MainScope() {

    private val TAG = VSKNurManager::class.java.simpleName

    /**
     * Null until connect() runs, so calls made through it before then do nothing because of the ?.
     * operator.
     */
    private var bleConnectUtil: BleConnectUtil? = null

    /**
     * MAC of the saved nut-scale device, read in connect() and reused by onAgainConnect() for
     * every retry.
     */
    private var deviceMac: String? = null

    /**
     * 营养值数组
     */
    private var nurListData = FloatArray(17)
    /**
     * 每包营养数据个数
     */
    private val itemDataSize = 5
    /**
     * 营养数据是否写入成功
     */
    private var nurWriteStatus = false

    /**
     * Counts reconnect attempts made by onAgainConnect(). A CONNECTED state resets it to 0, and
     * once it is above 10, retries stop and a timeout toast is shown.
     */
    private var againConnectNum = 0

    /**
     * 重量
     */
    private var weight = 0f
    /**
     * 重量单位
     */
    private var weightUnit = ""
    /**
     * 电子秤重量
     */
    private var scaleWeight = ""

    /**
     * Shared by sendUnit, sendLock and sendPeeling. Each call replaces it, so a result frame goes
     * to whichever listener was passed last, whichever command the frame answers.
     */
    private var onSendDataListener: OnSendDataListener? = null

    private var testPeeling = false
    private var testLock = false
    private var testSendUnit = false

    /**
     * 发送营养数据
     */
    fun sendNurData(content: Context, biteEnty: BiteEnty?, weight: Float) {
        LogUtil.i(TAG, "sendNurData biteEnty : $biteEnty")
        if (biteEnty != null) {
            // 重置当前包序号
            CmdFrame.CUE_PKG_INDEX = 1
            //17个营养成分按固定顺序填充
            nurListData[0] = biteEnty.fat / 100 * weight
            nurListData[1] = biteEnty.calory / 100 * weight
            nurListData[2] = biteEnty.carbohydrate / 100 * weight
            nurListData[3] = biteEnty.fiber_dietary / 100 * weight
            nurListData[4] = biteEnty.protein / 100 * weight
            // Dividing by 100.toFloat() gives the same result as the Float divisions on the lines
            // around it.
            nurListData[5] = biteEnty.cholesterol / 100.toFloat() * weight
            // Slot 6 repeats the scaled calorie value from slot 1, and slots 7 to 9 are always
            // sent as zero.
            nurListData[6] = nurListData[1]
            nurListData[7] = 0f
            nurListData[8] = 0f
            nurListData[9] = 0f
            nurListData[10] = biteEnty.calcium / 100 * weight
            nurListData[11] = biteEnty.natrium / 100 * weight
            nurListData[12] = biteEnty.zinc / 100 * weight
            nurListData[13] = biteEnty.iron / 100 * weight
            nurListData[14] = biteEnty.vitamin_a / 100 * weight
            nurListData[15] = biteEnty.thiamine / 100 * weight
            nurListData[16] = biteEnty.vitamin_c / 100 * weight
            //分包的数据总数
            CmdFrame.setSplitPkgNum(nurListData.size)
            // Only the first packet is written here: with CUE_PKG_INDEX at 1, the slice covers
            // indices 0 until 5. The remaining packets are sent from onBleConnectState, one after
            // each successful write.
            val cmd = CmdFrame.bleToSendNurData(
                nurListData.copyOfRange(
                    (CmdFrame.CUE_PKG_INDEX - 1) * itemDataSize,
                    CmdFrame.CUE_PKG_INDEX * itemDataSize
                )
            )//下发给BLE模块的发营养数据命令

            LogUtil.i(
                TAG,
                "下发营养数据:" + BytesUtil.bytesToHexString(cmd)
            )
            // The ActionType.NUR_DATA tag is what makes onBleConnectState treat this write's
            // result as a nutrient packet and continue the chain.
            bleConnectUtil?.writerCharacteristic(cmd, ActionType.NUR_DATA)
        }else{
            // A null food causes no write; failure is reported at once through the same
            // VSK_DATA_STATUS event that the packet chain uses.
            EventBus.getDefault().post(VSKEventBean("VSK_DATA_STATUS",false))
        }

    }

    /**
     * 链接
     */
    fun connect() {
        // Requires a saved nut-scale device stored as a String. The non-null cast throws if the
        // lookup returns null or another type.
        deviceMac = DeviceManageTool.getInstance(content).getCommonDevice(DeviceManageTool.TYPE_BLE_NUT_SCALE) as String
        // A new BleConnectUtil is built on every call with this object as its listener, so all
        // state, write and data callbacks arrive in this class.
        bleConnectUtil = BleConnectUtil(
            UUIDBean(
                "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff1-0000-1000-8000-00805f9b34fb",
                "0000fff2-0000-1000-8000-00805f9b34fb"
            ), this
        )
        deviceMac?.let { bleConnectUtil?.connectDevice(it,true) }
    }

    /**
     * 断开
     */
    fun disConnect() {
        testPeeling = false
        testLock = false
        testSendUnit = false
        bleConnectUtil?.disConnectDevice()
        // Cancels the MainScope this class delegates to. A cancelled scope stays cancelled, so no
        // coroutine can be started in it again on this instance.
        cancel()
    }

    /**
     * 蓝牙链接状态
     */
    fun isBleConnecting(): Boolean? {
        // Returns null, not false, when connect() has never been called.
        return bleConnectUtil?.isConnect
    }

    /**
     * 下发单位指令
     */
    fun sendUnit(unitType: CmdFrame.UnitType, onSendDataListener: OnSendDataListener) {
        // The listener is stored before the write. The reply comes later as a 0xC6 frame with byte
        // 3 equal to 0x05, and onMcuUpData passes it on.
        this.onSendDataListener = onSendDataListener
        val sendUnitCmd = CmdFrame.bleToSendUnitData(unitType)//下发给BLE模块的切换单位命令
        LogUtil.i(
            TAG,
            "下发的单位数:" + BytesUtil.bytesToHexString(sendUnitCmd)
        )
        // Written without an ActionType, so the nutrient branch of onBleConnectState ignores the
        // result of this write.
        bleConnectUtil?.writerCharacteristic(sendUnitCmd)
    }

    /**
     * 下发锁定指令
     */
    fun sendLock(lockType: CmdFrame.LockType, onSendDataListener: OnSendDataListener) {
        // Same pattern as sendUnit. The lock result comes back in a 0xC6 frame whose byte 3 is
        // 0x06.
        this.onSendDataListener = onSendDataListener
        val sendLockCmd = CmdFrame.bleToSendLockData(lockType)//下发给BLE模块的锁定命令
        LogUtil.i(
            TAG,
            "下发的锁定数:" + BytesUtil.bytesToHexString(sendLockCmd)
        )
        bleConnectUtil?.writerCharacteristic(sendLockCmd)
    }


    /**
     * 下发去皮指令
     */
    fun sendPeeling(onSendDataListener: OnSendDataListener) {
        // The peeling result comes back in a 0xC6 frame whose byte 3 is 0x07, and it reaches
        // onPeekSendResult.
        this.onSendDataListener = onSendDataListener
        val sendPeelingCmd = CmdFrame.bleToSendPeelingData()//下发给BLE模块的去皮命令
        LogUtil.i(
            TAG,
            "下发的去皮数:" + BytesUtil.bytesToHexString(sendPeelingCmd)
        )
        bleConnectUtil?.writerCharacteristic(sendPeelingCmd)
    }

    /**
     * Receives link and write events from BleConnectUtil. For tagged nutrient writes it advances
     * or ends the packet chain; for connect and disconnect events it posts NUR_DATA_STATUS.
     */
    override fun onBleConnectState(bleConnectState: BleConnectState, type: Any?) {
        LogUtil.i(TAG, "onBleConnectState:" + bleConnectState + " type : " + type)
        // Only nutrient writes carry a type, so the cast holds for them. Untagged writes arrive
        // with a null type and skip this block.
        if (type != null && type as ActionType == ActionType.NUR_DATA) {//下发营养成分
            if (bleConnectState == BleConnectState.DATA_WRITE_SUCCESS) {
                LogUtil.i(TAG, "营养数据第" + CmdFrame.CUE_PKG_INDEX + "包，下发成功")
                // The index moves on only after a success, so the next slice starts where the
                // acknowledged one ended.
                CmdFrame.CUE_PKG_INDEX++
                nurWriteStatus = true
            } else {
                LogUtil.i(TAG, "营养数据第" + CmdFrame.CUE_PKG_INDEX + "包，下发失败")
                nurWriteStatus = false
            }
            // The chain stops in one of two cases. When the index passes ALL_PKG_NUM, every packet
            // was acknowledged and success is posted. At the first failed write, failure is posted
            // and that packet is not retried.
            if (CmdFrame.CUE_PKG_INDEX > CmdFrame.ALL_PKG_NUM || !nurWriteStatus) {
                if (nurWriteStatus) {
                    // A zero delay still queues the post on the main looper, so the success event
                    // fires after this callback returns. The failure event below is posted
                    // directly on the calling thread.
                    Handler(Looper.getMainLooper()).postDelayed({
                        EventBus.getDefault()
                            .post(VSKEventBean("VSK_DATA_STATUS", true))
                    }, 0)
                } else {
                    EventBus.getDefault()
                        .post(VSKEventBean("VSK_DATA_STATUS", false))
                }
            } else {
                // The next packet is also queued on the main looper, not written from inside the
                // write callback.
                Handler(Looper.getMainLooper()).postDelayed({
                    // Clamps the slice end to the array size for the last, shorter packet. With 17
                    // values and 5 per packet, index 4 gives 15 until min(20, 17) = 17, which is
                    // two values.
                    val listSize = if (CmdFrame.CUE_PKG_INDEX * itemDataSize > nurListData.size) {
                        nurListData.size
                    } else {
                        CmdFrame.CUE_PKG_INDEX * itemDataSize
                    }
                    val cmd = CmdFrame.bleToSendNurData(
                        nurListData.copyOfRange(
                            (CmdFrame.CUE_PKG_INDEX - 1) * itemDataSize,
                            listSize
                        )
                    )//下发给BLE模块的发营养数据命令
                    LogUtil.i(
                        TAG,
                        "下发营养数据:" + BytesUtil.bytesToHexString(cmd)
                    )
                    bleConnectUtil?.writerCharacteristic(
                        cmd,
                        ActionType.NUR_DATA
                    )
                }, 0)
            }
        }
        // Both states post NUR_DATA_STATUS: 2 for DISCONNECTED and 5 for CONNECTED. A successful
        // connect also resets the retry count, so a later drop gets a fresh set of attempts.
        if (bleConnectState == BleConnectState.DISCONNECTED || bleConnectState == BleConnectState.CONNECTED) {
            if (bleConnectState == BleConnectState.DISCONNECTED) {
                EventBus.getDefault()
                    .post(VSKEventBean("NUR_DATA_STATUS", 2))
            } else {
                againConnectNum = 0
                EventBus.getDefault()
                    .post(VSKEventBean("NUR_DATA_STATUS", 5))
            }
        }

        when (bleConnectState) {
            BleConnectState.NOTIFY_SUCCESS -> {

            }
            else -> {

            }
        }


    }

    /**
     * Splits incoming frames by header byte. 0xC7 marks requests and readings sent up by the
     * scale, with the command in byte 2. 0xC6 marks command results, where byte 3 names the
     * command and the status is taken from index 2. Empty frames and frames too short for their
     * header are dropped.
     */
    override fun onBleData(receiveData: ByteArray) {
        if (receiveData.isNotEmpty()) {
            if ((receiveData)[0] == 0xC7.toByte()) {
                com.solbevio.btlib.util.LogUtil.i(TAG, "Mcu上发指令")
                // Byte 2 must exist before the command can be read, so shorter frames are ignored.
                if (receiveData.size < 3) return
                if (receiveData[2] == 0x01.toByte()) {
                    com.solbevio.btlib.util.LogUtil.i(TAG, "Mcu申请数据包长度")
                    onMcuUpData(McuUpCmdType.APPLY_PKG_SUM)
                } else if (receiveData[2] == 0x02.toByte()) {
                    LogUtil.i(TAG, "Mcu上发重量数据")
                    // The weight handler reads data[0] to data[4], so the slice taken from byte 4
                    // must hold five bytes.
                    if (receiveData.size <= 4) return
                    val weightData = BytesUtil.subBytes(receiveData, 4, 5)
                    onMcuUpData(McuUpCmdType.UP_WEIGHT_DATA, weightData)
                } else if (receiveData[2] == 0x03.toByte()) {
                    com.solbevio.btlib.util.LogUtil.i(TAG, "Mcu请求发送营养成分")
                    onMcuUpData(McuUpCmdType.APPLY_NUR_DATA)
                }
            } else if ((receiveData)[0] == 0xC6.toByte()) {
                com.solbevio.btlib.util.LogUtil.i(TAG, "Mcu回复执行结果")
                // Byte 3 selects the command being answered, so frames shorter than four bytes are
                // dropped.
                if (receiveData.size < 4) return
                // The status byte at index 2 is passed on as data[0], which CmdFrame.getEventType
                // turns into the result type.
                val cmdData =
                    BytesUtil.subBytes(receiveData, 2, 1)
                if (receiveData[3] == 0x04.toByte()) {
                    com.solbevio.btlib.util.LogUtil.i(TAG, "Mcu回复执行接受营养数据结果")
                    // This reply is only logged in onMcuUpData. The upload chain advances on write
                    // callbacks, not on this reply.
                    onMcuUpData(McuUpCmdType.NUR_ACTION_RESULT, cmdData)
                } else if (receiveData[3] == 0x05.toByte()) {
                    com.solbevio.btlib.util.LogUtil.i(TAG, "Mcu回复执行接受切换单位数据结果")
                    onMcuUpData(McuUpCmdType.UNIT_ACTION_RESULT, cmdData)
                } else if (receiveData[3] == 0x06.toByte()) {
                    com.solbevio.btlib.util.LogUtil.i(TAG, "Mcu回复执行接受发送锁定数据结果")
                    onMcuUpData(McuUpCmdType.LOCK_ACTION_RESULT, cmdData)
                } else if (receiveData[3] == 0x07.toByte()) {
                    com.solbevio.btlib.util.LogUtil.i(TAG, "Mcu回复执行接受去皮数据结果")
                    onMcuUpData(McuUpCmdType.PEELING_ACTION_RESULT, cmdData)
                }
            }
        }
    }

    /**
     * mcu上发的数据
     */
    private fun onMcuUpData(mcuUpCmdType: McuUpCmdType, data: ByteArray? = null) {
        // Dispatches a parsed frame by type. APPLY_PKG_SUM and APPLY_NUR_DATA lead to no action
        // here, and weight frames are decoded and posted. Of the command results, the unit, lock
        // and peeling results go to onSendDataListener, while the nutrient result is only logged.
        when (mcuUpCmdType) {
            McuUpCmdType.APPLY_PKG_SUM -> {

            }
            McuUpCmdType.APPLY_NUR_DATA -> {

            }
            McuUpCmdType.UP_WEIGHT_DATA ->//重量数据
            {

                if (null != data) {
                    LogUtil.i(TAG, "Mcu上发重量数据（0x02）")

                    // Bit 7 of data[0] carries the sign of the reading: a b7 above zero marks it
                    // negative, and the branches below apply that sign.
                    val b7 = BytesUtil.getBit7NoFu(data[0])
                    if (b7 > 0) {
                        LogUtil.i(TAG, "负数:$b7")
                    } else {
                        LogUtil.i(TAG, "正数:$b7")
                    }
                    AnalysisFrame.getMeasurementStatus(data[0])

                    //重量数据精度<高4bit>
                    val decimalStr: String = BytesUtil.byteToBit(data[4]).substring(0, 4)
                    // data[4] packs two nibbles: the high four bits give the number of decimals
                    // and the low four give the unit code. For 0x21, the bits 00100001 give
                    // decimal 2 and unit code 1. Padding each nibble with 0000 turns it back into
                    // a full byte.
                    val decimal = BytesUtil.binaryStringToByte("0000$decimalStr")


                    LogUtil.i(
                        TAG, "重量数据精度 :" + BytesUtil.bytesToHexString(
                            byteArrayOf(
                                decimal
                            )
                        )
                    )

                    //重量单位<低4bit>
                    val unitStr: String = BytesUtil.byteToBit(data[4]).substring(4)
                    val unitB = BytesUtil.binaryStringToByte("0000$unitStr")
                    // The unit code becomes a CmdFrame.UnitType, which selects the decoding branch
                    // below and the text stored in weightUnit.
                    val unitType = CmdFrame.getUnitType(unitB)

                    weightUnit = AnalysisFrame.getUnitTypeToStr(unitType)
                    LogUtil.i(TAG, "当前单位 :$weightUnit")

                    LogUtil.i(
                        TAG, "重量原始数据 :" + BytesUtil.bytesToHexString(
                            byteArrayOf(
                                data[1], data[2], data[3]
                            )
                        )
                    )
                    // If any step below throws, scaleWeight keeps its old value, and the event at
                    // the end still carries the previous reading's string.
                    try {

                        // The two compound units are shown as two numbers joined by a colon; every
                        // other unit is shown as a single scaled number.
                        if (unitType == CmdFrame.UnitType.LB_OZ || unitType == CmdFrame.UnitType.ST_LB) {
                            // data[1] to data[3] are read as one integer giving the raw magnitude;
                            // the sign from b7 is applied afterwards.
                            var scaleWeightSrcVa = BytesUtil.bytesToInt(
                                byteArrayOf(
                                    data[1],
                                    data[2],
                                    data[3]
                                )
                            ).toFloat()
                            LogUtil.i(TAG, "scaleWeightSrcVa :$scaleWeightSrcVa")
                            if (unitType == CmdFrame.UnitType.LB_OZ) {
                                // The raw value is scaled and truncated into a count in which 1600
                                // makes one lb. For example, raw 1000 gives int(3527.4) = 3527, so
                                // lb = 2 and the remainder is 327.
                                val scaleWeightVa =
                                    (scaleWeightSrcVa * 35274f / 10000f).toInt().toFloat()

                                val lb = (scaleWeightVa / 1600).toInt()
                                // The remainder is divided by 5 and truncated, then multiplied by
                                // 5 / 100, which rounds the ounce part down to a step of 0.05. For
                                // example, 327 / 5 = 65.4 becomes 65, and 65 * 5 / 100 = 3.25,
                                // giving 2:3.25.
                                scaleWeightSrcVa = (scaleWeightVa % 1600).toInt()
                                    .toFloat() / 5.0f
                                val oz = ((scaleWeightSrcVa).toInt() * 5 / 100f).toString()

                                // The ounce text is brought to four characters where it can be.
                                // Longer text is cut, so 15.95 becomes 15.9; shorter text gets a
                                // trailing zero, so 3.5 becomes 3.50 and 0.0 becomes 0.00.
                                scaleWeight = if (oz.isNotEmpty() && oz.length > 4) {
                                    lb.toString() + ":" + oz.substring(0, 4)
                                } else if (oz.isNotEmpty() && oz.length < 4) {
                                    "$lb:${oz}0"
                                } else {
                                    "$lb:${oz}"
                                }
                            } else {
                                // Works like the LB_OZ branch, with 1400 making one st and the
                                // remainder divided by 100 for lb. For example, raw 10000 gives
                                // int(2204.6) = 2204, so st = 1 and lb = 804 / 100 = 8.04, shown
                                // as 1:8.04. The lb text is padded or cut to four characters like
                                // the ounce text.
                                val scaleWeightVa =
                                    (scaleWeightSrcVa * 22046f / 100000f).toInt().toFloat()
                                val st = (scaleWeightVa / 1400).toInt()
                                var lb = ((scaleWeightVa % 1400).toInt() / 100f).toString()

                                scaleWeight = if (lb.isNotEmpty() && lb.length > 4) {
                                    st.toString() + ":" + lb.substring(0, 4)
                                } else if (lb.isNotEmpty() && lb.length < 4) {
                                    "$st:${lb}0"
                                } else {
                                    "$st:${lb}"
                                }
                            }
                            // The minus sign is added only when either part of the reading is above
                            // zero.
                            if (b7 > 0 && scaleWeight.split(":").any { it.toFloat() > 0 }) {
                                // A negative reading therefore shows as -2:3.25, while a zero
                                // reading stays 0:0.00.
                                scaleWeight = "-$scaleWeight"
                            }
                        } else {
                            var scaleWeightSrc = BytesUtil.bytesToInt(
                                byteArrayOf(
                                    data[1],
                                    data[2],
                                    data[3]
                                )
                            ).toFloat()
                            LogUtil.i(TAG, "scaleWeightSrc :$scaleWeightSrc")
                            // Single-number values are negated as numbers when the sign bit is
                            // set, so the minus sign comes out of the formatting below. A raw zero
                            // stays unsigned.
                            if (b7 > 0 && scaleWeightSrc > 0) {
                                scaleWeightSrc = 0 - scaleWeightSrc
                            }
                            // 按精度保留小数位
                            scaleWeight = if (decimal.toInt() == 0) {
                                // The number of decimals scales the raw integer. Raw 1234 with
                                // decimal 1 passes 123.4 to getOne, and with decimal 3 passes
                                // 1.234 to getThree. Decimal 0, and any count above 3, shows the
                                // integer unchanged.
                                scaleWeightSrc.toInt().toString() + ""
                            } else if (decimal.toInt() == 1) {
                                DecimalFormatUtils.getOne(scaleWeightSrc * 0.1)
                            } else if (decimal.toInt() == 2) {
                                DecimalFormatUtils.getTwo(scaleWeightSrc * 0.01)
                            } else if (decimal.toInt() == 3) {
                                DecimalFormatUtils.getThree(scaleWeightSrc * 0.001)
                            } else {
                                scaleWeightSrc.toInt().toString() + ""
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtil.i(TAG, "scaleWeight异常:${e.printStackTrace()}")
                    }


                    LogUtil.i(TAG, "scaleWeight:$scaleWeight")
                    // The numeric weight is parsed from the display string and the unit type, not
                    // from the raw bytes.
                    weight = AnalysisFrame.getScaleWeightToWeight(unitType, scaleWeight)

                    LogUtil.i(TAG, "weight :$weight")

                    // Every decoded reading is posted as VSK_DATA_WEIGHT with the device MAC,
                    // display string, unit text and unit type. The weight is truncated to an Int,
                    // so 123.4 is sent as 123.
                    EventBus.getDefault().post(VSKEventBean("VSK_DATA_WEIGHT",
                        NutritionFrame(
                            1,
                            weight.toInt(),
                            deviceMac,
                            scaleWeight,
                            weightUnit,
                            unitType
                        )
                    ))
                }
            }
            McuUpCmdType.NUR_ACTION_RESULT -> {
                if (null != data) {
                    val status = CmdFrame.getEventType(data[0])
                    LogUtil.i(TAG, "status:$status")
                }
            }
            McuUpCmdType.UNIT_ACTION_RESULT -> {
                if (null != data) {
                    val status = CmdFrame.getEventType(data[0])
                    if (status == CmdFrame.EventType.ACTION_SUCCESS) {
                        com.solbevio.btlib.util.LogUtil.i(TAG, "单位切换成功")
                    }
                    // The listener receives every status, success or not; a success only adds a
                    // log line.
                    onSendDataListener?.onUnitSendResult(status)
                }
            }
            McuUpCmdType.LOCK_ACTION_RESULT -> {
                if (null != data) {
                    val status = CmdFrame.getEventType(data[0])
                    com.solbevio.btlib.util.LogUtil.i(TAG, "@@@@@锁定结果:$status")
                    if (status == CmdFrame.EventType.ACTION_SUCCESS) {
                        com.solbevio.btlib.util.LogUtil.i(TAG, "锁定成功")
                    } else if (status == CmdFrame.EventType.CMD_IS_NOT_SUPPORT) {
                        com.solbevio.btlib.util.LogUtil.i(TAG, "此产品不支持此功能")
                    }
                    onSendDataListener?.onLockSendResult(status)
                }
            }
            McuUpCmdType.PEELING_ACTION_RESULT -> {
                if (null != data) {
                    val status = CmdFrame.getEventType(data[0])
                    com.solbevio.btlib.util.LogUtil.i(TAG, "@@@@@去皮结果:$status")
                    if (status == CmdFrame.EventType.ACTION_SUCCESS) {
                        com.solbevio.btlib.util.LogUtil.i(TAG, "去皮成功")
                    }
                    onSendDataListener?.onPeekSendResult(status)
                }
            }
        }
    }

    /**
     * Tag passed with nutrient writes, so that the write callback can tell nutrient packets apart
     * from unit, lock and peeling writes, which carry no tag.
     */
    enum class ActionType {
        NUR_DATA
    }

    /**
     * Listener callback for a reconnect request. Each call schedules one connectDevice attempt two
     * seconds later on the main looper, and the counter rises only when that attempt runs.
     */
    override fun onAgainConnect() {
        LogUtil.i(TAG, "蓝牙尝试重新链接")
        // Attempts numbered 0 through 10 pass this check. Once eleven attempts have run without a
        // CONNECTED reset, the next request shows the timeout toast and schedules nothing.
        if (againConnectNum > 10) {
            ToastUtil.shortShow(content.getString(R.string.bg_measure_timeout))
            return
        }
        Handler(Looper.getMainLooper()).postDelayed({
            deviceMac?.let {
                bleConnectUtil?.connectDevice(it,true)
                againConnectNum++
            }
        }, 2000)
    }

    data class NurBean(var foodCarbohydrate: Float, var foodFat: Float, var foodProtein: Float)

}
