/*
 * Handles the Graph profile response: an error goes to the login emitter's onError, otherwise the
 * JSON fields and the token string are emitted as one FacebookProfileInfo.
 */
package com.p4.p2p.auth.facebook

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONObject

class ProfileRequestCallback(
    private val listener: LoginResultCallback,
    private val accessToken: AccessToken
) : GraphRequest.GraphJSONObjectCallback {

    override fun onCompleted(jsonObject: JSONObject, response: GraphResponse) {
        val error = response.error
        if (error != null) {
            listener.emitter.onError(response.error.exception)
        } else {
            // optString turns a missing key into an empty string, so an absent email still yields
            // a profile.
            listener.emitter.onNext(
                FacebookProfileInfo(
                    jsonObject.optString("id"),
                    jsonObject.optString("first_name"),
                    jsonObject.optString("last_name"),
                    jsonObject.optString("email"),
                    accessToken.token
                )
            )
        }

    }
}
