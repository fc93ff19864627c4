/*
 * Two ways into self care: start it through SelfCareActivityNav, or bring SelfCareActivity to the
 * front through the request's activityChanger.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.SelfCareActivity

object SelfCareActions {
    val startSelfCareAction: (NavigationRequest) -> Unit = {
        SelfCareActivityNav.startSelfCare(it)
    }

    val selfCareAction: (NavigationRequest) -> Unit = {
        it.activityChanger.bringActivityToFront(SelfCareActivity::class.java)
    }
}
