/*
 * Builds fully populated SelfCarePresenterImpl instances from fifteen providers. create() and the
 * constructor only store the providers. Each get() call creates a new presenter with its
 * no-argument constructor and then fills its fields through four member-injector classes: base
 * presenter, then persistent presenter, then chat presenter, then the self-care fields. Every
 * get() asks each provider for a value once, so whether presenters share dependencies depends on
 * how those providers are scoped.
 */
package com.p4.p2p.selfcare;

import com.p4.p2p.account.data.EmailPresenter;
import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.auth.AuthProvider;
import com.p4.p2p.chat.twilio.TwilioChatManager;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.onboarding.uber.ubercalling.TwilioVoipClient;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.presenter.ChatPresenterMembersInjector;
import com.p4.p2p.presenter.PersistentPresenterMembersInjector;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.offer.CheckpointHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.prefs.LocalSessionPrefs;
import com.p4.p2p.utils.prefs.OnboardingPrefs;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelfCareFactory implements Factory<SelfCarePresenterImpl> {
  /**
   * Supplies the AnalyticsTracker passed to setAnalytics. The provider fields here are named apart
   * from their types, so match each one by its type and by the setter that receives it in get().
   */
  private final Provider<AnalyticsTracker> appProvider;

  private final Provider<ConfigurationManager> sessionProvider;

  /**
   * repositoryProvider yields the ScreenNavigator, and preferencesProvider below yields the
   * DeepLinkHandler, both for the base presenter setters.
   */
  private final Provider<ScreenNavigator> repositoryProvider;

  private final Provider<DeepLinkHandler> preferencesProvider;

  /**
   * networkProvider, configProvider and loggerProvider feed the persistent presenter setters with
   * LocalSessionPrefs, AuthProvider and OnboardingPrefs respectively.
   */
  private final Provider<LocalSessionPrefs> networkProvider;

  private final Provider<AuthProvider> configProvider;

  /**
   * loggerProvider and analyticsProvider both supply OnboardingPrefs. The first goes to
   * injectPersistence, and the second goes to setDialogHelper, which stores it as
   * checkpointPersistence. Because the types are equal, swapping them would still compile.
   */
  private final Provider<OnboardingPrefs> loggerProvider;

  /**
   * chatProvider and uberCallingProvider give the TwilioChatManager and TwilioVoipClient to the
   * chat presenter setters.
   */
  private final Provider<TwilioChatManager> chatProvider;

  private final Provider<TwilioVoipClient> uberCallingProvider;

  private final Provider<OnboardingPrefs> analyticsProvider;

  /**
   * timerProvider through accountProvider supply the self-care fields set by
   * SelfCareMembersInjector. See get() for which setter takes each one.
   */
  private final Provider<UserDataPrefs> timerProvider;

  private final Provider<CheckpointHandler> dialogProvider;

  private final Provider<CheckpointMapper> resourcesProvider;

  private final Provider<OnboardingStateHandler> clockProvider;

  private final Provider<EmailPresenter> accountProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public SelfCareFactory(Provider<AnalyticsTracker> appProvider,
      Provider<ConfigurationManager> sessionProvider, Provider<ScreenNavigator> repositoryProvider,
      Provider<DeepLinkHandler> preferencesProvider, Provider<LocalSessionPrefs> networkProvider,
      Provider<AuthProvider> configProvider, Provider<OnboardingPrefs> loggerProvider,
      Provider<TwilioChatManager> chatProvider, Provider<TwilioVoipClient> uberCallingProvider,
      Provider<OnboardingPrefs> analyticsProvider, Provider<UserDataPrefs> timerProvider,
      Provider<CheckpointHandler> dialogProvider, Provider<CheckpointMapper> resourcesProvider,
      Provider<OnboardingStateHandler> clockProvider, Provider<EmailPresenter> accountProvider) {
    this.appProvider = appProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkProvider = networkProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
    this.chatProvider = chatProvider;
    this.uberCallingProvider = uberCallingProvider;
    this.analyticsProvider = analyticsProvider;
    this.timerProvider = timerProvider;
    this.dialogProvider = dialogProvider;
    this.resourcesProvider = resourcesProvider;
    this.clockProvider = clockProvider;
    this.accountProvider = accountProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   * Argument order matters here because the two OnboardingPrefs providers share a type.
   */
  public static SelfCareFactory create(Provider<AnalyticsTracker> appProvider,
      Provider<ConfigurationManager> sessionProvider, Provider<ScreenNavigator> repositoryProvider,
      Provider<DeepLinkHandler> preferencesProvider, Provider<LocalSessionPrefs> networkProvider,
      Provider<AuthProvider> configProvider, Provider<OnboardingPrefs> loggerProvider,
      Provider<TwilioChatManager> chatProvider, Provider<TwilioVoipClient> uberCallingProvider,
      Provider<OnboardingPrefs> analyticsProvider, Provider<UserDataPrefs> timerProvider,
      Provider<CheckpointHandler> dialogProvider, Provider<CheckpointMapper> resourcesProvider,
      Provider<OnboardingStateHandler> clockProvider, Provider<EmailPresenter> accountProvider) {
    return new SelfCareFactory(appProvider, sessionProvider, repositoryProvider,
        preferencesProvider, networkProvider, configProvider, loggerProvider, chatProvider, uberCallingProvider, analyticsProvider, timerProvider, dialogProvider, resourcesProvider, clockProvider, accountProvider);
  }

  @Override
  public SelfCarePresenterImpl get() {
    // A new presenter on each call. The setters below write its fields directly after
    // construction, so none of them are set while its constructor runs.
    SelfCarePresenterImpl instance = new SelfCarePresenterImpl();
    // Each line calls get() on exactly one provider and writes the result into the presenter.
    BasePresenterMembersInjector.setAnalytics(instance, appProvider.get());
    BasePresenterMembersInjector.setConfiguration(instance, sessionProvider.get());
    BasePresenterMembersInjector.setScreenNavigator(instance, repositoryProvider.get());
    BasePresenterMembersInjector.setDeepLinkManager(instance, preferencesProvider.get());
    PersistentPresenterMembersInjector.injectPersistenceManager(instance, networkProvider.get());
    PersistentPresenterMembersInjector.injectAuthManager(instance, configProvider.get());
    PersistentPresenterMembersInjector.injectPersistence(instance, loggerProvider.get());
    ChatPresenterMembersInjector.injectChatClient(instance, chatProvider.get());
    ChatPresenterMembersInjector.injectVoipClient(instance, uberCallingProvider.get());
    // These are the same static setters that SelfCareMembersInjector.injectMembers uses, so the
    // self-care fields end up set the same way on either path.
    SelfCareMembersInjector.setDialogHelper(instance, analyticsProvider.get());
    SelfCareMembersInjector.setTimer(instance, timerProvider.get());
    SelfCareMembersInjector.setPreferences(instance, dialogProvider.get());
    SelfCareMembersInjector.setResources(instance, resourcesProvider.get());
    SelfCareMembersInjector.setCheckpointState(instance, clockProvider.get());
    SelfCareMembersInjector.setAccount(instance, accountProvider.get());
    return instance;
  }
}
