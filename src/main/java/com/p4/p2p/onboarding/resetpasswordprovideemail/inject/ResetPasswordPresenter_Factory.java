/*
 * Builds a ResetPasswordPresenter for Dagger from six Providers kept by the constructor or create.
 * Each get() call makes a new presenter, fills its four base presenter fields through
 * BasePresenterMembersInjector, then fills its own two fields through
 * ResetPasswordPresenter_MembersInjector. The presenter stays partly filled until get() returns,
 * and each Provider is asked for exactly one value per call.
 */
package com.p4.p2p.onboarding.resetpasswordprovideemail.inject;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<AnalyticsTracker> apiProvider;

  private final Provider<ConfigurationManager> sessionProvider;

  private final Provider<ScreenNavigator> repositoryProvider;

  private final Provider<DeepLinkHandler> analyticsProvider;

  /**
   * Despite its name, this holds the ResetPasswordRepository, which get() passes to
   * injectPresenterHelper to fill the repository field.
   */
  private final Provider<ResetPasswordRepository> presenterProvider;

  private final Provider<ErrorHandler> resourceProvider;

  /**
   * The parameter order must match create and the order of use in get(). The first four are the
   * base presenter values, and the last two are this presenter's own.
   */
  public ResetPasswordPresenter_Factory(Provider<AnalyticsTracker> apiProvider,
      Provider<ConfigurationManager> sessionProvider,
      Provider<ScreenNavigator> repositoryProvider,
      Provider<DeepLinkHandler> analyticsProvider,
      Provider<ResetPasswordRepository> presenterProvider,
      Provider<ErrorHandler> resourceProvider) {
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Passes its arguments through unchanged to the constructor, so a caller gets the same factory
   * either way.
   */
  public static ResetPasswordPresenter_Factory create(
      Provider<AnalyticsTracker> apiProvider,
      Provider<ConfigurationManager> sessionProvider,
      Provider<ScreenNavigator> repositoryProvider,
      Provider<DeepLinkHandler> analyticsProvider,
      Provider<ResetPasswordRepository> presenterProvider,
      Provider<ErrorHandler> resourceProvider) {
    return new ResetPasswordPresenter_Factory(
        apiProvider, sessionProvider, repositoryProvider, analyticsProvider, presenterProvider, resourceProvider);
  }

  @Override
  public ResetPasswordPresenter get() {
    // A new presenter is made on every call, because nothing here caches the result.
    ResetPasswordPresenter instance = new ResetPasswordPresenter();
    BasePresenterMembersInjector.injectAnalytics(instance, apiProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, repositoryProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, analyticsProvider.get());
    // The presenter-specific fields are set after the base ones. Each setter writes one field, so
    // the order matters only to code that reads the fields before get() returns.
    ResetPasswordPresenter_MembersInjector.injectPresenterHelper(instance, presenterProvider.get());
    ResetPasswordPresenter_MembersInjector.injectResourceHelper(instance, resourceProvider.get());
    return instance;
  }
}
