/*
 * Data for one share option: icon id, label string id, share type.
 */
package com.solbevio.mutual.sharecommon_view

data class ShareBean(
    val icon:Int,
    val name:Int,
    val shareType: ShareType
)
