/*
 * Drives the screen shown while a booked ride is on its way. It waits for the map, listens to ride
 * status updates from the repository, merges them into one cached UberRideInfo, and draws pins,
 * driver and vehicle details on the view. onResume subscribes to ride requests and the retry
 * counter. The body of onStop waits for the map load signal, then sets the camera, the ride
 * stream, the checkpoint and a showComing call. onPause2 releases all four subscriptions. Stream
 * errors either reset polling or send the user to the order screen.
 */
package com.p4.p2p.onboarding.uber.ubercoming.injection

import com.google.android.gms.common.api.Status
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.LoggedOutException
import com.p4.p2p.api.onboarding.checkpoints.OrderType
import com.p4.p2p.api.onboarding.ride.RideLocation
import com.p4.p2p.api.onboarding.uber.requests.Driver
import com.p4.p2p.api.onboarding.uber.requests.RideStatus
import com.p4.p2p.api.onboarding.uber.requests.UberRideStatus
import com.p4.p2p.api.onboarding.uber.requests.Vehicle
import com.p4.p2p.common.widget.numberchooser.PhoneNumberFormatter.ensurePlusPrefix
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.CancellingHolder
import com.p4.p2p.navigation2.NavigationActions
import com.p4.p2p.onboarding.injection.UberLocationPresenter
import com.p4.p2p.onboarding.injection.UberRideInfo
import com.p4.p2p.onboarding.uber.ubercalling.TwilioVoipClient
import com.p4.p2p.onboarding.uber.ubercoming.ui.PinStyle
import com.p4.p2p.utils.PermissionChecker
import com.p4.p2p.utils.PlaceholderBase
import rx.Observable
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UberComingPresenterImpl : UberLocationPresenter<UberComingView>(), UberComingPresenter {

  override fun onLocationUpdated(lat: Double, lng: Double) {
    view?.centerMap(lat, lng)
  }

  override fun onResolutionRequired(status: Status) {
    view?.resolveLocationSettings(status)
  }

  override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.UBER_COMING

  /**
   * Each subscription is kept so onPause2 can release it; null means not currently subscribed.
   */
  private var loadSubscription: Subscription? = null
  private var pollSubscription: Subscription? = null
  private var requestSubscription: Subscription? = null
  private var errorSubscription: Subscription? = null
  /**
   * Latest merged ride info, written only by mergeRideInfo and read by showRideInfo and
   * hasNoRequestId.
   */
  private var rideInfo: UberRideInfo? = null

  @Inject lateinit var uberComingRepository: UberComingRepository
  @Inject lateinit var permissionChecker: PermissionChecker
  @Inject @JvmField var placeholder: PlaceholderBase? = null
  @Inject lateinit var voipClient: TwilioVoipClient

  override fun onStart() {
    super.onStart()
  }

  /**
   * Without an attached view the map signal is never subscribed and loadSubscription becomes null.
   * Once the map loads, the work below runs on the main thread.
   */
  override fun onStop() {
    loadSubscription = view?.mapLoadObservable
        ?.observeOn(AndroidSchedulers.mainThread())
        ?.subscribe({
          view?.setMyLocationEnabled(true)
          // The camera move is animated only when the view was not already attached, as recorded
          // by attachView.
          view?.moveCamera(uberPersistence.latitude, uberPersistence.longitude, uberPersistence.mapZoom, !attached)

          // Fall back to the latest ride state when there is no pending ride request stream
          if (uberComingRepository.getUberLatest() == null) {
            // If the repository has no stream at all, return@subscribe skips the checkpoint,
            // startPolling and ride-info steps below.
            observeRequest(uberComingRepository.observeUberLatest() ?: return@subscribe)
          }

          // This local value shadows the field: the checkpoint uses the mapper's info, while the
          // last line uses the merged field through this.rideInfo.
          val rideInfo = uberRideInfoMapper.toUberRideInfo()
          handleCheckpoint(rideInfo, "SIM_DELIVERY", OrderType.NEW.value)

          startPolling()
          this.rideInfo?.let { showRideInfo(it) }
        }, { timber.log.Timber.e(it) })
  }

  override fun onResume() {
    super.onResume()
    // Subscribing here does nothing when the repository has no pending stream; onStop's map
    // callback can still subscribe later.
    subscribeRideRequests()
    subscribeErrors()
  }

  override fun onPause2() {
    super.onPause2()
    // Setting each reference back to null lets observeRequest subscribe again after the next
    // onResume, since it only subscribes while requestSubscription is null.
    loadSubscription?.unsubscribe()
    loadSubscription = null
    pollSubscription?.unsubscribe()
    pollSubscription = null
    requestSubscription?.unsubscribe()
    requestSubscription = null
    errorSubscription?.unsubscribe()
    errorSubscription = null
  }

  override fun onViewCreated() {
    view?.setAddress(uberPersistence.address)
    view?.setCallButtonText(getLocalizedString(TextKey.UBER_COMING_BUTTON_ALT))
    view?.enableCallButton()
    // While the ride is on its way, the courier's call opens the call screen
    voipClient.listen()
    view?.setCancelButtonText(getLocalizedString(TextKey.UBER_COMING_BUTTON_TEXT))

    val rideInfo = uberRideInfoMapper.toUberRideInfo()
    val name = rideInfo.driver?.name ?: ""
    // When the mapper gives no driver name, the placeholder is replaced by an empty string.
    view?.setEstimatedArrival(getLocalizedString(TextKey.UBER_COMING_TITLE).replace("%s", name))
    showDriver(rideInfo.driver)
    showVehicleInfo(rideInfo.vehicle)
  }

  override fun setRefreshing(refreshing: Boolean) {
    super.setRefreshing(refreshing)
  }

  private var attached = false

  override fun attachView(view: UberComingView, attached: Boolean) {
    super<UberLocationPresenter>.attachView(view, attached)
    // Stored after the parent call and read later by onStop's moveCamera to decide whether to
    // animate.
    this.attached = attached
  }

  override fun detachView(keepView: Boolean, keepState: Boolean) {
    super<UberLocationPresenter>.detachView(keepView, keepState)
    // Repository state is refreshed only when the screen really finishes.
    if (!keepView) uberComingRepository.refresh()
  }

  override fun cancel() {
    navigator.navigate(CancellingHolder.cancellingAction)
  }

  override fun setCancelVisible(visible: Boolean) {
    // true navigates to the no-location-permission action; false only shows the loading state.
    if (visible) {
      navigator.navigate(NavigationActions.noLocationPermissionAction)
    } else {
      view?.showLoading()
    }
  }

  override fun onPermissionCheck() {
    when {
      // With permission, the map setup in onStop runs; without it, only the loading state is
      // shown.
      permissionChecker.hasLocationPermission() -> onStop()
      else -> view?.showLoading()
    }
  }

  override fun stopPolling() {
    pollSubscription?.unsubscribe()
    pollSubscription = null
  }

  override fun onConfirm() {
    when {
      // hasNoRequestId is true when no ride info is cached or its driver has no name. In that case
      // the call button is disabled; otherwise the stored driver number is dialled with a plus
      // prefix ensured.
      hasNoRequestId() -> view?.disableCallButton()
      else -> view?.dialPhone(ensurePlusPrefix(uberPersistence.driverPhoneNumber))
    }
  }

  override fun onRideAccepted(uberRideInfo: UberRideInfo) {
    showRideInfo(uberRideInfo)
  }

  override fun onRideArriving(uberRideInfo: UberRideInfo) {
    showRideInfo(uberRideInfo)
  }

  override fun onRideInProgress(uberRideInfo: UberRideInfo) {
    showRideInfo(uberRideInfo)
  }

  /*-- Private --------------------------------------- */

  private fun hasNoRequestId() = rideInfo?.let { it.driver?.name == null } ?: true

  /**
   * Subscribes only once: while requestSubscription is set, any later stream passed in is ignored.
   * Each status is mapped and merged into rideInfo. Its checkpoint next and track, or empty
   * strings when missing, then go to handleCheckpoint.
   */
  private fun observeRequest(uberRideRequests: Observable<UberRideStatus>) {
    if (requestSubscription == null) {
      requestSubscription = uberRideRequests.observeOn(AndroidSchedulers.mainThread()).subscribe({ uberRideStatus ->
        val checkpoint = uberRideStatus.checkpoint
        mergeRideInfo(uberRideInfoMapper.map(uberRideStatus))
        rideInfo?.let { handleCheckpoint(it, (checkpoint?.next ?: ""), (checkpoint?.track ?: "")) }
      }) { e -> handleError(e) }
    }
  }

  // Keeps the previously known locations when the new ride info has none
  private fun mergeRideInfo(v: UberRideInfo) {
    // For example, if the cached info has a driverLocation and the new info has none, the copy
    // keeps the cached driverLocation and takes every other field from v.
    when {
      rideInfo == null -> rideInfo = v
      else -> {
        val location: RideLocation? = v.location ?: rideInfo?.location
        val driverLocation: RideLocation? = v.driverLocation ?: rideInfo?.driverLocation
        rideInfo = v.copy(location = location, driverLocation = driverLocation)
      }
    }
  }

  private fun showRideInfo(v: UberRideInfo) {
    // Without a pickup location nothing is drawn, not even the driver marker.
    val location = v.location ?: return
    val driverLocation = v.driverLocation
    val status = v.status
    // ARRIVING and COMPLETED get a tick. ACCEPTED gets the ETA pin only when an eta is known,
    // otherwise the plain pin. Every other status gets the plain pin.
    val pinStyle = when (status) {
      RideStatus.ARRIVING, RideStatus.COMPLETED -> PinStyle.TICK
      RideStatus.ACCEPTED -> if (v.eta == null) PinStyle.PIN else PinStyle.ETA
      else -> PinStyle.PIN
    }
    val eta = v.eta
    showEtaWithLocation(eta, location, driverLocation, pinStyle)
  }

  private fun showEtaWithLocation(eta: Int?, location: RideLocation, driverLocation: RideLocation?, pinStyle: PinStyle) {
    showEta(eta, location, pinStyle)
    showMarkerFor(driverLocation)
  }

  private fun showEta(eta: Int?, location: RideLocation, pinStyle: PinStyle) =
      view?.showEtaPin((eta ?: 0).toString(), getLocalizedString(TextKey.UBER_COMING_INFO), location.latitude, location.longitude, pinStyle)

  private fun showMarkerFor(location: RideLocation?) {
    location?.let { view?.showMarker(it.latitude, it.longitude, 0) }
  }

  private fun showVehicleInfo(vehicle: Vehicle?) =
      view?.showVehicleInfo(vehicle?.make ?: "", "", vehicle?.registrationPlate ?: "", "")

  private fun showDriver(driver: Driver?) = view?.showDriver(driver?.name ?: "", "")

  /**
   * Without a view nothing happens. A logged-out error resets polling first and then shows the
   * error. Any other error is shown and then hands the order action to changeScreenAndStopPolling.
   */
  private fun handleError(e: Throwable) = view?.let { v ->
    when (e) {
      is LoggedOutException -> {
        prepareScreenChange()
        responseErrorHandler.showError(v, e)
      }
      else -> {
        responseErrorHandler.showError(v, e)
        changeScreenAndStopPolling(NavigationActions.uberOrderAction)
      }
    }
  }

  /**
   * Called before a screen change so the repository's polling state starts over.
   */
  override fun prepareScreenChange() = uberComingRepository.resetUberPolling()

  override fun showError(message: String) {
    view?.showMessage(message)
  }

  override fun showLocationSettings() {
    view?.showLoading()
  }

  private fun startPolling() {
    // fromCallable runs showComing when subscribed, on the main thread. The 5-second delay only
    // holds back the ignored result, which stopPolling can cancel.
    pollSubscription = Single.fromCallable {
      view?.showComing()
    }.subscribeOn(AndroidSchedulers.mainThread())
        .delay(5, TimeUnit.SECONDS).subscribe()
  }

  private fun subscribeErrors() {
    // Each emitted retry count fills the placeholder; for example, a count of 3 puts "3" in place
    // of "%s".
    errorSubscription = uberComingRepository.pollingRetryCounter.observeOn(AndroidSchedulers.mainThread()).subscribe({ integer ->
      view?.showRetryCount(getLocalizedString(TextKey.UBER_INFO_ERROR).replace("%s", integer.toString()))
    })
  }

  private fun subscribeRideRequests() {
    // Does nothing when the repository has no pending ride stream.
    observeRequest(uberComingRepository.getUberLatest() ?: return)
  }
}
