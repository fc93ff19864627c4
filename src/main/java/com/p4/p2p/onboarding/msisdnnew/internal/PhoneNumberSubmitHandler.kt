package com.p4.p2p.onboarding.msisdnnew.internal

import l.b.b_2

internal class PhoneNumberSubmitHandler(private val presenter: MsisdnNewPresenter) : b_2<String> {

    override fun call(phoneNumber: String) {
        // Submission still runs with no view attached; only clearing the error is skipped.
        presenter.view?.hideError()
        presenter.submitPhoneNumber(phoneNumber)
    }
}
