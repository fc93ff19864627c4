package com.p4.p2p.navigation

import android.app.Activity

interface ActivityChanger {

    fun <T : Activity> changeActivityWithFlags(activityClass: Class<T>, flags: Int)
    /**
     * With the defaults, callers may pass only the activity class.
     */
    fun <T : Activity> bringActivityToFront(activityClass: Class<T>, payload: Any? = null)
    fun <T : Activity> changeActivity(activityClass: Class<T>, flag: Boolean = false)
}
