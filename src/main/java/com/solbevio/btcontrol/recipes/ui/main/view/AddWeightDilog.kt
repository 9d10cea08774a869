/*
 * A bottom dialog for entering a body weight and passing it on as a WeightEntity. getChildView
 * reads the configured unit and shows either a ruler wheel, or a pair of item wheels when the unit
 * is 1403, pre-set to a default weight. The scroll and item-selection callbacks keep the on-screen
 * weight text in step with the wheels. sure() reads that text or the wheel values back, converts
 * to kg where needed, builds the entity through WeighDataParser, hands it to the listener and
 * dismisses. bind stays null until getChildView runs, so every later view access is null-safe.
 */
package com.solbevio.btcontrol.recipes.ui.main.view

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.RecipesAddWeightDilogLayoutBinding
import com.solbevio.btcontrol.bluettooth.WeightParser
import com.solbevio.btcontrol.helper.WeighDataParser
import com.solbevio.btcontrol.recipes.intface.OnRecipesAddWeightListner
import com.solbevio.btcontrol.watermanger.view.BaseButoomDilog
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.btlib.util.WeightUnitUtil
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.Config
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.StandardUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.model.RoleInfo
import com.solbevio.code.model.WeightEntity
import com.solbevio.code.view.ruler.RulerWheel
import com.solbevio.code.view.wheel.TosAdapterView
import com.solbevio.code.view.wheel.adapter.WheelViewAdapter
import com.solbevio.code.view.wheel.adapter.WheelViewStringTextAdapter

