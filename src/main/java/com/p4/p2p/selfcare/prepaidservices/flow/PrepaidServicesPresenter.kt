/*
 * Drives the prepaid services screen. Changed repository state is rendered through the response
 * handler. Repository Completables run in two slots, primary and secondary, and Presenter*
 * callback classes handle their completions and errors. Resume starts both slots and pause
 * unsubscribes and clears them. The state, response handler and repository must be injected before
 * the lifecycle calls reach them.
 */
package com.p4.p2p.selfcare.prepaidservices.flow

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.selfcare.prepaid.PrepaidBalance
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.navigateToCheckpoint
import com.p4.p2p.navigation2.PricingRoutes
import com.p4.p2p.navigation2.PrepaidDetailsHandler
import com.p4.p2p.navigation2.TopUpRoutes
import com.p4.p2p.presenter.BaseContentPresenter
import com.p4.p2p.selfcare.prepaidservices.PrepaidServicesResponseHandler
import com.p4.p2p.selfcare.prepaidserviceshistorydetails.PrepaidServicesHistoryDetailsFragment
import rx.Completable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers.mainThread

/**
 * Prepaid Services Presenter class is responsible for presenting data to the view by using fetched data
 * from repository.
 *
 */

class PrepaidServicesPresenter : BaseContentPresenter<PrepaidServicesView, PrepaidServicesState.PrepaidData, PrepaidServicesState>(), PrepaidServicesNavigator {

    /**
     * Serves as the base presenter's repository through getRepository, and onStateChanged asks it
     * whether incoming data changed.
     */
    lateinit var state: PrepaidServicesState

    override fun getRepository() = state

    lateinit var prepaidServicesResponseHandler: PrepaidServicesResponseHandler

    lateinit var repository: PrepaidServicesRepository
    private var primarySubscription: Subscription? = null
    /**
     * Holds the top-up result or settings subscription; onPause2 releases it together with the
     * primary slot.
     */
    private var secondarySubscription: Subscription? = null
    private var response: PrepaidBalance? = null

    override fun attachView(view: PrepaidServicesView, wasAttached: Boolean) {
        super.attachView(view, wasAttached)
        // Analytics records the screen only when wasAttached is false.
        if (!wasAttached) {
            analytics.trackScreenWithParameter(AnalyticsTracker.Screen.PREPAID_SERVICES, view.screenId)
        }
    }

    override fun detachView(retainInstance: Boolean, finishing: Boolean) {
        super.detachView(retainInstance, finishing)
        // The repository is refreshed only when the view goes away while the presenter is neither
        // retained nor finishing.
        if (!retainInstance && !finishing) {
            repository.refresh()
        }
    }

    override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
        // After the base handling, the loading indicator is hidden if a view is attached, so an
        // error does not leave it showing.
        view?.hideLoading()
    }

    override fun onStateChanged(data: PrepaidServicesState.PrepaidData?) {
        // Changed data with a non-null balance is stored and, with a view attached, rendered.
        // Unchanged data only triggers the screen analytics event.
        if (state.isChanged(data)) {
            data?.data?.also {
                response = it
                val handler = prepaidServicesResponseHandler
                view?.also { prepaidServicesView -> handler.handleResponse(prepaidServicesView, it) }
            }
        } else {
            trackScreenEvent()
        }
    }

    override fun getOfflineSource() = repository.prepaid

    override fun navigateToHistoryDetails(activityId: Int, pageId: Int) {
        navigator.navigateToCheckpoint(
                PrepaidDetailsHandler.handler,
                PrepaidServicesHistoryDetailsFragment.Arguments(activityId, pageId)
        )
    }

    override fun navigateToMainScreen() {
        navigator.navigateToCheckpoint(TopUpRoutes.topUpRoute)
    }

    /**
     * The history request and refresh updates share the primary slot, so starting one overwrites
     * the other's subscription reference.
     */
    override fun navigateToPricing() {
        view?.showPricingLoading()
        // On completion PresenterRetryAction shows refreshing and opens the history checkpoint.
        // Errors go to PresenterRetryErrorHandler.
        subscribeToPrimary(repository.activityHistory)
    }

    override fun navigateToSettings() {
        view?.showSettingsLoading()
        // On completion PresenterRefreshAction clears the view and session and opens the prepaid
        // settings checkpoint. Errors go to PresenterRefreshErrorHandler.
        subscribeToSecondary(repository.prepaidServicesSettings)
    }

    override fun navigateBack() {
        view?.hideSettings()
        trackScreenEvent()
    }

    override fun onPause2() {
        super.onPause2()
        // Both slots are unsubscribed and nulled so their callbacks stop while paused; onResume
        // subscribes again.
        primarySubscription?.unsubscribe()
        primarySubscription = null
        secondarySubscription?.unsubscribe()
        secondarySubscription = null
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts refresh updates in the primary slot, then the top-up result in the
        // secondary slot.
        loadUpdates()
        loadBalance()
    }

    override fun navigateToTopUpScreen() {
        navigator.navigateToCheckpoint(PricingRoutes.pricingRoute)
    }

    override fun getScreenEvent(): AnalyticsTracker.Screen? = null

    override fun onViewCreated() {
        view?.setTitle(getLocalizedString(TextKey.PREPAID_SERVICES_TITLE))
    }

    /**
     * Load refresh updates
     */
    private fun loadUpdates() {
        subscribeToPrimary(repository.refreshUpdates)
    }

    /**
     * Load top up result
     */
    private fun loadBalance() {
        subscribeToSecondary(repository.topUpResult)
    }

    /**
     * Subscribe to secondary
     */
    private fun subscribeToSecondary(observable: Completable?) {
        // A null stream leaves the slot untouched. Callbacks are moved to the Android main thread
        // because they update the view.
        observable?.also {
            secondarySubscription = it
                    .observeOn(mainThread())
                    .subscribe(PresenterRefreshAction(this), PresenterRefreshErrorHandler(this))
        }
    }

    /**
     * Subscribe to primary
     */
    private fun subscribeToPrimary(observable: Completable?) {
        observable?.also {
            primarySubscription = it
                    .observeOn(mainThread())
                    .subscribe(PresenterRetryAction(this), PresenterRetryErrorHandler(this))
        }
    }
}
