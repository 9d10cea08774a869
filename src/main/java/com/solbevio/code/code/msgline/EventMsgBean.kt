package com.solbevio.code.code.msgline

import com.solbevio.code.model.sport.RopeEntity

/**
 * clazz defaults to a new Any() instead of null, so an event sent without a payload still carries
 * a non-null object. Receivers read the payload type from eventType.
 * dates names the dates an answer was asked for, so a receiver can tell its own answer.
 */
data class EventMsgBean @JvmOverloads constructor(val eventType: EVENT_TYPE, val clazz: Any? = Any(), val dates: String? = null) {

    enum class EVENT_TYPE {

        ADD_WATER, CLAIM_DATAS, WATER_TEMP_SET, BIND_DEVICE, WATER_TARGET, REMIND_WATER,
        REMIND_WATER_SYNC, WATER_TEMP_SET_SYNC, WATER_HISTORY_MAIN_DATA, WATER_HISTORY_DATA,
        WATER_HISTORY_FAILE_DATA, WATER_HISTORY_GROUP_DAY_DATA, WATER_HISTORY_GROUP_WEEK_DATA,
        WATER_HISTORY_GROUP_MONTH_DATA, WATER_HISTORY_LIST_DATA, WATER_DELETE_MSG,
        WATER_DELETE_THREAD_MSG, TAKE_MIDICINE_REMIND, TAKEMEDICINE_REMIND, HAND_ADD_WATER,
        LOCAL_WATER_REMIND, BLE_STATUS,
        JUMP_CUR_DATA, JUMP_DATA_RESULT, DEVICE_DISCONNECTED, DEVICE_CONNECTED

    }

    enum class REMIND_TIME_TYPE {
        START_TIME, END_TIME, DURATION, TAKE_MEDICINE_REMIND_TIME, TAKE_MEDICINE_REMIND_TIME_UPDATE, CUR_TIME
    }

    class BleStatus(val status: Boolean, val msg: String)

    class AddWater(val value: Float, val time: String)

    /**
     * enty is nullable, so a result can be posted even when no RopeEntity is available.
     */
    class JumpDataResult(val status: Boolean, val enty: RopeEntity?)

    class RemindTakeMedicine(val type: REMIND_TIME_TYPE, remindtime: String, val oldTime: String = "") { val time: String = remindtime
    }

    class RemindWater(val type: REMIND_TIME_TYPE, val startTime: String, val endTime: String, val duration: String, val index: Int = -1) {

    }

}
