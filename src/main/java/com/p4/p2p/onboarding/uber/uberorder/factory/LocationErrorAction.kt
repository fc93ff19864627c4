/*
 * On a location failure, restarts location tracking and reports an error. It drops the presenter's
 * subscription, stops the repository's updates for this class tag and resubscribes, then hides
 * progress and shows the invalid-response message.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory

import com.p4.p2p.config.TextKey
import rx.functions.Action1

internal class LocationErrorAction(
    private val presenter: UberOrderPresenter
) : Action1<Throwable> {

    override fun call(throwable: Throwable?) {
        presenter.apply {
            unsubscribeLocationUpdates()
            locationRepository.stopLocationUpdates(classTag)
            subscribeLocationUpdates()

            view?.hideProgress()
            view?.showMessage(presenter.getLocalizedString(TextKey.ERROR_INVALID_RESPONSE))
        }

    }
}
