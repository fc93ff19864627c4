/*
 * Drives the password-establish confirmation screen: it fills the view's texts, starts a reset for
 * the view's email and sends the outcome back to the view. onReady starts a request through the
 * repository, onResume re-attaches to the cached one, and onPause drops the screen-side
 * subscriptions. SuccessAction and ErrorAction deliver results on the main thread. Detaching
 * without retain discards the cached request.
 */
package com.p4.p2p.account.passwordestablishconfirmation.presenter

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.navigateTo
import com.p4.p2p.navigation2.NavigationRoutes
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.plusAssign

import javax.inject.Inject

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class PasswordEstablishConfirmationPresenterImpl : BasePresenter<PasswordEstablishConfirmationView>(),
    PasswordEstablishConfirmationPresenter {

    @Inject lateinit var responseErrorHandler: ErrorHandler
    @Inject lateinit var repository: PasswordResetRepository
    private var subscription: Subscription? = null
    /**
     * Holds the view-side subscriptions to repository requests; clearing it on pause stops
     * delivery to the view but leaves the repository's own connection running.
     */
    private val subscriptions = CompositeSubscription()

    override fun getScreenEvent(): AnalyticsTracker.Screen? =
        AnalyticsTracker.Screen.ACCOUNT_PASSWORD_ESTABLISH

    override fun trackScreenEvent(): Subscription? = subscription

    internal fun notifySuccess() {
        view?.onSubmitSucceeded()
    }

    private fun requestPasswordEstablish() {
        // Re-attaches to a request the repository has cached, so an outcome that arrived while
        // paused still reaches the view; with nothing cached this does nothing.
        repository.getResult()?.let {
            observeRequest(it)
        }
    }

    override fun onResume() {
        super.onResume()
        requestPasswordEstablish()
    }

    override fun onPause() {
        super.onPause()
        subscriptions.clear()
        trackScreenEvent()?.unsubscribe()
        subscription = null
    }

    override fun onViewCreated() {
        view?.let { v ->
            v.setHeadline(getLocalizedString(TextKey.ACCOUNT_PASSWORD_ESTABLISH_CONFIRMATION_HEADLINE))
            v.setInfoText(getLocalizedString(TextKey.ACCOUNT_PASSWORD_ESTABLISH_CONFIRMATION_INFO).replace("%s", v.email))
            v.setMainButtonText(getLocalizedString(TextKey.ACCOUNT_PASSWORD_ESTABLISH_CONFIRMATION_BUTTON_MAIN))
            v.setSecondaryButtonText(getLocalizedString(TextKey.ACCOUNT_PASSWORD_ESTABLISH_CONFIRMATION_BUTTON_DO_NOT_CHANGE))
            v.setSuccessMessage(getLocalizedString(TextKey.SUCCESS_PASSWORD_LINK_SENT_HEADLINE))
        }
    }

    override fun dismiss() {
        navigator.navigateTo(NavigationRoutes.popRoute)
    }

    override fun onReady() {
        view?.let { v ->
            v.showLoading()
            v.email.apply {
                repository.resetPassword(this)?.let {
                    observeRequest(it)
                }
            }
        }
    }

    override fun onTimerFinished() {
        navigator.navigateTo(NavigationRoutes.invokeRoute)
    }

    override fun setSubscription(subscription: Subscription?) {
        this.subscription = subscription
    }

    override fun detachView(retain: Boolean, force: Boolean) {
        super.detachView(retain, force)
        if (!retain) {
            // Without retain the cached request is cancelled and forgotten, so a later onResume
            // has nothing to re-attach to.
            repository.refresh()
        }
    }

    private fun observeRequest(observable: Observable<Void>) {
        // Results move to the main thread before SuccessAction or ErrorAction touches the view.
        val requestSubscription = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(
            SuccessAction(this),
            ErrorAction(this)
        )
        subscriptions += requestSubscription
    }

    internal fun handleResponseError(e: Throwable) {
        // With no view attached the error is dropped; otherwise loading is hidden before the error
        // is shown.
        view?.let {
            it.hideLoading()
            responseErrorHandler.showError(it, e)
        }
    }

}
