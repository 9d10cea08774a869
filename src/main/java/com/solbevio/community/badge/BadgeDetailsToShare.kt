/*
 * Shares an earned badge by building a share payload from a badge bean and the current account,
 * then opening the badge share dialog. Each overload calls BadgeShareUtil.getShareBean for title,
 * content and image, builds the H5 URL and the app-link URL from the account id and badge ids, and
 * wraps them in a ShareThirdPartBean. The dialog gets a callback that opens BadgeShareActivity
 * with the same share bean.
 */
package com.solbevio.community.badge

import android.app.Activity
import com.solbevio.code.code.badge.bean.BadgePersonBestItemBean
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.communityactivity.bean.CommunityActivityRewardBadgeDetailBean
import com.solbevio.code.code.util.BadgeShareUtil
import com.solbevio.community.badge.activity.BadgeShareActivity
import com.solbevio.mutual.sharecommon_view.ShareThirdPartBean
import com.solbevio.mutual.utils.ShareBadgeDialog

object BadgeDetailsToShare {


    /**
     * When hasComplete is false, 0 is sent as both the badge config id and the record id in the
     * app link, so only the account id and badge type identify the badge.
     */
    fun toShare(context: Activity, curItem: BadgePersonBestItemBean, hasComplete: Boolean) {
        val mBadgeShareBean = BadgeShareUtil.getShareBean(context, curItem, 1)
        val mRoleBean = Account.getInstance(context).roleInfo
        val mSP = ShareThirdPartBean(
            mBadgeShareBean.share_punch_title, mBadgeShareBean.share_punch_content,
            BadgeShareUtil.getShareH5Url(mRoleBean.account_id),
            mBadgeShareBean.obtain_img,
            BadgeShareUtil.getShareAppLinkUrl(mRoleBean.account_id, if (hasComplete) curItem.badgeConfig.id else 0,
                if (hasComplete) curItem.id else 0, curItem.badgeConfig.badgeType)
        )

        // Building the dialog is the final step, and its callback reuses mBadgeShareBean rather
        // than rebuilding it.
        ShareBadgeDialog(context, mSP, hasComplete, true, ShareBadgeDialog.Opcallback {
            BadgeShareActivity.toActivity(context, mBadgeShareBean)
        }, null)
    }

    fun toShare(context: Activity, curItem: CommunityActivityRewardBadgeDetailBean?){
        // A null item returns early, so no dialog is created.
        curItem ?: return
        val mBadgeShareBean = BadgeShareUtil.getShareBean(context, curItem, 1)
        val mRoleBean = Account.getInstance(context).roleInfo
        val mSP = ShareThirdPartBean(
            mBadgeShareBean.share_punch_title, mBadgeShareBean.share_punch_content,
            BadgeShareUtil.getShareH5Url(mRoleBean.account_id),
            mBadgeShareBean.obtain_img,
            BadgeShareUtil.getShareAppLinkUrl(mRoleBean.account_id, curItem.badgeId,
                if (curItem.badgeRecord != null) curItem.badgeRecord.id else 0, 4)
        )

        ShareBadgeDialog(context, mSP, true, true, ShareBadgeDialog.Opcallback {
            BadgeShareActivity.toActivity(context, mBadgeShareBean)
        }, null)
    }

}
