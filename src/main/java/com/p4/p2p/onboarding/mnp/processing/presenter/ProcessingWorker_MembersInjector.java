/*
 * Static setters that place the onboarding Retrofit service, the OnboardingStateHandler and the
 * HttpErrorMapper into fields of an MnpProcessingPresenter; ProcessingWorkerFactory.get calls all
 * three right after construction.
 */
package com.p4.p2p.onboarding.mnp.processing.presenter;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.HttpErrorMapper;

public final class ProcessingWorker_MembersInjector implements dagger.MembersInjector<MnpProcessingPresenter> {
  @Override
  public void injectMembers(MnpProcessingPresenter instance) {
  }

  public static void injectApiService(MnpProcessingPresenter instance,
      OnboardingRetrofitService apiService) {
    instance.onboardingRetrofitService = apiService;
  }

  public static void injectPreferences(MnpProcessingPresenter instance, OnboardingStateHandler preferences) {
    // Stores the OnboardingStateHandler in the checkpointState field, as given and without a null
    // check.
    instance.checkpointState = preferences;
  }

  public static void injectResourceHelper(MnpProcessingPresenter instance, HttpErrorMapper resourceHelper) {
    instance.httpExceptionHandler = resourceHelper;
  }
}
