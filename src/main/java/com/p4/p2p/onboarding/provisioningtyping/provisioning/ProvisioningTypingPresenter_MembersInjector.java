/*
 * Offers static setters that the presenter factory calls to place a repository and an error
 * handler into a ProvisioningTypingPresenterImpl; injectMembers itself changes nothing.
 */
package com.p4.p2p.onboarding.provisioningtyping.provisioning;

import com.p4.p2p.utils.ErrorHandler;

/**
 * Writes the provisioningTypingRepository and responseErrorHandler fields of ProvisioningTypingPresenterImpl
 * directly, so both must stay visible to this package.
 */
public final class ProvisioningTypingPresenter_MembersInjector implements dagger.MembersInjector<ProvisioningTypingPresenterImpl> {

  @Override
  public void injectMembers(ProvisioningTypingPresenterImpl instance) {
  }

  /**
   * Overwrites any repository set before; the last call wins.
   */
  public static void injectRepository(ProvisioningTypingPresenterImpl provisioningTypingPresenterImpl, ProvisioningTypingRepository provisioningTypingRepository) {
    provisioningTypingPresenterImpl.provisioningTypingRepository = provisioningTypingRepository;
  }

  public static void injectResponseErrorHandler(ProvisioningTypingPresenterImpl provisioningTypingPresenterImpl, ErrorHandler errorHandler) {
    // A null argument is stored as is, since no check is made.
    provisioningTypingPresenterImpl.responseErrorHandler = errorHandler;
  }
}
