/*
 * Builds and parses the byte frames for one scale model. It reads weight and battery level from
 * advertising data and turns an encoded two-leg impedance into a plain one through the
 * BhTwoLegs140 library. It also converts kilograms to pounds and produces the time, unit,
 * history-read and history-delete commands. The members keep no state between calls, so they may
 * be called in any order. The unit command is the only one that carries a checksum, which
 * xorByteArray computes.
 */
package com.solbevio.btlib.lefu

import android.util.Log

import com.besthealth.bh1BodyComposition.BhErrorType
import com.besthealth.bh1BodyComposition.BhTwoLegs140
import com.solbevio.btlib.protocal.solbevioBroadcastFrame
import com.solbevio.btlib.util.BytesUtil
import com.solbevio.btlib.util.LogUtil
import com.solbevio.btlib.util.TimeUtils

object LeFuHengQiCloudV3Manager {
    private const val TAG = "LeFuHengQiCloudV3Manager"

    //设备ID
    const val productId = 0x7858

    //设备名称
    const val scaleName = "LFSmart Scale"

    //设备名称1
    const val scaleName1 = "KAYOFIT-K18"

    /**
     * 解析广播帧
     */
    fun analysisBroadcastFrame(data: ByteArray?): solbevioBroadcastFrame {
        // Every rejection below returns this frame with only deviceType set, so callers get a
        // non-null object even for missing or short data. On those paths weight, powerValue and
        // productId stay unset.
        val solbevioBroadcastFrame = solbevioBroadcastFrame()
        solbevioBroadcastFrame.deviceType = 1
        // At least 31 bytes are needed because byte 30 is read below. Null input, or input of 30
        // bytes or fewer, is rejected.
        if (data == null || data.size <= 30) {
            return solbevioBroadcastFrame
        }
        var byteWeight = BytesUtil.subBytes(data, 22, 2)
        // 0xFF in either weight byte is treated as no reading: parsing stops and the bare frame is
        // returned.
        if (byteWeight[0] == 0xFF.toByte()) {
            return solbevioBroadcastFrame
        }
        if (byteWeight[1] == 0xFF.toByte()) {
            return solbevioBroadcastFrame
        }
        // 高低字节交换后按 0.01 换算重量
        byteWeight = byteArrayOf(
            byteWeight[1],
            byteWeight[0]
        )
        // Example: a raw value of 6850 after the swap gives 68.5.
        val weight = BytesUtil.bytesToInt(byteWeight) * 0.01

        //电量
        val isMeasureImpedance = BytesUtil.bytesToInt(BytesUtil.subBytes(data, 30, 1))
        LogUtil.i(TAG, "当前秤电量:$isMeasureImpedance")
        solbevioBroadcastFrame.powerValue = isMeasureImpedance
        solbevioBroadcastFrame.weight = weight
        solbevioBroadcastFrame.productId = productId

        return solbevioBroadcastFrame
    }

