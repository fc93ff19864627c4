/*
 * Opens legal info, passing the action through SelfCareActivity.runGuarded.
 */
package com.p4.p2p.selfcare

internal class LegalInfoClickListener(private val activity: SelfCareActivity)
	: android.view.View.OnClickListener {
	override fun onClick(view: android.view.View) = SelfCareActivity.runGuarded(activity) {
		activity.presenter.openLegalInfo() }
}
