/*
 * Shows three tappable drink-volume slots, lets the user edit each through CustomKeyboardDialog,
 * and sends the whole updated list to the owner after every change. initViewLayout must run first:
 * it keeps the binding, loads the beans, fills the slots and registers the click listeners. A tap
 * records the slot in inputType and opens a keypad. onResult writes the amount into the matching
 * bean, reports the list and redraws the slots.
 */
package com.solbevio.btcontrol.appwidget.view

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.DrinkNumSetViewManagrLayoutBinding
import com.solbevio.btcontrol.appwidget.bean.DrinkNumSetBean
import com.solbevio.btcontrol.appwidget.utils.ColorUtil
import com.solbevio.code.code.util.BitmapUtils
import com.solbevio.code.code.vip.VipManager

/**
 * 喝水量Viewmanage
 */
class DrinkNumSetViewManager constructor(
    private val context: FragmentActivity,
    private val onDrinkNumValueCallBack: OnDrinkNumValueCallBack
) : View.OnClickListener, CustomKeyboardDialog.OnResultListener {

    private var mBind: DrinkNumSetViewManagrLayoutBinding? = null
    /**
     * Replaced by initViewLayout and indexed 0..2 with !!, so it must hold at least three beans
     * before any click or result.
     */
    var dataList: List<DrinkNumSetBean>? = null
    private var customKeyboardDialog: CustomKeyboardDialog? = null

    /**
     * Set in onClick before the keypad opens and read in onResult to pick the slot that receives
     * the result.
     */
    private var inputType: Int = 0 // 当前点击的输入框序号 0、1、2
    private val defValueTips = "点击输入"

    interface OnDrinkNumValueCallBack {
        fun onDrinkNumValueCallBack(drinkNumSetBeanList: List<DrinkNumSetBean>)
    }

    fun initViewLayout(bind: DrinkNumSetViewManagrLayoutBinding) {
        mBind = bind

        dataList = ColorUtil.getDrinkNumSetValues(context)
        setThreeValue()
        // The badge is hidden only when the slot is VIP-marked and the membership is valid. In
        // every other case, including a slot that is not VIP-marked, it stays visible.
        if (dataList!![1].isVipUse && VipManager.getInstance(context).isVipValid) {
            bind.isVipUseIv.visibility = View.INVISIBLE
        } else {
            bind.isVipUseIv.visibility = View.VISIBLE
        }

        if (dataList!![2].isVipUse && VipManager.getInstance(context).isVipValid) {
            bind.isVipUse2Iv.visibility = View.INVISIBLE
        } else {
            bind.isVipUse2Iv.visibility = View.VISIBLE
        }

        bind.inputValue0Et.setOnClickListener(this)
        bind.inputValue1Et.setOnClickListener(this)
        bind.inputValue2Et.setOnClickListener(this)

    }

    private fun setThreeValue() {
        val reString1 = getValue(dataList!![0].value, defValueTips)
        val reString2 = getValue(dataList!![1].value, defValueTips)
        val reString3 = getValue(dataList!![2].value, defValueTips)

        mBind?.inputValue0Et?.text = reString1
        mBind?.inputValue1Et?.text = reString2
        mBind?.inputValue2Et?.text = reString3

        // A value of zero or less yields the placeholder. It is detected by comparing the
        // formatted text with defValueTips, then drawn in the tips color.
        if (reString1 == defValueTips) {
            mBind?.inputValue0Et?.setTextColor(ContextCompat.getColor(context, R.color.tips_color))
        } else {
            mBind?.inputValue0Et?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.widgets_drink_top_color1
                )
            )
        }

        if (reString2 == defValueTips) {
            mBind?.inputValue1Et?.setTextColor(ContextCompat.getColor(context, R.color.tips_color))
        } else {
            mBind?.inputValue1Et?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.widgets_drink_top_color1
                )
            )
        }

        if (reString3 == defValueTips) {
            mBind?.inputValue2Et?.setTextColor(ContextCompat.getColor(context, R.color.tips_color))
        } else {
            mBind?.inputValue2Et?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.widgets_drink_top_color1
                )
            )
        }

    }

    private fun setValue(curDrinkNumSetBean: DrinkNumSetBean, s: String) {
        val value = if (!TextUtils.isEmpty(s)) {
            s.toFloat()
        } else {
            0.0f
        }
        // The labelled run lets return@loop stop at the first bean with the same valueType. If two
        // beans shared one, editing the later slot would change the earlier one.
        run loop@{
            dataList?.forEachIndexed { i, bean ->
                if (curDrinkNumSetBean.valueType == bean.valueType) {
                    dataList!![i].value = value
                    return@loop
                }
            }
        }
        // The owner receives the full list after every edit, not just the changed bean.
        dataList?.let { onDrinkNumValueCallBack.onDrinkNumValueCallBack(it) }
    }


    /**
     * 改变item icon
     */
    fun drinkSetNumImgChange(i: Int, bind: DrinkNumSetViewManagrLayoutBinding) {
        // i is a color resource id. The icon is decoded and recolored once for each image view.
        // This uses the bind argument, not mBind, so it works before initViewLayout.
        val finalDrinkNumColor = ContextCompat.getColor(context, i)
        var itemImgBitmap = BitmapFactory.decodeResource(
            context.resources,
            R.mipmap.drink_num_set_widgets_icon
        )
        itemImgBitmap = BitmapUtils.replaceBitmapColor(itemImgBitmap, finalDrinkNumColor)
        bind.itemImgIv.setImageBitmap(itemImgBitmap)

        var itemImgInput1IvBitmap =
            BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.drink_num_set_widgets_icon
            )
        itemImgInput1IvBitmap =
            BitmapUtils.replaceBitmapColor(itemImgInput1IvBitmap, finalDrinkNumColor)
        bind.itemImgInput1Iv.setImageBitmap(itemImgInput1IvBitmap)

        var itemImgInput2IvBitmap =
            BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.drink_num_set_widgets_icon
            )
        itemImgInput2IvBitmap =
            BitmapUtils.replaceBitmapColor(itemImgInput2IvBitmap, finalDrinkNumColor)
        bind.itemImgInput2Iv.setImageBitmap(itemImgInput2IvBitmap)

    }


    override fun onClick(view: View?) {
        var value = 0f
        when (view) {
            mBind?.inputValue0Et -> {
                inputType = 0
                value = dataList!![0].value
            }

            mBind?.inputValue1Et -> {
                inputType = 1
                value = dataList!![1].value
            }

            mBind?.inputValue2Et -> {
                inputType = 2
                value = dataList!![2].value
            }
        }
        // A new keypad is built on every tap. It receives the slot value truncated to an Int, so
        // 250.7 becomes 250, and a zero value starts it empty.
        customKeyboardDialog =
            CustomKeyboardDialog(context, value.toInt(), "自定义容量 · 喝水", this)
        customKeyboardDialog?.show()
    }


    override fun onResult(value: Int, tips: String?) {
        // The Int passes through a string, and setValue parses it back to a Float. setThreeValue
        // then redraws all three slots.
        when (inputType) {
            0 -> setValue(dataList!![0], value.toString())
            1 -> setValue(dataList!![1], value.toString())
            2 -> setValue(dataList!![2], value.toString())
        }
        setThreeValue()
        customKeyboardDialog?.dismiss()
    }


    companion object {
        fun getValue(value: Float, defTipe: String = "--ml"): String {
            // Gives whole millilitres only: 350.9f formats as "350ml". Zero or negative returns
            // defTipe, which is "--ml" unless the caller passes another text.
            return if (value > 0) {
                value.toInt().toString() + "ml"
            } else {
                defTipe
            }
        }

    }


}
