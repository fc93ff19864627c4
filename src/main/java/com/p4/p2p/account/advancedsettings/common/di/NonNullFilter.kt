/*
 * RxJava predicate that passes only non-null AccountUpdate values, so the cast that follows never
 * sees the state's null default.
 */
package com.p4.p2p.account.advancedsettings.common.di

import com.p4.p2p.api.consents.AccountUpdate
import rx.functions.Func1

internal object NonNullFilter : Func1<AccountUpdate?, Boolean> {
    override fun call(data: AccountUpdate?): Boolean = data != null
}
