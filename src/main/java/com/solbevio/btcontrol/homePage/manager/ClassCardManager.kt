/*
 * Builds and caches the class card, showing the current role's school and class names and a
 * message line for new homework or reviews. getLayout stores the Activity, then either detaches
 * and refreshes a cached view or inflates a new one asynchronously. Both paths run updateUI before
 * handing the view to the callback. The navigation methods open the class and task screens through
 * the stored Activity.
 */
package com.solbevio.btcontrol.homePage.manager

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.MainClassCardLayoutBinding
import com.solbevio.btcontrol.school.activity.MyClassActivity
import com.solbevio.btcontrol.school.activity.MyTaskActivity
import com.solbevio.btcontrol.school.backend.SchoolSportBackend
import com.solbevio.code.code.business.Account
import com.solbevio.code.model.RoleInfo

/**
 * 班级卡片管理类
 */
class ClassCardManager {
    private var cardView: View? = null
    private var bing: MainClassCardLayoutBinding? = null
    /**
     * Assigned at the start of every getLayout call; updateUI and both navigation methods read it,
     * so getLayout must run first.
     */
    private lateinit var context: Activity

    fun getLayout(context: Activity, callback: MainPageCardViewAsyncInflateCallback) {
        this.context = context

        // Reuse needs the cached view to still have a parent, which is removed so the caller can
        // attach the view elsewhere.
        if (cardView != null) {
            //判断该view是否已经有父布局，如果有则移除父布局对象
            if (cardView!!.parent != null) {
                val viewParent: ViewGroup = cardView!!.parent as ViewGroup
                viewParent.removeView(cardView)
                updateUI()
                callback.onViewInflated(cardView as View)
                return
            }
        }

        AsyncLayoutInflater(context).inflate(R.layout.main_class_card_layout, null, object : AsyncLayoutInflater.OnInflateFinishedListener {
            override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
                bing = MainClassCardLayoutBinding.bind(view)
                // updateUI runs before cardView is set; it only needs bing, because its work is
                // posted to the root view.
                updateUI()
                cardView = bing!!.root
                callback.onViewInflated(cardView)
            }
        })
    }

    private fun updateUI() {
        // A zero delay still defers the refresh to a later turn of the message queue; if bing is
        // null nothing is posted.
        bing?.root?.postDelayed({
            val roleInfo = SchoolSportBackend.getInstance(context).getCurrentRoleInfo()
            var className = ""
            var schoolName = ""
            // With no current role the names stay empty and both flags below are false, so the
            // message line is hidden.
            if (roleInfo != null ) {
                className = roleInfo.className
                schoolName = roleInfo.schoolName
            }
            bing!!.schoolNameTv.text = schoolName
            bing!!.classNameTv.text = className

            bing!!.root.setOnClickListener {
                goToMyClassPage()
            }

            //是否有新任务
            val hasNewHomeWork = if (roleInfo == null) {
                false
            } else {
                SchoolSportBackend.getInstance(context).hasNewHomeWork(roleInfo.id)
            }
            //是否有新的点评
            val hasNewReviews = if (roleInfo == null) {
                false
            } else {
                SchoolSportBackend.getInstance(context).hasNewReviews(roleInfo.id)
            }

            // The handler uses the flags read at refresh time: it clears the homework flag, or the
            // reviews flag only when there was no new homework, then opens the task page.
            bing!!.msgTv.setOnClickListener {
                if (hasNewHomeWork && roleInfo != null) {
                    // 清除新任务消息
                    SchoolSportBackend.getInstance(context).clearNewHomeworkFlag(roleInfo.id)
                } else if (hasNewReviews && roleInfo != null) {
                    // 清除新点评信息标志
                    SchoolSportBackend.getInstance(context).clearNewReviewsFlag(roleInfo.id)
                }
                goToTaskPage()
            }

            when {
                // Homework wins: when both flags are set, only the new-task text shows.
                hasNewHomeWork -> {
                    bing!!.msgTv.visibility = View.VISIBLE
                    bing!!.msgTv.setText(R.string.new_task)
                }

                hasNewReviews -> {
                    bing!!.msgTv.visibility = View.VISIBLE
                    bing!!.msgTv.setText(R.string.new_reviews)
                }

                else -> {
                    bing!!.msgTv.visibility = View.GONE
                }
            }

        }, 0)
    }

    //进入任务页面
    private fun goToTaskPage() {
        val i = Intent(Intent.ACTION_VIEW)
        i.setClass(context.applicationContext, MyTaskActivity::class.java)
        // The role comes from Account here, not from SchoolSportBackend as in updateUI; without a
        // role the roleId extra is left out.
        val roleInfo: RoleInfo? = Account.getInstance(context).roleInfo
        if (roleInfo != null) {
            i.putExtra("roleId", roleInfo.id)
        }
        context.startActivity(i)
    }

    //进入我的班级界面
    private fun goToMyClassPage() {
        val i = Intent(Intent.ACTION_VIEW)
        i.setClass(context.applicationContext, MyClassActivity::class.java)
        context.startActivity(i)
    }
}