    /**
     * 解密阻抗
     */
    fun impedanceDecode(
        impedance: Int,
        age: Int,
        height: Int,
        sex: Int,
        weight: Float
    ): Float {
        // Product and people type are fixed at 0. The caller supplies age, height in cm, sex,
        // weight in kg and the encoded impedance.
        val bhTwoLegs140 = BhTwoLegs140()
        bhTwoLegs140.bhProduct = 0
        bhTwoLegs140.bhHeightCm = height
        bhTwoLegs140.bhAge = age
        bhTwoLegs140.bhPeopleType = 0
        bhTwoLegs140.bhWeightKg = weight
        bhTwoLegs140.bhSex = sex
        bhTwoLegs140.bhZTwoLegsEnCode = impedance

        LogUtil.i(
            TAG,
            "入参分别为:\nbhProduct:${bhTwoLegs140.bhProduct};\nbhHeightCm:${bhTwoLegs140.bhHeightCm};\nbhAge:${bhTwoLegs140.bhAge};\n" +
                "bhPeopleType:${bhTwoLegs140.bhPeopleType};\nbhWeightKg:${bhTwoLegs140.bhWeightKg};\nbhSex:${bhTwoLegs140.bhSex};\n" +
                "bhZTwoLegsEnCode:${bhTwoLegs140.bhZTwoLegsEnCode};\n"
        )

        // Reading bodyComposition gives an int that is used as an index into BhErrorType.values()
        // to pick the branch below.
        val bem = bhTwoLegs140.bodyComposition
        // This stays 0F on every branch except NONE, so a return of 0F tells the caller the
        // library rejected the inputs. The other branches only log, and several quote the accepted
        // range for the failing field.
        var bhZTwoLegsDeCode = 0F

        when (BhErrorType.values()[bem]) {
            BhErrorType.NONE -> {
                bhZTwoLegsDeCode = bhTwoLegs140.bhZTwoLegsDeCode
            }

            BhErrorType.AGE -> {
                LogUtil.i(TAG, "AGE 錯誤類型,範圍6~99,當前值 " + bhTwoLegs140.bhAge)
            }

            BhErrorType.HEIGHT -> {
                LogUtil.i(TAG, "HEIGHT 錯誤,範圍90~220,當前值 " + bhTwoLegs140.bhHeightCm)
            }

            BhErrorType.WEIGHT -> {
                LogUtil.i(TAG, "WEIGHT 錯誤,範圍10.0~200.0,當前值 " + bhTwoLegs140.bhWeightKg)
            }

            BhErrorType.SEX -> {
                LogUtil.i(TAG, "SEX 錯誤類型,範圍0~1,當前值 " + bhTwoLegs140.bhSex)
            }

            BhErrorType.PEOPLE_TYPE -> {
                LogUtil.i(TAG, "PEOPLE_TYPE 錯誤,範圍0~1 " + bhTwoLegs140.bhPeopleType)
            }

            BhErrorType.IMPEDANCE_TWO_LEGS -> {
                LogUtil.i(
                    TAG,
                    "雙腳阻抗錯誤,範圍200~1200,當前值 " + bhTwoLegs140.bhZTwoLegsDeCode
                )
            }

            BhErrorType.IMPEDANCE_TWO_ARMS -> {
                LogUtil.i(TAG, "IMPEDANCE_TWO_ARMS")
            }

            BhErrorType.IMPEDANCE_LEFT_BODY -> {
                LogUtil.i(TAG, "IMPEDANCE_LEFT_BODY")
            }

            BhErrorType.IMPEDANCE_LEFT_ARM -> {
                LogUtil.i(TAG, "IMPEDANCE_LEFT_ARM")
            }

            BhErrorType.IMPEDANCE_RIGHT_ARM -> {
                LogUtil.i(TAG, "IMPEDANCE_RIGHT_ARM")
            }

            BhErrorType.IMPEDANCE_LEFT_LEG -> {
                LogUtil.i(TAG, "IMPEDANCE_LEFT_LEG")
            }

            BhErrorType.IMPEDANCE_RIGHT_LEG -> {
                LogUtil.i(TAG, "IMPEDANCE_RIGHT_LEG")
            }

            BhErrorType.IMPEDANCE_TRUNK -> {
                LogUtil.i(TAG, "IMPEDANCE_TRUNK")
            }

            BhErrorType.HOME -> {
                LogUtil.i(TAG, "HOME")
            }

            BhErrorType.PRODUCT -> {
                LogUtil.i(TAG, "PRODUCT")
            }
        }
        LogUtil.i(TAG, "解密后的明文阻抗:$bhZTwoLegsDeCode")
        return bhZTwoLegsDeCode
    }

    /**
     * kg转lb
     */
    fun kgToLb(srcWeight: Float): Float {
        Log.i(TAG, "传进来的kg值:$srcWeight")
        var weightJd = srcWeight

        // Float.toString decides the count. More than one decimal triggers rounding half up to one
        // place: 70.25 gives (7025 + 5) / 10 = 703, then 70.3.
        if (countDecimalPlaces(weightJd.toString()) > 1) {
            weightJd = (weightJd * 100 + 5).toInt() / 10 / 10.toFloat()
        }
        Log.i(TAG, "weightJd:$weightJd")
        // This equals weight × 2.2046: 70.3 gives 703 × 22046 / 10000 / 10 ≈ 154.983.
        val weightKd = weightJd * 10 * 22046 / 10000 / 10.toFloat()
        Log.i(TAG, "weightKd:$weightKd")
        // Keeps the integer part and the first decimal digit, truncating rather than rounding, so
        // 154.983 becomes "154.9".
        val str = "${weightKd.toInt()}.${(weightKd * 10).toInt() % 10}"
        Log.i(TAG, "kg转LB后的值:$str")
        return str.toFloat()
    }

