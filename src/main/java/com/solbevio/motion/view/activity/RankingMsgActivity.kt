/*
 * Shows a static page built from activity_ranking_msg_layout under the title 榜单说明, inside the
 * white common activity frame.
 */
package com.solbevio.motion.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solbevio.code.view.activity.CommonWhiteActivity
import com.solbevio.motion.R

class RankingMsgActivity : CommonWhiteActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentSubView(R.layout.activity_ranking_msg_layout, "榜单说明")

    }

    companion object {
        /**
         * Starts the screen with a plain explicit intent that has no extras, so the page needs no
         * arguments.
         */
        fun toRankingMsgActivity(context: Context) {
            val intent = Intent(context, RankingMsgActivity::class.java)
            context.startActivity(intent)
        }
    }
}
