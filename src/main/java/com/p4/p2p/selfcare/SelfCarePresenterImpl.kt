/*
 * Runs the self-care drawer menu. On a fresh attach it consumes pending deep links, then may route
 * to a forced update, an onboarding-finished screen or a checkpoint screen. Each open method
 * tracks a drawer click where it has one and then navigates. State comes from the injected prefs
 * and handlers, plus the deepLinkManager, navigator, analytics and configuration members of
 * ChatPresenter. Each deep link is cleared before it is acted on, so a later fresh attach does not
 * act on it again.
 */
package com.p4.p2p.selfcare

import com.p4.p2p.account.data.EmailPresenter
import com.p4.p2p.a.AnalyticsLogger
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.common.widget.numberchooser.PhoneNumberFormatter.formatInternational
import com.p4.p2p.config.LinkKey
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation2.ReplaceWithAccountAction
import com.p4.p2p.navigation2.ChatActions
import com.p4.p2p.navigation2.FallbackRouteHolder
import com.p4.p2p.navigation2.InviteHolder
import com.p4.p2p.navigation2.LegalInfoHolder
import com.p4.p2p.navigation2.LogoutConfirmationRoutes
import com.p4.p2p.navigation2.SelfCareActions2
import com.p4.p2p.navigation2.SuccessInsertSimRoutes
import com.p4.p2p.navigation2.SupportActions
import com.p4.p2p.navigation2.UpdateActions
import com.p4.p2p.presenter.ChatPresenter
import com.p4.p2p.selfcare.invite.InviteFragment
import com.p4.p2p.selfcare.prepaidservices.PrepaidServicesFragment
import com.p4.p2p.selfcare.subscription.SubscriptionFragment
import com.p4.p2p.utils.OnboardingStateHandler
import com.p4.p2p.utils.offer.CheckpointHandler
import com.p4.p2p.utils.deeplink.DeepLinkType
import com.p4.p2p.utils.prefs.OnboardingPrefs
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject
import rx.subscriptions.CompositeSubscription

/**
 * Presenter for the self-care drawer menu.
 */

class SelfCarePresenterImpl : ChatPresenter<SelfCareView>(), SelfCarePresenter {
    /**
     * Read in handleOnboardingCheckpoint, which resets its onboarding-finished flag once that
     * screen has been requested.
     */
    @Inject
    lateinit var checkpointPersistence: OnboardingPrefs
    /**
     * Source of the force-update flag and of the ordered number shown as the account number.
     */
    @Inject
    lateinit var onboardingPersistence: UserDataPrefs
    @Inject
    lateinit var preferences: CheckpointHandler
    @Inject
    lateinit var checkpointMapper: CheckpointMapper
    /**
     * Its primaryObservable is read synchronously for the next checkpoint when no other onboarding
     * screen takes priority.
     */
    @Inject
    lateinit var checkpointState: OnboardingStateHandler
    /**
     * Receives the e-mail opt-in when an EMAIL deep link is consumed.
     */
    @Inject
    lateinit var accountState: EmailPresenter

    /**
     * Holds the flag passed to the latest attachView.
     */
    private var isRestoring: Boolean = false

    /**
     * Emptied on every detachView via clearPendingDialogs.
     */
    private val subscriptions = CompositeSubscription()

    override fun getScreenEvent() = null

    /**
     * Calls super first so the view and base-class state are set before the deep-link handlers use
     * them.
     */
    override fun attachView(view: SelfCareView, isRestoring: Boolean) {
        super.attachView(view, isRestoring)
        this.isRestoring = isRestoring
        // Deep links and checkpoints are only handled on a fresh attach
        if (!isRestoring) {
            // Navigation is requested in this order: chat, then the referral error, then e-mail
            // opt-in, then the checkpoint route.
            handleChatOpen()
            showReferralError(view)
            // The e-mail link too, for a start that creates this screen instead of bringing it to the front
            openEmailVerification()
            handleOnboardingCheckpoint()
        }
    }

    /**
     * A CHAT_OPEN deep link is only a trigger: its action is discarded and the fixed
     * chatDialogWithTagAction opens instead. With no pending link, nothing is navigated.
     */
    private fun handleChatOpen() {
        if (deepLinkManager.getDeepLinkAction(DeepLinkType.CHAT_OPEN) != null) {
            deepLinkManager.clearDeepLink(DeepLinkType.CHAT_OPEN)
            val deepLinkAction = ChatActions.chatDialogWithTagAction
            navigator.navigate(deepLinkAction)
        }
    }

    /**
     * A referral-code deep link is not acted on here, so it is cleared and the user sees a
     * localized error.
     */
    private fun showReferralError(view: SelfCareView) {
        if (deepLinkManager.getDeepLinkAction(DeepLinkType.REFERRAL_CODE) != null) {
            deepLinkManager.clearDeepLink(DeepLinkType.REFERRAL_CODE)
            view.showError(getLocalizedString(TextKey.REFERRAL_CODE_DEEPLINK_CANNOT_HANDLE_ERROR))
        }
    }

