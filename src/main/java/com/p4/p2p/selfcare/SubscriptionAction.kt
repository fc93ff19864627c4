/*
 * A function object that calls the presenter's openSubscriptionHistory through the listener's
 * activity.
 */
package com.p4.p2p.selfcare

internal class SubscriptionAction(private val listener: SelfCareClickListener) : () -> Unit {
	override fun invoke() = listener.activity.presenter.openSubscriptionHistory()
}
