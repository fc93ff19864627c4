/*
 * Writes dependencies straight into package-visible fields of MnpBackWarningPresenterImpl, one
 * static method per field, for use by MnpBackWarningFragmentFactory.
 */
package com.p4.p2p.onboarding.mnp.mnpbackwarning;

import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.utils.ErrorHandler;

public final class MnpBackWarningFragmentMembersInjector implements dagger.MembersInjector<MnpBackWarningPresenterImpl> {
  /**
   * Leaves the instance unchanged; the fields are set only through the static methods below.
   */
  @Override
  public void injectMembers(MnpBackWarningPresenterImpl instance) {
  }

  /**
   * A plain assignment, so calling it twice keeps the last repository.
   */
  public static void injectPresenter(MnpBackWarningPresenterImpl instance,
      MnpBackWarningRepository presenter) {
    instance.repository = presenter;
  }

  public static void injectAnalytics(MnpBackWarningPresenterImpl instance,
      CheckpointMapper analytics) {
    instance.checkpointMapper = analytics;
  }

  public static void injectSettings(MnpBackWarningPresenterImpl instance,
      ErrorHandler settings) {
    instance.responseErrorHandler = settings;
  }
}
