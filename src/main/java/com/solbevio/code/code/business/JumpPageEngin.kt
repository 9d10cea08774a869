package com.solbevio.code.code.business

/**
 * 上秤选择页面打开蓝牙
 */
const val REQUEST_CODE_BLUETOOTH_UP_SCALE = 91

/**
 * 上秤选择页面请求码
 */
const val REQUEST_CODE_UP_SCALE_SELECT = 92
