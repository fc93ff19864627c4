package com.p4.p2p.navigation

/**
 * Secondary callback in background color switching.
 */
internal class PostActionRunnable(
    private val holder: NavigateWithCallbackRunnable,
) : () -> Unit {
    /**
     * Passed as the transitionTo callback; forwards the holder's fragment and arguments.
     */
    override fun invoke() {
        holder.owner.callShowOnboarding(holder.fragment, holder.args)
    }
}
