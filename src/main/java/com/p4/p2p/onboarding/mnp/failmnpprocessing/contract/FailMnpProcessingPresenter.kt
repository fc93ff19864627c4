/*
 * Presenter contract for the failed porting screen's two button actions.
 */
package com.p4.p2p.onboarding.mnp.failmnpprocessing.contract

import com.p4.p2p.presenter.PresenterContract

interface FailMnpProcessingPresenter : PresenterContract<FailMnpProcessingView> {
    fun onMainButtonClicked()

    fun onContactUsClicked()
}
