/*
 * String keys that name location event types and the location control actions: start, PUSE,
 * resume, DESOTY, current area data and the data-type field. Each value equals its constant's
 * name, so senders and receivers can match events by plain string comparison.
 */
package com.solbevio.motion.location.event

object EventType {
    /**
     * 消息信息类型
     */
    const val LOCATION_MSG: String = "LOCATION_MSG"
    const val LOCATION_MSG_BEAN: String = "LOCATION_MSG_BEAN"

    /**
     * 开始定位
     */
    const val START_LOCATION: String = "START_LOCATION"

    /**
     * 暂停定位
     */
    const val PUSE_LOCATION: String = "PUSE_LOCATION"

    /**
     * 恢复定位
     */
    const val RESUME_LOCATION: String = "RESUME_LOCATION"

    /**
     * 销毁定位
     */
    const val DESOTY_LOCATION: String = "DESOTY_LOCATION"

    /**
     * 当前区域信息
     */
    const val DATA_LOCATION: String = "DATA_LOCATION"


    /**
     * 信息类型
     */
    const val ACTION_DATA_LOCATION_TYPE: String = "ACTION_DATA_LOCATION_TYPE"
}
