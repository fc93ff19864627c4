/*
 * Drives the splash screen's startup routing. showMainScreen checks for a stored access token:
 * with one it loads the onboarding account, and without one it requests a session first. Each
 * async result comes back on the main thread to a handler object that is given this presenter. The
 * routing methods then read onboardingCheckpoint and choose setup, the dashboard, or an error
 * screen. Every subscription except the chat one goes into one shared CompositeSubscription, which
 * is cleared on detach and before any error screen, so late results cannot drive the view.
 */
package com.p4.p2p.splash.init

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.BaseApiFailure
import com.p4.p2p.api.ForceUpdateException
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import com.p4.p2p.api.onboarding.injection.AccountService
import com.p4.p2p.api.selfcare.dashboard.Dashboard
import com.p4.p2p.chat.session.ChatRepository
import com.p4.p2p.chat.twilio.TwilioChatManager
import com.p4.p2p.config.ConfigurationService
import com.p4.p2p.config.ScreenText
import com.p4.p2p.injection.marketing.MarketingTags
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation2.FailUssdActions
import com.p4.p2p.navigation2.LoggedOutHolder
import com.p4.p2p.navigation2.OnboardingActivityHandler
import com.p4.p2p.navigation2.RouteRegistry
import com.p4.p2p.navigation2.SelfCareActions
import com.p4.p2p.navigation.navigate
import com.p4.p2p.onboarding.insertsim.core.InsertSimRepository
import com.p4.p2p.presenter.PersistentPresenter
import com.p4.p2p.selfcare.main.presenter.MainRepository
import com.p4.p2p.splash.session.SessionProvider
import com.p4.p2p.utils.KeyValueStore
import com.p4.p2p.utils.OnboardingResponseHandler
import com.p4.p2p.utils.OnboardingStateHandler
import com.p4.p2p.utils.StringResourceResolver
import com.p4.p2p.utils.offer.CheckpointHandler
import com.p4.p2p.utils.deeplink.DeepLinkType
import com.p4.p2p.utils.plusAssign
import com.p4.p2p.utils.prefs.AuthTokenPrefs
import com.p4.p2p.utils.prefs.OnboardingPrefs
import com.p4.p2p.utils.prefs.UserDataPrefs
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import java.util.Locale

class SplashPresenter : PersistentPresenter<SplashRouter>(), SplashView {
    /**
     * clear() unsubscribes every pending call but leaves the container usable, so later loads can
     * still be added after an error or a detach.
     */
    private val disposables = CompositeSubscription()

    /**
     * All lateinit dependencies must be assigned before attachView or any loader runs, or Kotlin
     * throws UninitializedPropertyAccessException on first access.
     */
    lateinit var marketingRepository: MarketingTags

    lateinit var checkpointState: OnboardingStateHandler

    lateinit var sessionPersistence: AuthTokenPrefs
    lateinit var checkpointPersistence: OnboardingPrefs
    lateinit var onboardingPersistence: UserDataPrefs

    lateinit var onboardingAccountRepository: AccountService

    lateinit var configurationRepository: ConfigurationService
    lateinit var sessionRepository: SessionProvider

    lateinit var insertSimRepository: InsertSimRepository
    lateinit var chatRepository: ChatRepository

    /**
     * Stores the "PreviouslyUsedLanguage" and "ETag" keys, which checkLanguage and
     * fetchConfiguration read and write.
     */
    lateinit var persistor: KeyValueStore

    lateinit var simDeliveryCheckpointHandler: CheckpointHandler
    lateinit var checkpointMapper: CheckpointMapper

    lateinit var onboardingDataPersistor: OnboardingResponseHandler

    lateinit var hardcodedLocaleProvider: StringResourceResolver

    lateinit var twilioChatClient: TwilioChatManager

    lateinit var mainRepository: MainRepository

    /**
     * Set from outside this class and read only by routeOnboardingCheckpoint; when null, both next
     * and track fall back to empty strings.
     */
    internal var onboardingCheckpoint: Checkpoint? = null

