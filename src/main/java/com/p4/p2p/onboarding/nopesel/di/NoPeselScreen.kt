package com.p4.p2p.onboarding.nopesel.di

import com.p4.p2p.presenter.ChatTitleView

/**
 * Lists the user actions the screen forwards to its presenter: back, retry, the no-PESEL link, and
 * submitting a number together with its document type.
 */
interface NoPeselScreen : ChatTitleView<NoPeselView> {
    fun onBackClick()

    fun onRetryClick()

    fun onNoPeselClick()

    fun submitIdentityNumber(
        value: String,
        identityNumberType: String
    )
}
