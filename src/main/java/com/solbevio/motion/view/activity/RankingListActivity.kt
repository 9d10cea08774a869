/*
 * Shows a leaderboard screen built from the view model's curData list. Each list is split into the
 * three podium slots, the viewer's own entry and the remaining ranks, and the remaining ranks fill
 * a RecyclerView through RankingAdapter. Tapping a period tab (day, week, month) or an activity
 * tab writes viewModel.type or viewModel.actType, restyles the tabs, shows the loading dialog and
 * calls viewModel.loadData(). Each new curData value then redraws the whole screen from scratch.
 * The podium and viewer entries are kept in fields between redraws so that onClick can turn an
 * avatar tap into an account id for toUserCenterPage.
 */
package com.solbevio.motion.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbevio.code.code.business.ImageLoad
import com.solbevio.code.code.util.ActivityUtil
import com.solbevio.code.code.util.DecimalFormatUtils
import com.solbevio.code.code.util.LoadDialogUtil
import com.solbevio.code.view.CircleImageView
import com.solbevio.code.view.activity.NewSimpleActivity
import com.solbevio.motion.R
import com.solbevio.motion.adapter.RankingAdapter
import com.solbevio.motion.bean.RankingBean
import com.solbevio.motion.databinding.ActivityRankingBinding

/**
 * Serves as View.OnClickListener for every header, tab and avatar view, and as
 * RankingAdapter.OnItemClickListner for list rows; both paths that open a user end in
 * toUserCenterPage.
 */
class RankingListActivity : NewSimpleActivity(), View.OnClickListener, RankingAdapter.OnItemClickListner {
    private lateinit var binding: ActivityRankingBinding

    /**
     * Created on first access, which is the observe call in onCreate; ViewModelProvider(this)
     * keeps one instance per activity across configuration changes.
     */
    private val viewModel: RankingListViewModel by lazy {
        ViewModelProvider(this).get(RankingListViewModel::class.java)
    }

    /**
     * Entries ranked below third, in curData order; cleared and refilled only on a non-null
     * emission, then handed to a new RankingAdapter.
     */
    private val otherList = mutableListOf<RankingBean>()


    /**
     * Podium entries from the latest emission; reset to null before each redraw so a tab with no
     * first, second or third entry does not keep an earlier tab's user for avatar taps.
     */
    private var userOne: RankingBean? = null//排名第一个
    private var userTwo: RankingBean? = null
    private var userThree: RankingBean? = null

    /**
     * The viewer's own entry, matched by role_id against viewModel.roleInfo.id; stays null when
     * the viewer is not in curData.
     */
    private var me: RankingBean? = null

