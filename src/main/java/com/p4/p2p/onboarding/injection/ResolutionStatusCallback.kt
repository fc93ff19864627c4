/*
 * Handles the result of a location-settings check. After replacing the settings subscription and
 * stopping the check, it either hands the status to the presenter for resolution or starts
 * location updates.
 */
package com.p4.p2p.onboarding.injection

import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import rx.functions.Action1

internal class ResolutionStatusCallback(private val presenter: UberLocationPresenter<*>) : Action1<Status> {

    override fun call(status: Status) {
        UberLocationPresenter.stopResolution(presenter)
        presenter.locationRepository.stopSettingsCheck(UberLocationPresenter.tagOf(presenter))
        UberLocationPresenter.startResolution(presenter)
        // Only RESOLUTION_REQUIRED is passed to onResolutionRequired. Every other status code,
        // success included, starts updates under the presenter's tag.
        if (status.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
            presenter.onResolutionRequired(status)
        } else {
            presenter.locationRepository.startLocationUpdates(UberLocationPresenter.tagOf(presenter))
        }
    }
}
