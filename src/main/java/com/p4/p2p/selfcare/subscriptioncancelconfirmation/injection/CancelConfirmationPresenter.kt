/*
 * Drives the cancel-confirmation dialog. When the view is ready it shows loading and asks the
 * repository to deactivate; a success resets the primary subscription state and tells the view,
 * and an error hides loading and passes to the error handler. The repository replays its last
 * result, so onResume subscribes again to any call already started, and onPause drops those
 * subscriptions along with the one stored by setSubscription. When the timer ends, the view's
 * cancel reason picks the navigation target. Detaching for good, not for a configuration change,
 * makes the repository forget the call.
 */
package com.p4.p2p.selfcare.subscriptioncancelconfirmation.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.NavigationRequest
import com.p4.p2p.navigation2.SubscriptionCancelActions
import com.p4.p2p.navigation.navigate
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.selfcare.subscription.presentation.SubscriptionState
import com.p4.p2p.selfcare.subscriptioncancelconfirmation.SubscriptionCancelConfirmationDialogFragment.FlowType
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.plusAssign
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class CancelConfirmationPresenter : BasePresenter<CancelConfirmationView>(), CancelConfirmationContract {

    @Inject
    lateinit var repository: CancelConfirmationRepository

    @Inject
    lateinit var subscriptionState: SubscriptionState

    @Inject
    lateinit var responseErrorHandler: ErrorHandler

    /**
     * Stored by setSubscription; trackScreenEvent returns it, and onPause unsubscribes it and sets
     * it to null.
     */
    private var subscription: Subscription? = null

    private val subscriptions: CompositeSubscription = CompositeSubscription()

    private fun onDeactivated() {
        subscriptionState.resetPrimary()

        view?.onSubmitSucceeded()

    }

    /**
     * Null means no deactivation has started since the last refresh, so there is nothing to attach
     * to again.
     */
    private fun subscribeToDeactivation() {
        repository.getDeactivationObservable()?.let { subscribe(it) }
    }

    /**
     * Results move to the main thread before the view is touched, and the subscription goes to the
     * composite so onPause can release it.
     */
    private fun subscribe(deactivationObservable: Observable<Void>) {
        val subscription = deactivationObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onDeactivated() }, { handleError(it) })

        subscriptions += subscription
    }

    private fun handleError(throwable: Throwable) {
        view?.let {
            it.hideLoading()
            responseErrorHandler.showError(it, throwable)
        }
    }

    override fun getScreenEvent(): AnalyticsTracker.Screen {
        return AnalyticsTracker.Screen.SUBSCRIPTION_CANCEL_CONFIRMATION
    }

    override fun onResume() {
        super.onResume()
        subscribeToDeactivation()
    }

    override fun onPause() {
        super.onPause()
        // clear unsubscribes every held subscription but leaves the composite usable for the next
        // onResume.
        subscriptions.clear()
        trackScreenEvent()?.unsubscribe()
        setSubscription(null)
    }

    override fun onViewCreated() {
        view?.setHeadline(getLocalizedString(TextKey.SUBSCRIPTION_CANCEL_CONFIRMATION_HEADLINE))
        view?.setInfoText(getLocalizedString(TextKey.SUBSCRIPTION_CANCEL_CONFIRMATION_INFO))
        view?.setMainButtonText(getLocalizedString(TextKey.SUBSCRIPTION_CANCEL_CONFIRMATION_BUTTON_MAIN))
        view?.setSecondaryButtonText(
            getLocalizedString(TextKey.SUBSCRIPTION_CANCEL_CONFIRMATION_BUTTON_TEXT)
        )
        view?.setSuccessHeadline(getLocalizedString(TextKey.SUCCESS_SUBSCRIPTION_CANCEL_HEADLINE))
    }

    override fun dismiss() {
        navigator.navigate(SubscriptionCancelActions.subscriptionAction)
    }

    override fun trackScreenEvent(): Subscription? {
        return subscription
    }

    override fun onReady() {
        view?.let { it.showLoading() }

        repository.deactivate()?.let { subscribe(it) }
    }

    override fun onTimerFinished() {
        val step = view?.cancelReason

        // ACCOUNT goes to the account tag action; any other reason, or a null reason or view,
        // falls back to the subscription tag action.
        val action: (NavigationRequest) -> Unit = step?.let {
            when (it) {
                FlowType.ACCOUNT -> SubscriptionCancelActions.accountTagAction
                else -> SubscriptionCancelActions.subscriptionTagAction
            }
        } ?: SubscriptionCancelActions.subscriptionTagAction

        navigator.navigate(action)
    }

    override fun setSubscription(subscription: Subscription?) {
        this.subscription = subscription
    }

    override fun detachView(changingConfigurations: Boolean, wasLastInCycle: Boolean) {
        super.detachView(changingConfigurations, wasLastInCycle)
        // A configuration change keeps the cached call so the recreated view can pick up its
        // result.
        if (!changingConfigurations) {
            repository.refresh()
        }
    }
}
