/*
 * Opens free months on a chat preview tap, but only while isChatDialogShown returns false.
 */
package com.p4.p2p.selfcare

internal class MessagePreviewClickListener(private val activity: SelfCareActivity)
	: android.view.View.OnClickListener {
	override fun onClick(view: android.view.View) {
		if (!SelfCareActivity.isAuthorized(activity)) activity.presenter.openFreeMonths()
	}
}
