/*
 * Base presenter for screens that need the device location while a ride is tracked. It subscribes
 * to the repository's settings and location streams when a view attaches and unsubscribes when it
 * detaches. A location request starts as a settings check; the settings result either starts
 * location updates or hands a resolution to the subclass, and each fix reaches onLocationUpdated.
 * handleCheckpoint stores the ride info and maps the next checkpoint and ride status to a screen
 * change, with unlisted checkpoints ending on a success screen.
 */
package com.p4.p2p.onboarding.injection

import com.google.android.gms.common.api.Status
import com.p4.resources.R
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.uber.requests.RideStatus
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation2.RouteRegistry
import com.p4.p2p.navigation2.NavigationActions
import com.p4.p2p.navigation2.NavigationRequest
import com.p4.p2p.onboarding.uber.uberorder.factory.LocationRepository
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.presenter.BaseView
import com.p4.p2p.i.content.ContentSuccessFragment.ContentArgs
import com.p4.p2p.utils.AnimatorList
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.mappers.UberRideInfoMapper
import com.p4.p2p.utils.prefs.RidePrefs
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

abstract class UberLocationPresenter<V : BaseView> : BasePresenter<V>() {

    /**
     * The tag is the runtime subclass's simple name, so every repository call from instances of
     * one subclass uses the same key.
     */
    private val tag: String
        get() = javaClass.simpleName
    @Inject
    lateinit var checkpointMapper: CheckpointMapper
    @Inject
    lateinit var locationRepository: LocationRepository
    @Inject
    lateinit var uberResponsePersistor: UberRidePersister
    @Inject
    lateinit var uberPersistence: RidePrefs
    @Inject
    lateinit var responseErrorHandler: ErrorHandler
    @Inject
    lateinit var uberRideInfoMapper: UberRideInfoMapper

    /**
     * Kept so the callbacks can unsubscribe and subscribe again; null while no subscription is
     * open.
     */
    private var locationSubscription: Subscription? = null
    private var resolutionSubscription: Subscription? = null

    protected abstract fun showLocationSettings()

    protected abstract fun prepareScreenChange()

    internal abstract fun onLocationUpdated(latitude: Double, longitude: Double)

    internal abstract fun onResolutionRequired(status: Status)

    internal abstract fun showError(error: String)

    protected abstract fun onRideAccepted(rideInfo: UberRideInfo)

    protected abstract fun onRideArriving(rideInfo: UberRideInfo)

    protected abstract fun onRideInProgress(rideInfo: UberRideInfo)

    /**
     * Called with the rationale flag after the location permission is rejected. It logs the
     * rejection, then opens the no-permission screen when a rationale should be shown, or the
     * subclass's location settings otherwise.
     */
    protected open fun setCancelVisible(shouldShowRationale: Boolean) {
        analytics.trackClick(AnalyticsTracker.ClickEvent.LOCATION_PERMISSION_REJECTED)
        if (shouldShowRationale) {
            navigator.navigate(NavigationActions.noLocationPermissionAction)
        } else {
            showLocationSettings()
        }
    }

    override fun attachView(view: V, isRestored: Boolean) {
        super.attachView(view, isRestored)
        // The settings stream is subscribed before the location stream, and both deliver on the
        // main thread.
        startResolution()
        startLocation()
    }

    protected open fun setRefreshing(isRefreshing: Boolean) {
        // Starting a refresh starts updates directly and skips the settings check. Ending it runs
        // a new settings check, whose result starts updates again unless a resolution is needed.
        if (isRefreshing) {
            locationRepository.startLocationUpdates(tag)
        } else {
            requestLocation()
        }
    }

    protected open fun onStart() {
        requestLocation()
    }

    protected open fun onStop() {
        analytics.trackClick(AnalyticsTracker.ClickEvent.LOCATION_PERMISSION_GRANTED)
        requestLocation()
    }

    protected open fun onRideProcessing(uberRideInfo: UberRideInfo) {
        changeScreenAndStopPolling(NavigationActions.uberProcessingAction)
    }

    protected open fun onNoDriversAvailable() {}

    private fun handleRideState(rideInfo: UberRideInfo) {
        // Handles statuses the checkpoint branches leave over. Cancelled and failed rides go back
        // to ordering, a completed ride goes to the intro, and no drivers goes to the subclass
        // hook; any other status is ignored.
        when (rideInfo.status) {
            RideStatus.CANCELLED -> changeScreenAndStopPolling(NavigationActions.uberOrderAction)
            RideStatus.FAILED -> changeScreenAndStopPolling(NavigationActions.uberOrderAction)
            RideStatus.COMPLETED -> changeScreenAndStopPolling(NavigationActions.uberIntroAction)
            RideStatus.NO_DRIVERS_AVAILABLE -> onNoDriversAvailable()
            else -> Unit
        }
    }

