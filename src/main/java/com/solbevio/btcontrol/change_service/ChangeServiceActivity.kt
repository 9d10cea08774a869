/*
 * Screen that hosts the server-choice fragment under a titled white layout. It registers itself
 * with ActivityUtil on creation and inserts a new ChangeFragment into the container only on a
 * first start.
 */
package com.solbevio.btcontrol.change_service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.change_service.ui.main.ChangeFragment
import com.solbevio.code.code.util.ActivityUtil
import com.solbevio.code.view.activity.CommonWhiteActivity

/**
 * 选择服务器Activity
 */


class ChangeServiceActivity : CommonWhiteActivity() {
    companion object{
        const val TAG = "ChangeServiceActivity"

        /**
         * 跳转到 ChangeServiceActivity 选择服务器
         */
        fun toChangeServiceActivity(context: Context){
            val intent = Intent(context,
                ChangeServiceActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtil.getInstance().addActivity(this)
        setContentSubView(R.layout.change_activity,getString(R.string.change_service_str1))
        // On recreation, the fragment manager restores the existing fragment, so replacing it
        // again would discard restored state.
        if (savedInstanceState == null) {
            // commitNow attaches the fragment synchronously, before onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ChangeFragment.newInstance())
                .commitNow()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
