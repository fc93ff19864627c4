/*
 * Stores the tokens from a session response, records its checkpoint and then runs the language
 * check.
 */
package com.p4.p2p.splash.init

import com.p4.p2p.api.token.TokenResponse
import rx.functions.Action1

internal class SessionHandler(private val presenter: SplashPresenter) : Action1<TokenResponse> {
    override fun call(bearer: TokenResponse?) {
        presenter.sessionPersistence.accessToken = bearer!!.accessToken ?: ""
        presenter.sessionPersistence.refreshToken = bearer.refreshToken ?: ""
        val checkpoint = bearer.checkpoint
        // Checkpoint state is saved only when a checkpoint is present, but onboardingCheckpoint is
        // overwritten either way, even with null.
        checkpoint?.let {
            presenter.checkpointState.saveResponse(it)
        }
        presenter.onboardingCheckpoint = bearer.checkpoint
        presenter.checkLanguage()
    }
}
