/*
 * Drives the confirmation screen. After the view is created it listens to the about-me state and
 * fills every text from the name and identity data. onReady shows loading and subscribes to
 * submitApplication. onResume also subscribes to the cached account when one exists, and onPause2
 * drops that subscription. Each Account stores its checkpoint and reports success to the view, and
 * onTimerFinished later maps that checkpoint to a navigation action. Errors hide loading and go to
 * the error handler.
 */
package com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.data

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import com.p4.p2p.api.onboarding.checkpoints.DocumentType
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation2.AccountMenuItems
import com.p4.p2p.navigation2.AccountAboutRoutes
import com.p4.p2p.navigation.navigate
import com.p4.p2p.onboarding.aboutme.factory.AccountAboutMeState
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.NameFormatter
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.Observable

class MnpApplicationConfirmationPresenter : BasePresenter<ConfirmationView>(), ConfirmationPresenter {

    @Inject
    lateinit var repository: ConfirmationRepository
    @Inject
    lateinit var checkpointMapper: CheckpointMapper
    @Inject
    lateinit var accountAboutMeState: AccountAboutMeState
    @Inject
    lateinit var responseErrorHandler: ErrorHandler

    /**
     * Subscription to the about-me state, held per view and cleared in detachView.
     */
    private var aboutMeSubscription: Subscription? = null
    /**
     * Subscription to the submit stream or the cached account stream; it is dropped on pause.
     */
    private var accountCheckpointSubscription: Subscription? = null
    /**
     * Checkpoint from the last Account received; onTimerFinished reads it to pick the next screen.
     */
    private var checkpoint: Checkpoint? = null
    private var subscription: Subscription? = null

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.MNP_APPLICATION_CONFIRMATION

    override fun isTimeTrackingEnabled(): Boolean = true

    override fun onResume() {
        super.onResume()
        // Reattaches to the repository's cached account, if there is one, after onPause2 dropped
        // the previous subscription.
        loadCachedCheckpoint()
    }

    override fun onPause2() {
        super.onPause2()
        unsubscribeCheckpoint()
    }

    override fun onViewCreated() {
        // Nulls are filtered out before the cast, so the cast to AboutMeState never meets a null,
        // and the texts are set on the main thread.
        aboutMeSubscription = accountAboutMeState
                .primaryObservable
                .observeOn(AndroidSchedulers.mainThread())
                .filter(NonNullFilter)
                .cast(AccountAboutMeState.AboutMeState::class.java)
                .subscribe {
                    showConfirmation(it.firstName,
                            it.lastName,
                            it.identityType,
                            it.identityNumber)
                }
    }

    override fun onReady() {
        view?.showLoading()
        // Loading stays on until an error calls hideLoading; success only calls onSubmitSucceeded.
        subscribeCheckpoint(repository.submitApplication())
    }

    override fun onTimerFinished() {
        // A null checkpoint gives an empty next and track; when the mapper returns null for them,
        // no navigation happens.
        val next = checkpoint?.next ?: ""
        val track = checkpoint?.track ?: ""
        val action = checkpointMapper.getCheckpointAction(next, track)

        action?.let { navigate(this.navigator, it) }
    }

    override fun retry() {
        navigate(navigator, AccountAboutRoutes.accountAboutHandler, AccountMenuItems.AccountMenuItem.MNP)
    }

    override fun dismiss() {
        navigate(navigator, AccountAboutRoutes.chatHandler)
    }

    override fun setSubscription(subscription: Subscription?) {
        this.subscription = subscription
    }

    override fun detachView(retainSubscription: Boolean, isNew: Boolean) {
        super.detachView(retainSubscription, isNew)
        aboutMeSubscription?.unsubscribe()
        aboutMeSubscription = null

        // Unless the caller retains the subscription, the repository is refreshed as the view
        // goes.
        if (!retainSubscription) {
            repository.refresh()
        }
    }

    private fun loadCachedCheckpoint() {
        repository.cachedAccount?.let { subscribeCheckpoint(it) }
    }

    private fun subscribeCheckpoint(observable: Observable<Account>) {
        // Replaces accountCheckpointSubscription; results and errors arrive on the main thread.
        accountCheckpointSubscription = observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { this.onCheckpoint(it) },
                        { this.onCheckpointError(it) }
                )
    }

    private fun unsubscribeCheckpoint() {
        accountCheckpointSubscription?.unsubscribe()
        accountCheckpointSubscription = null
    }

    private fun onCheckpoint(account: Account) {
        checkpoint = account.checkpoint
        view?.onSubmitSucceeded()
    }

    private fun onCheckpointError(throwable: Throwable) {
        // Loading is hidden before the error is shown through the view, which serves as the
        // message sink.
        view?.let { view ->
            view.hideLoading()
            responseErrorHandler.showError(view, throwable)
        }
    }

    private fun showConfirmation(firstName: String, lastName: String, identityType: String, identityNumber: String) {
        view?.setHeadlineText(getLocalizedString(TextKey.MNP_APPLICATION_CONFIRMATION_HEADLINE))


        // A PASSPORT type picks the passport text; any type not matched by the three cases falls
        // back to the generic info text.
        val infoTextKey = when (DocumentType.fromValue(identityType)) {
            DocumentType.PASSPORT -> TextKey.MNP_APPLICATION_CONFIRMATION_INFO_PASSPORT
            DocumentType.RESIDENCE_CARD -> TextKey.MNP_APPLICATION_CONFIRMATION_INFO_RESIDENCE_CARD
            DocumentType.ID_CARD -> TextKey.MNP_APPLICATION_CONFIRMATION_INFO_U_E_IDENTITY
            else -> TextKey.MNP_APPLICATION_CONFIRMATION_INFO
        }
        // The first %s becomes the formatted full name and the second the identity number; a
        // template with fewer placeholders leaves the extra values out.
        view?.setInfoText(getLocalizedString(infoTextKey)
                .replaceFirst("%s", NameFormatter.fullName(firstName, lastName))
                .replaceFirst("%s", identityNumber))
        view?.setButtonText(getLocalizedString(TextKey.MNP_APPLICATION_CONFIRMATION_BUTTON_MAIN))
        view?.setDismissText(getLocalizedString(TextKey.MNP_APPLICATION_CONFIRMATION_BUTTON_TEXT))
        view?.setSuccessText(getLocalizedString(TextKey.SUCCESS_APPLICATION_SENT_HEADLINE))
    }

}
