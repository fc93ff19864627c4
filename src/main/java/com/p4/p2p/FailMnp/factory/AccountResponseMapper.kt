/*
 * Used with flatMap, it turns each loaded account into a one-item Observable of its checkpoint,
 * which may be null.
 */
package com.p4.p2p.FailMnp.factory

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint

object AccountResponseMapper : rx.functions.Func1<Account, rx.Observable<Checkpoint?>> {

	override fun call(t: Account) = rx.Observable.just(t.checkpoint)

}
