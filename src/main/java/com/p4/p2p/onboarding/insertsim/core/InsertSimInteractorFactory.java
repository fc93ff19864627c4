package com.p4.p2p.onboarding.insertsim.core;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

/**
 * Builds a new InsertSimRepositoryImpl on every get(), giving it the Retrofit service, the HTTP
 * error mapper, the response handler and the analytics tracker.
 */
public final class InsertSimInteractorFactory implements e.a.b_2<InsertSimRepositoryImpl> {
  private final f.a.a_2<OnboardingRetrofitService> retrofitServiceProvider;

  private final f.a.a_2<HttpErrorMapper> httpErrorMapperProvider;

  private final f.a.a_2<OnboardingResponseHandler> onboardingResponseHandlerProvider;

  private final f.a.a_2<AnalyticsTracker> analyticsTrackerProvider;

  public InsertSimInteractorFactory(
      f.a.a_2<OnboardingRetrofitService> retrofitServiceProvider,
      f.a.a_2<HttpErrorMapper> httpErrorMapperProvider,
      f.a.a_2<OnboardingResponseHandler> onboardingResponseHandlerProvider,
      f.a.a_2<AnalyticsTracker> analyticsTrackerProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.httpErrorMapperProvider = httpErrorMapperProvider;
    this.onboardingResponseHandlerProvider = onboardingResponseHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static InsertSimInteractorFactory create(
      f.a.a_2<OnboardingRetrofitService> retrofitServiceProvider,
      f.a.a_2<HttpErrorMapper> httpErrorMapperProvider,
      f.a.a_2<OnboardingResponseHandler> onboardingResponseHandlerProvider,
      f.a.a_2<AnalyticsTracker> analyticsTrackerProvider) {
    return new InsertSimInteractorFactory(
        retrofitServiceProvider,
        httpErrorMapperProvider,
        onboardingResponseHandlerProvider,
        analyticsTrackerProvider);
  }

  /**
   * Each provider is asked once per call, and all four fields are set before the repository is
   * returned.
   */
  @Override
  public InsertSimRepositoryImpl get() {
    InsertSimRepositoryImpl result = new InsertSimRepositoryImpl();
    InsertSimInteractor_MembersInjector.injectApi(result, retrofitServiceProvider.get());
    // As the parameter types show, injectRepository stores the error mapper and injectSession
    // stores the analytics tracker.
    InsertSimInteractor_MembersInjector.injectRepository(result, httpErrorMapperProvider.get());
    InsertSimInteractor_MembersInjector.injectTelephony(result, onboardingResponseHandlerProvider.get());
    InsertSimInteractor_MembersInjector.injectSession(result, analyticsTrackerProvider.get());
    return result;
  }
}
