package com.p4.p2p.selfcare

import android.view.View

class OpenSubscriptionClickListener(private val activity: SelfCareActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Same action as SelfCareClickListener; both end in openSubscription.
        activity.runGuarded {
            activity.presenter.openSubscription()
        }
    }
}
