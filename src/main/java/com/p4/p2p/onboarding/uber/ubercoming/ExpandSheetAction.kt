package com.p4.p2p.onboarding.uber.ubercoming

class ExpandSheetAction(private val fragment: UberComingFragment) : () -> Unit {

  /**
   * Invoking this action only calls addFabBehavior on the fragment.
   */
  override fun invoke() {
    fragment.addFabBehavior()
  }
}
