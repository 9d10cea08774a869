/*
 * Pairs a CmdFrame unit type with a name string.
 */
package com.solbevio.btlib.nutrition.wsk_nutrition

data class UnitBean(val unitType: CmdFrame.UnitType, val unitName: String)
