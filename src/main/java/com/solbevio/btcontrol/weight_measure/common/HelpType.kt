/*
 * Names three failure kinds: fat measurement, data measurement and binding.
 */
package com.solbevio.btcontrol.weight_measure.common

enum class HelpType {
  MEASURE_FAT_FAIL,
  MEASURE_DATA_FAIL,
  BIND_FAIL
}
