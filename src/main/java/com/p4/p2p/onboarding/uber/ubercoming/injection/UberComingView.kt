/*
 * Lists what the ride-coming screen must show and do: map camera, pins and markers, driver and
 * vehicle details, call and cancel buttons, loading and retry text, dialling, and
 * location-settings resolution. The presenter shown reaches it only through a nullable view, so
 * calls are skipped when none is attached.
 */
package com.p4.p2p.onboarding.uber.ubercoming.injection

import com.google.android.gms.common.api.Status
import com.p4.p2p.onboarding.uber.ubercoming.ui.PinStyle
import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView
import rx.Observable

interface UberComingView : TitledView, MessageSink {

  fun showLoading()
  fun showComing()
  fun dialPhone(phoneNumber: String)
  fun enableCallButton()
  fun setCallButtonText(title: String)
  fun disableCallButton()
  fun showRetryCount(retryString: String)
  fun resolveLocationSettings(status: Status)
  fun centerMap(lat: Double, lng: Double)

  /**
   * The presenter waits for an emission here before moving the camera or starting the ride stream.
   */
  val mapLoadObservable: Observable<Void>

  fun showEtaPin(eta: String, info: String, lat: Double, lng: Double, pinStyle: PinStyle)
  fun setMyLocationEnabled(enabled: Boolean)
  fun moveCamera(lat: Double, lng: Double, zoom: Float, animate: Boolean)
  fun showMarker(lat: Double, lng: Double, placeholderDrawableRes: Int)
  fun showVehicleInfo(make: String, model: String, plate: String, color: String)
  fun setEstimatedArrival(text: String)
  fun setAddress(address: String)
  fun showDriver(name: String, phone: String)
  fun setCancelButtonText(title: String)
}
