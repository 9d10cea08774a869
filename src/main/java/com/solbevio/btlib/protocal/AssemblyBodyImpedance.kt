/*
 * Reads a device's impedance type from a pipe-separated "code:value" string and reorders a raw
 * list of float impedance readings into a BodyImpedanceBean. The result of isImpedanceType can be
 * passed as the type argument of toAssemblyBodyImpedance. Only two types get a reordered bean.
 */
package com.solbevio.btlib.protocal

import com.solbevio.btlib.model.BodyImpedanceBean

object AssemblyBodyImpedance {
    /**
     * The first segment whose code matches types 1 to 8 wins, so "3:x|6:y" gives ATHLETE. Blank
     * input, code "0", or no match all give NORMAL.
     */
    fun isImpedanceType(rn8string: String): ImpedanceType {
        if (rn8string.trim { it <= ' ' }.isEmpty()) {
            return ImpedanceType.NORMAL
        } else {
            // dropLastWhile removes empty pieces left by a trailing "|".
            val versions = rn8string.trim { it <= ' ' }.split(Regex("\\|")).dropLastWhile { it.isEmpty() }.toTypedArray()
            versions.forEach { version ->
                val v = version.trim { it <= ' ' }.split(Regex(":")).dropLastWhile { it.isEmpty() }.toTypedArray()
                // A segment needs a non-empty part after the colon. "6:" and "6" are skipped
                // because the trailing empty piece is dropped.
                if (v.size > 1) {
                    if (v[0] == ImpedanceType.SINGLE_FREQUENCY_EIGHT_ELECTRODES.type.toString()) {
                        return ImpedanceType.SINGLE_FREQUENCY_EIGHT_ELECTRODES
                    } else if (v[0] == ImpedanceType.HEART_RATE.type.toString()) {
                        return ImpedanceType.HEART_RATE
                    } else if (v[0] == ImpedanceType.ATHLETE.type.toString()) {
                        return ImpedanceType.ATHLETE
                    } else if (v[0] == ImpedanceType.DUAL_FREQUENCY_FOUR_ELECTRODES.type.toString()) {
                        return ImpedanceType.DUAL_FREQUENCY_FOUR_ELECTRODES
                    } else if (v[0] == ImpedanceType.THREE_FREQUENCY_FOUR_ELECTRODES.type.toString()) {
                        return ImpedanceType.THREE_FREQUENCY_FOUR_ELECTRODES
                    } else if (v[0] == ImpedanceType.XIANGSHAN_EIGHT_ELECTRODES.type.toString()) {
                        return ImpedanceType.XIANGSHAN_EIGHT_ELECTRODES
                    } else if (v[0] == ImpedanceType.DUAL_FREQUENCY_EIGHT_ELECTRODES.type.toString()) {
                        return ImpedanceType.DUAL_FREQUENCY_EIGHT_ELECTRODES
                    } else if (v[0] == ImpedanceType.THREE_FREQUENCY_EIGHT_ELECTRODES.type.toString()) {
                        return ImpedanceType.THREE_FREQUENCY_EIGHT_ELECTRODES
                    }
                }
            }
        }
        return ImpedanceType.NORMAL
    }

    /**
     * For the two handled types, result must hold at least ten values or indexing throws
     * IndexOutOfBoundsException. Any other type returns the bean from the no-argument constructor.
     */
    fun toAssemblyBodyImpedance(result: List<Float>, type: ImpedanceType): BodyImpedanceBean {
        var tempBI = BodyImpedanceBean()
        if (type == ImpedanceType.XIANGSHAN_EIGHT_ELECTRODES) {
            // The constructor arguments take indices 4,0,3,1,2,9,5,8,6,7 in that order.
            tempBI = BodyImpedanceBean(
                result[4],
                result[0],
                result[3],
                result[1],
                result[2],
                result[9],
                result[5],
                result[8],
                result[6],
                result[7]
            )
        } else if (type == ImpedanceType.DUAL_FREQUENCY_EIGHT_ELECTRODES) {
            // The indices go 0,1 then 4,2,3, then 5,6 then 9,7,8. The order differs from the
            // XIANGSHAN mapping above.
            tempBI = BodyImpedanceBean(
                result[0], result[1], result[4], result[2],
                result[3], result[5], result[6], result[9],
                result[7], result[8]
            )

        }
        return tempBI
    }
}
