/*
 * Runs on each successful login response. It records the login success event and stores the access
 * and refresh tokens, and it stores the chat token and chat id only when they are present. It then
 * disposes the current chat client, and ChatInitAction rebuilds chat once disposal signals.
 */
package com.p4.p2p.login.auth

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.login.LoginResponse

internal class LoginResultHandler(val parent: LoginRepositoryImpl)
    : rx.functions.Action1<LoginResponse> {
    override fun call(response: LoginResponse) {
        parent.analytics.trackSuccess(AnalyticsTracker.SuccessEvent.LOGIN)
        parent.sessionPersistence.accessToken = response.accessToken
        parent.sessionPersistence.refreshToken = response.refreshToken
        response.twilioToken?.let { parent.sessionPersistence.twilioAccessToken = it }
        response.twilioChatId?.let { parent.sessionPersistence.setTwilioChatId(it) }
        parent.twilioTokenState.defaultValue
        parent.twilioChatClient.dispose(true)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnEach(ChatInitAction(this))
                .subscribe(NoOpAction, ChatDisposeErrorLogger)
    }
}
