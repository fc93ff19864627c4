/*
 * Base presenter for delivery screens that watch the onboarding account while resumed and route by
 * its next checkpoint. onResume binds the cached account stream if there is one, otherwise starts
 * a fetch, and listens for retry counts to show an error message. onPause2 drops both
 * subscriptions but does not stop the repository's polling. SIM_SCAN leads to a pickup success
 * screen, and SIM_DELIVERY keeps the user here while polling goes on. Any other value stops
 * polling and navigates to that checkpoint.
 */
package com.p4.p2p.onboarding.delivery

import com.p4.resources.R
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.SubscriptionNavigationActions
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.i.content.ContentSuccessFragment
import com.p4.p2p.utils.ErrorHandler
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

abstract class DeliveryPresenter<V: DeliveryView> : BasePresenter<V>() {
    private var dataSubscription: Subscription? = null
    private var pollSubscription: Subscription? = null

    @Inject
    lateinit var deliveryRepository: DeliveryRepository

    @Inject
    lateinit var responseErrorHandler: ErrorHandler

    override fun onResume() {
        super.onResume()

        subscribeCachedAccount()
        // Subscribed before any fetch, so retry counts sent during the first request are not
        // missed; the repository's publish subject keeps none for later subscribers.
        startPolling()

        // A new fetch starts only when no stream is cached. A null from fetchAccount leaves the
        // screen unbound.
        if (deliveryRepository.getCachedAccount() == null) {
            val account = deliveryRepository.fetchAccount() ?: return
            subscribeToAccount(account)
        }
    }

    override fun onPause2() {
        super.onPause2()

        dataSubscription?.unsubscribe()
        dataSubscription = null

        pollSubscription?.unsubscribe()
        pollSubscription = null
    }

    override fun detachView(retainInstance: Boolean, activityGettingDestroyed: Boolean) {
        super.detachView(retainInstance, activityGettingDestroyed)
        // When the instance is not retained, the repository is refreshed, so the next onResume
        // fetches a new account stream.
        if (!retainInstance) {
            deliveryRepository.refresh()
        }
    }

    private fun subscribeToAccount(accountObservable: Observable<Account>) {
        // A stream that is already bound is kept, so repeated calls within one resume keep the
        // first subscription until onPause2 clears it.
        if (dataSubscription == null) {
            dataSubscription = accountObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ handleAccount(it.checkpoint) }, { showResponseError(it) })
        }
    }

    private fun handleAccount(checkpoint: Checkpoint?) {
        val next = checkpoint?.next ?: ""
        val track = checkpoint?.track ?: ""

        // A null checkpoint gives an empty next, which falls to the else branch and is passed to
        // navigateToCheckpoint.
        when (next) {
            "SIM_SCAN" -> showPickupSuccess(next, track)
            "SIM_DELIVERY" -> {}
            else -> routeToDelivery(next, track)
        }
    }

    private fun subscribeCachedAccount() {
        deliveryRepository.getCachedAccount()?.let { subscribeToAccount(it) }
    }

    private fun routeToDelivery(next: String, track: String) {
        stopRepositoryPolling()
        navigator.navigateToCheckpoint(next, track)
    }

    private fun startPolling() {
        // Each emitted retry delay fills the %s in the localized text. With the repository's value
        // of 6, the message shows 6.
        pollSubscription = deliveryRepository.getRetryCounts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { view?.showErrorMessage(getLocalizedString(TextKey.DELIVERY_SELECT_ERROR).replace("%s", it.toString())) }
    }

    private fun showPickupSuccess(next: String, track: String) {
        stopRepositoryPolling()
        navigator.navigate(SubscriptionNavigationActions.addDefaultAction, ContentSuccessFragment.ContentArgs(
                getLocalizedString(TextKey.PICKUP_SUCCESS_HEADLINE), R.drawable.v_ok, next, track
        ))
    }

    private fun stopRepositoryPolling() {
        deliveryRepository.stopPolling()
    }

    private fun showResponseError(error: Throwable) {
        view?.let {
            responseErrorHandler.showError(it, error)
        }
    }
}
