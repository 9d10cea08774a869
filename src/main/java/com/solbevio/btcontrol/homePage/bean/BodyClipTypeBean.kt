/*
 * Pairs one body part with whether it is currently selected.
 */
package com.solbevio.btcontrol.homePage.bean

data class BodyClipTypeBean(var type: BodyClip, var isSelect: Boolean)
