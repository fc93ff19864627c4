/*
 * Runnable that shows the fragment's content at once, runs the callback, then animates the content
 * container's alpha up to full opacity.
 */
package com.p4.p2p.onboarding.mnp.processing

import com.p4.resources.R

internal class FadeInAfterRunnable(
    private val fragment: ProcessingFragment,
    private val callback: () -> Unit
) : Runnable {

    override fun run() {
        fragment.showContentNow()

        callback()

        // The animator is stored in fragment.animators before it starts.
        fragment.contentContainer
            .animate()
            .alpha(1f)
            .setDuration(fragment.resources.getInteger(R.integer.animation_duration).toLong())
            .also { fragment.animators.add(it) }
            .start()
    }

}
