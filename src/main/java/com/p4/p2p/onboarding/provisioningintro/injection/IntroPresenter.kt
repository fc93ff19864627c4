package com.p4.p2p.onboarding.provisioningintro.injection

import com.p4.p2p.presenter.ChatTitleView

/**
 * Presenter of the provisioning intro screen.
 */
interface IntroPresenter : ChatTitleView<IntroView> {
    /**
     * Called by TypeCodeClickListener when the type-code button is tapped.
     */
    fun navigateToTypeCode()
    fun navigateToScan()
}
