/*
 * Drives a porting-mode intro screen whose texts and analytics screen depend on the stored
 * transfer mode label, mapped through PostpaidMode. On submit it shows loading, sends the stored
 * offer type, transfer mode and day-mode timestamp through ModeIntroRepository, and observes the
 * result on the Android main thread. A success hides loading and navigates to the action the
 * checkpoint mapper derives from the returned checkpoint. A failure hides loading and hands the
 * error to the error handler. The presenter holds one Subscription, released on pause, so results
 * that arrive after pausing are not delivered to the view.
 */
package com.p4.p2p.onboarding.mnp.modeintro.contract

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation2.PopToRootActions
import com.p4.p2p.navigation.navigate
import com.p4.p2p.onboarding.mnp.currentpostpaidmode.PostpaidMode
import com.p4.p2p.presenter.ErrorPresenter
import com.p4.p2p.utils.DateFormatter
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.OnboardingTimestampProvider
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject
import rx.Subscription
import rx.Observable

class ModeIntroPresenterImpl : ErrorPresenter<ModeIntroView>(), ModeIntroPresenter {

    private var subscription: Subscription? = null

    @Inject
    lateinit var repository: ModeIntroRepository

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var responseErrorHandler: ErrorHandler

    @Inject
    lateinit var checkpointMapper: CheckpointMapper

    @Inject
    lateinit var onboardingPersistence: UserDataPrefs

    @Inject
    lateinit var portingDateTimestampUtil: OnboardingTimestampProvider

    override fun isTimeTrackingEnabled() =
        true

    /**
     * Only detaches the presenter; the request connected inside the repository is not cancelled
     * here.
     */
    override fun onPause2() {
        super.onPause2()
        unsubscribeRequest()
    }

    /**
     * Returns null while no view is attached; otherwise the screen follows the transfer mode, as
     * the texts in onViewCreated do.
     */
    override fun getScreenEvent(): AnalyticsTracker.Screen? {
        val view = view ?: return null
        return when (PostpaidMode.fromLabel(onboardingPersistence.mnpTransferMode)) {
            PostpaidMode.HOURS_24 -> AnalyticsTracker.Screen.MODE_TOMORROW_INTRO
            PostpaidMode.END_OF_PERIOD_OF_NOTICE -> AnalyticsTracker.Screen.MODE_END_INTRO
            PostpaidMode.END_OF_PROMOTION -> AnalyticsTracker.Screen.MODE_EOP_INTRO
            PostpaidMode.DAY -> AnalyticsTracker.Screen.MODE_DAY_INTRO
        }
    }

    override fun onViewCreated() {
        val view = view ?: return
        // The when has no else branch, so each PostpaidMode value needs its own branch here and in
        // getScreenEvent.
        when (PostpaidMode.fromLabel(onboardingPersistence.mnpTransferMode)) {
            PostpaidMode.HOURS_24 -> {
                view.setHeadline(getLocalizedString(TextKey.MODE_TOMORROW_INTRO_HEADLINE))
                view.setInfo(getLocalizedString(TextKey.MODE_TOMORROW_INTRO_INFO))
                view.setButtonText(getLocalizedString(TextKey.MODE_TOMORROW_INTRO_BUTTON_MAIN))
            }
            PostpaidMode.END_OF_PERIOD_OF_NOTICE -> {
                view.setHeadline(getLocalizedString(TextKey.MODE_END_INTRO_HEADLINE))
                view.setInfo(getLocalizedString(TextKey.MODE_END_INTRO_INFO))
                view.setButtonText(getLocalizedString(TextKey.MODE_END_INTRO_BUTTON_MAIN))
            }
            PostpaidMode.END_OF_PROMOTION -> {
                view.setHeadline(getLocalizedString(TextKey.MODE_EOP_INTRO_HEADLINE))
                view.setInfo(getLocalizedString(TextKey.MODE_EOP_INTRO_INFO))
                view.setButtonText(getLocalizedString(TextKey.MODE_EOP_INTRO_BUTTON_MAIN))
            }
            PostpaidMode.DAY -> {
                view.setHeadline(getLocalizedString(TextKey.MODE_DAY_INTRO_HEADLINE))
                // Only the DAY mode text is templated: its first "%s" and every other "%s" are
                // replaced by the formatted delivery date, for example "Porting on %s" becomes
                // "Porting on " plus the formatted date.
                view.setInfo(
                    getLocalizedString(
                        TextKey.MODE_DAY_INTRO_INFO
                    ).replace(
                        "%s",
                        formatOnboardingDate()
                    )
                )
                view.setButtonText(getLocalizedString(TextKey.MODE_DAY_INTRO_BUTTON_MAIN))
            }
        }

    }

    /**
     * Formats the stored delivery timestamp, not the day-mode timestamp that submitCase sends.
     */
    private fun formatOnboardingDate() =
        dateFormatter.formatDate(onboardingPersistence.mnpDeliveryDateTimestamp)

    private fun unsubscribeRequest() {
        subscription?.unsubscribe()
        subscription = null
    }

    override fun dismiss() =
            navigate(navigator, PopToRootActions.popToRootAction)

    /**
     * Loading shown here is hidden only by handleResponse or handleError, and only if a view is
     * attached when the result arrives.
     */
    override fun submitCase() {
        view?.showLoading()
        subscribeCase(
                repository.putCase(
                        onboardingPersistence.mnpOfferType,
                        onboardingPersistence.mnpTransferMode,
                        portingDateTimestampUtil.getDayModeTimestamp()
                )
        )
    }

    private fun subscribeCase(caseObservable: Observable<Account>) {
        // The repository already subscribes on the io scheduler; observeOn moves delivery to the
        // main thread so the view calls in the handlers run there.
        subscription = caseObservable
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        { response -> handleResponse(response) },
                        { handleError(it) }
                )
    }

    /**
     * Loading is hidden before mapping, so if the checkpoint is absent or unmapped the screen just
     * stays put with no navigation.
     */
    private fun handleResponse(response: Account) {
        val liveData = view ?: return
        with(liveData) {
            hideLoading()
            // A missing checkpoint or missing fields become empty strings rather than null before
            // mapping.
            val checkpoint = checkpointMapper.getCheckpointAction(
                response.checkpoint?.next.orEmpty(),
                response.checkpoint?.track.orEmpty()
            )
            checkpoint ?: return
            navigate(navigator, checkpoint)
        }
    }

    private fun handleError(throwable: Throwable) {
        val view = view ?: return
        with(view) {
            hideLoading()
            // The view itself is passed as the target on which the error is shown.
            responseErrorHandler.showError(this, throwable)
        }
    }
}
