/*
 * Shares text through the system chooser and reports to analytics which app was picked or that the
 * share was cancelled. share starts the chooser for result with request code 3344, together with a
 * PendingIntent broadcast that the chooser fires with the chosen component. The inner receiver is
 * registered between register and unregister; it logs the app label and sets shared.
 * onActivityResult logs a cancel only on RESULT_CANCELED when no app was picked.
 */
package com.p4.p2p.utils.share

import android.annotation.TargetApi
import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.PackageManager.NameNotFoundException
import android.os.Build
import androidx.fragment.app.Fragment
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.a.AnalyticsTracker.ClickEvent

class ChooserShareHandler(

    val context: Context,
    val analytics: AnalyticsTracker

) : ShareHandler {

    /**
     * The receiver sets this when an app is picked, and each share resets it at the start.
     */
    private var shared: Boolean = false

    private val fallbackLabel: String = "unknown"

    /**
     * Action of the chooser callback broadcast; both the receiver's filter and the PendingIntent
     * use this string.
     */
    private val receiverAction: String = "ChosenShareAppReceiver&ACTION"

    private val receiver: BroadcastReceiver = ChosenComponentReceiver()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 3344 matches the request code passed in share.
        if (requestCode == 3344) {
            if (resultCode == Activity.RESULT_CANCELED && !shared) {
                analytics.trackClick(ClickEvent.CANCEL_SHARE)
            }
        }
    }

    override fun register(activity: Activity) {
        activity.registerReceiver(receiver, IntentFilter(receiverAction))
    }

    override fun unregister(activity: Activity) {
        activity.unregisterReceiver(receiver)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun share(fragment: Fragment, message: String, title: String) {
        val intent: Intent = ShareIntents.createShareIntent(message)
        // The chooser reports the picked app as a broadcast with receiverAction
        val broadcastIntent = Intent(receiverAction)
        val flags = PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getBroadcast(context, 0, broadcastIntent, flags)
        // Reset before the chooser opens, so a pick from an earlier share cannot hide a cancel.
        shared = false
        val intentSender = pendingIntent.intentSender
        val sendIntent = Intent.createChooser(intent, title, intentSender)
        fragment.startActivityForResult(sendIntent, 3344)
    }

    /**
     * Looks up the picked app's display label and returns "unknown" when the package is not found.
     */
    private fun getAppLabel(componentName: ComponentName): String {
        val appContext: Context = context.applicationContext
        val packageManager: PackageManager = appContext.packageManager
        val applicationInfo: ApplicationInfo? = try {
            packageManager.getApplicationInfo(componentName.packageName, 0)
        } catch (e: NameNotFoundException) {
            null
        }
        return applicationInfo?.let {
            packageManager.getApplicationLabel(it).toString()
        } ?: fallbackLabel
    }

    private inner class ChosenComponentReceiver : BroadcastReceiver() {

        @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
        override fun onReceive(context: Context?, intent: Intent?) {
            // The chooser puts the picked app in EXTRA_CHOSEN_COMPONENT; without it nothing is
            // tracked.
            val componentName = intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
            componentName?.let {
                shared = true
                analytics.trackClickWithParameter(ClickEvent.SHARE, getAppLabel(it))
            }
        }

    }

}
