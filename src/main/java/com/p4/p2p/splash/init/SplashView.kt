/*
 * Splash screen display calls, with PersistenceView parameterised by SplashRouter.
 */
package com.p4.p2p.splash.init

import com.p4.p2p.presenter.PersistenceView

interface SplashView : PersistenceView<SplashRouter> {

    fun showError(message: String?)

    fun showLoading()

    fun hideLoading()

    fun showMainScreen()
}