    private fun loadSession() {
        disposables += sessionRepository.getSession()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SessionHandler(this), SessionErrorHandler(this))
    }

    /**
     * An access token already on the device skips the session request and goes straight to the
     * account load.
     */
    private fun routeBySession() {
        if (sessionPersistence.hasAccessToken()) {
            loadOnboardingAccount()
        } else {
            loadSession()
        }
    }

    /**
     * This subscription is not added to disposables, so clearDisposables and detachView do not
     * cancel it.
     */
    internal fun initChat() {
        twilioChatClient.client.flatMap(ChatLoadFunc(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChatInitAction, ChatErrorAction)
    }

    private fun loadOnboardingAccount() {
        // subscribeOn applies to the whole chain, so the OnboardingStateMapper flatMap also runs
        // on the io scheduler.
        disposables += onboardingAccountRepository.getAccount()
                .flatMap(OnboardingStateMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OnboardingSuccessAction(this), AccountErrorHandler(this))
    }

    /**
     * Example: if the stored language is "pl" and the device is now "en", the configuration is
     * refetched with forceRefresh true, which drops the stored ETag. If the configuration is not
     * loaded, the fetch is also forced.
     */
    internal fun checkLanguage() {
        if (configuration.isLoaded && !hasLanguageChanged()) {
            fetchConfiguration(false)
        } else {
            fetchConfiguration(true)
        }
    }

    internal fun loadDashboard() {
        // When mainRepository.dashboard is null, nothing is subscribed and no navigation or error
        // follows.
        val dashboard : Single<Dashboard>? = mainRepository.dashboard?.toSingle()
        if (dashboard != null) {
            disposables += dashboard.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SelfcareDataAction(this), DashboardErrorHandler(this))
        }
    }

    /**
     * This is null until fetchConfiguration first runs, so hasLanguageChanged returns true on a
     * fresh install.
     */
    private val previouslyUsedLanguage: String?
        get() = persistor.getString("PreviouslyUsedLanguage")

    private val currentLanguage: String
        get() = Locale.getDefault().language

    internal fun showFailure() {
        // Pending calls are cancelled first so that a late success cannot navigate away from the
        // failure screen.
        clearDisposables()
        view?.openLogin()
        view?.openAccountSetup(hardcodedLocaleProvider.getString(ScreenText.FAIL_HEADLINE),
                hardcodedLocaleProvider.getString(ScreenText.FAIL_INFO),
                hardcodedLocaleProvider.getString(ScreenText.FAIL_BUTTON_RETRY))
    }

    private fun hasLanguageChanged(): Boolean = previouslyUsedLanguage != currentLanguage

    private fun syncMarketing() {
        marketingRepository.sendFirstLaunchTag()
    }

    internal fun navigateToWelcome() {
        navigator.navigate(LoggedOutHolder.loggedOutAction)
    }

    internal fun navigateToSetup() {
        navigator.navigate(OnboardingActivityHandler.handler)
    }

    /**
     * A saved EMAIL deep link selects selfCareAction; otherwise startSelfCareAction is used.
     */
    internal fun navigateByEmailStatus() {
        if (deepLinkManager.getDeepLinkAction(DeepLinkType.EMAIL) != null) {
            navigator.navigate(SelfCareActions.selfCareAction)
        } else {
            navigator.navigate(SelfCareActions.startSelfCareAction)
        }
    }

    fun routeOnboardingCheckpoint() {
        // The SIM-insertion check needs both the SIM_INSERTION checkpoint and the persisted
        // phone-restart flag. If either is missing, the code falls through to the normal mapping.
        if ("SIM_INSERTION" == onboardingCheckpoint?.next && checkpointPersistence.isPhoneRestarted) {
            val simInsertedObservable = insertSimRepository.simInserted()
            if (simInsertedObservable != null) {
                disposables += simInsertedObservable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(AccountStatusHandler(this), RestartErrorHandler(this))
            } else {
                Timber.e("Nie udało się poinformować serwera o restarcie telefonu")
                // A null observable from simInserted is treated as a server failure.
                showServerFailure()
            }
        } else {

            // With a null checkpoint, the mapper receives ("", "").
            val nextState = onboardingCheckpoint?.next ?: ""
            val track = onboardingCheckpoint?.track ?: ""

            val route = checkpointMapper.getCheckpointAction(nextState, track)
            // Routes outside the dashboard set go to setup; the activation route only once onboarding is finished
            if (!RouteRegistry.selfCareRoutes.contains(route)) {
                // Example: a route in selfCareRoutes loads the dashboard. The processing route
                // loads it only when shouldOpenProcessingInSelfcareActivity is true, and it goes
                // to setup otherwise. Any other route goes to setup.
                if (route == RouteRegistry.processing) {
                    if (!checkpointPersistence.shouldOpenProcessingInSelfcareActivity) {
                        navigateToSetup()
                        return
                    }
                } else {
                    navigateToSetup()
                    return
                }
            }
            loadDashboard()
        }
    }

    override fun showMainScreen() {
        // The marketing tag is sent after the loads are started, without waiting for them to
        // finish.
        routeBySession()
        syncMarketing()
    }

    override fun showError(uri: String?) {
        // A null uri is ignored. If saveDeepLink returns false, the link is only logged at debug
        // level and is not kept.
        uri?.let {
            if (!deepLinkManager.saveDeepLink(it)) {
                Timber.d("Uri: $it passed but not handled")
            }
        }
    }

    override fun showLoading() {
        // The dashboard is opened before the loading chain starts again through showMainScreen.
        view?.openDashboard()
        showMainScreen()
    }

    override fun hideLoading() {
        navigator.navigate(FailUssdActions.failUssdAction)
    }

    override fun attachView(view: SplashRouter, isFirstAttach: Boolean) {
        super.attachView(view, isFirstAttach)
        // The first-launch screen and success events are tracked before the flag is cleared, so
        // they fire once per install.
        if (onboardingPersistence.isFirstAppLaunch) {
            analytics.trackScreen(getScreenEvent())
            analytics.trackSuccess(AnalyticsTracker.SuccessEvent.FIRST_OPEN)
            onboardingPersistence.markFirstAppLaunch()
        }
    }

    internal fun handleFailure(e: Throwable) {
        // Server errors with a code show the configuration text for that code. All other
        // throwables get the generic server-failure texts.
        if (e is BaseApiFailure && e.errorCode != null) {
            val headline: String = hardcodedLocaleProvider.getString(ScreenText.FAIL_SERVER_MESSAGE_AVAILABLE_HEADLINE)
            // If errorCode reads null at this point, the elvis operator returns and nothing is
            // shown.
            showError(headline, configuration.getValue(e.errorCode ?: return), hardcodedLocaleProvider.getString(ScreenText.FAIL_SERVER_MAIN_BUTTON))
        } else {
            showServerFailure()
        }
    }

    private fun showError(headline: String, info: String, button: String?) {
        // This clears the subscriptions the same way showFailure does, but it opens the main
        // screen instead of the login screen before showing the setup dialog.
        clearDisposables()

        view?.openMainScreen()
        view?.openAccountSetup(headline, info, button)
    }

    internal fun showServerFailure() {
        showError(hardcodedLocaleProvider.getString(ScreenText.FAIL_SERVER_HEADLINE),
                hardcodedLocaleProvider.getString(ScreenText.FAIL_SERVER_INFO),
                hardcodedLocaleProvider.getString(ScreenText.FAIL_SERVER_MAIN_BUTTON))
    }

    internal fun applyForceUpdate(forceUpdateException: ForceUpdateException) {
        // The force-update flag and texts are persisted with empty-string fallbacks for missing
        // fields. Routing then continues as usual, so the stored values must be read elsewhere.
        onboardingPersistence.isShowForceUpdate = true
        onboardingPersistence.forceUpdateStoreAppId = forceUpdateException.storeAppId ?: ""

        onboardingPersistence.forceUpdateConfirmationHeadline = forceUpdateException.localizedLabels?.headline ?: ""
        onboardingPersistence.forceUpdateConfirmationInfo = forceUpdateException.localizedLabels?.info ?: ""
        onboardingPersistence.forceUpdateConfirmationButtonMain = forceUpdateException.localizedLabels?.mainButton ?: ""

        routeOnboardingCheckpoint()
    }

    override fun onViewCreated() {

    }

    override fun detachView(keepView: Boolean, keepState: Boolean) {
        super.detachView(keepView, keepState)
        // The super call runs first; then every pending load is cancelled, so no callback reaches
        // a detached view.
        clearDisposables()
    }


    private fun clearDisposables() {
        disposables.clear()
    }

    override fun getScreenEvent(): AnalyticsTracker.Screen {
        return AnalyticsTracker.Screen.SPLASH
    }

    private fun fetchConfiguration(forceRefresh: Boolean) {
        val language = currentLanguage

        // The language is saved before the request, whatever its outcome, so the next
        // checkLanguage compares against it even if this fetch fails.
        persistor.putString("PreviouslyUsedLanguage", language)

        // Without a forced refresh the stored ETag lets the server skip an unchanged configuration
        val oldETag = if (forceRefresh) null else persistor.getString("ETag")
        // A null ETag asks for the full configuration. forceRefresh is also passed to
        // ConfigErrorHandler, so failures can be handled differently for forced and conditional
        // fetches.
        disposables += configurationRepository.getConfiguration(oldETag,
                language,
                "100.4.0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConfigResponseAction(this), ConfigErrorHandler(this, forceRefresh))
    }
}
