/*
 * Builds the home-page habit card: the layout is inflated off the main thread once, and later
 * requests reuse that view after detaching it from its old parent. Each request ends in updateUI,
 * which loads habits on a worker thread and then, back on the main looper, picks either an empty
 * state or a ViewPager of today's tasks. The adapter callback, the page-change listener and
 * updateUI all write to one completed/total counter and one dash indicator through the shared
 * binding.
 */
package com.solbevio.btcontrol.homePage.manager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.viewpager.widget.ViewPager

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.MainHabitCardLayoutBinding
import com.solbevio.btcontrol.habit.activity.HabitHomeActivity
import com.solbevio.btcontrol.homePage.adapter.HomeHabitPagerAdapter
import com.solbevio.btlib.util.ThreadUtil
import com.solbevio.code.code.habit.HabitManager
import com.solbevio.code.code.habit.model.HabitTaskEntity
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.ViewUtil

import java.util.Date
import kotlin.math.min

class HabitCardManager {
    /**
     * Stays null until the first inflation finishes, so earlier calls that reach the binding
     * through safe calls do nothing.
     */
    private var bing: MainHabitCardLayoutBinding?=null
    private var cardView:View?=null
    var pagerAdater: HomeHabitPagerAdapter? = null

    private val mainHandler = Handler(Looper.getMainLooper())


