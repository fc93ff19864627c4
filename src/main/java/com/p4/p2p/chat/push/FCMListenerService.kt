/*
 * Turns Firebase Cloud Messaging data messages into chat notifications. onMessageReceived wraps
 * the data map in a NotificationPayload and passes it to the chat-keys component. It stops for
 * UNKNOWN types, otherwise decrypts the body and uses a localized fallback text when decryption
 * fails. showNotification posts the result only when hasStartedActivities() returns false.
 * onNewToken forwards each non-null token to the remote-config component.
 */
package com.p4.p2p.chat.push

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.p4.resources.FolxApplication
import com.p4.resources.R
import com.p4.p2p.config.TextKey
import com.p4.p2p.splash.SplashActivity
import com.p4.p2p.utils.encryption.DecryptionStatus
import com.p4.p2p.utils.getFolxAppComponent
import com.p4.p2p.utils.deeplink.DeepLinkType
import com.twilio.chat.NotificationPayload
import androidx.core.content.ContextCompat
import timber.log.Timber

class FCMListenerService : FirebaseMessagingService() {

    companion object {
        /**
         * Fixed id used by every notify call, so a new chat notification replaces one still
         * showing; getNotificationId exposes the same value.
         */
        private var notificationId = 3324

        fun getNotificationId(): Int {
            return notificationId
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("onMessageReceived for FCM")
        if (remoteMessage.data.isNotEmpty()) {
            Timber.d("Data Message Body: ${remoteMessage.data}")

            val folxApplication = applicationContext as FolxApplication
            val payload = NotificationPayload(remoteMessage.data)
            // Runs before the type check, so the keys component sees every data message, UNKNOWN
            // ones included.
            folxApplication.folxAppComponent.provideChatKeys().handlePush(payload)
            val decryptionResult = when (payload.type) {
                NotificationPayload.Type.UNKNOWN -> return
                else -> {
                    folxApplication.folxAppComponent.provideChatEncryption()
                        .decrypt(payload.body)
                }
            }
            // Only a successful decrypt or an unencrypted body is shown as text; any other status
            // shows the generic localized message instead.
            val messageText = when (decryptionResult.status) {
                DecryptionStatus.DECRYPTED_SUCCESSFULLY,
                DecryptionStatus.MESSAGE_NOT_ENCRYPTED -> decryptionResult.message
                else -> folxApplication.folxAppComponent.provideChatKeyStore()
                    .getText(TextKey.CHAT_INFO_NEW_MESSAGES_SYSTEM_NOTIFICATION)

            }
            // A notification is posted only when hasStartedActivities() returns false.
            if (!folxApplication.hasStartedActivities()) {
                showNotification(applicationContext, getString(R.string.app_name), messageText)
            }
        }

        // Checked independently of the data branch, so one message can go through both; the
        // notification part is only logged.
        if (remoteMessage.notification != null) {
            Timber.d("We do not parse notification body - leave it to system, notification body: ${remoteMessage?.notification?.body}")
        }
    }

    /**
     * Provided new token, perform its update if one is present
     * @param token new token (or null)*/
    override fun onNewToken(token: String?) {
        super.onNewToken(token)

        Log.d("FCMListenerService", "onNewToken called with token: $token")
        // A null token is only logged; each safe call ends the chain quietly if a component is
        // null.
        token?.let {
            applicationContext?.getFolxAppComponent()?.provideRemoteConfig()?.setPrimary(it)
        }

    }

    private fun showNotification(context: Context, title: String, body: String) {
        val intent = Intent(context, SplashActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            data = Uri.Builder()
                .scheme("exampleapp")
                .authority(DeepLinkType.CHAT_OPEN.value)
                .build()
        }
        // Request code 0 with FLAG_ONE_SHOT: the pending intent can be sent only once.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT)
        val notificationBuilder = NotificationCompat.Builder(context, ChatPushHelper.getChannelId())
            .setSmallIcon(R.drawable.push_icon)
            .setColor(ContextCompat.getColor(context, R.color.black))
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
        val notification = notificationBuilder.build()
        val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, notification)
    }
}