class AddWeightDilog(
    context: Activity,
    private var onRecipesAddWeightListner: OnRecipesAddWeightListner?
) : BaseButoomDilog(context, R.layout.recipes_add_weight_dilog_layout),
    RulerWheel.OnWheelScrollListener,
    TosAdapterView.OnItemSelectedListener {

    private var bind: RecipesAddWeightDilogLayoutBinding? = null
    /**
     * Filled from Config in getChildView; the value 1403 switches both getChildView and sure() to
     * the two-wheel path.
     */
    private var weightUnit = 0
    /**
     * Display unit text, compared in sure() with the jin and pounds strings to choose the
     * conversion and unit code.
     */
    private var currWeightUnit: String? = ""
    /**
     * Opaque black, as ARGB 0xFF000000, passed to setTextColor for the selected item; othersColor
     * is the same black with alpha 0x64, used for the remaining items.
     */
    private val centerColer = -0x1000000
    private val othersColor = 0x64000000
    private var ysAdapter: WheelViewAdapter? = null
    /**
     * ysValue and bValue hold the two wheels' current selections; onItemSelected updates them and
     * sure() reads them.
     */
    private var ysValue = 0

    private var bAdapter: WheelViewStringTextAdapter? = null
    private var bData: MutableList<String> ? = null
    private var bValue = 0f

    init {
        title?.text = context.getString(R.string.relief_txt80)
        sure?.setBackgroundResource(R.drawable.recipes_relief_state_bg1)
        sure?.text = context.getString(R.string.down)
    }

    /**
     * Views are bound here, so the listeners set below fire only after bind exists.
     */
    override fun getChildView(childView: View) {
        bind = RecipesAddWeightDilogLayoutBinding.bind(childView)
        val color: Int = ContextCompat.getColor(context, R.color.text_color_black2)
        bind?.commKgJinLayout?.unitText?.setTextColor(color)
        bind?.commKgJinLayout?.weightValue?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.food_main_color
            )
        )
        bind?.commKgJinLayout?.commAddWeightZhizhenIv?.setColorFilter(
            ContextCompat.getColor(context, R.color.food_main_color),
            PorterDuff.Mode.SRC_ATOP
        )
        // Default is 60, or 50 when a role with a non-empty sex exists and that sex differs from
        // the "man" string; a null role or empty sex keeps 60.
        var weight = 60f
        val roleInfo: RoleInfo? = Account.getInstance(context).roleInfo
        if (roleInfo != null && !TextUtils.isEmpty(roleInfo.sex)) {
            if (roleInfo.sex != context.getString(R.string.man)) {
                weight = 50f
            }
        }
        currWeightUnit = StandardUtil.getWeightExchangeUnit(context)
        weightUnit = Config.getInstance(context).getIntWeightUnit()
        // 1403: stone unit, shown with the stone/pound wheels
        if (weightUnit == 1403) {
            bind?.commKgJinLayout?.commKgJinLl?.setVisibility(View.GONE)
            bind?.commStLayout?.commStLl?.setVisibility(View.VISIBLE)
            bind?.commStLayout?.unitText?.setText(currWeightUnit)
            bind?.commStLayout?.weightValue?.setText(
                StandardUtil.getWeightExchangeValue(
                    context,
                    weight,
                    "",
                    1.toByte()
                )
            )
            initWheelView(weight)
        } else {
            bind?.commKgJinLayout?.commKgJinLl?.setVisibility(View.VISIBLE)
            bind?.commStLayout?.commStLl?.setVisibility(View.GONE)
            bind?.commKgJinLayout?.unitText?.setText(currWeightUnit)
            bind?.commKgJinLayout?.weightValue?.setText(
                StandardUtil.getWeightExchangeValue(
                    context,
                    weight,
                    "",
                    1.toByte()
                )
            )
            // Ruler range tops out at 200 converted into the display unit.
            val maxWeight: Float = StandardUtil.getWeightExchangeValue(context, 200f)
            bind?.commKgJinLayout?.rulerWheel?.setValue(
                StandardUtil.getWeightExchangeValue(context, weight),
                maxWeight
            )
            bind?.commKgJinLayout?.rulerWheel?.setScrollingListener(this)
        }
    }

    /**
     * Splits the parsed weight "x:y" into ysValue and bValue; with any other number of parts both
     * keep their previous values.
     */
    private fun initWheelView(norValue: Float) {
        val mValue: String = WeightParser.onWeight(context, norValue, "", 1.toByte())
        val weightStr: Array<String> = mValue.split(":").toTypedArray()
        if (weightStr.size == 2) {
            ysValue = weightStr.get(0).toInt()
            bValue = weightStr.get(1).toFloat()
        }
        // The wheel offers the values 0 to 31; onItemSelected applies an extra cap when 31 is
        // selected.
        ysAdapter = WheelViewAdapter(context, 0, 31)
        ysAdapter!!.setGravity(Gravity.CENTER)
        bind?.commStLayout?.ysWheelView?.adapter = ysAdapter
        bind?.commStLayout?.ysWheelView?.setSelection(ysValue)
        ysAdapter!!.setTextColor(ysValue, centerColer, othersColor)
        bind?.commStLayout?.ysWheelView?.setBackgroundColor(Color.TRANSPARENT)
        bind?.commStLayout?.ysWheelView?.setOnItemSelectedListener(this)
        bData = getBString()
        bAdapter = WheelViewStringTextAdapter(context, bData)
        bind?.commStLayout?.bWheelview?.setBackgroundColor(Color.TRANSPARENT)
        bind?.commStLayout?.bWheelview?.adapter = bAdapter
        // The position is found by exact text match, so bValue must print with one decimal, e.g.
        // 4.5f gives "4.5" at index 4*10+5 = 45.
        bind?.commStLayout?.bWheelview?.setSelection(bData!!.indexOf(bValue.toString() + ""))
        bAdapter!!.setTextColor(bData!!.indexOf(bValue.toString() + ""), centerColer, othersColor)
        bind?.commStLayout?.bWheelview?.setOnItemSelectedListener(this)
    }

    /**
     * Builds "0.0" through "13.9" in order, 140 entries, so entry "a.b" sits at index a*10+b;
     * selection lookups depend on this layout.
     */
    private fun getBString(): MutableList<String> {
        val arr: MutableList<String> = ArrayList()
        for (a in 0..13) {
            for (b in 0..9) {
                arr.add("$a.$b")
            }
        }
        return arr
    }

    /**
     * 确定
     */
    override fun sure() {
        val curTime: String = TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss")
        var unit: Int
        var weight = 0f
        var mUnitValue = ""
        if (weightUnit == 1403) {
            // On the two-wheel path a weight of 0 on both wheels is rejected with a toast and the
            // dialog stays open.
            if (ysValue == 0 && bValue == 0f) {
                Toast.makeText(context, R.string.weight_no_null, Toast.LENGTH_SHORT).show()
                return
            }
            // Stored as "ys:b" text, e.g. "12:4.5", while the kg value comes from the displayed
            // text via ST2KG.
            mUnitValue = ysValue.toString() + ":" + bValue
            val stweight: String = bind?.commStLayout?.weightValue?.text.toString()
            weight = WeightUnitUtil.ST2KG(stweight)
            // Unit codes 25, 9, 17 and 1 are passed unchanged to WeighDataParser as a byte.
            unit = 25
        } else {
            // Falls back to "0" when the view is missing, which the zero check below then rejects.
            val wStr: String = bind?.commKgJinLayout?.weightValue?.text?.toString() ?: "0"
            weight = wStr.toFloat()
            mUnitValue = weight.toString() + ""
            if (weight == 0f) {
                Toast.makeText(context, R.string.weight_no_null, Toast.LENGTH_SHORT).show()
                return
            }
            // Jin is halved to kg, e.g. 120 jin gives 60; pounds go through LB to KG conversion;
            // any other unit text is passed on unconverted with code 1.
            if (currWeightUnit == context.getString(R.string.jin)) {
                unit = 9
                weight = weight / 2
            } else if (currWeightUnit == context.getString(R.string.pounds)) {
                weight = StandardUtil.getExchangeWeight(weight, "LB", "KG")
                unit = 17
            } else {
                unit = 1
            }
        }
        // The listener receives the entity as returned, including null.
        val weightEntity: WeightEntity? = WeighDataParser.create(context)
            .onJustWeight(weight, mUnitValue, unit.toByte(), curTime)
        LogUtil.i(IConfig.TAG, "weightEntity$weightEntity")
        onRecipesAddWeightListner?.onAddWeight(weightEntity)
        dismiss()
    }

    override fun onOtherClick(v: View?) {
    }

    override fun onScrollingStarted(wheel: RulerWheel?) {
    }

    override fun onChanged(wheel: RulerWheel?, oldValue: Int, newValue: Int) {
        // Ruler values arrive in tenths, e.g. 655 is shown as 65.5.
        val weight: Float = newValue / 10f
        bind?.commKgJinLayout?.weightValue?.setText(weight.toString() + "")
    }

    override fun onScrollingFinished(wheel: RulerWheel?) {
    }

    override fun onItemSelected(
        parent: TosAdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Identity comparison picks the wheel that fired; any other parent is handled as the
        // second wheel.
        if (parent === bind?.commStLayout?.ysWheelView) {
            ysAdapter!!.setTextColor(position, centerColer, othersColor)
            ysAdapter!!.setGravity(Gravity.CENTER)
            ysValue = ysAdapter!!.getItem(position)!!.toInt()
            // With 31 selected, the second wheel is capped at 7 and reselected at "7.0", index 70;
            // the same check in the other branch keeps the cap whichever wheel moves last.
            if (ysValue == 31 && bValue > 7) {
                bValue = 7f
                bind?.commStLayout?.bWheelview?.setSelection(
                    bData!!.indexOf(
                        bValue.toString() + ""
                    )
                )
                bAdapter!!.setTextColor(
                    bData!!.indexOf(bValue.toString() + ""),
                    centerColer,
                    othersColor
                )
            }
        } else {
            bAdapter!!.setTextColor(position, centerColer, othersColor)
            bAdapter!!.setGravity(Gravity.CENTER)
            // The item text is parsed directly, e.g. "7.5" becomes 7.5f.
            bValue = bAdapter!!.getItem(position).toString().toFloat()
            if (ysValue == 31 && bValue > 7) {
                bValue = 7f
                bind?.commStLayout?.bWheelview?.setSelection(
                    bData!!.indexOf(
                        bValue.toString() + ""
                    )
                )
                bAdapter!!.setTextColor(
                    bData!!.indexOf(bValue.toString() + ""),
                    centerColer,
                    othersColor
                )
            }
        }
        // Shown as "ys:b", e.g. "31:7.0"; sure() later converts this text with ST2KG.
        val weight = "$ysValue:$bValue"
        bind?.commStLayout?.weightValue?.setText(weight)
    }

    override fun onNothingSelected(parent: TosAdapterView<*>?) {
    }

    companion object {
        fun showDilog(
            context: FragmentActivity,
            view: View?,
            onRecipesAddWeightListner: OnRecipesAddWeightListner?
        ) {
            // Shown at the bottom of the window that holds view, with no offset.
            AddWeightDilog(context, onRecipesAddWeightListner).showAtLocation(
                view,
                Gravity.BOTTOM,
                0,
                0
            )
        }
    }
}
