/*
 * Pairs a mutable index with an isHave flag, both reassignable.
 */
package com.solbevio.btcontrol.watermanger.bean

class WaterCupTypeIndexBean(var index: Int, var isHave: Boolean)
