/*
 * Shares text through a plain chooser and logs a share click before it opens. It never learns the
 * chosen app or a cancel, so its lifecycle hooks do nothing.
 */
package com.p4.p2p.utils.share

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.a.AnalyticsTracker.ClickEvent.SHARE

class DefaultShareHandler(private val analytics: AnalyticsTracker) : ShareHandler {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // no op
    }

    override fun register(activity: Activity) {
        // no op
    }

    override fun unregister(activity: Activity) {
        // no op
    }

    override fun share(fragment: Fragment, message: String, title: String) {
        analytics.trackClick(SHARE)
        fragment.startActivity(Intent.createChooser(ShareIntents.createShareIntent(message), title))
    }

}
