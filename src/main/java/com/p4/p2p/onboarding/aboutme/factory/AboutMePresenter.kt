/*
 * Drives the about-me screen: onViewCreated sets the header and button labels, and onResume fills
 * the name and identity rows from UserDataPrefs, then starts loading payment-card and account
 * state through Rx streams observed on the main thread. attachView subscribes to the onboarding
 * checkpoint stream, which shows or hides the edit button depending on the mapped route. onPause2
 * cancels the payment-card and account subscriptions and refreshes both repositories, while
 * detachView cancels the checkpoint subscription. Every view call is null-safe because results can
 * arrive after the view has gone.
 */
package com.p4.p2p.onboarding.aboutme.factory

import com.p4.p2p.account.data.AccountService
import com.p4.p2p.account.paymentcard.AccountPaymentCardFragment
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.account.PaymentCard
import com.p4.p2p.api.account.ProfileStatus
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import com.p4.p2p.api.onboarding.checkpoints.DocumentType
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation2.AccountCardActions
import com.p4.p2p.navigation2.AccountMenuItems
import com.p4.p2p.navigation2.RouteRegistry
import com.p4.p2p.navigation.navigate
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.MaskFormatter
import com.p4.p2p.utils.OnboardingStateHandler
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject
import rx.Completable
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class AboutMePresenter : BasePresenter<AboutMeView>(), AboutMeRouter {
    @Inject
    lateinit var checkpointState: OnboardingStateHandler

    @Inject
    lateinit var checkpointMapper: CheckpointMapper

    @Inject
    lateinit var onboardingPersistence: UserDataPrefs

    @Inject
    lateinit var accountRepository: AccountService

    @Inject
    lateinit var aboutMeOnboardingRepository: AboutMeRepository

    @Inject
    lateinit var responseErrorHandler: ErrorHandler

    /**
     * Held so they can be cancelled: the checkpoint subscription lives from attachView to
     * detachView, the other two from onResume to onPause2.
     */
    private var checkpointSubscription: Subscription? = null
    private var paymentCardSubscription: Subscription? = null
    private var accountSubscription: Subscription? = null

    /**
     * Used as both the success and the error callback of account operations, so the account data
     * is refreshed whatever the outcome.
     */
    private fun clearAccount() {
        accountRepository.refresh()
    }

    /**
     * The row starts in progress and disabled; only a COMPLETE card in showPaymentCard enables it
     * again. If the repository returns null, no subscription is made and the row stays in that
     * state.
     */
    private fun loadPaymentCard() {
        if (view != null) {
            view?.showProgress()
            view?.disablePaymentCard()
        }
        aboutMeOnboardingRepository.getAccountStates()?.let { subscribePaymentCard(it) }
    }

    override fun openPaymentCard() {
        navigator.navigate(AccountCardActions.accountPaymentCardAction,
                AccountPaymentCardFragment.Arguments(false))
    }

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.ACCOUNT_ABOUT_ME_ONBOARDING

    override fun onResume() {
        super.onResume()
        if (view != null) {
            view?.setFirstName(getLocalizedString(TextKey.ACCOUNT_ABOUT_ME_ROW_TITLE_FIRST_NAME),
                    onboardingPersistence.firstName)
            view?.setLastName(getLocalizedString(TextKey.ACCOUNT_ABOUT_ME_ROW_TITLE_LAST_NAME),
                    onboardingPersistence.lastName)

            // For every type except EMPTY the subtitle is the stored identity number; only the
            // title changes, e.g. PASSPORT shows the passport title with that number in the same
            // row.
            val documentType: DocumentType = DocumentType.fromValue(onboardingPersistence.identityType)

            when (documentType) {
                DocumentType.PESEL ->
                    view?.setPesel(getLocalizedString(TextKey.ACCOUNT_ABOUT_ME_ROW_TITLE_PESEL),
                            onboardingPersistence.identityNumber)
                DocumentType.PASSPORT ->
                    view?.setPesel(getLocalizedString(TextKey.ACCOUNT_ABOUT_ME_ROW_TITLE_PASSPORT_NO_PESEL),
                            onboardingPersistence.identityNumber)
                DocumentType.RESIDENCE_CARD ->
                    view?.setPesel(getLocalizedString(TextKey.ACCOUNT_ABOUT_ME_ROW_TITLE_PERM_RESIDENCE_NO_PESEL),
                            onboardingPersistence.identityNumber)
                DocumentType.ID_CARD ->
                    view?.setPesel(getLocalizedString(TextKey.ACCOUNT_ABOUT_ME_ROW_TITLE_ID_CARD_NO_PESEL),
                            onboardingPersistence.identityNumber)
                // With no document type a localized placeholder replaces the number as the
                // subtitle.
                DocumentType.EMPTY ->
                    view?.setPesel(getLocalizedString(TextKey.ACCOUNT_ABOUT_ME_ROW_TITLE_PESEL),
                            getLocalizedString(TextKey.ACCOUNT_ABOUT_ME_ROW_TITLE_PESEL_NO_PESEL))
            }

            view?.setPaymentCardTitle(getLocalizedString(TextKey.ACCOUNT_ROW_TITLE_PAYMENT_CARD))
        }

        // Loading runs outside the view check, so data is requested even when no view is attached.
        loadPaymentCard()

        accountRepository.getAccount()?.let { subscribeAccount(it) }
    }

    /**
     * The checkpoint subscription is left running here; it is cancelled only in detachView.
     */
    override fun onPause2() {
        super.onPause2()
        if (accountSubscription != null) {
            accountSubscription!!.unsubscribe()
            accountSubscription = null
        }

        if (paymentCardSubscription != null) {
            paymentCardSubscription!!.unsubscribe()
            paymentCardSubscription = null
        }

        accountRepository.refresh()

        aboutMeOnboardingRepository.refresh()
    }


    override fun archiveAccount() {
        // onRetry is called first, which navigates to the chat default, before the archive request
        // is subscribed.
        onRetry()
        // The archive subscription replaces whatever account subscription the field held, and
        // completion or failure both lead to clearAccount.
        accountRepository.archiveAccount()?.let { subscribeAccount(it) }
    }

    override fun onViewCreated() {
        if (view != null) {
            view?.setHeaderTitle(getLocalizedString(TextKey.ACCOUNT_ABOUT_ME_TITLE))
            view?.setEditButtonText(getLocalizedString(TextKey.ACCOUNT_ABOUT_ME_BUTTON_TEXT_EDIT))
            view?.setDeleteButtonText(getLocalizedString(TextKey.ACCOUNT_ABOUT_ME_BUTTON_TEXT_DELETE))
        }
    }

    override fun onChatReady() {
        AboutMeRouter.Defaults.detach(this)
    }

    override fun onRetry() {
        AboutMeRouter.Defaults.attach(this)
    }

    override fun openAboutPage() {
        navigator.navigate(AccountMenuItems.accountMenuAction,
                AccountMenuItems.AccountMenuItem.ACCOUNT_ABOUT)
    }

    override fun attachView(view: AboutMeView, isRestoring: Boolean) {
        super.attachView(view, isRestoring)
        // Each checkpoint emission is handled on the main thread and re-evaluates the edit
        // button's visibility.
        checkpointSubscription = checkpointState.getPrimaryObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { applyCheckpoint(it) }
    }

    private fun applyCheckpoint(checkpoint: Checkpoint?) {
        // A null checkpoint or null fields become empty strings, so the mapper always receives two
        // non-null strings; e.g. a null checkpoint maps ("", "") and hides the button unless that
        // maps to one of the five routes below.
        val next: String = checkpoint?.next ?: ""
        val track: String = checkpoint?.track ?: ""

        val action = checkpointMapper.getCheckpointAction(next, track)

        // Five routes show the edit button; any other action, including null, hides it.
        when {
            action == RouteRegistry.openPesel ->
                view?.setEditButtonVisible(true)
            action == RouteRegistry.mnpWarrant ->
                view?.setEditButtonVisible(true)
            action == RouteRegistry.deliverySelect ->
                view?.setEditButtonVisible(true)
            action == RouteRegistry.openPaymentIntro ->
                view?.setEditButtonVisible(true)
            action == RouteRegistry.provisioningIntro ->
                view?.setEditButtonVisible(true)
            else -> view?.setEditButtonVisible(false)
        }
    }

    private fun subscribePaymentCard(source: Observable<PaymentCard>) {
        // Errors go to showError, which hides progress but leaves the row disabled.
        paymentCardSubscription = source.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showPaymentCard(it) }) { e ->
                    showError(e)
                }
    }

    private fun showPaymentCard(state: PaymentCard?) {
        view?.hideProgress()

        // Three outcomes: no card gives the NONE text; status COMPLETE enables the row and shows
        // the masked number; any other status, including an unknown one that fromValue turns into
        // null, gives the in-progress text.
        val localizable =
                if (state == null) {
                    getLocalizedString(TextKey.ACCOUNT_ROW_SUBTITLE_PAYMENT_CARD_NONE)
                } else {
                    val status: ProfileStatus? = ProfileStatus.fromValue(state.status)
                    if (status === ProfileStatus.COMPLETE) {
                        view?.enablePaymentCard()
                        val masked = MaskFormatter.maskCardNumber(state.number)
                        masked
                    } else {
                        val description =
                                getLocalizedString(TextKey.ACCOUNT_ROW_SUBTITLE_PAYMENT_CARD_IN_PROGRESS)
                        description
                    }
                }

        view?.setPaymentCardSubtitle(localizable)
    }

    private fun showError(throwable: Throwable) {
        // A local copy keeps the null check valid for both calls that follow.
        val errorView: AboutMeView? = view
        if (errorView != null) {
            responseErrorHandler.showError(errorView, throwable)
            errorView.hideProgress()
        }
    }

    private fun subscribeAccount(source: Completable) {
        // Errors are not shown to the user here; both callbacks only refresh the account.
        accountSubscription = source.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ clearAccount() }) { clearAccount() }
    }

    override fun detachView(isConfigChangePending: Boolean, isRemoving: Boolean) {
        super.detachView(isConfigChangePending, isRemoving)
        if (checkpointSubscription != null) {
            checkpointSubscription!!.unsubscribe()
            checkpointSubscription = null
        }

        // On a configuration change the account is not refreshed, so the cached account data
        // survives the recreation.
        if (!isConfigChangePending) {
            accountRepository.refresh()
        }
    }
}
