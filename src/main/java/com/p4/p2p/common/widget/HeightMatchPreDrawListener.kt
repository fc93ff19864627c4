/*
 * One-shot pre-draw check. It unregisters itself, then calls notifyMorphEnd only if the outgoing
 * and incoming views already have equal heights; a null incoming view never matches. It always
 * lets the draw proceed.
 */
package com.p4.p2p.common.widget

import android.view.ViewTreeObserver

class HeightMatchPreDrawListener(
        private val fadeOutListener: FadeOutListener
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        fadeOutListener.inView?.viewTreeObserver?.removeOnPreDrawListener(this)

        if (fadeOutListener.outView.height == fadeOutListener.inView?.height) {
            fadeOutListener.animator.notifyMorphEnd()
        }

        return true
    }
}
