/*
 * Completion callback for consent requests that asks the account service for refreshAccount.
 */
package com.p4.p2p.account.advancedsettings.common.di

import rx.functions.Action0

internal class ConsentRefreshAction(val presenter: BaseConsentPresenter<*>) : Action0 {
    override fun call() = presenter.accountService.refreshAccount()
}
