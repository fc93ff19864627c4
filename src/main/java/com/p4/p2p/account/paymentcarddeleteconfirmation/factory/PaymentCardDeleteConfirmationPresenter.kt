/*
 * Drives the card-deletion confirmation screen. onViewCreated fills in the localized texts, and
 * onReady shows loading and starts the deletion. Results arrive on the main thread through
 * DeleteSuccessAction and DeleteErrorAction. The subscription is dropped in onPause2 and made
 * again in onResume from the repository's cached result, so a request outlives a pause. The
 * repository is reset only when the view detaches for good, not on a configuration change.
 */
package com.p4.p2p.account.paymentcarddeleteconfirmation.factory

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.AccountActions
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import rx.Subscription
import rx.Observable

class PaymentCardDeleteConfirmationPresenter : BasePresenter<DeleteConfirmationView>(), DeleteConfirmationPresenterContract {
    lateinit var repository: DeleteCardRepository

    lateinit var responseErrorHandler: ErrorHandler

    private var subscription: Subscription? = null

    private var deleteSubscription: Subscription? = null


    private fun closeView() {
        view?.onSubmitSucceeded()
    }

    override fun getScreenEvent(): AnalyticsTracker.Screen {
        return AnalyticsTracker.Screen.ACCOUNT_PAYMENT_CARD_DELETE_CONFIRMATION
    }


    override fun onResume() {
        super.onResume()
        // getDeleteResult() is null before deleteCard() runs and after refresh(), so nothing is
        // subscribed in those cases.
        repository.getDeleteResult()?.let { subscribe(it) }
    }


    override fun onPause2() {
        // Only this listener is cut; the repository's connected request keeps running and its
        // result stays replayable.
        deleteSubscription?.unsubscribe()
        deleteSubscription = null
        super.onPause2()
    }

    override fun onViewCreated() {
        view?.setHeadlineText(getLocalizedString(TextKey.ACCOUNT_PAYMENT_CARD_DELETE_CONFIRMATION_HEADLINE))
        view?.setInfoText(getLocalizedString(TextKey.ACCOUNT_PAYMENT_CARD_DELETE_CONFIRMATION_INFO))
        view?.setDeleteButtonText(getLocalizedString(TextKey.ACCOUNT_PAYMENT_CARD_DELETE_CONFIRMATION_BUTTON_DELETE_CARD))
        view?.setMainButtonText(getLocalizedString(TextKey.ACCOUNT_PAYMENT_CARD_DELETE_CONFIRMATION_BUTTON_MAIN))
        view?.setSuccessHeadline(getLocalizedString(TextKey.SUCCESS_ACCOUNT_PAYMENT_CARD_DELETE_CONFIRMATION_HEADLINE))
    }

    override fun dismiss() {
        navigator.navigate(AccountActions.navigateBackAction)
    }

    override fun onReady() {
        view?.showLoading()
        // deleteCard() starts a fresh request and disconnects any earlier one the repository held.
        repository.deleteCard()?.let { subscribe(it) }
    }

    override fun onTimerFinished() {
        navigator.navigate(AccountActions.accountAction)
    }


    fun onDeleteSuccess() {
        closeView()
    }

    override fun setSubscription(subscription: Subscription?) {
        this.subscription = subscription
    }

    private fun subscribe(response: Observable<Void>) {
        // Observing on the Android main thread lets both actions touch the view safely from their
        // callbacks.
        deleteSubscription = response.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
            DeleteSuccessAction(this),
            DeleteErrorAction(this)
        )
    }

    private fun handleError(throwable: Throwable) {
        view?.let {
            it.hideLoading()
            responseErrorHandler.showError(it, throwable)
        }
    }


    fun onDeleteError(throwable: Throwable) {
        handleError(throwable)
    }

    override fun detachView(configurationChange: Boolean, fixedOrientationSet: Boolean) {
        // On a rotation the pending request is kept for the recreated view; otherwise it is
        // dropped and the account state is reset.
        if (!configurationChange) {
            repository.refresh()
        }

        super.detachView(configurationChange, fixedOrientationSet)
    }

}
