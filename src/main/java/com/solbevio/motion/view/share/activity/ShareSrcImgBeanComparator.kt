/*
 * Orders ShareSrcImgBean items in ascending index order; two items with equal indexes compare as
 * 0.
 */
package com.solbevio.motion.view.share.activity

import com.solbevio.motion.view.share.activity.bean.ShareSrcImgBean
import java.util.Comparator
import kotlin.comparisons.compareValues

class ShareSrcImgBeanComparator : Comparator<ShareSrcImgBean> {
    override fun compare(first: ShareSrcImgBean, second: ShareSrcImgBean): Int {
        return compareValues(first.index, second.index)
    }
}
