/*
 * Implements AuthProvider by delegating to a Google sign-in client and the Facebook LoginManager
 * and CallbackManager held in lateinit fields. logInWithFacebook starts the login, the host
 * forwards onActivityResult to the CallbackManager, and that delivers the result to the callback
 * registered when getFacebookProfile's Observable is subscribed. logOut runs Facebook logout
 * before Google sign-out.
 */
package com.p4.p2p.auth

import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.p4.p2p.auth.facebook.FacebookLoginOnSubscribe
import com.p4.p2p.auth.facebook.FacebookProfileInfo
import com.p4.p2p.utils.PlayServicesChecker
import rx.Observable

class AuthProviderImpl : AuthProvider {
    /**
     * Each field read by a method must be assigned first, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var googleSignInClient: GoogleSignInClient
    lateinit var loginManager: LoginManager
    lateinit var callbackManager: CallbackManager
    lateinit var utils: PlayServicesChecker

    override fun onStart() {}

    override fun onStop() {}

    override fun getSignedInAccount(data: Intent?): GoogleSignInResult {
        return com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInResultFromIntent(data)
    }

    override fun logOut() {
        logOutFacebook()
        signOutGoogle()
    }

    /**
     * Subscribe before the login result arrives; the callback is registered only on subscription.
     */
    override fun getFacebookProfile(): Observable<FacebookProfileInfo> {
        return FacebookLoginOnSubscribe.Factory.create(loginManager, callbackManager)
    }

    override fun logOutFacebook() {
        loginManager.logOut()
    }

    override fun signOutGoogle() {
        googleSignInClient.signOut()
    }

    /**
     * Without this forwarding the Facebook callback never fires.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun logInWithFacebook(fragment: Fragment?) {
        loginManager.logInWithReadPermissions(fragment, listOf("public_profile", "email"))
    }
}
