/*
 * Drives the delivery status screen from the onboarding account held by the repository, with at
 * most one live subscription at a time. onResume reuses the repository's cached request if there
 * is one and otherwise starts a new one, and onPause drops the subscription. Each result or error
 * first clears the subscription so that a later call can subscribe again. A result either
 * navigates away or passes the delivery to DeliveryResponseHandler. Detaching without keeping
 * state clears the repository's cache.
 */
package com.p4.p2p.onboarding.deliverystatus.injection

import com.p4.resources.R
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.ride.DeliveryType
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation2.SubscriptionNavigationActions
import com.p4.p2p.onboarding.deliverystatus.DeliveryResponseHandler
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.i.content.ContentSuccessFragment
import com.p4.p2p.utils.ErrorHandler
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.Observable

class DeliveryStatusPresenter : BasePresenter<DeliveryStatusView>(), DeliveryStatusContract {

    @Inject lateinit var repository: DeliveryStatusRepository
    @Inject lateinit var deliveryResponseHandler: DeliveryResponseHandler
    @Inject lateinit var checkpointMapper: CheckpointMapper
    @Inject lateinit var responseErrorHandler: ErrorHandler

    override var retryAction: () -> Unit = {}
    override fun getScreenEvent() = AnalyticsTracker.Screen.DELIVERY_STATUS

    private var subscription: Subscription? = null

    /**
     * loadAccount starts and caches a new request even when the guard in subscribe then ignores it
     * because an older subscription is still live.
     */
    override fun reload() {
        view?.showLoading()
        subscribe(repository.loadAccount())
    }

    override fun onResume() {
        super.onResume()
        // Because the cached request replays its last value, coming back to the screen after a
        // finished load shows that result again without a new request.
        subscribe(repository.getCachedAccount() ?: repository.loadAccount())
    }

    override fun onPause() {
        super.onPause()
        unsubscribeAll()
    }

    override fun onViewCreated() {
        view?.setToolbarTitle(getLocalizedString(TextKey.DELIVERY_STATUS_TITLE))
        view?.showContent()
    }

    override fun detachView(keepState: Boolean, isFinishing: Boolean) {
        super.detachView(keepState, isFinishing)
        // Drop the cached account unless the state is kept
        if (!keepState) {
            repository.refresh()
        }
    }

    override fun isTimeTrackingEnabled() = true

    private fun unsubscribeAll() {
        subscription?.unsubscribe()
        subscription = null
    }

    private fun setViewTitle(title: String) {
        // After an account with a tracking URL has arrived, retryAction opens tracking for that
        // URL. Before that, it does nothing.
        retryAction = { view?.openTracking(title) }
    }

    private fun subscribe(single: Observable<Account>) {
        // While a subscription is live, any further observable is ignored, including the one that
        // reload passes in.
        if (subscription != null) return
        // Results are delivered on the main thread
        subscription = single
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleResult(it) }, { handleError(it) })
    }

    private fun handleError(error: Throwable) {
        // Clearing the subscription first lets the next onResume or reload subscribe again.
        unsubscribeAll()
        view?.apply {
            if (isLoading()) {
                hideLoading()
            }
            clearState()
            responseErrorHandler.showError(this, error)
        }
    }

    /**
     * Routing: a COURIER delivery whose next checkpoint is not "SIM_DELIVERY" leads to the success
     * content. A COURIER delivery at "SIM_DELIVERY" is drawn by DeliveryResponseHandler. Any other
     * method, or a null delivery, goes to the next checkpoint.
     */
    private fun handleResult(result: Account) {
        unsubscribeAll()
        val delivery = result.delivery
        delivery?.trackingUrl?.let { setViewTitle(it) }
        view?.hideLoading()
        // A missing checkpoint gives empty strings for next and track, and those are still passed
        // on to navigation.
        val next = result.checkpoint?.next ?: ""
        val track = result.checkpoint?.track ?: ""
        when (delivery?.selectedMethod) {
            DeliveryType.COURIER.code -> {
                if (next != "SIM_DELIVERY") {
                    navigator.navigate(SubscriptionNavigationActions.addDefaultAction, ContentSuccessFragment.ContentArgs(getLocalizedString(TextKey.PICKUP_SUCCESS_HEADLINE), R.drawable.v_ok, next, track), true)
                } else {
                    view?.let { deliveryResponseHandler.handleResponse(it, delivery) }
                }
            }
            else -> {
                navigator.navigateToCheckpoint(next, track)
            }
        }
    }
}
