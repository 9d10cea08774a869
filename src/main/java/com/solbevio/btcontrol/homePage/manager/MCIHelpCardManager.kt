/*
 * Builds and reuses a home-page card that shows the current account's medication reminders for
 * today as a swipeable pager with a row of index dots. getLayout either detaches and refreshes an
 * already inflated card or inflates it asynchronously, then hands the view to the caller's
 * callback. updateUI loads reminder entities on a worker thread, posts back to the main thread,
 * and then shows either an empty state or one page per dose time. Each page is given this manager
 * as its OnMciCallBack, and onCallBack marks a dose done in allData, saves the entity and uploads
 * the event.
 */
package com.solbevio.btcontrol.homePage.manager

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.MainMciHelpCardLayoutBinding
import com.solbevio.btcontrol.homePage.MainPagerCardMciFragment
import com.solbevio.btcontrol.homePage.adapter.MainCardMciFragmentAdapter
import com.solbevio.btcontrol.homePage.adapter.MainCardMciIndexAdapter
import com.solbevio.btcontrol.homePage.bean.MainCardMciIndexBean
import com.solbevio.btcontrol.homePage.bean.MciHelpItemBean
import com.solbevio.btcontrol.mc.activity.McRemindAddActivity
import com.solbevio.btcontrol.mc.utils.McUtils
import com.solbevio.btlib.util.ThreadUtil
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.db.McTodayMedicineDB
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.model.McTodayRemindEntity

class MCIHelpCardManager : OnMciCallBack {
    /**
     * Used both to defer the refresh and to return from the worker thread before any view is
     * touched.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private lateinit var context: FragmentActivity
    /**
     * Cached root view, so later getLayout calls can reuse it instead of inflating again.
     */
    private var cardView: View? = null
    private var bing: MainMciHelpCardLayoutBinding? = null
    /**
     * Kept so the previous listener can be unregistered on the next refresh; without this,
     * listeners would pile up on the same ViewPager2.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Holds the latest loaded reminders and is assigned only inside updateUI, so onCallBack throws
     * if it runs before the first load finishes.
     */
    private lateinit var allData: MutableList<McTodayRemindEntity>

    fun getLayout(context: FragmentActivity, callback: MainPageCardViewAsyncInflateCallback) {
        this.context = context
        // Reuse happens only when the cached view is still attached; a cached view with no parent
        // falls through and is inflated again.
        if (cardView != null && cardView!!.parent != null) {
            val element = cardView!!.parent as ViewGroup
            // A view that has a parent can't be added to another container, so it is detached
            // before being handed out.
            element.removeView(cardView)
            updateUI()
            callback.onViewInflated(cardView)
        } else {
            AsyncLayoutInflater(context).inflate(
                R.layout.main_mci_help_card_layout,
                null,
                object : AsyncLayoutInflater.OnInflateFinishedListener {
                    override fun onInflateFinished(view: View, resid: Int, group: ViewGroup?) {
                        // bing is set here because the posted refresh dereferences it with !!.
                        bing = MainMciHelpCardLayoutBinding.bind(view)
                        updateUI()
                        cardView = bing!!.root
                        callback.onViewInflated(cardView)
                    }
                })
        }
    }

    /**
     * 拿到mci数据更新ui
     */
    private fun updateUI() {
        // A zero delay still runs the load after the current main-thread message has finished, for
        // example after the view has been handed to the caller.
        mainHandler.postDelayed(Runnable {
            val list = ArrayList<MciHelpItemBean>()
            ThreadUtil.executeThread {
                // Reads the reminders for the signed-in account id off the main thread.
                val list2 =
                    McTodayMedicineDB.getInstance(context).findAllEntityByTime(Account.getInstance(context).accountInfo.id)
                mainHandler.post {
                    allData = list2
                    // With no reminders, the pager and dots are hidden and the add button opens
                    // the reminder editor.
                    if (list2.size == 0) {
                        bing!!.noRemindTv.visibility = View.VISIBLE
                        bing!!.addRemindTv.visibility = View.VISIBLE
                        bing!!.viewPager.visibility = View.GONE
                        bing!!.indexList.visibility = View.GONE
                        bing!!.addRemindTv.setOnClickListener {
                            McRemindAddActivity.startMcRemindAddActivity(
                                context, false, "", null
                            )
                        }
                    } else {
                        bing!!.noRemindTv.visibility = View.GONE
                        bing!!.addRemindTv.visibility = View.GONE
                        bing!!.viewPager.visibility = View.VISIBLE
                        bing!!.indexList.visibility = View.VISIBLE
                        // Each (entity, time) pair becomes one item, so an entity with 3 times and
                        // another with 2 give 5 pages. medicine and time must be non-null, while a
                        // null unit becomes an empty string.
                        allData.forEach {
                            for (bean in it.times) {
                                list.add(
                                    MciHelpItemBean(
                                        it.medicine.id,
                                        it.medicine.medicine!!,
                                        it.medicine.quantity,
                                        it.medicine.unit ?: "",
                                        bean.time!!,
                                        bean.isDone
                                    )
                                )
                            }
                        }
                        val fragmentList = ArrayList<MainPagerCardMciFragment>()
                        val indexList = ArrayList<MainCardMciIndexBean>()
                        // Pages and dots are built in step so that dot i belongs to page i, and
                        // only dot 0 starts checked.
                        list.forEachIndexed { index, drinkItemBean ->
                            fragmentList.add(MainPagerCardMciFragment(drinkItemBean, this))
                            indexList.add(MainCardMciIndexBean(index == 0))
                        }

                        // New adapters are created on every refresh, which replaces the old pages.
                        val pagerAdapter = MainCardMciFragmentAdapter(context, fragmentList)
                        bing!!.viewPager.adapter = pagerAdapter

                        val indexAdapter = MainCardMciIndexAdapter(context as Activity)
                        bing!!.indexList.layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        bing!!.indexList.adapter = indexAdapter
                        indexAdapter.update(indexList)

                        pageCallback?.let { bing!!.viewPager.unregisterOnPageChangeCallback(it) }
                        pageCallback = object :
                            ViewPager2.OnPageChangeCallback() {
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                                // Only the dot at position is checked; for position 2 of 5 the
                                // states are false, false, true, false, false. The list is pushed
                                // to the adapter again on every scroll callback.
                                indexList.forEachIndexed { index, _ ->
                                    indexList[index].isCheck = index == position
                                }
                                indexAdapter.update(indexList)
                            }
                        }
                        bing!!.viewPager.registerOnPageChangeCallback(pageCallback!!)
                    }
                }
            }
        }, 0)
    }

    /**
     * Only the first entity with a matching medicine id is used. Within it, the first slot whose
     * time equals the item's time gets isDone = 1. If no slot matches, the entity is still saved
     * and uploaded unchanged; if no entity matches, nothing happens.
     */
    override fun onCallBack(mciHelpItemBean: MciHelpItemBean) {
        val mcTodayRemindEntity = allData.firstOrNull {
            it.medicine.id == mciHelpItemBean.id
        }
        if (mcTodayRemindEntity != null) {
            for (state in mcTodayRemindEntity.times) {
                if (state.time == mciHelpItemBean.time) {
                    state.isDone = 1
                    break
                }
            }
            // Saves the entity that was changed in memory, then reports it with the current
            // timestamp; the pages are not rebuilt here.
            McTodayMedicineDB.getInstance(context).modifyEntity(mcTodayRemindEntity)
            McUtils.uploadDrinkMedicine(
                context,
                TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss"),
                mcTodayRemindEntity.medicine
            )
        }
    }
}
