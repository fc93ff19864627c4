/*
 * Menu actions the onboarding presenter answers, called from the activity's click listeners, on
 * top of its persistence view contract.
 */
package com.p4.p2p.onboarding

import com.p4.p2p.presenter.PersistenceView

interface OnboardingView : PersistenceView<OnboardingMenuView> {
    fun openSettings()
    fun openHelpDrawer()
    fun openLegalInfo()
    fun openAccountDrawer()
    fun openAccountScreen()
    fun openChat()
}
