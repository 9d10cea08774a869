/*
 * Shows a bottom sheet for adding a new custom water cup, or for editing or deleting an existing
 * one, and keeps the cup lists as JSON in Account. At construction, initViews loads the two saved
 * lists (main and other), merges them into one list for name checks, records the highest id in
 * each, and highlights the preset icon that matches the given cup. The ruler, the plus and minus
 * buttons and icon taps write normalValue and cupIconType, then upDateUi redraws the ruler and
 * label. sure saves an add or an edit, and the delete branch of onOtherClick removes the cup; both
 * then store both lists, dismiss the sheet and post WATER_CUP_TYPE_ADD_UPDATE_ACTION. A cup id of
 * 0 selects add mode throughout.
 */
package com.solbevio.btcontrol.watermanger.view

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.sportandfoot.update.view.RulerView
import com.solbevio.btcontrol.watermanger.KtJsonUtil
import com.solbevio.btcontrol.watermanger.WaterDataUtil
import com.solbevio.btcontrol.watermanger.adapter.WaterCupTypeUpdateAdapter
import com.solbevio.btcontrol.watermanger.bean.WaterCupTypeBean
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.KeyboardUtil
import com.solbevio.code.code.util.ViewUtil

/**
 * An id of 0 in waterCupTypeBean puts the dialog in add mode; any other id means the bean is an
 * existing cup to edit or delete.
 */
