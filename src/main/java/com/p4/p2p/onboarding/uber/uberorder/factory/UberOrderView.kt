/*
 * Screen surface the presenter drives: it sets texts and shows progress, location and permission
 * states, and it exposes confirm clicks, cancel clicks and device location as observables.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory

import android.location.Location
import com.google.android.gms.common.api.Status
import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView
import rx.Observable

interface UberOrderView : TitledView, MessageSink {

	fun setTitle(title: String)

	fun setAddressText(address: String)

	fun setFieldHintAndTitle(fieldHint: String, fieldTitle: String)

	fun setButtonTexts(mainText: String, progressText: String)

	/**
	 * Read by the presenter on attach; a non-null value is shown as a message.
	 */
	fun getAddressText(): String?

	fun getMapZoom(): Float?

	fun setConfirmEnabled(enabled: Boolean)

	fun showLocationLoading()

	fun confirmClicks(): Observable<Void>

	fun cancelClicks(): Observable<Void>

	fun showLabels()

	fun showLocation(latitude: Double, longitude: Double)

	fun observeDeviceLocation(): Observable<Location>

	fun resolveLocationSettings(locationSettingsStatus: Status)

	fun showPermissionDenied()

	fun hideProgress()

	fun showProgress()

}
