/*
 * RxJava predicate that keeps only non-null AccountUpdate values before the cast in
 * AdvancedSettingsPresenter.
 */
package com.p4.p2p.account.advancedsettings.consent.di.four

import com.p4.p2p.api.consents.AccountUpdate
import rx.functions.Func1

internal object SettingsNonNullFilter : Func1<AccountUpdate?, Boolean> {
    override fun call(data: AccountUpdate?): Boolean = data != null
}
