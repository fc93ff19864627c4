package com.p4.p2p.chat.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.p4.resources.R

/**
 * The notification channel that chat pushes are posted on. It is created when an activity starts
 * and again when the chat opens; creating an existing channel changes nothing.
 */
object ChatPushHelper {
    private const val CHANNEL_ID = "chat"

    @JvmStatic
    fun getChannelId(): String = CHANNEL_ID

    @JvmStatic
    fun register(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
        }
    }

    @JvmStatic
    fun attach(context: Context) = register(context)
}
