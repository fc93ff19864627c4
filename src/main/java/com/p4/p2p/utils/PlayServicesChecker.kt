/*
 * Checks whether Google Play services are available for the injected activity. Any status other
 * than SUCCESS returns false. When the library reports that status as user-resolvable, it first
 * shows the library's error dialog fragment with request code 0; otherwise it returns false
 * without showing anything.
 */
package com.p4.p2p.utils

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject

open class PlayServicesChecker {
    @Inject lateinit var googleApiAvailability: GoogleApiAvailability
    @Inject lateinit var activity: FragmentActivity

    open fun checkPlayServices(): Boolean {
        val status = googleApiAvailability.isGooglePlayServicesAvailable(activity)

        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                googleApiAvailability.showErrorDialogFragment(activity, status, 0)
            }

            return false
        }

        return true
    }
}
