/*
 * Drives the account-deletion confirmation screen by filling the view's texts, starting the
 * deletion through the repository when the view is ready, and routing the result back to the view
 * on the main thread. The request itself is cached in the repository, so each resume re-subscribes
 * to it and each pause drops only this presenter's listeners. Leaving the screen for good, rather
 * than through a configuration change, makes the repository forget the request.
 */
package com.p4.p2p.account.cancelconfirmation.deleteaccount

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.navigate
import com.p4.p2p.navigation2.RouteHandlers
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.plusAssign
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class CancelConfirmationPresenterImpl : CancelConfirmationPresenter, BasePresenter<CancelConfirmationView>() {
    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.ACCOUNT_CANCEL_CONFIRMATION
    /**
     * Set only through setSubscription and returned by trackScreenEvent; onPause2 unsubscribes it
     * and resets it to null.
     */
    private var subscription: Subscription? = null
    
    @field:Inject
    lateinit var repository: CancelConfirmationRepository
    @field:Inject
    lateinit var responseErrorHandler: ErrorHandler

    /**
     * Listeners on the deletion result. They are cleared rather than unsubscribed on pause, so the
     * same composite can accept new listeners on the next resume.
     */
    private var subscriptions = CompositeSubscription()

    override fun trackScreenEvent(): Subscription? {
        return subscription
    }    
    
    override fun onResume() {
        super.onResume()

        // Picks up a request started before a pause. For example, if the user taps delete,
        // backgrounds the app and returns, the replayed success or mapped error reaches the view
        // here.
        observeDeletion()
    }

    override fun onPause2() {
        super.onPause2()
        subscriptions.clear()
        trackScreenEvent()?.unsubscribe()
        setSubscription(null)
    }

    override fun onViewCreated() {
        view?.apply {
            setHeadlineText(getLocalizedString(TextKey.DELETE_ACCOUNT_CONFIRMATION_HEADLINE))
            setInfoText(getLocalizedString(TextKey.DELETE_ACCOUNT_CONFIRMATION_INFO))
            setConfirmButtonText(getLocalizedString(TextKey.DELETE_ACCOUNT_CONFIRMATION_BUTTON_MAIN))
            setDeleteButtonText(getLocalizedString(TextKey.DELETE_ACCOUNT_CONFIRMATION_BUTTON_DELETE))
            setSuccessHeadline(getLocalizedString(TextKey.SUCCESS_ACCOUNT_DELETE_HEADLINE))
        }
    }

    override fun setSubscription(subscription: Subscription?) {
        this.subscription = subscription
    }
    
    override fun dismiss() {
        navigator.navigate(RouteHandlers.registrationHandler)
    }

    override fun onReady() {
        view?.apply {
            showLoading()
            repository.deleteAccount()?.apply { subscribeToDeletion() }
        }
    }

    override fun onTimerFinished() {
        navigator.navigate(RouteHandlers.closeHandler)
    }

    private fun handleDeleteSuccess() {
        view?.apply { onSubmitSucceeded() }
    }

    /**
     * Unlike success, failure hides the loading state before passing the view and error to the
     * error handler.
     */
    private fun showError(error: Throwable) = view?.run {
        hideLoading()
        responseErrorHandler.showError(this, error)
    }

    private fun Observable<Void>.subscribeToDeletion() {
        // observeOn moves both callbacks to the main thread, because the request runs on the io
        // scheduler.
        subscriptions += observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleDeleteSuccess() }, { showError(it) })

    }

    private fun observeDeletion() {
        repository.getDeleteObservable()?.apply { subscribeToDeletion() }
    }

    override fun detachView(isConfigurationChange: Boolean, isView: Boolean) {
        super.detachView(isConfigurationChange, isView)
        // A configuration change keeps the cached request, so the recreated view can re-subscribe
        // to it on resume.
        if (!isConfigurationChange) {
            repository.refresh()
        }
    }
}
