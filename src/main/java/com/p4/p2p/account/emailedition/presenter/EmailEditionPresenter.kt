/*
 * Drives an e-mail edit screen: it fills the form from the account state stream, sends a new
 * address through the account repository and routes the outcome to success messages or error
 * display. Account states flow from onViewCreated through NonNullFilter and ResponseDataExtractor
 * into EmailUpdatedAction, which calls populateView and records the loaded address in lastEmail.
 * submitEmail and onResume both hand a Completable to subscribeToUpdate, whose ShowSuccessAction
 * and ErrorAction call back into the internal methods. loadSubscription lasts from onViewCreated
 * to detachView, and confirmSubscription from each subscribeToUpdate call until onPause.
 */
package com.p4.p2p.account.emailedition.presenter

import com.p4.resources.R
import com.p4.p2p.account.data.AccountService
import com.p4.p2p.account.data.EmailPresenter
import com.p4.p2p.account.data.EmailPresenter.EmailState
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.account.emailconfirm.ConfirmEmailFailure
import com.p4.p2p.api.account.Account
import com.p4.p2p.config.FieldPath
import com.p4.p2p.config.TextKey
import com.p4.p2p.content.ContentFragment.ContentArgs
import com.p4.p2p.navigation2.AccountRoutes as Destinations
import com.p4.p2p.navigation.navigate
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.success.base.BaseSuccessFragment.SuccessMessage
import com.p4.p2p.utils.ErrorHandler
import rx.Subscription
import rx.Completable

class EmailEditionPresenter : BasePresenter<EmailEditionView>(), EmailEditionActions {

    lateinit var accountRepository: AccountService

    lateinit var accountState: EmailPresenter

    lateinit var responseErrorHandler: ErrorHandler

    /**
     * Address last loaded from the account state; submitting the same text is answered with
     * showNoChange instead of a request.
     */
    private var lastEmail = ""

    /**
     * Account-state subscription, made in onViewCreated and released in detachView.
     */
    private var loadSubscription: Subscription? = null

    /**
     * Edit-request subscription; onPause drops it so no result reaches a paused screen, and
     * onResume subscribes again when the repository still has editEmailObservable.
     */
    private var confirmSubscription: Subscription? = null

    override fun getScreenEvent() = AnalyticsTracker.Screen.ACCOUNT_EMAIL_EDITION

    override fun onResume() {
        super.onResume()
        // A change still pending is picked up again every time the screen resumes.
        loadAccount()
    }

    override fun onPause() {
        super.onPause()
        confirmSubscription?.unsubscribe()
        confirmSubscription = null
    }

    override fun onViewCreated() {
        // Drops null states, casts, takes the account and passes its email on, observed on the
        // scheduler from rx.android.schedulers.AndroidSchedulers.mainThread().
        loadSubscription = accountState
                .secondary
                .filter(NonNullFilter.instance)
                .cast(EmailState::class.java)
                .map(ResponseDataExtractor.instance)
                .cast(Account::class.java)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(EmailUpdatedAction(this))
    }

    /**
     * Only navigates to the offerHandler route; the view itself is not changed.
     */
    override fun showLoading() {
        navigator.navigate(Destinations.offerHandler)
    }

    override fun submitEmail() {
        view?.let {
            val email = it.getEmail()
            when {
                lastEmail == email -> it.showNoChange()
                it.isEditable() -> {
                    it.showSubmitting()
                    // A null request from editEmail returns here, after showSubmitting, without
                    // any subscription.
                    subscribeToUpdate(accountRepository.editEmail(email) ?: return)
                }
            }
        }
    }

    /**
     * value decides whether the typed address is saved through updateOptIn or the repository's
     * pending edit is cleared.
     */
    override fun detachView(value: Boolean, canClear: Boolean) {
        loadSubscription?.unsubscribe()
        loadSubscription = null
        // updateAccount reads the view's field, so this runs ahead of the base-class detach.
        if (value) updateAccount() else accountRepository.clearEditEmail()
        super.detachView(value, canClear)
    }

    /**
     * Resumes an e-mail change still pending in the repository; none is made when there is none.
     */
    private fun loadAccount() { subscribeToUpdate(accountRepository.editEmailObservable ?: return) }

    /**
     * lastEmail is recorded before the view is touched, so the no-change check holds even with no
     * view attached.
     */
    private fun populateView(email: String) {
        lastEmail = email
        view?.apply {
            setTitleText(getLocalizedString(TextKey.ACCOUNT_EMAIL_EDITION_TITLE))
            setInfo(getLocalizedString(TextKey.ACCOUNT_EMAIL_EDITION_INFO))
            // Validators for the field come from the configuration entry for FieldPath.EMAIL.
            showEmailField(
                    value = email,
                    title = getLocalizedString(TextKey.ACCOUNT_EMAIL_EDITION_TEXT_FIELD_TITLE_EMAIL),
                    hint = getLocalizedString(TextKey.ACCOUNT_EMAIL_EDITION_TEXT_FIELD_HINT_EMAIL),
                    validators = configuration.getValidators(FieldPath.EMAIL))
            setSubmitButtonText(getLocalizedString(TextKey.ACCOUNT_EMAIL_EDITION_BUTTON_MAIN))
        }
    }

    /**
     * A resumed and a new change both go through here, so each ends in ShowSuccessAction or ErrorAction.
     */
    private fun subscribeToUpdate(single: Completable) {
        confirmSubscription = single
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ShowSuccessAction(this), ErrorAction(this))
    }

    internal fun onConfirmationSucceeded() = showConfirmationSent()

    internal fun onEmailLoaded(email: String) = populateView(email)

    internal fun onRequestFailed(error: Throwable) = handleError(error)

    /**
     * Every failure first puts the view in its success state. A ConfirmEmailFailure then navigates
     * with the headline alone, and any other error goes to the error handler, where
     * FieldErrorDispatcher sends field errors to the email field or to a general message.
     */
    private fun handleError(error: Throwable) {
        view?.let {
            it.showSuccess()
            when (error) {
                is ConfirmEmailFailure -> showSuccessHeadline()
                else -> responseErrorHandler.showErrorWithMapper(it, error, FieldErrorDispatcher(it))
            }
        }
    }

    /**
     * With no view attached, the opt-in update falls back to an empty address.
     */
    private fun updateAccount() =
            accountState.updateOptIn(view?.getEmail() ?: "", false)

    private fun showSuccessHeadline() {
        navigator.navigate(Destinations.subscriptionHandler,
                ContentArgs(getLocalizedString(TextKey.SUCCESS_EMAIL_EDITION_HEADLINE),
                        R.drawable.v_ok))
    }

    /**
     * Unlike showSuccessHeadline, two messages are passed, the edition headline and the
     * confirmation-sent headline, each with the same icon.
     */
    private fun showConfirmationSent() {
        navigator.navigate(Destinations.subscriptionHandler, ContentArgs(arrayListOf(
                SuccessMessage(getLocalizedString(TextKey.SUCCESS_EMAIL_EDITION_HEADLINE), R.drawable.v_ok),
                SuccessMessage(getLocalizedString(TextKey.SUCCESS_EMAIL_CONFIRMATION_SENT_HEADLINE), R.drawable.v_ok))))
        view?.showSuccess()
    }
}
