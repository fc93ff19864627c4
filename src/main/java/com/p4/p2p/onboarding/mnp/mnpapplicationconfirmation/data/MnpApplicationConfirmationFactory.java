package com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.data;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.onboarding.aboutme.factory.AboutMePresenter2;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import e.a.b_2;
import f.a.a_2;

/**
 * Builds a new MnpApplicationConfirmationPresenter per get(). Four shared dependencies go through
 * BasePresenterMembersInjector and four screen-specific ones through MnpApplicationConfirmationInjector.
 */
public final class MnpApplicationConfirmationFactory implements b_2<MnpApplicationConfirmationPresenter> {
  /**
   * Field names do not follow their types: apiProvider supplies ConfigurationManager,
   * helperProvider ConfirmationRepository, navigatorProvider CheckpointMapper, modelProvider
   * AboutMePresenter2, trackerProvider ErrorHandler.
   */
  private final a_2<AnalyticsTracker> sessionProvider;
  private final a_2<ConfigurationManager> apiProvider;
  private final a_2<ScreenNavigator> userProvider;
  private final a_2<DeepLinkHandler> analyticsProvider;
  private final a_2<ConfirmationRepository> helperProvider;
  private final a_2<CheckpointMapper> navigatorProvider;
  private final a_2<AboutMePresenter2> modelProvider;
  private final a_2<ErrorHandler> trackerProvider;

  public MnpApplicationConfirmationFactory(a_2<AnalyticsTracker> sessionProvider,
                                           a_2<ConfigurationManager> apiProvider,
                                           a_2<ScreenNavigator> userProvider,
                                           a_2<DeepLinkHandler> analyticsProvider,
                                           a_2<ConfirmationRepository> helperProvider,
                                           a_2<CheckpointMapper> navigatorProvider,
                                           a_2<AboutMePresenter2> modelProvider,
                                           a_2<ErrorHandler> trackerProvider) {
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
    this.helperProvider = helperProvider;
    this.navigatorProvider = navigatorProvider;
    this.modelProvider = modelProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MnpApplicationConfirmationFactory create(a_2<AnalyticsTracker> sessionProvider,
                                                         a_2<ConfigurationManager> apiProvider,
                                                         a_2<ScreenNavigator> userProvider,
                                                         a_2<DeepLinkHandler> analyticsProvider,
                                                         a_2<ConfirmationRepository> helperProvider,
                                                         a_2<CheckpointMapper> navigatorProvider,
                                                         a_2<AboutMePresenter2> modelProvider,
                                                         a_2<ErrorHandler> trackerProvider) {
    // create() only forwards to the constructor. Neither checks the providers for null, so a null
    // one fails only when get() calls it.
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
    // injectHelper sets the repository field, injectModel sets accountAboutMeState and
    // injectTracker sets responseErrorHandler. The method names do not say which field.
    MnpApplicationConfirmationInjector.injectHelper(instance, helperProvider.get());
    MnpApplicationConfirmationInjector.injectNavigator(instance, navigatorProvider.get());
    MnpApplicationConfirmationInjector.injectModel(instance, modelProvider.get());
    MnpApplicationConfirmationInjector.injectTracker(instance, trackerProvider.get());
    return instance;
  }
}
