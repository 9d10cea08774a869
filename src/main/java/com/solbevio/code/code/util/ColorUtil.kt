/*
 * Turns colour strings into ARGB ints. hex2Int forces the alpha byte to 0x1A, while hex2Int2
 * returns the parsed colour unchanged; both fall back to the same fixed value on empty or
 * unparsable input.
 */
package com.solbevio.code.code.util

import android.graphics.Color

import com.solbevio.btlib.tlog.IConfig

/**
 * 说明：颜色工具
 */
object ColorUtil {
    /**
     * 颜色值(16进制字符串) 转整型颜色，透明度固定为 0x1A
     */
    fun hex2Int(colorHex: String): Int {
        var intColor = -9401857
        if (colorHex.isNotEmpty()) {
            LogUtil.i(IConfig.TAG, "topicColorValue:$colorHex")
            try {
                intColor = Color.parseColor(colorHex)
                // A result of -1 (0xFFFFFFFF, for example from "#FFFFFF") is replaced by the
                // fallback before the alpha byte is changed.
                if (intColor == -1) intColor = -9401857
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This keeps the RGB bits and sets alpha to 0x1A; for example, "#FF0000" parses to
        // 0xFFFF0000 and becomes 0x1AFF0000.
        return (intColor and 0xFFFFFF) or 0x1A000000
    }

    fun hex2Int2(colorHex: String): Int {
        if (colorHex.isNotEmpty()) {
            LogUtil.i(IConfig.TAG, "topicColorValue:$colorHex")
            try {
                return Color.parseColor(colorHex)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This is reached for an empty string or when parseColor throws.
        return -9401857
    }
}
