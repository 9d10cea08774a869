/*
 * Shows the winners of one action. The launcher passes the whole ActionBean.Rows as a parcelable
 * extra. onCreate loads the title and background images from it, then requests the winner names by
 * the action's id. On success, the JSON is mapped through WinNameListTypeReference into a list of
 * ActionBean.Name. The nicknames are then joined into one text view. A failed request leaves the
 * view as the layout defines it.
 */
package com.solbevio.btcontrol.action

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.solbevio.btcontrol.action.bean.ActionBean
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.ActionWinNameListLayoutBinding
import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.business.ImageLoad
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.view.activity.SimpleActivity

class ActionWinNameListActivity : SimpleActivity(), View.OnClickListener {

    companion object {
        private const val RULE: String = "RULE"
        fun toActionWinNameListActivity(
            context: Context, action: ActionBean.Rows?
        ) {
            val intent = Intent(context, ActionWinNameListActivity::class.java)
            intent.putExtra(RULE, action)
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActionWinNameListLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActionWinNameListLayoutBinding.inflate(layoutInflater, null, false)
        setContentView(mBinding.root)
        ScreenUtils.setScreenFullStyle(this, Color.WHITE)
        mBinding.titleLayout.titleLayout.setPadding(
            ViewUtil.dip2px(this, 15f),
            ScreenUtils.getStatusBarHeight(this),
            ViewUtil.dip2px(this, 15f),
            0
        )
        mBinding.titleLayout.backIcon.setOnClickListener(this)
        mBinding.titleLayout.actionTitle.setText(getString(R.string.action_str13))
        // Null when the extra is absent; then no image is loaded and no request is made.
        var action = intent.getParcelableExtra<ActionBean.Rows>(RULE)
        action?.let {
            ImageLoad.setFullUrlImager(this, mBinding.winerNameTitleImg,HttpsEngine.IMAGE_URL+"icon/"+it.winner_title_image,R.mipmap.push_default)
            ImageLoad.setFullUrlImager(this,mBinding.winerNameBg,HttpsEngine.IMAGE_URL+"icon/"+it.frame_background_pic, R.mipmap.push_default)
            getWinerList(it.id)
        }
    }

    /**
     * Fetches the names asynchronously; the callback hands them to toUpdateUI.
     */
    private fun getWinerList(id: Long) {
        HttpsHelper.getInstance(this).getWinNameList(id,object :HttpsEngine.HttpsCallback<Any>{
            override fun onSuccess(data: Any?) {
                LogUtil.i(ActionAllActivity.TAG,"getWinNameList:$data")
                // A null mapping result is passed through, and toUpdateUI then ignores it.
                var list=JsonMapper.fromJson(data,WinNameListTypeReference()) as List<ActionBean.Name>?
                toUpdateUI(list)
            }

            // Failures are ignored; the list text keeps its layout content.
            override fun onFailure(msg: String, code: Int) {

            }
        })
    }

    /**
     * Names are shown in server order, each followed by a blank line: ["A","B"] gives
     * "A\n\nB\n\n".
     */
    private fun toUpdateUI(list: List<ActionBean.Name>?) {
        list?.let {
            var buffer=StringBuffer()
            for(name in it){
                buffer.append(name.nickname+"\n\n")
            }
            mBinding.winerNameListTv.setText(buffer.toString())
        }
    }

    override fun onClick(v: View?) {
        finish()
    }
}
