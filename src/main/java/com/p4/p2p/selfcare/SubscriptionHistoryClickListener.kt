/*
 * Calls the presenter's openAccount, passing the action through SelfCareActivity.runGuarded.
 */
package com.p4.p2p.selfcare

internal class SubscriptionHistoryClickListener(private val activity: SelfCareActivity)
	: android.view.View.OnClickListener {
		override fun onClick(view: android.view.View) = SelfCareActivity
			.runGuarded(activity) { activity.presenter.openAccount() }
}
