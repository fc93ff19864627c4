package com.p4.p2p.onboarding.nopesel.di;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

/**
 * Produces a new MsisdnMnpRouteAction on each get() call, filled through
 * NoPeselRepository_MembersInjector.
 */
public final class NoPeselRepository_Factory implements e.a.b_2<MsisdnMnpRouteAction> {
  private final f.a.a_2<OnboardingRetrofitService> serviceProvider;

  /**
   * schedulersProvider gives an HttpErrorMapper and errorHandlerProvider an
   * OnboardingResponseHandler.
   */
  private final f.a.a_2<HttpErrorMapper> schedulersProvider;

  private final f.a.a_2<OnboardingResponseHandler> errorHandlerProvider;

  public NoPeselRepository_Factory(f.a.a_2<OnboardingRetrofitService> serviceProvider,
      f.a.a_2<HttpErrorMapper> schedulersProvider,
      f.a.a_2<OnboardingResponseHandler> errorHandlerProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MsisdnMnpRouteAction get() {
    MsisdnMnpRouteAction instance = new MsisdnMnpRouteAction();
    NoPeselRepository_MembersInjector.injectService(instance, serviceProvider.get());
    NoPeselRepository_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    NoPeselRepository_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Providers are passed in constructor order.
   */
  public static NoPeselRepository_Factory create(
      f.a.a_2<OnboardingRetrofitService> serviceProvider,
      f.a.a_2<HttpErrorMapper> schedulersProvider,
      f.a.a_2<OnboardingResponseHandler> errorHandlerProvider) {
    return new NoPeselRepository_Factory(serviceProvider, schedulersProvider, errorHandlerProvider);
  }
}
