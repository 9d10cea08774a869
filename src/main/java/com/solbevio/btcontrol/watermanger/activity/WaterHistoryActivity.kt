/*
 * Shows a paged, deletable history of either drinking-water records or jump-rope records,
 * depending on whether a TrendTypeBean extra was passed in. Pages are requested through the
 * matching view model's lodeData, and results arrive as events on the
 * "WATER_CUP_TYPE_ADD_UPDATE_ACTION" LiveDataBus channel. Each page is appended to datas, rebuilt
 * with WaterDataUtil.setWaterHistory and handed to the adapter. Deletion runs from the adapter's
 * selection callback (onDelete) through a confirm dialog to toDelete. A WATER_DELETE_MSG event
 * then removes the selected beans locally and leaves delete mode. onCreate must pick the view
 * model before initViews, because initViews issues the first load.
 */
package com.solbevio.btcontrol.watermanger.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.ActivityWaterHistoryLayoutBinding
import com.solbevio.btcontrol.devicetype.TrendTypeBean
import com.solbevio.btcontrol.jumprope_manager.JumpRopeViewModle
import com.solbevio.btcontrol.watermanger.WaterCupViewModle
import com.solbevio.btcontrol.watermanger.WaterDataUtil
import com.solbevio.btcontrol.watermanger.adapter.WaterHistoryAdapter
import com.solbevio.btcontrol.watermanger.adapter.WaterHistoryDecoration
import com.solbevio.code.code.msgline.EventMsgBean
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.MobClicKUtils
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.model.sport.WaterValueBean
import com.solbevio.code.view.activity.SimpleActivity
import com.solbevio.code.view.complexlistview.LRecyclerView
import com.solbevio.code.view.dialog.CommonDilog

