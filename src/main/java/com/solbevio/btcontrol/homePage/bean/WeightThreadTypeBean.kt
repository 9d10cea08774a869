/*
 * Pairs one WeightThread kind with a mutable flag that marks whether it is selected.
 */
package com.solbevio.btcontrol.homePage.bean

data class WeightThreadTypeBean(var type: WeightThread, var isSelect: Boolean) {
}
