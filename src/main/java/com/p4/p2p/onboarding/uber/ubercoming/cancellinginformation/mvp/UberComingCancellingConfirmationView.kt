/*
 * Presenter actions: confirmCancelling from the main button, and dismiss from the dismiss and
 * close buttons.
 */
package com.p4.p2p.onboarding.uber.ubercoming.cancellinginformation.mvp

import com.p4.p2p.presenter.PresenterContract

interface UberComingCancellingConfirmationView : PresenterContract<ConfirmationUiView> {
    fun confirmCancelling()
    fun dismiss()
}
