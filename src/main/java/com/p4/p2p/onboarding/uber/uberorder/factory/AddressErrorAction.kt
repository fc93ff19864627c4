/*
 * Handles a failed address lookup by hiding the presenter's progress indicator and showing the
 * localized invalid-response message, whatever the throwable is.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory

import com.p4.p2p.config.TextKey
import rx.functions.Action1

internal class AddressErrorAction(
    private val presenter: UberOrderPresenter
) : Action1<Throwable> {

    override fun call(throwable: Throwable?) {
        presenter.view?.hideProgress()
        presenter.view?.showMessage(presenter.getLocalizedString(TextKey.ERROR_INVALID_RESPONSE))
    }
}
