package com.solbevio.btlib.nutrition

/**
 * 事件数据
 * @param msg 事件标识
 * @param data 事件数据
 */
data class VSKEventBean<T>(val msg: String, val data: T?)
