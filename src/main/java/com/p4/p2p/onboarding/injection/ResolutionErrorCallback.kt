/*
 * Handles an error from the location-settings stream. It replaces the settings subscription, stops
 * the repository's settings check for the presenter's tag, and shows a localized invalid-response
 * error. Location updates are not started on this path.
 */
package com.p4.p2p.onboarding.injection

import com.p4.p2p.config.TextKey
import rx.functions.Action1

internal class ResolutionErrorCallback(private val presenter: UberLocationPresenter<*>) : Action1<Throwable> {

    override fun call(throwable: Throwable?) {
        UberLocationPresenter.stopResolution(presenter)
        presenter.locationRepository.stopSettingsCheck(UberLocationPresenter.tagOf(presenter))
        UberLocationPresenter.startResolution(presenter)
        presenter.showError(presenter.getLocalizedString(TextKey.ERROR_INVALID_RESPONSE))
    }
}
