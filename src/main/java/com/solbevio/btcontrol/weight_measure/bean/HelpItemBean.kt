/*
 * Immutable help entry with nullable title and content, plus an isBind flag that defaults to
 * false.
 */
package com.solbevio.btcontrol.weight_measure.bean

data class HelpItemBean(val title: String?,
                        val content: String?,
                        val isBind : Boolean = false)
