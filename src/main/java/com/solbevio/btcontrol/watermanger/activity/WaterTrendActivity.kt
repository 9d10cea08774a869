package com.solbevio.btcontrol.watermanger.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.ActivityWaterTrendLayoutBinding
import com.solbevio.btcontrol.devicetype.TrendTypeBean
import com.solbevio.btcontrol.watermanger.fragment.WaterDayTrendFragment
import com.solbevio.btcontrol.watermanger.fragment.WaterMonthTrendFragment
import com.solbevio.btcontrol.watermanger.fragment.WaterWeekTrendFragment
import com.solbevio.code.view.activity.CommonWhiteActivity
import com.solbevio.motion.adapter.BaseVPAdapter

/**
 * Day / week / month trend of the water cup, or of another device when a TrendTypeBean is passed
 * (the jump rope page passes its own). The three fragments share one pager; week and month load
 * their data the first time their tab is shown.
 */
class WaterTrendActivity : CommonWhiteActivity() {

    private lateinit var mBinding: ActivityWaterTrendLayoutBinding
    private var trendTypeBean: TrendTypeBean? = null
    private var dayFragment: WaterDayTrendFragment? = null
    private var weekFragment: WaterWeekTrendFragment? = null
    private var monthFragment: WaterMonthTrendFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trendTypeBean = intent.getParcelableExtra(TREND_TYPE_MSG)
        mBinding = ActivityWaterTrendLayoutBinding.inflate(layoutInflater, contentLayout, false)
        setContentSubView(mBinding.root, trendTypeBean?.title ?: getString(R.string.water_manger_page_title))

        dayFragment = WaterDayTrendFragment.newInstance(trendTypeBean)
        weekFragment = WaterWeekTrendFragment.newInstance(trendTypeBean)
        monthFragment = WaterMonthTrendFragment.newInstance(trendTypeBean)
        val fragments: List<Fragment> = listOf(dayFragment!!, weekFragment!!, monthFragment!!)
        mBinding.connectVp.adapter = BaseVPAdapter(supportFragmentManager, fragments)
        // All three pages stay alive, so switching tabs never reloads a page already shown.
        mBinding.connectVp.offscreenPageLimit = 2
        mBinding.connectVp.setScanScroll(false)
        mBinding.connectVp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onTabSelected(position)
            }
        })
        mBinding.dayLl.setOnClickListener { mBinding.connectVp.setCurrentItem(0, false) }
        mBinding.weekLl.setOnClickListener { mBinding.connectVp.setCurrentItem(1, false) }
        mBinding.monthLl.setOnClickListener { mBinding.connectVp.setCurrentItem(2, false) }
        mBinding.dayRb.setOnClickListener { mBinding.connectVp.setCurrentItem(0, false) }
        mBinding.weekRb.setOnClickListener { mBinding.connectVp.setCurrentItem(1, false) }
        mBinding.monthRb.setOnClickListener { mBinding.connectVp.setCurrentItem(2, false) }
        mBinding.connectVp.setCurrentItem(0, false)
        updateTabs(0)
    }

    private fun onTabSelected(position: Int) {
        updateTabs(position)
        // The day page loads itself when its view is created; the others wait until first shown.
        when (position) {
            1 -> weekFragment?.toLoad()
            2 -> monthFragment?.toLoad()
        }
    }

    /**
     * The selected tab takes the device colour (water blue when no TrendTypeBean is given) and
     * shows its underline; the others are grey without underline.
     */
    private fun updateTabs(position: Int) {
        val selectedColor = ContextCompat.getColor(this, trendTypeBean?.titleTypeColor ?: R.color.water_main_color)
        val normalColor = ContextCompat.getColor(this, R.color.black45)
        val tabs: List<Pair<TextView, View>> = listOf(
            Pair(mBinding.dayRb, mBinding.dayView),
            Pair(mBinding.weekRb, mBinding.weekView),
            Pair(mBinding.monthRb, mBinding.monthView)
        )
        for ((index, tab) in tabs.withIndex()) {
            val selected = index == position
            tab.first.setTextColor(if (selected) selectedColor else normalColor)
            tab.first.isSelected = selected
            tab.second.visibility = if (selected) View.VISIBLE else View.INVISIBLE
            tab.second.setBackgroundColor(selectedColor)
        }
    }

    companion object {
        private const val TREND_TYPE_MSG = "TREND_TYPE_MSG"

        /**
         * A null trendTypeBean opens the water trend; a non-null one opens that device's trend.
         */
        @JvmStatic
        fun toWaterTrendActivity(context: Context, trendTypeBean: TrendTypeBean?) {
            val intent = Intent(context, WaterTrendActivity::class.java)
            intent.putExtra(TREND_TYPE_MSG, trendTypeBean)
            context.startActivity(intent)
        }
    }
}
