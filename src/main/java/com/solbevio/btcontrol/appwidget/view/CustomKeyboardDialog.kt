/*
 * Bottom-sheet number pad for entering a volume in ml, reporting the confirmed amount through
 * OnResultListener. All digit, double-zero and dot keys share onClick, which appends to sb, trims
 * it back under maxLimit and re-parses it into resultValue. The delete key does the same parse
 * after removing one character.
 */
package com.solbevio.btcontrol.appwidget.view

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.DialogCustomKeyboardLayoutBinding
import com.solbevio.code.code.util.DecimalFormatUtils
import com.solbevio.code.view.dialog.BottomDialog

/**
 * 喝水量自定义键盘
 */
class CustomKeyboardDialog(
    val activity: Activity,
    val value: Int = 0,
    val tips: String? = "",
    private val onResultListener: OnResultListener?
) : BottomDialog(activity),
    View.OnClickListener {

    private var bind: DialogCustomKeyboardLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(activity),
        R.layout.dialog_custom_keyboard_layout,
        null,
        false
    )
    /**
     * Holds the text exactly as typed and shown; resultValue is re-derived from it after each key
     * or delete.
     */
    private val sb = StringBuilder()
    private var resultValue = 0.0f
    /**
     * Limit for the primary constructor; the secondary constructor overwrites it after init has
     * run. The four positional arguments used by DrinkNumSetViewManager match the primary
     * constructor, so that keypad caps at 5000.
     */
    private var maxLimit = 5000f


    init {
        // A zero or negative start leaves sb empty, so the first key press replaces the zero text
        // shown.
        if (value > 0) {
            resultValue = value.toFloat()
            sb.append(DecimalFormatUtils.getZero(resultValue))
        }
        bind.closeIv.setOnClickListener { dismiss() }
        bind.valueTv.text = DecimalFormatUtils.getZero(resultValue)
        bind.unitTv.text = "ml"
        bind.tipsTv.text = tips
        bind.tipsTv.setOnClickListener {
            // 点击提示文字暂不处理
        }
        bind.deleteLl.setOnClickListener {
            // Removing a character can leave unparseable text: "5" becomes "", toFloat throws, and
            // the catch resets the value to 0 and clears the display.
            if (sb.length > 0) {
                sb.deleteCharAt(sb.length - 1)
                try {
                    resultValue = sb.toString().toFloat()
                    bind.valueTv.text = sb.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    resultValue = 0.0f
                    sb.clear()
                    bind.valueTv.text = sb.toString()
                }
                updateSureState()
            }
        }
        // Fractions are dropped on confirm, so 12.5 is delivered as 12. The dialog closes even
        // when no listener was given.
        bind.sureTv.setOnClickListener {
            if (onResultListener != null) {
                // 返回输入的容量值以及提示文字
                onResultListener.onResult(resultValue.toInt(), bind.tipsTv.text.toString())
            }
            dismiss()
        }
        bind.oneTv.setOnClickListener(this)
        bind.twoTv.setOnClickListener(this)
        bind.threeTv.setOnClickListener(this)
        bind.fourTv.setOnClickListener(this)
        bind.fiveTv.setOnClickListener(this)
        bind.sixTv.setOnClickListener(this)
        bind.sevenTv.setOnClickListener(this)
        bind.eightTv.setOnClickListener(this)
        bind.nineTv.setOnClickListener(this)
        bind.zeoroTv.setOnClickListener(this)
        bind.doubleZeoroTv.setOnClickListener(this)
        bind.dot.setOnClickListener(this)
        addView(bind.root, 0.0f, 0.0f)

    }


    constructor(
        activity: Activity,
        value: Int = 0,
        maxValue: Int = 6000,
        tips: String? = "",
        onResultListener: OnResultListener?
    ) : this(
        activity = activity,
        value = value,
        tips = tips,
        onResultListener = onResultListener
    ) {
        maxLimit = maxValue.toFloat()
    }


    override fun onClick(v: View?) {
        // Once a digit follows the dot, every key is ignored, which allows one decimal place. For
        // "12.5" the dot is at 2 and length-2 is 2, so it returns. For "12." the range is 0..1, so
        // input continues.
        if (!TextUtils.isEmpty(sb.toString())) {
            val dotIndex = sb.toString().indexOf(".")
            if ((dotIndex in 0..(sb.toString().length - 2))) {
                return
            }
        }
        when (v) {
            bind.oneTv -> sb.append(1)
            bind.twoTv -> sb.append(2)
            bind.threeTv -> sb.append(3)
            bind.fourTv -> sb.append(4)
            bind.fiveTv -> sb.append(5)
            bind.sixTv -> sb.append(6)
            bind.sevenTv -> sb.append(7)
            bind.eightTv -> sb.append(8)
            bind.nineTv -> sb.append(9)
            bind.zeoroTv -> sb.append(0)
            bind.doubleZeoroTv -> sb.append(0).append(0)
            // A dot on an empty buffer gives ".", which fails to parse below, so the catch clears
            // the input.
            bind.dot -> if (sb.indexOf(".") < 0) sb.append(".")
        }
        // Trimming runs before parsing, so the value a key press produces stays within the limit.
        checkIfReachMax(sb)

        try {
            resultValue = sb.toString().toFloat()
            bind.valueTv.text = sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            resultValue = 0.0f
            sb.clear()
            bind.valueTv.text = sb.toString()
        }
        updateSureState()

    }

    private fun updateSureState() {
    }


    private fun checkIfReachMax(sb: StringBuilder?) {
        if (sb?.isNotEmpty() ?: false) {
            try {
                if (sb?.toString()?.toFloat() ?: 0f > getMaxValue()) {
                    // Drops trailing characters until the value fits. With a 5000 limit, "49999"
                    // becomes "4999", then the hint is shown once.
                    while (sb?.toString()?.toFloat() ?: 0f > getMaxValue()) {
                        sb?.deleteCharAt(sb.length - 1)
                    }
                    Toast.makeText(context, getMaxValueHintResId(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }




    /**
     * Keep in step with getMaxValue(); both state the same ml limit.
     */
    private fun getMaxValueHintResId(): String {
        return "最大值为${maxLimit.toInt()}ml"
    }


    /**
     * 获取最大值
     */
    private fun getMaxValue(): Float {
        return maxLimit
    }

    interface OnResultListener {
        fun onResult(value: Int, tips: String?)
    }


}
