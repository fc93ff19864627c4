/*
 * Actions the intro fragment triggers: back press, main button, text button and close icon.
 */
package com.p4.p2p.onboarding.mnp.ubermnpintro.injection

import com.p4.p2p.presenter.PresenterContract

interface UberMnpIntroPresenter : PresenterContract<UberMnpIntroView> {
    fun goNext()
    fun openInfo()
    fun openMnp()
    fun goNextFromClose()
}
