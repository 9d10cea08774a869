package com.solbevio.btcontrol.applog.intface

/**
 * Steps of one upload, in order: token, zip upload, report. Any failure calls faile.
 */
interface OnCallBack {
    //获取token
    fun tokenResult(token: String)
    //文件上传结果
    fun zipUploadResult()
    //zip msg上传结果
    fun zipMsgUploadResult()
    //任意一步失败
    fun faile()
}
