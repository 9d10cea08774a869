/*
 * Lets the user choose up to four cup types for a main grid from a pool of other cup types, and
 * saves both choices through Account as JSON. onCreate builds four position slots and calls
 * initData, which loads both lists, seeds the pool with defaults when it is empty and binds one
 * four-column adapter to each list. Taps come back through onClick, which moves a cup between the
 * two lists or opens the edit dialog. The right-hand text button switches edit mode on and off,
 * and only switching it off gives positions to the main cups and saves both lists. A null event on
 * the bus reloads everything from storage.
 */
package com.solbevio.btcontrol.watermanger.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.WaterCupTypeSetLayoutBinding
import com.solbevio.btcontrol.watermanger.KtJsonUtil
import com.solbevio.btcontrol.watermanger.WaterDataUtil
import com.solbevio.btcontrol.watermanger.adapter.WaterCupTypeAdapter
import com.solbevio.btcontrol.watermanger.bean.WaterCupTypeBean
import com.solbevio.btcontrol.watermanger.bean.WaterCupTypeIndexBean
import com.solbevio.btcontrol.watermanger.view.WaterCupTypeDilog
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.view.activity.CommonWhiteActivity

class WaterCupTypeActivity : CommonWhiteActivity(), WaterCupTypeAdapter.OnItemClickListener {
    /**
     * Position slots 1 to 4; isHave marks a slot already taken by a cup in mainList, and it is
     * rebuilt each time edit mode ends.
     */
    private var comp: MutableList<WaterCupTypeIndexBean>? = null
    /**
     * The pool of cup types that can still be added, shown in willAddList.
     */
    private var dataList: MutableList<WaterCupTypeBean>? = null
    private lateinit var mBinding: WaterCupTypeSetLayoutBinding
    /**
     * The chosen cups, shown in addList; onClick keeps it at four or fewer.
     */
    private var mainList: MutableList<WaterCupTypeBean>? = null
    private var waterCupTypeAdapter1: WaterCupTypeAdapter? = null
    private var waterCupTypeAdapter2: WaterCupTypeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = WaterCupTypeSetLayoutBinding.inflate(
            layoutInflater, contentLayout, false
        )
        setContentSubView(
            mBinding.getRoot(),
            getString(R.string.water_cup_type_set_page_str5),
            R.string.menuSetting
        )
        rightText.setTextColor(ContextCompat.getColor(this, R.color.water_main_color))
        comp = ArrayList<WaterCupTypeIndexBean>()
        comp!!.add(WaterCupTypeIndexBean(1, false))
        comp!!.add(WaterCupTypeIndexBean(2, false))
        comp!!.add(WaterCupTypeIndexBean(3, false))
        comp!!.add(WaterCupTypeIndexBean(4, false))
        initData()
        // Only a null payload reloads; any non-null value sent on this event is ignored here.
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").observe(
            this,
            Observer<Any?> { o: Any? -> if (null == o) initData() })
    }

    private fun initData() {
        // This per-role flag is false until toEditerPage sets it, so the hand hint animates only
        // until the user first enters edit mode.
        val b =
            Account.getInstance(this@WaterCupTypeActivity).getWaterCupTypeHand(Account.getInstance(this@WaterCupTypeActivity).getRoleInfo())
        if (!b) {
            val animation =
                AnimationUtils.loadAnimation(this@WaterCupTypeActivity, R.anim.water_auto_translation_anim)
            mBinding.handIv.startAnimation(animation)
        } else {
            mBinding.handIv.setVisibility(View.GONE)
        }
        dataList = KtJsonUtil.formJsonToList(
            Account.getInstance(this@WaterCupTypeActivity).getWaterCupTypeSelect(),
            WaterCupTypeBean::class.java
        )
        // An empty stored pool is replaced by the default cup types and saved at once, so the next
        // load reads the defaults from storage.
        if (dataList!!.isEmpty()) {
            dataList = WaterDataUtil.getDefCupTypeDatas(this@WaterCupTypeActivity)
            Account.getInstance(this@WaterCupTypeActivity)
                .setWaterCupTypeSelect(JsonMapper.toJson(dataList))
        }
        mainList = KtJsonUtil.formJsonToList(
            Account.getInstance(this@WaterCupTypeActivity).getWaterCupTypeMainSelect(),
            WaterCupTypeBean::class.java
        )
        if (mainList!!.isEmpty()) {
            mBinding.noAddTips.setVisibility(View.VISIBLE)
            mBinding.addList.setVisibility(View.GONE)
        } else {
            mBinding.noAddTips.setVisibility(View.GONE)
            mBinding.addList.setVisibility(View.VISIBLE)
            // The adapter is created once, and later reloads only pass it new data; when mainList
            // is empty it stays null until onClick adds the first cup.
            if (waterCupTypeAdapter1 == null) {
                mBinding.addList.setLayoutManager(GridLayoutManager(this@WaterCupTypeActivity, 4))
                waterCupTypeAdapter1 = WaterCupTypeAdapter(this@WaterCupTypeActivity, true, this)
                mBinding.addList.setAdapter(waterCupTypeAdapter1)
            }
            if (waterCupTypeAdapter1 != null) {
                waterCupTypeAdapter1!!.setData(mainList)
            }
        }
        // The pool adapter is created even when the pool is empty, so it always exists once
        // initData has run.
        if (waterCupTypeAdapter2 == null) {
            mBinding.willAddList.setLayoutManager(GridLayoutManager(this@WaterCupTypeActivity, 4))
            waterCupTypeAdapter2 = WaterCupTypeAdapter(this@WaterCupTypeActivity, false, this)
            mBinding.willAddList.setAdapter(waterCupTypeAdapter2)
        }
        if (waterCupTypeAdapter2 != null) {
            waterCupTypeAdapter2!!.setData(dataList)
        }
    }

    /**
     * Enters edit mode and stops the hand hint for good by saving the flag for the current role.
     */
    fun toEditerPage() {
        toUpdateAdapter(true)
        rightText.setText(getString(R.string.finish))
        mBinding.handIv.clearAnimation()
        mBinding.handIv.setVisibility(View.GONE)
        Account.getInstance(this@WaterCupTypeActivity)
            .setWaterCupTypeHand(Account.getInstance(this@WaterCupTypeActivity).getRoleInfo(), true)
    }

    override fun onRightTextClick() {
        super.onRightTextClick()
        // The mode is read from the button label: the settings label means edit mode is off, so a
        // tap turns it on, and any other label means a tap ends editing.
        if (rightText.getText().toString() == getString(R.string.menuSetting)) {
            toEditerPage()
            return
        }
        toDeleteAutoItem()
        toUpdateAdapter(false)
        rightText.setText(getString(R.string.menuSetting))
        // Mark used slots and give each main cup without a slot the first free one
        for (slot in comp!!) {
            slot.isHave = false
        }
        // First pass: a main cup at positions [2, 0, 0] marks slot 2 as taken.
        for (i in mainList!!.indices) {
            for (index in comp!!.indices) {
                if (mainList!![i].postion == comp!![index].index) {
                    comp!![index].isHave = true
                }
            }
        }
        // Second pass: for that example the cup at index 1 gets slot 1 and the cup at index 2 gets
        // slot 3, giving [2, 1, 3]. Once a cup has a nonzero position, the inner loop skips it for
        // the remaining slots.
        for (i in mainList!!.indices) {
            for (index in comp!!.indices) {
                if ((mainList!![i].postion == 0) && !comp!![index].isHave) {
                    mainList!![i].postion = comp!![index].index
                    comp!![index].isHave = true
                }
            }
        }
        // Both lists are saved only here, so moves made in edit mode are kept only once editing
        // ends.
        Account.getInstance(this@WaterCupTypeActivity)
            .setWaterCupTypeMainSelect(JsonMapper.toJson(mainList))
        Account.getInstance(this@WaterCupTypeActivity).setWaterCupTypeSelect(JsonMapper.toJson(dataList))
    }

    /**
     * Removes only the first pool entry whose id is 0. The break stops iterating right after the
     * removal, so the loop never steps on through the list it has just changed.
     */
    private fun toDeleteAutoItem() {
        if (dataList != null) {
            for (mBean in dataList!!) {
                if (mBean.id == 0) {
                    dataList!!.remove(mBean)
                    break
                }
            }
        }
    }

    /**
     * Sets managerType on every cup in both lists and passes both lists back to the adapters so
     * they redraw in or out of edit mode.
     */
    private fun toUpdateAdapter(b: Boolean) {
        if (mainList != null) {
            for (bean in mainList!!) {
                bean.managerType = b
            }
        }
        if (dataList != null) {
            for (bean in dataList!!) {
                bean.managerType = b
            }
        }
        if (waterCupTypeAdapter1 != null) {
            waterCupTypeAdapter1!!.setData(mainList)
        }
        if (waterCupTypeAdapter2 != null) {
            waterCupTypeAdapter2!!.setData(dataList)
        }
    }

    /**
     * With isUpdate, ids 1 to 10 are refused with a toast, while id 0 or an id above 10 opens the
     * edit dialog. For example, id 5 is refused and id 12 opens the dialog.
     */
    override fun onClick(waterCupTypeBean: WaterCupTypeBean, isHaved: Boolean, isUpdate: Boolean) {
        if (isUpdate) {
            if (waterCupTypeBean.id != 0 && waterCupTypeBean.id <= 10) {
                showToast("默认杯型不支持修改")
                return
            }
            WaterCupTypeDilog.Companion.showDilog(
                this@WaterCupTypeActivity,
                mBinding.rootViewSll,
                waterCupTypeBean
            )
            return
        }
        if (isHaved) {
            if (mainList != null) {
                for (bean in mainList!!) {
                    // Matches by identity (===), so only the exact instance the adapter passed
                    // back is removed, not an equal copy.
                    if (bean === waterCupTypeBean) {
                        mainList!!.remove(bean)
                        break
                    }
                }
            }
            // Clearing the position frees its slot, so the second pass in onRightTextClick can
            // give that slot to another main cup.
            waterCupTypeBean.postion = 0
            if (dataList != null) {
                dataList!!.add(waterCupTypeBean)
            }
        } else {
            // Four is the cap because comp has four slots; at the cap the tap only shows a toast
            // and nothing moves.
            if (mainList != null && mainList!!.size == 4) {
                showToast(getString(R.string.water_cup_type_set_page_str2))
            } else {
                if (mainList == null) {
                    mainList = ArrayList<WaterCupTypeBean>()
                }
                mainList!!.add(waterCupTypeBean)
                if (dataList != null) {
                    for (bean in dataList!!) {
                        if (bean === waterCupTypeBean) {
                            dataList!!.remove(bean)
                            break
                        }
                    }
                }
            }
        }
        // The id 0 pool entry is dropped after every move, whichever branch ran.
        toDeleteAutoItem()
        if (waterCupTypeAdapter1 != null) {
            waterCupTypeAdapter1!!.setData(mainList)
        }
        if (waterCupTypeAdapter2 != null) {
            waterCupTypeAdapter2!!.setData(dataList)
        }
        // The empty tip and the grid are switched again here because the main list may have just
        // become empty or non-empty. The adapter is created at this point when initData found no
        // main cups.
        if (mainList!!.size > 0) {
            mBinding.noAddTips.setVisibility(View.GONE)
            mBinding.addList.setVisibility(View.VISIBLE)
            if (waterCupTypeAdapter1 == null) {
                mBinding.addList.setLayoutManager(GridLayoutManager(this, 4))
                waterCupTypeAdapter1 = WaterCupTypeAdapter(this, true, this)
                mBinding.addList.setAdapter(waterCupTypeAdapter1)
            }
            if (waterCupTypeAdapter1 != null) {
                waterCupTypeAdapter1!!.setData(mainList)
            }
        } else {
            mBinding.noAddTips.setVisibility(View.VISIBLE)
            mBinding.addList.setVisibility(View.GONE)
        }
    }

    companion object {
        /**
         * Starts this screen from any Context with a plain explicit Intent that carries no extras.
         */
        fun toWaterCupTypeActivity(context: Context) {
            context.startActivity(Intent(context, WaterCupTypeActivity::class.java))
        }
    }
}
