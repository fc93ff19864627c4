/*
 * Click handler for the cancel button; it hands the tap to the fragment's presenter, which starts
 * navigation to the confirmation step.
 */
package com.p4.p2p.selfcare.subscriptioncancel

import android.view.View

internal class CancelClickListener internal constructor(private val fragment: SubscriptionCancelFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.presenter.cancelSubscription()
    }
}
