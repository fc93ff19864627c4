package com.p4.p2p.onboarding.uber.uberprocessing.presenter

import com.google.android.gms.common.api.Status
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.LoggedOutException
import com.p4.p2p.api.NetworkConnectionException
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.uber.requests.CancelUberFailure
import com.p4.p2p.api.onboarding.uber.requests.UberRideStatus
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.LoggedOutHolder
import com.p4.p2p.navigation2.NavigationActions
import com.p4.p2p.onboarding.injection.UberLocationPresenter
import com.p4.p2p.onboarding.injection.UberRideInfo
import com.p4.p2p.onboarding.uber.uberorder.UberOrderFragment
import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.utils.prefs.OnboardingPrefs
import javax.inject.Inject
import timber.log.Timber
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Presenter responsible for the processing order screen
 */
class UberProcessingPresenterImpl : UberLocationPresenter<UberProcessingView>(), UberProcessingPresenter {

    /**
     * Repository to subscribe to the Uber output, cancel event, ride count
     */
    @Inject
    lateinit var uberProcessingRepository: UberProcessingRepository

    /**
     * @see [OnboardingPrefs]
     */
    @Inject
    lateinit var logger: OnboardingPrefs

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.UBER_PROCESSING

    /**
     * Status subscription
     */
    private var statusSubscription: Subscription? = null

    /**
     * Ride info subscription
     */
    private var rideSubscription: Subscription? = null

    /**
     * Cancellation subscription
     */
    private var cancelSubscription: Subscription? = null

    /**
     * Retry count subscription
     */
    private var rideCountSubscription: Subscription? = null

    /**
     * Click subscription
     */
    private var cancelClickSubscription: Subscription? = null

    /**
     * Uber ride info
     */
    private var rideInfo: UberRideInfo? = null

    /**
     * First attach to the view
     */
    private var firstAttach: Boolean = false

    /**
     * Whether the ride information is being observed
     */
    private fun hasRideSubscription(): Boolean {
        return rideSubscription != null
    }

