/*
 * Holds a single mutable checked flag for one index entry.
 */
package com.solbevio.btcontrol.homePage.bean

data class MainCardMciIndexBean(var isCheck:Boolean)
