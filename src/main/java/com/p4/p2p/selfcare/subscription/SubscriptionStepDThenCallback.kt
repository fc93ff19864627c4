/*
 * Switches the fragment to showCancellingContent, then invokes the wrapped thenCallback
 * afterwards.
 */
package com.p4.p2p.selfcare.subscription

internal class SubscriptionStepDThenCallback(
  private val fragment: SubscriptionFragment,
  private val thenCallback: () -> Unit) : () -> Unit {

  override operator fun invoke() {
    fragment.showCancellingContent()
    thenCallback()
  }
}
