/*
 * Holds a mutable temperature range that defaults to 20 on the left and 70 on the right.
 */
package com.solbevio.btcontrol.watermanger.bean

class WaterTempRangBean(var leftTempValue: Int = 20, var rightTempValue: Int = 70) {
}
