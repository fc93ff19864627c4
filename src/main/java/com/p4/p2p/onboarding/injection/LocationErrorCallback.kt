/*
 * Handles an error from the presenter's location stream. It replaces the location subscription
 * with a new one, stops the repository's location updates for the presenter's tag, and shows a
 * localized invalid-response error.
 */
package com.p4.p2p.onboarding.injection

import com.p4.p2p.config.TextKey
import rx.functions.Action1

internal class LocationErrorCallback(private val presenter: UberLocationPresenter<*>) : Action1<Throwable> {

    override fun call(throwable: Throwable?) {
        UberLocationPresenter.stopLocation(presenter)
        // Updates stay stopped after this. In the presenter's code they restart only through a
        // later settings result or setRefreshing(true).
        presenter.locationRepository.stopLocationUpdates(UberLocationPresenter.tagOf(presenter))
        UberLocationPresenter.startLocation(presenter)
        presenter.showError(presenter.getLocalizedString(TextKey.ERROR_INVALID_RESPONSE))
    }
}
