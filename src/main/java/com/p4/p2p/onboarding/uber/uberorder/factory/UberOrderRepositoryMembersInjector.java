/*
 * Sets the three fields of UberOrderRepositoryImpl, each through its own static method that
 * assigns the value directly. injectMembers makes no change, so only the static methods fill a
 * repository. injectRetryPolicy takes an EmptyHolder and stores it in retryPolicy.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.EmptyHolder;
import com.p4.p2p.utils.HttpErrorMapper;

import dagger.MembersInjector;

public final class UberOrderRepositoryMembersInjector implements MembersInjector<UberOrderRepositoryImpl> {
  @Override
  public void injectMembers(UberOrderRepositoryImpl instance) {
  }

  public static void injectService(UberOrderRepositoryImpl instance, OnboardingRetrofitService retrofitService) {
    instance.onboardingRetrofitService = retrofitService;
  }

  public static void injectHttpExceptionHandler(UberOrderRepositoryImpl instance,
      HttpErrorMapper httpExceptionHandler) {
    instance.httpExceptionHandler = httpExceptionHandler;
  }

  public static void injectRetryPolicy(UberOrderRepositoryImpl instance, EmptyHolder retryPolicy) {
    instance.retryPolicy = retryPolicy;
  }
}
