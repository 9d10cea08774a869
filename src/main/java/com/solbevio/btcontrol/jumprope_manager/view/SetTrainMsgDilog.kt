/*
 * A bottom popup for choosing a training target, either minutes or a count, picked by type. The
 * user sets it with minus and plus buttons or by dragging a ruler, and confirming opens the
 * jump-rope activity with the chosen number. initViews finds its widgets in the view stored by
 * getChildView, wires the listeners and sets the range for the type. Every change then goes
 * through upDateUi, so the ruler and the number text always show the same value.
 */
package com.solbevio.btcontrol.jumprope_manager.view

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.jumprope_manager.activity.JumpingPropActivity
import com.solbevio.btcontrol.sportandfoot.update.view.RulerView
import com.solbevio.btcontrol.watermanger.view.BaseButoomDilog

class SetTrainMsgDilog(
    context: Activity,
    rootView: View?,
    type: Int
) : BaseButoomDilog(
    context, R.layout.dilog_set_jump_msg_layout
), RulerView.OnValueChangeListener {

    private var view: View? = null
    /**
     * These defaults are replaced in initViews, because these fields are initialised before the
     * init block runs.
     */
    private var normalValue = 60f
    private var minValue = 1f
    private var maxValue = 2500f

    private var jianBt: ImageView? = null
    private var jiaBt: ImageView? = null
    private var value: TextView? = null
    private var valueRuler: RulerView? = null
    private var titleTips: TextView? = null
    private var unit: TextView? = null
    private var rootView: View? = null
    private var type = 0

    init {
        this.rootView = rootView
        this.type = type
        // If getChildView has not stored a view yet, every lookup gives null and the safe calls
        // skip all wiring.
        initViews(view)
    }

    private fun initViews(view: View?) {
        jianBt = view?.findViewById<View>(R.id.jian_iv) as ImageView?
        jiaBt = view?.findViewById<View>(R.id.jia_iv) as ImageView?
        value = view?.findViewById<View>(R.id.value_tv) as TextView?
        valueRuler = view?.findViewById<View>(R.id.value_ruler) as RulerView?
        titleTips = view?.findViewById<View>(R.id.title_tips_tv) as TextView?
        unit = view?.findViewById<View>(R.id.unit) as TextView?
        jianBt?.setOnClickListener(this as View.OnClickListener)
        jiaBt?.setOnClickListener(this as View.OnClickListener)
        valueRuler?.setOnValueChangeListener(this as RulerView.OnValueChangeListener)

        sure?.setBackgroundResource(R.drawable.jump_device_bind_sure_bg)
        sure?.setText(context.getString(R.string.jump_str26))
        // Type 0 is set in minutes
        if (type == 0) {
            title?.setText(context.getString(R.string.jump_str7))
            titleTips?.text = context.getString(R.string.jump_str24)
            unit?.text = context.getString(R.string.sportMinutes)
            minValue = 1f
            // Duration mode starts at its minimum of 1 minute, while count mode starts at 100
            // within 30 to 2500.
            normalValue = minValue
            maxValue = 120f
        } else {
            title?.setText(context.getString(R.string.jump_str9))
            titleTips?.text = context.getString(R.string.jump_str25)
            unit?.text = context.getString(R.string.food_unit_text1)
            minValue = 30f
            normalValue = 100f
            maxValue = 2500f
        }

        upDateUi()
    }

    override fun getChildView(childView: View) {
        view = childView
    }

    /**
     * The value is passed as an Int, so a ruler value of 60.7 becomes 60.
     */
    override fun sure() {
        JumpingPropActivity.toJumpingPropActivity(
            context as Context, type,
            normalValue.toInt()
        )
        dismiss()
    }

    override fun onOtherClick(v: View?) {
        if (v == jianBt) {
            // Going past a limit clamps the value and returns without a refresh; at 1, minus gives
            // 0, which is set back to 1, and the text still shows 1.
            normalValue--
            if (normalValue < minValue) {
                normalValue = minValue
                return
            }
            upDateUi()
        } else if (v == jiaBt) {
            normalValue++
            if (normalValue > maxValue) {
                normalValue = maxValue
                return
            }
            upDateUi()
        }
    }

    private fun upDateUi() {
        // The range and a step of 1 are passed on every refresh, so the ruler always works within
        // the current type's bounds.
        valueRuler?.setValue(normalValue, minValue, maxValue, 1f)
        value?.text = normalValue.toInt().toString()
    }

    /**
     * The ruler's float is stored without clamping here, and the text shows it truncated.
     */
    override fun onValueChange(value: Float) {
        normalValue = value
        upDateUi()
    }

    companion object {
        fun showDilog(context: Activity, view: View?, type: Int) {
            val setTrainMsgDilog = SetTrainMsgDilog(context, view, type)
            setTrainMsgDilog.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }
    }
}
