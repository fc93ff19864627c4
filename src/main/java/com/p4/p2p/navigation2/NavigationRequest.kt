/*
 * Carries the activity and fragment changers, an optional payload, a back-stack flag (default
 * true) and an optional animator list that each navigate function receives.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.navigation.ActivityChanger
import com.p4.p2p.navigation.FragmentChanger
import com.p4.p2p.utils.AnimatorList

class NavigationRequest(
    val activityChanger: ActivityChanger,
    val fragmentChanger: FragmentChanger,
    val payload: Any?,
    val addToBackStack: Boolean = true,
    val viewUtils: AnimatorList? = null
)
