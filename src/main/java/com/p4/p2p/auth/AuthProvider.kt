/*
 * Declares the app's Google and Facebook sign-in operations: reading a Google result from an
 * Intent, starting Facebook login, getting the Facebook profile as an Observable, forwarding
 * activity results and signing out.
 */
package com.p4.p2p.auth

import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.p4.p2p.auth.facebook.FacebookProfileInfo
import rx.Observable

interface AuthProvider {
    fun getSignedInAccount(data: Intent?): GoogleSignInResult
    fun logInWithFacebook(fragment: Fragment?)
    fun onStart()
    fun onStop()
    fun logOut()
    fun getFacebookProfile(): Observable<FacebookProfileInfo>
    fun logOutFacebook()
    fun signOutGoogle()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
