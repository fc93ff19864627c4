/*
 * Drives the porting processing screen. It subscribes on the main thread to the shared case
 * stream, renders changes, and navigates away once the case has moved past processing or has
 * failed. It subscribes on resume and on refresh and holds only one subscription at a time; that
 * subscription ends on pause or after the first case or error is handled.
 */
package com.p4.p2p.onboarding.mnp.processing.presenter

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.BaseApiFailure
import com.p4.p2p.api.onboarding.porting.transfer.CaseResponse
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation.navigate
import com.p4.p2p.navigation2.FailMnpHolder
import com.p4.p2p.navigation2.FailMnpProcessingHolder
import com.p4.p2p.navigation2.UberRoutes
import com.p4.p2p.onboarding.mnp.processing.ProcessingPresenter as CaseResponseHandler
import com.p4.p2p.onboarding.uber.uberintro.UberIntroFragment
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import rx.Subscription
import rx.Observable

class ProcessingPresenterImpl : BasePresenter<ProcessingView>(), ProcessingPresenter {

    lateinit var caseResponseHandler: CaseResponseHandler
    lateinit var repository: MnpProcessingComponent
    lateinit var responseErrorHandler: ErrorHandler
    lateinit var checkpointMapper: CheckpointMapper

    /**
     * The value -1 means nothing has been rendered yet; CaseUpdateAction compares it with each
     * response's transfersAt.
     */
    internal var lastTransfersAt: Long? = -1
    private var subscription: Subscription? = null
    override fun isTimeTrackingEnabled() = true

    override fun getScreenEvent() = AnalyticsTracker.Screen.PROCESSING

    override fun onRefresh() {
        view?.startRefreshing()
        subscribe(repository.fetchCase())
    }

    override fun onCheckpoint() {
        // no-op
    }

    override fun openUberIntro() {
        navigator.navigate(
                UberRoutes.processingRoute,
                UberIntroFragment.AncestorHolder(UberIntroFragment.AncestorScreen.MNP))
    }

    override fun onResume() {
        super.onResume()
        // A cached stream is reused so that resuming does not start another request while one is
        // connected.
        subscribe(repository.cachedCase() ?: run { repository.fetchCase() })
    }

    override fun onPause() {
        super.onPause()
        clearSubscription()
    }

    override fun onViewCreated() {
        view?.setScreenTitle(getLocalizedString(TextKey.PROCESSING_TITLE))
        view?.setRefreshListener()
    }

    override fun detachView(isConfigChange: Boolean, isFinishing: Boolean) {
        super.detachView(isConfigChange, isFinishing)
        lastTransfersAt = -1
        // A configuration change keeps the cached case for the recreated view; any other detach
        // discards it, so the next attach fetches again.
        if (!isConfigChange) {
            repository.refresh()
        }
    }

    fun clearSubscription() {
        subscription?.unsubscribe()
        subscription = null
    }

    private fun subscribe(single: Observable<CaseResponse>) {
        // A second call while a subscription is active is ignored, even when it passes a different
        // stream.
        if (subscription != null) {
            return // single has already been subscribed to
        }
        // CaseUpdateAction sits before distinctUntilChanged, so every emission is checked for
        // initial rendering, while handleCase only sees changes in status or next checkpoint.
        subscription = single.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(CaseUpdateAction(this))
                .distinctUntilChanged(CaseToPairMapper)
                .subscribe(CaseResponseConsumer(this), ErrorConsumer(this))
    }

    internal fun handleCase(caseResponse: CaseResponse) {
        clearSubscription()
        view?.stopRefreshing()
        val caseStatus = caseResponse.checkpoint.next
        // A next checkpoint other than MNP_PROCESSING leaves the screen through the mapped back
        // action; a null mapping does nothing beyond stopping the spinner.
        if (caseStatus != "MNP_PROCESSING") {
            checkpointMapper.getBackCheckpointAction(caseStatus)?.let {
                navigator.navigate(it)
            }
        } else {
            view?.let {
                caseResponseHandler.renderState(it, caseResponse)
            }
        }
    }

    internal fun handleError(throwable: Throwable) {
        clearSubscription()
        // Only BaseApiFailure carries a status, so any other error counts as 0.
        val statusCode = if (throwable is BaseApiFailure) throwable.status else 0
        // For example, 404 opens the MNP failure screen, while 500 or 0 shows an inline error if
        // the user was refreshing and otherwise opens the processing failure screen.
        if (statusCode in 400 until 500) {
            view?.stopRefreshing()
            navigator.navigate(FailMnpHolder.failMnpAction)
        } else {
            val currentView = view
            if (currentView != null && currentView.isRefreshing()) {
                currentView.stopRefreshing()
                responseErrorHandler.showError(currentView, throwable)
            } else {
                navigator.navigate(FailMnpProcessingHolder.failMnpProcessingAction)
            }
        }
    }
}