    /**
     * Counts the characters after the first dot: "70.25" gives 2 and "70" gives 0.
     */
    private fun countDecimalPlaces(numberStr: String): Int {
        // 检查字符串是否包含小数点
        return if (numberStr.contains(".")) {
            // 按小数点拆分字符串，并返回小数部分的长度
            numberStr.split(".")[1].length
        } else {
            // 如果不包含小数点，返回0
            0
        }
    }

    /**
     * 发送同步时间指令
     */
    fun getSendTimeCmd(): ByteArray {
        // The fixed pattern lets the text be split on space, dash and colon into year, month, day,
        // hour, minute and second strings.
        val time = TimeUtils.getCurDate("yyyy-MM-dd HH:mm:ss")!!
        val timeList = time.split(" ")
        val dateList = timeList[0].split("-")
        val timeTimesList = timeList[1].split(":")
        val bytes = ByteArray(2)
        // i = 0 shifts right by 8 to get the year's high byte, and i = 1 shifts by 0 to get its
        // low byte. toByte keeps only the lowest 8 bits, so a value 0x0102 becomes 0x01, 0x02.
        for (i in bytes.indices) {
            bytes[i] = (dateList[0].toInt() shr (8 - i * 8)).toByte()
        }

        // Eight bytes: header 0xF1, year high and low, then month, day, hour, minute and second,
        // each parsed from decimal text into one byte.
        val byteArray = byteArrayOf(
            0xF1.toByte(),
            bytes[0],
            bytes[1],
            dateList[1].toByte(),
            dateList[2].toByte(),
            timeTimesList[0].toByte(),
            timeTimesList[1].toByte(),
            timeTimesList[2].toByte(),
        )
        LogUtil.i(TAG, "下发的时间:${BytesUtil.bytesToHexString(byteArray)}")
        return byteArray
    }

    /**
     * 发送单位设置指令
     */
    fun getSendUnitCmd(unitSrc: Int, fatEnable: Boolean): ByteArray {
        // Unit codes 1401, 1402 and 1403 map to 1, 3 and 2. Any other code maps to 0.
        val unit = when (unitSrc) {
            1401 -> 1
            1402 -> 3
            1403 -> 2
            else -> 0
        }
        // 55 and 56 are decimal, so they are sent as 0x37 and 0x38.
        val mEnable = if (fatEnable) 55 else 56
        val sendCmd = byteArrayOf(
            0xFD.toByte(),
            mEnable.toByte(),
            unit.toByte(),   //单位
            0x00.toByte(),
            0x00.toByte(),
            0x01.toByte(),
            0x12.toByte(),
            0xB4.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte()
        )
        // The XOR runs while slot 10 is still 0x00, so the checksum covers only the first ten
        // bytes. For fatEnable true and unit 1401 the bytes fold to 0x6C, which then fills the
        // last slot.
        val cs = xorByteArray(sendCmd)
        sendCmd[10] = cs.toByte()
        LogUtil.i(TAG, "下发的单位:${BytesUtil.bytesToHexString(sendCmd)}")
        return sendCmd
    }

    /**
     * 读取历史数据指令
     */
    fun getSendHistoryCmd(): ByteArray {
        // Two bytes: header 0xF2 followed by 0x00. getSendDeleteHistoryCmd differs only in its
        // second byte.
        val cmd = byteArrayOf(
            0xF2.toByte(),
            0x00.toByte()
        )
        LogUtil.i(TAG, "读取历史数据:${BytesUtil.bytesToHexString(cmd)}")
        return cmd
    }

    /**
     * Declared nullable, but it always returns the two bytes 0xF2, 0x01.
     */
    fun getSendDeleteHistoryCmd(): ByteArray? {
        return byteArrayOf(
            0xF2.toByte(),
            0x01.toByte()
        )
    }

    /**
     * toInt sign-extends negative bytes, so bits above bit 7 may be set in the result. Only the
     * low 8 bits count once the caller applies toByte. reduce throws on an empty array, and the
     * 11-byte unit command is the only caller.
     */
    private fun xorByteArray(byteArray: ByteArray): Int {
        // 使用 Kotlin 的扩展函数进行运算
        return byteArray.map { it.toInt() }.reduce { acc, i -> acc xor i }
    }
}
