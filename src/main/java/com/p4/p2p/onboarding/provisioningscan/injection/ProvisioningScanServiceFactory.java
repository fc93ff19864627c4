/*
 * Builds a new ProvisioningScanService on each get() call. The service is created with its
 * no-argument constructor, and ProvisioningScanService_MembersInjector writes five dependencies
 * into it: the onboarding and self-care Retrofit services, an HttpErrorMapper, an
 * OnboardingResponseHandler and an AnalyticsTracker. Each of the five providers passed at
 * construction is asked once per get().
 */
package com.p4.p2p.onboarding.provisioningscan.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvisioningScanServiceFactory implements Factory<ProvisioningScanService> {

  /**
   * Takes the arguments in the same order as the constructor; each provider is a different type,
   * so a swapped argument fails to compile.
   */
  public static ProvisioningScanServiceFactory create(Provider<OnboardingRetrofitService> onboardingServiceProvider, Provider<SelfCareRetrofitService> selfCareServiceProvider, Provider<HttpErrorMapper> sessionProvider, Provider<OnboardingResponseHandler> deviceInfoProvider, Provider<AnalyticsTracker> appProvider) {
    return new ProvisioningScanServiceFactory(onboardingServiceProvider, selfCareServiceProvider, sessionProvider, deviceInfoProvider, appProvider);
  }

  @Override
  public ProvisioningScanService get() {
    // The service object itself is new on every call.
    ProvisioningScanService instance = new ProvisioningScanService();
    ProvisioningScanService_MembersInjector.injectOnboardingService(instance, onboardingServiceProvider.get());
    ProvisioningScanService_MembersInjector.injectSelfCareService(instance, selfCareServiceProvider.get());
    // Provider names differ from what they supply: sessionProvider yields the HttpErrorMapper,
    // deviceInfoProvider the OnboardingResponseHandler and appProvider the AnalyticsTracker.
    ProvisioningScanService_MembersInjector.injectSession(instance, sessionProvider.get());
    ProvisioningScanService_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    ProvisioningScanService_MembersInjector.injectApp(instance, appProvider.get());
    return instance;
  }

  /**
   * Fixed at construction; the factory keeps no other state.
   */
  private final Provider<OnboardingRetrofitService> onboardingServiceProvider;
  private final Provider<SelfCareRetrofitService> selfCareServiceProvider;
  private final Provider<HttpErrorMapper> sessionProvider;
  private final Provider<OnboardingResponseHandler> deviceInfoProvider;
  private final Provider<AnalyticsTracker> appProvider;

  public ProvisioningScanServiceFactory(Provider<OnboardingRetrofitService> onboardingServiceProvider, Provider<SelfCareRetrofitService> selfCareServiceProvider, Provider<HttpErrorMapper> sessionProvider, Provider<OnboardingResponseHandler> deviceInfoProvider, Provider<AnalyticsTracker> appProvider) {
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.selfCareServiceProvider = selfCareServiceProvider;
    this.sessionProvider = sessionProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appProvider = appProvider;
  }
}
