/*
 * Decodes one realtime notification payload into an immutable WristBallData. parseNotifyData
 * rejects null or empty input, reads the first byte as the format version, and passes only version
 * 1 to decodeInternalV1, which reads a fixed 17-byte big-endian layout from byte 0. Any other
 * version, and any payload too short for that layout, gives null.
 */
package com.pelvitec.ble.data.model.wristball

import android.util.Log
import com.pelvitec.ble.helper.Logger
import com.pelvitec.ble.util.HexUtil

/**
 * duration holds milliseconds and strength holds ten times the received value; state and mode are
 * each in 0..15.
 */
class WristBallData(
    val version: Int,
    val state: Int,
    val mode: Int,
    val modeValue: Int,
    val count: Int,
    val duration: Int,
    val rate: Int,
    val strength: Int,
    val calorie: Int
) {

    companion object {
        /**
         * Values for state, which is the low nibble of byte 1.
         */
        const val STATE_STANDBY = 1
        const val STATE_SPORTING = 2
        const val STATE_DONE = 3
        const val STATE_SLEEP = 4

        private const val VERSION_1 = 1
        const val TAG = "WristBallData"

        fun parseNotifyData(data: ByteArray?): WristBallData? {
            Logger.logDebug("[Realtime] raw data=${HexUtil.encodeHexStr(data)}")
            if (data == null || data.isEmpty()) {
                Logger.logError("[Realtime] History data is incomplete")
                return null
            }
            var index = 0
            // Masked so that a byte such as 0x81 reads as 129, not -127.
            val version = data[index++].toInt().and(0xFF)
            Logger.logDebug("[Realtime] version: $version")
            return when (version) {
                VERSION_1 -> decodeInternalV1(data)
                else -> null
            }
        }

        private fun decodeInternalV1(data: ByteArray): WristBallData? {
            try {
                var index = 0

                val version: Int = (data[index++]).toInt()
                val statusAndMode: Int = (data[index++]).toInt()

                // low nibble holds the state, high nibble the mode
                val state: Int = statusAndMode.and(0x0F)
                // Example: byte 0x32 gives state 2 (STATE_SPORTING) and mode 3. The byte is read
                // signed, but the final mask still keeps mode in 0..15.
                val mode: Int = (statusAndMode.shr(4)).and(0x0F)

                // Big-endian pair: bytes 0x01, 0x2C give 300.
                val modeValue: Int =
                    ((data[index++].toInt().and(0xFF)).shl(8)).or(data[index++].toInt().and(0xFF))
                val count: Int = ((data[index++].toInt().and(0xFF)).shl(24))
                    .or((data[index++].toInt().and(0xFF)).shl(16))
                    .or((data[index++].toInt().and(0xFF)).shl(8))
                    .or(data[index++].toInt().and(0xFF))

                // Two-byte seconds scaled to milliseconds: bytes 0x00, 0x3C give 60000.
                val duration: Int =
                    (((data[index++].toInt().and(0xFF)).shl(8)).or(data[index++].toInt()
                        .and(0xFF))) * 1000

                val rate: Int =
                    ((data[index++].toInt().and(0xFF)).shl(8)).or(data[index++].toInt().and(0xFF))

                val strength: Int =
                    (((data[index++].toInt().and(0xFF)).shl(8)).or(data[index++].toInt()
                        .and(0xFF))) * 10

                val calorie: Int = (data[index++].toInt().and(0xFF)).shl(24)
                    .or((data[index++].toInt().and(0xFF)).shl(16))
                    .or((data[index++].toInt().and(0xFF)).shl(8))
                    .or(data[index++].toInt().and(0xFF))
                return WristBallData(
                    version, state, mode, modeValue, count, duration, rate, strength, calorie
                )
            } catch (e: Exception) {
                // A payload shorter than 17 bytes throws on its first read past the end and lands
                // here; bytes after index 16 are ignored.
                Log.e(TAG, "Parse data exception: $e")
                return null
            }
        }
    }

    override fun toString(): String {
        return "WristBallData(version=$version, state=$state, mode=$mode, modeValue=$modeValue, count=$count, duration=$duration, rate=$rate, strength=$strength, calorie=$calorie)"
    }
}
