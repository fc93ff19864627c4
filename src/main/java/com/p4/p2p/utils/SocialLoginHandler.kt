/*
 * Wraps an injected AuthProvider: sign-in, activity results, and start and stop calls are
 * forwarded to it. Sign-in outcomes are exposed as RxJava Completables built from emitter
 * callbacks that receive this handler. Every injected field must be set before any method runs, or
 * reading it throws. The nested exceptions and enum name failure, cancellation, network-error and
 * provider cases.
 */
package com.p4.p2p.utils

import android.content.Intent
import androidx.fragment.app.Fragment
import com.p4.p2p.auth.AuthProvider
import com.p4.p2p.navigation.ActivityChanger
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject
import rx.Completable

open class SocialLoginHandler {

    lateinit var auth: AuthProvider
        @Inject set

    lateinit var userEmailState: EmailStateHandler
        @Inject set

    lateinit var onboardingPersistence: UserDataPrefs
        @Inject set

    var subscription: Completable? = null
        private set

    fun startAuthObservation() {
        // Completable.fromEmitter is cold, so storing it subscribes to nothing; observation starts
        // only when a caller subscribes to subscription.
        subscription = Completable.fromEmitter(SocialLoginSubscribeAction<Any>(this))
    }

    open fun signOut() {
        auth.onStart()
    }

    open fun disconnect() {
        auth.onStop()
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        auth.onActivityResult(requestCode, resultCode, data)
    }

    open fun signInWithFragment(fragment: Fragment?) {
        auth.logInWithFacebook(fragment)
    }

    open fun signInWithIntent(data: Intent?): Completable {
        // Each call builds a new Completable whose callback receives this handler and the intent
        // data.
        return Completable.fromEmitter(SocialLoginCallback(this, data))
    }

    class SocialLoginFailure(message: String) : RuntimeException(message)

    class SocialLoginCancelled : RuntimeException()
    class SocialLoginNetworkError : RuntimeException()

    enum class SocialLoginProvider {
        SIGN_IN_USING_GOOGLE;
    }

    @Inject
    lateinit var socialAccountStore: ActivityChanger
}
