/*
 * Receives a loaded Account and deliberately does nothing with it.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.api.onboarding.checkpoints.Account
import rx.functions.Action1

internal object AccountLoadedConsumer : Action1<Account> {
    override fun call(account: Account) {
        // no-op
    }
}
