package com.p4.p2p.onboarding.referralcode.presenter

import com.p4.p2p.a.AnalyticsTracker.Screen
import com.p4.p2p.a.AnalyticsTracker.SuccessEvent
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.config.FieldPath
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation2.NavigationRequest
import com.p4.p2p.navigation2.TutorialRoutes
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.plusAssign
import com.p4.p2p.utils.prefs.UserDataPrefs
import com.p4.p2p.utils.deeplink.DeepLinkType
import com.p4.p2p.utils.deeplink.ReferralCodeAction
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ReferralCodePresenterImpl : BasePresenter<ReferralCodeView>(), ReferralCodePresenter {

    @Inject
    lateinit var referralCodeRepository: ReferralCodeRepository

    @Inject
    lateinit var tracker: UserDataPrefs

    @Inject
    lateinit var checkpointMapper: CheckpointMapper

    @Inject
    lateinit var responseErrorHandler: ErrorHandler

    /**
     * Holds the submit and skip subscriptions. Clearing them on pause stops callbacks while
     * paused; the results stay cached in the repository.
     */
    private val subscriptions = CompositeSubscription()
    /**
     * Kept apart from subscriptions so the auto-navigation delay is tracked on its own.
     */
    private var timerSubscription: Subscription? = null
    private var screenRestored = false
    private var checkpointAction: ((NavigationRequest) -> Unit)? = null

    override fun getScreenEvent(): Screen {
        return Screen.REFERRAL_CODE
    }

    override fun attachView(view: ReferralCodeView, screenRestored: Boolean) {
        super.attachView(view, screenRestored)
        // Stored for scheduleNavigation: a restored screen waits 2000 ms, a fresh one 2500 ms.
        this.screenRestored = screenRestored

        restoreSavedCode()
    }

    override fun onResume() {
        super.onResume()
        // Resubscribes to any request that is still running or finished while paused; replay(1)
        // delivers its last result.
        subscribeCachedCheck()
        subscribeCachedSkip()
    }

    override fun onPause2() {
        super.onPause2()
        // clear() unsubscribes but leaves the composite usable for the next onResume.
        subscriptions.clear()
        // Pausing cancels a pending auto-navigation; on resume the replayed submit result
        // schedules it again.
        timerSubscription?.unsubscribe()
        timerSubscription = null
    }

    override fun onViewCreated() {
        // Pushes the localized texts and ALPHANUMERIC validators to the view, only if one is still
        // attached.
        view?.apply {
            setFieldHints(
                getLocalizedString(TextKey.REFERRAL_CODE_TEXT_FIELD_TITLE),
                getLocalizedString(TextKey.REFERRAL_CODE_TEXT_FIELD_HINT),
                configuration.getValidators(FieldPath.ALPHANUMERIC)
            )
            setSkipButtonText(getLocalizedString(TextKey.REFERRAL_CODE_SKIP_BUTTON_TEXT))

            setHeadline(getLocalizedString(TextKey.REFERRAL_CODE_HEADLINE))
            showInfo(getLocalizedString(TextKey.REFERRAL_CODE_INFO))
            setButtonText(getLocalizedString(TextKey.REFERRAL_CODE_BUTTON_MAIN))
        }
    }

    override fun detachView(keepView: Boolean, keepState: Boolean) {
        super.detachView(keepView, keepState)

        // refresh() runs only when the screen really finishes; a detach that keeps the view leaves
        // the cached requests in place.
        if (!keepView) {
            referralCodeRepository.refresh()
        }
    }

    override fun submitReferralCode(referralCode: String) {
        view?.showLoading()

        // If the repository returns null, nothing is subscribed and no result callback follows.
        referralCodeRepository
            .submitReferralCode(referralCode)
            ?.also { subscribeToSubmit(it) }
    }

    override fun skipReferralCode() {
        view?.showSkipLoading()

        referralCodeRepository
            .skipReferralCode()
            ?.also { subscribeToSkip(it) }
    }

    override fun navigateForward() {
        navigator.navigate(TutorialRoutes.tutorialRoute)
    }

    override fun navigateToCheckpoint() {
        // Does nothing until a success result has set checkpointAction.
        checkpointAction?.let { navigator.navigate(it) }
    }

    private fun restoreSavedCode() {
        // The deep link is removed as soon as it is read. The code is applied at most once, even
        // if no view is attached or the action has another type.
        deepLinkManager.getDeepLinkAction(DeepLinkType.REFERRAL_CODE)
            ?.also { deepLinkManager.clearDeepLink(DeepLinkType.REFERRAL_CODE) }
            ?.let { it as? ReferralCodeAction }
            ?.let { action ->
                val referralCodeView = view
                if (referralCodeView != null) {
                    action.referralCode?.let { referralCodeView.setReferralCode(it) }
                }
            }
    }

    private fun subscribeCachedCheck() {
        referralCodeRepository
            .getCachedCheck()
            ?.also { subscribeToSubmit(it) }
    }

    private fun subscribeCachedSkip() {
        referralCodeRepository
            .getCachedSkip()
            ?.also { subscribeToSkip(it) }
    }

    private fun subscribeToSubmit(observable: Observable<Account>) {
        // Success and error both switch to the main thread before touching the view.
        subscriptions += observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SubmitSuccessAction(this), SubmitErrorAction(this))
    }

    private fun subscribeToSkip(observable: Observable<Account>) {
        subscriptions += observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SkipSuccessAction(this), SkipErrorAction(this))
    }

    internal fun handleSubmitSuccess(account: Account) {
        analytics.trackSuccess(SuccessEvent.REFERRAL_CODE)

        val checkpoint = account.checkpoint
        // A missing checkpoint or missing fields are passed on as empty strings, never null.
        checkpointAction = checkpointMapper.getCheckpointAction(checkpoint?.next ?: "", checkpoint?.track ?: "")
        view?.showSuccessHeadline(getLocalizedString(TextKey.SUCCESS_REFERRAL_CODE_HEADLINE))

        // The delay keeps the success headline visible; NavigateAction then uses checkpointAction.
        scheduleNavigation()
    }

    internal fun handleSkipSuccess(account: Account) {
        val checkpoint = account.checkpoint
        checkpointAction = checkpointMapper.getCheckpointAction(checkpoint?.next ?: "", checkpoint?.track ?: "")
        navigateToCheckpoint()
    }

    internal fun handleError(it: Throwable) {
        view?.apply {
            // With no view attached, the error is dropped and the UI is not re-enabled.
            responseErrorHandler.showErrorWithMapper(this, it, FieldErrorLambda(this))
            enableUi()
        }
    }

    fun scheduleNavigation() {
        // Example: a fresh screen navigates 2500 ms after success, a restored one after 2000 ms.
        timerSubscription = Observable.just(1)
            .delay(if (!screenRestored) AUTO_TRANSITION_DELAY_MS.toLong() else 2000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(NavigateAction(this))
            .subscribe()
    }

    companion object {
        /**
         * Used only for screens that were not restored; restored screens wait 2000 ms.
         */
        private const val AUTO_TRANSITION_DELAY_MS = 2500
    }
}
