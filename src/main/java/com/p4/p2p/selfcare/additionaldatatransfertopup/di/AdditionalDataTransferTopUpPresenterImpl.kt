/*
 * Drives the top-up screen. It picks texts by the view's topUpPossible flag and starts the top-up
 * when the button is pressed, or navigates back if a top-up is not possible. Results are observed
 * on the main thread and turned into success or error calls on the view. Subscriptions are cleared
 * on pause, and on resume the presenter reattaches to the repository's pending request, so a
 * result that arrives while paused is still delivered. The repository is refreshed only when the
 * presenter is not retained on detach.
 */
package com.p4.p2p.selfcare.additionaldatatransfertopup.di

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.navigateToCheckpoint
import com.p4.p2p.navigation2.DeliveryTargets
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.plusAssign
import rx.Completable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class AdditionalDataTransferTopUpPresenterImpl : BasePresenter<AdditionalDataTransferTopUpView>(),
    AdditionalDataTransferTopupPresenter {

    private var timerSubscription: Subscription? = null

    /**
     * Returns the subscription stored by setSubscription; onPause2 unsubscribes and forgets it.
     */
    override fun trackScreenEvent() = timerSubscription

    override fun setSubscription(subscription: Subscription?) {
        timerSubscription = subscription
    }

    /**
     * clear() in onPause2 unsubscribes the members but leaves the composite usable for later
     * subscribeTo calls.
     */
    private val subscriptionCollector = CompositeSubscription()

    override fun getScreenEvent(): AnalyticsTracker.Screen? = null

    override fun onResume() {
        super.onResume()
        // Reattaches to a running or finished top-up; the replayed result shows success or error
        // after returning.
        loadPendingTopUp()
    }

    override fun onPause2() {
        super.onPause2()
        subscriptionCollector.clear()
        timerSubscription?.unsubscribe()
        timerSubscription = null
    }

    override fun onViewCreated() {
        view?.run {
            // Only the possible case sets a success text, because in the other case the button
            // just dismisses.
            if (topUpPossible()) {
                showHeadline(getLocalizedString(TextKey.SUBSCRIPTION_ADDITIONAL_DATA_TRANSFER_TOP_UP_HEADLINE))
                showInfo(getLocalizedString(TextKey.SUBSCRIPTION_ADDITIONAL_DATA_TRANSFER_TOP_UP_INFO))
                showMainButton(getLocalizedString(TextKey.SUBSCRIPTION_ADDITIONAL_DATA_TRANSFER_TOP_UP_BUTTON_MAIN))
                showSuccessText(getLocalizedString(TextKey.SUCCESS_SUBSCRIPTION_ADDITIONAL_DATA_TRANSFER_TOP_UP_HEADLINE))
            } else {
                showHeadline(getLocalizedString(TextKey.SUBSCRIPTION_ADDITIONAL_DATA_TRANSFER_TOP_UP_IMPOSSIBLE_HEADLINE))
                showInfo(getLocalizedString(TextKey.SUBSCRIPTION_ADDITIONAL_DATA_TRANSFER_TOP_UP_IMPOSSIBLE_INFO))
                showMainButton(getLocalizedString(TextKey.SUBSCRIPTION_ADDITIONAL_DATA_TRANSFER_TOP_UP_IMPOSSIBLE_BUTTON_MAIN))
            }
        }

    }

    override fun dismiss() {
        navigator.navigateToCheckpoint(DeliveryTargets.backTarget)
    }

    override fun onReady() {
        view?.run {
            if (topUpPossible()) {
                showLoading()
                // When the repository returns null, no subscription is made.
                val topupSingle = repository.additionalDataTransferTopUp()
                if (topupSingle != null) {
                    subscribeTo(topupSingle)
                }
            } else {
                dismiss()
            }
        }
    }

    override fun onTimerFinished() {
        navigator.navigateToCheckpoint(DeliveryTargets.statusTarget)
    }

    private fun onSubmitSucceeded() {
        view?.onSubmitSucceeded()
    }

    private fun loadPendingTopUp() {
        val pendingSingle = repository.getPendingTopUp()
        if (pendingSingle != null) {
            subscribeTo(pendingSingle)
        }
    }

    lateinit var repository: AdditionalDataTransferTopUpRouter

    override fun attachView(view: AdditionalDataTransferTopUpView, restored: Boolean) {
        super.attachView(view, restored)

        // The screen is tracked only on a fresh attach, so a restored view does not count the
        // screen twice.
        val screen = if (view.topUpPossible()) {
            AnalyticsTracker.Screen.SUBSCRIPTION_ADDITIONAL_DATA_TRANSFER_TOP_UP
        } else {
            AnalyticsTracker.Screen.SUBSCRIPTION_ADDITIONAL_DATA_TRANSFER_TOP_UP_IMPOSSIBLE
        }

        if (!restored) {
            analytics.trackScreen(screen)
        }
    }

    private fun subscribeTo(completable: Completable) {
        // observeOn keeps view calls on the main thread; the subscription joins the collector so a
        // pause cancels delivery.
        subscriptionCollector += completable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSubmitSucceeded() },
                { handleResponseError(it) }
            )
    }

    private fun handleResponseError(throwable: Throwable) {
        view?.run {
            hideLoading()
            // Loading is hidden before the error handler shows the throwable on this view.
            responseErrorHandler.showError(this, throwable)
        }
    }

    lateinit var responseErrorHandler: ErrorHandler

    override fun detachView(retainInstance: Boolean, restorable: Boolean) {
        super.detachView(retainInstance, restorable)

        // A retained instance keeps the request alive for the next attach; otherwise the
        // repository cancels and forgets it.
        if (!retainInstance) {
            repository.refresh()
        }
    }
}
