// Stand-in for Google Sign-In (play-services-auth): reads the sign-in activity's answer; without an answer the user cancelled.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public interface GoogleSignInApi {
    /** Extras of the answer, as the sign-in activity returns them. */
    String EXTRA_STATUS = "googleSignInStatus";
    String EXTRA_ACCOUNT = "googleSignInAccount";

    GoogleSignInResult getSignInResultFromIntent(Intent data);

    final class Reader implements GoogleSignInApi {
        /** Null without an intent; an intent without a status and an account is a cancelled sign-in. */
        @Override
        @SuppressWarnings("deprecation")
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            if (data == null) return null;
            Status status = data.getParcelableExtra(EXTRA_STATUS);
            GoogleSignInAccount account = data.getParcelableExtra(EXTRA_ACCOUNT);
            if (status == null) {
                status = account != null ? Status.RESULT_SUCCESS : new Status(CommonStatusCodes.CANCELED);
            }
            return new GoogleSignInResult(account, status);
        }
    }
}
