/*
 * Lists cup icon kinds; WaterCupTypeBean stores the chosen constant's name, defaulting to NORMAL.
 */
package com.solbevio.btcontrol.watermanger.bean

enum class WaterCupIconType {
    ONE_WATER,
    TC_CUP,
    YSH_CUP,
    MOTION_CUP,
    COFF_CUP,
    PEAR_CUP,
    TEMP_CUP,
    K_WATER_CUP,
    MARK_CUP,
    PAPER_CUP,
    NORMAL
}
