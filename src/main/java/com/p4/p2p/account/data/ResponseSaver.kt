/*
 * Stores each AccountUpdate response as the primary value of the repository's
 * AdvancedSettingsState.
 */
package com.p4.p2p.account.data

import com.p4.p2p.api.consents.AccountUpdate
import rx.functions.Action1

internal class ResponseSaver(val repository: AccountRepositoryImpl) : Action1<AccountUpdate> {
    override fun call(data: AccountUpdate) = repository.advancedSettingsState.setPrimary(data)
}
