/*
 * Builds the byte frames sent to the device over BLE and maps protocol codes to and from the enums
 * declared here. Command frames start with 0xC5 and carry nutrient values, a unit, a lock state or
 * a peeling request. Reply and packet-count frames start with 0xC8. Every frame ends with an XOR
 * of the bytes before it. Two shared counters, ALL_PKG_NUM and CUE_PKG_INDEX, carry packet-split
 * state between calls: setSplitPkgNum sets the total, the single-frame builders reset both to 1,
 * and the nutrient and packet-count frames read them, so call order decides what those frames
 * contain.
 */
package com.solbevio.btlib.nutrition.wsk_nutrition

import com.solbevio.btlib.tlog.IConfig
import com.solbevio.btlib.util.BytesUtil
import com.solbevio.btlib.util.LogUtil

object CmdFrame {
    /**
     * Total packet count for a split transfer. It is written by setSplitPkgNum, reset to 1 by the
     * unit, lock and peeling builders, and read when building packet-group and packet-count bytes.
     */
    var ALL_PKG_NUM = 0

    /**
     * Current packet number, starting at 1. getPkgIndex maps 1..4 to 0x41..0x44, and the
     * single-frame builders reset it to 1.
     */
    var CUE_PKG_INDEX = 1

    /**
     * Ceiling division by ITEM_DATA_LENGTH: 12 bytes gives 3 packets, 10 gives 2, and 0 gives 0.
     */
    fun setSplitPkgNum(dataSize: Int) {
        if (dataSize % ITEM_DATA_LENGTH == 0) {
            ALL_PKG_NUM = dataSize / ITEM_DATA_LENGTH
        } else {
            ALL_PKG_NUM = (dataSize / ITEM_DATA_LENGTH) + 1
        }
    }

    private const val ITEM_DATA_LENGTH = 5

    /**
     * 包组
     */
    private fun getPkgGroup(curSplitPkgNum: Int): Byte = ((curSplitPkgNum shr 4) or (ALL_PKG_NUM shl 4)).toByte()


    /**
     *反转字节数组
     */
    private fun toBigEndian(byteArray: ByteArray) =
        ByteArray(byteArray.size) { index -> byteArray[byteArray.size - 1 - index] }


    /**
     * float 转 字节数组
     */
    private fun floatToByteArray(f: Float, size: Int): ByteArray {
        val intBits = java.lang.Float.floatToIntBits(f) // 将 float 转为 int
        val byteArray = ByteArray(size)
        for (i in 0 until size) {
            val offset = (size - 1 - i) * 8
            byteArray[i] = ((intBits shr offset) and 0xFF).toByte()
        }
        return byteArray
    }

    /**
     * 异或运算
     */
    private fun xorByteArray(byteArray: ByteArray) = byteArray.map { it.toInt() }.reduce { acc, byte -> acc xor byte}

    /**
     * 将Float转换为3字节数组，乘以10
     */
    private fun floatTo3Bytes(value: Float, multiplier: Int = 10): ByteArray {
        // 先将float值进行乘法运算
        val multipliedValue = (value * multiplier).toInt()

        // 将乘法结果转换为3字节数组
        val byteArray = ByteArray(3)
        // Keeps the low 24 bits, most significant first: 12.5 becomes 125, giving 00 00 7D. The
        // multiply truncates toward zero, and negative results keep their two's-complement low
        // bits.
        byteArray[0] = ((multipliedValue shr 16) and 0xFF).toByte()
        byteArray[1] = ((multipliedValue shr 8) and 0xFF).toByte()
        byteArray[2] = (multipliedValue and 0xFF).toByte()
        LogUtil.i(IConfig.TAG, "floatTo3Bytes:${BytesUtil.bytesToHexString(byteArray)}")
        return byteArray
    }

    /**
     * 单位转换
     */
    private fun getUnitByte(unitType: UnitType): Byte = when(unitType) {
        // Codes follow declaration order, so each code equals the enum ordinal.
        UnitType.KG -> 0
        UnitType.JIN -> 1
        UnitType.ST_LB -> 2
        UnitType.LB -> 3
        UnitType.G -> 4
        UnitType.ML -> 5
        UnitType.WATER_ML -> 6
        UnitType.MILK_ML -> 7
        UnitType.OZ -> 8
        UnitType.FL_OZ -> 9
        UnitType.LB_OZ -> 10
    }

