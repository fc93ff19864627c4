package com.p4.p2p.auth

import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.d_2
import com.p4.p2p.auth.facebook.FacebookLoginOnSubscribe
import com.p4.p2p.auth.facebook.FacebookProfileInfo
import com.p4.p2p.utils.PlayServicesChecker
import rx.Observable

/**
 * All four properties are lateinit and must be assigned before any method using them runs, or
 * UninitializedPropertyAccessException is thrown.
 */
class AuthProviderImpl : AuthProvider {
    lateinit var googleSignInClient: GoogleSignInClient
    lateinit var loginManager: LoginManager
    lateinit var callbackManager: CallbackManager
    lateinit var utils: PlayServicesChecker

    override fun onStart() {}

    override fun onStop() {}

    override fun getSignedInAccount(data: Intent?): d_2 {
        return com.google.android.gms.auth.a.a_2.j.a(data)
    }

    /**
     * Facebook logout runs first; if it throws, Google sign-out is skipped.
     */
    override fun logOut() {
        logOutFacebook()
        signOutGoogle()
    }

    override fun getFacebookProfile(): Observable<FacebookProfileInfo> {
        return FacebookLoginOnSubscribe.Factory.create(loginManager, callbackManager)
    }

    override fun logOutFacebook() {
        loginManager.b()
    }

    override fun signOutGoogle() {
        googleSignInClient.h()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun logInWithFacebook(fragment: Fragment?) {
        // Asks only for public_profile and email, matching the fields fetched after login.
        loginManager.a(fragment, listOf("public_profile", "email"))
    }
}