class WaterCupTypeDilog(context: Activity, waterCupTypeBean: WaterCupTypeBean) :
    BaseButoomDilogV2(context, R.layout.dilog_add_update_cup_type_layout),
    WaterCupTypeUpdateAdapter.WaterCupTypeUpdateOnItemClickListener,
    RulerView.OnValueChangeListener, KeyboardUtil.OnSoftKeyboardChangeListener {

    private var normalValue = 60f //默认值
    private val maxValue = 2500f //最大值
    private var cupName: String = ""
    private var nameInput: EditText? = null
    /**
     * initViews replaces this with the first preset's icon type, or with the edited cup's type;
     * sure falls back to "NORMAL" when it is null.
     */
    private var cupIconType: String? = "NORMAL"
    private var waterCupTypeUpdateAdapter: WaterCupTypeUpdateAdapter? = null
    private var waterCupTypeBean: WaterCupTypeBean? = waterCupTypeBean
    private var dataList: List<WaterCupTypeBean>? = null
    private var valueRuler: RulerView? = null
    private var value: TextView? = null
    private var jianBt: ImageView? = null
    private var jiaBt: ImageView? = null
    private var delete: TextView? = null
    private var view: View? = null
    /**
     * otherCupList and mainCupList are written back to Account in sure and on delete; nomarlList
     * holds both of them and is used only for the duplicate-name check.
     */
    private var otherCupList: MutableList<WaterCupTypeBean>? = null
    private var mainCupList: MutableList<WaterCupTypeBean>? = null
    private var nomarlList: MutableList<WaterCupTypeBean>? = null
    /**
     * These hold the highest id seen in each saved list; sure builds a new cup id from the larger
     * of the two.
     */
    private var otherMaxId = 0
    private var mainMaxId = 0
    private var rootViewDilog: LinearLayout? = null


    init {
        // initViews finds every widget through the view field, which getChildView stores.
        initViews(view)
    }

    private fun initViews(view: View?) {
        val cupListView = view?.findViewById<RecyclerView>(R.id.cup_type_lsit)
        jianBt = view?.findViewById(R.id.jian_iv)
        jiaBt = view?.findViewById(R.id.jia_iv)
        value = view?.findViewById(R.id.value_tv)
        valueRuler = view?.findViewById(R.id.value_ruler)
        nameInput = view?.findViewById(R.id.name_input_et)
        delete = view?.findViewById(R.id.delet_tv)
        rootViewDilog = view?.findViewById(R.id.rootViewDilog)

        jianBt?.setOnClickListener(this)
        jiaBt?.setOnClickListener(this)
        delete?.setOnClickListener(this)
        // This is the index of the preset whose icon matches the given cup; it stays 0 when
        // nothing matches, and the horizontal list scrolls to it.
        var cupTypeNumber: Int = 0
        val json = Account.getInstance(context).waterCupTypeSelect
        otherCupList = KtJsonUtil.formJsonToList(json, WaterCupTypeBean::class.java)
        val json2 = Account.getInstance(context).waterCupTypeMainSelect
        mainCupList = KtJsonUtil.formJsonToList(json2, WaterCupTypeBean::class.java)
        nomarlList = ArrayList()
        mainCupList?.forEach {
            if (it.id > mainMaxId) {
                mainMaxId = it.id
            }
            nomarlList?.add(it)
        }
        otherCupList?.forEach {
            if (it.id > otherMaxId) {
                otherMaxId = it.id
            }
            nomarlList?.add(it)
        }

        dataList = WaterDataUtil.getDefCupTypeDatas(
            context,
            WaterDataUtil.CupTypeActipon.ADD
        )

        // Add mode starts with the first preset's icon; edit mode replaces it below.
        cupIconType = dataList!![0].waterCupIconType

        // return@forEachIndexed only moves on to the next item, so every preset gets its flag set,
        // and if several match, the last index is kept.
        dataList?.forEachIndexed { index, it ->
            if (it.waterCupIconType == waterCupTypeBean?.waterCupIconType) {
                it.managerType = true
                cupTypeNumber = index
                return@forEachIndexed
            } else {
                it.managerType = false
            }
        }
        // This covers both no match and a match at index 0, so some preset is always highlighted.
        if (cupTypeNumber == 0) {
            dataList?.get(0)?.managerType = true
        }
        // In add mode the delete button is hidden and 20dp is added below the name field; the cast
        // needs the name field's parent to be a LinearLayout.
        if (waterCupTypeBean != null && waterCupTypeBean!!.id == 0) {
            delete?.visibility = View.GONE
            title?.text = "自定义水杯"
            val params = nameInput?.layoutParams as LinearLayout.LayoutParams
            params.bottomMargin = ViewUtil.dip2px(20f)
            nameInput?.layoutParams = params
        } else {
            // Edit mode loads the icon, amount and name from the cup being edited.
            cupIconType = this.waterCupTypeBean!!.waterCupIconType
            normalValue = this.waterCupTypeBean!!.value
            cupName = this.waterCupTypeBean!!.name.toString()
            nameInput?.setText(cupName)
            delete?.visibility = View.VISIBLE
            title?.text = "修改我的水杯"
        }

        waterCupTypeUpdateAdapter = WaterCupTypeUpdateAdapter(this)
        waterCupTypeUpdateAdapter?.setData(dataList)
        if (cupListView != null) {
            val linear = LinearLayoutManager(context)
            linear.orientation = LinearLayoutManager.HORIZONTAL
            linear.scrollToPosition(cupTypeNumber)
            cupListView.layoutManager = linear
        }
        cupListView?.adapter = waterCupTypeUpdateAdapter

        valueRuler?.setOnValueChangeListener(this)
        upDateUi()

        KeyboardUtil.observeSoftKeyboard(getActivity(), this)
    }

    private fun upDateUi() {
        // The ruler spans 0 to maxValue in steps of 1, and the label shows the truncated value,
        // e.g. 60.7 shows "60".
        valueRuler?.setValue(normalValue, 0f, maxValue, 1f)
        value?.text = normalValue.toInt().toString()
        cupName = nameInput?.text.toString()
        nameInput?.setText(cupName)
    }

    override fun getChildView(childView: View) {
        view = childView
    }

    override fun sure() {
        cupName = nameInput?.text.toString()
        if (TextUtils.isEmpty(cupName)) {
            showToast("水杯名不能为空")
            return
        }
        //判断名字是否存在，如果存在提示不能重复
        var isRepect = 0
        // Every saved cup with the same name is counted, but the count only blocks saving in add
        // mode, so an edited cup may keep its own name.
        nomarlList?.forEach {
            if (it.name == cupName) {
                isRepect += 1
            }
        }
        if (isRepect > 0) {
            if (waterCupTypeBean != null && waterCupTypeBean!!.id == 0) {
                showToast("水杯名已存在")
                return
            }
        }
        if (cupIconType == null) {
            cupIconType = "NORMAL"
        }

        if (waterCupTypeBean != null && waterCupTypeBean!!.id == 0) {
            // For example, a highest id of 3 in main and 12 in other gives 13; with no saved ids
            // both are 0, so the new id is 11.
            val maxId = if (mainMaxId > otherMaxId) mainMaxId else otherMaxId
            val max = if (maxId == 0) 10 else maxId
            waterCupTypeBean = WaterCupTypeBean(
                max + 1, 0, cupName, normalValue,
                waterCupIconType = cupIconType
            )
            // New cups are appended at the end of the other list.
            otherCupList?.add(otherCupList!!.size, waterCupTypeBean!!)
        } else {
            // Only the first matching cup is updated; the main list is searched first
            run update@{
                // Cups are matched by id and changed in place, so the JSON stored below carries
                // the new values.
                mainCupList?.forEach {
                    if (waterCupTypeBean != null && it.id == waterCupTypeBean!!.id) {
                        it.value = normalValue
                        it.waterCupIconType = cupIconType
                        it.name = cupName
                        return@update
                    }
                }
                otherCupList?.forEach {
                    if (waterCupTypeBean != null && it.id == waterCupTypeBean!!.id) {
                        it.value = normalValue
                        it.waterCupIconType = cupIconType
                        it.name = cupName
                        return@update
                    }
                }
            }
        }

        Account.getInstance(context).waterCupTypeMainSelect =
            JsonMapper.toJson(mainCupList)
        //更新时
        run remove@{
            otherCupList?.forEach {
                if (it.id == 0) {
                    otherCupList?.remove(it)
                    return@remove
                }
            }
        }
        Account.getInstance(context).waterCupTypeSelect =
            JsonMapper.toJson(otherCupList)
        dismiss()
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(null)
    }

    override fun onOtherClick(v: View?) {
        if (v == jianBt) {
            // The minus and plus buttons step the amount by 1 and redraw.
            normalValue -= 1f
            upDateUi()
        } else if (v == jiaBt) {
            normalValue += 1f
            upDateUi()
        } else {
            // Delete removes the first entry equal (by equals) to the edited bean from the other
            // list, then from the main list, and stores both lists.
            run removeOther@{
                otherCupList?.forEach {
                    if (it == waterCupTypeBean) {
                        otherCupList?.remove(it)
                        return@removeOther
                    }
                }
            }
            run removeMain@{
                mainCupList?.forEach {
                    if (waterCupTypeBean == it) {
                        mainCupList?.remove(it)
                        return@removeMain
                    }
                }
            }
            Account.getInstance(context).waterCupTypeMainSelect =
                JsonMapper.toJson(mainCupList)
            Account.getInstance(context).waterCupTypeSelect =
                JsonMapper.toJson(otherCupList)
            dismiss()
            LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(null)

        }

    }

    override fun onClick(waterCupTypeBean: WaterCupTypeBean) {
        // In add mode the preset's default amount replaces the current one; when editing, the
        // user's amount is kept.
        cupIconType = waterCupTypeBean.waterCupIconType
        if (this.waterCupTypeBean != null && this.waterCupTypeBean!!.id == 0)
            normalValue = waterCupTypeBean.value
        // === compares identity, so only the tapped instance is flagged before the adapter
        // receives the list again.
        dataList?.forEach { it.managerType = waterCupTypeBean === it }
        waterCupTypeUpdateAdapter?.setData(dataList)
        upDateUi()
    }


    override fun onValueChange(value: Float) {
        normalValue = value
        upDateUi()
    }

    override fun onSoftKeyBoardChange(softKeyboardHeight: Int, visible: Boolean) {
        // A negative top margin lifts the root layout by the keyboard height, e.g. 800 px gives
        // -800; when the keyboard hides, the margin goes back to 0.
        var params: ViewGroup.MarginLayoutParams =
            rootViewDilog?.layoutParams as ViewGroup.MarginLayoutParams
        if (visible) {
            params.topMargin = -softKeyboardHeight
        } else {
            params.topMargin = 0
        }
        rootViewDilog?.layoutParams = params
    }

    companion object {

        /**
         * 弹窗
         */
        fun showDilog(
            context: Activity,
            view: View?,
            waterCupTypeBean: WaterCupTypeBean
        ) {
            // The sheet is shown at the bottom of the window that holds view, with no offset.
            WaterCupTypeDilog(context, waterCupTypeBean).showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }
    }
}
