/*
 * Callback interface that delivers one MciHelpItemBean to a listener.
 */
package com.solbevio.btcontrol.homePage.manager

import com.solbevio.btcontrol.homePage.bean.MciHelpItemBean

interface OnMciCallBack {
    fun onCallBack(mciHelpItemBean: MciHelpItemBean)
}
