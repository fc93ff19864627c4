// Stand-in for Google Sign-In (play-services-auth): the sign-in client; no account is ever kept signed in here, so signing out has nothing to clear.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
