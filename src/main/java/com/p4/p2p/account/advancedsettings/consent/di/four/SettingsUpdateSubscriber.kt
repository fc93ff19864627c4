/*
 * Passes the marketing info, email invoice and data processing flags from each AccountUpdate to
 * renderSettings, in the order its parameters expect.
 */
package com.p4.p2p.account.advancedsettings.consent.di.four

import com.p4.p2p.api.consents.AccountUpdate
import rx.functions.Action1

internal class SettingsUpdateSubscriber(val presenter: AdvancedSettingsPresenter) : Action1<AccountUpdate> {
    override fun call(data: AccountUpdate) =
        presenter.renderSettings(data.marketingInfo, data.emailInvoice, data.dataProcessing)
}
