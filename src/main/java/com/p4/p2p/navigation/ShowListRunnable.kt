package com.p4.p2p.navigation

/**
 * Completion callback for list screens after color mode switch.
 */
internal class ShowListRunnable(private val holder: ShowListWithDataRunnable) : () -> Unit {
    /**
     * Callback for ShowListWithDataRunnable; forwards the holder's fragment and arguments onward.
     */
    override fun invoke() {
        holder.owner.callShowOnboarding(holder.fragment, holder.args)
    }
}
