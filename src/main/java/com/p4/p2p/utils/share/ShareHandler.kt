/*
 * Share entry point with lifecycle hooks: register and unregister bracket an activity, and
 * onActivityResult receives the share result.
 */
package com.p4.p2p.utils.share

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

interface ShareHandler {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun register(activity: Activity)

    fun unregister(activity: Activity)

    fun share(fragment: Fragment, message: String, title: String)

}
