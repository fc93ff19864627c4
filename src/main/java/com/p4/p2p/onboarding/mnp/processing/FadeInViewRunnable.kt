/*
 * Runnable that leaves at most one of three optional containers visible, runs the callback, then
 * animates the bottom bar's alpha up to full opacity.
 */
package com.p4.p2p.onboarding.mnp.processing

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.p4.resources.R

internal class FadeInViewRunnable(
    private val fragment: ProcessingFragment,
    private val view: View,
    private val callback: () -> Unit
) : Runnable {

    override fun run() {
        // Each container is compared with view by reference, so a view that matches none of the
        // three hides all of them.
        fragment.weWillLetYouKnowText.visibility = if (fragment.weWillLetYouKnowText != view) {
            GONE
        } else {
            VISIBLE
        }

        fragment.orderSimContainer.visibility = if (fragment.orderSimContainer != view) {
            GONE
        } else {
            VISIBLE
        }

        fragment.daysLeftContainer.visibility = if (fragment.daysLeftContainer != view) {
            GONE
        } else {
            VISIBLE
        }

        // The callback runs after the visibility changes and before the fade starts.
        callback()

        // The duration is the animation_duration integer resource in milliseconds, and the
        // animator is stored in fragment.animators.
        fragment.bottomBarContainer
            .animate()
            .alpha(1f)
            .setDuration(fragment.resources.getInteger(R.integer.animation_duration).toLong())
            .also { fragment.animators.add(it) }
            .start()
    }

}
