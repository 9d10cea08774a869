/*
 * Lists the home-page cards in a RecyclerView, one row per card. Each row has a toggle icon that
 * flips the card's isShow flag and reports the change to OnItemCardListener. Some rows also have a
 * tip icon that places a guide popup, held in the hosting activity's layout, above that icon. The
 * rows come from cardItemBeans: add, reduce and update change that list and notify the adapter,
 * and both getters return the same live list. The context must be a MainPageManagerActivity,
 * because the code casts it to reach its binding and to read and write curCardType and isFrist.
 */
package com.solbevio.btcontrol.homePage.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.ActivityMainPagerManagerLayoutBinding
import com.solbevio.btcontrol.app.databinding.AdapterMainPagerManagerItemBinding
import com.solbevio.btcontrol.homePage.MainPageManagerActivity
import com.solbevio.btcontrol.homePage.bean.CardType
import com.solbevio.btcontrol.homePage.bean.MainPagerCardBean
import com.solbevio.btcontrol.homePage.manager.MainPagerCardManager
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.util.ViewUtil

class MainPagerManagerAdapter(val context: Activity, val onItemCardListener: OnItemCardListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The cast throws ClassCastException when any other Activity is passed, so the adapter can
     * only be built from MainPageManagerActivity.
     */
    private var activityBinding: ActivityMainPagerManagerLayoutBinding = (context as MainPageManagerActivity).bind

    private val cardItemBeans: ArrayList<MainPagerCardBean> = ArrayList()

    fun getItemList(): ArrayList<MainPagerCardBean> {
        return cardItemBeans
    }

    /**
     * A bean whose cardType is already listed is ignored, so each card type appears at most once.
     * A new bean goes to the end, and only that last position is announced as inserted.
     */
    fun add(mMainPagerCardBean: MainPagerCardBean) {
        cardItemBeans.forEachIndexed { index, mainPagerCardBean ->
            if (mMainPagerCardBean.cardType == mainPagerCardBean.cardType) {
                // This is a non-local return out of the inline forEachIndexed, so add exits
                // without adding anything.
                return
            }
        }
        cardItemBeans.add(mMainPagerCardBean)
        notifyItemInserted(cardItemBeans.size - 1)
    }

    fun getCardItemBeans(): ArrayList<MainPagerCardBean> {
        return cardItemBeans
    }

    /**
     * Removes only the first bean with the same cardType and then redraws every row. Returning
     * straight after removeAt stops the loop from going on over the list it has just changed.
     */
    fun reduce(mMainPagerCardBean: MainPagerCardBean) {
        cardItemBeans.forEachIndexed { index, mainPagerCardBean ->
            if (mMainPagerCardBean.cardType == mainPagerCardBean.cardType) {
                cardItemBeans.removeAt(index)
                notifyDataSetChanged()
                return
            }
        }
    }

    /**
     * An empty list is ignored, so update can never clear the adapter. A non-empty list replaces
     * the whole contents.
     */
    fun update(list: List<MainPagerCardBean>) {
        if (list.isNotEmpty()) {
            cardItemBeans.clear()
            cardItemBeans.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterMainPagerManagerItemBinding>(LayoutInflater.from(parent.context), R.layout.adapter_main_pager_manager_item, parent, false)
        return MyViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return cardItemBeans.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyViewHolder).bindItem(cardItemBeans[position], position)
    }

    /**
     * A tap on a different card's tip hides the guide and shows it again at the new icon. A second
     * tap on the same card's tip toggles the guide off or on.
     */
    private fun shouTipsView(baseView: ImageView, cardType: CardType) {
        val activity = (context as MainPageManagerActivity)
        if (activity.curCardType == null || activity.curCardType != cardType) {
            activityBinding.showTipsLl.waterShortCutGuide.visibility = View.INVISIBLE
            toShow(baseView, activity)
        } else {
            if (activityBinding.showTipsLl.waterShortCutGuide.visibility == View.VISIBLE) {
                activityBinding.showTipsLl.waterShortCutGuide.visibility = View.INVISIBLE
            } else {
                toShow(baseView, activity)
            }
        }
        // Both values are read by the next call. curCardType decides between moving and toggling
        // the guide, and once isFrist is true, toShow uses the x without the extra margin.
        activity.curCardType = cardType
        activity.isFrist = true
    }

    /**
     * Fills in the main role's nickname. The guide is placed only when the icon has a non-zero
     * size, which means it has been laid out; otherwise the guide is hidden.
     */
    private fun toShow(baseView: ImageView, activity: MainPageManagerActivity) {
        val width = baseView.width
        val height = baseView.height
        val margin_12 = ViewUtil.dip2px(context, 15f)
        val mainRoleInfo = Account.getInstance(context).getMainRoleInfo()
        activityBinding.showTipsLl.nameTv.text = mainRoleInfo.nickname
        if (width > 0 && height > 0) {
            activityBinding.showTipsLl.waterShortCutGuide.visibility = View.VISIBLE
            val location = IntArray(2)
            baseView.getLocationInWindow(location)
            // The guide lies in root_fl, below the title bar, so the tip's height is taken in root_fl.
            val rootLocation = IntArray(2)
            activityBinding.rootFl.getLocationInWindow(rootLocation)
            location[1] -= rootLocation[1]
            val width2 = activityBinding.showTipsLl.waterShortCutGuide.width
            val height2 = activityBinding.showTipsLl.waterShortCutGuide.height
            if (activity.isFrist) {
                // Centres the guide on the icon. For example, with the icon at x=300, icon width
                // 40 and guide width 200, x = 300 + 20 - 100 = 220.
                activityBinding.showTipsLl.waterShortCutGuide.setX((location[0] + width / 2 - width2 / 2).toFloat())
            } else {
                // Same centred x, moved further left by the dip2px(15) margin.
                activityBinding.showTipsLl.waterShortCutGuide.setX((location[0] + width / 2 - width2 / 2).toFloat() - margin_12)
            }
            // Over a tip near the screen's edge the guide is moved in, to show whole.
            activityBinding.showTipsLl.waterShortCutGuide.x = activityBinding.showTipsLl.waterShortCutGuide.x.coerceAtMost((activityBinding.rootFl.width - width2).toFloat()).coerceAtLeast(0f)
            // Puts the guide's bottom one margin above the icon's top. For example, with the icon
            // top at 500, guide height 120 and a 45 px margin, y = 335.
            activityBinding.showTipsLl.waterShortCutGuide.setY((location[1] - height2).toFloat() - margin_12)

        } else {
            activityBinding.showTipsLl.waterShortCutGuide.visibility = View.INVISIBLE
        }
    }

    inner class MyViewHolder(private val bind: AdapterMainPagerManagerItemBinding) :
            RecyclerView.ViewHolder(bind.root) {
        /**
         * The tip icon is shown only for the listed card types. The click listeners capture this
         * bean and the position this row was bound at.
         */
        fun bindItem(mainPagerCardBean: MainPagerCardBean, position: Int) {
            when (mainPagerCardBean.cardType) {
                CardType.RUN,
                CardType.WALK,
                CardType.CYCLING,
                CardType.HABIT,
                CardType.INTERMITTENTFASTING,
                CardType.CALORIE_BALANCE,
                CardType.MEC_HELP,
                CardType.DRINK,
                CardType.CLASS -> bind.itemTips.visibility = View.VISIBLE
                else -> bind.itemTips.visibility = View.GONE
            }
            // Element 0 is used as a drawable resource and element 1 as a string resource.
            val mainPagerCardItemSrc = MainPagerCardManager.getMainPagerCardItemSrc(mainPagerCardBean)
            bind.itemIcon.setImageResource(mainPagerCardItemSrc[0])
            bind.itemName.text = context.getString(mainPagerCardItemSrc[1])
            // The icon and its description show the action a tap will do: a shown card offers
            // hide, and a hidden card offers show.
            if (mainPagerCardBean.isShow) {
                bind.isShowIcon.setImageResource(R.mipmap.main_pager_manager_item_icon2)
                bind.isShowIcon.contentDescription = context.getString(R.string.main_pager_hide_word)
            } else {
                bind.isShowIcon.setImageResource(R.mipmap.main_pager_manager_item_show_icon)
                bind.isShowIcon.contentDescription = context.getString(R.string.main_pager_show_word)
            }
            if (mainPagerCardBean.isShowActionView) {
                bind.isShowIcon.visibility = View.VISIBLE
            } else {
                bind.isShowIcon.visibility = View.GONE
            }
            bind.isShowIcon.setOnClickListener {
                // isAdd is true when a hidden card is being made visible. The flag is flipped
                // before the listener runs, but the row is not rebound here, so the icon changes
                // only when the adapter is next notified.
                val isAdd = !mainPagerCardBean.isShow
                mainPagerCardBean.isShow = !mainPagerCardBean.isShow
                onItemCardListener.onItemClick(mainPagerCardBean, position, isAdd)
            }
            bind.itemTips.setOnClickListener {
                shouTipsView(bind.itemTips, mainPagerCardBean.cardType)
            }
            // A tap anywhere else on the row closes the guide.
            bind.root.setOnClickListener {
                activityBinding.showTipsLl.waterShortCutGuide.visibility = View.INVISIBLE
            }
        }
    }

    interface OnItemCardListener {
        fun onItemClick(mainPagerCardBean: MainPagerCardBean, position: Int, isAdd: Boolean)
    }
}
