/*
 * Static setters that the confirmation factory calls to assign the presenter's
 * ConfirmationRepository, CheckpointMapper, AccountAboutMeState and ErrorHandler fields, one field
 * per method; injectMembers assigns none of them. The method names do not follow the fields they
 * set.
 */
package com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.data;

import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.onboarding.aboutme.factory.AccountAboutMeState;
import com.p4.p2p.utils.ErrorHandler;

import dagger.MembersInjector;

public final class MnpApplicationConfirmationInjector implements MembersInjector<MnpApplicationConfirmationPresenter> {
  @Override
  public void injectMembers(MnpApplicationConfirmationPresenter instance) {
  }

  /**
   * injectHelper writes the repository field, and injectNavigator below writes checkpointMapper.
   */
  public static void injectHelper(MnpApplicationConfirmationPresenter instance,
      ConfirmationRepository repository) {
    instance.repository = repository;
  }

  public static void injectNavigator(MnpApplicationConfirmationPresenter instance,
      CheckpointMapper checkpointMapper) {
    instance.checkpointMapper = checkpointMapper;
  }

  /**
   * The AccountAboutMeState lands in accountAboutMeState.
   */
  public static void injectModel(MnpApplicationConfirmationPresenter instance,
      AccountAboutMeState accountAboutMeState) {
    instance.accountAboutMeState = accountAboutMeState;
  }

  /**
   * The ErrorHandler argument is stored under the name responseErrorHandler.
   */
  public static void injectTracker(MnpApplicationConfirmationPresenter instance,
      ErrorHandler responseErrorHandler) {
    instance.responseErrorHandler = responseErrorHandler;
  }
}
