/*
 * Drives the onboarding menu. On each attach it first acts on a pending chat deep link, then reads
 * the stored checkpoint and routes the user. After that it binds the email-or-number label and the
 * localized button texts. Menu actions from the activity's click listeners track analytics where
 * shown and navigate to the account, logout confirmation, legal info or chat screens, or open the
 * FAQ link. The email subscription lives from attachView until detachView, which tears it down
 * through unsubscribeAll. Injected fields must be filled before attachView, since it reads them at
 * once.
 */
package com.p4.p2p.onboarding

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.common.widget.numberchooser.PhoneNumberFormatter.formatInternational
import com.p4.p2p.config.LinkKey
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation2.AccountAboutMeActions
import com.p4.p2p.navigation2.ChatActions
import com.p4.p2p.navigation2.LegalInfoHolder
import com.p4.p2p.navigation2.LogoutConfirmationRoutes
import com.p4.p2p.navigation2.OnboardingActions3
import com.p4.p2p.navigation2.RouteActions
import com.p4.p2p.presenter.ChatPresenter
import com.p4.p2p.utils.EmailStateHandler
import com.p4.p2p.utils.OnboardingStateHandler
import com.p4.p2p.utils.OrderedNumberHandler
import com.p4.p2p.utils.offer.CheckpointHandler
import com.p4.p2p.utils.deeplink.DeepLinkType
import com.p4.p2p.utils.prefs.OnboardingPrefs
import com.p4.p2p.utils.prefs.UserDataPrefs
import timber.log.Timber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import javax.inject.Inject

