/*
 * Forwards an error from the account stream to the presenter's onAccountError.
 */
package com.p4.p2p.FailMnp.factory

class AccountErrorAction(private val presenter: FailMnpPresenterImpl) : rx.functions.Action1<Throwable> {

	override fun call(t: Throwable?) = presenter.onAccountError(t!!)

}
