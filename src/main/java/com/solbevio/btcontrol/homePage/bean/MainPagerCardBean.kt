/*
 * One home-page card: its type, shown flag, action-icon visibility (default false) and index.
 */
package com.solbevio.btcontrol.homePage.bean

data class MainPagerCardBean(
        var cardType:CardType,
        var isShow: Boolean,
        var isShowActionView: Boolean = false,
        var index:Int
)
