package com.p4.p2p.selfcare.subscription

import com.p4.resources.R

/**
 * Rebinds the views of the current layout, runs the callback and then fades the content in.
 */
internal class FadeInAnimationRunnable internal constructor(
  private val fragment: SubscriptionFragment,
  private val thenCallback: () -> Unit) : Runnable {

  override fun run() {
    val unbinder = fragment.unbinder
    // Release the earlier bindings before binding the new layout.
    unbinder?.unbind()
    val contentContainer = fragment.getView()
    contentContainer?.let { fragment.bindContentContainer(it) }
    // Runs after rebinding, so it sees the new views, and before the fade.
    thenCallback()
    fragment.contentContainer.animate().alpha(1.0f).setDuration(
        fragment.getResources().getInteger(R.integer.animation_duration).toLong()).also {
      fragment.pendingAnimators.add(it)
    }.start()
  }
}
