/*
 * Lists the winning records of one action, identified by the long id given to the launcher.
 * onCreate sets up the adapter, the empty view, the load-more listener and actionId. onResume then
 * fetches the records on every return to the foreground. Coming back from the address manager,
 * which the right title text opens, therefore reloads the list. All records arrive in a single
 * request, and the list is then marked as having no more. For that reason onLoadMore does nothing.
 */
package com.solbevio.btcontrol.action

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbevio.btcontrol.action.adapter.ActionWinningRecordAdapter
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.ActionWinningRecordLayoutBinding
import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.view.activity.SimpleActivity
import com.solbevio.code.view.complexlistview.LRecyclerView
import com.solbevio.community.Utils.EmptyRecyclerViewUtils

class ActionWinningRecordActivity : SimpleActivity(), View.OnClickListener, LRecyclerView.OnLReclerLoad {
    companion object {
        /**
         * Public key read back in onCreate under the same name.
         */
        const val ACTION_ID = "ACTION_ID"
        fun toJumpingPropActivity(context: Context, actionId: Long) {
            val intent = Intent(context, ActionWinningRecordActivity::class.java)
            intent.putExtra(ACTION_ID, actionId)
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActionWinningRecordLayoutBinding
    private var listAdapter: ActionWinningRecordAdapter? = null
    /**
     * Stays 0 when the extra is missing; the request is then sent with 0.
     */
    private var actionId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActionWinningRecordLayoutBinding.inflate(layoutInflater, null, false)
        setContentView(mBinding.root)
        ScreenUtils.setScreenFullStyle(this, Color.WHITE)
        mBinding.titleLayout.titleLayout.setPadding(
            ViewUtil.dip2px(this, 15f),
            ScreenUtils.getStatusBarHeight(this),
            ViewUtil.dip2px(this, 15f),
            0
        )
        mBinding.titleLayout.backIcon.setOnClickListener(this)
        mBinding.titleLayout.rightMsg.setOnClickListener(this)
        mBinding.titleLayout.actionTitle.setText(getString(R.string.action_str2))
        mBinding.titleLayout.rightMsg.setText(getString(R.string.action_str83))
        // Looked up after setContentView, so emptyLayout must be part of the inflated layout.
        val emptyLayout: LinearLayout = findViewById(R.id.emptyLayout)
        listAdapter = ActionWinningRecordAdapter(this)
        // Footer text shown once the list reaches the no-more state.
        listAdapter!!.setLoadOverText(R.string.action_str84)
        mBinding.recyclerView.setAdapter(listAdapter)
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        mBinding.recyclerView.setEmptyView(
            EmptyRecyclerViewUtils.getEmptyView(
                emptyLayout,
                R.string.action_str7,
                R.mipmap.action_no_data_icon
            )
        )
        mBinding.recyclerView.addOnLReclerLoad(this)
        // Read here, before onResume, because loadData uses it.
        actionId = intent.getLongExtra(ACTION_ID, 0)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, not only on first start, so the list reflects changes made on other
        // pages.
        loadData()
    }

    private fun loadData() {
        HttpsHelper.getInstance(this).getWinReordList(actionId,object :HttpsEngine.HttpsCallback<Any>{
            override fun onSuccess(data: Any?) {
                LogUtil.i(ActionAllActivity.TAG,"getWinReordList:$data")
              // The parsed list of ActionBean.WinRecode goes to the adapter in one call, with no
              // paging.
              var list=JsonMapper.fromJson(data,WinRecodeListTypeReference())
                listAdapter?.setData(list)
                // Marked no-more at once, since one response holds the entire list.
                mBinding.recyclerView.setLoadState(LRecyclerView.STATE_NO_MORE)
            }

            override fun onFailure(msg: String, code: Int) {
                // Shows the load-failed state; a reload happens at the next resume.
                mBinding.recyclerView.setLoadState(LRecyclerView.STATE_LOAD_FAILED)

            }
        })
    }

    override fun onClick(v: View?) {
        if (v == mBinding.titleLayout.backIcon) {
            finish()
        } else if (v == mBinding.titleLayout.rightMsg) {
            // Opens the address manager for this action; returning triggers onResume and a reload.
            ActionAdressManagerActivity.toActionAdressManagerActivity(this, actionId,null,true)
        }
    }


    /**
     * Left empty, because the list is set to no-more after each successful load.
     */
    override fun onLoadMore() {

    }

}
