/*
 * View contract for the SIM-number screen: texts, progress, a field-level error for the SIM input
 * and an optional dialog screen whose route the presenter navigates to.
 */
package com.p4.p2p.onboarding.provisioningtyping.provisioning

import com.p4.p2p.navigation2.ProvisioningScreens
import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView

interface ProvisioningTypingView : TitledView, MessageSink {
    fun showProgress()
    fun hideProgress()
    fun setTitle24(title: String)
    val dialogCallback: ProvisioningScreens.ProvisioningScreen?
    fun showFieldError(error: String)
    fun setCaption(caption: String)
    fun setInfo(info: String)
    fun setMainButtonText(text: String)
    fun setSecondaryButtonText(text: String)
    /**
     * The validators check the typed SIM number.
     */
    fun setTextField(title: String, hint: String, fields: List<com.rengwuxian.materialedittext.validation.METValidator>)
}
