/*
 * Forwards the loaded checkpoint, which may be null, to the presenter's onAccountLoaded.
 */
package com.p4.p2p.FailMnp.factory

import com.p4.p2p.api.onboarding.checkpoints.Checkpoint

class AccountLoadedAction(private val presenter: FailMnpPresenterImpl) : rx.functions.Action1<Checkpoint?> {

	override fun call(t: Checkpoint?) = presenter.onAccountLoaded(t)

}
