/*
 * Wraps a callback so that fragment.showFreeMonthQueueContent runs before the wrapped
 * thenCallback.
 */
package com.p4.p2p.selfcare.subscription

internal class SubscriptionStepHThenCallback(
  private val fragment: SubscriptionFragment,
  private val thenCallback: () -> Unit) : () -> Unit {

  override operator fun invoke() {
    fragment.showFreeMonthQueueContent()
    thenCallback()
  }
}
