/*
 * Holds the connect/not-connect flag and the two button colour resources derived from it. The flag
 * starts from the IP status stored in Account, and the colours are recomputed by toChangeBt each
 * time the flag is changed. toSaveStatus writes the flag back to Account and then notifies the
 * listener.
 */
package com.solbevio.btcontrol.change_service.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.change_service.intface.DataSaveListner
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.util.LogUtil

class ChangeViewModel : ViewModel() {
    /**
     * Exposed as a plain field rather than through a getter.
     */
    @JvmField
    val lineOrUnLineSattus: MutableLiveData<Boolean> = MutableLiveData()//true 连接 false 不连接
    val lineBtBg: MutableLiveData<Int> = MutableLiveData()
    val unlineBg: MutableLiveData<Int> = MutableLiveData()

    init {
        // The colours are derived right away so the buttons are styled on first bind.
        lineOrUnLineSattus.value = Account.getInstance(MyApplication.getContext()).getIpStatus()
        toChangeBt()
    }

    /**
     * 改变按钮状态
     */
    fun toChangeBt(){
        LogUtil.i("ChangeServiceActivity","ipSattus:"+lineOrUnLineSattus.value )
        // Null and false both take the not-connect branch. For example, true gives lineBtBg
        // main_color and unlineBg no_hint_msg_color.
        if (lineOrUnLineSattus.value == true){
            lineBtBg.value = R.color.main_color
            unlineBg.value = R.color.no_hint_msg_color

        }else{
            lineBtBg.value = R.color.no_hint_msg_color
            unlineBg.value = R.color.main_color

        }
    }

    /**
     * 保存 改变的服务
     */
    fun toSaveStatus(dataSaveListner: DataSaveListner?){
        // A null flag stores nothing, yet the listener is still notified below.
        lineOrUnLineSattus.value?.let {
            LogUtil.i("ChangeServiceActivity","toSaveStatus:"+it)
            Account.getInstance(MyApplication.getContext()).setIpStatus(it)
        }
        dataSaveListner?.saveSuccess()
    }
}
