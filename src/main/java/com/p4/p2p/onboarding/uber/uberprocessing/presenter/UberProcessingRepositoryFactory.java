/*
 * Produces a new UberLocationPresenter for Dagger on each get call, using six providers. Five of
 * the values go through OnboardingServiceMembersInjector into the fields it manages, and the
 * RidePrefs value goes through UberProcessingRepositoryMembersInjector into uberPersistence. The
 * providers are only stored at construction, so a dependency that cannot be built shows up only
 * when get runs.
 */
package com.p4.p2p.onboarding.uber.uberprocessing.presenter;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.onboarding.injection.OnboardingServiceMembersInjector;
import com.p4.p2p.utils.EmptyHolder;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.prefs.RidePrefs;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UberProcessingRepositoryFactory implements Factory<UberLocationPresenter> {
  private final Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider;

  /**
   * Supplies the HttpErrorMapper passed to injectSettings.
   */
  private final Provider<HttpErrorMapper> httpErrorMapperProvider;

  /**
   * Supplies the OnboardingStateHandler passed to injectHelper.
   */
  private final Provider<OnboardingStateHandler> onboardingStateHandlerProvider;

  /**
   * Supplies the EmptyHolder passed to injectErrorHandler.
   */
  private final Provider<EmptyHolder> emptyHolderProvider;

  /**
   * Supplies the UserDataPrefs passed to injectTracker.
   */
  private final Provider<UserDataPrefs> userDataPrefsProvider;

  private final Provider<RidePrefs> ridePrefsProvider;

  /**
   * Every parameter has a different Provider type, so passing providers in the wrong order is
   * rejected at compile time.
   */
  public UberProcessingRepositoryFactory(
      Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider,
      Provider<HttpErrorMapper> httpErrorMapperProvider,
      Provider<OnboardingStateHandler> onboardingStateHandlerProvider,
      Provider<EmptyHolder> emptyHolderProvider, Provider<UserDataPrefs> userDataPrefsProvider,
      Provider<RidePrefs> ridePrefsProvider) {  
    this.onboardingRetrofitServiceProvider = onboardingRetrofitServiceProvider;
    this.httpErrorMapperProvider = httpErrorMapperProvider;
    this.onboardingStateHandlerProvider = onboardingStateHandlerProvider;
    this.emptyHolderProvider = emptyHolderProvider;
    this.userDataPrefsProvider = userDataPrefsProvider;
    this.ridePrefsProvider = ridePrefsProvider;
  }

  public static UberProcessingRepositoryFactory create(
      Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider,
      Provider<HttpErrorMapper> httpErrorMapperProvider,
      Provider<OnboardingStateHandler> onboardingStateHandlerProvider,
      Provider<EmptyHolder> emptyHolderProvider, Provider<UserDataPrefs> userDataPrefsProvider,
      Provider<RidePrefs> ridePrefsProvider) {  
    return new UberProcessingRepositoryFactory(onboardingRetrofitServiceProvider, httpErrorMapperProvider, onboardingStateHandlerProvider, emptyHolderProvider, userDataPrefsProvider, ridePrefsProvider);
  }

  @Override
  public UberLocationPresenter get() {
    // The instance is empty until the six injections below run; each provider is asked exactly
    // once per get call.
    UberLocationPresenter instance = new UberLocationPresenter();
    OnboardingServiceMembersInjector.injectService(instance, onboardingRetrofitServiceProvider.get());
    OnboardingServiceMembersInjector.injectSettings(instance, httpErrorMapperProvider.get());
    OnboardingServiceMembersInjector.injectHelper(instance, onboardingStateHandlerProvider.get());
    OnboardingServiceMembersInjector.injectErrorHandler(instance, emptyHolderProvider.get());
    OnboardingServiceMembersInjector.injectTracker(instance, userDataPrefsProvider.get());
    // The screen-specific RidePrefs is set last, after the shared onboarding service fields.
    UberProcessingRepositoryMembersInjector.injectUberPersistence(instance, ridePrefsProvider.get());
    return instance;
  }
}
