// Stand-in for Google Sign-In (play-services-auth, com.google.android.gms.auth.api): the entry point to the sign-in API.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

public final class Auth {
    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi.Reader();

    private Auth() {
    }
}
