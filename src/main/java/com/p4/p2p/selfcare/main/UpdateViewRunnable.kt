/*
 * Runnable that stops the refresh buttons on the fragment's adapter.
 */
package com.p4.p2p.selfcare.main

internal class UpdateViewRunnable(
    private val fragment: MainFragment
) : Runnable {
    override fun run() {
        MainFragment.getMainAdapter(fragment).stopRefreshButtons()
    }
}
