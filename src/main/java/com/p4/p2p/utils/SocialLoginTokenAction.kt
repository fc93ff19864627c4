/*
 * Handles one Facebook profile during social login. Without a token, it fails the Completable with
 * SocialLoginFailure and calls logOutFacebook. Otherwise it stores the names, email and Facebook
 * token in the handler's onboardingPersistence, clears the Google token, submits the email to
 * userEmailState and then completes.
 */
package com.p4.p2p.utils

import com.p4.p2p.auth.facebook.FacebookProfileInfo
import rx.CompletableEmitter
import rx.functions.Action1

class SocialLoginTokenAction<T>(private val parent: SocialLoginSubscribeAction<T>,
                                private val subscriber: CompletableEmitter) : Action1<FacebookProfileInfo> {

    override fun call(facebookProfileInfo: FacebookProfileInfo) {
        val email = facebookProfileInfo.email
        val token = facebookProfileInfo.facebookToken
        val firstName = facebookProfileInfo.firstName
        val lastName = facebookProfileInfo.lastName

        // Both null and empty tokens fail; the error is emitted before the logout call, and
        // nothing is stored.
        if (token.isNullOrEmpty()) {
            subscriber.onError(SocialLoginHandler.SocialLoginFailure("Token is not present"))
            parent.handler.auth.logOutFacebook()
            return
        }

        parent.handler.onboardingPersistence.firstName = firstName
        parent.handler.onboardingPersistence.lastName = lastName
        parent.handler.onboardingPersistence.email = email

        parent.handler.onboardingPersistence.facebookToken = token

        // The Google token is cleared only after the Facebook data is saved, and the Completable
        // completes last, after the email is submitted.
        parent.handler.onboardingPersistence.clearGoogleToken()
        parent.handler.userEmailState.submitEmail(email)

        subscriber.onCompleted()
    }
}
