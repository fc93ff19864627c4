/*
 * Drives the no-driver screen. On creation it pushes four localized strings to the view. Each user
 * action navigates to the same callback route, and the actions are told apart only by the extra
 * passed with it.
 */
package com.p4.p2p.onboarding.uber.uberprocessing.nodriver.presenter

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.NoDriverRoutes
import com.p4.p2p.presenter.BasePresenter

class NoDriverPresenterImpl : BasePresenter<NoDriverView>(), NoDriverPresenter {

	override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.UBER_NO_DRIVER

	/**
	 * view is nullable, so each call is skipped when no view is attached.
	 */
	override fun onViewCreated() {
		view?.setHeadlineText(getLocalizedString(TextKey.UBER_NO_DRIVER_HEADLINE))
		view?.setInfoText(getLocalizedString(TextKey.UBER_NO_DRIVER_INFO))
		view?.setMainButtonText(getLocalizedString(TextKey.UBER_NO_DRIVER_BUTTON_MAIN))
		view?.setTextButtonText(getLocalizedString(TextKey.UBER_NO_DRIVER_BUTTON_TEXT))
	}

	/**
	 * No extra is passed here, so back is reported differently from either button.
	 */
	override fun dismiss() = navigator.navigate(
		NoDriverRoutes.invokeCallbackForValueAction)

	override fun onMainClick() = navigator.navigate(
		NoDriverRoutes.invokeCallbackForValueAction,
		NoDriverRoutes.retryExtra)

	override fun onTextClick() = navigator.navigate(
		NoDriverRoutes.invokeCallbackForValueAction,
		NoDriverRoutes.cancelExtra)
}