    protected fun handleCheckpoint(uberRideInfo: UberRideInfo, nextCheckpoint: String, track: String) {
        // The ride info is saved before any branch runs, so it is stored even when the screen does
        // not change.
        uberResponsePersistor.saveUberRideInfo(uberRideInfo)
        when (nextCheckpoint) {
            "SIM_DELIVERY" -> when (uberRideInfo.status) {
                RideStatus.NONE -> changeScreenAndStopPolling(NavigationActions.uberOrderAction)
                RideStatus.PROCESSING -> onRideProcessing(uberRideInfo)
                RideStatus.ACCEPTED -> onRideAccepted(uberRideInfo)
                RideStatus.ARRIVING -> onRideArriving(uberRideInfo)
                RideStatus.IN_PROGRESS -> onRideInProgress(uberRideInfo)
                else -> handleRideState(uberRideInfo)
            }
            "MSISDN_CHOICE" -> {
                val navigationTarget = checkpointMapper.getCheckpointAction(nextCheckpoint, track)
                // When checkpointMapper returns null, the screen stays as it is.
                navigationTarget?.let { changeScreenAndStopPolling(it) }
            }
            "CHAT_LOCK" -> changeScreenAndStopPolling(RouteRegistry.chatDialog)
            "MNP_PROCESSING" -> when (uberRideInfo.status) {
                RideStatus.NONE -> changeScreenAndStopPolling(NavigationActions.uberOrderAction)
                RideStatus.PROCESSING, RideStatus.ACCEPTED, RideStatus.ARRIVING, RideStatus.IN_PROGRESS, RideStatus.COMPLETED -> {
                    val navigationTarget = checkpointMapper.getCheckpointAction(nextCheckpoint, track)
                    navigationTarget?.let { changeScreenAndStopPolling(it) }
                }

                else -> handleRideState(uberRideInfo)
            }
            else -> showSuccess(nextCheckpoint, track)
        }
    }

    open fun changeScreenAndStopPolling(action: (NavigationRequest) -> Unit, extras: Any? = null) {
        // prepareScreenChange runs before each navigation here, so the subclass gets its hook
        // before the screen changes.
        prepareScreenChange()
        navigator.navigate(action, extras)
    }

    protected fun changeScreenWithCustomAnimationAndStopPolling(action: (NavigationRequest) -> Unit, animators: AnimatorList, extras: Any? = null) {
        prepareScreenChange()
        navigator.navigateWithAnimators(action, animators, extras)
    }

    private fun showSuccess(checkpoint: String, state: String) {
        // Logs the success, then exits to a content screen built from the localized success
        // headline, the ok icon, the checkpoint and the track.
        prepareScreenChange()
        analytics.trackSuccess(AnalyticsTracker.SuccessEvent.UBER)
        navigator.navigate(NavigationActions.exitAppAction, ContentArgs(
                getLocalizedString(TextKey.SUCCESS_UBER_HEADLINE),
                R.drawable.v_ok, checkpoint, state))
    }

    private fun requestLocation() {
        // This only triggers a settings check. The fix arrives later through the settings and
        // location subscriptions.
        locationRepository.checkLocationSettings(tag)
    }

    private fun startLocation() {
        // The field is overwritten without unsubscribing the old one, so callers stop first, as
        // the callbacks do.
        locationSubscription = locationRepository.observeLocation(tag)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LocationSuccessCallback(this),
                        LocationErrorCallback(this))
    }

    private fun startResolution() {
        resolutionSubscription = locationRepository.observeSettings(tag)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResolutionStatusCallback(this),
                        ResolutionErrorCallback(this))
    }

    private fun stopLocation() {
        locationSubscription?.unsubscribe()
        locationSubscription = null
    }

    private fun stopResolution() {
        resolutionSubscription?.unsubscribe()
        resolutionSubscription = null
    }

    override fun detachView(isChange: Boolean, isFinishing: Boolean) {
        super.detachView(isChange, isFinishing)
        // Subscriptions end on every detach. The repository's updates and settings check stop only
        // when isChange is false.
        stopLocation()
        stopResolution()
        if (!isChange) {
            locationRepository.stopLocationUpdates(tag)
            locationRepository.stopSettingsCheck(tag)
        }
    }

    // gives the subscription callbacks access to the private members
    companion object {

        internal fun tagOf(presenter: UberLocationPresenter<*>): String {
            return presenter.tag
        }

        internal fun startLocation(presenter: UberLocationPresenter<*>) {
            presenter.startLocation()
        }

        internal fun startResolution(presenter: UberLocationPresenter<*>) {
            presenter.startResolution()
        }

        internal fun stopLocation(presenter: UberLocationPresenter<*>) {
            presenter.stopLocation()
        }

        internal fun stopResolution(presenter: UberLocationPresenter<*>) {
            presenter.stopResolution()
        }
    }
}
