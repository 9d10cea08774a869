/*
 * Immutable help-screen data: title tip, bottom text, optional item list and an isShowBt flag.
 */
package com.solbevio.btcontrol.weight_measure.bean

data class HelpBean(val titleTips: String?, val bottom: String?, val helpData: List<com.solbevio.btcontrol.weight_measure.bean.HelpItemBean>?,
                    val isShowBt: Boolean = false)
