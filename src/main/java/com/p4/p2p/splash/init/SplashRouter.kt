/*
 * Navigation targets for the splash flow, extending the SessionView contract.
 */
package com.p4.p2p.splash.init

import com.p4.p2p.presenter.SessionView

interface SplashRouter : SessionView {

    fun openMainScreen()

    fun openDashboard()

    fun openAccountSetup(state: String, onboarding: String, track: String?)

    fun openLogin()
}
