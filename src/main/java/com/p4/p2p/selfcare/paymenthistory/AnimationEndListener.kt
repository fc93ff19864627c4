/*
 * Listener set on each fragment animation; when an animation ends with its flag set, it asks the
 * fragment's presenter to show the payment history.
 */
package com.p4.p2p.selfcare.paymenthistory

import android.view.animation.Animation

internal class AnimationEndListener(
    private val fragment: SubscriptionPaymentHistoryFragment,
    private val beforeSubscription: Boolean
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) = Unit

    override fun onAnimationEnd(animation: Animation?) {
        if (beforeSubscription)
            fragment.presenter.showPaymentHistory()
    }

    override fun onAnimationRepeat(animation: Animation?) = Unit
}
