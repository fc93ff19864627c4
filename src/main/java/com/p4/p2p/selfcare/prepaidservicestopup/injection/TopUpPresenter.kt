/*
 * Presenter contract for the top-up screen: close, top-up and confirmation-shown events, plus
 * dismissal.
 */
package com.p4.p2p.selfcare.prepaidservicestopup.injection

import com.p4.p2p.presenter.PresenterContract

interface TopUpPresenter : PresenterContract<TopUpView> {
    fun onCloseClicked()
    fun onTopUpClicked()
    fun onConfirmationShown()
    fun dismiss()
}
