/*
 * Shows a user's social connections as swipeable pages with a matching row of tab buttons. The
 * pages depend on whose profile is shown. If the passed user is the logged-in account, there are
 * four pages: mutual follows, following, fans and blacklist. Otherwise there are two: following
 * and fans, and the other two tab buttons are hidden. onPageSelected and onOtherClick keep the
 * checked button and the current page in step, in both directions, using the same index layout
 * chosen in onCreate.
 */
package com.solbevio.community.newCommunity.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.model.UserEntity
import com.solbevio.code.view.activity.CommonWhiteActivity
import com.solbevio.community.databinding.ActivityMyfriendsManagerBinding
import com.solbevio.community.newCommunity.activity.friendsfragment.BackRecodeFragment
import com.solbevio.community.newCommunity.activity.friendsfragment.ConcernFragment
import com.solbevio.community.newCommunity.activity.friendsfragment.FanFragment
import com.solbevio.community.newCommunity.activity.friendsfragment.MutualConcernFragment
import com.solbevio.motion.adapter.BaseVPAdapter

/**
 * The activity listens to both page changes and tab clicks so the two controls never disagree.
 */
class MyFriendsManagerActivity : CommonWhiteActivity(), ViewPager.OnPageChangeListener {
    private lateinit var bind: ActivityMyfriendsManagerBinding

    /**
     * Set once in onCreate, before any listener can fire. It picks between the four-page and
     * two-page index layouts used by every method below.
     */
    private var isMine = false

    /**
     * The extra keys are shared by the launcher and onCreate, so renaming one side breaks the
     * lookup.
     */
    companion object {
        const val IS_FANS_FLAG = "fans"
        const val IS_CURRUSER_FLAG = "curruser"

        //是否进入粉丝界面,以及当前用户的信息
        fun toMyFriendsManagerActivity(context: Context, fans:Boolean,curUser: UserEntity){
            // The user must be Parcelable-compatible, because onCreate reads it back with
            // getParcelableExtra.
            val intent = Intent(context, MyFriendsManagerActivity::class.java)
            intent.putExtra(IS_FANS_FLAG,fans)
            intent.putExtra(IS_CURRUSER_FLAG,curUser)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityMyfriendsManagerBinding.inflate(layoutInflater, contentLayout,false)
        setContentSubView(bind.root,"")
        setTitleLayoutVisibility(View.GONE)
        // The top padding pushes the content below the status bar plus 10dp, since the title
        // layout is hidden and the screen draws from the top edge.
        bind.rootTopLl.setPadding(0, ScreenUtils.getStatusBarHeight(this)+ViewUtil.dip2px(10f),0,0)
        bind.lifecycleOwner = this
        // The non-null assertion requires the user extra to be present, which
        // toMyFriendsManagerActivity always supplies.
        val curUser = intent.getParcelableExtra<UserEntity>(IS_CURRUSER_FLAG)!!
        // The logged-in account id is converted to Long so it can be compared with account_id.
        isMine = (curUser.account_id == Account.getInstance(this).accountInfo.id.toLong())

        val list = mutableListOf<Fragment>()
        if (isMine){//只有当前用户是登录用户,才有这几个页面显示
            list.add(MutualConcernFragment())
            list.add(ConcernFragment.newInstance(curUser))
            list.add(FanFragment.newInstance(curUser))
            //注:当前用户是登录用户,黑名单可见
            list.add(BackRecodeFragment())
        }else{
            // In the two-page layout, following is index 0 and fans is index 1.
            list.add(ConcernFragment.newInstance(curUser))
            list.add(FanFragment.newInstance(curUser))
            //隐藏
            bind.mutualConcernRb.visibility = View.GONE
            bind.blackRecodeRb.visibility = View.GONE
        }
        // The list order defines the page indices used by onPageSelected, onOtherClick and the
        // default page chosen below.
        bind.connectVp.adapter = BaseVPAdapter(supportFragmentManager, list)
        bind.connectVp.setScanScroll(true)
        // The listener is added after the adapter is set, so the setCurrentItem calls below also
        // trigger onPageSelected and check the right button.
        bind.connectVp.addOnPageChangeListener(this)

        bind.mutualConcernRb.setOnClickListener(this)
        bind.attentionRb.setOnClickListener(this)
        bind.fanRb.setOnClickListener(this)
        bind.blackRecodeRb.setOnClickListener(this)

        //默认进入哪个界面展示
        val goToFanFlag = intent.getBooleanExtra(IS_FANS_FLAG,false)
        // The fans flag picks the fans page: index 2 of four for the logged-in user, or index 1 of
        // two otherwise. When the flag is false, the following page is shown instead.
        if (isMine) {
            if (goToFanFlag) {
                bind.connectVp.setCurrentItem(2, false)
            } else {
                bind.connectVp.setCurrentItem(1, false)
            }
        }else{
            if (goToFanFlag) {
                bind.connectVp.setCurrentItem(1, false)
            } else {
                bind.connectVp.setCurrentItem(0, false)
            }
        }
    }

    /**
     * Closes the screen whichever view is passed in.
     */
    fun toFinish(view: View) {
        finish()
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    /**
     * Marks the button for the newly shown page as checked. An index outside the current layout
     * leaves the buttons unchanged.
     */
    override fun onPageSelected(position: Int) {
        if (isMine) {//只有当前用户是登录用户,才有这几个页面显示
            if (position == 0) {
                bind.mutualConcernRb.isChecked = true
            } else if (position == 1) {
                bind.attentionRb.isChecked = true
            } else if (position == 2) {
                bind.fanRb.isChecked = true
            } else if (position == 3) {
                bind.blackRecodeRb.isChecked = true
            }

        } else {
            if (position == 0) {
                bind.attentionRb.isChecked = true
            } else if (position == 1) {
                bind.fanRb.isChecked = true
            }
        }
    }

    /**
     * Maps a tapped tab button to its page without animation. Taps on the hidden buttons, or on
     * any other view, do not change the page.
     */
    override fun onOtherClick(v: View) {
        super.onOtherClick(v)
        if (isMine) {//只有当前用户是登录用户,才有这几个页面显示
            if (v == bind.mutualConcernRb) {
                bind.connectVp.setCurrentItem(0, false)
            } else if (v == bind.attentionRb) {
                bind.connectVp.setCurrentItem(1, false)
            } else if (v == bind.fanRb) {
                bind.connectVp.setCurrentItem(2, false)
            } else if (v == bind.blackRecodeRb) {
                bind.connectVp.setCurrentItem(3, false)
            }
        } else {
            if (v == bind.attentionRb) {
                bind.connectVp.setCurrentItem(0, false)
            } else if (v == bind.fanRb) {
                bind.connectVp.setCurrentItem(1, false)
            }
        }
    }

}
