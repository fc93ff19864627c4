/*
 * Wraps a Kotlin lambda as an RxJava Action1, so each AccountUpdate from the state stream reaches
 * that lambda.
 */
package com.p4.p2p.account.advancedsettings.common.di

import com.p4.p2p.api.consents.AccountUpdate
import rx.functions.Action1

internal class ConsentUpdateSubscriber(private val onNext: (AccountUpdate) -> Unit) : Action1<AccountUpdate> {
    override fun call(data: AccountUpdate) = onNext.invoke(data)
}
