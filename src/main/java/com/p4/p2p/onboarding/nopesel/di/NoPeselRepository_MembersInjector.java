package com.p4.p2p.onboarding.nopesel.di;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

/**
 * Sets MsisdnMnpRouteAction fields directly: service, schedulers holding an HttpErrorMapper, and
 * errorHandler holding an OnboardingResponseHandler.
 */
public final class NoPeselRepository_MembersInjector implements dagger.MembersInjector<MsisdnMnpRouteAction> {
  public static void injectService(MsisdnMnpRouteAction instance,
      OnboardingRetrofitService service) {
    instance.service = service;
  }

  public static void injectSchedulers(MsisdnMnpRouteAction instance,
      HttpErrorMapper schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectErrorHandler(MsisdnMnpRouteAction instance,
      OnboardingResponseHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

}
