/*
 * Static setters that InsertSimInteractorFactory uses to assign four fields of
 * InsertSimRepositoryImpl after it is constructed. Each writes its argument unchanged, so a null
 * is stored and a second call replaces the earlier value. The field names differ from the setter
 * names: for example, injectTelephony writes onboardingDataPersistor.
 */
package com.p4.p2p.onboarding.insertsim.core;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

public final class InsertSimInteractor_MembersInjector implements dagger.MembersInjector<InsertSimRepositoryImpl> {

  @Override
  public void injectMembers(InsertSimRepositoryImpl instance) {
  }

  public static void injectApi(
      InsertSimRepositoryImpl instance, OnboardingRetrofitService retrofitService) {
    instance.onboardingRetrofitService = retrofitService;
  }

  public static void injectRepository(
      InsertSimRepositoryImpl instance, HttpErrorMapper httpExceptionHandler) {
    instance.httpExceptionHandler = httpExceptionHandler;
  }

  public static void injectTelephony(
      InsertSimRepositoryImpl instance, OnboardingResponseHandler onboardingDataPersistor) {
    instance.onboardingDataPersistor = onboardingDataPersistor;
  }

  public static void injectSession(InsertSimRepositoryImpl instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
