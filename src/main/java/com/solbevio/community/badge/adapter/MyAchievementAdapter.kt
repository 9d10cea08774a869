/*
 * Lists the badges of the user in userEntity as rows. In bindItem each bean takes one of two
 * paths. A bean with childData is drawn as a level series: the first child's locked image comes
 * first, then the most advanced completed level replaces it. A bean without childData is drawn
 * alone, either as a best-value record when badgeType is 3 or as a progress task otherwise.
 * Whether userEntity.account_id is the current account, checked through Account, decides whether a
 * level series shows the 未获得 label and the progress bar. initView resets visibility and spacing on
 * every shown row, and a tap passes the bean to the listener.
 */
package com.solbevio.community.badge.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.code.badge.bean.BadgePersonBestItemBean
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.util.DecimalFormatUtils
import com.solbevio.code.code.util.ImageLoadUtil
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.model.UserEntity
import com.solbevio.community.R
import com.solbevio.community.databinding.AdapterAchievementLayoutBinding
import com.solbevio.motion.utils.Util

class MyAchievementAdapter(
    val context: Activity,
    val onItemClickListener: OnItemClickListener,
    val userEntity: UserEntity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private val list = mutableListOf<BadgePersonBestItemBean>()

    /**
     * A null argument is handled like an empty list: all rows are cleared and nothing is shown.
     */
    fun update(list: List<BadgePersonBestItemBean>?) {
        this.list.clear()
        if (list != null) {
            this.list.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bing = DataBindingUtil.inflate<AdapterAchievementLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_achievement_layout,
            parent,
            false
        )
        return MyViewHolder(bing)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myViewHolder = holder as MyViewHolder
        // initView compares this adapter position with list.size to place the gap views.
        myViewHolder.bindItem(list[position], myViewHolder.adapterPosition)
    }

    /**
     * Formats value according to metricType. For type 1, 1500 becomes getTwo(1.5) plus "km", and
     * 999 becomes "999.0m" because Float.toString keeps the decimal. Type 2 passes the value's
     * string to Util.changeTime2. Type 3 truncates, so 7.9 shows as "7个". Any other type leaves
     * the text as it was.
     */
    private fun setTextValue(metricType: Int, value: Float, valueTextView: TextView?) {
        when (metricType) {
            1 -> {
                if (value >= 1000) {
                    valueTextView?.text = DecimalFormatUtils.getTwo((value / 1000)) + "km"
                } else {
                    valueTextView?.text = value.toString() + "m"
                }
            }
            2 -> {
                valueTextView?.text = Util.changeTime2(value.toString())
            }
            3 -> {
                valueTextView?.text = (value.toInt()).toString() + "个"
            }
            else -> {}
        }
    }

    private fun initView(bing: AdapterAchievementLayoutBinding, position: Int) {
        // A row hidden on an earlier bind (because its name was empty) is made visible again here
        // before it is reused.
        bing.root.visibility= View.VISIBLE
        // Rows 0 to 2 have no top gap and rows from position 3 onward have one.
        if (position > 2){
            bing.gapsView.visibility= View.VISIBLE
        }else{
            bing.gapsView.visibility= View.GONE
        }
        // Only the last row gets the bottom gap. In a one-item list, row 0 is both first and last,
        // so it has no top gap but does have the bottom one.
        if (position == list.size-1) {
            bing.gapsBottumView.visibility= View.VISIBLE
        } else {
            bing.gapsBottumView.visibility= View.GONE
        }
    }

    inner class MyViewHolder(val bing: AdapterAchievementLayoutBinding) : RecyclerView.ViewHolder(bing.root) {
        fun bindItem(badgePersonBestItemBean: BadgePersonBestItemBean, position: Int) {
            if (badgePersonBestItemBean.childData != null) {
                val childData = badgePersonBestItemBean.childData
                // The first child supplies the name, the locked image and the starting progress.
                // The loop below may then replace the image, time, level and progress.
                var item: BadgePersonBestItemBean = badgePersonBestItemBean.childData[0]
                initView(bing,position)
                bing.nameTv.text = item?.badgeConfig?.name
                ImageLoadUtil.fastLoad(
                    bing.badgeIv,
                    "${HttpsEngine.IMAGE_URL}${item?.badgeConfig?.notObtainedImg}",
                    false,
                    R.mipmap.badge_list_normal_icon
                )
                bing.valueTv.visibility = View.GONE
                // The 未获得 label appears only on the owner's own profile. For other users the time
                // line stays GONE, even when a completed level below sets its text.
                if (Account.getInstance(context).isMine(userEntity.account_id)) {
                    bing.timeTv.text = "未获得"
                    bing.timeTv.visibility = View.VISIBLE
                } else {
                    bing.timeTv.visibility = View.GONE
                }
                // The level label and the progress bar start hidden and reappear only through the
                // checks below.
                bing.leveTv.visibility = View.GONE
                bing.badgeTaskProgress.visibility = View.GONE
                // The first level's bar shows only to the owner and only while that level is
                // partly done. For example, 3 of 10 shows the bar, while 0 of 10 or 10 of 10
                // leaves it hidden.
                if (item.currentValue > 0 &&
                    item.threshold > 0 &&
                    item.currentValue < item.threshold &&
                    Account.getInstance(context).isMine(userEntity.account_id)
                ) {
                    bing.badgeTaskProgress.visibility = View.VISIBLE
                    bing.badgeTaskProgress.max = item?.threshold!!.toInt()
                    bing.badgeTaskProgress.progress = item.currentValue.toInt()
                }
                // Show the highest completed level; stop at the first level still in progress
                for (child in childData) {
                    LogUtil.i(IConfig.TAG, "item:$child")
                    // A child with zero current value or zero threshold is skipped without ending
                    // the loop. For example, with thresholds 10, 50 and 100 and a current value of
                    // 60 on each, the first two children are drawn in turn and the loop breaks at
                    // 100, leaving the second child's level shown.
                    if (child.currentValue > 0 && child.threshold > 0) {
                        if (child.currentValue >= child.threshold) {
                            bing.leveTv.visibility = View.VISIBLE
                            if (Account.getInstance(context).isMine(userEntity.account_id)){
                                // For the owner the bar stays visible on a completed level, and
                                // its max and progress come from that child.
                                bing.badgeTaskProgress.visibility = View.VISIBLE
                            }
                            ImageLoadUtil.fastLoad(
                                bing.badgeIv,
                                "${HttpsEngine.IMAGE_URL}${child?.badgeConfig?.obtainedImg}",
                                false,
                                R.mipmap.badge_list_normal_icon
                            )
                            // completedTime is reformatted from the "yyyy-MM-dd HH:mm:ss" pattern
                            // to "yyyy.MM.dd".
                            bing.timeTv.text = TimeUtil.dateFormatChange(child?.completedTime, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd")
                            bing.leveTv.text = "LV${child?.level}"
                            bing.badgeTaskProgress.max = child?.threshold!!.toInt()
                            bing.badgeTaskProgress.progress = child.currentValue.toInt()
                        } else {
                            break
                        }
                    }
                }
            } else {
                // A standalone badge with an empty or null name hides the whole row. initView is
                // skipped here, so the row becomes visible again only when a later bind goes
                // through initView.
                if (TextUtils.isEmpty(badgePersonBestItemBean.badgeConfig?.name)) {
                    bing.root.visibility = View.GONE
                } else {
                    initView(bing,position)
                    bing.nameTv.text = badgePersonBestItemBean.badgeConfig?.name
                    ImageLoadUtil.fastLoad(
                        bing.badgeIv,
                        "${HttpsEngine.IMAGE_URL}${badgePersonBestItemBean.badgeConfig?.notObtainedImg}",
                        false,
                        R.mipmap.badge_list_normal_icon
                    )
                    // In the badgeType 3 branch, a best value above 0 counts as obtained. A best
                    // value of 0 or less shows 未获得, and valueTv is set INVISIBLE so the row keeps
                    // its space.
                    if (badgePersonBestItemBean.badgeConfig.badgeType == 3) {
                        bing.leveTv.visibility = View.GONE
                        bing.badgeTaskProgress.visibility = View.GONE
                        if (badgePersonBestItemBean.bestValue > 0) {
                            ImageLoadUtil.fastLoad(
                                bing.badgeIv,
                                "${HttpsEngine.IMAGE_URL}${badgePersonBestItemBean.badgeConfig?.obtainedImg}",
                                false,
                                R.mipmap.badge_list_normal_icon
                            )
                            bing.valueTv.visibility = View.VISIBLE
                            setTextValue(badgePersonBestItemBean.metricType, badgePersonBestItemBean.bestValue, bing.valueTv)
                            bing.timeTv.text = TimeUtil.dateFormatChange(badgePersonBestItemBean.obtainedTime, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd")
                        } else {
                            bing.valueTv.visibility = View.INVISIBLE
                            bing.timeTv.text = "未获得"
                        }
                    } else {
                        bing.leveTv.visibility = View.GONE
                        bing.valueTv.visibility = View.GONE
                        // Other types show the subtitle in the time line and count as done only
                        // when the threshold is positive and currentValue has met it. A finished
                        // badge sets its bar INVISIBLE rather than GONE, so the bar still takes up
                        // space.
                        bing.timeTv.text = badgePersonBestItemBean.badgeConfig.subtitle
                        if (badgePersonBestItemBean.threshold > 0 && badgePersonBestItemBean.currentValue >= badgePersonBestItemBean.threshold) {
                            bing.badgeTaskProgress.visibility = View.INVISIBLE
                            ImageLoadUtil.fastLoad(
                                bing.badgeIv,
                                "${HttpsEngine.IMAGE_URL}${badgePersonBestItemBean.badgeConfig?.obtainedImg}",
                                false,
                                R.mipmap.badge_list_normal_icon)
                        } else {
                            // An unfinished badge, including one with threshold 0, shows a bar
                            // with max set to threshold and progress set to currentValue, for
                            // example 4 of 20.
                            bing.badgeTaskProgress.visibility = View.VISIBLE
                            bing.badgeTaskProgress.max = badgePersonBestItemBean.threshold.toInt()
                            bing.badgeTaskProgress.progress = badgePersonBestItemBean.currentValue.toInt()
                        }
                    }
                }
            }
            // The listener receives the bound bean itself, which for a level series is the parent
            // rather than the child that was drawn.
            bing.root.setOnClickListener {
                onItemClickListener.onItem(badgePersonBestItemBean)
            }
        }
    }


    interface OnItemClickListener {
        fun onItem(badgePersonBestItemBean: BadgePersonBestItemBean)
    }


}
