/*
 * Declares the user actions that the technical-break popup presenter handles for its view.
 */
package com.p4.p2p.onboarding.mnptechnicalbreakpopup.contract

import com.p4.p2p.presenter.PresenterContract

interface MnpTechnicalBreakPopupActions : PresenterContract<MnpTechnicalBreakPopupView> {
    fun dismiss()
    fun onDeclined()
    fun onAccepted()
}
