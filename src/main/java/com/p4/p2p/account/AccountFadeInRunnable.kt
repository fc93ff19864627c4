package com.p4.p2p.account

import com.p4.resources.R

/**
 * Runs the given callback and then fades the content layout back in.
 */
internal class AccountFadeInRunnable(
    private val fragment: AccountFragment,
    private val onEnd: () -> Unit
) : Runnable {

    override fun run() {
        // The callback runs before the fade starts, so its changes are already in place as alpha
        // rises to 1.
        onEnd()
        fragment.contentLinearLayout.animate()
            .alpha(1f)
            .setDuration(fragment.resources.getInteger(R.integer.animation_duration).toLong())
            .also { fragment.pendingAnimators.add(it) }
            .start()
    }
}
