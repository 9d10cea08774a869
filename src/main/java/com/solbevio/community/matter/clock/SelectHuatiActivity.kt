/*
 * Lets the user choose topics, with earlier choices marked, and reports the final choice through a
 * statically held OnSelectCallBack. toSelectHuatiActivity stores the callback and sends the
 * earlier topics as JSON. onCreate parses that JSON into the adapter's selectedList, then requests
 * the active topic list; when it arrives, entries whose id matches an earlier choice are flagged
 * before being shown. The current selection is saved as JSON under the same key during state
 * saving, so a recreated screen restores it. onDestroy delivers the selection only when the
 * activity is finishing.
 */
package com.solbevio.community.matter.clock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.solbevio.code.code.business.HotCallback
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.MobClicKUtils
import com.solbevio.code.view.activity.CommonWhiteActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.solbevio.community.Utils.imp.HotImp
import com.solbevio.community.databinding.ActivitySelecthuatiLayoutBinding
import com.solbevio.community.matter.clock.adapter.SelectHuatiAdapter
import com.solbevio.community.model.ActiveEntity
import com.fasterxml.jackson.core.type.TypeReference
import com.google.gson.Gson

/**
 * Lets the user pick topics. The topics passed in arrive preselected, and the final selection is
 * handed back when the screen finishes.
 */
class SelectHuatiActivity : CommonWhiteActivity() {


    companion object {
        val DATA_TYPE: String = "DATA_TYPE";
        /**
         * Held statically and cleared when the activity finishes. Each toSelectHuatiActivity call
         * replaces the previous one.
         */
        var onSelectCallBack: OnSelectCallBack?= null;

        /**
         * Gson writes the list here and JsonMapper reads it back in onCreate, so ActiveEntity must
         * map to the same JSON field names in both.
         */
        fun toSelectHuatiActivity(context: Context, onSelectCallBack: OnSelectCallBack, activeEntities:List<ActiveEntity>) {
            this.onSelectCallBack = onSelectCallBack;
            val intent = Intent(context, SelectHuatiActivity::class.java);
            intent.putExtra(DATA_TYPE, Gson().toJson(activeEntities));
            context.startActivity(intent);
        }
    }
    var adapter:SelectHuatiAdapter? = null;
    private lateinit var bind: ActivitySelecthuatiLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind = ActivitySelecthuatiLayoutBinding.inflate(layoutInflater, contentLayout, false);
        setContentSubView(bind.root, "选择话题");
        MobClicKUtils.calEvent(this, "COMMUNITY_PUNCHCARD_CHOOSETOPIC")
        adapter = SelectHuatiAdapter()
        bind.dataList.layoutManager = GridLayoutManager(this, 2)
        bind.dataList.adapter = adapter;

        // Saved state comes first, so after recreation the selection saved in onSaveInstanceState
        // wins over the list in the launch intent.
        var json = savedInstanceState?.getString(DATA_TYPE) ?: intent.getStringExtra(DATA_TYPE);
        var oldDataList:List<ActiveEntity> = ArrayList();
        // With no JSON, oldDataList stays empty and no fetched topic is marked.
        if (!json.isNullOrEmpty()) {
            oldDataList  = JsonMapper.fromJson(json, object : TypeReference<java.util.ArrayList<ActiveEntity>>() {})
            adapter?.selectedList = oldDataList
        }

        HotImp.init(this).setCallback(object:HotCallback<Any?>{
            override fun onData(type: Int, data: Any?) {
                when (type) {
                    // active topic list
                    7 -> {
                        if (data == null) return
                        val activeEntities = data as MutableList<ActiveEntity>
                        LogUtil.i("SelectHuatiActivity",activeEntities.toString())
                        // Marking and setDate run on the main thread. For each earlier topic, the
                        // inner loop stops at the first fetched entry with the same id; with
                        // earlier ids 3 and 5 and fetched ids 5, 7, 3, entries 0 and 2 get isCheck
                        // set.
                        Handler(Looper.getMainLooper()).post {
                            //Handler 刷新
                            for ((index,item) in oldDataList.withIndex()) {
                                for ((i, itemNew) in activeEntities.withIndex()) { //修改状态
                                    if (item.id == itemNew.id) {
                                        itemNew.isCheck = true;
                                        activeEntities.set(i, itemNew)
                                        break
                                    }
                                }

                            }

                            adapter?.setDate(activeEntities)

                        }
                    }
                }
            }

            // Errors and empty results leave the grid unchanged and the earlier selection in
            // place.
            override fun onError(msg: String?, code: Int) {

            }

            override fun onEmpty(type: Int) {
            }
        })
        HotImp.init(this).requestActiveV2();
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under DATA_TYPE, the key onCreate reads first from savedInstanceState.
        adapter?.selectedList?.let { outState.putString(DATA_TYPE, Gson().toJson(it)) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy also runs when the activity is recreated, for example on rotation, so the
        // callback only fires once the activity is finishing. The list passed is null when the
        // adapter is null.
        if (isFinishing) {
            onSelectCallBack?.onSelectCallBack(adapter?.selectedList)
            onSelectCallBack = null
        }
    }
    /**
     * Receives the adapter's selectedList when the screen finishes; the list can be null.
     */
    interface OnSelectCallBack {
        fun onSelectCallBack(selectedList: List<@JvmSuppressWildcards ActiveEntity>?);
    }
}
