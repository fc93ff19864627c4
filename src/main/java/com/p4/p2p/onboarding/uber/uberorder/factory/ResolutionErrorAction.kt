/*
 * When the settings check fails, renews the settings subscription and the repository's check for
 * this class tag in unsubscribe, stop and resubscribe order. It then hides progress and shows the
 * invalid-response message.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory

import com.p4.p2p.config.TextKey
import rx.functions.Action1

internal class ResolutionErrorAction(
    private val presenter: UberOrderPresenter
) : Action1<Throwable> {

    override fun call(throwable: Throwable?) {
        presenter.apply {
            unsubscribeSettingsStatus()
            locationRepository.stopSettingsCheck(classTag)
            subscribeSettingsStatus()

            view?.hideProgress()
            view?.showMessage(presenter.getLocalizedString(TextKey.ERROR_INVALID_RESPONSE))
        }

    }
}
