/*
 * One style choice: its image resource, VIP flag, selection and type.
 */
package com.solbevio.btcontrol.appwidget.bean

data class StyleImgSelectImgBean(
    var styleImgSrc: Int,
    var isVipUse: Boolean = false,
    var isSelect: Boolean = false,
    var styleImgType: StyleImgType//风格设置
)
