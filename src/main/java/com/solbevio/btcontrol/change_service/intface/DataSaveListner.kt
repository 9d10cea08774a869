/*
 * Called once the chosen server setting has been stored.
 */
package com.solbevio.btcontrol.change_service.intface

interface DataSaveListner {
    /**
     * 数据保存完成回调
     */
    fun saveSuccess()
}
