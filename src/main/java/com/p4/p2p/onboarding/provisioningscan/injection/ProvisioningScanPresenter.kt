/*
 * Drives the SIM provisioning scan screen, from the camera permission check through QR scanning to
 * the provisioning result. attachView compiles the configured QR regex, and onQrCodeScanned only
 * accepts a scan that fully matches it. The matched token goes to the coordinator, whose
 * observable is delivered on the main thread. A success navigates to a success screen, and an
 * error puts the scanner back. Subscriptions are dropped on pause and picked up again on resume
 * through getPendingProvisioning. A detach that is not a configuration change calls refresh, which
 * discards the pending run.
 */
package com.p4.p2p.onboarding.provisioningscan.injection

import com.p4.resources.R
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import com.p4.p2p.api.selfcare.subscription.CheckpointResponse
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.navigate
import com.p4.p2p.navigation2.ProvisioningRoutes
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.i.content.ContentSuccessFragment.ContentArgs
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.PermissionChecker
import com.p4.p2p.utils.plusAssign
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

class ProvisioningScanPresenter : BasePresenter<ProvisioningScanScreen>(),
    ProvisioningScanView {

    lateinit var responseErrorHandler: ErrorHandler

    lateinit var permissionChecker: PermissionChecker

    lateinit var provisioningScanRepository: ProvisioningScanCoordinator

    private val subscriptions = CompositeSubscription()

    /**
     * Stays null if the configured regex has never compiled, and then every scan is ignored.
     */
    private var pattern: Pattern? = null
    private var checkpoint: Checkpoint? = null

    override fun getScreenEvent() = AnalyticsTracker.Screen.PROVISIONING_SCAN

    override fun detachView(changingConfig: Boolean, finishing: Boolean) {
        super.detachView(changingConfig, finishing)
        // On a configuration change the pending provisioning is kept, so the recreated screen can
        // reattach to it in onResume.
        if (!changingConfig) {
            provisioningScanRepository.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reattaches to any provisioning started before a pause or recreation, so a result that
        // arrived meanwhile is still handled here.
        subscribeToPendingProvisioning()
    }

    private fun subscribeToPendingProvisioning() {
        provisioningScanRepository.getPendingProvisioning()?.let { subscribeToProvisioning(it) }
    }

    override fun onPause2() {
        super.onPause2()
        // This only drops the presenter's subscriptions; the coordinator's own connection keeps
        // the request running.
        subscriptions.clear()
    }

    override fun onViewCreated() {
        view?.setTitle(getLocalizedString(TextKey.PROVISIONING_SCAN_TITLE))
        view?.setInfo(getLocalizedString(TextKey.PROVISIONING_SCAN_INFO))
    }

    override fun checkCameraPermission() {
        if (permissionChecker.hasCameraPermission()) {
            onCameraPermissionGranted()
        } else {
            view?.requestCameraPermission()
        }
    }

    override fun onCameraPermissionGranted() {
        analytics.trackClick(AnalyticsTracker.ClickEvent.CAMERA_PERMISSION_GRANTED)
        view?.showScanner()
    }

    override fun onCameraPermissionRejected(permanentlyDenied: Boolean) {
        analytics.trackClick(AnalyticsTracker.ClickEvent.CAMERA_PERMISSION_REJECTED)
        // A permanent denial cannot be asked again, so the user is sent to a separate route;
        // otherwise the permission is requested again.
        if (permanentlyDenied) {
            navigator.navigate(ProvisioningRoutes.cameraPermissionRejectedRoute)
        } else {
            view?.requestCameraPermission()
        }
    }

    override fun onQrCodeScanned(result: String) {
        // matches() requires the whole scanned text to match, so group 0 is the entire input. With
        // pattern \d+, the input 123 gives the token 123, while 12a gives no match.
        val matcher = pattern?.matcher(result)
        val token = if (matcher != null && matcher.matches()) {
            try {
                matcher.group(0)
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }

        // An empty token ignores the scan and leaves the scanner running, so the user can simply
        // scan again.
        if (token.isNotEmpty()) {
            view?.stopScanning()
            view?.showProgress()
            provisioningScanRepository.provisionSim(token)?.also { subscribeToProvisioning(it) }
        }
    }

    override fun attachView(view: ProvisioningScanScreen, retained: Boolean) {
        super.attachView(view, retained)

        // Recompiled on every attach. If compiling fails, pattern keeps its value from an earlier
        // attach, and an error message is shown instead.
        try {
            pattern = Pattern.compile(configuration.qrCodePattern)
        } catch (e: PatternSyntaxException) {
            this.view?.showMessage(getLocalizedString(TextKey.ERROR_INVALID_RESPONSE))
        }
    }

    override fun onProvisioningIntroRequested() {
        navigator.navigate(ProvisioningRoutes.provisioningIntroRoute)
    }

    private fun subscribeToProvisioning(provisioning: Observable<CheckpointResponse>) {
        // The coordinator's work may run off the main thread, so results are moved to the main
        // thread before they touch the view.
        subscriptions += provisioning.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleProvisionResponse(it)
            }, {
                handleProvisionError(it)
            })
    }

    /**
     * Navigates to the fallback route with success content: a localized headline, the ok icon, the
     * checkpoint's next value and its track, or an empty string if track is null.
     */
    private fun handleProvisionResponse(response: CheckpointResponse) {
        checkpoint = response.checkpoint
        view?.hideProgress()
        val next = response.checkpoint
        navigator.navigate(
            ProvisioningRoutes.fallbackRoute,
            ContentArgs(
                getLocalizedString(TextKey.SUCCESS_PROVISIONING_HEADLINE),
                R.drawable.v_ok,
                next.next,
                next.track ?: ""
            )
        )
    }

    private fun handleProvisionError(e: Throwable) {
        // Does nothing while no view is attached; otherwise it hides progress, reopens the scanner
        // for another try, and hands the error to the error handler for display.
        with(view) {
            this?.let {
                it.hideProgress()
                it.showScanner()
                responseErrorHandler.showError(it, e)
            }
        }
    }
}
