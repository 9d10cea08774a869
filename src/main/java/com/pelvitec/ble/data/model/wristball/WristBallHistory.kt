/*
 * Decodes a buffer of back-to-back version-1 history records into WristBallHistory objects.
 * parseData starts at byte 0 and calls decode repeatedly. decode checks the version byte at index
 * 0 of the whole buffer, then hands the current offset to decodeInternalV1. That method fills
 * every field and stores in offset the position just past the record, where parseData resumes.
 * Decoding stops at the end of the buffer or at the first record that fails, and the records
 * already read are kept.
 */
package com.pelvitec.ble.data.model.wristball

import com.pelvitec.ble.helper.Logger
import com.pelvitec.ble.util.HexUtil

class WristBallHistory {
    var version: Int? = null
    var startTime: Long? = null
    var mode: Int? = null
    var modeValue: Int? = null
    var category: Int? = null
    var subCategory: Int? = null
    /**
     * Milliseconds; sampleInterval is also stored multiplied by 1000.
     */
    var duration: Long? = null
    var count: Int? = null
    var avgRate: Int? = null
    var maxRate: Int? = null
    var avgStrength: Int? = null
    var maxStrength: Int? = null
    var calorie: Int? = null

    var sampleInterval: Int? = null
    var rateSection: List<Int>? = null
    var rateSampleList: List<Int>? = null

    /**
     * Index in the source buffer just past this record, which is where the next record starts.
     */
    var offset: Int = 0

