/*
 * Calls the presenter's openHome, passing the action through SelfCareActivity.runGuarded.
 */
package com.p4.p2p.selfcare

internal class LogoutClickListener(private val activity: SelfCareActivity)
	: android.view.View.OnClickListener {
	override fun onClick(view: android.view.View) = SelfCareActivity.runGuarded(activity) {
		activity.presenter.openHome() }
}
