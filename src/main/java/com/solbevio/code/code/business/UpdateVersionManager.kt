/*
 * Asks the server for update information for the "android" platform, this version name and the SDK
 * level. When the reply parses into JsonAppUpdateInfo, the mandatory upgrade screen opens with
 * that information. A failed request shows the server message as a toast.
 */
package com.solbevio.code.code.business

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.widget.Toast
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.util.PrefsUtil
import com.solbevio.code.model.json.JsonAppUpdateInfo
import com.solbevio.code.view.CustomToast
import com.solbevio.btcontrol.activity.MandatoryUpgradeActivity
import java.io.Serializable

class UpdateVersionManager {

    fun update(context: Activity) {
        // Build.VERSION.SDK sends the API level as a string. Each call makes a new request;
        // nothing here stops calls from overlapping.
        HttpsHelper.getInstance(context)
            .softUpdateCheck(
                "android",
                PrefsUtil.getVersionName(context),
                "",
                Build.VERSION.SDK,
                object : HttpsEngine.HttpsCallback<Any?> {
                    override fun onSuccess(data: Any?) {
                        val jsonAppUpdateInfo = JsonMapper.fromJson(data, JsonAppUpdateInfo::class.java)
                        // The upgrade screen opens whenever parsing gives a non-null object. A
                        // null parse result does nothing and shows no message.
                        if (jsonAppUpdateInfo != null) {
                            run {
                                val intent = Intent(context, MandatoryUpgradeActivity::class.java)
                                intent.putExtra("JsonAppUpdateInfo", jsonAppUpdateInfo as Serializable)
                                // FLAG_ACTIVITY_NEW_TASK is added even though the context is an
                                // Activity, so the screen starts in a new task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                context.startActivity(intent)
                            }

                        }
                    }

                    override fun onFailure(msg: String?, code: Int) {
                        // The server message is passed through unchanged, and it may be null.
                        CustomToast.showToast(context, msg, Toast.LENGTH_SHORT)
                    }
                },
            )
    }
}