    companion object {
        private const val TAG_NAME = "WristBallHistory"
        val TAG: String
            get() = TAG_NAME

        private const val VERSION_1 = 1

        /**
         * Fixed number of two-byte entries in the rate section of every record.
         */
        private const val MAX_RATE_SECTION_COUNT = 9

        fun decode(offset: Int, data: ByteArray?, historyIndex: Int): WristBallHistory? {
            Logger.logDebug("[History] raw data=${HexUtil.encodeHexStr(data)}")
            if (data == null || data.isEmpty()) {
                Logger.logError("[History] History data is incomplete")
                return null
            }
            var index = 0

            val version = data[index++].toInt().and(0xFF)
            Logger.logDebug("[History] version: $version")
            return when (version) {
                VERSION_1 -> decodeInternalV1(offset, data, historyIndex)
                else -> null
            }
        }

        /**
         * A record spans 52 + 2n bytes from offset, where n is the sample count held at bytes
         * 50..51 of the record; for example, n = 3 gives 58 bytes. A truncated record throws
         * ArrayIndexOutOfBoundsException, which is caught below.
         */
        private fun decodeInternalV1(offset: Int, data: ByteArray, index: Int): WristBallHistory? {
            try {
                var i = offset
                var obj = WristBallHistory()
                obj.version = data[i++].toInt().and(0xFF)

                val tmp1 = (data[i++].toInt().and(0xFF)).shl(24)
                    .or((data[i++].toInt().and(0xFF)).shl(16))
                    .or((data[i++].toInt().and(0xFF)).shl(8))
                    .or(data[i++].toInt().and(0xFF)).toLong()
                // Seconds scaled to milliseconds. A top byte of 0x80 or more makes tmp1 negative,
                // which the check below treats as abnormal.
                val timestamp = tmp1 * 1000

                if (timestamp <= 0 || timestamp > System.currentTimeMillis()) {
                    Logger.logError("[History] Timestamp is abnormal: ${timestamp}")
                    // Zero, negative or future timestamps are replaced by the current time plus
                    // the record index in milliseconds, so replaced start times within one
                    // parseData call are offset from one another.
                    obj.startTime = System.currentTimeMillis() + index
                } else {
                    obj.startTime = timestamp
                }
                // Read as a signed byte, unlike the masked fields around it.
                obj.mode = data[i++].toInt()

                obj.modeValue =
                    (data[i++].toInt().and(0xFF)).shl(8)
                        .or(data[i++].toInt().and(0xFF))

                obj.category = data[i++].toInt().and(0xFF)

                obj.subCategory = (data[i++].toInt().and(0xFF)).shl(24)
                    .or((data[i++].toInt().and(0xFF)).shl(16))
                    .or((data[i++].toInt().and(0xFF)).shl(8))
                    .or(data[i++].toInt().and(0xFF))


                val s = ((data[i++].toInt()).and(0xFF).shl(8)).or(data[i++].toInt().and(0xFF))
                // Example: bytes 0x01, 0x2C mean 300 s, stored as 300000.
                obj.duration = s * 1000L

                obj.count = (data[i++].toInt().and(0xFF)).shl(24)
                    .or((data[i++].toInt().and(0xFF)).shl(16))
                    .or((data[i++].toInt().and(0xFF)).shl(8))
                    .or(data[i++].toInt().and(0xFF))


                obj.avgRate =
                    (data[i++].toInt().and(0xFF)).shl(8).or(data[i++].toInt().and(0xFF))

                obj.maxRate =
                    (data[i++].toInt().and(0xFF)).shl(8).or(data[i++].toInt().and(0xFF))

                // Both strength values are stored as ten times the received pair.
                obj.avgStrength =
                    (((data[i++].toInt().and(0xFF)).shl(8))
                        .or(data[i++].toInt().and(0xFF))) * 10

                obj.maxStrength =
                    (((data[i++].toInt().and(0xFF)).shl(8))
                        .or(data[i++].toInt().and(0xFF))) * 10

                obj.calorie = (data[i++].toInt().and(0xFF)).shl(24)
                    .or((data[i++].toInt().and(0xFF)).shl(16))
                    .or((data[i++].toInt().and(0xFF)).shl(8))
                    .or(data[i++].toInt().and(0xFF))

                // One byte; for example, 0x05 becomes 5000.
                obj.sampleInterval = data[i++].toInt().and(0xFF) * 1000

                var vStart = i
                val rateSection = mutableListOf<Int>()
                var vCount = 0
                // The post-increment runs the body exactly MAX_RATE_SECTION_COUNT times, consuming
                // 18 bytes; each entry is multiplied by 1000.
                while (vCount++ < MAX_RATE_SECTION_COUNT) {
                    val rate = ((data[vStart++].toInt().and(0xFF)).shl(8))
                        .or(data[vStart++].toInt().and(0xFF))
                    rateSection.add(rate * 1000)
                }
                obj.rateSection = rateSection

                val sampleLen = ((data[vStart++].toInt()).and(0xFF).shl(8))
                    .or(data[vStart++].toInt().and(0xFF))
                val rateSampleList = mutableListOf<Int>()
                var sampleCount = 0
                // A count of 0 leaves an empty list, and no sample bytes are read.
                if (sampleLen > 0) {
                    while (sampleCount++ < sampleLen) {
                        val rate = ((data[vStart++].toInt()).and(0xFF).shl(8))
                            .or(data[vStart++].toInt().and(0xFF))
                        rateSampleList.add(rate)
                    }
                }
                obj.rateSampleList = rateSampleList
                obj.offset = vStart
                Logger.logDebug("[History]: $obj")
                return obj
            } catch (e: Exception) {
                Logger.logError("[History] parse data exception !!")
                e.printStackTrace()
                return null
            }
        }

        fun parseData(data: ByteArray?): List<WristBallHistory> {
            if (data == null || data.isEmpty()) {
                return ArrayList()
            }
            val list = mutableListOf<WristBallHistory>()
            var i = 0
            var index = 0
            while (i < data.size) {
                // i is the start of this record; index counts records for the timestamp fallback.
                val obj = decode(i, data, index++)
                if (obj == null) {
                    // An unknown version or a failed record ends parsing; records decoded before
                    // it are still returned.
                    break
                }
                list.add(obj)
                i = obj?.offset!!
            }
            return list
        }

    }

    override fun toString(): String {
        return "WristBallHistory(version=$version, startTime=$startTime, mode=$mode, modeValue=$modeValue, category=$category, subCategory=$subCategory, duration=$duration, count=$count, avgRate=$avgRate, maxRate=$maxRate, avgStrength=$avgStrength, maxStrength=$maxStrength, calorie=$calorie, sampleInterval=$sampleInterval, rateSection=$rateSection, rateSampleList=$rateSampleList, offset=$offset)"
    }


}
