/*
 * Abstracts activity switching: start one and optionally finish the current one, bring one to the
 * front with a payload, or start one with a request code.
 */
package com.p4.p2p.navigation

import android.app.Activity

interface ActivityChanger {

    fun <T : Activity> changeActivityWithFlag(activityClass: Class<T>, finishCurrent: Boolean = false)
    fun <T : Activity> bringActivityToFront(activityClass: Class<T>, payload: Any? = null)
    fun <T : Activity> changeActivity(activityClass: Class<T>, requestCode: Int)
}
