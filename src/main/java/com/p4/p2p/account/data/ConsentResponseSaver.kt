/*
 * Stores each consent response as the primary value of AdvancedSettingsState, which the settings
 * presenters observe.
 */
package com.p4.p2p.account.data

import com.p4.p2p.api.consents.AccountUpdate
import rx.functions.Action1

internal class ConsentResponseSaver(val repository: AccountRepositoryImpl) : Action1<AccountUpdate> {
    override fun call(data: AccountUpdate) = repository.advancedSettingsState.setPrimary(data)
}