    enum class UnitType {
        KG,JIN,ST_LB,LB,G,ML,WATER_ML,MILK_ML,OZ,FL_OZ,LB_OZ
    }

    /**
     * Inverse of getUnitByte; any byte outside 0..10 decodes as KG.
     */
    fun getUnitType(unitByte: Byte) = when(unitByte) {
        (0).toByte() -> UnitType.KG
        (1).toByte() -> UnitType.JIN
        (2).toByte() -> UnitType.ST_LB
        (3).toByte() -> UnitType.LB
        (4).toByte() -> UnitType.G
        (5).toByte() -> UnitType.ML
        (6).toByte() -> UnitType.WATER_ML
        (7).toByte() -> UnitType.MILK_ML
        (8).toByte() -> UnitType.OZ
        (9).toByte() -> UnitType.FL_OZ
        (10).toByte() -> UnitType.LB_OZ
        else -> UnitType.KG
    }

    /**
     * 锁定转换
     */
    private fun getLockStatusByte(lockType: LockType): Byte = when(lockType) {
        LockType.LOCK -> 0
        LockType.UNLOCK -> 1
    }

    enum class LockType {
        LOCK,UNLOCK
    }

    /**
     * 事件
     */
    private fun getEventTypeByte(eventType: EventType): Byte =  when(eventType) {
        EventType.ACTION_SUCCESS -> (0x10).toByte()
        EventType.ACTION_FAIL ->  (0x11).toByte()
        EventType.CMD_IS_NOT_SUPPORT -> (0x12).toByte()
        EventType.CMD_CRC_ERROR -> (0x13).toByte()
    }

    enum class EventType {
        ACTION_SUCCESS,ACTION_FAIL,CMD_IS_NOT_SUPPORT,CMD_CRC_ERROR
    }

    /**
     * Inverse of getEventTypeByte; any byte outside 0x10..0x13 decodes as ACTION_SUCCESS.
     */
    fun getEventType(eventByte: Byte): EventType =  when(eventByte) {
        (0x10).toByte() -> EventType.ACTION_SUCCESS
        (0x11).toByte() -> EventType.ACTION_FAIL
        (0x12).toByte() -> EventType.CMD_IS_NOT_SUPPORT
        (0x13).toByte() -> EventType.CMD_CRC_ERROR
        else -> EventType.ACTION_SUCCESS
    }


    /**
     * 组装发送营养素数据指令
     */
    fun bleToSendNurData(dataParameter: FloatArray?) : ByteArray {
        // 解析Float 到byteArrayOf
        LogUtil.i(IConfig.TAG, "dataParameter:${dataParameter.contentToString()}")
        // Fixed 20-byte frame: header 0xC5, byte 2 = 4, byte 3 = packet index from getPkgIndex,
        // payload from byte 4, checksum in byte 19.
        val byteArray = ByteArray(20).also {
            it[0] = (0xc5).toByte()
            it[1] = 0
            it[2] = 4
            it[3] = getPkgIndex()
            it[4] = 0
            it[5] = 0
            it[6] = 0
            it[7] = 0
            it[8] = 0
            it[9] = 0
            it[10] = 0
            it[11] = 0
            it[12] = 0
            it[13] = 0
            it[14] = 0
            it[15] = 0
            it[16] = 0
            it[17] = 0
            it[18] = 0
            it[19] = 0
        }
        // 按Float转3字节乘以10的值
        var index = 4
        // Each value takes 3 bytes, so at most five values fit in bytes 4..18 ahead of the
        // checksum slot. A null array leaves the payload zero.
        dataParameter?.forEach {f ->
            floatTo3Bytes(f).forEach {
                byteArray[index] = it
                index++
            }
        }
        // Set before the checksum is taken so that the XOR covers it.
        byteArray[1] = (0x11).toByte()
        // The XOR runs over all 20 bytes while byte 19 is still 0, so the placeholder does not
        // change the result.
        byteArray[19] = xorByteArray(byteArray).toByte()
        return byteArray
    }

