/*
 * Shows a paged list of actions loaded over HTTPS, with pull-to-refresh and load-more. onCreate
 * sets up the binding, the title bar and the list, then calls loadData for page 0. onRefresh
 * resets the page to 0, and onLoadMore advances it while the server total is larger than the rows
 * the adapter holds. loadData's callback shares page, actionBeans and the adapter with those
 * handlers: success clears the list on page 0 and hands over the rows, and failure steps the page
 * back.
 */
package com.solbevio.btcontrol.action

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solbevio.btcontrol.action.adapter.ActionAllAdapter
import com.solbevio.btcontrol.action.bean.ActionBean
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.ActionAllLayoutBinding
import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.util.ActivityUtil
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.view.activity.SimpleActivity
import com.solbevio.code.view.complexlistview.LRecyclerView
import com.solbevio.community.Utils.EmptyRecyclerViewUtils

class ActionAllActivity : SimpleActivity(), View.OnClickListener, LRecyclerView.OnLReclerLoad,
    SwipeRefreshLayout.OnRefreshListener {

    companion object{

        val TAG= "活动功能"

        /**
         * Starts ActionAllActivity from any context without extras.
         */
        fun toJumpingPropActivity(context: Context){
            context.startActivity(Intent(context,ActionAllActivity::class.java))
        }
    }
    /**
     * Zero-based page index sent with each request; onLoadMore raises it, onRefresh resets it and
     * a failed load lowers it again.
     */
    private var page: Int = 0
    private val size: Int = 10
    /**
     * Last parsed response, null until the first success; while it is null, onLoadMore does
     * nothing.
     */
    private var actionBeans: ActionBean? = null
    private var listAdapter: ActionAllAdapter? = null
    private lateinit var mBinding: ActionAllLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtil.getInstance().addActivity(this)
        mBinding = ActionAllLayoutBinding.inflate(layoutInflater,null,false)
        setContentView(mBinding.root)
        ScreenUtils.setScreenFullStyle(this,-1)
        // The top padding equals the status bar height so the title sits below the status bar,
        // with 15 dp on each side.
        mBinding.titleLayout.titleLayout.setPadding(ViewUtil.dip2px(this, 15f),ScreenUtils.getStatusBarHeight(this), ViewUtil.dip2px(this, 15f),0)
        mBinding.titleLayout.backIcon.setOnClickListener(this)
        mBinding.titleLayout.rightMsg.setOnClickListener(this)
        mBinding.actionSwipe.setOnRefreshListener(this)
        mBinding.titleLayout.actionTitle.text=getString(R.string.action_str1)
        mBinding.titleLayout.rightMsg.text=getString(R.string.action_str2)
        listAdapter = ActionAllAdapter()
        listAdapter?.setLoadOverText(R.string.action_str84)
        mBinding.recyclerView.adapter = listAdapter
        mBinding.recyclerView.layoutManager=LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        val viewEmpty = findViewById<LinearLayout>(R.id.emptyLayout)
        // Shown in place of the list when it has no rows.
        mBinding.recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(viewEmpty, R.string.weightDataEmptyTip, R.mipmap.action_no_data_icon))
        mBinding.recyclerView.addOnLReclerLoad(this)
        loadData()
    }

    private fun loadData() {
        HttpsHelper.getInstance(this).getActionList(1, page, size, object : HttpsEngine.HttpsCallback<Any?> {
            override fun onSuccess(data: Any?) {
                LogUtil.i(TAG, "getActionList:$data")
                // Stops the refresh spinner for every successful load, whether a swipe or
                // load-more started it.
                mBinding.actionSwipe.isRefreshing=false
                actionBeans = JsonMapper.fromJson(data,ActionBean::class.java)
                LogUtil.i(TAG, "actionBeans:${actionBeans.toString()}")
                // the first page replaces whatever the list already shows
                if (page==0){
                    listAdapter?.actionBeans?.clear()
                }
                listAdapter?.setData(actionBeans?.rows)
                // Marked as no-more after every success; onLoadMore compares the total with the
                // held rows to decide whether to fetch again.
                mBinding.recyclerView.setLoadState(LRecyclerView.STATE_NO_MORE)
            }

            override fun onFailure(msg: String, code: Int) {
                mBinding.actionSwipe.isRefreshing=false
                // If load-more moved page from 1 to 2 and the request fails, page goes back to 1,
                // so the next load-more asks for page 2 again; page never drops below 0.
                if (page>0) page--
                mBinding.recyclerView.setLoadState(LRecyclerView.STATE_LOAD_FAILED)
            }
        })
    }

    override fun onClick(v: View?) {
        when(v){
            mBinding.titleLayout.backIcon->{
                finish()
            }
            mBinding.titleLayout.rightMsg->{
                ActionWinningRecordActivity.toJumpingPropActivity(this@ActionAllActivity,0)
            }
        }
    }

    override fun onLoadMore() {
        if (actionBeans!=null){
            // For example, with total 25 and 20 rows held, page goes from 1 to 2 and another
            // request is sent; with total 20 and 20 rows held, the list is marked no-more.
            if (actionBeans!!.total>listAdapter!!.actionBeans!!.size){
                page++
                mBinding.recyclerView.setLoadState(LRecyclerView.STATE_LOADING)
                loadData()
            }else{
                mBinding.recyclerView.setLoadState(LRecyclerView.STATE_NO_MORE)
            }
        }
    }

    override fun onRefresh() {
        // Restarting at page 0 makes the next success clear the old rows before the new ones are
        // added.
        page=0
        loadData()
    }
}
