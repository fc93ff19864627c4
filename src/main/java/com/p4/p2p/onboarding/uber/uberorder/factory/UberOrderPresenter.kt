/*
 * Drives the delivery-order screen: it follows the device location, geocodes typed addresses, asks
 * the repository whether delivery is possible between two coordinates, and navigates on the
 * answer. attachView reads the onboarding checkpoint and subscribes to the repository's settings
 * and location streams, keyed by classTag. loadOrderState adds the click and device-location
 * streams. Pausing drops the address and delivery subscriptions, and resuming reattaches to any
 * delivery check the repository still caches. detachView stops repository work only when keepAlive
 * is false.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory

import com.google.android.gms.maps.model.LatLng
import com.p4.p2p.a.AnalyticsTracker.Screen
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import com.p4.p2p.api.onboarding.checkpoints.OrderType
import com.p4.p2p.api.onboarding.uber.requests.Availability
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.NavigationActions
import com.p4.p2p.navigation2.SubscriptionNavigationActions
import com.p4.p2p.navigation.navigate
import com.p4.p2p.onboarding.uber.uberprocessing.UberProcessingFragment
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.AddressGeocoder
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.OnboardingStateHandler
import com.p4.p2p.utils.PermissionChecker
import com.p4.p2p.utils.prefs.BasePrefs
import com.p4.p2p.utils.prefs.RidePrefs
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class UberOrderPresenter : BasePresenter<UberOrderView>(), UberOrderPresenterContract {

	@Inject
	lateinit var uberPersistence: RidePrefs

	@Inject
	lateinit var locationRepository: LocationRepository

	@Inject
	lateinit var permissionChecker: PermissionChecker

	@Inject
	lateinit var geocoderUtil: AddressGeocoder

	@Inject
	lateinit var repository: UberOrderRepository

	@Inject
	lateinit var responseErrorHandler: ErrorHandler

	@Inject
	lateinit var checkpointState: OnboardingStateHandler

	@Inject
	lateinit var analyticsTracker: BasePrefs

	private var locationSubscription: Subscription? = null
	private var settingsSubscription: Subscription? = null
	private var deviceLocationSubscription: Subscription? = null
	private var confirmClickSubscription: Subscription? = null
	private var cancelClickSubscription: Subscription? = null
	private var addressSubscription: Subscription? = null
	private var deliverySubscription: Subscription? = null
	/**
	 * Both coordinates must be set before requestDelivery sends anything; on success startLatLng
	 * and address are saved to the ride prefs.
	 */
	internal var startLatLng: LatLng? = null
	internal var userLatLng: LatLng? = null
	internal var address: String? = null
	private var onboardingCheckpoint: Checkpoint? = null

	/**
	 * Key for this presenter's streams in LocationRepository; because it is the runtime class's
	 * simple name, a subclass gets its own key.
	 */
	internal val classTag: String get() = javaClass.simpleName

	override fun onPause2() {
		super.onPause2()
		addressSubscription?.unsubscribe()
		addressSubscription = null
		deliverySubscription?.unsubscribe()
		deliverySubscription = null
	}

	override fun onResume() {
		super.onResume()
		// Resubscribes to a delivery check that onPause2 unsubscribed from; the repository's
		// replay keeps its result.
		loadDeliveryRequest()
	}

	override fun stopLocationTracking() {
		refresh()
	}

	override fun getScreenEvent(): Screen = Screen.UBER_ORDER

	override fun checkPermissionAndLoad() {
		if (permissionChecker.hasLocationPermission()) {
			loadOrderState()
		} else {
			view?.showPermissionDenied()
		}
	}

	/**
	 * Needs an attached view: each of these subscriptions is built from view streams and stays
	 * null otherwise.
	 */
	override fun loadOrderState() {
		subscribeConfirmClick()
		subscribeDeviceLocation()
		subscribeCancelClick()
	}

	/**
	 * Turning tracking on starts the updates that feed the stream from subscribeLocationUpdates;
	 * turning it off only reruns the settings check.
	 */
	override fun setLocationTracking(tracking: Boolean) {
		if (tracking) {
			locationRepository.startLocationUpdates(classTag)
		} else {
			refresh()
		}
	}

	override fun onLocationPermissionDenied(neverAskAgain: Boolean) {
		// When the system will not ask again, go to the no-permission screen; otherwise the view
		// shows the denied state.
		if (neverAskAgain) {
			navigator.navigate(NavigationActions.noLocationPermissionAction)
		} else {
			view?.showPermissionDenied()
		}
	}

	override fun searchAddress(address: String) {
		// Geocodes off the main thread, drops null results and shows the found point on the map;
		// errors are ignored, so a failed search shows nothing.
		addressSubscription = geocoderUtil.getLocationFromName(address)
				.subscribeOn(Schedulers.io())
				.filter(NonNullLatLngFilter)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(LatLngViewUpdater(this), IgnoreErrorAction)
	}

	override fun openNextScreen() {
		// The checkpoint's track chooses the screen: NEW goes to processing, while MIGRATION and
		// MNP share the MNP processing screen.
		val action = when (onboardingType) {
			OrderType.NEW -> NavigationActions.processingAction
			OrderType.MIGRATION, OrderType.MNP -> NavigationActions.mnpProcessingAction
		}
		navigator.navigate(action)
	}

	override fun openHelp() {
		navigator.navigate(SubscriptionNavigationActions.showSubscriptionAction)
	}

	override fun requestDelivery() {
		// Without a stored contact phone, the user is sent to enter one first and no check is
		// made.
		if (uberPersistence.deliveryContactPhoneNumber.isEmpty()) {
			navigator.navigate(NavigationActions.contactPhoneAction)
		} else {
			// Returns before any progress is shown if either coordinate is missing.
			val userLatLng = userLatLng ?: return
			val startLatLng = startLatLng ?: return
			val delivery = repository.uberDeliveryPossibility(
					userLatitude = userLatLng.latitude.toString(),
					userLongitude = userLatLng.longitude.toString(),
					startLatitude = startLatLng.latitude.toString(),
					startLongitude = startLatLng.longitude.toString()
			)
			view?.showProgress()
			subscribeDeliveryRequest(delivery ?: return)
		}

	}

	override fun onViewCreated() {
		view?.apply {
			setTitle(getLocalizedString(TextKey.UBER_ORDER_TITLE))
			setButtonTexts(getLocalizedString(TextKey.UBER_ORDER_BUTTON_MAIN), getLocalizedString(TextKey.UBER_ORDER_BUTTON_MAIN_PROGRESS))
			setFieldHintAndTitle(getLocalizedString(TextKey.UBER_ORDER_TEXT_FIELD_HINT), getLocalizedString(TextKey.UBER_ORDER_TEXT_FIELD_TITLE))
		}
	}

	override fun attachView(view: UberOrderView, firstAttach: Boolean) {
		super.attachView(view, firstAttach)
		// Blocks until the checkpoint stream emits its first value; onboardingType later reads the
		// track from it.
		onboardingCheckpoint = checkpointState.primaryObservable.toBlocking().first()
		// Creates the repository subjects for classTag, which checkLocationSettings and
		// startLocationUpdates only look up, so these calls must come before them.
		subscribeSettingsStatus()
		subscribeLocationUpdates()
		view.getAddressText()?.let(this::showMessage)
	}

	override fun detachView(keepAlive: Boolean, destroyed: Boolean) {
		super.detachView(keepAlive, destroyed)
		unsubscribeLocationUpdates()
		unsubscribeSettingsStatus()
		deviceLocationSubscription?.unsubscribe()
		deviceLocationSubscription = null
		confirmClickSubscription?.unsubscribe()
		confirmClickSubscription = null
		cancelClickSubscription?.unsubscribe()
		cancelClickSubscription = null
		// keepAlive leaves the repository streams and the cached delivery check running; otherwise
		// updates, the settings check and the delivery check are all torn down.
		if (!keepAlive) {
			locationRepository.stopLocationUpdates(classTag)
			locationRepository.stopSettingsCheck(classTag)
			repository.refresh()
		}
	}

	private fun loadDeliveryRequest() {
		repository.getDeliveryObservable()?.let(this::subscribeDeliveryRequest)
	}

	internal fun unsubscribeLocationUpdates() {
		locationSubscription?.unsubscribe()
		locationSubscription = null
	}

	internal fun subscribeLocationUpdates() {
		locationSubscription = locationRepository.observeLocation(classTag)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(LocationSuccessAction(this), LocationErrorAction(this))
	}

	fun subscribeDeviceLocation() {
		// Each device fix passes through a side-effect step and an address lookup, and empty
		// strings are filtered out on the main thread.
		deviceLocationSubscription = view?.observeDeviceLocation()
				?.doOnNext(LocationToLatLngAction(this))
				?.flatMap(LocationToAddressFunc(this))
				?.observeOn(AndroidSchedulers.mainThread())
				?.filter(StringNotEmptyPredicate)
				?.subscribe(AddressLoadedAction(this), AddressErrorAction(this))
	}

	internal fun subscribeSettingsStatus() {
		settingsSubscription = locationRepository.observeSettings(classTag)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(ResolutionResultAction(this), ResolutionErrorAction(this))
	}

	internal fun unsubscribeSettingsStatus() {
		settingsSubscription?.unsubscribe()
		settingsSubscription = null
	}

	fun subscribeConfirmClick() {
		confirmClickSubscription = view?.confirmClicks()
				?.observeOn(AndroidSchedulers.mainThread())
				?.subscribe(RefreshAction(this), LogErrorAction)
	}

	/**
	 * Shows loading first, then asks the repository to recheck settings; the result arrives
	 * through subscribeSettingsStatus.
	 */
	internal fun refresh() {
		view?.showLocationLoading()
		locationRepository.checkLocationSettings(classTag)
	}

	private fun subscribeCancelClick() {
		cancelClickSubscription = view?.cancelClicks()
				?.observeOn(AndroidSchedulers.mainThread())
				?.subscribe(ResetViewAction(this))
	}

	private fun subscribeDeliveryRequest(delivery: Observable<Availability>) {
		// The subscription is kept so onPause2 can drop it; results are handled on the main
		// thread.
		deliverySubscription = delivery.observeOn(AndroidSchedulers.mainThread())
				.subscribe(OrderResponseAction(this), OrderErrorAction(this))
	}

	/**
	 * With no checkpoint or no track, an empty string is passed to OrderType.fromValue.
	 */
	private val onboardingType: OrderType get() = OrderType.fromValue(onboardingCheckpoint?.track ?: "")


	/**
	 * Clears the cached check first, so a later resume does not replay this answer.
	 */
	internal fun handleDeliveryResult(availability: Availability) {
		repository.refresh()
		if (availability.isAvailable) {
			// Saved only when a start point exists; a missing address becomes an empty string and
			// a missing zoom becomes 0.
			startLatLng?.let { latLng ->
				uberPersistence.apply {
					address = this@UberOrderPresenter.address ?: ""
					latitude = latLng.latitude
					longitude = latLng.longitude
					mapZoom = view?.getMapZoom() ?: 0F
				}
			}
			openUberProcessing()
		} else {
			view?.hideProgress()
			navigator.navigate(NavigationActions.uberOrderWrongLocationAction)
		}
	}

	private fun openUberProcessing() {
		navigator.navigate(NavigationActions.uberProcessingAction, UberProcessingFragment.RequestBundle(true))
	}

	/**
	 * Also clears the cached check, then hides progress and shows the error only while a view is
	 * attached.
	 */
	internal fun handleDeliveryError(error: Throwable) {
		repository.refresh()
		view?.let { view ->
			view.hideProgress()
			responseErrorHandler.showError(view, error)
		}
	}

	private fun showMessage(message: String) {
		view?.showMessage(message)
	}
}
