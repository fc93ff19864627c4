/*
 * Builds a new ProvisioningTypingRepositoryImpl on each get() call. The object is created with its
 * no-argument constructor, and ProvisioningTypingService_MembersInjector writes four dependencies
 * into it: the onboarding and self-care Retrofit services, an HttpErrorMapper and an
 * OnboardingResponseHandler. Each of the four providers given at construction is asked once per
 * get().
 */
package com.p4.p2p.onboarding.provisioningtyping.provisioning;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Its product is the repository implementation, and unlike the scan service factory it injects no
 * AnalyticsTracker.
 */
public final class ProvisioningTypingServiceFactory implements Factory<ProvisioningTypingRepositoryImpl> {

  /**
   * Same argument order as the constructor.
   */
  public static ProvisioningTypingServiceFactory create(Provider<OnboardingRetrofitService> onboardingServiceProvider, Provider<SelfCareRetrofitService> selfCareServiceProvider, Provider<HttpErrorMapper> sessionProvider, Provider<OnboardingResponseHandler> deviceInfoProvider) {
    return new ProvisioningTypingServiceFactory(onboardingServiceProvider, selfCareServiceProvider, sessionProvider, deviceInfoProvider);
  }

  @Override
  public ProvisioningTypingRepositoryImpl get() {
    ProvisioningTypingRepositoryImpl instance = new ProvisioningTypingRepositoryImpl();
    ProvisioningTypingService_MembersInjector.injectOnboardingService(instance, onboardingServiceProvider.get());
    ProvisioningTypingService_MembersInjector.injectSelfCareService(instance, selfCareServiceProvider.get());
    // sessionProvider supplies the HttpErrorMapper and deviceInfoProvider the
    // OnboardingResponseHandler; match providers by type, not by name.
    ProvisioningTypingService_MembersInjector.injectSession(instance, sessionProvider.get());
    ProvisioningTypingService_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    return instance;
  }

  /**
   * Held from construction on; the factory has no other state.
   */
  private final Provider<OnboardingRetrofitService> onboardingServiceProvider;
  private final Provider<SelfCareRetrofitService> selfCareServiceProvider;
  private final Provider<HttpErrorMapper> sessionProvider;
  private final Provider<OnboardingResponseHandler> deviceInfoProvider;

  public ProvisioningTypingServiceFactory(Provider<OnboardingRetrofitService> onboardingServiceProvider, Provider<SelfCareRetrofitService> selfCareServiceProvider, Provider<HttpErrorMapper> sessionProvider, Provider<OnboardingResponseHandler> deviceInfoProvider) {
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.selfCareServiceProvider = selfCareServiceProvider;
    this.sessionProvider = sessionProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }
}
