/*
 * Drives the screen. When the view is created, it sets the localized texts. On a button click, it
 * locks the UI, starts a fetch and subscribes on the main thread. On success, it navigates to
 * selectTarget with the isPossible flag; on failure, it unlocks the UI and passes the error to
 * ErrorHandler. The subscription lives only between resume and pause. On resume, it subscribes
 * again to the cached observable, so a result that arrived while paused is replayed.
 */
package com.p4.p2p.selfcare.additionaldatatransfer.di

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.selfcare.subscription.Possibility
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.navigateTo
import com.p4.p2p.navigation2.DeliveryTargets
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.selfcare.additionaldatatransfertopup.SubscriptionAdditionalDataTransferTopUpFragment
import com.p4.p2p.utils.ErrorHandler
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class SubscriptionAdditionalDataTransferPresenterImpl : BasePresenter<SubscriptionAdditionalDataTransferView>(), SubscriptionAdditionalDataTransferPresenter {

    /**
     * Holds the listener on the current prerequisites stream; it is null while paused.
     */
    private var subscription: Subscription? = null

    @Inject lateinit var repository: AdditionalDataTransferRepository
    @Inject lateinit var responseErrorHandler: ErrorHandler

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.SUBSCRIPTION_ADDITIONAL_DATA_TRANSFER

    /**
     * Nothing happens if nothing was fetched yet or the repository was refreshed.
     */
    private fun subscribeToCachedPrerequisites() {
        val prerequisites = repository.getCachedPrerequisites()
        if (prerequisites != null) {
            subscribeTo(prerequisites)
        }
    }

    override fun onResume() {
        super.onResume()
        subscribeToCachedPrerequisites()
    }

    override fun onPause() {
        super.onPause()
        // Stops only this listener; the repository's connection keeps the request running for the
        // next resume.
        subscription?.unsubscribe()
        subscription = null
    }

    override fun onViewCreated() {
        view?.setTitle(getLocalizedString(TextKey.SUBSCRIPTION_ADDITIONAL_DATA_TRANSFER_TITLE))
        view?.setHeadline(getLocalizedString(TextKey.SUBSCRIPTION_ADDITIONAL_DATA_TRANSFER_HEADLINE))
        view?.setInfo(getLocalizedString(TextKey.SUBSCRIPTION_ADDITIONAL_DATA_TRANSFER_INFO))
        view?.setMainButtonText(getLocalizedString(TextKey.SUBSCRIPTION_ADDITIONAL_DATA_TRANSFER_BUTTON_MAIN))
    }

    /**
     * The UI is locked before the fetch starts, and navigateToTopUp or showError unlocks it.
     */
    override fun loadPrerequisites() {
        view?.hideProgress()
        val prerequisites = repository.fetchPrerequisites()
        if (prerequisites != null) {
            subscribeTo(prerequisites)
        }
    }

    private fun subscribeTo(prerequisites: Observable<Possibility>) {
        // Ending the old listener first stops one result from being handled twice.
        subscription?.unsubscribe()
        subscription = prerequisites
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    navigateToTopUp(it)
                }, {
                    showError(it)
                })
    }

    private fun navigateToTopUp(prerequisites: Possibility) {
        // The UI is unlocked before navigating, so the button is usable when the user comes back.
        view?.showProgress()
        navigator.navigateTo(DeliveryTargets.selectTarget, SubscriptionAdditionalDataTransferTopUpFragment.TopUpArgs(prerequisites.isPossible))
    }

    private fun showError(exception: Throwable) {
        view?.let { view ->
            view.showProgress()
            responseErrorHandler.showError(view, exception)
        }
    }

    /**
     * If the instance is not retained, the repository cancels the request and clears its cache, so
     * the next screen fetches again.
     */
    override fun detachView(retainInstance: Boolean, finishing: Boolean) {
        super.detachView(retainInstance, finishing)
        if (!retainInstance) {
            repository.refresh()
        }
    }
}
