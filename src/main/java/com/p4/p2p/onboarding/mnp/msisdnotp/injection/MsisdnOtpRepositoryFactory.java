/*
 * Creates OtpRepositoryImpl instances from four providers: the onboarding Retrofit service, an
 * HTTP error mapper, an onboarding response handler and the analytics tracker. Each get()
 * constructs a new repository, sets all four fields through MsisdnOtpRepositoryMembersInjector,
 * and returns it.
 */
package com.p4.p2p.onboarding.mnp.msisdnotp.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MsisdnOtpRepositoryFactory implements Factory<OtpRepositoryImpl> {
  private final Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider;

  private final Provider<HttpErrorMapper> httpErrorMapperProvider;

  private final Provider<OnboardingResponseHandler> onboardingResponseHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public MsisdnOtpRepositoryFactory(
      Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider,
      Provider<HttpErrorMapper> httpErrorMapperProvider,
      Provider<OnboardingResponseHandler> onboardingResponseHandlerProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.onboardingRetrofitServiceProvider = onboardingRetrofitServiceProvider;
    this.httpErrorMapperProvider = httpErrorMapperProvider;
    this.onboardingResponseHandlerProvider = onboardingResponseHandlerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MsisdnOtpRepositoryFactory create(
      Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider,
      Provider<HttpErrorMapper> httpErrorMapperProvider,
      Provider<OnboardingResponseHandler> onboardingResponseHandlerProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new MsisdnOtpRepositoryFactory(
        onboardingRetrofitServiceProvider,
        httpErrorMapperProvider,
        onboardingResponseHandlerProvider,
        analyticsProvider);
  }

  @Override
  public OtpRepositoryImpl get() {
    // Nothing is cached: every call builds a new repository and asks each provider once.
    OtpRepositoryImpl instance = new OtpRepositoryImpl();
    MsisdnOtpRepositoryMembersInjector.injectService(instance, onboardingRetrofitServiceProvider.get());
    // The setters store these under other names. The HttpErrorMapper goes to httpExceptionHandler
    // and the OnboardingResponseHandler to onboardingDataPersistor.
    MsisdnOtpRepositoryMembersInjector.injectScheduler(instance, httpErrorMapperProvider.get());
    MsisdnOtpRepositoryMembersInjector.injectDispatcher(instance, onboardingResponseHandlerProvider.get());
    MsisdnOtpRepositoryMembersInjector.injectApplication(instance, analyticsProvider.get());
    return instance;
  }
}
