/*
 * Wraps Facebook login in an RxJava 1 Observable: each subscription registers a
 * LoginResultCallback on the CallbackManager, and cancelling the subscription unregisters the
 * callback.
 */
package com.p4.p2p.auth.facebook

import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import rx.Emitter
import rx.Observable
import rx.functions.Action1

class FacebookLoginOnSubscribe private constructor(
    private val loginManager: LoginManager,
    private val callbackManager: CallbackManager
) : Action1<Emitter<FacebookProfileInfo>> {

    override fun call(emitter: Emitter<FacebookProfileInfo>) {
        loginManager.registerCallback(callbackManager, LoginResultCallback(emitter))
        // Unregistering on cancellation stops later login results from reaching a disposed
        // subscriber.
        emitter.setCancellation { loginManager.unregisterCallback(callbackManager) }
    }

    companion object Factory {
        fun create(
            loginManager: LoginManager,
            callbackManager: CallbackManager
        ): Observable<FacebookProfileInfo> {
            // BackpressureMode.NONE emits without buffering or dropping for slow consumers.
            return Observable.create(
                FacebookLoginOnSubscribe(loginManager, callbackManager),
                Emitter.BackpressureMode.NONE
            )
        }
    }
}
