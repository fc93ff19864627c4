/*
 * Turns a failure while loading chat keys into the observable from httpExceptionHandler.mapError.
 * Its shape fits onErrorResumeNext.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.api.chatkeys.ChatEncryptionKeysResponse
import rx.functions.Func1

internal class FallbackChatKeysOnError(
    private val interactor: ChatRepositoryImpl
) : Func1<Throwable, rx.Observable<out ChatEncryptionKeysResponse>> {
    override fun call(throwable: Throwable): rx.Observable<out ChatEncryptionKeysResponse> {
        return interactor.httpExceptionHandler.mapError(throwable)
    }
}