    companion object {
        /**
         * Starts the screen with no extras, so type and actType begin at whatever the view model
         * holds.
         */
        fun toRankingListActivity(context: Context) {
            context.startActivity(Intent(context, RankingListActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRankingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast requires conectLl's parent to be a FrameLayout; a bottom margin equal to the
        // navigation bar height keeps conectLl clear of that bar.
        val layoutParams = binding.conectLl.layoutParams as FrameLayout.LayoutParams
        layoutParams.bottomMargin = ActivityUtil.getNavigationBarHeight(this)
        binding.conectLl.layoutParams = layoutParams

        // All these views share this activity's onClick, which tells them apart by reference.
        binding.backIv.setOnClickListener(this)
        binding.rankingDayTv.setOnClickListener(this)
        binding.rankingWeekTv.setOnClickListener(this)
        binding.rankingMonthTv.setOnClickListener(this)

        binding.walkeLl.setOnClickListener(this)
        binding.runLl.setOnClickListener(this)
        binding.jumpLl.setOnClickListener(this)
        binding.bycleLl.setOnClickListener(this)

        binding.toCheckIv.setOnClickListener(this)
        binding.logoIv.setOnClickListener(this)
        binding.logo1Iv.setOnClickListener(this)
        binding.logo3Iv.setOnClickListener(this)
        binding.myLl.setOnClickListener(this)

        // Registered before the first loadData() call; every emission rebuilds all sections, so
        // the only state carried between emissions is otherList and the four entry fields.
        viewModel.curData.observe(this, { curData ->
            userOne = null
            userTwo = null
            userThree = null
            me = null
            // A null list takes the else branch, which blanks the podium through initTop and shows
            // the empty image. An empty non-null list stays here and reaches the same look through
            // the per-slot fallbacks.
            if (curData != null) {
                otherList.clear()

                // Single pass that classifies each entry. rank is a Float, so an entry with rank
                // 2.0 fills userTwo and one with rank 4.0 goes to otherList. If two entries share
                // a podium rank, the later one wins. A rank of 0 or below, or a fractional one
                // such as 2.5, lands in no section.
                for (index in curData.indices) {
                    if (curData[index].rank == 1f) {
                        userOne = curData[index]
                    } else if (curData[index].rank == 2f) {
                        userTwo = curData[index]
                    } else if (curData[index].rank == 3f) {
                        userThree = curData[index]
                    }

                    // Checked for every entry regardless of rank, so me can also be a podium user;
                    // if several role_ids match, the last one wins.
                    if (viewModel.roleInfo != null) {
                        if (curData[index].role_id.toInt() == viewModel.roleInfo!!.id) {
                            me = curData[index]
                        }
                    }

                    if (curData[index].rank > 3f) {
                        otherList.add(curData[index])
                    }
                }

                if (userOne != null) {
                    setQianSanInfo(
                        userOne!!,
                        binding.logoIv,
                        binding.userNameTv,
                        binding.valueTv,
                        binding.valueUnitTv,
                        binding.sex1Tv,
                        binding.upOrDownLl,
                        binding.udTipsTv,
                        binding.udValueTv
                    )
                    // A streak_count of 1 or less hides the banner; INVISIBLE keeps its space. For
                    // example, streak_count 3 with type "week" shows "连续霸榜3" followed by
                    // TypeEngin.getTypeStr("week").
                    if (userOne!!.streak_count > 1) {
                        binding.bbLl.visibility = View.VISIBLE
                        binding.bbTv.text =
                            "连续霸榜" + userOne!!.streak_count + TypeEngin.getTypeStr(viewModel.type)
                    } else {
                        binding.bbLl.visibility = View.INVISIBLE
                    }

                } else {
                    // No first-place entry, so this slot gets placeholders, mirroring initTop for
                    // one position; userOne is null here, so the icon argument is null as well.
                    binding.bbLl.visibility = View.INVISIBLE
                    ImageLoad.setIcon(this, binding.logoIv, userOne?.icon, R.mipmap.default_head_image)
                        binding.userNameTv.text = "--"
                        binding.sex1Tv.visibility = View.INVISIBLE
                        binding.upOrDownLl.visibility = View.INVISIBLE
                        binding.valueTv.text = "--"
                        if (viewModel.actType == 3) {
                            binding.valueUnitTv.text = "个"
                        } else {
                            binding.valueUnitTv.text = getString(R.string.food_kilometre)
                        }
                }

                // Same fill-or-placeholder rule for the second slot, which uses the
                // logo1Iv/userName1Tv/value1Tv set of views.
                if (userTwo != null) {
                    setQianSanInfo(
                        userTwo!!,
                        binding.logo1Iv,
                        binding.userName1Tv,
                        binding.value1Tv,
                        binding.valueUnit1Tv,
                        binding.sex2Tv,
                        binding.upOrDown1Ll,
                        binding.udTips1Tv,
                        binding.udValue1Tv
                    )
                } else {
                    ImageLoad.setIcon(this, binding.logo1Iv, userTwo?.icon, R.mipmap.default_head_image)
                        binding.userName1Tv.text = "--"
                        binding.sex2Tv.visibility = View.INVISIBLE
                        binding.upOrDown1Ll.visibility = View.INVISIBLE
                        binding.value1Tv.text = "--"
                        if (viewModel.actType == 3) {
                            binding.valueUnit1Tv.text = "个"
                        } else {
                            binding.valueUnit1Tv.text = getString(R.string.food_kilometre)
                        }
                }

                // Same rule for the third slot, which pairs logo3Iv with the userName2Tv/value2Tv
                // set of views.
                if (userThree != null) {
                    setQianSanInfo(
                        userThree!!,
                        binding.logo3Iv,
                        binding.userName2Tv,
                        binding.value2Tv,
                        binding.valueUnit2Tv,
                        binding.sex3Tv,
                        binding.upOrDown2Ll,
                        binding.udTips2Tv,
                        binding.udValue2Tv
                    )
                } else {
                    ImageLoad.setIcon(this, binding.logo3Iv, userThree?.icon, R.mipmap.default_head_image)
                        binding.userName2Tv.text = "--"
                        binding.sex3Tv.visibility = View.INVISIBLE
                        binding.upOrDown2Ll.visibility = View.INVISIBLE
                        binding.value2Tv.text = "--"
                        if (viewModel.actType == 3) {
                            binding.valueUnit2Tv.text = "个"
                        } else {
                            binding.valueUnit2Tv.text = getString(R.string.food_kilometre)
                        }
                }

                // The viewer's card is always filled from roleInfo rather than from curData, so
                // name and avatar appear even when me is null.
                ImageLoad.setIcon(this, binding.myLogoCiv, viewModel.roleInfo?.icon_image_path, R.mipmap.default_head_image)
                binding.myNameTv.text = viewModel.roleInfo?.nickname
                val sex = viewModel.roleInfo?.sex
                // roleInfo.sex is a String compared with "男"; any other value, null included,
                // shows the woman icon. Podium entries use an integer code instead, in
                // setQianSanInfo.
                if (sex == "男") {
                    binding.mySexTv.setImageResource(R.mipmap.ranking_my_sex_icon)
                } else {
                    binding.mySexTv.setImageResource(R.mipmap.ranking_my_sex_woman_icon)
                }
                // The Float rank is shown truncated to an Int, so 7.0 shows "7".
                if (me != null) {
                    binding.meUnitTv.visibility = View.VISIBLE
                    binding.meUnitTv.text = "${me!!.rank.toInt()}"
                    binding.myPaimingTipsTv.text = "当前排名:"
                } else {
                    binding.meUnitTv.visibility = View.GONE
                    // Messages refer to the previous period (yesterday, last week, last month);
                    // any type other than "day" or "week" falls through to the month text.
                    when (viewModel.type) {
                        "day" -> {
                            binding.myPaimingTipsTv.text = "昨天未上榜，加油哦~"
                        }
                        "week" -> {
                            binding.myPaimingTipsTv.text = "上周未上榜，加油哦~"
                        }
                        else -> {
                            binding.myPaimingTipsTv.text = "上个月未上榜，加油哦~"
                        }
                    }
                }

                // A new adapter and layout manager are set on every emission instead of updating
                // the existing adapter.
                if (otherList.size > 0) {
                    val rankingAdapter = RankingAdapter(
                        otherList,
                        this,
                        this,
                        viewModel.actType,
                        viewModel.type
                    )
                    binding.dataList.layoutManager = LinearLayoutManager(this)
                    binding.dataList.adapter = rankingAdapter
                    binding.dataList.visibility = View.VISIBLE
                    binding.noDataIv.visibility = View.GONE
                } else {
                    binding.dataList.visibility = View.GONE
                    binding.noDataIv.visibility = View.VISIBLE
                }
                // Only a size of exactly 30 shows the top-30 hint; a list of 29 or 31 entries
                // hides it.
                if (curData.size == 30) {
                    binding.numTipsTv.text = "榜单仅展示前30名"
                    binding.numTipsTv.visibility = View.VISIBLE
                }else{
                    binding.numTipsTv.visibility=View.GONE
                }

            } else {
                // Null-list branch: the avatars get an empty path with the default image.
                // otherList is left as it was here, but the list itself is hidden.
                ImageLoad.setIcon(this, binding.logoIv, "", R.mipmap.default_head_image)
                ImageLoad.setIcon(this, binding.logo1Iv, "", R.mipmap.default_head_image)
                ImageLoad.setIcon(this, binding.logo3Iv, "", R.mipmap.default_head_image)

                binding.numTipsTv.text = "暂无人上榜"
                binding.numTipsTv.visibility = View.VISIBLE
                initTop()

                binding.dataList.visibility = View.GONE
                binding.noDataIv.visibility = View.VISIBLE
                binding.meUnitTv.visibility = View.GONE
                when (viewModel.type) {
                    "day" -> {
                        binding.myPaimingTipsTv.text = "昨天未上榜，加油哦~"
                    }
                    "week" -> {
                        binding.myPaimingTipsTv.text = "上周未上榜，加油哦~"
                    }
                    else -> {
                        binding.myPaimingTipsTv.text = "上个月未上榜，加油哦~"
                    }
                }
            }
        })
        // Shows the loading dialog before the first request; each tab handler in onClick repeats
        // this show-then-load pair.
        LoadDialogUtil.getInstance().showLoadDilog(this)
        viewModel.loadData()
    }

    /**
     * Resets all three podium slots at once for the null-list case, using the same placeholder and
     * unit rules as the per-slot fallbacks in the observer.
     */
    private fun initTop() {
        binding.bbLl.visibility = View.INVISIBLE

        binding.userNameTv.text = "--"
        binding.userName1Tv.text = "--"
        binding.userName2Tv.text = "--"

        binding.sex1Tv.visibility = View.INVISIBLE
        binding.sex2Tv.visibility = View.INVISIBLE
        binding.sex3Tv.visibility = View.INVISIBLE
        binding.upOrDownLl.visibility = View.INVISIBLE
        binding.upOrDown1Ll.visibility = View.INVISIBLE
        binding.upOrDown2Ll.visibility = View.INVISIBLE

        binding.valueTv.text = "--"
        binding.value1Tv.text = "--"
        binding.value2Tv.text = "--"
        if (viewModel.actType == 3) {
            binding.valueUnit1Tv.text = "个"
            binding.valueUnitTv.text = "个"
            binding.valueUnit2Tv.text = "个"
        } else {
            binding.valueUnit1Tv.text = getString(R.string.food_kilometre)
            binding.valueUnitTv.text = getString(R.string.food_kilometre)
            binding.valueUnit2Tv.text = getString(R.string.food_kilometre)
        }
    }

    /**
     * Fills one podium slot from the given entry. Every view parameter is nullable and written
     * through ?., so a null view is simply skipped. For actType 3, dist is shown as is with the
     * unit 个. Otherwise dist is divided by 1000, so dist 5230 passes 5.23 to
     * DecimalFormatUtils.getTwo with the kilometre string.
     */
    private fun setQianSanInfo(
        userOne: RankingBean,
        logoIv: CircleImageView?,
        userNameTv: TextView?,
        valueTv: TextView?,
        valueUnitTv: TextView?,
        sex1Tv: ImageView?,
        upOrDownLl: LinearLayout?,
        udTipsTv: TextView?,
        udValueTv: TextView?
    ) {
        ImageLoad.setIcon(this, logoIv, userOne.icon, R.mipmap.default_head_image)
        userNameTv?.text = userOne.nickname

        if (viewModel.actType == 3) {
            valueTv?.text = userOne.dist.toString()
            valueUnitTv?.text = "个"
        } else {
            valueTv?.text = DecimalFormatUtils.getTwo(userOne.dist / 1000.0f)
            valueUnitTv?.text = getString(R.string.food_kilometre)
        }

        sex1Tv?.visibility = View.VISIBLE
        // sex 2 shows the woman icon; any other value, 0 included, shows the other icon.
        if (userOne.sex == 2) {
            sex1Tv?.setImageResource(R.mipmap.ranking_my_sex_woman_icon)
        } else {
            sex1Tv?.setImageResource(R.mipmap.ranking_my_sex_icon)
        }

        // The indicator appears only for a positive rank_change; 0 or a negative value hides it.
        // The label is "本" plus TypeEngin.getTypeStr(type), and the value is the raw rank_change.
        if (userOne.rank_change > 0) {
            upOrDownLl?.visibility = View.VISIBLE
            udTipsTv?.text = "本" + TypeEngin.getTypeStr(viewModel.type)
            udValueTv?.text = "${userOne.rank_change}"
        } else {
            upOrDownLl?.visibility = View.INVISIBLE
        }

    }

    /**
     * Targets the activity by its fully qualified class name rather than a class reference. The id
     * goes under "ACCOUNT_ID" and is null when the tapped slot is empty.
     */
    private fun toUserCenterPage(account_id: Long?) {
        val intent = Intent()
        intent.setClassName(
            this,
            "com.solbevio.community.recipe.activity.NewSqHomePageActivity"
        )
        intent.putExtra("ACCOUNT_ID", account_id)
        startActivity(intent)
    }

    override fun onClick(v: View?) {
        // when(v) compares v with the binding's views by equality; a view not listed here does
        // nothing.
        when (v) {
            // Tapping an empty podium slot still opens the page, with a null id.
            binding.logoIv -> {
                toUserCenterPage(userOne?.account_id)
            }
            binding.logo1Iv -> {
                toUserCenterPage(userTwo?.account_id)
            }
            binding.logo3Iv -> {
                toUserCenterPage(userThree?.account_id)
            }
            // Uses roleInfo's account id converted to Long instead of me, so it works even when
            // the viewer is not ranked.
            binding.myLl -> {
                toUserCenterPage(viewModel.roleInfo?.account_id?.toLong())
            }
            binding.toCheckIv -> {
                RankingMsgActivity.toRankingMsgActivity(this)
            }
            binding.backIv -> {
                finish()
            }
            // Each period tab sets viewModel.type before loadData, so the request and the
            // following redraw (messages, streak text, adapter) all use the new period. The
            // selected tab gets the highlight drawable and white text, and the others lose their
            // background.
            binding.rankingDayTv -> {
                viewModel.type = "day"
                binding.rankingDayTv.setBackgroundResource(R.drawable.ranking_day_tips_bg)
                binding.rankingDayTv.setTextColor(ContextCompat.getColor(this, R.color.white))

                binding.rankingWeekTv.background = null
                binding.rankingWeekTv.setTextColor(ContextCompat.getColor(this, R.color.ranking_top_txt_color))
                binding.rankingMonthTv.background = null
                binding.rankingMonthTv.setTextColor(ContextCompat.getColor(this, R.color.ranking_top_txt_color))

                // The footer hint states when this period's ranking refreshes.
                binding.bbTips111Tv.text = "每日0点更新，记得来看哦"
                LoadDialogUtil.getInstance().showLoadDilog(this)
                viewModel.loadData()
            }
            binding.rankingWeekTv -> {
                viewModel.type = "week"
                binding.rankingDayTv.background = null
                binding.rankingDayTv.setTextColor(ContextCompat.getColor(this, R.color.ranking_top_txt_color))

                binding.rankingWeekTv.setBackgroundResource(R.drawable.ranking_day_tips_bg)
                binding.rankingWeekTv.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.rankingMonthTv.background = null
                binding.rankingMonthTv.setTextColor(ContextCompat.getColor(this, R.color.ranking_top_txt_color))

                binding.bbTips111Tv.text = "每周日0点更新，记得来看哦"
                LoadDialogUtil.getInstance().showLoadDilog(this)
                viewModel.loadData()
            }
            binding.rankingMonthTv -> {
                viewModel.type = "month"
                binding.rankingDayTv.background = null
                binding.rankingDayTv.setTextColor(ContextCompat.getColor(this, R.color.ranking_top_txt_color))
                binding.rankingWeekTv.background = null
                binding.rankingWeekTv.setTextColor(ContextCompat.getColor(this, R.color.ranking_top_txt_color))

                binding.rankingMonthTv.setBackgroundResource(R.drawable.ranking_day_tips_bg)
                binding.rankingMonthTv.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.bbTips111Tv.text = "每月底0点更新，记得来看哦"
                LoadDialogUtil.getInstance().showLoadDilog(this)
                viewModel.loadData()
            }

            // Activity tabs map walkeLl to actType 0, runLl to 1, jumpLl to 3 and bycleLl to 2;
            // only 3 switches values to counts. The selected tab gets ranking_top_txt_color2 and a
            // visible indicator, and the rest revert to ranking_top_txt_color1.
            binding.walkeLl -> {
                viewModel.actType = 0
                binding.walkeTv.setTextColor(ContextCompat.getColor(this, R.color.ranking_top_txt_color2))
                binding.walkeIv.visibility = View.VISIBLE

                binding.runTv.setTextColor(ContextCompat.getColor(this, R.color.ranking_top_txt_color1))
                binding.runIv.visibility = View.INVISIBLE
                binding.jumpTv.setTextColor(ContextCompat.getColor(this, R.color.ranking_top_txt_color1))
                binding.jumpIv.visibility = View.INVISIBLE
                binding.bycleTv.setTextColor(ContextCompat.getColor(this, R.color.ranking_top_txt_color1))
                binding.bycleIv.visibility = View.INVISIBLE

                LoadDialogUtil.getInstance().showLoadDilog(this)
                viewModel.loadData()
            }
            binding.runLl -> {
                viewModel.actType = 1
                binding.walkeTv.setTextColor(ContextCompat.getColor(this, R.color.ranking_top_txt_color1))
                binding.walkeIv.visibility = View.INVISIBLE

                binding.runTv.setTextColor(ContextCompat.getColor(this, R.color.ranking_top_txt_color2))
                binding.runIv.visibility = View.VISIBLE

                binding.jumpTv.setTextColor(ContextCompat.getColor(this, R.color.ranking_top_txt_color1))
                binding.jumpIv.visibility = View.INVISIBLE
                binding.bycleTv.setTextColor(ContextCompat.getColor(this, R.color.ranking_top_txt_color1))
                binding.bycleIv.visibility = View.INVISIBLE

                LoadDialogUtil.getInstance().showLoadDilog(this)
                viewModel.loadData()
            }
            binding.jumpLl -> {
                viewModel.actType = 3
                binding.walkeTv.setTextColor(ContextCompat.getColor(this, R.color.ranking_top_txt_color1))
                binding.walkeIv.visibility = View.INVISIBLE

                binding.runTv.setTextColor(ContextCompat.getColor(this, R.color.ranking_top_txt_color1))
                binding.runIv.visibility = View.INVISIBLE

                binding.jumpTv.setTextColor(ContextCompat.getColor(this, R.color.ranking_top_txt_color2))
                binding.jumpIv.visibility = View.VISIBLE
                binding.bycleTv.setTextColor(ContextCompat.getColor(this, R.color.ranking_top_txt_color1))
                binding.bycleIv.visibility = View.INVISIBLE

                LoadDialogUtil.getInstance().showLoadDilog(this)
                viewModel.loadData()
            }
            binding.bycleLl -> {
                viewModel.actType = 2
                binding.walkeTv.setTextColor(ContextCompat.getColor(this, R.color.ranking_top_txt_color1))
                binding.walkeIv.visibility = View.INVISIBLE

                binding.runTv.setTextColor(ContextCompat.getColor(this, R.color.ranking_top_txt_color1))
                binding.runIv.visibility = View.INVISIBLE
                binding.jumpTv.setTextColor(ContextCompat.getColor(this, R.color.ranking_top_txt_color1))
                binding.jumpIv.visibility = View.INVISIBLE

                binding.bycleTv.setTextColor(ContextCompat.getColor(this, R.color.ranking_top_txt_color2))
                binding.bycleIv.visibility = View.VISIBLE

                LoadDialogUtil.getInstance().showLoadDilog(this)
                viewModel.loadData()
            }
        }
    }

    /**
     * List-row taps from RankingAdapter open a user the same way as podium avatar taps.
     */
    override fun onItemClick(rankingBean: RankingBean?) {
        toUserCenterPage(rankingBean?.account_id)
    }

}
