/*
 * Builds an InsertSimRepositoryImpl on each get() and fills four of its fields from providers held
 * since construction. The Retrofit service, HTTP error mapper, onboarding response handler and
 * analytics tracker are each fetched and passed to a static setter in
 * InsertSimInteractor_MembersInjector. Nothing is fetched until get() runs, and no instance is
 * kept between calls.
 */
package com.p4.p2p.onboarding.insertsim.core;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

public final class InsertSimInteractorFactory implements dagger.internal.Factory<InsertSimRepositoryImpl> {
  private final javax.inject.Provider<OnboardingRetrofitService> retrofitServiceProvider;

  private final javax.inject.Provider<HttpErrorMapper> httpErrorMapperProvider;

  private final javax.inject.Provider<OnboardingResponseHandler> onboardingResponseHandlerProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Stores the four providers unchecked. A null one only shows up as an exception when get() calls
   * it.
   */
  public InsertSimInteractorFactory(
      javax.inject.Provider<OnboardingRetrofitService> retrofitServiceProvider,
      javax.inject.Provider<HttpErrorMapper> httpErrorMapperProvider,
      javax.inject.Provider<OnboardingResponseHandler> onboardingResponseHandlerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.httpErrorMapperProvider = httpErrorMapperProvider;
    this.onboardingResponseHandlerProvider = onboardingResponseHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static InsertSimInteractorFactory create(
      javax.inject.Provider<OnboardingRetrofitService> retrofitServiceProvider,
      javax.inject.Provider<HttpErrorMapper> httpErrorMapperProvider,
      javax.inject.Provider<OnboardingResponseHandler> onboardingResponseHandlerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new InsertSimInteractorFactory(
        retrofitServiceProvider,
        httpErrorMapperProvider,
        onboardingResponseHandlerProvider,
        analyticsTrackerProvider);
  }

  @Override
  public InsertSimRepositoryImpl get() {
    // Created with the no-argument constructor. All four dependencies are then assigned through
    // setters, in the order listed, before the instance is returned.
    InsertSimRepositoryImpl result = new InsertSimRepositoryImpl();
    InsertSimInteractor_MembersInjector.injectApi(result, retrofitServiceProvider.get());
    InsertSimInteractor_MembersInjector.injectRepository(result, httpErrorMapperProvider.get());
    InsertSimInteractor_MembersInjector.injectTelephony(result, onboardingResponseHandlerProvider.get());
    InsertSimInteractor_MembersInjector.injectSession(result, analyticsTrackerProvider.get());
    return result;
  }
}
