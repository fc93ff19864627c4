package com.p4.p2p.onboarding.uber.uberorder.factory

import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import rx.functions.Action1

internal class ResolutionResultAction(
    private val presenter: UberOrderPresenter
) : Action1<Status> {

    override fun call(status: Status) {
        presenter.apply {
            unsubscribeSettingsStatus()
            // The settings request is renewed with stopSettingsCheck before the status is
            // examined.
            locationRepository.stopSettingsCheck(classTag)
            subscribeSettingsStatus()

            when (status.statusCode) {
                // The settings can be fixed by the user through a resolution dialog
                CommonStatusCodes.RESOLUTION_REQUIRED -> view?.resolveLocationSettings(status)
                else -> {
                    // Reached for every other status code, success included, and starts the
                    // location updates.
                    locationRepository.startLocationUpdates(classTag)
                }
            }
        }
    }
}
