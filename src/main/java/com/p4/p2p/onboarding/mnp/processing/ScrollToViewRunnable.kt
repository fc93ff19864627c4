/*
 * Scrolls the fragment's processing scroll view so the given row's top edge is at the top of the
 * viewport.
 */
package com.p4.p2p.onboarding.mnp.processing

import android.view.View

class ScrollToViewRunnable(private val fragment: ProcessingFragment, private val row: View) : Runnable {

    override fun run() {
        fragment.processingScrollView.scrollTo(fragment.processingScrollView.getX().toInt(), row.getTop())
        // Removing itself afterwards leaves the fragment's pending list holding only scrolls that
        // have not run yet.
        fragment.pendingScrollTasks.remove(this)
    }
}
