/*
 * Operations the order screen's view layer calls on its presenter: permission and tracking
 * control, address search, the delivery request and navigation.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory

import com.p4.p2p.presenter.ChatTitleView

interface UberOrderPresenterContract : ChatTitleView<UberOrderView> {

	fun setLocationTracking(tracking: Boolean)

	fun stopLocationTracking()

	fun onLocationPermissionDenied(neverAskAgain: Boolean)

	fun loadOrderState()

	fun checkPermissionAndLoad()

	fun searchAddress(address: String)

	fun requestDelivery()

	fun openNextScreen()

	fun openHelp()
}
