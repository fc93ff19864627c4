/*
 * Lists three onboarding actions that differ only in the fragment given to
 * ActionNavigator.showFragment: firstAction uses MsisdnNewFragment, secondAction uses
 * MsisdnMnpFragment, and thirdAction uses MsisdnMethodIntroFragment. Each call builds its own
 * fragment, so no instance is shared between navigations.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.mnp.msisdnmnp.MsisdnMnpFragment
import com.p4.p2p.onboarding.msisdnnew.MsisdnNewFragment
import com.p4.p2p.onboarding.msisdnmethodintro.MsisdnMethodIntroFragment

object OnboardingActions {

    val firstAction: (NavigationRequest) -> Unit
        get() = { request: NavigationRequest -> ActionNavigator.showFragment(request, MsisdnNewFragment()) }

    val secondAction: (NavigationRequest) -> Unit
        get() = { request: NavigationRequest -> ActionNavigator.showFragment(request, MsisdnMnpFragment()) }

    val thirdAction: (NavigationRequest) -> Unit
        get() = { request: NavigationRequest -> ActionNavigator.showFragment(request, MsisdnMethodIntroFragment()) }

}
