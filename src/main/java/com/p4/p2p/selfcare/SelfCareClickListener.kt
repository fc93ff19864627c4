package com.p4.p2p.selfcare

import android.view.View

class SelfCareClickListener(val activity: SelfCareActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Delegates to the presenter through the activity's runGuarded wrapper; SubscriptionAction
        // ends in openSubscriptionHistory.
        SelfCareActivity.runGuarded(activity, SubscriptionAction(this))
    }
}
