/*
 * Two static setters that store the repository and the ErrorHandler on a
 * SubscriptionAdditionalDataTransferPresenterImpl. Because injectMembers is empty, these setters
 * are the only way those fields get set.
 */
package com.p4.p2p.selfcare.additionaldatatransfer.di;

import com.p4.p2p.utils.ErrorHandler;

public final class AdditionalDataTransferPresenter_MembersInjector implements dagger.MembersInjector<SubscriptionAdditionalDataTransferPresenterImpl> {
  @Override
  public void injectMembers(SubscriptionAdditionalDataTransferPresenterImpl instance) {
  }

  public static void injectRouter(SubscriptionAdditionalDataTransferPresenterImpl instance,
      AdditionalDataTransferRepository router) {
    // The argument named router is stored in the repository field.
    instance.repository = router;
  }

  public static void injectTracker(SubscriptionAdditionalDataTransferPresenterImpl instance,
      ErrorHandler tracker) {
    instance.responseErrorHandler = tracker;
  }
}
