/*
 * Drives the prepaid intro screen. When the view is created it fills in localized texts, and on
 * each resume it stores a card offer type and a 24-hour transfer mode in user prefs. On submit it
 * sends those stored values, plus a day-mode timestamp, through the repository. The Rx result is
 * observed on the main thread: a returned account's checkpoint is mapped to a navigation action,
 * and errors go to the error handler. One subscription field ties the request to the lifecycle and
 * is cancelled and cleared on pause.
 */
package com.p4.p2p.onboarding.mnp.currentprepaidintro.contract

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation2.PopBackActions
import com.p4.p2p.onboarding.mnp.currentoffer.OfferType
import com.p4.p2p.onboarding.mnp.currentpostpaidmode.PostpaidMode
import com.p4.p2p.onboarding.mnp.modeintro.contract.ModeIntroRepository
import com.p4.p2p.presenter.ErrorPresenter
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.OnboardingTimestampProvider
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class PrepaidIntroPresenterImpl : ErrorPresenter<PrepaidIntroView>(), PrepaidIntroPresenter {

    override fun isTimeTrackingEnabled(): Boolean = true
    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.CURRENT_PREPAID_INTRO

    private var subscription: Subscription? = null

    @Inject
    lateinit var checkpointMapper: CheckpointMapper

    @Inject
    lateinit var onboardingPersistence: UserDataPrefs

    @Inject
    lateinit var responseErrorHandler: ErrorHandler

    @Inject
    lateinit var portingDateTimestampUtil: OnboardingTimestampProvider

    @Inject
    lateinit var repository: ModeIntroRepository

    /* Lifecycle */

    override fun onResume() {
        super.onResume()
        // These labels are written on every resume and read back from prefs by
        // submitPortingRequest, so a submit made after resume sends the CARD and HOURS_24 labels
        // unless prefs change in between.
        onboardingPersistence.mnpOfferType = OfferType.CARD.label
        onboardingPersistence.mnpTransferMode = PostpaidMode.HOURS_24.label
    }

    override fun onViewCreated() {
        view?.apply {
            setHeadlineText(getLocalizedString(TextKey.CURRENT_PREPAID_INTRO_HEADLINE))
            setInfoText(getLocalizedString(TextKey.CURRENT_PREPAID_INTRO_INFO))
            setMainButtonText(getLocalizedString(TextKey.CURRENT_PREPAID_INTRO_BUTTON_MAIN))
        }
    }

    override fun onPause2() {
        super.onPause2()
        // Cancelling on pause means a response or error that arrives afterwards is dropped, so no
        // view callbacks run while the screen is paused.
        unsubscribeRequest()
    }

    /* end */

    override fun submitPortingRequest() {
        // Loading is shown first and hidden again in handleResponse or handleError, whichever
        // callback fires.
        view?.showLoading()

        subscribeToRequest(
            repository.putCase(
                offerType = onboardingPersistence.mnpOfferType,
                transferMode = onboardingPersistence.mnpTransferMode,
                portingDate = portingDateTimestampUtil.getDayModeTimestamp()
            )
        )
    }

    override fun dismiss() = navigator.navigate(PopBackActions.popBackAction)

    /* Internal */

    private fun subscribeToRequest(request: Observable<Account>) {
        // The result is delivered on the main thread because both callbacks touch view methods.
        subscription = request
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleResponse(it) },
                { handleError(it) }
            )
    }

    private fun unsubscribeRequest() {
        subscription?.unsubscribe()
        subscription = null
    }

    private fun handleResponse(account: Account) {
        view?.apply {
            hideLoading()

            val checkpoint = account.checkpoint
            // A missing checkpoint, or a missing next or track value, is passed as an empty
            // string. If the mapper returns null, nothing navigates and the user stays on this
            // screen with loading hidden.
            checkpointMapper.getCheckpointAction(checkpoint?.next ?: "", checkpoint?.track ?: "")
                ?.let {
                    navigator.navigate(it)
                }
        }
    }

    private fun handleError(e: Throwable) {
        view?.apply {
            hideLoading()
            // The view is passed in so the error handler can show the error on this screen.
            responseErrorHandler.showError(this, e)
        }
    }

}
