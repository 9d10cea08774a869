package com.solbevio.btlib.lefu

import com.solbevio.btlib.protocal.solbevioBroadcastFrame

/**
 * 广播帧包装
 */
class LeFuBroadcastFrame(var firstR: Float = 0f, var encryptionR: Float = 0f) : solbevioBroadcastFrame()
