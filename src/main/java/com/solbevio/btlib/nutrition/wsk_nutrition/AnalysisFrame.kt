/*
 * Turns scale status bytes and unit types into measurement states, display labels and gram values,
 * and steps through a fixed list of supported units. getScaleWeightToWeight converts a weight
 * string in a given unit to grams through UnitUtil. getNextWillSendUnit keeps its position in the
 * unit list in curUnitIndex, a single value shared by every caller of this object. Passing a unit
 * sets that position, and each later call without a unit moves forward from it.
 */
package com.solbevio.btlib.nutrition.wsk_nutrition

import com.solbevio.btlib.nutrition.UnitUtil
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.btlib.util.LogUtil

/**
 * 数据解析类
 */
object AnalysisFrame {

  private val TAG = "AnalysisFrame"

  /**
   * Index into getSupportUnits() of the unit last chosen by getNextWillSendUnit. It starts at 0,
   * which is G.
   */
  private var curUnitIndex = 0

  /**
   * MCU上行指令类型
   */
  enum class McuUpCmdType {
    APPLY_PKG_SUM,//申请包数量
    UP_WEIGHT_DATA,//发送称重数据包
    APPLY_NUR_DATA,//请求营养数据
    NUR_ACTION_RESULT,//营养全流程操作结果
    UNIT_ACTION_RESULT,//切换单位操作结果
    LOCK_ACTION_RESULT,//重量锁定结果
    PEELING_ACTION_RESULT,//去皮结果
  }

  enum class MeasurementStatus {
    RUNNING_WEIGHT, RESULT_WEIGHT
  }

  /**
   * Status 2 gives RESULT_WEIGHT; 1 and any other value, such as 0 or a negative byte, give
   * RUNNING_WEIGHT.
   */
  fun getMeasurementStatus(status: Byte): MeasurementStatus {
    return if (status.toInt() == 1)
      MeasurementStatus.RUNNING_WEIGHT
    else if (status.toInt() == 2)
      MeasurementStatus.RESULT_WEIGHT
    else
      MeasurementStatus.RUNNING_WEIGHT
  }

  /**
   * ML, WATER_ML and MILK_ML all return "ml" and differ only in the log line. Compound units are
   * joined by a colon, as in "lb:oz" and "st:lb".
   */
  fun getUnitTypeToStr(unitType: CmdFrame.UnitType): String {
    when (unitType) {
      CmdFrame.UnitType.KG -> {
        return "kg"
      }
      CmdFrame.UnitType.G -> {
        return "g"
      }
      CmdFrame.UnitType.LB -> {
        return "lb"
      }
      CmdFrame.UnitType.LB_OZ -> {
        return "lb:oz"
      }
      CmdFrame.UnitType.OZ -> {
        return "oz"
      }
      CmdFrame.UnitType.ML -> {
        LogUtil.i(IConfig.TAG, "普通毫升")
        return "ml"
      }
      CmdFrame.UnitType.WATER_ML -> {
        LogUtil.i(IConfig.TAG, "水毫升")
        return "ml"
      }
      CmdFrame.UnitType.MILK_ML -> {
        LogUtil.i(IConfig.TAG, "牛奶毫升")
        return "ml"
      }
      CmdFrame.UnitType.JIN -> {
        return "jin"
      }
      CmdFrame.UnitType.FL_OZ -> {
        return "fl'oz"
      }
      CmdFrame.UnitType.ST_LB -> {
        return "st:lb"
      }
    }
  }

  /**
   * Most branches parse the string with toFloat(), which throws NumberFormatException on
   * non-numeric text. ST_LB and LB_OZ pass the raw compound string to UnitUtil instead. G returns
   * the parsed value as is, so "250" gives 250f.
   */
  fun getScaleWeightToWeight(unitType: CmdFrame.UnitType, scaleWeight: String): Float {
    when (unitType) {
      CmdFrame.UnitType.KG -> {
        return UnitUtil.kg2g(scaleWeight.toFloat()).toFloat()
      }
      CmdFrame.UnitType.G -> {
        return scaleWeight.toFloat()
      }
      CmdFrame.UnitType.LB -> {
        return UnitUtil.lb2g(scaleWeight.toFloat()).toFloat()
      }
      CmdFrame.UnitType.ST_LB -> {
        return UnitUtil.stlb2g(scaleWeight).toFloat()
      }
      CmdFrame.UnitType.JIN -> {
        return UnitUtil.jin2g(scaleWeight.toFloat()).toFloat()
      }
      CmdFrame.UnitType.FL_OZ -> {
        return UnitUtil.floz_w2g(scaleWeight.toFloat()).toFloat()
      }
      CmdFrame.UnitType.LB_OZ -> {
        return UnitUtil.lboz2g(scaleWeight).toFloat()
      }
      CmdFrame.UnitType.OZ -> {
        return UnitUtil.oz2g(scaleWeight.toFloat()).toFloat()
      }
      CmdFrame.UnitType.ML -> {
        // ML and WATER_ML use the same water conversion; only MILK_ML uses the milk one.
        return UnitUtil.ml_w2g(scaleWeight.toFloat()).toFloat()
      }
      CmdFrame.UnitType.WATER_ML -> {
        return UnitUtil.ml_w2g(scaleWeight.toFloat()).toFloat()
      }
      CmdFrame.UnitType.MILK_ML -> {
        return UnitUtil.ml_m2g(scaleWeight.toFloat()).toFloat()
      }
    }
  }

  /**
   * With a unit, it finds that unit in the list and moves curUnitIndex there. A unit that is not
   * found leaves the index unchanged and returns G. Without a unit, it advances and wraps, so from
   * index 10 (ST_LB) the next call returns G.
   */
  fun getNextWillSendUnit(curUnit: CmdFrame.UnitType? = null): UnitBean {
    var willSendUnit = UnitBean(CmdFrame.UnitType.G, "克")
    if (curUnit != null) {
      // Each getSupportUnits() call builds a fresh list, so entries are matched by unitType and
      // not by identity.
      for (index in getSupportUnits().indices) {
        val unitBean = getSupportUnits()[index]
        if (curUnit == unitBean.unitType) {
          curUnitIndex = index
          willSendUnit = unitBean
          break
        }
      }

    } else {
      curUnitIndex++
      if (curUnitIndex >= getSupportUnits().size) {
        curUnitIndex = 0
      }
      willSendUnit = getSupportUnits()[curUnitIndex]
    }
    return willSendUnit
  }

  /**
   * The order of this list sets the cycling sequence of getNextWillSendUnit and the meaning of
   * curUnitIndex.
   */
  private fun getSupportUnits(): List<UnitBean> {
    return listOf(
      UnitBean(CmdFrame.UnitType.G, "克"),
      UnitBean(CmdFrame.UnitType.KG, "千克"),
      UnitBean(CmdFrame.UnitType.JIN, "斤"),
      UnitBean(CmdFrame.UnitType.ML, "毫升"),
      UnitBean(CmdFrame.UnitType.WATER_ML, "毫升(水)"),
      UnitBean(CmdFrame.UnitType.MILK_ML, "毫升(牛奶)"),
      UnitBean(CmdFrame.UnitType.OZ, "盎司"),
      UnitBean(CmdFrame.UnitType.FL_OZ, "盎司(液体)"),
      UnitBean(CmdFrame.UnitType.LB_OZ, "磅:盎司"),
      UnitBean(CmdFrame.UnitType.LB, "磅"),
      UnitBean(CmdFrame.UnitType.ST_LB, "英石:磅"),
    )
  }
}
