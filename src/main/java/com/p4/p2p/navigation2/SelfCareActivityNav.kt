/*
 * Switches to SelfCareActivity through the request's activityChanger using changeActivityWithFlag,
 * without calling ActionNavigator.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.SelfCareActivity

internal object SelfCareActivityNav {
    fun startSelfCare(request: NavigationRequest) {
        request.activityChanger.changeActivityWithFlag(SelfCareActivity::class.java)
    }
}
