/*
 * Submit action: dismisses the snackbar, then locks the number; with a null view only the lock
 * runs.
 */
package com.p4.p2p.onboarding.msisdnnew.internal

import rx.functions.Action1

internal class PhoneNumberSubmitHandler(private val presenter: MsisdnNewPresenter) : Action1<String> {

    override fun call(phoneNumber: String) {
        presenter.view?.dismissSnackbar()
        presenter.lockNumber(phoneNumber)
    }
}
