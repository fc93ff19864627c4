package com.p4.p2p.selfcare

import android.view.View

class OpenSubscriptionClickListener(private val activity: SelfCareActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Ends in openSubscription, through the activity's runGuarded wrapper.
        SelfCareActivity.runGuarded(activity) {
            activity.presenter.openSubscription()
        }
    }
}
