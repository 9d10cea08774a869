/*
 * Orders ShareTranBeans items in ascending index order; two items with equal indexes compare as 0.
 */
package com.solbevio.motion.view.share.activity

import com.solbevio.motion.view.share.activity.bean.ShareTranBeans
import java.util.Comparator
import kotlin.comparisons.compareValues

class ShareTranBeansComparator : Comparator<ShareTranBeans> {
    override fun compare(first: ShareTranBeans, second: ShareTranBeans): Int {
        return compareValues(first.index, second.index)
    }
}
