/*
 * Drives the confirmation screen. It fills the texts when the view is created and starts
 * activation through the repository on the button click. When the resulting Completable finishes
 * it closes the view; when it fails it hides loading and shows the error. Each Completable is
 * observed on the main thread and kept in a CompositeSubscription that onPause clears. onResume
 * subscribes again to the repository's pending request, so a result that arrives while paused is
 * still delivered. Detaching without retaining the instance drops that request.
 */
package com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.SubscriptionActions
import com.p4.p2p.navigation.navigate
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.MaskFormatter.maskCardNumber
import com.p4.p2p.utils.plusAssign
import rx.Completable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class ConfirmationPresenterImpl : BasePresenter<ConfirmationView>(), ConfirmationPresenter {

    lateinit var repository: ConfirmationRepository
    lateinit var responseErrorHandler: ErrorHandler
    private var subscription: Subscription? = null

    override fun setSubscription(subscription: Subscription?) {
        this.subscription = subscription
    }

    override fun trackScreenEvent(): Subscription? = subscription

    private val subscriptions = CompositeSubscription()

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.SUBSCRIPTION_RESUBSCRIBE_CONFIRMATION

    override fun onResume() {
        super.onResume()
        loadPendingRequest()
    }

    override fun onPause() {
        super.onPause()
        subscriptions.clear()
        subscription?.unsubscribe()
        subscription = null
    }

    override fun onViewCreated() {
        view?.run {
            // For example, with provider name P, every "%s" in the localized info text becomes "P
            // " followed by the masked card number.
            if (isCardComplete) {
                setInfoText(getLocalizedString(TextKey.SUBSCRIPTION_RESUBSCRIBE_CONFIRMATION_INFO)
                        .replace(
                                "%s", "$cardProviderName ${maskCardNumber(cardNumber)}"
                        )
                )
            } else {
                setInfoText(getLocalizedString(TextKey.SUBSCRIPTION_RESUBSCRIBE_CONFIRMATION_INFO_PAYMENT_CARD_INCOMPLETE))
            }
            setHeadlineText(getLocalizedString(TextKey.SUBSCRIPTION_RESUBSCRIBE_CONFIRMATION_HEADLINE))
            setButtonText(getLocalizedString(TextKey.SUBSCRIPTION_RESUBSCRIBE_CONFIRMATION_BUTTON_MAIN))
            setSuccessText(getLocalizedString(TextKey.SUCCESS_SUBSCRIPTION_RESUBSCRIBE_HEADLINE))
        }
    }

    override fun dismiss() = navigator.navigate(SubscriptionActions.popBackStackAction)

    /**
     * activate may return null, in which case loading stays shown and nothing is subscribed.
     */
    override fun onReady() {
        view?.run {
            showLoading()
            repository.activate(shouldRefreshAccount)
                    ?.let(::subscribe)
        }
    }

    override fun detachView(retainInstance: Boolean, finishAllScheduledTasks: Boolean) {
        super.detachView(retainInstance, finishAllScheduledTasks)
        // Only a non-retained detach calls refresh, which cancels the running request and clears
        // pendingRequest, so later resumes find nothing to subscribe to.
        if (!retainInstance) repository.refresh()
    }

    private fun loadPendingRequest() {
        repository.pendingRequest?.let(::subscribe)
    }

    private fun closeView() = view?.run(ConfirmationView::onSubmitSucceeded)

    private fun handleError(e: Throwable) = view?.run {
        hideLoading()
        responseErrorHandler.showError(this, e)
    }

    /**
     * Success and failure both reach the view on the main thread. Clearing subscriptions on pause
     * only stops delivery here; the repository's connection keeps the request running.
     */
    private fun subscribe(completable: Completable) {
        val s = completable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ closeView() }, { handleError(it) })
        subscriptions += s
    }

    override fun onTimerFinished() {
        if (view?.shouldPopBackstack == true) {
            navigator.navigate(SubscriptionActions.subscriptionAction)
        } else navigator.navigate(SubscriptionActions.popBackStackAction)
    }
}
