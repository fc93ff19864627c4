/*
 * Bridges Facebook login outcomes to an Rx emitter: errors become onError, cancel completes the
 * stream with no item, and success with a token starts an async Graph "me" request whose
 * ProfileRequestCallback emits the profile.
 */
package com.p4.p2p.auth.facebook

import android.os.Bundle
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import rx.Emitter

class LoginResultCallback(
    internal val emitter: Emitter<FacebookProfileInfo>
) : FacebookCallback<LoginResult> {

    override fun onError(e: FacebookException?) {
        emitter.onError(e)
    }

    override fun onCancel() {
        emitter.onCompleted()
    }

    override fun onSuccess(loginResult: LoginResult?) {
        val accessToken = loginResult?.accessToken
        if (accessToken != null) {
            val request = GraphRequest.newMeRequest(accessToken, ProfileRequestCallback(this, accessToken))

            // Profile fields to fetch for the logged-in user
            val parameters = Bundle()
            // These field names match the keys ProfileRequestCallback reads.
            parameters.putString("fields", "id,first_name,last_name,email")
            request.parameters = parameters
            request.executeAsync()
        } else {
            // Fails the stream when the result or its token is null.
            emitter.onError(Exception("Access Token not available"))
        }
    }
}
