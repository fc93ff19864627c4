/*
 * On any broadcast, whatever the intent, asks the app component's helper to reset the checkpoint.
 * A null context or component makes it a no-op.
 */
package com.p4.p2p.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class RestartBrodcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val contextApp = context?.applicationContext ?: return
        val appComponent = contextApp.getAppComponent()
        appComponent?.provideHelper()?.resetCheckpoint()
    }
}
