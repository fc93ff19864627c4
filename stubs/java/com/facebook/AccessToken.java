// Stand-in for the Facebook Android SDK (com.facebook): the user's Facebook access token, with the profile that the login answer carried.
package com.facebook;

import org.json.JSONObject;

public class AccessToken {
    private final String token;
    private final String userId;
    private final JSONObject profile;

    public AccessToken(String token, String userId, JSONObject profile) {
        this.token = token;
        this.userId = userId;
        this.profile = profile != null ? profile : new JSONObject();
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    /** The profile fields ("id", "first_name", ...) that the Graph "me" request answers with. */
    JSONObject getProfile() {
        return profile;
    }
}
