/*
 * Opens a new ProcessingFragment through ActionNavigator.showFragment, the same call
 * ProcessingAddNav and ProcessingReplaceNav make.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.mnp.processing.ProcessingFragment

internal object ProcessingNav {
    fun openProcessing(request: NavigationRequest) {
        ActionNavigator.showFragment(request, ProcessingFragment())
    }
}
