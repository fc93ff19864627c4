/*
 * Builds a new UberWhereIntroFragment and passes it, with the request, to
 * ActionNavigator.showFragmentWithOptions, which no other opener here calls.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.mnp.uberwhereintro.mvp.UberWhereIntroFragment

internal object UberWhereIntroNav {
    fun openUberWhereIntro(request: NavigationRequest) {
        ActionNavigator.showFragmentWithOptions(request, UberWhereIntroFragment())
    }
}
