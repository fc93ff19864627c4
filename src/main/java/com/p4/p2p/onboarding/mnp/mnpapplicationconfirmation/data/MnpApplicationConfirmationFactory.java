/*
 * Dagger factory that produces a new MnpApplicationConfirmationPresenter on each get(). The
 * constructor or create stores the eight providers, and each provider is asked for a value once
 * per get(). The presenter's base fields are filled first, then its repository, checkpoint mapper,
 * about-me state and error handler through the screen's own injector. Whether several presenters
 * share a dependency depends on how the providers passed in are scoped.
 */
package com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.data;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.onboarding.aboutme.factory.AccountAboutMeState;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MnpApplicationConfirmationPresenter per get(). Four shared dependencies go through
 * BasePresenterMembersInjector and four screen-specific ones through MnpApplicationConfirmationInjector.
 */
public final class MnpApplicationConfirmationFactory implements Factory<MnpApplicationConfirmationPresenter> {
  /**
   * Field names do not follow their types: apiProvider supplies ConfigurationManager,
   * helperProvider ConfirmationRepository, navigatorProvider CheckpointMapper, modelProvider
   * AccountAboutMeState, trackerProvider ErrorHandler.
   */
  private final Provider<AnalyticsTracker> sessionProvider;
  private final Provider<ConfigurationManager> apiProvider;
  private final Provider<ScreenNavigator> userProvider;
  private final Provider<DeepLinkHandler> analyticsProvider;
  /**
   * helperProvider's value reaches the presenter's repository field through injectHelper.
   */
  private final Provider<ConfirmationRepository> helperProvider;
  private final Provider<CheckpointMapper> navigatorProvider;
  private final Provider<AccountAboutMeState> modelProvider;
  /**
   * trackerProvider's ErrorHandler is stored by injectTracker as the presenter's
   * responseErrorHandler.
   */
  private final Provider<ErrorHandler> trackerProvider;

  /**
   * All eight parameter types differ, so a caller cannot put a provider into the wrong slot
   * without a compile error.
   */
  public MnpApplicationConfirmationFactory(Provider<AnalyticsTracker> sessionProvider,
                                           Provider<ConfigurationManager> apiProvider,
                                           Provider<ScreenNavigator> userProvider,
                                           Provider<DeepLinkHandler> analyticsProvider,
                                           Provider<ConfirmationRepository> helperProvider,
                                           Provider<CheckpointMapper> navigatorProvider,
                                           Provider<AccountAboutMeState> modelProvider,
                                           Provider<ErrorHandler> trackerProvider) {
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
    this.helperProvider = helperProvider;
    this.navigatorProvider = navigatorProvider;
    this.modelProvider = modelProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static counterpart of the constructor, with the same eight parameters in the same order.
   */
  public static MnpApplicationConfirmationFactory create(Provider<AnalyticsTracker> sessionProvider,
                                                         Provider<ConfigurationManager> apiProvider,
                                                         Provider<ScreenNavigator> userProvider,
                                                         Provider<DeepLinkHandler> analyticsProvider,
                                                         Provider<ConfirmationRepository> helperProvider,
                                                         Provider<CheckpointMapper> navigatorProvider,
                                                         Provider<AccountAboutMeState> modelProvider,
                                                         Provider<ErrorHandler> trackerProvider) {
    return new MnpApplicationConfirmationFactory(sessionProvider, apiProvider, userProvider, analyticsProvider, helperProvider, navigatorProvider, modelProvider, trackerProvider);
  }

  @Override
  public MnpApplicationConfirmationPresenter get() {
    MnpApplicationConfirmationPresenter instance = new MnpApplicationConfirmationPresenter();
    // The four BasePresenterMembersInjector calls resolve by argument type, so each provider must keep the
    // type it has now.
    BasePresenterMembersInjector.injectAnalytics(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, apiProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, userProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, analyticsProvider.get());
    // The screen-specific setters run after the base ones, and each stores its argument in one
    // presenter field: injectHelper fills repository and injectNavigator fills checkpointMapper.
    MnpApplicationConfirmationInjector.injectHelper(instance, helperProvider.get());
    MnpApplicationConfirmationInjector.injectNavigator(instance, navigatorProvider.get());
    MnpApplicationConfirmationInjector.injectModel(instance, modelProvider.get());
    // If any provider's get() throws, the exception passes straight out of this method and the
    // partly filled presenter is never returned.
    MnpApplicationConfirmationInjector.injectTracker(instance, trackerProvider.get());
    return instance;
  }
}
