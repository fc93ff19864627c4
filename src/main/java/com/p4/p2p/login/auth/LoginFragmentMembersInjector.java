/*
 * Static setters that each copy one dependency unchanged into one field of a LoginPresenterImpl;
 * LoginFragmentFactory calls all six right after constructing the presenter.
 */
package com.p4.p2p.login.auth;

import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.Sha256Hasher;
import com.p4.p2p.utils.offer.CheckpointHandler;

public final class LoginFragmentMembersInjector implements dagger.MembersInjector<LoginPresenterImpl> {
  /**
   * injectMembers has an empty body, so using this class through the MembersInjector interface
   * leaves every field unset; only the static setters fill them.
   */
  @Override
  public void injectMembers(LoginPresenterImpl instance) {
  }

  public static void injectStateMachine(LoginPresenterImpl instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectPolicy(LoginPresenterImpl instance, Sha256Hasher hashUtils) {
    instance.hashUtils = hashUtils;
  }

  public static void injectCheckpointHandler(LoginPresenterImpl instance,
      CheckpointHandler simDeliveryCheckpointHandler) {
    instance.simDeliveryCheckpointHandler = simDeliveryCheckpointHandler;
  }

  /**
   * Stores the OnboardingStateHandler into checkpointState.
   */
  public static void injectClock(LoginPresenterImpl instance,
      OnboardingStateHandler checkpointState) {
    instance.checkpointState = checkpointState;
  }

  public static void injectStorage(LoginPresenterImpl instance,
      CheckpointMapper checkpointMapper) {
    instance.checkpointMapper = checkpointMapper;
  }

  /**
   * Stores the ErrorHandler into responseErrorHandler; a null argument leaves the field null.
   */
  public static void injectLogger(LoginPresenterImpl instance,
                                  ErrorHandler responseErrorHandler) {
    instance.responseErrorHandler = responseErrorHandler;
  }
}
