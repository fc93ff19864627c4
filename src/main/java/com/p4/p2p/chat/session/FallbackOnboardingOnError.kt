/*
 * Turns a failure while creating a chat identity into the observable from
 * httpExceptionHandler.mapError, ready for onErrorResumeNext.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.api.onboarding.identity.IdentityToken
import rx.functions.Func1

internal class FallbackOnboardingOnError(
    private val interactor: ChatRepositoryImpl
) : Func1<Throwable, rx.Observable<out IdentityToken>> {
    override fun call(throwable: Throwable): rx.Observable<out IdentityToken> {
        return interactor.httpExceptionHandler.mapError(throwable)
    }
}
