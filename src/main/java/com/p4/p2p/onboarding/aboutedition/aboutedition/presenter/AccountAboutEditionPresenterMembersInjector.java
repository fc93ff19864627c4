/*
 * Static setters that write dependencies straight into AboutEditionPresenterImpl's non-private
 * fields; AccountAboutEditionPresenterFactory.get() calls all five after the base-presenter
 * injection.
 */
package com.p4.p2p.onboarding.aboutedition.aboutedition.presenter;

import com.p4.p2p.onboarding.aboutedition.AccountAboutEditionHandler;
import com.p4.p2p.utils.EmailStateHandler;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class AccountAboutEditionPresenterMembersInjector implements dagger.MembersInjector<AboutEditionPresenterImpl> {
  @Override
  public void injectMembers(AboutEditionPresenterImpl instance) {
  }

  /**
   * Writes accountAboutEditionHandler. Of the other setters, setNavigator fills repository,
   * setData fills onboardingPersistence, setSession fills userEmailState and setTracker fills
   * responseErrorHandler.
   */
  public static void setFragment(AboutEditionPresenterImpl instance,
      AccountAboutEditionHandler accountAboutEditionHandler) {
    instance.accountAboutEditionHandler = accountAboutEditionHandler;
  }

  public static void setNavigator(AboutEditionPresenterImpl instance,
      AboutEditionRepository repository) {
    instance.repository = repository;
  }

  public static void setData(AboutEditionPresenterImpl instance,
      UserDataPrefs onboardingPersistence) {
    instance.onboardingPersistence = onboardingPersistence;
  }

  public static void setSession(AboutEditionPresenterImpl instance,
      EmailStateHandler userEmailState) {
    instance.userEmailState = userEmailState;
  }

  public static void setTracker(AboutEditionPresenterImpl instance,
      ErrorHandler responseErrorHandler) {
    instance.responseErrorHandler = responseErrorHandler;
  }
}
