/*
 * Holds one item's id, name, numeric value with an optional unit, time text and a mutable state
 * code.
 */
package com.solbevio.btcontrol.homePage.bean

data class MciHelpItemBean(val id: Int,
                           val name: String,
                           val num: Float,
                           val unit: String = "",
                           val time: String,
                           var state: Int)
