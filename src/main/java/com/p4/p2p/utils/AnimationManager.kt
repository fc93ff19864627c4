/*
 * Plays groups of animators together as one AnimatorSet whose duration comes from a resource
 * integer. fadeIn, fadeOut and createListener all pass through buildAndStart, which starts the set
 * at once. A set is tracked in activeSets only when it has an end callback. It leaves activeSets
 * when its AnimationEndListener fires or when cancelAll clears the set. pauseAll and resumeAll act
 * only on sets still tracked.
 */
package com.p4.p2p.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import com.p4.resources.R
import javax.inject.Inject

class AnimationManager {

    /**
     * Each entry is removed by its own AnimationEndListener on end, or all at once by cancelAll.
     */
    internal var activeSets = mutableSetOf<AnimatorSet>()

    @Inject lateinit var animatorFactory: AnimatorFactory

    @Inject lateinit var resources: ResourceProvider

    private fun createListenerWithDuration(callback: (() -> Unit)?, vararg animators: Animator): Animator.AnimatorListener? {
        val duration = getAnimationDuration()
        return buildAndStart(callback, animators, duration)
    }

    private fun getAnimationDuration() = resources.getIntegerResource(R.integer.animation_duration).toLong()

    private fun buildAndStart(callback: (() -> Unit)?, animators: Array<out Animator>, duration: Long): Animator.AnimatorListener? {
        val set = AnimatorSet()
        set.playTogether(*animators)
        set.duration = duration

        // A null callback gives no listener and no tracking, so the caller gets null back.
        val listener = callback?.let { AnimationEndListener(this, it, set) }
        listener?.let {
            set.addListener(it)
            activeSets.add(set)
        }

        set.start()
        return listener
    }

    fun fadeIn(vararg views: View): Animator.AnimatorListener? {
        val animators =
                views.map { animatorFactory.fadeAnimator(it, 0f, 1f) }
                        .toTypedArray()
        // Always passes no callback, so fadeIn returns null and its set is never paused or
        // cancelled by this manager.
        return createListenerWithDuration(null, *animators)
    }

    fun fadeOut(views: Array<View>, callback: (() -> Unit)?): Animator.AnimatorListener? {
        val animators =
                views.map { animatorFactory.fadeAnimator(it, 1f, 0f) }
                        .toTypedArray()
        return createListenerWithDuration(callback, *animators)
    }

    fun createListener(callback: (() -> Unit)?, vararg animators: Animator): Animator.AnimatorListener? {
        return createListenerWithDuration(callback, *animators)
    }

    fun cancelAll() {
        activeSets.forEach {
            // Detaches listeners first so callbacks never fire, then stops the animation; the sets
            // are untracked below.
            it.removeAllListeners()
            it.cancel()
        }
        activeSets.clear()
    }

    fun pauseAll() {
        activeSets.forEach {
            it.pause()
        }
    }

    fun resumeAll() {
        activeSets.forEach {
            it.resume()
        }
    }

    /**
     * Only detaches the listener; the sets stay in activeSets until they end or cancelAll runs.
     */
    fun removeListener2(listener: Animator.AnimatorListener) {
        activeSets.forEach {
            it.removeListener(listener)
        }
    }

}
