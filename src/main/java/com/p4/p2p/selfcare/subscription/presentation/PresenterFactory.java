/*
 * Assembles a SubscriptionPresenter by running its no-argument constructor and then filling its
 * fields from twelve providers. get() asks each provider once per call, so whether two presenters
 * share a dependency depends only on what each provider returns. Fields are set in three groups,
 * base presenter, content presenter, then subscription fields through PresenterMembersInjector.
 * All of this happens after construction, so the presenter's constructor cannot rely on any of
 * these fields.
 */
package com.p4.p2p.selfcare.subscription.presentation;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.onboarding.paymentintro.injection.PaymentIntroRepository;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.presenter.BaseContentPresenterMembersInjector;
import com.p4.p2p.selfcare.subscription.presenter.DefaultSubscriptionStatePresenter;
import com.p4.p2p.selfcare.subscription.presenter.SubscriptionViewBinder;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.LoadingStateMapper;
import com.p4.p2p.utils.StringResourceResolver;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<SubscriptionPresenter> {
  /**
   * Only providers are held here; nothing is fetched until get() runs, so building the factory
   * touches none of the dependencies.
   */
  private final Provider<AnalyticsTracker> appProvider;

  private final Provider<ConfigurationManager> sessionProvider;

  private final Provider<ScreenNavigator> accountProvider;

  private final Provider<DeepLinkHandler> cacheProvider;

  private final Provider<LoadingStateMapper> resourceProvider;

  private final Provider<ErrorHandler> toolsProvider;

  private final Provider<StringResourceResolver> featureProvider;

  private final Provider<SubscriptionRepository> cancelStateProvider;

  /**
   * This is the same type as ViewModelFactory's modelProvider; the presenter and the repository
   * hold one SubscriptionState only if the providers behind both return the same object.
   */
  private final Provider<SubscriptionState> modelProvider;

  private final Provider<DefaultSubscriptionStatePresenter> stateProvider;

  private final Provider<SubscriptionViewBinder> pendingStateProvider;

  private final Provider<PaymentIntroRepository> introProvider;

  /**
   * The providers are stored without null checks; a null provider shows up only as a
   * NullPointerException when get() calls it.
   */
  public PresenterFactory(Provider<AnalyticsTracker> appProvider,
      Provider<ConfigurationManager> sessionProvider, Provider<ScreenNavigator> accountProvider,
      Provider<DeepLinkHandler> cacheProvider, Provider<LoadingStateMapper> resourceProvider,
      Provider<ErrorHandler> toolsProvider, Provider<StringResourceResolver> featureProvider,
      Provider<SubscriptionRepository> cancelStateProvider,
      Provider<SubscriptionState> modelProvider,
      Provider<DefaultSubscriptionStatePresenter> stateProvider,
      Provider<SubscriptionViewBinder> pendingStateProvider,
      Provider<PaymentIntroRepository> introProvider) {
    this.appProvider = appProvider;
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
    this.cacheProvider = cacheProvider;
    this.resourceProvider = resourceProvider;
    this.toolsProvider = toolsProvider;
    this.featureProvider = featureProvider;
    this.cancelStateProvider = cancelStateProvider;
    this.modelProvider = modelProvider;
    this.stateProvider = stateProvider;
    this.pendingStateProvider = pendingStateProvider;
    this.introProvider = introProvider;
  }

  /**
   * Static entry point that forwards the twelve providers to the constructor in the same order.
   */
  public static PresenterFactory create(Provider<AnalyticsTracker> appProvider,
      Provider<ConfigurationManager> sessionProvider, Provider<ScreenNavigator> accountProvider,
      Provider<DeepLinkHandler> cacheProvider, Provider<LoadingStateMapper> resourceProvider,
      Provider<ErrorHandler> toolsProvider, Provider<StringResourceResolver> featureProvider,
      Provider<SubscriptionRepository> cancelStateProvider,
      Provider<SubscriptionState> modelProvider,
      Provider<DefaultSubscriptionStatePresenter> stateProvider,
      Provider<SubscriptionViewBinder> pendingStateProvider,
      Provider<PaymentIntroRepository> introProvider) {
    return new PresenterFactory(appProvider, sessionProvider, accountProvider, cacheProvider, resourceProvider, toolsProvider, featureProvider, cancelStateProvider, modelProvider, stateProvider, pendingStateProvider, introProvider);
  }

  @Override
  public SubscriptionPresenter get() {
    // A new presenter is built on every call; if any provider throws, the exception leaves get()
    // and the half-filled instance is dropped.
    SubscriptionPresenter instance = new SubscriptionPresenter();
    // Base presenter fields come first: analytics, configuration, navigation and deep-link
    // handling.
    BasePresenterMembersInjector.injectAnalyticsTracker(instance, appProvider.get());
    BasePresenterMembersInjector.injectConfigurationManager(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, accountProvider.get());
    BasePresenterMembersInjector.injectDeepLinkHandler(instance, cacheProvider.get());
    // Content presenter fields: the LoadingStateMapper, ErrorHandler and StringResourceResolver go
    // into setters whose names differ from these types.
    BaseContentPresenterMembersInjector.injectContentLoadingHelper(instance, resourceProvider.get());
    BaseContentPresenterMembersInjector.injectResponseErrorHandler(instance, toolsProvider.get());
    BaseContentPresenterMembersInjector.injectHardcodedLocaleProvider(instance, featureProvider.get());
    // Subscription fields come last and are written straight into the presenter's fields by
    // PresenterMembersInjector.
    PresenterMembersInjector.injectCancelState(instance, cancelStateProvider.get());
    PresenterMembersInjector.injectModel(instance, modelProvider.get());
    PresenterMembersInjector.injectStateHolder(instance, stateProvider.get());
    PresenterMembersInjector.injectPendingState(instance, pendingStateProvider.get());
    PresenterMembersInjector.injectPaymentIntroRepository(instance, introProvider.get());
    return instance;
  }
}
