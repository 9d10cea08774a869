/*
 * Posts a push notification which, when tapped, opens MainActivity with the payload as the "data"
 * extra. On Android O and above a high-importance channel is registered first, and the
 * notification is then built against that channel id. Every call uses the same notification id, so
 * a new push replaces the one still showing instead of adding a second.
 */
package com.solbevio.btcontrol.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.solbevio.code.R
import com.solbevio.code.code.business.Account
import kotlin.jvm.JvmStatic

class NotityUtils {
    companion object {
        private const val nId = 1
        private const val cId = "push"
        private const val cName = "Push"


        @JvmStatic
        fun createNitity(context: Context, title: String, text: String, payload: String?) {
            val systemService = context.getSystemService(Context.NOTIFICATION_SERVICE)
            val notityManager = systemService as NotificationManager
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)


            // Notification channels exist only from API 26. Creating a channel whose id is already
            // registered does not add a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(cId, cName, NotificationManager.IMPORTANCE_HIGH)

                channel.enableLights(true)

                channel.lightColor = Color.RED

                channel.setShowBadge(true)

                notityManager.createNotificationChannel(channel)
            }

            Account.getInstance(context).isAccountLogined

            val intent = Intent()
            // The target is set by class name string, so renaming or moving MainActivity would not
            // be caught at compile time.
            intent.setClassName(context, "com.solbevio.btcontrol.MainActivity")

            intent.putExtra("data", payload)

            // With request code 0 and FLAG_UPDATE_CURRENT, the same PendingIntent is reused and
            // its extras are replaced, so tapping opens with the latest payload.
            val pt = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)

            val notity: Notification = NotificationCompat.Builder(context, cId)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setSmallIcon(R.mipmap.okok_logo)
                    .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.okok_logo))
                    .setLights(Color.GREEN, 1000, 100)
                    .setAutoCancel(true)
                    .setContentIntent(pt)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .build()
            notityManager.notify(nId, notity)
        }
    }
}
