/*
 * Declares the three navigation actions the intro screen's view triggers.
 */
package com.p4.p2p.onboarding.nopeselintro.injection

import com.p4.p2p.presenter.PresenterContract

interface NoPeselIntroPresenter : PresenterContract<NoPeselIntroView> {
    fun dismiss()
    fun goNext()
    fun goBack()
}
