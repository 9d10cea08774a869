/*
 * Shows all active topics in a two-column grid and opens a topic's detail screen when one is
 * tapped. On creation it inflates the layout, logs an analytics event and builds an
 * AllTopicListAdapter whose click callback leads to toTopicDetailPage. It then registers a
 * HotCallback on HotImp and calls requestActiveV2. Results arrive through onData; only type 7 is
 * handled, and its list is copied and handed to the adapter on the main thread.
 */
package com.solbevio.community.communityV2.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.GridLayoutManager
import com.solbevio.code.code.business.HotCallback
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.MobClicKUtils
import com.solbevio.code.view.activity.CommonWhiteActivity
import com.solbevio.community.R
import com.solbevio.community.Utils.imp.HotImp
import com.solbevio.community.communityV2.adapter.AllTopicListAdapter
import com.solbevio.community.databinding.AllTopicLayoutBinding
import com.solbevio.community.model.ActiveEntity
import com.solbevio.community.newCommunity.activity.TopicDetalisActivity

class AllTopicActivity : CommonWhiteActivity() {

    private var adapter: AllTopicListAdapter? = null;
    private lateinit var bind:AllTopicLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = AllTopicLayoutBinding.inflate(layoutInflater, contentLayout, false);
        setContentSubView(bind.root, getString(R.string.sq_topic));
        MobClicKUtils.calEvent(this, "COMMUNITY_PUNCHCARD_CHOOSETOPIC")
        adapter = AllTopicListAdapter(object : AllTopicListAdapter.Callback {
            override fun onItemClicked(entity: ActiveEntity) {
                toTopicDetailPage(entity);
            }
        });
        bind.dataList.layoutManager = GridLayoutManager(this, 2)
        bind.dataList.adapter = adapter;

        // The callback is registered before requestActiveV2 is called at the end of onCreate, so
        // that call's result is reported through it; any other type passed to onData is ignored.
        HotImp.init(this).setCallback(object : HotCallback<Any> {
            override fun onData(type: Int, data: Any?) {
                when (type) {
                    // active topic list
                    7 -> {
                        if (data == null) return
                        val activeEntities = data as MutableList<ActiveEntity>?
                        LogUtil.i("AllTopicActivity",activeEntities.toString())
                        // The entries are copied into a new ArrayList, so the adapter gets a list
                        // separate from the one HotImp passed in.
                        val list = ArrayList<ActiveEntity>()
                        activeEntities?.let {
                            for (activeEntity in it) {
                                list.add(activeEntity)
                            }
                        }
                        // setDate calls notifyDataSetChanged, so it is posted to the main looper
                        // whatever thread onData runs on.
                        Handler(Looper.getMainLooper()).post {
                            adapter?.setDate(list)
                        }
                    }
                }
            }

            // Errors and empty results leave the grid unchanged.
            override fun onError(msg: String?, code: Int) {
            }

            override fun onEmpty(type: Int) {
            }
        })
        HotImp.init(this).requestActiveV2();
    }

    /**
     * The detail screen receives only the topic's id, under the extra key "id".
     */
    private fun toTopicDetailPage(entity: ActiveEntity) {
        val intent: Intent = Intent(this, TopicDetalisActivity::class.java);
        intent.putExtra("id", entity.id);
        startActivity(intent);
    }
}
