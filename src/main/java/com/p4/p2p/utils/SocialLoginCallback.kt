/*
 * Finishes a Google sign-in from its result Intent as the body of an Rx Completable. On success
 * with an ID token, it stores the profile and token in the handler's prefs, clears any Facebook
 * token, pushes the email to the shared email state and completes. Every other outcome ends the
 * emitter with a SocialLoginHandler error type.
 */
package com.p4.p2p.utils

import android.content.Intent
import com.google.android.gms.common.api.CommonStatusCodes
import rx.CompletableEmitter
import rx.functions.Action1

internal class SocialLoginCallback(private val handler: SocialLoginHandler, private val intent: Intent?) : Action1<CompletableEmitter> {
    override fun call(observer: CompletableEmitter) {
        val result = handler.auth.getSignedInAccount(intent)
        // A null result fails with a generic auth error.
        if (result == null) {
            observer.onError(SocialLoginHandler.SocialLoginFailure("Auth error"))
            return
        }
        val statusCode = result.status.statusCode
        when (statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val account = result.signInAccount
                // Missing profile fields are stored as empty strings, not null.
                val email = account?.email ?: ""
                val firstName = account?.givenName ?: ""
                val lastName = account?.familyName ?: ""

                val googleAccessToken = account?.idToken ?: ""

                // Without an ID token, the Google account is signed out before the error is
                // emitted.
                if (googleAccessToken.isEmpty()) {
                    handler.auth.signOutGoogle()
                    observer.onError(SocialLoginHandler.SocialLoginFailure("No token in Google account"))
                } else {
                    // Prefs are written before the email is submitted and before completion, so
                    // anything reacting to completion can read them.
                    handler.onboardingPersistence.email = email
                    handler.onboardingPersistence.firstName = firstName
                    handler.onboardingPersistence.lastName = lastName
                    handler.onboardingPersistence.googleToken = googleAccessToken
                    // Clears the Facebook token so it is not kept alongside the new Google token.
                    handler.onboardingPersistence.clearFacebookToken()

                    handler.userEmailState.submitEmail(email)

                    observer.onCompleted()
                }
            }
            // Cancellation and network errors each get their own type; any other status fails with
            // its code in the message.
            CommonStatusCodes.CANCELED -> observer.onError(SocialLoginHandler.SocialLoginCancelled())
            CommonStatusCodes.NETWORK_ERROR -> observer.onError(SocialLoginHandler.SocialLoginNetworkError())
            else -> observer.onError(SocialLoginHandler.SocialLoginFailure("Unknown error $statusCode"))
        }
    }
}
