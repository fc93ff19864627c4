/*
 * Actions the activation fee view can ask of its presenter.
 */
package com.p4.p2p.onboarding.activationfee.factory

import com.p4.p2p.presenter.PresenterContract

interface ActivationFeePresenter : PresenterContract<ActivationFeeView> {

    fun proceed()

    fun dismiss()
}