    /**
     * The cached view is reused only while it still has a parent. It is detached first because a
     * view can have only one parent, and the callback then fires at once. A cached view without a
     * parent falls through to a fresh inflation.
     */
    fun getLayout(context: Context,callback: MainPageCardViewAsyncInflateCallback) {
        if (cardView != null&&cardView?.parent!=null) {
            val parent = cardView?.parent as ViewGroup
            parent.removeView(cardView)
            updateUI(context)
            callback.onViewInflated(cardView as View)
            return
        }
        AsyncLayoutInflater(context).inflate(R.layout.main_habit_card_layout,null,object : AsyncLayoutInflater.OnInflateFinishedListener{
            override fun onInflateFinished(
                view: View,
                resid: Int,
                parent: ViewGroup?
            ) {
                bing = MainHabitCardLayoutBinding.bind(view)
                // Recounts completed tasks from the adapter's own list, so the header follows
                // changes made inside the pager. A null list shows 0 of 0.
                pagerAdater = HomeHabitPagerAdapter(view.context,context as Activity, HomeHabitPagerAdapter.Callback {
                    val habitTasks = pagerAdater?.habitTasks
                    var total = habitTasks?.size?:0
                    var compeletetotal = 0
                    habitTasks?.forEach { item ->
                        if (item.state == HabitTaskEntity.TaskState.Compelete) {
                            compeletetotal++
                        }
                    }
                    updateHabitTaskCountView(context, compeletetotal, total)
                })
                bing?.habitsList?.adapter = pagerAdater

                // The dashes must exist before updateUI runs, or updatePagerIndicator finds no
                // children and returns.
                setupPageIndicator(bing)
                bing?.habitsList?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    // A null count, when there is no adapter, leaves the indicator unchanged.
                    override fun onPageSelected(position: Int) {
                        updatePagerIndicator(position,pagerAdater?.count?:null)
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                })
                updateUI(context)

                cardView = bing!!.root
                callback.onViewInflated(cardView)
            }
        })
    }

    /**
     * Rebuilds a fixed row of five 6x2 dp dashes with 5 dp gaps, all unselected;
     * updatePagerIndicator later hides the surplus dashes and highlights one.
     */
    private fun setupPageIndicator(bing: MainHabitCardLayoutBinding?) {
        bing?.apply {
            var indicatorTotal = 5
            pagerIndicator?.removeAllViews()
            val context = this.root.context
            val itemWidth = ViewUtil.dip2px(6f)
            val itemHeight = ViewUtil.dip2px(2f)
            val itemMargin = ViewUtil.dip2px(5f)
            for (i in 0 until indicatorTotal) {
                val indicator = View(context)
                var lp = ViewGroup.MarginLayoutParams(
                    itemWidth, itemHeight
                )
                if (i > 0) {
                    lp.marginStart = itemMargin
                }
                indicator.setBackgroundResource(R.drawable.home_habit_pager_indicator_nor)
                pagerIndicator?.addView(indicator, lp)
            }
        }
    }

    /**
     * The zero-delay post pushes the refresh to a later pass of the main looper, after the current
     * caller returns.
     */
    private fun updateUI(context: Context){
        mainHandler.postDelayed({
            ThreadUtil.executeThread {
                // load habits off the main thread, then refresh the card on the main thread
                val habits = HabitManager.getInstance(context).validHabits
                mainHandler.post {
                    // The card opens HabitHomeActivity whichever state it shows.
                    bing?.root?.setOnClickListener{
                        HabitHomeActivity.toActivity(context,null)
                    }
                    // There are two empty states: no valid habits at all (variant 1), or habits
                    // with no tasks for today's date (variant 2).
                    if (!habits.isNullOrEmpty()) {
                        val todayHabitTasks = HabitManager.getInstance(context).queryHabitTasks(Date())
                        val total = todayHabitTasks?.size ?: 0
                        var compeleteTotal = 0
                        todayHabitTasks?.forEach { item ->
                            if (item.state == HabitTaskEntity.TaskState.Compelete) {
                                compeleteTotal++
                            }
                        }
                        updateHabitTaskCountView(context, compeleteTotal, total)
                        if (0 >= total) {
                            bing?.emptyView?.visibility = View.VISIBLE
                            bing?.habitsView?.visibility = View.GONE
                            bing?.emptyIcon?.setImageResource(R.mipmap.habit_card_empty_icon_2)
                            bing?.emptyTips?.setText(R.string.habit_card_empty_tips_2)
                        } else {
                            bing?.habitsView?.visibility = View.VISIBLE
                            bing?.emptyView?.visibility = View.GONE
                            pagerAdater?.update(todayHabitTasks)
                            val pageTotal = pagerAdater?.count
                            // Padding needs the measured width, so it runs after layout and skips
                            // a zero width. With width 1000 and dividerWidth 20, pageWidth is 490:
                            // several pages get 490 right padding, while a single page gets 255
                            // left and 235 right.
                            bing?.habitsList?.post {
                                if (bing?.habitsList == null || pagerAdater == null) {
                                    return@post
                                }
                                val width = bing?.habitsList?.width
                                if (width == null || width <= 0) {
                                    return@post
                                }
                                val dividerWidth = pagerAdater!!.dividerWidth;
                                val pageWidth = (width - dividerWidth) / 2f
                                if ((pageTotal?:0)>1) {
                                    bing?.habitsList?.setPadding(0, 0, pageWidth.toInt(), 0)
                                } else {
                                    val sidePadding = ((width - pageWidth) / 2).toInt()
                                    bing?.habitsList?.setPadding(
                                        sidePadding,
                                        0,
                                        (sidePadding - dividerWidth).toInt(),
                                        0
                                    )
                                }
                            }
                            bing?.habitsList?.setCurrentItem(0)
                            updatePagerIndicator(0, pageTotal)

                        }
                    } else {
                        bing?.emptyView?.visibility = View.VISIBLE
                        bing?.habitsView?.visibility = View.GONE
                        bing?.emptyIcon?.setImageResource(R.mipmap.habit_card_empty_icon_1)
                        bing?.emptyTips?.setText(R.string.habit_card_empty_tips_1)
                        updateHabitTaskCountView(context, 0, 0)
                    }
                }
            }
        }, 0L)
    }

    /**
     * The completed count is shown on its own, and the total as " / N" followed by a unit string.
     */
    private fun updateHabitTaskCountView(
        context: Context,
        compeleteTotal: Int,
        total: Int
    ) {
        bing?.totalCountTv?.text = " / $total${context.getString(R.string.food_unit_text1)}"
        bing?.compeleteCountTv?.text = compeleteTotal.toString()
    }

    internal fun updatePagerIndicator(curIndex: Int, count: Int?) {
        if (count == null || bing == null) {
            return
        }
        // One page or none hides the whole row.
        if (count <= 1) {
            bing?.pagerIndicator?.visibility = View.GONE
        }else {
            bing?.pagerIndicator?.visibility = View.VISIBLE
            // progress feeds only the log line.
            val progress = curIndex / count.toFloat()
            val indicatorTotal = bing?.pagerIndicator?.childCount
            if (indicatorTotal == null || indicatorTotal <= 0) {
                return
            }
            // With fewer pages than dashes, the leading surplus is hidden; for example, 3 pages
            // among 5 dashes hides children 0 and 1.
            var hideIndicatorCount = if (count < indicatorTotal) {
                indicatorTotal - count
            } else {
                0
            }
            for (i in 0 .. indicatorTotal - 1) {
                var indicator :View?= null
                bing?.apply {
                    indicator = pagerIndicator?.getChildAt(i)
                }
                indicator?.visibility= if (i < hideIndicatorCount) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            val invisibleIndicatorCount = indicatorTotal - hideIndicatorCount
            // Rounds curIndex * shown / count up, capped at the last shown dash. With 10 pages and
            // 5 dashes, page 1 gives 14/10 = 1, page 2 gives 19/10 = 1, and page 9 gives 54/10 =
            // 5, capped to 4.
            val selectedIndex = min(
                invisibleIndicatorCount - 1,
                (curIndex * invisibleIndicatorCount + count - 1) / count
            )
            LogUtil.i("HabitCardManager", "selectedIndex : ${selectedIndex} hideIndicatorCount : ${hideIndicatorCount} progress : ${progress} curIndex : ${curIndex}")
            for (i in 0..(indicatorTotal - 1)) {
                var indicator = bing?.pagerIndicator?.getChildAt(i)
                if (indicator != null) {
                    // selectedIndex counts from the first visible dash, so the hidden prefix is
                    // added back to get the child index.
                    if (selectedIndex + hideIndicatorCount == i) {
                        indicator.setBackgroundResource(R.drawable.home_habit_pager_indicator_sel)
                    } else {
                        indicator.setBackgroundResource(R.drawable.home_habit_pager_indicator_nor)
                    }
                }
            }
        }
    }
}
