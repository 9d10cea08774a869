/*
 * Opens a screen whose open button asks CommentManager for a view built from an empty PunchEntity
 * and adds it to a container at 70% of the screen height. Its close button empties that container,
 * and a long sample string is put into the collapsing text view.
 */
package com.solbevio.community.video.activity.comment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.view.activity.NewComSimpleActivity
import com.solbevio.community.databinding.ActivityTestLayouttBinding
import com.solbevio.community.model.PunchEntity

class TestActivity : NewComSimpleActivity() {

    private val TAG = "TestActivity"

    companion object {
        /**
         * Starts TestActivity from any context; the intent carries no extras.
         */
        fun toTestActivity(context: Context) {
            var intent = Intent(context, TestActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var mBinding:ActivityTestLayouttBinding?=null

    private var commentManager:CommentManager?=null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding=ActivityTestLayouttBinding.inflate(layoutInflater,null,false)
        setContentView(mBinding?.root)

        // Top padding equal to the status bar height keeps the content below it.
        mBinding?.parentRootLl?.setPadding(0,ScreenUtils.getStatusBarHeight(this), 0, 0);

        commentManager= CommentManager(this)

        mBinding?.openBt?.setOnClickListener {
            var view=commentManager?.openView(PunchEntity());
            val view1 = View(this)
            view1.setBackgroundColor(Color.RED)
            // This is 70% of the screen height in pixels: 2400 gives 1680.0, which toInt() below
            // cuts to 1680.
            val height = ViewUtil.getScreeenSize(this).heightPixels*0.7
            LogUtil.i(TAG,"height,,,,:$height")

            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt())
            mBinding?.viewShowLl?.addView(view,params)
        }

        mBinding?.closeBt?.setOnClickListener {
            // Removes every view added by the open button, so several opens followed by one close
            // still leave the container empty.
            mBinding?.viewShowLl?.removeAllViews()
        }

        // Setting the text only stores it; the collapsed form with the expand label is built in
        // the view's next measure pass.
        mBinding?.collapseView?.text="这里是非常非常长的文本内容，这里是非常非常长的文本内容这里是非常非常长的文本内容这里是非常非常长的文本内容这里是非常非常长的文本内容这里是非常非常长的文本内容这里是非常非常长的文本内容 kkk。"

    }

}