class WaterHistoryActivity : SimpleActivity(), View.OnClickListener,
    WaterHistoryAdapter.OnDeleteListner {
    private lateinit var mBinding: ActivityWaterHistoryLayoutBinding
    private var waterHistoryAdapter: WaterHistoryAdapter? = null
    /**
     * Every record shown so far, oldest last; its last element's ts is the cursor for the next
     * page.
     */
    private var datas: MutableList<WaterValueBean>? = null
    /**
     * The list most recently reported by the adapter through onDelete; toDelete builds its ids
     * from it, and the delete event removes its beans.
     */
    private var deleteDatas: MutableList<WaterValueBean>? = null
    /**
     * Cursor for loading: the current time at start, then the ts of the oldest loaded record.
     */
    private var lastTs: String? = null
    private var waterCupViewModle: WaterCupViewModle? = null
    private var jumpRopeViewModle: JumpRopeViewModle? = null
    private var trendTypeBean: TrendTypeBean? = null

    companion object {
        /**
         * Passing null opens the water history; a non-null bean switches the screen to jump-rope
         * data and its delete message.
         */
        fun toWaterHistoryActivity(context: Context, trendTypeBean: TrendTypeBean?) {
            var intent= Intent(context, WaterHistoryActivity::class.java)
            intent.putExtra("TREND_TYPE_MSG",trendTypeBean)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityWaterHistoryLayoutBinding.inflate(layoutInflater, null, false)
        setContentView(mBinding.root)
        ScreenUtils.setScreenFullStyle(this, Color.WHITE)
        // Pushes the title bar below the status bar, since the full-screen style lets content draw
        // under it.
        mBinding.titleLayout.titleLayout.setPadding(
            0,
            ScreenUtils.getStatusBarHeight(this),
            0,
            0
        )

        // Exactly one of the two view models is created, and the other stays null, so every later
        // call checks which mode is active.
        trendTypeBean = intent.getParcelableExtra("TREND_TYPE_MSG")
        if (trendTypeBean != null) {
            jumpRopeViewModle = ViewModelProviders.of(this).get(JumpRopeViewModle::class.java)
            MobClicKUtils.calEvent(this@WaterHistoryActivity, "ROPE_HISTORY")
        } else {
            waterCupViewModle = ViewModelProviders.of(this).get(WaterCupViewModle::class.java)
        }

        initViews()
    }

    private fun initViews() {
        mBinding.titleLayout.backIcon.setOnClickListener(this)
        mBinding.titleLayout.deleteIcon.setOnClickListener(this)
        mBinding.titleLayout.deleteTxt.setOnClickListener(this)
        mBinding.deleteLayout.deleteTv.setOnClickListener(this)

        waterHistoryAdapter = WaterHistoryAdapter(
            this, mBinding.histoyDataList, this,
            false, trendTypeBean
        )
        mBinding.histoyDataList.setLayoutManager(LinearLayoutManager(this))
        mBinding.histoyDataList.addItemDecoration(WaterHistoryDecoration(this))
        mBinding.histoyDataList.setAdapter(waterHistoryAdapter)

        // Load the next page, starting from the oldest record loaded so far
        mBinding.histoyDataList.addOnLReclerLoad {
            mBinding.histoyDataList.setLoadState(LRecyclerView.STATE_LOADING)
            // With nothing loaded there is no cursor to page from, so loading stops.
            if (datas!!.size > 0) {
                lastTs = datas!![datas!!.size - 1].ts
                if (trendTypeBean == null) {
                    if (waterCupViewModle != null) {
                        // Water history pages by numeric timestamp, so the date string is
                        // converted first.
                        waterCupViewModle!!.lodeData(
                            this@WaterHistoryActivity,
                            TimeUtil.getTimestamp(lastTs).toString()
                        )
                    }
                } else {
                    if (jumpRopeViewModle != null) {
                        // Jump-rope history takes the ts string unchanged.
                        jumpRopeViewModle!!.lodeData(
                            this@WaterHistoryActivity,
                            lastTs
                        )
                    }
                }
            } else {
                mBinding.histoyDataList.setLoadState(LRecyclerView.STATE_NO_MORE)
            }
        }

        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION")
            .observe(this) { event: Any? ->
                if (event == null) {
                    return@observe
                }
                // Any non-null event on this channel is cast to EventMsgBean.
                val msgBean = event as EventMsgBean?
                when (msgBean!!.eventType) {
                    EventMsgBean.EVENT_TYPE.WATER_HISTORY_LIST_DATA -> {
                        val bean = msgBean.clazz as MutableList<WaterValueBean>
                        if (bean != null && bean.size > 0) {
                            LogUtil.i("TAG", "bean != null && bean.size > 0")
                            // A page of fewer than 20 records is treated as the last. For example,
                            // 12 results remove the load-more listener, so scrolling no longer
                            // requests more, while exactly 20 keeps loading enabled.
                            if (bean.size < 20) {
                                mBinding.histoyDataList.addOnLReclerLoad(null)
                                mBinding.histoyDataList.setLoadState(LRecyclerView.STATE_NO_MORE)
                            } else {
                                mBinding.histoyDataList.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE)
                            }
                            // Holds the records before regrouping; the full list is rebuilt each
                            // time rather than only the new page.
                            if (datas != null) {
                                datas!!.addAll(bean)
                            }
                            LogUtil.i("OKOK", "datas1:" + datas)
                            // Index -1 is passed on every call; the result replaces datas, so
                            // later pages append to the rebuilt list.
                            datas = WaterDataUtil.setWaterHistory(datas, -1, trendTypeBean)
                            LogUtil.i("OKOK", "datas2:" + datas)
                            if (waterHistoryAdapter != null) {
                                waterHistoryAdapter!!.setData(datas)
                            }
                        } else {
                            mBinding.histoyDataList.setLoadState(LRecyclerView.STATE_NO_MORE)
                        }
                    }

                    // Only the beans that are the same instances as those in deleteDatas are
                    // removed, because the check uses === rather than equality.
                    EventMsgBean.EVENT_TYPE.WATER_DELETE_MSG -> {
                        if (deleteDatas != null) {
                            for (deleteBean in deleteDatas!!) {
                                if (datas != null) {
                                    for (bean in datas!!) {
                                        if (deleteBean === bean) {
                                            // The break ends the inner loop right after removal,
                                            // so iteration never continues over the changed list.
                                            datas!!.remove(bean)
                                            break
                                        }
                                    }
                                }
                            }
                        }

                        datas = WaterDataUtil.setWaterHistory(datas, -1, trendTypeBean)
                        val bean2 = datas
                        if (waterHistoryAdapter != null) {
                            waterHistoryAdapter!!.setData(bean2)
                        }
                        // Leaves delete mode and resets the selection counter once the list is
                        // refreshed.
                        toUpdateDeleteFinishUI()
                    }

                    else -> {}
                }
            }

        // The first page is requested from the current time, so the newest records load first.
        datas = ArrayList()
        lastTs = TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss")
        if (trendTypeBean != null) {
            if (jumpRopeViewModle != null) {
                jumpRopeViewModle!!.lodeData(
                    this@WaterHistoryActivity,
                    lastTs
                )
            }
        } else {
            if (waterCupViewModle != null) {
                waterCupViewModle!!.lodeData(
                    this@WaterHistoryActivity, TimeUtil.getTimestamp(
                        lastTs
                    ).toString()
                )
            }
        }

    }


    override fun onClick(v: View?) {
        if (v === mBinding.titleLayout.backIcon) {
            finish()
        } else if (v === mBinding.titleLayout.deleteIcon) { //删除
            // Entering delete mode swaps the delete icon for the finish text and shows the bottom
            // bar holding the counter and the delete button.
            waterHistoryAdapter?.setDelete(true)
            mBinding.deleteLayout.deleteLl.visibility = View.VISIBLE
            mBinding.titleLayout.deleteIcon.visibility = View.GONE
            mBinding.titleLayout.deleteTxt.visibility = View.VISIBLE
        } else if (v === mBinding.deleteLayout.deleteTv) { //删除
            // The confirm text comes from the bean in jump-rope mode, otherwise from a string
            // resource; toDelete runs only if the user confirms.
            val dilog = CommonDilog(
                this,
                if (trendTypeBean == null) getString(R.string.water_str24) else trendTypeBean!!.deleteMsg,
                null,
                getString(R.string.delete),
                null,
                ContextCompat.getColor(v!!.context, R.color.standard4),
                object : CommonDilog.OnClickListner {
                    override fun onSure() {
                        toDelete()
                    }

                    override fun onCanle() {}
                })
            dilog.showDialog()
        } else if (v === mBinding.titleLayout.deleteTxt) { //完成
            toUpdateDeleteFinishUI()
        }
    }

    /**
     * Used both by the finish button and after a successful delete event, so the list and bars
     * always return to normal mode together.
     */
    private fun toUpdateDeleteFinishUI() {
        waterHistoryAdapter?.setDelete(false)
        mBinding.deleteLayout.deleteLl.visibility = View.GONE
        mBinding.titleLayout.deleteIcon.visibility = View.VISIBLE
        mBinding.titleLayout.deleteTxt.visibility = View.GONE
        // After clearing, the counter shows zero selected.
        deleteDatas?.clear()
        mBinding.deleteLayout.sumTv.text = "已选择" + (deleteDatas?.size ?: 0) + "项"
    }


    /**
     * Called by the adapter with the current selection. When isDelete is true, deletion runs at
     * once with no confirm dialog; otherwise only the counter text is updated.
     */
    override fun onDelete(deleteWaterValueBeans: MutableList<WaterValueBean>?, isDelete: Boolean) {
        this.deleteDatas = deleteWaterValueBeans
        if (isDelete) {
            toDelete()
        } else {
            mBinding.deleteLayout.sumTv.text = "已选择" + deleteDatas?.size + "项"
        }
    }


    private fun toDelete() {
        try {
            // Collects the ids of the selected beans; it stays empty when nothing is selected, so
            // no request is sent.
            val mutableListOf = mutableListOf<Long>()
            deleteDatas?.let {
                for (bean in it) {
                    mutableListOf.add(bean.id)
                }
            }
            if (trendTypeBean == null) {//喝水数据
                // Water records choose the call by count: three selected ids go to
                // deleteBatchData, one id goes to deleteData, and none sends nothing.
                if (mutableListOf.size > 1) {
                    if (waterCupViewModle != null) {
                        waterCupViewModle!!.deleteBatchData(this@WaterHistoryActivity, mutableListOf)
                    }
                } else {
                    if (mutableListOf.size > 0) {
                        if (waterCupViewModle != null) {
                            waterCupViewModle!!.deleteData(
                                this@WaterHistoryActivity, mutableListOf.get(0)
                            )
                        }
                    }
                }
            } else {  //跳绳数据
                if (mutableListOf.size > 0) {
                    if (jumpRopeViewModle != null) {
                        // Jump-rope deletion passes the selected beans themselves, not the
                        // collected ids; the ids serve only to check that something is selected.
                        jumpRopeViewModle!!.deleteData(this@WaterHistoryActivity, deleteDatas)
                    }
                }
            }
        } catch (e: Exception) {
           e.printStackTrace()
        }

    }

}
