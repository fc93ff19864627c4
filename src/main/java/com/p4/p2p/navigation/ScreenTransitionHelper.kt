/*
 * Runs a navigation callback inside a background-color transition of the hosting activity.
 * transitionTo compares the activity's current backgroundColor with the target and picks one of
 * four private routines. Each routine stores the new color, then registers a lambda with one of
 * the activity's numbered actions; that lambda removes an open dialog fragment if present, runs
 * the listener and calls a hook. activity and animationHelper are lateinit and must be set first.
 * When activity is not a BaseActivity, every method taking a listener simply runs it at once.
 */
package com.p4.p2p.navigation

import android.animation.Animator
import androidx.fragment.app.FragmentActivity
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.BaseActivity
import com.p4.p2p.utils.AnimationManager

class ScreenTransitionHelper {

    lateinit var activity: FragmentActivity

    lateinit var animationHelper: AnimationManager

    /**
     * transition between colored background color to another colored background color
     */
    private fun runColoredTransition(listener: () -> Unit) {
        // Without a BaseActivity there is no backgroundColor or action to use, so the listener
        // runs immediately and synchronously.
        val c = activity as? BaseActivity<*, *>
        if (c == null) {
            listener()
            return
        }
        // The color is stored before the action's lambda runs, so a later transitionTo already
        // sees COLORED, even if the action defers the lambda.
        c.backgroundColor = BackgroundColor.COLORED
        if (c.hasDialogFragment()) {
            // With a dialog open, the fourth action is used; its lambda calls removeDialogFragment
            // before the listener and finishes with onPostResumeHook.
            c.onFourthAction {
                c.removeDialogFragment()
                listener()
                c.onPostResumeHook()
            }
        } else {
            c.onThirdAction {
                listener()
                c.onResumeHook()
            }
        }
    }

    /**
     * transition between colored background color to white background color
     */
    private fun runWhiteTransition(listener: () -> Unit) {
        val c = activity as? BaseActivity<*, *>
        if (c == null) {
            listener()
            return
        }
        c.backgroundColor = BackgroundColor.WHITE
        if (c.hasDialogFragment()) {
            // Uses the same dialog and no-dialog split as the colored case, but through the second
            // and first actions.
            c.onSecondAction {
                c.removeDialogFragment()
                listener()
                c.onPostResumeHook()
            }
        } else {
            c.onFirstAction {
                listener()
                c.onResumeHook()
            }
        }
    }

    /**
     * transition between white background color to colored background color
     */
    private fun runColoredDialogTransition(listener: () -> Unit) {
        val c = activity as? BaseActivity<*, *>
        if (c == null) {
            listener()
            return
        }
        c.backgroundColor = BackgroundColor.COLORED
        // Reuses the fourth and third actions of runColoredTransition, but ends with
        // onStopHookExtra or onStartHook instead of the resume hooks.
        if (c.hasDialogFragment()) {
            c.onFourthAction {
                c.removeDialogFragment()
                listener()
                c.onStopHookExtra()
            }
        } else {
            c.onThirdAction {
                listener()
                c.onStartHook()
            }
        }
    }

    /**
     * Only calls onAttachedViews for WHITE, or onPauseHook for any other style. It does not change
     * backgroundColor, so later transitionTo choices are unaffected.
     */
    fun setBackgroundStyle(backgroundStyle: BackgroundColor) {
        (activity as? BaseActivity<*, *>)?.let {
            if (backgroundStyle == BackgroundColor.WHITE) {
                it.onAttachedViews()
            } else {
                it.onPauseHook()
            }
        }
    }

    fun transitionWithListener(listener: () -> Unit) {
        val c = activity as? BaseActivity<*, *>
        if (c == null) {
            listener()
            return
        }
        // Leaves backgroundColor and any dialog fragment untouched; the fifth action's lambda runs
        // the listener and then onStopHook.
        c.onFifthAction {
            listener()
            c.onStopHook()
        }
    }

    /**
     * this method runs the listener with smooth transitions between
     * colored and white views.
     *
     * If necessary, close the dialog screen and run necessary actions according
     * to current background color
     */
    fun transitionTo(backgroundStyle: BackgroundColor, listener: () -> Unit) {
        val c = activity as? BaseActivity<*, *>
        if (c == null) {
            listener()
            return
        }
        // Decision table: WHITE to WHITE goes to transitionToWhite, and WHITE to any other color
        // goes to runColoredDialogTransition. Any other color to WHITE goes to runWhiteTransition,
        // and other to other goes to runColoredTransition. For example, from COLORED to WHITE with
        // no dialog open, runWhiteTransition sets WHITE and registers onFirstAction, whose lambda
        // runs the listener and then onResumeHook. A second transitionTo(WHITE) then reads WHITE
        // and takes transitionToWhite.
        val b = c.backgroundColor
        when (b) {
            BackgroundColor.WHITE -> when (backgroundStyle) {
                BackgroundColor.WHITE -> transitionToWhite(listener)
                else -> runColoredDialogTransition(listener)
            }
            else -> when (backgroundStyle) {
                BackgroundColor.WHITE -> runWhiteTransition(listener)
                else -> runColoredTransition(listener)
            }
        }
    }

    fun transitionWithAnimators(backgroundStyle: BackgroundColor, exitAnimators: List<Animator>, listener: () -> Unit) {
        val c = activity as? BaseActivity<*, *>
        if (c == null) {
            listener()
            return
        }
        // Unlike transitionTo, there is no dialog check or hook here: the target color is stored
        // directly. The list is then spread into createListener's vararg animators together with
        // the listener.
        c.backgroundColor = backgroundStyle
        animationHelper.createListener(listener, *exitAnimators.toTypedArray())
    }

    fun transitionToWhite(listener: () -> Unit) {
        val c = activity as? BaseActivity<*, *>
        if (c == null) {
            listener()
            return
        }
        // Sets WHITE, but then follows the same fourth and third action pairing and resume hooks
        // as runColoredTransition.
        c.backgroundColor = BackgroundColor.WHITE
        if (c.hasDialogFragment()) {
            c.onFourthAction {
                c.removeDialogFragment()
                listener()
                c.onPostResumeHook()
            }
        } else {
            c.onThirdAction {
                listener()
                c.onResumeHook()
            }
        }
    }
}
