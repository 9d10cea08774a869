/*
 * Shows one feedback question with its text, time, images and replies, first from Intent extras
 * and later from the server. It listens on LiveDataBus key FEEDBACK_REPLAY_UPDATE, and a Long
 * equal to this question's id triggers getFeedback. The first entity returned is rendered through
 * the same updateListViews path. The Reply text in the title bar passes this id to
 * FeedBackActivity.toReplay.
 */
package com.solbevio.btcontrol.feedback

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.MyquestionDetaliLayoutBinding
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.logic.AccountLogic
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.model.FeedbackEntity
import com.solbevio.code.model.FeedbackReplyEntity
import com.solbevio.code.view.activity.CommonWhiteActivity

class MyQuestionDetaliActivity : CommonWhiteActivity() {
    private lateinit var bing: MyquestionDetaliLayoutBinding
    /**
     * Taken from MY_QUESTION_ID, or 0 when the extra is absent. It filters bus events and is also
     * the reply target.
     */
    private var fid: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated against contentLayout without attaching, and setContentSubView
        // then places the root under the details title.
        bing = MyquestionDetaliLayoutBinding.inflate(layoutInflater, contentLayout as ViewGroup, false)
        setContentSubView(bing.root, getString(R.string.details))
        val con = intent.getStringExtra("MY_QUESTION_CONTENT")
        val time = intent.getLongExtra("MY_QUESTION_TS", 0)
        val pics = intent.getStringExtra("MY_QUESTION_PICS")
        val data = intent.getParcelableArrayListExtra<FeedbackReplyEntity>("MY_QUESTION_DATA")
        fid = intent.getLongExtra("MY_QUESTION_ID", 0)
        updateListViews(con, time, pics, data)
        setRightTextStr(getString(R.string.reply))
        setRightTextStyle(R.color.global_theme_main, 16)
        // observe(this) ties the subscription to this activity's lifecycle, so events are
        // delivered only while it is active, and the observer is removed on destroy.
        LiveDataBus.get().with("FEEDBACK_REPLAY_UPDATE").observe(this, Observer { o ->
            if (o is Long && o == fid) {
                updateFeedbackEntities()
            }
        })
    }

    private fun updateFeedbackEntities() {
        val accountLogic = AccountLogic(this)
        accountLogic.getFeedback(fid.toString(), object : HttpsEngine.HttpsCallback<Any> {
            override fun onSuccess(data: Any?) {
                // A null or empty result leaves the screen as it was; only element 0 is used.
                val dl: List<FeedbackEntity>? = data as ArrayList<FeedbackEntity>?
                if (dl != null) {
                    if (dl.isNotEmpty()) {
                        val dl0 = dl[0]
                        updateListViews(dl0.content, dl0.ts, dl0.pics, dl0.replies)
                    }
                }
            }

            // On failure nothing changes on screen.
            override fun onFailure(msg: String?, code: Int) {

            }
        })
    }

    private fun updateListViews(con: String?, time: Long?, pics: String?, data: List<FeedbackReplyEntity>?) {
        // A null value leaves the current text in place, so a partial refresh does not blank the
        // field.
        if (con != null) {
            bing.contentTv.text = con
        }
        if (time != null) {
            bing.timeTv.text = TimeUtil.parseTimes(time, "yyyy-MM-dd  HH:mm")
        }
        // Images are refreshed on every call, whether or not pics is null.
        SetImageEngin.showImags(this, pics, bing.threeImageRecyclerView)
        // A null reply list leaves the reply area untouched, and an empty list shows the tip
        // instead of the list.
        if (data != null) {
            if (data.size == 0) {
                bing.copyThatTipsTv.visibility = View.VISIBLE
                bing.huidaList.visibility = View.GONE
            } else {
                bing.copyThatTipsTv.visibility = View.GONE
                bing.huidaList.visibility = View.VISIBLE
                // Each refresh builds a new layout manager and adapter, which replace the previous
                // ones.
                bing.huidaList.layoutManager = LinearLayoutManager(this)
                val adapter = MyQuestionDetailAdapter(data, this)
                bing.huidaList.adapter = adapter
            }
        }
    }

    override fun onRightTextClick() {
        super.onRightTextClick()
        FeedBackActivity.toReplay(this, fid)
    }
}
