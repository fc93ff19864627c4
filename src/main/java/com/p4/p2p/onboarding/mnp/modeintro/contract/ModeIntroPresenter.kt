/*
 * Screen contract: closes the mode intro or submits the porting case.
 */
package com.p4.p2p.onboarding.mnp.modeintro.contract

import com.p4.p2p.presenter.PresenterContract

interface ModeIntroPresenter : PresenterContract<ModeIntroView> {

    fun dismiss()

    fun submitCase()
}
