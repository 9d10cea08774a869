/*
 * Bottom dialog for filling in drinking amounts on a list of water cup records, with one text
 * field that sets the same amount on all of them. The caller's list is kept by reference, so
 * typing overwrites waterValue on the caller's own objects and then rebinds the adapter.
 * Confirming checks that every record has a positive amount, posts the list wrapped in a
 * CLAIM_DATAS event on the "WATER_CUP_TYPE_ADD_UPDATE_ACTION" LiveDataBus channel, and dismisses.
 */
package com.solbevio.btcontrol.watermanger.view

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.watermanger.adapter.WaterClaimHistoryListAdapter
import com.solbevio.btlib.watercup.WaterCupStraight
import com.solbevio.code.code.msgline.EventMsgBean
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.LogUtil

class ClaimHistoryWaterDilog(
    context: Activity,
    rootView: View?,
    waterCupStraights: List<WaterCupStraight>
) : BaseButoomDilog(context, R.layout.dilog_claim_history_water_layout), TextWatcher {
    private var List: RecyclerView? = null
    private var allEditer: EditText? = null
    private var listAdapter: WaterClaimHistoryListAdapter? = null
    private var view: View? = null//编辑布局
    private var rootView: View? = null//原布局
    private var datas: List<WaterCupStraight>? = null

    init {
        this.rootView = rootView
        datas = waterCupStraights
        // view is only filled by getChildView; while it is null the safe calls leave List and
        // allEditer null, so the list and text field stay unbound.
        initViews(view)
    }

    private fun initViews(view: View?) {
        List = view?.findViewById(R.id.list)
        allEditer = view?.findViewById(R.id.all_recode_ev)
        title?.text="记录智能水杯的喝水量哦"
        allEditer?.addTextChangedListener(this)
        listAdapter = WaterClaimHistoryListAdapter(context)
        listAdapter!!.setData(datas)
        List?.setLayoutManager(LinearLayoutManager(context))
        List?.setAdapter(listAdapter)
    }

    override fun getChildView(childView: View) {
        view = childView
    }

    override fun sure() {
        if (datas != null) {
            for (straight in datas!!) {
                // One record at zero or below, such as the 0f left by empty text, shows a toast
                // and keeps the dialog open; a null list skips the check and posts a null payload.
                if (straight.waterValue <= 0) {
                    showToast("请填入喝水量")
                    return
                }
            }
        }
        val bean = EventMsgBean(EventMsgBean.EVENT_TYPE.CLAIM_DATAS, datas)
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(bean)
        dismiss()
    }

    override fun onOtherClick(v: View?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        LogUtil.i("OKOK", "value_main:$s")
        var f = 0f
        // Empty and unparseable input both yield 0f: "" or "abc" give 0f and "250" gives 250f, and
        // sure() then rejects the zero.
        if (!TextUtils.isEmpty(s)) {
            f = if (s != null) s.toString().toFloatOrNull() ?: 0f else 0f
        }
        datas?.let {
            for (straight in it) {
                straight.waterValue=f
            }
        }
        listAdapter?.setData(datas)
    }

    override fun afterTextChanged(s: Editable?) {
        LogUtil.i("OKOK", "after_main:$s")
    }

    companion object {
        fun showDilog(
            context: Activity,
            view: View?,
            waterCupStraights: List<WaterCupStraight>
        ) {
            // Each call builds a new dialog; the anchor view is also passed as the constructor's
            // rootView.
            ClaimHistoryWaterDilog(
                context,
                view,
                waterCupStraights
            ).showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }
    }
}
