/*
 * Declares the actions the back warning screen reports to its presenter: back, cancel, main button
 * and close.
 */
package com.p4.p2p.onboarding.mnp.mnpbackwarning

import com.p4.p2p.presenter.PresenterContract

interface MnpBackWarningPresenter: PresenterContract<MnpBackWarningView> {

    fun onBackClicked()

    fun onCancelRequested()

    fun onMainButtonClicked()

    fun onCloseClicked()
}
