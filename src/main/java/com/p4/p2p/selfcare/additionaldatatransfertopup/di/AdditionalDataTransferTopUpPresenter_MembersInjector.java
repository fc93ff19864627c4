/*
 * Static setters for the two top-up presenter fields: the AdditionalDataTransferTopUpRouter goes
 * into repository and the ErrorHandler goes into responseErrorHandler. injectMembers is empty, so
 * only these setters fill those fields.
 */
package com.p4.p2p.selfcare.additionaldatatransfertopup.di;

import com.p4.p2p.utils.ErrorHandler;

public final class AdditionalDataTransferTopUpPresenter_MembersInjector implements dagger.MembersInjector<AdditionalDataTransferTopUpPresenterImpl> {
  @Override
  public void injectMembers(AdditionalDataTransferTopUpPresenterImpl instance) {
  }

  public static void injectRouter(AdditionalDataTransferTopUpPresenterImpl instance,
      AdditionalDataTransferTopUpRouter router) {
    instance.repository = router;
  }

  public static void injectTracker(AdditionalDataTransferTopUpPresenterImpl instance,
      ErrorHandler tracker) {
    instance.responseErrorHandler = tracker;
  }
}
