package com.p4.p2p.onboarding.provisioningintro.injection

import com.p4.p2p.presenter.TitledView

/**
 * View of the provisioning intro screen.
 */
interface IntroView : TitledView {
    fun showTypeCodeButton(text: String)
    fun showScanButton(text: String)
    /**
     * The fragment renders this as markdown, so it may contain markup.
     */
    fun showInfo(info: String)
    fun showTitle(title: String)
}
