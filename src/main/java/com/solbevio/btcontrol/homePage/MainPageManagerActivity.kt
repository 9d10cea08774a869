/*
 * Manages the home-page cards in three lists: fixed cards in a vertical list, shown cards in a
 * two-column grid that can be reordered by dragging, and hidden cards in a two-column grid. All
 * three adapters are filled once in onCreate from MainPagerCardManager. Tapping a card moves it
 * between the shown and hidden adapters. After every drag step and every tap, the shown and hidden
 * lists are passed together to MainPagerCardManager.toSaveCardData.
 */
package com.solbevio.btcontrol.homePage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.ActivityMainPagerManagerLayoutBinding
import com.solbevio.btcontrol.homePage.adapter.MainPagerManagerAdapter
import com.solbevio.btcontrol.homePage.bean.CardType
import com.solbevio.btcontrol.homePage.bean.MainPagerCardBean
import com.solbevio.btcontrol.homePage.manager.MainPagerCardManager
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.view.activity.CommonWhiteActivity

/**
 *
 * @desc 首页 卡片管理
 */
class MainPageManagerActivity: CommonWhiteActivity(), MainPagerManagerAdapter.OnItemCardListener{
    companion object{
        /**
         * With a null context nothing is started.
         */
        fun toMainPageManagerActivity(context: Context?) {
            context?.let {
                it.startActivity(Intent(it,MainPageManagerActivity::class.java))
            }
        }
    }
    lateinit var bind:ActivityMainPagerManagerLayoutBinding

    private lateinit var fixAdapter: MainPagerManagerAdapter
    private lateinit var showAdapter: MainPagerManagerAdapter
    private lateinit var hidAdapter: MainPagerManagerAdapter
    private lateinit var hidDatas: List<MainPagerCardBean>

    var curCardType: CardType? = null
    var isFrist: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated without being attached; setContentSubView places it in the page
        // under the given title.
        bind= ActivityMainPagerManagerLayoutBinding.inflate(layoutInflater, contentLayout, false)
        setContentSubView(bind.root, getString(R.string.main_pager_title))

        titleLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.my_class_bk_color))

        //固定卡片刷新
        fixAdapter= MainPagerManagerAdapter(this,this)
        bind.fixList.layoutManager=LinearLayoutManager(this)
        bind.fixList.adapter=fixAdapter

        //显示卡片
        showAdapter= MainPagerManagerAdapter(this,this)
        // Shown cards use two columns, which is why the drag helper below allows sideways moves as
        // well.
        bind.showList.layoutManager=GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        bind.showList.adapter=showAdapter
        //隐藏卡片
        hidAdapter= MainPagerManagerAdapter(this,this)
        bind.hidList.layoutManager=GridLayoutManager(this, 2)
        bind.hidList.adapter=hidAdapter


        val fixBean=MainPagerCardManager.getMainPagerCardFixData()
        fixAdapter.update(fixBean)
        val showBean=MainPagerCardManager.getMainPagerShowCardData(false)
        showAdapter.update(showBean)

        // onChange runs once for each drag step, so the order is saved again after every swap, not
        // only when the drag ends.
        val helper=ItemTouchHelper(ItemTouchHelperCallback(ItemTouchHelperCallback.DragType.UP_DOWN_LEFT_RIGHT,object : ItemTouchHelperCallback.OnItemChangeListener{
            override fun onChange(list: MutableList<MainPagerCardBean>) {
                //更新 数据库
                LogUtil.i(IConfig.TAG,"滑动后的list:${list}")
                // The reordered shown list is saved together with the hidden adapter's current
                // beans, so both lists are written on each save.
                MainPagerCardManager.toSaveCardData(list,hidAdapter.getCardItemBeans())
            }
        }))
        // Only the shown list gets the helper, so fixed and hidden cards cannot be dragged.
        helper.attachToRecyclerView(bind.showList)
        hidDatas=MainPagerCardManager.getMainPagerHidCardData()
        // The hidden list is loaded last. The drag listener reads hidAdapter only on a later user
        // drag, and by then this list is filled.
        hidAdapter.update(hidDatas)

        bind.rootFl.setOnClickListener {
            // INVISIBLE hides the guide but keeps its space in the layout.
            bind.showTipsLl.waterShortCutGuide.visibility=View.INVISIBLE
        }
    }

    override fun onItemClick(mainPagerCardBean: MainPagerCardBean, position: Int, isAdd: Boolean) {
        // isAdd true moves the card from hidden to shown; false moves it back.
        if (isAdd){
            showAdapter.add(mainPagerCardBean)
            hidAdapter.reduce(mainPagerCardBean)
        }else{
            showAdapter.reduce(mainPagerCardBean)
            hidAdapter.add(mainPagerCardBean)
        }
        // Both lists are saved after every tap.
        MainPagerCardManager.toSaveCardData(showAdapter.getCardItemBeans(),hidAdapter.getCardItemBeans())

    }
}