class OnboardingPresenter : ChatPresenter<OnboardingMenuView>(),
                                                OnboardingView {

    /**
     * Holds the label stream from the latest attach. It is null before the first attach and after
     * unsubscribeAll.
     */
    private var emailSubscription: Subscription? = null

    @Inject
    lateinit var userEmailState: EmailStateHandler

    @Inject
    lateinit var chosenNumberState: OrderedNumberHandler

    @Inject
    lateinit var sessionState: UserDataPrefs

    @Inject
    lateinit var userState: CheckpointHandler

    @Inject
    lateinit var checkpointMapper: CheckpointMapper

    @Inject
    lateinit var checkpointState: OnboardingStateHandler

    @Inject
    lateinit var cacheState: OnboardingPrefs

    private val subscriptions = CompositeSubscription()

    /**
     * Records the flag passed to the latest attachView, set after super.attachView has run.
     */
    private var restored: Boolean = false

    override fun getScreenEvent(): AnalyticsTracker.Screen? {
        return null
    }

    override fun onViewCreated() {
    }

    private fun restoreCheckpoint() {
        // Blocks the calling thread until the checkpoint store emits. A null checkpoint becomes an
        // empty next and track, so with a pending referral link routeReferral shows the error and
        // clears the link, since "" is not "REFERRAL_CODE".
        val checkpoint = checkpointState.primaryObservable.toBlocking().first()
        val next = checkpoint?.next ?: ""
        val track = checkpoint?.track ?: ""
        routeReferral(next, track)
    }

    /**
     * A pending referral link is honoured only when the next checkpoint is "REFERRAL_CODE".
     * Otherwise an error is shown and the link is removed, so it is not retried on the next
     * attach. Then the user goes to the screen of the stored checkpoint (a delivery checkpoint
     * through the ride state); without a mapped checkpoint, to the login method screen in
     * CLOSE_APP mode.
     */
    private fun routeReferral(next: String, track: String) {
        if (deepLinkManager.getDeepLinkAction(DeepLinkType.REFERRAL_CODE) != null) {
            if ("REFERRAL_CODE" == next) {
                navigator.navigate(OnboardingActions3.referralCodeAction)
                return
            }
            view?.showError(getLocalizedString(TextKey.REFERRAL_CODE_DEEPLINK_CANNOT_HANDLE_ERROR))
            deepLinkManager.clearDeepLink(DeepLinkType.REFERRAL_CODE)
        }
        val action = checkpointMapper.getCheckpointAction(next, track)
        if (action != null) {
            navigator.navigate(userState.interceptAction(action))
        } else {
            navigator.navigate(OnboardingActions3.loginMethodAction, RouteActions.Route.CLOSE_APP)
        }
    }

    override fun openAccountScreen() {
        navigator.navigate(LogoutConfirmationRoutes.logoutConfirmAction)
    }

    override fun openAccountDrawer() {
        analytics.trackClick(AnalyticsTracker.ClickEvent.DRAWER_ACCOUNT)
        navigator.navigate(AccountAboutMeActions.aboutMeAction)
    }

    /**
     * The click is tracked before the check. With no view attached, nothing opens and no error is
     * shown.
     */
    override fun openHelpDrawer() {
        analytics.trackClick(AnalyticsTracker.ClickEvent.DRAWER_HELP)

        val linkKey = configuration.getLink(LinkKey.URL_FAQ)
        view?.let {
            if (it.canOpenUrl(linkKey)) {
                it.openUrl(linkKey)
            } else {
                it.showError(getLocalizedString(TextKey.ERROR_NO_REQUIRED_APP_AVAILABLE))
            }
        }
    }

    override fun openSettings() {
        navigator.navigate(ChatActions.chatDialogAction)
    }

    override fun openLegalInfo() {
        analytics.trackClick(AnalyticsTracker.ClickEvent.DRAWER_LEGAL_INFO)
        navigator.navigate(LegalInfoHolder.legalInfoAction)
    }

    override fun attachView(view: OnboardingMenuView, restored: Boolean) {
        super.attachView(view, restored)
        this.restored = restored
        // The chat link is handled before checkpoint routing, so its navigation is issued first
        // and the checkpoint navigation follows it.
        val deepLinkData = deepLinkManager.getDeepLinkAction(DeepLinkType.CHAT_OPEN)
        if (deepLinkData != null) {
            // Cleared before navigating, so the chat link is acted on once and not again on the
            // next attach.
            deepLinkManager.clearDeepLink(DeepLinkType.CHAT_OPEN)
            navigator.navigate(ChatActions.chatDialogWithTagAction)
        }

        restoreCheckpoint()

        // Empty emails are dropped. A non-empty ordered number is shown in international format in
        // place of the email. The email itself is shown only when the number stream completes
        // without emitting. Errors go to Timber.e, so subscribe never lacks an error handler.
        emailSubscription = userEmailState.observeEmail()
                .filter { it.isNotEmpty() }
                .flatMap {
                    // An ordered number stream that emits only empty strings is empty after the
                    // filter, so the email is shown. Because this is flatMap, each new email
                    // starts its own number stream alongside any earlier ones.
                    chosenNumberState.observeOrderedNumber()
                            .filter { it.isNotEmpty() }
                            .map { formatInternational(it) }
                            .defaultIfEmpty(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .share()
                .subscribe({ view.showEmail(it) }, { Timber.e(it) })

        // Button texts are set again on every attach, after routing has been started.
        view.setMyAccountButtonText(getLocalizedString(TextKey.MENU_BUTTON_TEXT_MY_ACCOUNT))
        view.setHelpButtonText(getLocalizedString(TextKey.MENU_BUTTON_TEXT_HELP))
        view.setLegalButtonText(getLocalizedString(TextKey.MENU_BUTTON_TEXT_LEGAL_INFO))
        view.setLogoutButtonText(getLocalizedString(TextKey.MENU_BUTTON_TEXT_LOGOUT))
    }

    /**
     * A second call does no more work, because the email subscription is nulled after
     * unsubscribing. Nulling it also lets the next attachView store a fresh one.
     */
    fun unsubscribeAll() {
        subscriptions.clear()
        emailSubscription?.unsubscribe()
        emailSubscription = null
    }

    /**
     * Every detach tears down the email stream, whether or not the instance is retained, and the
     * next attachView rebuilds it.
     */
    override fun detachView(retainInstance: Boolean, activityGettingDestroyed: Boolean) {
        super.detachView(retainInstance, activityGettingDestroyed)
        unsubscribeAll()
    }
}
