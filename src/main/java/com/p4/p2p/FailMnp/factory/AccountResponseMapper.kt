package com.p4.p2p.FailMnp.factory

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint

object AccountResponseMapper : l.b.p<Account, l.z<Checkpoint>> {

	/**
	 * Only the account's checkpoint is passed on; the rest of the account is dropped.
	 */
	override fun call(t: Account) = l.z.a(t.checkpoint)

}
