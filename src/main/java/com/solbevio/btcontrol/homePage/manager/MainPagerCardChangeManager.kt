/*
 * Builds the home page card grid inside a vertical LinearLayout. It loads the card list on a
 * worker thread, then on the UI thread clears the parent and adds one horizontal row for each pair
 * of cards. Each card view arrives later through a callback from a per-type manager, which is
 * created on first use and reused on later rebuilds. A count of delivered views, checked against a
 * target, clears the busy flag that makes layoutItemCard ignore calls while a previous build is
 * still pending.
 */
package com.solbevio.btcontrol.homePage.manager

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.solbevio.btcontrol.homePage.bean.CardType
import com.solbevio.btcontrol.homePage.bean.MainPagerCardBean
import com.solbevio.btlib.util.ThreadUtil
import com.solbevio.code.code.util.ViewUtil

/**
 * Holds one lazily created manager per card type plus the progress state of the current
 * asynchronous build.
 */
class MainPagerCardChangeManager {
	/**
	 * Assigned on the UI thread before any row is built; getChildView reads it to find the second
	 * card of a row.
	 */
	private lateinit var  cardDatas:List<MainPagerCardBean>
    //首页体重线卡片管理器
    private var weightThreadCardManager: WeightThreadCardManager? = null
    private var healthHelpCardManager: HealthHelpCardManager? = null
    private var drinkCardManager: DrinkCardManager? = null
    private var bodyWashCardManager: BodyWashCardManager? = null
    private var targetCardManager: TargetCardManager? = null
    private var properCardManager: ProperCardManager? = null
    private var mCIHelpCardManager: MCIHelpCardManager? = null
    private var walkCardManager: WalkCardManager? = null
    private var runCardManager: RunCardManager? = null
    private var cyclingCardManager: CyclingCardManager? = null
    private var classCardManager: ClassCardManager? = null
    private var habitCardManager: HabitCardManager? = null
    private var intermittentFastingCardManager: IntermittentFastingCardManager? = null
    private var menstruationCardManager: MenstruationCardManager? = null
    /**
     * Created eagerly because every build adds a health utils card, whether as a row's second slot
     * or as its own row.
     */
    private var healthUtilsCardManager: HealthUtilsCardManager = HealthUtilsCardManager()
	/**
	 * Assigned in layoutItemCard before any getCurTypeOfView call; several card managers receive
	 * it.
	 */
	private lateinit var lifecycleOwner: LifecycleOwner
	/**
	 * 是否异步加载中
	 */
	private var mAsyncLayoutInflatting = false
	/**
	 * 异步创建布局目标数量
	 */
	private var mAsyncLayoutInfalteTargetCount = 0
	/**
	 * 异步加载创建完成数量
	 */
	private var mAsyncLayoutInfaltedCount = 0
	/**
	 * 开始加载布局
	 */
	fun layoutItemCard(context: FragmentActivity, parentView: LinearLayout, lifecycleOwner: LifecycleOwner) {
		// While earlier callbacks are still outstanding, a new call returns without rebuilding.
		if(mAsyncLayoutInflatting) return
		mAsyncLayoutInflatting = true
		this.lifecycleOwner = lifecycleOwner
		ThreadUtil.executeThread {
			// Fetched off the main thread; the view work below is posted back to the UI thread.
			val mainPagerCardData = MainPagerCardManager.getMainPagerShowCardData(true)
			parentView.post {
				(parentView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = ViewUtil.dip2px(13f)
				//完全更新布局，因此先清空外部布局
				parentView.removeAllViews()
				// Expected views are cardDatas.size + 1. With 5 cards there are rows at 0, 2 and
				// 4, and the utils card fills the last row's second slot. With 4 cards there are
				// two full rows plus a separate utils row. With 0 cards only the utils row is
				// expected.
				cardDatas = mainPagerCardData
				//初始化异步创建完成flag
				mAsyncLayoutInfaltedCount = 0
				//+ HealthUtilsCardManager的条目（+1）;
				mAsyncLayoutInfalteTargetCount = cardDatas.size + 1
				// Only even indices start a row; the card at i + 1 is placed in the same row by
				// getChildView.
				for (i in cardDatas.indices) {
					if (i % 2 == 0) {
						val itemLayoutParams = (LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								ViewUtil.dip2px(165f)
						))
						itemLayoutParams.topMargin = ViewUtil.dip2px(12f)
						parentView.addView(getChildView(context, i, cardDatas[i]), itemLayoutParams)
					}
				}
				// With an even count every row is already full, so the utils card gets its own
				// shorter 96dp row below the grid.
				if (cardDatas.size % 2 == 0) {
					val itemLayoutParams = (LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							ViewUtil.dip2px(96f)
					)).apply {
						topMargin = ViewUtil.dip2px(12f)
						leftMargin = ViewUtil.dip2px(10f)
						rightMargin = ViewUtil.dip2px(4f)
					}
					healthUtilsCardManager.getLayout(context, false) {
						it?.apply {
							parentView.addView(it, itemLayoutParams)
							addAndCheckAsyncInflateCompelete()
						}
					}
				}
			}
		}
    }

	/**
	 * 每行两张卡片，从 index % 2 == 0 的卡片开始
	 * 没有第二张卡片时，第二项为健康工具卡片
	 */
	private fun getChildView(context: FragmentActivity, index: Int, mainPagerCardBean: MainPagerCardBean): View {
		// The row stays hidden until its first view arrives, so a row whose callbacks never
		// deliver takes no space.
		val line1Layout = LinearLayout(context).apply {
			visibility = View.GONE
		}
		// Width 0 with weight 1 makes the two children split the row width equally.
		val line1LayoutParams = (LinearLayout.LayoutParams(
				0,
				LinearLayout.LayoutParams.MATCH_PARENT,
				1f
		)).apply {
			leftMargin = ViewUtil.dip2px(13f)
		}
		//第一卡片
		getCurTypeOfView(context, mainPagerCardBean) {
			it?.apply {
				line1Layout.addView(it, line1LayoutParams)
				line1Layout.visibility = View.VISIBLE
				addAndCheckAsyncInflateCompelete()
			}
		}
		// 第二项
		if (index + 1 < cardDatas.size) {
			getCurTypeOfView(context, cardDatas[index + 1]) {
				it?.apply {
					line1Layout.addView(it, line1LayoutParams)
					line1Layout.visibility = View.VISIBLE
					addAndCheckAsyncInflateCompelete()
				}
			}
		} else {
			healthUtilsCardManager.getLayout(context, true) {
				it?.apply {
					line1Layout.addView(it, line1LayoutParams)
					line1Layout.visibility = View.VISIBLE
					addAndCheckAsyncInflateCompelete()
				}
			}
		}

		// Returned before its children exist. Children are appended in the order their callbacks
		// fire.
		return line1Layout
	}

	/**
	 * Counts only views actually delivered; the busy flag clears once the count reaches the target
	 * set in layoutItemCard.
	 */
	private fun addAndCheckAsyncInflateCompelete() {
		mAsyncLayoutInfaltedCount++
		if(mAsyncLayoutInfaltedCount >= mAsyncLayoutInfalteTargetCount) mAsyncLayoutInflatting = false
	}

	/**
	 * 获取当前卡片
	 */
	private fun getCurTypeOfView(context: FragmentActivity, mainPagerCardBean: MainPagerCardBean, callback: MainPageCardViewAsyncInflateCallback) {
		// Each branch creates its manager on first use and reuses it afterwards. Only some
		// managers take lifecycleOwner.
		when (mainPagerCardBean.cardType) {
			CardType.TARGET -> {
				targetCardManager = targetCardManager ?: TargetCardManager()
				// The !! cannot fail here because the field was assigned on the line above.
				targetCardManager!!.getLayout(context, lifecycleOwner, callback)
			}
			CardType.WEIGHT_THREAD -> {
				weightThreadCardManager = weightThreadCardManager ?: WeightThreadCardManager()
				weightThreadCardManager!!.getLayout(context, lifecycleOwner, callback)
			}
			CardType.DRINK -> {
				drinkCardManager = drinkCardManager ?: DrinkCardManager()
				drinkCardManager!!.getLayout(context, lifecycleOwner, callback)
			}
			CardType.PROPER -> {
				properCardManager = properCardManager ?: ProperCardManager()
				properCardManager!!.getLayout(context, callback)
			}
			CardType.BODY_CIRE -> {
				bodyWashCardManager = bodyWashCardManager ?: BodyWashCardManager()
				bodyWashCardManager!!.getLayout(context, lifecycleOwner, callback)
			}
			CardType.MEC_HELP -> {
				mCIHelpCardManager = mCIHelpCardManager ?: MCIHelpCardManager()
				mCIHelpCardManager!!.getLayout(context, callback)
			}
			CardType.WALK -> {
				walkCardManager = walkCardManager ?: WalkCardManager()
				walkCardManager!!.getLayout(context, callback)
			}
			CardType.RUN -> {
				runCardManager = runCardManager ?: RunCardManager()
				runCardManager!!.getLayout(context, callback)
			}
			CardType.CYCLING -> {
				cyclingCardManager = cyclingCardManager ?: CyclingCardManager()
				cyclingCardManager!!.getLayout(context, callback)
			}
			CardType.CLASS -> {
				classCardManager = classCardManager ?: ClassCardManager()
				classCardManager!!.getLayout(context, callback)
			}
			CardType.HABIT -> {
				habitCardManager = habitCardManager ?: HabitCardManager()
				habitCardManager!!.getLayout(context, callback)
			}
			CardType.INTERMITTENTFASTING -> {
				intermittentFastingCardManager = intermittentFastingCardManager ?: IntermittentFastingCardManager()
				intermittentFastingCardManager!!.getLayout(context, lifecycleOwner, callback)
			}
			CardType.MENSTRUATION -> {
				menstruationCardManager = menstruationCardManager ?: MenstruationCardManager()
				menstruationCardManager!!.getLayout(context, lifecycleOwner, callback)
			}
			else -> {
				// Any card type not matched above is rendered by the health help manager.
				healthHelpCardManager = healthHelpCardManager ?: HealthHelpCardManager()
				healthHelpCardManager!!.getLayout(context, callback)
			}
		}
	}
}
