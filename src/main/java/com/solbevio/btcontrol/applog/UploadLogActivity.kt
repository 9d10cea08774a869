/*
 * Hosts the log-upload screen: a static helper launches it, and on first creation it sets its
 * layout and places one UploadLogFragment in the container.
 */
package com.solbevio.btcontrol.applog

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.applog.ui.main.UploadLogFragment
import com.solbevio.code.view.activity.CommonWhiteActivity

class UploadLogActivity : CommonWhiteActivity() {
    companion object {
        const val TAG = "UploadLogActivity"

        fun toUploadLogActivity(context: Context) {
            context.startActivity(Intent(context, UploadLogActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentSubView(R.layout.upload_log_activity, getString(R.string.upload_app_log1))

        // Skipped after recreation because the fragment manager restores the existing fragment;
        // commitNow attaches it synchronously.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, UploadLogFragment.newInstance())
                .commitNow()
        }
    }

}
