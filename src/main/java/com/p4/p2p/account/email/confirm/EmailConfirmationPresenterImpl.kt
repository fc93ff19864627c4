/*
 * Drives the email confirmation screen by rendering the account's address and confirmed state from
 * the account state stream, and by sending confirmation requests through AccountService. The
 * account stream is subscribed when the view is created and dropped on detach. The pending
 * confirmation Completable is stored by the repository, so onPause unsubscribes only locally and
 * onResume re-subscribes to the same confirmEmailObservable. Success and failure both hide loading
 * and clear the stored confirmation; success then navigates to a content screen with a success
 * headline, and failure shows the error on the view.
 */
package com.p4.p2p.account.email.confirm

import com.p4.resources.R
import com.p4.p2p.account.data.AccountService
import com.p4.p2p.account.data.EmailPresenter
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.account.Account
import com.p4.p2p.config.TextKey.*
import com.p4.p2p.content.ContentFragment.ContentArgs
import com.p4.p2p.navigation2.AccountRoutes
import com.p4.p2p.navigation2.NavigationPair
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import javax.inject.Inject
import rx.Completable
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class EmailConfirmationPresenterImpl : BasePresenter<EmailConfirmationView>(), EmailConfirmationPresenter {

    @Inject
    lateinit var accountRepository: AccountService

    @Inject
    lateinit var responseErrorHandler: ErrorHandler

    @Inject
    lateinit var accountState: EmailPresenter

    private var stateSubscription: Subscription? = null

    private var confirmSubscription: Subscription? = null

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.ACCOUNT_EMAIL

    /**
     * Rebuilt on each read: drops null states, keeps EmailState instances, maps each to its
     * account, drops null accounts through ofType, then delivers on the main thread.
     */
    private val accountObservable: Observable<Account>
        get() = accountState.primaryObservable
                .filter(NotNullFilter.NOT_NULL)
                .ofType(EmailPresenter.EmailState::class.java)
                .map(AccountExtractor.EXTRACT)
                .ofType(Account::class.java)
                .observeOn(AndroidSchedulers.mainThread())


    /**
     * Clearing the stored confirmation means a later onResume finds nothing to re-subscribe to;
     * the first route then gets a success headline and the ok icon.
     */
    private fun showConfirmationSent() {
        view?.hideLoading()
        accountRepository.clearConfirmEmail()
        navigator.navigate(
                NavigationPair.firstRoute,
                ContentArgs(getLocalizedString(SUCCESS_EMAIL_CONFIRMATION_SENT_HEADLINE), R.drawable.v_ok))
    }

    /**
     * The stored confirmation is cleared in every case, but the error is shown only while a view
     * is attached.
     */
    private fun showConfirmationError(e: Throwable) {
        view?.hideLoading()
        accountRepository.clearConfirmEmail()
        view?.let {
            responseErrorHandler.showError(it, e)
        }
    }

    /**
     * Re-attaches to a request still held by the repository, such as one started before a pause;
     * when none is stored, nothing happens.
     */
    private fun resumeConfirmation() {
        val confirmation = accountRepository.confirmEmailObservable
        if (confirmation != null) {
            subscribeToConfirmation(confirmation)
        }
    }

    /**
     * Results arrive on the main thread, where the view callbacks run.
     */
    private fun subscribeToConfirmation(confirmation: Completable) {
        confirmSubscription = confirmation.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.showConfirmationSent() }) { this.showConfirmationError(it) }
    }

    /**
     * Example: isConfirmed true gives ACCOUNT_EMAIL_INFO and showConfirmed; false gives the
     * unconfirmed info text plus a warning with its own label.
     */
    private fun renderEmail(email: String, isConfirmed: Boolean) {
        view?.let{
            it.setTitleText(getLocalizedString(ACCOUNT_EMAIL_TITLE))
            it.setInfoText(getLocalizedString(if (isConfirmed) ACCOUNT_EMAIL_INFO else ACCOUNT_EMAIL_INFO_EMAIL_UNCONFIRMED))
            it.showEmailRow(getLocalizedString(ACCOUNT_EMAIL_ROW_TITLE_EMAIL), email)
            it.setEditButtonText(getLocalizedString(ACCOUNT_EMAIL_BUTTON_EDIT))

            if (!isConfirmed) {
                it.showUnconfirmedWarning(getLocalizedString(ACCOUNT_EMAIL_BUTTON_MAIN_EMAIL_UNCONFIRMED))
            } else {
                it.showConfirmed()
            }
        }
    }

    /**
     * Loading is shown first; when confirmEmail returns null, no subscription is made and no
     * result callback runs.
     */
    override fun requestConfirmation() {
        view?.showLoading()
        val response = accountRepository.confirmEmail()
        if (response != null) {
            subscribeToConfirmation(response)
        }
    }

    override fun openHelp() {
        navigator.navigate(AccountRoutes.accountHandler)
    }

    override fun onResume() {
        resumeConfirmation()
    }

    /**
     * Only the local subscription is dropped; clearConfirmEmail is not called, so onResume can
     * pick the stored request up again.
     */
    override fun onPause() {
        super.onPause()
        confirmSubscription?.unsubscribe()
        confirmSubscription = null
    }

    override fun onViewCreated() {
        stateSubscription = accountObservable.subscribe { account -> renderEmail(account.email.email, account.email.isConfirmed) }
    }

    /**
     * Picks the EmailConfirmationPresenter interface's implementation rather than BasePresenter's;
     * onRetry does the same.
     */
    override fun onChatReady() {
        super<EmailConfirmationPresenter>.onChatReady()
    }

    override fun onRetry() {
        super<EmailConfirmationPresenter>.onRetry()
    }

    /**
     * The stored confirmation survives a configuration change so the recreated screen can resume
     * it; any other detach clears it.
     */
    override fun detachView(isChangingConfig: Boolean, isFinishing: Boolean) {
        super.detachView(isChangingConfig, isFinishing)
        stateSubscription?.unsubscribe()
        stateSubscription = null
        if (!isChangingConfig) {
            accountRepository.clearConfirmEmail()
        }
    }

}
