/*
 * Maps a ranking period type to its one-character label, such as day to 天; any value other than
 * day or week, including unknown ones, gives 月.
 */
package com.solbevio.motion.view.activity

object TypeEngin {
    fun getTypeStr(type: String): String {
        return if (type == RankingListViewModel.TYPE_DAY) {
            "天"
        } else if (type == RankingListViewModel.TYPE_WEEK) {
            "周"
        } else {
            "月"
        }
    }
}
