/*
 * Screen contract for typing a SIM number: dialog route, next-screen navigation and provisioning.
 */
package com.p4.p2p.onboarding.provisioningtyping.provisioning

import com.p4.p2p.presenter.ChatTitleView

interface ProvisioningTypingPresenter : ChatTitleView<ProvisioningTypingView> {
    fun showDialog()
    fun navigateToNextScreen()
    fun provisionSim(number: String)
}