    private fun getPkgIndex() : Byte = when(CUE_PKG_INDEX) {
        1 -> 0x41
        2 -> 0x42
        3-> 0x43
        4 -> 0x44
        else -> 0x41
    }

    /**
     * 发送营养素单位指令
     */
    fun bleToSendUnitData(unitType: UnitType): ByteArray {
        // Resetting the shared counters here also changes what a later packet-count frame reports.
        ALL_PKG_NUM = 1
        CUE_PKG_INDEX = 1
        // The return inside the inline also block exits the function, so the empty array is
        // discarded.
        return ByteArray(0).also {
            val unitByte = getUnitByte(unitType)
            // With both counters at 1, getPkgGroup yields (1 shr 4) or (1 shl 4) = 0x10, giving
            // the frame C5, 03, 05, 10, unit code, XOR.
            val byteArray = byteArrayOf((0xc5).toByte(), 0x0, 5, getPkgGroup(CUE_PKG_INDEX), unitByte, 0)
            byteArray[1] = (0x3).toByte()
            byteArray[5] = xorByteArray(byteArray).toByte()
            return byteArray
        }
    }

    /**
     * 发送营养素锁定指令
     */
    fun bleToSendLockData(lockType: LockType): ByteArray {
        ALL_PKG_NUM = 1
        CUE_PKG_INDEX = 1
        return ByteArray(0).also {
            val lockTypeByte = getLockStatusByte(lockType)
            // Same layout as the unit frame, with command byte 6 and the lock code in byte 4.
            val byteArray = byteArrayOf((0xc5).toByte(), 0x0, 6, getPkgGroup(CUE_PKG_INDEX), lockTypeByte, 0)
            byteArray[1] = (0x3).toByte()
            byteArray[5] = xorByteArray(byteArray).toByte()
            return byteArray
        }
    }


    /**
     * 发送营养素撕膜指令
     */
    fun bleToSendPeelingData(): ByteArray {
        ALL_PKG_NUM = 1
        CUE_PKG_INDEX = 1
        return ByteArray(0).also {
            // Command byte 7 with no payload, so byte 4 stays 0.
            val byteArray = byteArrayOf((0xc5).toByte(), 0x0, 7, getPkgGroup(CUE_PKG_INDEX), 0, 0)
            byteArray[1] = (0x3).toByte()
            byteArray[5] = xorByteArray(byteArray).toByte()
            return byteArray
        }
    }





    /**
     * 发送总包数
     */
    fun bleToSendPkgSumData(eventType: EventType) : ByteArray {
        return ByteArray(0).also {
            // Byte 3 is preset to 1 but is overwritten by the packet-count bytes below.
            val byteArray = ByteArray(5).also {
                it[0] = (0xc8).toByte()
                it[1] = (0x00).toByte()
                it[2] = getEventTypeByte(eventType)
                it[3] = (0x01).toByte()
            }
            // The reversed pair puts the low byte of ALL_PKG_NUM at index 3 and the high byte at
            // index 4, which the checksum then replaces. With 3 packets and ACTION_SUCCESS the
            // bytes are C8 02 10 03 00, and the XOR is D9.
            val sumPkg = toBigEndian(byteArrayOf((ALL_PKG_NUM shr 8).toByte(), ALL_PKG_NUM.toByte()))
            sumPkg.forEachIndexed {index, byte ->
                byteArray[index + 3] = byte
            }
            byteArray[1] = (0x2).toByte()
            // Bytes are XORed as sign-extended ints; toByte keeps only the low 8 bits, which equal
            // the plain byte XOR.
            byteArray[byteArray.size - 1] = xorByteArray(byteArray).toByte()
            return byteArray
        }
    }

    /**
     * 发送事件类型与指令字节
     */
    fun bleToSendPkgSumData(eventType: EventType, cmd: Byte) : ByteArray {
        return ByteArray(0).also {
            // Reply frame layout: C8, 02, event code, the given command byte, then the XOR.
            val byteArray = byteArrayOf(
                (0xc8).toByte(),
                (0x00).toByte(),
                getEventTypeByte(eventType),
                cmd,
                (0x0).toByte(),
            )
            byteArray[1] = (0x2).toByte()
            byteArray[byteArray.size - 1] = xorByteArray(byteArray).toByte()
            return byteArray
        }
    }
}
