/*
 * Invoking it calls fragment.showWaitingForMsisdnTransfer and then the stored thenCallback, in
 * that order.
 */
package com.p4.p2p.selfcare.subscription

internal class SubscriptionStepFThenCallback(
  private val fragment: SubscriptionFragment,
  private val thenCallback: () -> Unit) : () -> Unit {

  override operator fun invoke() {
    fragment.showWaitingForMsisdnTransfer()
    thenCallback()
  }
}
