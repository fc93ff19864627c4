/*
 * Static setters that store an AccountService, a CheckpointMapper and an ErrorHandler in
 * FailMnpPresenterImpl fields. FailMnpFactory.get() calls each of them once, right after creating
 * the presenter.
 */
package com.p4.p2p.FailMnp.factory;

import com.p4.p2p.api.onboarding.injection.AccountService;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.utils.ErrorHandler;

public final class FailMnpMembersInjector implements dagger.MembersInjector<FailMnpPresenterImpl> {
  @Override
  public void injectMembers(FailMnpPresenterImpl instance) {
  }

  public static void injectOnboardingApi(FailMnpPresenterImpl instance,
      AccountService accountService) {
    instance.onboardingAccountRepository = accountService;
  }

  public static void injectRepository(FailMnpPresenterImpl instance,
      CheckpointMapper mapper) {
    instance.checkpointMapper = mapper;
  }

  public static void injectResources(FailMnpPresenterImpl instance, ErrorHandler resources) {
    instance.responseErrorHandler = resources;
  }
}
