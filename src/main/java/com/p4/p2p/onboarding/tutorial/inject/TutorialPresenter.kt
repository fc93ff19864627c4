/*
 * Drives the onboarding tutorial. When the view is created, it pushes the button texts and five
 * localized pages, then restores the last seen page from TutorialPrefs. Each page selection is
 * tracked in analytics, switches the action buttons on the final page, and is saved back to the
 * prefs. While a view is attached, the latest checkpoint from OnboardingStateHandler is kept in
 * onboardingResponse. After a Play Services check, the start button uses it to choose the next
 * screen through CheckpointMapper or the referral-code step.
 */
package com.p4.p2p.onboarding.tutorial.inject

import com.p4.resources.R
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.a.AnalyticsTracker.Screen.TUTORIAL
import com.p4.p2p.a.AnalyticsTracker.Screen.TUTORIAL_A
import com.p4.p2p.a.AnalyticsTracker.Screen.TUTORIAL_B
import com.p4.p2p.a.AnalyticsTracker.Screen.TUTORIAL_C
import com.p4.p2p.a.AnalyticsTracker.Screen.TUTORIAL_D
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import com.p4.p2p.config.TextKey
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation2.RouteActions
import com.p4.p2p.navigation2.NavigationRequest
import com.p4.p2p.navigation2.OnboardingActions3
import com.p4.p2p.onboarding.tutorial.PageAdapter.TutorialPageContent
import com.p4.p2p.utils.OnboardingStateHandler
import com.p4.p2p.utils.PlayServicesChecker
import com.p4.p2p.utils.prefs.TutorialPrefs
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class TutorialPresenter : BasePresenter<TutorialView>(), Presenter {

    companion object {
        /**
         * Index i is the screen tracked for page i, so this order must match the five pages built
         * in onViewCreated. A position past 4 throws.
         */
        private val pageTypes = arrayOf(
            TUTORIAL,
            TUTORIAL_A,
            TUTORIAL_B,
            TUTORIAL_C,
            TUTORIAL_D
        )
    }
    @Inject
    lateinit var checkpointState: OnboardingStateHandler
    @Inject
    lateinit var tutorialPersistence: TutorialPrefs
    @Inject
    lateinit var checkpointMapper: CheckpointMapper
    @Inject
    lateinit var googlePlayServicesHandler: PlayServicesChecker
    @Inject
    lateinit var onboardingPersistence: UserDataPrefs

    /**
     * This is set in attachView and cleared in detachView, so it is non-null only while a view is
     * attached.
     */
    private var subscription: Subscription? = null

    /**
     * It stays null until the first checkpoint arrives, and while it is null, start goes straight
     * to the referral-code step.
     */
    internal var onboardingResponse: Checkpoint? = null

    /**
     * If the Play Services check fails, the tap does nothing.
     */
    override fun onStartClicked() {
        if (googlePlayServicesHandler.checkPlayServices()) {
            if(onboardingResponse != null) {

                // Ask for a referral code first when the next checkpoint needs one and none is stored yet
                if (onboardingResponse?.next == "REFERRAL_CODE") {
                    if (!onboardingPersistence.hasReferralCode()) {
                        navigator.navigate(OnboardingActions3.referralCodeAction)
                        return
                    }
                }

                // When next is "REFERRAL_CODE" and a referral code is already stored, execution
                // falls through to here and the mapper gets "REFERRAL_CODE" with the checkpoint's
                // track, or an empty track if that is null; if the mapper returns null, no
                // navigation happens.
                val action: ((navController: NavigationRequest) -> Unit)? = checkpointMapper
                    .getCheckpointAction(
                        onboardingResponse?.next ?: "REFERRAL_CODE",
                        onboardingResponse?.track ?: ""
                    )

                action?.let {
                    navigator.navigate(it)
                }
            }
            else
                navigator.navigate(OnboardingActions3.referralCodeAction)
        }
    }

    override fun getScreenEvent(): AnalyticsTracker.Screen = TUTORIAL

    override fun onViewCreated() {
        // Without an attached view, no texts or pages are pushed.
        val view = view ?: return

        view.setStartButtonText(getLocalizedString(TextKey.TUTORIAL_BUTTON_MAIN))
        view.setAlreadyHaveAccountText(getLocalizedString(TextKey.TUTORIAL_BUTTON_TEXT))

        val pageContent = arrayListOf(
            TutorialPageContent(
                R.drawable.tutorial_icon,
                getLocalizedString(TextKey.TUTORIAL_PAGE_TITLE),
                getLocalizedString(TextKey.TUTORIAL_PAGE_DESCRIPTION)
            ),
            TutorialPageContent(
                R.drawable.tutorial_a_icon,
                getLocalizedString(TextKey.TUTORIAL_PAGE_TITLE_A),
                getLocalizedString(TextKey.TUTORIAL_PAGE_DESCRIPTION_A)
            ),
            TutorialPageContent(
                R.drawable.tutorial_b_icon,
                getLocalizedString(TextKey.TUTORIAL_PAGE_TITLE_B),
                getLocalizedString(TextKey.TUTORIAL_PAGE_DESCRIPTION_B)
            ),
            TutorialPageContent(
                R.drawable.tutorial_c_icon,
                getLocalizedString(TextKey.TUTORIAL_PAGE_TITLE_C),
                getLocalizedString(TextKey.TUTORIAL_PAGE_DESCRIPTION_C)
            ),
            TutorialPageContent(
                R.drawable.tutorial_d_icon,
                getLocalizedString(TextKey.TUTORIAL_PAGE_TITLE_D),
                getLocalizedString(TextKey.TUTORIAL_PAGE_DESCRIPTION_D)
            )
        )

        view.showPages(pageContent)
        // Restores the page saved by onPageSelected, or 0 after restart.
        view.setCurrentPage(tutorialPersistence.lastSeenPage)
    }

    override fun onAlreadyHaveAccountClicked() {
        // The login method screen is opened with TUTORIAL passed as the route.
        navigator.navigate(OnboardingActions3.loginMethodAction, RouteActions.Route.TUTORIAL)
    }

    override fun restart() {
        // Resetting the saved page makes the next tutorial open at its first page.
        tutorialPersistence.lastSeenPage = 0
        navigator.navigate(OnboardingActions3.signUpAction)
    }

    override fun onPageSelected(position: Int) {
        // For example, position 4 maps to TUTORIAL_D and shows the last-page actions, while
        // positions 0 to 3 show the default actions.
        analytics.trackScreen(pageTypes[position])

        if (pageTypes[position] == TUTORIAL_D) {
            view?.showLastPageActions()
        } else {
            view?.showDefaultActions()
        }

        // Saving the position here is what onViewCreated reads back to reopen the tutorial on the
        // same page.
        tutorialPersistence.lastSeenPage = position
    }

    override fun attachView(view: TutorialView, firstTimeAttached: Boolean) {
        super.attachView(view, firstTimeAttached)
        // The checkpoint stream is observed only while a view is attached, with each value
        // delivered on the main thread before it is written into onboardingResponse.
        subscription = checkpointState.getPrimaryObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OnboardingResponseSubscriber(this))
    }

    override fun detachView(viewIsChangingConfiguration: Boolean, viewIsBeingDestroyed: Boolean) {
        super.detachView(viewIsChangingConfiguration, viewIsBeingDestroyed)
        // Unsubscribing stops checkpoint updates once the view detaches, and a later attachView
        // subscribes afresh.
        subscription?.unsubscribe()
        subscription = null
    }

}