    /**
     * Only the first matching branch runs: force update wins over the onboarding-finished screen,
     * which wins over the checkpoint route.
     */
    private fun handleOnboardingCheckpoint() {
        if (onboardingPersistence.isShowForceUpdate) {
            navigator.navigate(UpdateActions.updateConfirmationAction)
        } else if (checkpointPersistence.shouldShowOnboardingFinishedScreen) {
            // Reset before navigating so the onboarding-finished screen is requested only once.
            checkpointPersistence.shouldShowOnboardingFinishedScreen = false
            navigator.navigate(SuccessInsertSimRoutes.successInsertSimAction, null, false)
        } else {
            // toBlocking().first() blocks the calling thread until the first emission and throws
            // if the observable completes without one; a null value or null next falls back to an
            // empty string.
            val checkpoint = checkpointState.primaryObservable.toBlocking().first()?.next ?: ""
            // When the mapper returns null for the checkpoint, no navigation happens.
            checkpointMapper.getBackCheckpointAction(checkpoint)?.let {
                navigator.navigate(it, null, false)
            }
        }
    }

    override fun detachView(keepState: Boolean, finishing: Boolean) {
        super.detachView(keepState, finishing)
        // Runs after super, on every detach regardless of keepState or finishing.
        clearPendingDialogs()
    }

    /**
     * CompositeSubscription.clear unsubscribes every held subscription but leaves the composite
     * usable for the next attach.
     */
    fun clearPendingDialogs() {
        subscriptions.clear()
    }

    /**
     * Requests the logout confirmation; no analytics click is tracked here.
     */
    override fun openHome() {
        navigator.navigate(LogoutConfirmationRoutes.logoutConfirmAction)
    }

    override fun openAccount() {
        analytics.trackClick(AnalyticsTracker.ClickEvent.DRAWER_ACCOUNT)
        navigator.navigate(ReplaceWithAccountAction)
    }

    /**
     * Opens the chat dialog without the tag used by the CHAT_OPEN deep link; no click is tracked.
     */
    override fun openFreeMonths() {
        navigator.navigate(ChatActions.chatDialogAction)
    }

    /**
     * The click is tracked even if no view is attached; the FAQ link comes from configuration.
     */
    override fun openHelp() {
        analytics.trackClick(AnalyticsTracker.ClickEvent.DRAWER_HELP)

        val url = configuration.getLink(LinkKey.URL_FAQ)
        // A local copy lets the nullable view be smart-cast and checked once; without a view,
        // nothing is opened or shown.
        val view = view
        if (view != null) {
            // If no app on the device can open the URL, a localized error is shown instead.
            if (view.canHandleUrl(url))
                view.openUrl(url)
            else view.showError(getLocalizedString(TextKey.ERROR_NO_REQUIRED_APP_AVAILABLE))
        }
    }

    override fun openLegalInfo() {
        analytics.trackClick(AnalyticsTracker.ClickEvent.DRAWER_LEGAL_INFO)

        navigator.navigate(LegalInfoHolder.legalInfoAction)
    }

    /**
     * Called from the menu and from attachView; without a pending EMAIL deep link it does nothing.
     */
    override fun openEmailVerification() {
        if (deepLinkManager.getDeepLinkAction(DeepLinkType.EMAIL) != null) {
            deepLinkManager.clearDeepLink(DeepLinkType.EMAIL)
            accountState.setEmailOptIn(true)
        }
    }

    override fun openInvite() {
        analytics.trackClick(AnalyticsTracker.ClickEvent.DRAWER_INVITE)

        // EnteredFromArgs carries the drawer entry point to the invite screen.
        navigator.navigate(InviteHolder.inviteAction, InviteFragment.EnteredFromArgs(AnalyticsLogger.EntryPoint.DRAWER))
    }

    override fun openSubscription() {
        analytics.trackClick(AnalyticsTracker.ClickEvent.DRAWER_SUBSCRIPTION)

        navigator.navigate(SelfCareActions2.subscriptionAction, SubscriptionFragment.EnteredFrom(AnalyticsLogger.EntryPoint.DRAWER))
    }

    override fun openPrepaidServices() {
        analytics.trackClick(AnalyticsTracker.ClickEvent.DRAWER_PREPAID_SERVICES)

        // Goes through FallbackRouteHolder.handler, with the drawer entry point as its argument.
        navigator.navigate(FallbackRouteHolder.handler, PrepaidServicesFragment.EnteredFromHolder(AnalyticsLogger.EntryPoint.DRAWER))
    }

    override fun openSubscriptionHistory() {
        analytics.trackClick(AnalyticsTracker.ClickEvent.DRAWER_SUBSCRIPTION_HISTORY)

        // Tracked as a subscription-history click, but navigates to supportAction.
        navigator.navigate(SupportActions.supportAction)
    }

    /**
     * Does nothing if no view is attached; every label comes from a localized text key.
     */
    override fun onViewCreated() {
        view?.apply {
            // The ordered number from prefs, formatted by formatInternational.
            setAccountNumber(formatInternational(onboardingPersistence.orderedNumber))
            setFreeMonthsText(getLocalizedString(TextKey.MENU_BUTTON_TEXT_FREE_MONTHS))
            setSubscriptionText(getLocalizedString(TextKey.MENU_BUTTON_TEXT_SUBSCRIPTION))
            setRoamingText(getLocalizedString(TextKey.MENU_BUTTON_TEXT_ROAMING))
            setSubscriptionHistoryText(getLocalizedString(TextKey.MENU_BUTTON_TEXT_SUBSCRIPTION_HISTORY))
            setMyAccountText(getLocalizedString(TextKey.MENU_BUTTON_TEXT_MY_ACCOUNT))
            setHelpText(getLocalizedString(TextKey.MENU_BUTTON_TEXT_HELP))
            setLegalInfoText(getLocalizedString(TextKey.MENU_BUTTON_TEXT_LEGAL_INFO))
            setLogoutText(getLocalizedString(TextKey.MENU_BUTTON_TEXT_LOGOUT))
        }
    }
}
