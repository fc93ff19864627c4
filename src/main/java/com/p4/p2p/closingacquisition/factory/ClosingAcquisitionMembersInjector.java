/*
 * Sets the two injected fields of ClosingAcquisitionPresenterImpl, checkpointMapper and
 * simDeliveryCheckpointHandler, through static overloads picked by argument type. injectMembers
 * itself sets nothing.
 */
package com.p4.p2p.closingacquisition.factory;

import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.utils.offer.CheckpointHandler;

import dagger.MembersInjector;

public final class ClosingAcquisitionMembersInjector implements MembersInjector<ClosingAcquisitionPresenterImpl> {
  @Override
  public void injectMembers(ClosingAcquisitionPresenterImpl instance) {
  }

  public static void inject(ClosingAcquisitionPresenterImpl instance,
      CheckpointMapper checkpointMapper) {
    instance.checkpointMapper = checkpointMapper;
  }

  /**
   * ClosingAcquisitionPresenterFactory does not call these methods, so the presenter it builds
   * gets these fields only from some other caller.
   */
  public static void inject(ClosingAcquisitionPresenterImpl instance,
      CheckpointHandler simDeliveryCheckpointHandler) {
    instance.simDeliveryCheckpointHandler = simDeliveryCheckpointHandler;
  }
}