    override fun attachView(view: UberProcessingView, firstAttach: Boolean) {
        super.attachView(view, firstAttach)

        // Kept so the click handler can skip the marker animation on the first attach.
        this.firstAttach = firstAttach
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Handles the view's click on Cancel
     */
    override fun onCancelClicked() {

        // Set the view UI
        view?.setCancelButtonText(getLocalizedString(TextKey.UBER_PROCESSING_BUTTON_MAIN_CANCELLING))

        // Check if it is cancelling
        if (uberProcessingRepository.isCancelling()) {

            // Cancel the Uber service
            uberProcessingRepository.cancelUber()?.let { account ->
                // Pending cancellation
                subscribeToPendingStatus(account)
            }

        } else {

            // Request the cancellation
            uberProcessingRepository.setCancelRequested(true)
        }
    }

    /**
     * @see [subscribeToPendingStatus]
     */
    private fun subscribeToPendingRide() {
        // Picks up a cancellation result the repository holds; nothing happens when it returns
        // null.
        uberProcessingRepository.getCancelUberResult()?.let { account ->
            subscribeToPendingStatus(account)
        }
    }

    /**
     * Subscribes to the polling retry count and shows it as an error
     */
    private fun subscribeToRideCount() {

        // Kotlin replace swaps every "%s" in the text, so a retry count of 3 puts "3" in each
        // place.
        rideCountSubscription = uberProcessingRepository
                .pollingRetryCounter
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { retryCount ->

                    view?.showError(getLocalizedString(TextKey.UBER_INFO_ERROR)
                            .replace("%s", retryCount.toString()))
                }
    }

    /**
     * Subscribes to the ride information output
     */
    private fun subscribeToRideInfo() {
        uberProcessingRepository.getUberLatest()?.let { uberRide ->
            subscribeToRideInfoStream(uberRide)
        }
    }

    /**
     * Subscribes to the cancellation status output of [uberProcessingRepository]
     */
    private fun subscribeToCancelResult() {
        uberProcessingRepository.getCancelStatusStream()?.let { account ->
            subscribeToCancelStatus(account)
        }
    }

    /**
     * @param [account] - Stream response reference
     * @see [Subscription]
     * Creates [rideSubscription] with output from [account] to handle
     * [UberRideStatus] and its checkpoint info
     */
    private fun subscribeToRideInfoStream(account: Observable<UberRideStatus>) {
        // Only one ride stream at a time. Resume, clicks and pollCancelStatus all reach here, and
        // a second subscription would handle each status twice.
        if (!hasRideSubscription()) {

            rideSubscription = account
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ status ->

                        val checkpoint = status.checkpoint
                        val info = uberRideInfoMapper.map(status)
                        rideInfo = info
                        // A missing checkpoint or missing field is passed as an empty string,
                        // never null.
                        handleCheckpoint(info, checkpoint?.next
                                ?: "", checkpoint?.track
                                ?: "")
                    }, { t -> handleStatusError(t) })
        }
    }

    /**
     * @param [account] - Stream response reference
     * @see [Subscription]
     * Creates [statusSubscription] with output from [account] to handle
     * cancellation output
     */
    private fun subscribeToCancelStatus(account: Observable<Account>) {
        // At most one cancel-status subscription. A later requestRide result is not observed while
        // the first one is live.
        if (statusSubscription == null) {

            statusSubscription = account
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ pollCancelStatus() }, { t -> handleRequestFailure(t) })
        }
    }

    /**
     * @param [account] - Stream response reference
     * @see [Subscription]
     * Creates a cancel subscription
     */
    private fun subscribeToPendingStatus(account: Observable<Account>) {
        // No guard here: each call unsubscribes and replaces cancelSubscription. onPause also
        // unsubscribes it.
        this.cancelSubscription?.unsubscribe()
        this.cancelSubscription = account.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onCancelCompleted() }, { t -> handleCancelFailure(t) })
    }

    /**
     * @param [e] - Error thrown
     * Handles possible cancellation failure
     */
    private fun handleCancelFailure(e: Throwable) {
        // If there is a LoggedOutException
        if (e is LoggedOutException) {
            // Polling is reset before leaving, so it does not keep running after a logout.
            prepareScreenChange()
            navigator.navigate(LoggedOutHolder.loggedOutAction)
            return
        }

        val networkError = e is NetworkConnectionException

        // If the ride information is not being observed, or it is and the error is not a network one
        if (!hasRideSubscription() || hasRideSubscription() && !networkError) {

            // Show the Retry view button
            uberProcessingRepository.setCancelRequested(false)
            // isCancelling was cleared above, so the next Cancel click requests cancellation again
            // instead of calling cancelUber straight away.
            view?.let { view ->
                view.setRetryButtonText(getLocalizedString(TextKey.UBER_PROCESSING_BUTTON_MAIN))

                // Check if it is CancelUberFailure
                if (e is CancelUberFailure) {
                    // Navigate to the Uber order screen
                    navigateToUberOrder()
                } else {
                    // Try to retrieve the explanation
                    responseErrorHandler.showError(view, e)
                }
            }
        }
    }

    /**
     * @param [e] - Error thrown
     * Handles possible request failure
     */
    private fun handleRequestFailure(e: Throwable) {
        // If there is currently an active ride
        if (uberProcessingRepository.hasActiveRide()) {
            // With an active ride no error is shown; polling stops and the order screen opens.
            changeScreenAndStopPolling(NavigationActions.uberOrderAction)

        } else {
            view?.let {
                // Show error
                if (e is LoggedOutException) {
                    prepareScreenChange()
                    responseErrorHandler.showError(it, e)
                } else {

                    // Obtain the error message
                    var error: UberOrderFragment.OrderError? = null
                    // A throwaway MessageSink captures the handler's message so it reaches the
                    // order screen as an OrderError instead of being shown here. error stays null
                    // if no message is produced.
                    responseErrorHandler.showError(object : MessageSink {
                        override fun showMessage(message: String) {
                            error = UberOrderFragment.OrderError(message)
                        }
                    }, e)

                    // Update the view
                    changeScreenAndStopPolling(NavigationActions.uberOrderAction, error)
                }
            }
        }
    }

    /**
     * @param [t] - Error thrown
     * Handles possible Ride info error
     */
    private fun handleStatusError(t: Throwable) {
        view?.let { view ->
            // If there is LoggedOutException
            if (t is LoggedOutException) {
                // On logout polling is reset and the error handler takes over, with no move to the
                // order screen.
                prepareScreenChange()
                responseErrorHandler.showError(view, t)
            } else {
                // Handles the error and navigates to order screen
                responseErrorHandler.showError(view, t)
                // Any other status error is shown, then polling stops before the order screen
                // opens.
                changeScreenAndStopPolling(NavigationActions.uberOrderAction)
            }
        }
    }

    /**
     * Handles when the cancellation process has finished
     */
    private fun onCancelCompleted() {
        // Unsubscribe from current status
        rideSubscription?.unsubscribe()
        // Cleared so a later subscribeToRideInfoStream call is not skipped by its guard.
        rideSubscription = null

        // Reset the polling and navigate to the Uber order screen
        uberProcessingRepository.resetUberPolling()
        // Polling is reset before navigating, so no ride status arrives after the cancellation.
        navigateToUberOrder()
    }

    private fun navigateToUberOrder() {
        // Navigates without stopping polling.
        navigator.navigate(NavigationActions.uberOrderAction)
    }

    private fun navigateToMapScreen() {
        // locationProvider drives the custom transition; nothing navigates when no view is attached.
        view?.let { changeScreenWithCustomAnimationAndStopPolling(NavigationActions.uberComingAction, it.locationProvider) }
    }

    override fun prepareScreenChange() {
        // Leaving the screen resets polling in the repository.
        uberProcessingRepository.resetUberPolling()
    }

    /**
     * @see [Subscription]
     * @see [statusSubscription]
     * If there is an active ride, cancel it.
     * Otherwise, poll the ride information.
     */
    private fun pollCancelStatus() {
        // Runs on each cancel-status emission. If a ride is still active, the cancellation is
        // followed through. Otherwise polling is enabled before the latest-ride stream is
        // observed.
        if (uberProcessingRepository.hasActiveRide()) {
            uberProcessingRepository.cancelUber()?.let { account ->
                subscribeToPendingStatus(account)
            }
        } else {
            uberProcessingRepository.setPollingEnabled(true)
            uberProcessingRepository.observeUberLatest()?.let { ride ->
                subscribeToRideInfoStream(ride)
            }
        }
    }

    override fun showError(message: String) {
        view?.showMessage(message)
    }

    /**
     * @see [Subscription]
     * Called when the view retries clicking on Cancel
     */
    override fun onRetryCancel() {
        // Update the view
        view?.setCancelButtonText(getLocalizedString(TextKey.UBER_PROCESSING_BUTTON_MAIN_CANCELLING))

        // Cancel the Uber service
        uberProcessingRepository.cancelUber()?.let { account ->
            subscribeToPendingStatus(account)
        }
    }

    /**
     * @see [Subscription]
     * Called when the view requests the ride to be placed again
     */
    override fun onRequestRide() {
        uberProcessingRepository.requestRide(uberPersistence.latitude, uberPersistence.longitude,
                uberPersistence.address)?.let { account ->
            subscribeToCancelStatus(account)
        }
    }

    override fun onNoDriversAvailable() {
        // Both streams are dropped and polling is reset first, so no further status reaches this
        // screen after the no-drivers screen opens.
        statusSubscription?.unsubscribe()
        statusSubscription = null

        rideSubscription?.unsubscribe()
        rideSubscription = null

        uberProcessingRepository.resetUberPolling()
        navigator.navigate(NavigationActions.uberNoDriverAction)
    }

    override fun onResolutionRequired(status: Status) {
        view?.showResolution(status)
    }

    override fun showLocationSettings() {
        view?.showLoading()
    }

    override fun onLocationUpdated(latitude: Double, longitude: Double) {
        view?.showLocation(latitude, longitude)
    }

    override fun onRideAccepted(uberRideInfo: UberRideInfo) {
        navigateToMapScreen()
    }

    override fun onRideArriving(uberRideInfo: UberRideInfo) {
        navigateToMapScreen()
    }

    override fun onRideInProgress(uberRideInfo: UberRideInfo) {
        navigateToMapScreen()
    }

    /**
     * Processing is this screen's own state, so it needs no navigation.
     */
    override fun onRideProcessing(uberRideInfo: UberRideInfo) {
        // DO NOTHING
    }

    /**
     * @see [Subscription]
     * Unsubscribes all subscriptions' streams and sets their values to null
     */
    override fun onPause() {
        // Every subscription is unsubscribed and set to null, so the null guards let onResume
        // subscribe afresh.
        super.onPause()

        // Unsubscribe from Uber ride statuses
        statusSubscription?.unsubscribe()
        statusSubscription = null

        cancelClickSubscription?.unsubscribe()
        cancelClickSubscription = null

        rideSubscription?.unsubscribe()
        rideSubscription = null

        cancelSubscription?.unsubscribe()
        cancelSubscription = null

        rideCountSubscription?.unsubscribe()
        rideCountSubscription = null
    }

    /**
     * @see [Subscription]
     * Subscribes to all the necessary streams
     */
    override fun onResume() {
        super.onResume()
        // Each helper skips when the repository returns null. The ride and cancel-status helpers
        // also skip while a subscription is live.
        subscribeToCancelResult()

        subscribeToRideInfo()

        subscribeToPendingRide()

        subscribeToRideCount()
    }

    override fun setCancelVisible(visible: Boolean) {
        super.setCancelVisible(visible)
    }

    override fun detachView(isChangingConfig: Boolean, isFinishing: Boolean) {
        super.detachView(isChangingConfig, isFinishing)

        // The repository refreshes only on a real detach. A configuration change keeps its state
        // for the recreated view.
        if (!isChangingConfig) {
            uberProcessingRepository.refresh()
        }
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
    }

    /**
     * Subscribes to click listener and sets the view UI.
     */
    override fun onViewCreated() {

        // Each call replaces cancelClickSubscription with a new click subscription.
        subscribeToCancelClicks()

        view?.setTitle(getLocalizedString(TextKey.UBER_PROCESSING_TITLE))
        view?.setSubtitle(uberPersistence.address)
        view?.setMainButtonText(getLocalizedString(TextKey.UBER_PROCESSING_BUTTON_MAIN))
    }

    /**
     * @see [Subscription]
     * Subscribes to the view clicks to request the ride or poll the ride information.
     */
    private fun subscribeToCancelClicks() {
        cancelClickSubscription = view?.cancelClicks
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({

                    // Progress and the stored marker are shown before the request or polling
                    // starts.
                    view?.setProgressVisible(true)
                    view?.showRideMarker(uberPersistence.latitude, uberPersistence.longitude,
                            uberPersistence.mapZoom, !firstAttach)

                    // With cancel available, a click places a new ride request and follows its
                    // cancel status. Otherwise it resumes polling the latest ride.
                    if (isCancelEnabledOnView()) {
                        uberProcessingRepository.requestRide(uberPersistence.latitude, uberPersistence.longitude,
                                uberPersistence.address)?.let { account -> subscribeToCancelStatus(account) }
                    } else {
                        uberProcessingRepository.setPollingEnabled(true)
                        uberProcessingRepository.observeUberLatest()?.let { ride -> subscribeToRideInfoStream(ride) }
                    }

                }, { t -> Timber.e(t) })
    }

    /**
     * @return Boolean
     * If the view can request cancellation service.
     */
    private fun isCancelEnabledOnView(): Boolean {
        // No attached view counts as cancel unavailable.
        return this.view?.isCancelAvailable ?: false
    }
}
